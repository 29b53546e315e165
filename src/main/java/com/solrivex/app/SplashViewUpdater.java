/*
 * Fills the result screen from shared one-element arrays, then cross-fades to it from the earlier
 * splash layouts. It runs a supplied hook first, copies the icon, title, message and visibility
 * flags into the views, fades the two earlier layouts out, and after 300 ms hands over to
 * SplashAnimator to reveal the result. The arrays are read at run time, so whatever writes them
 * must finish before this runs.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class SplashViewUpdater implements Runnable {
    final com.solrivex.app.SplashHost host;
    private final java.lang.Runnable[] onBeforeUpdate;
    private final java.lang.String[] iconName;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView titleView;
    private final java.lang.String[] titleText;
    private final android.widget.TextView messageView;
    private final java.lang.String[] messageText;
    private final android.widget.Button actionButton;
    private final boolean[] buttonVisible;
    private final android.widget.TextView extraView;
    private final boolean[] extraVisible;
    private final android.widget.LinearLayout firstLayout;
    private final android.widget.LinearLayout secondLayout;
    private final android.widget.LinearLayout resultLayout;
    private final float density;
    private final android.widget.LinearLayout pulseLayout;

    SplashViewUpdater(com.solrivex.app.SplashHost host, java.lang.Runnable[] onBeforeUpdate, java.lang.String[] iconName, android.widget.ImageView iconView, android.widget.TextView titleView, java.lang.String[] titleText, android.widget.TextView messageView, java.lang.String[] messageText, android.widget.Button actionButton, boolean[] buttonVisible, android.widget.TextView extraView, boolean[] extraVisible, android.widget.LinearLayout firstLayout, android.widget.LinearLayout secondLayout, android.widget.LinearLayout resultLayout, float density, android.widget.LinearLayout pulseLayout) {
        this.host = host;
        this.onBeforeUpdate = onBeforeUpdate;
        this.iconName = iconName;
        this.iconView = iconView;
        this.titleView = titleView;
        this.titleText = titleText;
        this.messageView = messageView;
        this.messageText = messageText;
        this.actionButton = actionButton;
        this.buttonVisible = buttonVisible;
        this.extraView = extraView;
        this.extraVisible = extraVisible;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.resultLayout = resultLayout;
        this.density = density;
        this.pulseLayout = pulseLayout;
    }

    @Override
    public void run() {
        // The hook runs before any view is touched, so anything it changes in the shared state is
        // in place before the views are filled.
        this.onBeforeUpdate[0].run();
        // The icon is looked up by resource name within this package. getIdentifier returns 0 when
        // nothing matches, and the current image is then left as it is.
        int identifier = this.host.parent.activity.getResources().getIdentifier(this.iconName[0], StringDecoder.decode(""), this.host.parent.activity.getPackageName());
        if (identifier != 0) {
            this.iconView.setImageResource(identifier);
        }
        this.titleView.setText(this.titleText[0]);
        this.messageView.setText(this.messageText[0]);
        // GONE is used rather than INVISIBLE, so a hidden control gives up its space in the
        // layout.
        this.actionButton.setVisibility(this.buttonVisible[0] ? android.view.View.VISIBLE : android.view.View.GONE);
        this.extraView.setVisibility(this.extraVisible[0] ? android.view.View.VISIBLE : android.view.View.GONE);
        // The first layout fades over 300 ms and the second over 240 ms. The 300 ms delay below
        // matches the longer fade, so SplashAnimator hides both once they have reached zero alpha.
        this.firstLayout.animate().alpha(0.0f).setDuration(300).start();
        this.secondLayout.animate().alpha(0.0f).setDuration(240).start();
        this.resultLayout.postDelayed(new com.solrivex.app.SplashAnimator(this, this.firstLayout, this.secondLayout, this.resultLayout, this.density, this.pulseLayout), 300);
    }
}
