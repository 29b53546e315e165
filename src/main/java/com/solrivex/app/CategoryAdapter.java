/*
 * Builds category cards entirely in code for a RecyclerView and binds ItemHolder entries to them.
 * createCard makes each card: an icon frame holding a letter TextView beneath an ImageView, and a
 * title below it. bindCard fills in the title and the fallback letter and resets the icon. It then
 * attaches an ItemClickListener2, which hides the popup and hands the item to HistoryStore2, and
 * asks RecentAppsRow to load the logo. All sizes scale by density and grow when showLarge is set.
 */
package com.solrivex.app;

import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.Locale;

class CategoryAdapter extends RecyclerView.Adapter {
    private final RecyclerView recyclerView;
    private final float density;
    private final boolean showLarge;
    private final HistoryStore2 clickHandler;
    private final RecentAppsRow backgroundFactory;
    private final LinearLayout popup;
    /**
     * Not copied: getItemCount and bindCard read it live, so whoever changes it must notify the
     * adapter afterwards.
     */
    private final ArrayList items;
    final HomeActivity activity;

    CategoryAdapter(HomeActivity activity, boolean showLarge, float density, RecentAppsRow backgroundFactory, ArrayList items, RecyclerView recyclerView, LinearLayout popup, HistoryStore2 clickHandler) {
        this.activity = activity;
        this.showLarge = showLarge;
        this.density = density;
        this.backgroundFactory = backgroundFactory;
        this.items = items;
        this.recyclerView = recyclerView;
        this.popup = popup;
        this.clickHandler = clickHandler;
    }

    /**
     * Every dp size is multiplied by density. At density 2.0, a large card is 168 × 2 = 336 px
     * tall and a small one is 284 px.
     */
    public CategoryViewHolder createCard(ViewGroup parent, int viewType) {
        LinearLayout card = new LinearLayout(activity);
        RecyclerView.LayoutParams rvlp = new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) ((showLarge ? 168 : 142) * density));
        rvlp.setMargins((int)(5 * density), (int)(5 * density), (int)(5 * density), (int)(5 * density));
        card.setLayoutParams(rvlp);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding((int)(9 * density), (int)(9 * density), (int)(9 * density), (int)(9 * density));
        card.setBackground(backgroundFactory.createBackground());
        card.setClickable(true);
        card.setFocusable(true);
        // The card takes focus from key navigation but not from touch. Focus then drives
        // FocusScaleListener4, while a tap goes straight to the click listener.
        card.setFocusableInTouchMode(false);
        card.setElevation(3f * density);

        FrameLayout iconFrame = new FrameLayout(activity);
        LinearLayout.LayoutParams framelp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int)((showLarge ? 100 : 82) * density));
        iconFrame.setLayoutParams(framelp);

        TextView letterText = new TextView(activity);
        letterText.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        letterText.setGravity(Gravity.CENTER);
        letterText.setTextColor(-10443270);
        letterText.setTextSize(showLarge ? 28 : 23);
        letterText.setTypeface(Typeface.DEFAULT_BOLD);

        ImageView iconView = new ImageView(activity);
        FrameLayout.LayoutParams imglp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imglp.setMargins((int)(6 * density), (int)(6 * density), (int)(6 * density), (int)(6 * density));
        iconView.setLayoutParams(imglp);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        GradientDrawable iconBg = new GradientDrawable();
        iconBg.setColor(-16050392);
        iconBg.setCornerRadius(14f * density);

        iconView.setBackground(iconBg);
        try {
            // Clipping to the outline of the rounded GradientDrawable background rounds the
            // image's corners. Failures are ignored so the card still builds.
            iconView.setClipToOutline(true);
        } catch (Exception e) {
        }

        try {
            iconView.setImageResource(R.drawable.url_img);
        } catch (Exception e) {
        }

        iconView.setVisibility(View.VISIBLE);
        // The icon starts visible and the letter hidden. The letter is added to the frame first,
        // so it sits under the icon.
        letterText.setVisibility(View.GONE);

        iconFrame.addView(letterText);
        iconFrame.addView(iconView);

        TextView titleText = new TextView(activity);
        LinearLayout.LayoutParams textlp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
        textlp.topMargin = (int)(7 * density);
        titleText.setLayoutParams(textlp);
        titleText.setGravity(Gravity.CENTER);
        titleText.setMaxLines(2);
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setTextColor(-460036);
        titleText.setTextSize(showLarge ? 12 : 10);
        titleText.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        card.addView(iconFrame);
        card.addView(titleText);

        return new CategoryViewHolder(this, card, iconView, letterText, titleText, density, recyclerView);
    }

    public void bindCard(CategoryViewHolder holder, int position) {
        // The cast requires every element of items to be an ItemHolder.
        ItemHolder item = (ItemHolder) items.get(position);
        holder.titleView.setText(item.title);

        // A null or empty title uses a fixed decoded fallback. Otherwise the first character is
        // uppercased with Locale.ROOT, so "news" gives "N" whatever the device locale.
        String letter = item.title != null && item.title.length() != 0 ?
                item.title.substring(0, 1).toUpperCase(Locale.ROOT) : StringDecoder.decode("AQ==");
        holder.letterView.setText(letter);

        // A recycled card still shows the previous item's image and visibility, so the
        // placeholder, padding and visibility are reset before the new logo loads.
        try {
            holder.iconView.setImageResource(R.drawable.url_img);
        } catch (Exception e) {
        }
        holder.iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holder.iconView.setPadding((int)(8 * density), (int)(8 * density), (int)(8 * density), (int)(8 * density));
        holder.iconView.setVisibility(View.VISIBLE);
        holder.letterView.setVisibility(View.GONE);

        // A new listener on each bind captures this position's item, so a recycled card opens the
        // item it currently shows.
        holder.cardLayout.setOnClickListener(new ItemClickListener2(this, popup, clickHandler, item));
        // Runs after the reset, so nothing set in this method overwrites what loadIcon does to the
        // two views.
        backgroundFactory.loadIcon(holder.iconView, holder.letterView, item.logoUrl);
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * RecyclerView's entry points. They only cast and delegate to bindCard and createCard.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindCard((CategoryViewHolder) holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCard(parent, viewType);
    }
}
