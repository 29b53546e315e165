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

    SplashViewUpdater(com.solrivex.app.SplashHost splashHost, java.lang.Runnable[] runnableArr, java.lang.String[] strArr, android.widget.ImageView imageView, android.widget.TextView textView, java.lang.String[] strArr2, android.widget.TextView textView2, java.lang.String[] strArr3, android.widget.Button button, boolean[] flagArr, android.widget.TextView textView3, boolean[] flagArr2, android.widget.LinearLayout linearLayout, android.widget.LinearLayout linearLayout2, android.widget.LinearLayout linearLayout3, float f, android.widget.LinearLayout linearLayout4) {
        this.host = splashHost;
        this.onBeforeUpdate = runnableArr;
        this.iconName = strArr;
        this.iconView = imageView;
        this.titleView = textView;
        this.titleText = strArr2;
        this.messageView = textView2;
        this.messageText = strArr3;
        this.actionButton = button;
        this.buttonVisible = flagArr;
        this.extraView = textView3;
        this.extraVisible = flagArr2;
        this.firstLayout = linearLayout;
        this.secondLayout = linearLayout2;
        this.resultLayout = linearLayout3;
        this.density = f;
        this.pulseLayout = linearLayout4;
    }

    @Override
    public void run() {
        this.onBeforeUpdate[0].run();
        int identifier = this.host.parent.activity.getResources().getIdentifier(this.iconName[0], StringDecoder.decode(""), this.host.parent.activity.getPackageName());
        if (identifier != 0) {
            this.iconView.setImageResource(identifier);
        }
        this.titleView.setText(this.titleText[0]);
        this.messageView.setText(this.messageText[0]);
        this.actionButton.setVisibility(this.buttonVisible[0] ? android.view.View.VISIBLE : android.view.View.GONE);
        this.extraView.setVisibility(this.extraVisible[0] ? android.view.View.VISIBLE : android.view.View.GONE);
        this.firstLayout.animate().alpha(0.0f).setDuration(300).start();
        this.secondLayout.animate().alpha(0.0f).setDuration(240).start();
        this.resultLayout.postDelayed(new com.solrivex.app.SplashAnimator(this, this.firstLayout, this.secondLayout, this.resultLayout, this.density, this.pulseLayout), 300);
    }
}
