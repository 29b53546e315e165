/*
 * Gives press feedback by shrinking a card to 97.5% over 70 ms on touch down and restoring it over
 * 90 ms on release or cancel. CardFactory attaches it in makeInteractive.
 */
package com.solrivex.app;

import android.view.MotionEvent;
import android.view.View;

class CardTouchListener implements View.OnTouchListener
{
    final CardFactory builder;

    CardTouchListener(
            CardFactory builder
    )
    {
        this.builder = builder;
    }

    @Override
    public boolean onTouch(
            View view,
            MotionEvent motionEvent
    )
    {
        if (motionEvent.getAction() ==
                MotionEvent.ACTION_DOWN)
        {
            view
                    .animate()
                    .scaleX(0.975f)
                    .scaleY(0.975f)
                    .setDuration(70)
                    .start();
        }
        else if (motionEvent.getAction() ==
                MotionEvent.ACTION_UP ||
                motionEvent.getAction() ==
                        MotionEvent.ACTION_CANCEL)
        {
            view
                    .animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(90)
                    .start();
        }

        // Other actions, such as moves, change nothing. Returning false leaves the event
        // unconsumed, so the view's own click handling still runs and fires the OnClickListener.
        return false;
    }
}
