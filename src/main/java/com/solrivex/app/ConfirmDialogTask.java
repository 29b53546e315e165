/*
 * Builds and shows a custom confirmation dialog each time it runs. The dialog is a rounded
 * gradient card holding a title, a message and a two-button row, with a round badge that overlaps
 * the card's top edge. run does nothing once feedLoader.closed[0] is set. Texts are read from
 * one-element String arrays when run executes, so the values current at that moment are shown.
 * ButtonStyler styles both buttons; the cancel button only dismisses, OK goes to
 * ConfirmClickListener with the prefs and the FeedLoader, and DialogShowListener sizes the window,
 * animates the entry and moves focus to OK.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class ConfirmDialogTask implements Runnable {
    final HomeActivity activity;
    private final SharedPreferences prefs;
    private final FeedLoader feedLoader;
    private final String prefsKey;
    private final String[] titleText;
    private final String[] messageText;
    private final String[] cancelText;
    private final String[] okText;
    private final float density;

    ConfirmDialogTask(HomeActivity activity, FeedLoader feedLoader, float density, String[] titleText, String[] messageText, String[] cancelText, String[] okText, SharedPreferences prefs, String prefsKey) {
        this.activity = activity;
        this.feedLoader = feedLoader;
        this.density = density;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelText = cancelText;
        this.okText = okText;
        this.prefs = prefs;
        this.prefsKey = prefsKey;
    }

    @Override
    public void run() {
    // This check comes first, so no dialog is built after the loader reports itself closed.
    if (feedLoader.closed[0]) return;

    Dialog dialog = new Dialog(activity);
    // There is no title bar; the title is a TextView inside the card.
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    // A back press cancels the dialog without running OK's handler.
    dialog.setCancelable(true);

    FrameLayout root = new FrameLayout(activity);
    // At density 2 this is 16 px of padding on each side of both the card and the badge.
    int outer = (int)(8 * density);
    root.setPadding(outer, outer, outer, outer);

    LinearLayout panel = new LinearLayout(activity);
    panel.setOrientation(LinearLayout.VERTICAL);
    panel.setGravity(Gravity.CENTER_HORIZONTAL);
    // The 54 dp top padding clears the badge. The card starts 38 dp down while the badge spans 0
    // to 82 dp, so the first text line begins at 38 + 54 = 92 dp, 10 dp below the badge's bottom.
    panel.setPadding((int)(22 * density), (int)(54 * density), (int)(22 * density), (int)(20 * density));

    GradientDrawable card = new GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            new int[] {0xFF102A49, 0xFF0A1C31, 0xFF0B1628});
    card.setCornerRadius(26 * density);
    card.setStroke((int)(1.4f * density), 0xFF2D6AA0);
    panel.setBackground(card);
    panel.setElevation(18 * density);

    FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT);
    // The card is pushed down by less than the badge height, so the badge straddles the card's top
    // edge.
    panelParams.topMargin = (int)(38 * density);
    panel.setLayoutParams(panelParams);

    TextView badge = new TextView(activity);
    badge.setText(StringDecoder.decode("t9L9"));
    badge.setTextColor(0xFFFFFFFF);
    // Text sizes are in sp.
    badge.setTextSize(42);
    badge.setTypeface(Typeface.DEFAULT_BOLD);
    badge.setGravity(Gravity.CENTER);
    GradientDrawable badgeBackground = new GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            new int[] {0xFF168CFF, 0xFF7B4DFF});
    badgeBackground.setShape(GradientDrawable.OVAL);
    badgeBackground.setStroke((int)(4 * density), 0xFF0A182A);
    badge.setBackground(badgeBackground);
    badge.setElevation(24 * density);
    // The badge is an 82 dp square held at the top centre of the FrameLayout, inside the root's
    // padding.
    FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams((int)(82 * density), (int)(82 * density), Gravity.CENTER_HORIZONTAL | Gravity.TOP);
    badge.setLayoutParams(badgeParams);

    TextView titleView = new TextView(activity);
    titleView.setText(titleText[0]);
    titleView.setTextColor(0xFFFFFFFF);
    titleView.setTextSize(21);
    titleView.setTypeface(Typeface.DEFAULT_BOLD);
    titleView.setGravity(Gravity.CENTER);

    TextView messageView = new TextView(activity);
    messageView.setText(messageText[0]);
    messageView.setTextColor(0xFFC1D2E8);
    messageView.setTextSize(15);
    messageView.setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    messageParams.topMargin = (int)(12 * density);
    messageView.setLayoutParams(messageParams);

    LinearLayout row = new LinearLayout(activity);
    row.setOrientation(LinearLayout.HORIZONTAL);
    // The row has a fixed 52 dp height, and both buttons fill it through MATCH_PARENT.
    LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int)(52 * density));
    rowParams.topMargin = (int)(24 * density);
    row.setLayoutParams(rowParams);

    ButtonStyler styler = new ButtonStyler(this, density);
    TextView cancelButton = new TextView(activity);
    cancelButton.setText(cancelText[0]);
    cancelButton.setTextColor(0xFFE2EDF9);
    cancelButton.setTextSize(15);
    cancelButton.setTypeface(Typeface.DEFAULT_BOLD);
    cancelButton.setGravity(Gravity.CENTER);
    cancelButton.setBackground(styler.createBackground(false));
    // Zero width plus weight 1 on both buttons splits the row evenly once OK's 11 dp start margin
    // is taken out.
    LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
    cancelButton.setLayoutParams(cancelParams);
    styler.applyFocusStyle(cancelButton);

    TextView okButton = new TextView(activity);
    okButton.setText(okText[0]);
    okButton.setTextColor(0xFFFFFFFF);
    okButton.setTextSize(15);
    okButton.setTypeface(Typeface.DEFAULT_BOLD);
    okButton.setGravity(Gravity.CENTER);
    okButton.setBackground(styler.createBackground(true));
    LinearLayout.LayoutParams okParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
    // setMarginStart follows layout direction, so in right-to-left layouts the gap still sits
    // between the two buttons.
    okParams.setMarginStart((int)(11 * density));
    okButton.setLayoutParams(okParams);
    styler.applyFocusStyle(okButton);

    row.addView(cancelButton);
    row.addView(okButton);
    panel.addView(titleView);
    panel.addView(messageView);
    panel.addView(row);
    root.addView(panel);
    // The badge is added after the panel and has the higher elevation (24 dp against 18 dp), so it
    // draws over the card.
    root.addView(badge);
    dialog.setContentView(root);

    cancelButton.setOnClickListener(new DismissOnClickListener(this, dialog));

    // The handler reads okText[0] when OK is clicked, not the label captured on the button here.
    okButton.setOnClickListener(new ConfirmClickListener(this, okText, dialog, prefs, prefsKey, feedLoader));

    // The listener is set before show() so it fires for this showing.
    dialog.setOnShowListener(new DialogShowListener(this, dialog, density, root, okButton));
    dialog.show();
}
}
