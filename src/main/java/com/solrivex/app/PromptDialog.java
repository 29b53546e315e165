/*
 * Builds and shows a full-screen dialog for one saved profile, with edit, delete and cancel
 * buttons. The class only carries the views, arrays and store that the listeners need and hands
 * them on. ChoiceClickListener gets the form panels and inputs, ConfirmClickListener2 gets the
 * store and the two refresh slots, and DismissClickListener gets only the dialog. Listeners are
 * attached after show(), and a posted TextFocusRunnable gives the edit button the starting focus.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

class PromptDialog {
    final StartActivity activity;
    /**
     * Density factor: each size in dp below is multiplied by it and truncated to int. For example,
     * 20 at scale 2.0 gives 40 pixels, and at 1.5 gives 30.
     */
    private final float scale;
    private final DrawableFactory2 styler;
    private final View.OnFocusChangeListener focusListener;
    /**
     * This class never reads these one-element arrays; it only passes them to ChoiceClickListener.
     */
    private final boolean[] flags;
    private final String[] values;
    private final LinearLayout profilesPanel;
    private final LinearLayout chooser;
    private final LinearLayout xtreamForm;
    private final LinearLayout codeForm;
    private final EditText codeInput;
    private final TextView codeLabel;
    private final TextView codeStatus;
    private final EditText serverInput;
    private final EditText userInput;
    private final EditText passInput;
    private final LinearLayout submitArea;
    private final TextView xtreamLabel;
    private final TextView xtreamStatus;
    private final ProfileStore store;
    /**
     * Refresh slots that ConfirmClickListener2 reads at click time, so they may still be filled
     * after this object is built.
     */
    private final Runnable[] listRef;
    private final Runnable[] stateRef;

    PromptDialog(StartActivity activity, float scale, DrawableFactory2 styler, View.OnFocusChangeListener focusListener, boolean[] flags, String[] values, LinearLayout profilesPanel, LinearLayout chooser, LinearLayout xtreamForm, LinearLayout codeForm, EditText codeInput, TextView codeLabel, TextView codeStatus, EditText serverInput, EditText userInput, EditText passInput, LinearLayout submitArea, TextView xtreamLabel, TextView xtreamStatus, ProfileStore store, Runnable[] listRef, Runnable[] stateRef) {
        this.activity = activity;
        this.scale = scale;
        this.styler = styler;
        this.focusListener = focusListener;
        this.flags = flags;
        this.values = values;
        this.profilesPanel = profilesPanel;
        this.chooser = chooser;
        this.xtreamForm = xtreamForm;
        this.codeForm = codeForm;
        this.codeInput = codeInput;
        this.codeLabel = codeLabel;
        this.codeStatus = codeStatus;
        this.serverInput = serverInput;
        this.userInput = userInput;
        this.passInput = passInput;
        this.submitArea = submitArea;
        this.xtreamLabel = xtreamLabel;
        this.xtreamStatus = xtreamStatus;
        this.store = store;
        this.listRef = listRef;
        this.stateRef = stateRef;
    }

    /**
     * A null entry shows nothing. Each call builds a new Dialog and new views, so nothing is
     * shared between two open dialogs.
     */
    void showDialog(ProfileEntry item) {
        if (item == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getWindow may return null; in that case the theme's background is kept.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(-872282092));
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding((int) (20.0f * this.scale), (int) (20.0f * this.scale), (int) (20.0f * this.scale), (int) (20.0f * this.scale));
        LinearLayout card = new LinearLayout(activity);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding((int) (20.0f * this.scale), (int) (22.0f * this.scale), (int) (20.0f * this.scale), (int) (20.0f * this.scale));
        // Three-stop gradient running from top-left to bottom-right. The corner radius and stroke
        // width scale with density; for example, a 1.2 stroke at scale 2.0 becomes (int) 2.4,
        // which is 2 pixels.
        GradientDrawable background = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{-14994601, -15455926, -15720136});
        background.setCornerRadius(28.0f * this.scale);
        background.setStroke((int) (1.2f * this.scale), 1079217136);
        card.setBackground(background);
        card.setElevation(this.scale * 20.0f);
        TextView titleText = new TextView(activity);
        // The same kind check as in ChoiceClickListener. A match shows the token and a fixed
        // decoded subtitle; otherwise the username and server are shown. Both places must use the
        // same constant, or the dialog and the form it opens will disagree.
        titleText.setText(item.kind.equals(StringDecoder.decode("")) ? item.token : item.username);
        titleText.setTextColor(-1);
        titleText.setTextSize(21.0f);
        titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
        card.addView(titleText);
        TextView descText = new TextView(activity);
        descText.setText(item.kind.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : item.server);
        descText.setTextColor(-7035976);
        descText.setTextSize(13.0f);
        LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        descParams.topMargin = (int) (5.0f * this.scale);
        descText.setLayoutParams(descParams);
        card.addView(descText);
        TextView editButton = new TextView(activity);
        editButton.setText(StringDecoder.decode(""));
        editButton.setTextColor(-1);
        editButton.setTextSize(16.0f);
        editButton.setTypeface(editButton.getTypeface(), Typeface.BOLD);
        editButton.setGravity(Gravity.CENTER);
        editButton.setPadding(0, (int) (15.0f * this.scale), 0, (int) (15.0f * this.scale));
        // Focusable but not focusable in touch mode, so key navigation can land on the button
        // while a touch tap fires the click directly, without taking focus first.
        editButton.setClickable(true);
        editButton.setFocusable(true);
        editButton.setFocusableInTouchMode(false);
        // Each button gets its own four colours with the same 18 value, and all three share
        // focusListener for their focus changes.
        editButton.setBackground(this.styler.createRoundedRipple(339444470, 1077641974, 2000388854, -7092739, 18.0f));
        editButton.setOnFocusChangeListener(this.focusListener);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        editParams.topMargin = (int) (20.0f * this.scale);
        editButton.setLayoutParams(editParams);
        card.addView(editButton);
        TextView deleteButton = new TextView(activity);
        deleteButton.setText(StringDecoder.decode(""));
        deleteButton.setTextColor(-23645);
        deleteButton.setTextSize(16.0f);
        deleteButton.setTypeface(deleteButton.getTypeface(), Typeface.BOLD);
        deleteButton.setGravity(Gravity.CENTER);
        deleteButton.setPadding(0, (int) (15.0f * this.scale), 0, (int) (15.0f * this.scale));
        deleteButton.setClickable(true);
        deleteButton.setFocusable(true);
        deleteButton.setFocusableInTouchMode(false);
        deleteButton.setBackground(this.styler.createRoundedRipple(351224900, 1089422404, 1441743940, -23645, 18.0f));
        deleteButton.setOnFocusChangeListener(this.focusListener);
        LinearLayout.LayoutParams deleteParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        deleteParams.topMargin = (int) (10.0f * this.scale);
        deleteButton.setLayoutParams(deleteParams);
        card.addView(deleteButton);
        TextView cancelButton = new TextView(activity);
        cancelButton.setText(StringDecoder.decode(""));
        cancelButton.setTextColor(-1);
        cancelButton.setTextSize(15.0f);
        cancelButton.setTypeface(cancelButton.getTypeface(), Typeface.BOLD);
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setPadding(0, (int) (14.0f * this.scale), 0, (int) (14.0f * this.scale));
        cancelButton.setClickable(true);
        cancelButton.setFocusable(true);
        cancelButton.setFocusableInTouchMode(false);
        cancelButton.setBackground(this.styler.createRoundedRipple(352321535, 687865855, 1715176182, -7092739, 18.0f));
        cancelButton.setOnFocusChangeListener(this.focusListener);
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = (int) (10.0f * this.scale);
        cancelButton.setLayoutParams(cancelParams);
        card.addView(cancelButton);
        root.addView(card, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        dialog.show();
        // Argument order maps profilesPanel to panelOne, chooser to panelTwo, xtreamForm to
        // panelThree and codeForm to panelFour; reordering them would show or hide the wrong
        // panels.
        editButton.setOnClickListener(new ChoiceClickListener(this, dialog, this.flags, this.values, item, this.profilesPanel, this.chooser, this.xtreamForm, this.codeForm, this.codeInput, this.codeLabel, this.codeStatus, this.serverInput, this.userInput, this.passInput, this.submitArea, this.xtreamLabel, this.xtreamStatus));
        deleteButton.setOnClickListener(new ConfirmClickListener2(this, dialog, this.store, item, this.listRef, this.stateRef));
        cancelButton.setOnClickListener(new DismissClickListener(this, dialog));
        // Posted so the focus request runs once the dialog's views are attached, making the edit
        // button where key navigation starts.
        editButton.post(new TextFocusRunnable(this, editButton));
    }
}
