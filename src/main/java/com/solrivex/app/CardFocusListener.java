/*
 * Animates a card on focus changes: it scales the card up by 4.5% over 110 ms and raises its
 * elevation, then reverses both when focus leaves. CardFactory attaches it in makeInteractive.
 */
package com.solrivex.app;

import android.view.View;

class CardFocusListener implements View.OnFocusChangeListener
{
    final CardFactory builder;

    private final float density;

    CardFocusListener(
            CardFactory builder,
            float density
    )
    {
        this.builder = builder;
        this.density = density;
    }

    @Override
    public void onFocusChange(
            View view,
            boolean hasFocus
    )
    {
        view
                .animate()
                .scaleX(hasFocus ? 1.045f : 1.0f)
                .scaleY(hasFocus ? 1.045f : 1.0f)
                .setDuration(110)
                .start();

        // At density 2 this gives 28 px when focused and 8 px otherwise. The second value equals
        // the 4 dp base that makeInteractive sets.
        float elevation =
                hasFocus ? 14f : 4f;

        view.setElevation(
                density * elevation
        );
    }
}
