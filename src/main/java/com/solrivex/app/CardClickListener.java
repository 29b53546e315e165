/*
 * Opens SeriesDetailsActivity for one card. On click it builds an explicit intent with the
 * adapter's three strings and flag plus the item's id, title, image URL and rating, each under a
 * decoded key, and starts it from the adapter's activity. If building or starting the intent
 * throws, a short toast appears and the slide-left transition is skipped. A failure of the
 * transition itself is ignored.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class CardClickListener implements View.OnClickListener
{
    final CardAdapter adapter;

    private final String firstExtra;

    private final String secondExtra;

    private final String thirdExtra;

    private final boolean fourthFlag;

    private final EpisodeItem item;

    CardClickListener(final CardAdapter adapter, final String firstExtra, final String secondExtra, final String thirdExtra, final boolean fourthFlag, final EpisodeItem item)
    {
        this.adapter = adapter;
        this.firstExtra = firstExtra;
        this.secondExtra = secondExtra;
        this.thirdExtra = thirdExtra;
        this.fourthFlag = fourthFlag;
        this.item = item;
    }

    public void onClick(View v) {
        try {
            final Intent intent = new Intent();
            // The application context only names the target component. startActivity is called on
            // the activity, so no new-task flag is needed.
            intent.setClass(this.adapter.activity.getApplicationContext(), SeriesDetailsActivity.class);
            // The details screen must read these extras with the same decoded keys.
            intent.putExtra(StringDecoder.decode(""), this.firstExtra);
            intent.putExtra(StringDecoder.decode(""), this.secondExtra);
            intent.putExtra(StringDecoder.decode(""), this.thirdExtra);
            intent.putExtra(StringDecoder.decode(""), this.fourthFlag);
            intent.putExtra(StringDecoder.decode(""), this.item.id);
            intent.putExtra(StringDecoder.decode(""), this.item.title);
            intent.putExtra(StringDecoder.decode(""), this.item.imageUrl);
            intent.putExtra(StringDecoder.decode(""), this.item.rating);
            this.adapter.activity.startActivity(intent);
        } catch (final Exception e) {
            Toast.makeText(this.adapter.activity.getApplicationContext(), StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
            // Returning here keeps the transition from running after a failed launch.
            return;
        }
        // Kept in its own try so a transition error can neither show the failure toast nor undo a
        // launch that already succeeded.
        try {
            Animatoo.animateSlideLeft(this.adapter.activity);
        } catch (final Exception ignore) {}
    }
}
