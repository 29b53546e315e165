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
    private final DrawableFactory2 rp;
    private final View.OnFocusChangeListener cardFocus;
    private final LinearLayout inputCard;
    private final PayloadVerifier launcher;
    private final ProfileStore store;
    private final Runnable[] finishRef;
    private final PromptDialog menu;
    ItemListBuilder(StartActivity activity, LinearLayout historyContainer, SharedPreferences prefs, ArrayList historyList, float density, DrawableFactory2 rp, View.OnFocusChangeListener cardFocus, LinearLayout inputCard, PayloadVerifier launcher, ProfileStore store, Runnable[] finishRef, PromptDialog menu) {
        this.activity = activity;
        this.historyContainer = historyContainer;
        this.prefs = prefs;
        this.historyList = historyList;
        this.density = density;
        this.rp = rp;
        this.cardFocus = cardFocus;
        this.inputCard = inputCard;
        this.launcher = launcher;
        this.store = store;
        this.finishRef = finishRef;
        this.menu = menu;
    }
    public void run() {
        historyContainer.removeAllViews();
        String activeKey = prefs.getString(StringDecoder.decode(""), "");
        ArrayList all9 = new ArrayList();
        for (int idx5 = 0; idx5 < historyList.size(); idx5++) {
            ProfileEntry entry = (ProfileEntry) historyList.get(idx5);
            boolean isActive = activeKey.equals(entry.key);
            LinearLayout row10 = new LinearLayout(activity);
            row10.setId(View.generateViewId());
            row10.setOrientation(LinearLayout.HORIZONTAL);
            row10.setGravity(Gravity.CENTER_VERTICAL);
            row10.setPadding((int)(16*density), (int)(14*density), (int)(16*density), (int)(14*density));
            row10.setClickable(true);
            row10.setFocusable(true);
            row10.setFocusableInTouchMode(false);
            row10.setElevation(3*density);
            row10.setBackground(rp.createRoundedRipple(
                isActive ? 0x223B82F6 : 0x12FFFFFF,
                isActive ? 0x663B82F6 : 0x24FFFFFF,
                0x773B82F6, 0xFF93C5FD, 18));
            row10.setOnFocusChangeListener(cardFocus);

            LinearLayout textCol11 = new LinearLayout(activity);
            textCol11.setOrientation(LinearLayout.VERTICAL);
            textCol11.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

            TextView nameV12 = new TextView(activity);
            nameV12.setText(entry.kind.equals(StringDecoder.decode("")) ? entry.token : entry.username);
            nameV12.setTextColor(0xFFFFFFFF);
            nameV12.setTextSize(16);
            nameV12.setSingleLine(true);
            nameV12.setEllipsize(TextUtils.TruncateAt.END);
            nameV12.setTypeface(nameV12.getTypeface(), Typeface.BOLD);
            textCol11.addView(nameV12);

            TextView subV13 = new TextView(activity);
            subV13.setText(entry.kind.equals(StringDecoder.decode("")) ? StringDecoder.decode("") : entry.server);
            subV13.setTextColor(0xFF94A3B8);
            subV13.setTextSize(12);
            subV13.setSingleLine(true);
            subV13.setEllipsize(TextUtils.TruncateAt.END);
            LinearLayout.LayoutParams subLp14 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            subLp14.topMargin = (int)(4*density);
            subV13.setLayoutParams(subLp14);
            textCol11.addView(subV13);
            row10.addView(textCol11);

            if (isActive) {
                TextView badgeV15 = new TextView(activity);
                badgeV15.setText(StringDecoder.decode(""));
                badgeV15.setTextColor(0xFFBFDBFE);
                badgeV15.setTextSize(9);
                badgeV15.setTypeface(badgeV15.getTypeface(), Typeface.BOLD);
                badgeV15.setGravity(Gravity.CENTER);
                android.graphics.drawable.GradientDrawable badgeBg16 = new android.graphics.drawable.GradientDrawable();
                badgeBg16.setColor(0x333B82F6);
                badgeBg16.setCornerRadius(10*density);
                badgeBg16.setStroke((int)(1*density), 0x663B82F6);
                badgeV15.setBackground(badgeBg16);
                badgeV15.setPadding((int)(8*density), (int)(5*density), (int)(8*density), (int)(5*density));
                row10.addView(badgeV15);
            }

            row10.setOnClickListener(new ItemClickListener7(this, entry, launcher, store, finishRef));
            row10.setOnLongClickListener(new LongClickHandler(this, menu, entry));

            LinearLayout.LayoutParams rowLp17 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (idx5 > 0) rowLp17.topMargin = (int)(10*density);
            row10.setLayoutParams(rowLp17);
            historyContainer.addView(row10);
            all9.add(row10);
        }
        // Chain D-pad focus: input card -> first row, rows linked up and down
        if (all9.size() > 0) {
            inputCard.setNextFocusDownId(((View)all9.get(0)).getId());
            for (int i = 0; i < all9.size(); i++) {
                View rowView = (View)all9.get(i);
                rowView.setNextFocusUpId(i == 0 ? R.id.loginBtn : ((View)all9.get(i-1)).getId());
                if (i < all9.size()-1) rowView.setNextFocusDownId(((View)all9.get(i+1)).getId());
            }
        }
    }

}
