/*
 * Supplies a RecyclerView with one card per ChannelInfo in the list it is given.
 * onCreateViewHolder builds each card's view tree in code. onBindViewHolder fills a recycled
 * holder with the title, a badge picked by matching the upper-cased name against patterns, a
 * favorite icon, a logo and two click listeners. Logos come from the shared LruCache when present;
 * otherwise a ThumbnailLoader runs on the executor and reports back through the handler. The list,
 * favorites set, cache and preferences are kept by reference and shared with the listeners and
 * loaders created here.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;

class ResultAdapter extends RecyclerView.Adapter<ChannelViewHolder> {

    final ChannelsActivity activity;
    private final float density;
    private final DrawableFactory backgrounds;
    /**
     * The adapter reads this list on every bind and count, so whoever changes it must also notify
     * the adapter.
     */
    private final ArrayList<ChannelInfo> channels;
    /**
     * These are channel ids, checked on each bind to choose the overlay icon and handed to
     * FavoriteClickListener.
     */
    private final HashSet<String> favorites;
    /**
     * Keyed by the trimmed logo URL; read here on bind and filled by ThumbnailLoader on its worker
     * thread.
     */
    private final LruCache<String, Bitmap> bitmapCache;
    private final ExecutorService executor;
    private final Handler mainHandler;
    private final SharedPreferences preferences;
    private final String prefsKey;
    private final String[] names;
    private final Runnable[] actions;
    private final ChannelsAdapter callbacks;
    private final RecyclerView recyclerView;
    private final String urlPrefix;
    private final String urlSuffix;
    private final String tagA;
    private final String tagB;
    private final String shareText;
    private final boolean showDetails;
    private final HistoryStore historyStore;

    /**
     * Only stores references; no argument is copied or checked, so later changes made by the
     * caller are seen here.
     */
    ResultAdapter(ChannelsActivity activity,
                  float density,
                  DrawableFactory backgrounds,
                  ArrayList<ChannelInfo> channels,
                  HashSet<String> favorites,
                  LruCache<String, Bitmap> bitmapCache,
                  ExecutorService executor,
                  Handler mainHandler,
                  SharedPreferences preferences,
                  String prefsKey,
                  String[] names,
                  Runnable[] actions,
                  ChannelsAdapter callbacks,
                  RecyclerView recyclerView,
                  String urlPrefix,
                  String urlSuffix,
                  String tagA,
                  String tagB,
                  String shareText,
                  boolean showDetails,
                  HistoryStore historyStore) {
        this.activity = activity;
        this.density = density;
        this.backgrounds = backgrounds;
        this.channels = channels;
        this.favorites = favorites;
        this.bitmapCache = bitmapCache;
        this.executor = executor;
        this.mainHandler = mainHandler;
        this.preferences = preferences;
        this.prefsKey = prefsKey;
        this.names = names;
        this.actions = actions;
        this.callbacks = callbacks;
        this.recyclerView = recyclerView;
        this.urlPrefix = urlPrefix;
        this.urlSuffix = urlSuffix;
        this.tagA = tagA;
        this.tagB = tagB;
        this.shareText = shareText;
        this.showDetails = showDetails;
        this.historyStore = historyStore;
    }

    @Override
    public ChannelViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout root = new LinearLayout(activity);
        RecyclerView.LayoutParams rootLp = new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
        );
        rootLp.setMargins((int) (5 * density), (int) (5 * density), (int) (5 * density), (int) (5 * density));
        root.setLayoutParams(rootLp);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding((int) (7 * density), (int) (7 * density), (int) (7 * density), (int) (7 * density));
        root.setClickable(true);
        root.setFocusable(true);
        // The card can take focus from key or D-pad navigation, but a tap clicks it directly
        // without first moving focus to it.
        root.setFocusableInTouchMode(false);
        // A generated id is needed so the focus links set near the end of this method can point at
        // the card.
        root.setId(View.generateViewId());

        FrameLayout thumbnailFrame = new FrameLayout(activity);
        thumbnailFrame.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (80 * density)
        ));

        FrameLayout imageWrapper = new FrameLayout(activity);
        FrameLayout.LayoutParams imageWrapperLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );
        imageWrapperLp.gravity = Gravity.CENTER;
        imageWrapper.setLayoutParams(imageWrapperLp);

        ImageView thumbnail = new ImageView(activity);
        FrameLayout.LayoutParams thumbnailLp = new FrameLayout.LayoutParams(
                (int) (60 * density),
                (int) (60 * density)
        );
        thumbnailLp.gravity = Gravity.CENTER;
        thumbnail.setLayoutParams(thumbnailLp);
        // CENTER_INSIDE shrinks a large logo to fit the 60 dp box and keeps its aspect ratio, but
        // never enlarges a small one.
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        TextView fallbackView = new TextView(activity);
        FrameLayout.LayoutParams fallbackLp = new FrameLayout.LayoutParams(
                (int) (54 * density),
                (int) (54 * density)
        );
        fallbackLp.gravity = Gravity.CENTER;
        fallbackView.setLayoutParams(fallbackLp);
        fallbackView.setGravity(Gravity.CENTER);
        fallbackView.setTextColor(0xFF60A5FA);
        fallbackView.setTextSize(25);
        fallbackView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        
        // The fallback text is added first, so the image view, added after it, is drawn on top
        // when both are visible.
        imageWrapper.addView(fallbackView);
        imageWrapper.addView(thumbnail);

        TextView typeView = new TextView(activity);
        FrameLayout.LayoutParams typeLp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                (int) (24 * density)
        );
        typeLp.gravity = Gravity.TOP | Gravity.LEFT;
        typeView.setLayoutParams(typeLp);
        typeView.setGravity(Gravity.CENTER);
        typeView.setPadding((int) (7 * density), 0, (int) (7 * density), 0);
        // This label text is set only here; binding changes its background but never its text.
        typeView.setText(StringDecoder.decode(""));
        typeView.setTextColor(0xFFFFFFFF);
        typeView.setTextSize(9);
        typeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        TextView playOverlay = new TextView(activity);
        FrameLayout.LayoutParams playLp = new FrameLayout.LayoutParams(
                (int) (38 * density),
                (int) (38 * density)
        );
        playLp.gravity = Gravity.TOP | Gravity.RIGHT;
        playOverlay.setLayoutParams(playLp);
        playOverlay.setGravity(Gravity.CENTER);
        playOverlay.setText("");
        playOverlay.setCompoundDrawables(null, null, null, null);
        // This is only the starting icon; every bind replaces it according to whether the channel
        // is a favorite.
        playOverlay.setForeground(ContextCompat.getDrawable(activity, 2131231055));
        playOverlay.setForegroundGravity(Gravity.CENTER);
        playOverlay.setTextColor(0xFFFFFFFF);
        // The overlay shows only its foreground drawable; its text is empty, and its text size is
        // set to 1.
        playOverlay.setTextSize(1);
        playOverlay.setClickable(true);
        playOverlay.setFocusable(true);
        playOverlay.setFocusableInTouchMode(false);
        playOverlay.setId(View.generateViewId());
        playOverlay.setBackground(backgrounds.createStateDrawable(0x12FFFFFF, 0x22FFFFFF, 100));
        // Only the overlay gets the focus scale effect; the card itself does not.
        playOverlay.setOnFocusChangeListener(new FocusScaleListener10(this));

        // Later children draw above earlier ones, so the type label and the overlay sit on top of
        // the image area.
        thumbnailFrame.addView(imageWrapper);
        thumbnailFrame.addView(typeView);
        thumbnailFrame.addView(playOverlay);

        TextView titleView = new TextView(activity);
        LinearLayout.LayoutParams titleLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (36 * density)
        );
        titleLp.topMargin = (int) (4 * density);
        titleView.setLayoutParams(titleLp);
        titleView.setGravity(Gravity.CENTER);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setTextColor(0xFFF8FAFC);
        titleView.setTextSize(11);
        titleView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);

        TextView nameBadge = new TextView(activity);
        LinearLayout.LayoutParams nameLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                (int) (22 * density)
        );
        nameLp.topMargin = (int) (2 * density);
        nameBadge.setLayoutParams(nameLp);
        nameBadge.setGravity(Gravity.CENTER);
        nameBadge.setPadding((int) (9 * density), 0, (int) (9 * density), 0);
        nameBadge.setTextSize(9);
        nameBadge.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        nameBadge.setTextColor(0xFFD7E9FF);

        root.addView(thumbnailFrame);
        root.addView(titleView);
        root.addView(nameBadge);
        // Pressing right on a focused card moves focus to its overlay, and pressing left moves it
        // back. This gives D-pad users a way to reach the favorite button.
        root.setNextFocusRightId(playOverlay.getId());
        playOverlay.setNextFocusLeftId(root.getId());

        // The holder keeps direct references to the inner views, so binding never has to search
        // the tree.
        return new ChannelViewHolder(this, root, imageWrapper, thumbnail, fallbackView, titleView, playOverlay, typeView, nameBadge, density, recyclerView);
    }
    @Override
    public void onBindViewHolder(ChannelViewHolder holder, int position) {
        ChannelInfo info = channels.get(position);
        holder.titleView.setText(info.name);

        // New drawables are built on every bind rather than being shared between rows.
        holder.root.setBackground(backgrounds.createDefaultDrawable());
        holder.root.setElevation(5 * density);

        GradientDrawable imageBg = new GradientDrawable();
        imageBg.setColor(0xFF0D1B2E);
        imageBg.setStroke((int)(1 * density), 0xFF1E3B5B);
        imageBg.setCornerRadius(15 * density);
        holder.thumbnailFrame.setBackground(imageBg);

        GradientDrawable typeBg = new GradientDrawable();
        typeBg.setColor(0xFFE11D48);
        typeBg.setCornerRadius(8 * density);
        holder.typeView.setBackground(typeBg);

        // A null name becomes an empty string instead of throwing. Upper-casing with Locale.US
        // keeps the result the same on devices with other locale case rules. The five replacements
        // then run in the order written, each working on the output of the one before.
        String name = (info.name == null ? "" : info.name.toUpperCase(Locale.US)).replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
        // The badge comes from the first pattern that matches the normalized name
        final String badge;
        // Each tested pattern is compiled again on every bind. Once one matches, the later
        // patterns are neither compiled nor tested.
        if (Pattern.compile(StringDecoder.decode("")).matcher(name).find()) {
            badge = StringDecoder.decode("");
        } else if (Pattern.compile(StringDecoder.decode("")).matcher(name).find()) {
            badge = StringDecoder.decode("");
        } else if (Pattern.compile(StringDecoder.decode("")).matcher(name).find()) {
            badge = StringDecoder.decode("");
        } else if (Pattern.compile(StringDecoder.decode("")).matcher(name).find()) {
            badge = StringDecoder.decode("");
        } else if (Pattern.compile(StringDecoder.decode("")).matcher(name).find()) {
            badge = StringDecoder.decode("");
        } else if (Pattern.compile(StringDecoder.decode("")).matcher(name).find()) {
            badge = StringDecoder.decode("");
        } else if (Pattern.compile(StringDecoder.decode("")).matcher(name).find()) {
            badge = StringDecoder.decode("");
        } else {
            // A name that matches none of the patterns gets an empty badge, which hides it below.
            badge = "";
        }

        if (badge.equals("")) {
            // INVISIBLE instead of GONE keeps the badge's 22 dp height, so cards with and without
            // a badge line up.
            holder.nameBadge.setVisibility(View.INVISIBLE);
        } else {
            holder.nameBadge.setVisibility(View.VISIBLE);
            holder.nameBadge.setText(badge);
            GradientDrawable badgeBg = new GradientDrawable();
            badgeBg.setCornerRadius(11 * density);
            int badgeColor;
            // Two of the badge values share one background color, a third badge value gets a
            // second color, and every other badge value gets the default.
            if (badge.equals(StringDecoder.decode("")) || badge.equals(StringDecoder.decode(""))) badgeColor = 0xFF123F70;
            else if (badge.equals(StringDecoder.decode(""))) badgeColor = 0xFF102F52;
            else badgeColor = 0xFF12233A;
            badgeBg.setColor(badgeColor);
            badgeBg.setStroke((int)(1 * density), 0x665FAEFF);
            holder.nameBadge.setBackground(badgeBg);
        }

        // The icon follows the channel's current membership in the shared favorites set at the
        // time of binding.
        if (favorites.contains(info.channelId)) {
            holder.playOverlay.setForeground(ContextCompat.getDrawable(activity, 2131231054));
        } else {
            holder.playOverlay.setForeground(ContextCompat.getDrawable(activity, 2131231055));
        }
        holder.playOverlay.setForegroundGravity(Gravity.CENTER);

        // The thumbnail is reset to the placeholder image first, so a recycled holder never shows
        // the previous channel's logo while a new one loads.
        holder.thumbnail.setVisibility(View.VISIBLE);
        holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        holder.thumbnail.setPadding(0, 0, 0, 0);
        holder.thumbnail.setImageResource(2131231069);
        holder.fallbackView.setVisibility(View.GONE);

        String logoUrl = info.logoUrl != null ? info.logoUrl.trim() : "";
        // The tag is set even when the URL is empty, so a holder with no logo overwrites the URL
        // left in the tag by an earlier bind.
        holder.thumbnail.setTag(logoUrl);
        // Blank URLs, and URLs without the required prefix, are not fetched at all and keep the
        // placeholder.
        if (!logoUrl.equals("") && logoUrl.startsWith(StringDecoder.decode(""))) {
            // A cache hit is shown at once, without starting any background work.
            Bitmap cached = bitmapCache.get(logoUrl);
            if (cached != null) {
                holder.thumbnail.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                holder.thumbnail.setPadding(0, 0, 0, 0);
                holder.thumbnail.setImageBitmap(cached);
                holder.fallbackView.setVisibility(View.GONE);
            } else {
                // On a cache miss a new loader is queued with this holder and URL. Nothing here
                // tracks loads already queued, so binding the same uncached URL twice queues two
                // downloads.
                executor.execute(new ThumbnailLoader(this, logoUrl, bitmapCache, mainHandler, holder));
            }
        }

        // Listeners are created again on each bind so that they capture this row's ChannelInfo,
        // not the ChannelInfo of a row previously shown by the holder.
        holder.root.setOnClickListener(new PlayClickListener(this, info, urlPrefix, urlSuffix, tagA, tagB, shareText, showDetails, historyStore));

        // The favorite listener gets the same favorites set, preferences, key, names, actions and
        // callbacks that this adapter holds.
        holder.playOverlay.setOnClickListener(new FavoriteClickListener(this, favorites, info, preferences, prefsKey, names, actions, callbacks));
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }
}
