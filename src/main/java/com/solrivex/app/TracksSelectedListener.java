/*
 * Receives the parameters that TrackSelectionDialog builds when OK is pressed.
 */
package com.solrivex.app;

import androidx.media3.common.TrackSelectionParameters;

public interface TracksSelectedListener {

    void onTracksSelected(TrackSelectionParameters parameters);

}
