/*
 * Reacts to audio focus changes for the activity's player. Regaining focus restores full volume,
 * but only if the player reports command 24 as available. A permanent or transient loss stops
 * playback by clearing play-when-ready. A duckable loss lowers volume to 0.2. Every branch does
 * nothing when the activity has no player.
 */
package com.solrivex.app;

import android.media.AudioManager;

/** Pauses or ducks the player on audio focus changes. */
class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    final PlayActivity activity;

    AudioFocusListener(PlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Regaining focus only restores volume; it does not resume playback that a loss branch
        // stopped.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (activity.player != null) {
                    // 24: set volume command
                    if (activity.player.isCommandAvailable(24)) {
                        activity.player.setVolume(1.0f);
                    }
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (activity.player != null) {
                    activity.player.setPlayWhenReady(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (activity.player != null) {
                    activity.player.setPlayWhenReady(false);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                if (activity.player != null) {
                    activity.player.setVolume(0.2f);
                }
                break;
        }
    }
}
