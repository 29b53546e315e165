/*
 * Moves one NativeAdView between two hosts and reshapes its children for each. layoutLarge puts it
 * in container as a tall vertical card; layoutSmall puts it in adSlot as a 136 dp horizontal row.
 * Each method detaches the view from its current parent and sets fresh params on the media, icon,
 * text and button views. It rounds media and icon through OutlineClipper, then posts a task that
 * binds ads[0]. A blank headline hides the large container, but in the small layout it leaves
 * adSlot's visibility unchanged.
 */
package com.solrivex.app;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

class NativeAdBinder {
    private final NativeAdView adView;
    private final TextView headlineView;
    private final float density;
    private final MediaView mediaView;
    private final OutlineClipper outlineClipper;
    private final LinearLayout textContainer;
    private final Button ctaButton;
    private final FrameLayout container;
    private final LinearLayout bodyContainer;
    private final ImageView iconView;
    private final FrameLayout adSlot;
    /**
     * Shared holder whose slot 0 the posted tasks read at run time.
     */
    private final NativeAd[] ads;
    final HomeActivity activity;

    NativeAdBinder(HomeActivity activity, FrameLayout container, NativeAdView adView, TextView headlineView, float density, LinearLayout bodyContainer,
                   MediaView mediaView, OutlineClipper outlineClipper, ImageView iconView, LinearLayout textContainer,
                   Button ctaButton, FrameLayout adSlot, NativeAd[] ads) {
        this.activity = activity;
        this.container = container;
        this.adView = adView;
        this.headlineView = headlineView;
        this.density = density;
        this.bodyContainer = bodyContainer;
        this.mediaView = mediaView;
        this.outlineClipper = outlineClipper;
        this.iconView = iconView;
        this.textContainer = textContainer;
        this.ctaButton = ctaButton;
        this.adSlot = adSlot;
        this.ads = ads;
    }

    /**
     * Large layout is applied only when the headline has non-blank text. A blank headline or any
     * exception hides container instead.
     */
    void layoutLarge() {
        if (container != null && adView != null) {
            try {
                // The text is trimmed, so a headline of only spaces counts as blank.
                if (headlineView != null && headlineView.getText() != null && !headlineView.getText().toString().trim().equals("")) {
                    // A view can have only one parent, and addView throws if it still has one, for
                    // example adSlot after layoutSmall. So it is detached first.
                    ViewParent adParent = adView.getParent();
                    if (adParent instanceof ViewGroup) {
                        ((ViewGroup) adParent).removeView(adView);
                    }
                    // Clears anything left in container so the ad is its only child.
                    container.removeAllViews();

                    FrameLayout.LayoutParams lpContainer = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lpContainer.gravity = Gravity.CENTER;
                    adView.setLayoutParams(lpContainer);
                    // A 310 dp minimum height, e.g. 930 px at density 3. layoutSmall sets it back
                    // to 0.
                    adView.setMinimumHeight((int) (density * 310));

                    ViewGroup.LayoutParams containerLp = container.getLayoutParams();
                    if (containerLp != null) {
                        // The container switches to wrap content so its height follows the ad
                        // instead of a fixed size.
                        containerLp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        container.setLayoutParams(containerLp);
                    }

                    if (bodyContainer != null) {
                        bodyContainer.setOrientation(LinearLayout.VERTICAL);
                        bodyContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                        FrameLayout.LayoutParams lpBody = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        bodyContainer.setLayoutParams(lpBody);
                    }

                    if (mediaView != null) {
                        LinearLayout.LayoutParams lpMedia = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * 188));
                        mediaView.setLayoutParams(lpMedia);
                        outlineClipper.applyOutline(mediaView, 18f);
                    }

                    if (iconView != null) {
                        LinearLayout.LayoutParams lpIcon = new LinearLayout.LayoutParams(
                                (int) (density * 88), (int) (density * 88));
                        lpIcon.gravity = Gravity.CENTER_HORIZONTAL;
                        iconView.setLayoutParams(lpIcon);
                        outlineClipper.applyOutline(iconView, 18f);
                    }

                    if (textContainer != null) {
                        LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lpText.topMargin = (int) (density * 8);
                        textContainer.setLayoutParams(lpText);
                    }

                    if (ctaButton != null) {
                        LinearLayout.LayoutParams lpBtn = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * 42));
                        lpBtn.topMargin = (int) (density * 8);
                        ctaButton.setLayoutParams(lpBtn);
                    }

                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                    // adSlot is hidden so the ad shows in only one host.
                    adSlot.setVisibility(View.GONE);
                    // Binding is posted to the view's queue, so it runs later on the UI thread
                    // rather than inside this method.
                    adView.post(new NativeAdBindTask(this, ads, adView));
                } else {
                    container.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // Any failure while rearranging hides the large container rather than leaving it
                // shown.
                container.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Small layout: a fixed 136 dp row in adSlot. Unlike layoutLarge, it moves the view even when
     * the headline is blank.
     */
    void layoutSmall() {
        if (adView != null && adSlot != null) {
            try {
                ViewParent adParent = adView.getParent();
                if (adParent instanceof ViewGroup) {
                    ((ViewGroup) adParent).removeView(adView);
                }

                FrameLayout.LayoutParams lpAd = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, (int) (density * 136));
                adView.setLayoutParams(lpAd);
                // The minimum height is reset to 0 so a 310 dp minimum from layoutLarge cannot
                // push the row past 136 dp.
                adView.setMinimumHeight(0);

                if (bodyContainer != null) {
                    bodyContainer.setOrientation(LinearLayout.HORIZONTAL);
                    bodyContainer.setGravity(Gravity.CENTER_VERTICAL);
                    FrameLayout.LayoutParams lpBody = new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    bodyContainer.setLayoutParams(lpBody);
                }

                if (mediaView != null) {
                    // Row: 120 × 120 dp media with radius 16 and a 46 × 46 dp icon with radius 14,
                    // then text and button.
                    LinearLayout.LayoutParams lpMedia = new LinearLayout.LayoutParams(
                            (int) (density * 120), (int) (density * 120));
                    mediaView.setLayoutParams(lpMedia);
                    outlineClipper.applyOutline(mediaView, 16f);
                }

                if (iconView != null) {
                    LinearLayout.LayoutParams lpIcon = new LinearLayout.LayoutParams(
                            (int) (density * 46), (int) (density * 46));
                    iconView.setLayoutParams(lpIcon);
                    outlineClipper.applyOutline(iconView, 14f);
                }

                if (textContainer != null) {
                    LinearLayout.LayoutParams lpText = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    lpText.leftMargin = (int) (density * 10);
                    textContainer.setLayoutParams(lpText);
                }

                if (ctaButton != null) {
                    LinearLayout.LayoutParams lpBtn = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, (int) (density * 42));
                    lpBtn.leftMargin = (int) (density * 8);
                    ctaButton.setLayoutParams(lpBtn);
                }

                adSlot.removeAllViews();
                adSlot.addView(adView);
                // With a blank headline, adSlot still holds the view but keeps whatever visibility
                // it already had.
                if (headlineView != null && headlineView.getText() != null && !headlineView.getText().toString().trim().equals("")) {
                    adSlot.setVisibility(View.VISIBLE);
                }
                // container is hidden whatever the headline, so both hosts never show together
                // after this call.
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                // As in layoutLarge, binding is deferred through post, here with
                // NativeAdRebindTask. Any exception in this method is swallowed without changing
                // visibility.
                adView.post(new NativeAdRebindTask(this, ads, adView));
            } catch (Exception e) {
            }
        }
    }
}
