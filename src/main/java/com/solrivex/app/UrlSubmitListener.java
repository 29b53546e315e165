/*
 * Handles the submit button of the address form. One fixed decoded input opens TofiAppActivity
 * directly. Any other input must parse as a URI with one of two accepted schemes and a non-blank
 * host. Invalid input opens a full-screen dialog built in code, with a confirm button handled by
 * OpenLinkListener and a close button that dismisses it. Valid input has two fixed substrings
 * removed, may get a suffix chosen by the radio buttons, and goes to MainActivity in several
 * extras of the activity's shared launchIntent, and any exception ends the click without a
 * message.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.OvershootInterpolator;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class UrlSubmitListener implements View.OnClickListener {
    final StartActivity activity;
    UrlSubmitListener(StartActivity activity) {
        this.activity = activity;
    }
    public void onClick(View v) {
        try {
            // Views are looked up on every click rather than cached in fields.
            EditText urlInput = activity.findViewById(R.id.url_input);
            RadioButton r1 = activity.findViewById(R.id.rButton1);
            RadioButton r2 = activity.findViewById(R.id.rButton2);
            RadioButton r3 = activity.findViewById(R.id.rButton3);
            // Because the text is trimmed, leading or trailing spaces never change the match below
            // or the URI parse.
            String url = urlInput.getText().toString().trim();
            if (url.equals(StringDecoder.decode(""))) {
                // The activity's shared launchIntent is retargeted here with setClass and reused
                // for both destinations.
                activity.launchIntent.setClass(activity.getApplicationContext(), TofiAppActivity.class);
                activity.startActivity(activity.launchIntent);
                Animatoo.animateSlideLeft(activity);
                // Returning here skips URL validation entirely for this one value.
                return;
            }
            // Accepted only with one of the two allowed schemes and a non-blank host
            boolean valid = false;
            // Empty input stays invalid without being parsed.
            if (!url.equals("")) {
                try {
                    Uri uri = Uri.parse(url);
                    String scheme = uri.getScheme();
                    String host = uri.getHost();
                    // Case is ignored, so an upper-case scheme is accepted too; text with no
                    // scheme, such as a bare host name, gives a null scheme and is rejected.
                    if (scheme != null && (scheme.equalsIgnoreCase(StringDecoder.decode("")) || scheme.equalsIgnoreCase(StringDecoder.decode("")))) {
                        if (host != null) {
                            // A null or whitespace-only host leaves valid false even when the
                            // scheme is accepted.
                            if (!host.trim().equals("")) valid = true;
                        }
                    }
                } catch (Exception e) {
                    // A parse failure counts as invalid here instead of reaching the outer catch
                    // and ending the click.
                    valid = false;
                }
            }
            if (!valid) {
                // density converts every dp size in the dialog to pixels; screenW is used only for
                // the card width.
                DisplayMetrics dm = activity.getResources().getDisplayMetrics();
                float density = dm.density;
                int screenW = dm.widthPixels;

                // The translucent no-title theme and the dark, mostly opaque window background dim
                // the screen behind the card.
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Window styling is skipped if the dialog has no window.
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xCC020814));
                    // The window fills the screen so the root's center gravity places the card in
                    // the middle.
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                }

                LinearLayout root = new LinearLayout(activity);
                root.setOrientation(LinearLayout.VERTICAL);
                root.setGravity(Gravity.CENTER);
                // 20 dp of padding on each side matches the 40 dp taken off the card width below.
                int rootMargin = (int)(20 * density);
                root.setPadding(rootMargin, 0, rootMargin, 0);

                LinearLayout card = new LinearLayout(activity);
                card.setOrientation(LinearLayout.VERTICAL);
                card.setGravity(Gravity.CENTER_HORIZONTAL);
                card.setPadding((int)(22 * density), (int)(26 * density), (int)(22 * density), (int)(22 * density));
                // Three-stop gradient running from the top-left corner to the bottom-right one.
                android.graphics.drawable.GradientDrawable cardBg = new android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.TL_BR,
                    new int[]{0xFF1B3357, 0xFF14294A, 0xFF102138}
                );
                cardBg.setCornerRadius(28 * density);
                cardBg.setStroke((int)(1.2f * density), 0x40538BF0);
                card.setBackground(cardBg);
                card.setElevation(20 * density);
                // The card is as wide as the screen minus 40 dp; at 1080 px and density 3 that is
                // 1080 - 120 = 960 px.
                LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams((int)(screenW - 40 * density), ViewGroup.LayoutParams.WRAP_CONTENT);
                card.setLayoutParams(cardLp);

                LinearLayout iconWrap = new LinearLayout(activity);
                iconWrap.setGravity(Gravity.CENTER);
                android.graphics.drawable.GradientDrawable iconBg = new android.graphics.drawable.GradientDrawable();
                iconBg.setShape(android.graphics.drawable.GradientDrawable.OVAL);
                iconBg.setColor(0x333B82F6);
                iconBg.setStroke((int)(1.5f * density), 0x663B82F6);
                iconWrap.setBackground(iconBg);
                // A 76 dp square with an oval background draws the icon as a circle.
                iconWrap.setLayoutParams(new LinearLayout.LayoutParams((int)(76 * density), (int)(76 * density)));
                TextView iconText = new TextView(activity);
                iconText.setText(StringDecoder.decode(""));
                iconText.setTextColor(0xFF60A5FA);
                iconText.setTextSize(36);
                iconText.setTypeface(iconText.getTypeface(), Typeface.BOLD);
                iconWrap.addView(iconText);
                card.addView(iconWrap);

                TextView titleText = new TextView(activity);
                titleText.setText(StringDecoder.decode(""));
                titleText.setTextColor(0xFFFFFFFF);
                titleText.setTextSize(24);
                titleText.setTypeface(titleText.getTypeface(), Typeface.BOLD);
                titleText.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Top margins space the stacked children: 18 dp above the title, 4 above the
                // subtitle, 20 above the detail panel, 22 above confirm and 12 above close.
                titleLp.topMargin = (int)(18 * density);
                titleText.setLayoutParams(titleLp);
                card.addView(titleText);

                TextView subText = new TextView(activity);
                subText.setText(StringDecoder.decode(""));
                subText.setTextColor(0xFF9FB3D0);
                subText.setTextSize(15);
                subText.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams subLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                subLp.topMargin = (int)(4 * density);
                subText.setLayoutParams(subLp);
                card.addView(subText);

                LinearLayout detailCard = new LinearLayout(activity);
                detailCard.setOrientation(LinearLayout.VERTICAL);
                detailCard.setGravity(Gravity.CENTER_HORIZONTAL);
                int dp18 = (int)(18 * density);
                detailCard.setPadding(dp18, dp18, dp18, dp18);
                android.graphics.drawable.GradientDrawable detailBg = new android.graphics.drawable.GradientDrawable();
                detailBg.setColor(0x14FFFFFF);
                detailBg.setCornerRadius(20 * density);
                detailBg.setStroke((int)(1f * density), 0x22FFFFFF);
                detailCard.setBackground(detailBg);
                LinearLayout.LayoutParams detailLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                detailLp.topMargin = (int)(20 * density);
                detailCard.setLayoutParams(detailLp);

                TextView detailTitle = new TextView(activity);
                detailTitle.setText(StringDecoder.decode(""));
                detailTitle.setTextColor(0xFFFFFFFF);
                detailTitle.setTextSize(17);
                detailTitle.setTypeface(detailTitle.getTypeface(), Typeface.BOLD);
                detailTitle.setGravity(Gravity.CENTER);
                detailCard.addView(detailTitle);

                TextView detailSub = new TextView(activity);
                detailSub.setText(StringDecoder.decode(""));
                detailSub.setTextColor(0xFF9FB3D0);
                detailSub.setTextSize(14);
                detailSub.setGravity(Gravity.CENTER);
                // The extra spacing is 4 dp converted to whole pixels, with a multiplier of 1.
                detailSub.setLineSpacing((int)(4 * density), 1f);
                LinearLayout.LayoutParams detailSubLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                detailSubLp.topMargin = (int)(10 * density);
                detailSub.setLayoutParams(detailSubLp);
                detailCard.addView(detailSub);
                card.addView(detailCard);

                TextView btnOk = new TextView(activity);
                btnOk.setText(StringDecoder.decode(""));
                btnOk.setTextColor(0xFFFFFFFF);
                btnOk.setTextSize(16);
                // Single line with an end ellipsis keeps a long label from wrapping and making the
                // button taller.
                btnOk.setSingleLine(true);
                btnOk.setEllipsize(TextUtils.TruncateAt.END);
                btnOk.setTypeface(btnOk.getTypeface(), Typeface.BOLD);
                btnOk.setGravity(Gravity.CENTER);
                android.graphics.drawable.GradientDrawable okBg = new android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{0xFF25D366, 0xFF12B356}
                );
                okBg.setCornerRadius(26 * density);
                // With a null mask the ripple is drawn over the rounded gradient and limited to
                // its shape.
                btnOk.setBackground(new android.graphics.drawable.RippleDrawable(
                    ColorStateList.valueOf(0x66FFFFFF), okBg, null
                ));
                int okPadH = (int)(12 * density);
                int okPadV = (int)(17 * density);
                btnOk.setPadding(okPadH, okPadV, okPadH, okPadV);
                btnOk.setElevation(8 * density);
                btnOk.setClickable(true);
                btnOk.setFocusable(true);
                LinearLayout.LayoutParams okLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                okLp.topMargin = (int)(22 * density);
                btnOk.setLayoutParams(okLp);
                card.addView(btnOk);

                TextView btnClose = new TextView(activity);
                btnClose.setText(StringDecoder.decode(""));
                btnClose.setTextColor(0xFFFFFFFF);
                btnClose.setTextSize(15);
                btnClose.setTypeface(btnClose.getTypeface(), Typeface.BOLD);
                btnClose.setGravity(Gravity.CENTER);
                android.graphics.drawable.GradientDrawable closeBg = new android.graphics.drawable.GradientDrawable();
                closeBg.setColor(0x14FFFFFF);
                closeBg.setCornerRadius(26 * density);
                closeBg.setStroke((int)(1f * density), 0x28FFFFFF);
                btnClose.setBackground(new android.graphics.drawable.RippleDrawable(
                    ColorStateList.valueOf(0x663B82F6), closeBg, null
                ));
                int closePadV = (int)(16 * density);
                // The close button has vertical padding only; its width comes from MATCH_PARENT.
                btnClose.setPadding(0, closePadV, 0, closePadV);
                btnClose.setClickable(true);
                btnClose.setFocusable(true);
                LinearLayout.LayoutParams closeLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                closeLp.topMargin = (int)(12 * density);
                btnClose.setLayoutParams(closeLp);
                card.addView(btnClose);

                root.addView(card);
                dialog.setContentView(root);
                // The start values are set after show, then the card animates to full opacity and
                // size over 300 ms with a slight overshoot.
                dialog.show();

                card.setAlpha(0f);
                card.setScaleX(0.92f);
                card.setScaleY(0.92f);
                card.animate().alpha(1f).scaleX(1f).scaleY(1f)
                    .setDuration(300).setInterpolator(new OvershootInterpolator(1.05f)).start();

                // OpenLinkListener reaches the activity through this listener's activity field.
                btnOk.setOnClickListener(new OpenLinkListener(UrlSubmitListener.this));

                // Both buttons share one ScaleFocusListener5, which keeps no state of its own.
                View.OnFocusChangeListener scaleFocus = new ScaleFocusListener5(this);
                btnOk.setFocusable(true);
                btnOk.setFocusableInTouchMode(true);
                btnClose.setFocusable(true);
                btnClose.setFocusableInTouchMode(true);
                btnOk.setOnFocusChangeListener(scaleFocus);
                btnClose.setOnFocusChangeListener(scaleFocus);

                // Close only dismisses the dialog; the typed text and launchIntent stay as they
                // were.
                btnClose.setOnClickListener(new DialogDismissListener(UrlSubmitListener.this, dialog));
                // Returning here keeps invalid input from reaching the launch code below.
                return;
            }
            // The two substrings are removed after validation, so the checks above ran on the
            // unstripped text.
            String finalAddress = url.replace(StringDecoder.decode(""), "").replace(StringDecoder.decode(""), "");
            // At most one suffix is added: r2 is checked before r3, and if neither is checked or
            // found the address is sent unchanged.
            if (r2 != null && r2.isChecked()) {
                finalAddress += StringDecoder.decode("");
            } else if (r3 != null && r3.isChecked()) {
                finalAddress += StringDecoder.decode("");
            }
            activity.launchIntent.setClass(activity.getApplicationContext(), MainActivity.class);
            // The same address goes into five extras under different keys, and two more extras
            // carry fixed values.
            activity.launchIntent.putExtra(StringDecoder.decode(""), finalAddress);
            activity.launchIntent.putExtra(StringDecoder.decode(""), finalAddress);
            activity.launchIntent.putExtra(StringDecoder.decode(""), finalAddress);
            activity.launchIntent.putExtra(StringDecoder.decode(""), finalAddress);
            activity.launchIntent.putExtra(StringDecoder.decode(""), finalAddress);
            activity.launchIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            activity.launchIntent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            activity.startActivity(activity.launchIntent);
            Animatoo.animateSlideLeft(activity);
        } catch (Exception e) {
        }
    }

}
