/*
 * Rebuilds the saved-profile list each time it runs. It clears the container and then creates one
 * clickable card row for each ProfileEntry in historyList, keeping list order. A row whose entry
 * key equals the active key stored in SharedPreferences gets a blue-tinted background and a badge.
 * Each row gets an ItemClickListener7 for taps and a LongClickHandler for long presses, and all
 * rows share the same launcher, store, finishRef and menu. After every row exists, D-pad focus is
 * linked from the input card down through the rows.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class ItemListBuilder implements Runnable {
    final StartActivity activity;
    private final LinearLayout historyContainer;
    private final SharedPreferences prefs;
    private final ArrayList historyList;
    private final float density;
    private final DrawableFactory2 drawables;
    private final View.OnFocusChangeListener cardFocus;
    private final LinearLayout inputCard;
    private final PayloadVerifier launcher;
    private final ProfileStore store;
    private final Runnable[] finishRef;
    private final PromptDialog menu;
    ItemListBuilder(StartActivity activity, LinearLayout historyContainer, SharedPreferences prefs, ArrayList historyList, float density, DrawableFactory2 drawables, View.OnFocusChangeListener cardFocus, LinearLayout inputCard, PayloadVerifier launcher, ProfileStore store, Runnable[] finishRef, PromptDialog menu) {
        this.activity = activity;
        this.historyContainer = historyContainer;
        this.prefs = prefs;
        this.historyList = historyList;
        this.density = density;
        this.drawables = drawables;
        this.cardFocus = cardFocus;
        this.inputCard = inputCard;
        this.launcher = launcher;
        this.store = store;
        this.finishRef = finishRef;
        this.menu = menu;
    }
    public void run() {
        // Clearing first makes repeated runs replace the list instead of appending a second copy.
        historyContainer.removeAllViews();
        // The active key is read once per rebuild; the "" default keeps the equals calls below
        // from receiving null.
        String activeKey = prefs.getString(StringDecoder.decode(""), "");
        // rows keeps the created views in order for the focus wiring after the loop.
        ArrayList rows = new ArrayList();
        for (int index = 0; index < historyList.size(); index++) {
            // historyList is a raw list, so every element must be a ProfileEntry or this cast
            // throws ClassCastException.
            ProfileEntry entry = (ProfileEntry) historyList.get(index);
            // Each row is compared on its own, so more than one row is highlighted if several
            // entries share the stored key.
            boolean isActive = activeKey.equals(entry.key);
            LinearLayout row = new LinearLayout(activity);
            // A generated id is required because the next-focus links at the end refer to views by
            // id.
            row.setId(View.generateViewId());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // Sizes are dp scaled by density and truncated by the int cast; at density 1.5 this
            // gives 24 px at the sides and 21 px at top and bottom.
            row.setPadding((int)(16*density), (int)(14*density), (int)(16*density), (int)(14*density));
            row.setClickable(true);
            row.setFocusable(true);
            // The row can take D-pad focus, but a touch clicks it at once instead of first giving
            // it focus.
            row.setFocusableInTouchMode(false);
            row.setElevation(3*density);
            // Active rows get a blue fill and border, others a faint white one; the last three
            // arguments are the same for every row.
            row.setBackground(drawables.createRoundedRipple(
                isActive ? 0x223B82F6 : 0x12FFFFFF,
                isActive ? 0x663B82F6 : 0x24FFFFFF,
                0x773B82F6, 0xFF93C5FD, 18));
            row.setOnFocusChangeListener(cardFocus);

            LinearLayout textColumn = new LinearLayout(activity);
            textColumn.setOrientation(LinearLayout.VERTICAL);
            // Zero width with weight 1 lets the text column take all the space the badge leaves.
            textColumn.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

            TextView nameView = new TextView(activity);
            // Entries of the fixed kind show their token as the title; all others show the
            // username.
            nameView.setText(entry.kind.equals(StringDecoder.decode("")) ? entry.token : entry.username);
            nameView.setTextColor(0xFFFFFFFF);
            nameView.setTextSize(16);
            nameView.setSingleLine(true);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
            nameView.setTypeface(nameView.getTypeface(), Typeface.BOLD);
            textColumn.addView(nameView);

            TextView subtitleView = new TextView(activity);
            // The subtitle is a fixed decoded label for that kind and the server address for any
            // other kind.
            subtitleView.setText(entry.kind.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : entry.server);
            subtitleView.setTextColor(0xFF94A3B8);
            subtitleView.setTextSize(12);
            subtitleView.setSingleLine(true);
            subtitleView.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            subtitleParams.topMargin = (int)(4*density);
            subtitleView.setLayoutParams(subtitleParams);
            textColumn.addView(subtitleView);
            row.addView(textColumn);

            // Only the active row gets the badge, which is added after the text column so it sits
            // at the right end.
            if (isActive) {
                TextView badge = new TextView(activity);
                badge.setText(StringDecoder.decode(""));
                badge.setTextColor(0xFFBFDBFE);
                badge.setTextSize(9);
                badge.setTypeface(badge.getTypeface(), Typeface.BOLD);
                badge.setGravity(Gravity.CENTER);
                android.graphics.drawable.GradientDrawable badgeBackground = new android.graphics.drawable.GradientDrawable();
                badgeBackground.setColor(0x333B82F6);
                badgeBackground.setCornerRadius(10*density);
                badgeBackground.setStroke((int)(1*density), 0x663B82F6);
                badge.setBackground(badgeBackground);
                badge.setPadding((int)(8*density), (int)(5*density), (int)(8*density), (int)(5*density));
                row.addView(badge);
            }

            // ItemClickListener7 reaches the activity through this builder's activity field.
            row.setOnClickListener(new ItemClickListener7(this, entry, launcher, store, finishRef));
            row.setOnLongClickListener(new LongClickHandler(this, menu, entry));

            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The gap goes above every row except the first, so the list has no leading space.
            if (index > 0) rowParams.topMargin = (int)(10*density);
            row.setLayoutParams(rowParams);
            historyContainer.addView(row);
            rows.add(row);
        }
        // Chain D-pad focus: input card -> first row, rows linked up and down
        if (rows.size() > 0) {
            // With no rows this block is skipped, and the input card's down link stays as it was.
            inputCard.setNextFocusDownId(((View)rows.get(0)).getId());
            for (int i = 0; i < rows.size(); i++) {
                View rowView = (View)rows.get(i);
                // The first row moves up to the login button, not to the input card, so up and
                // down are not symmetric at the top.
                rowView.setNextFocusUpId(i == 0 ? R.id.loginBtn : ((View)rows.get(i-1)).getId());
                // The last row gets no down link, so the system's default focus search handles
                // moving down from it.
                if (i < rows.size()-1) rowView.setNextFocusDownId(((View)rows.get(i+1)).getId());
            }
        }
    }

}
