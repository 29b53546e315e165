/*
 * Builds a horizontal row of recent-item tiles from a JSON object stored in SharedPreferences.
 * refresh reads every entry through loadRecentItems, sorts them newest first with
 * RecentTimeComparator, and adds tiles up to a size-dependent limit, hiding the section when
 * nothing is stored. Each tile gets a focus-aware background, a scale-on-focus listener, a click
 * listener that opens the entry, and an icon from loadIcon. On a cache miss, loadIcon queues an
 * IconDownloadTask on the executor, and its result is posted back through mainHandler. Each icon
 * view carries its URL as a tag so the display step can check the view still expects that image.
 */
package com.solrivex.app;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class RecentAppsRow {
    final HomeActivity activity;

    private final float density;

    /**
     * Bitmaps keyed by trimmed URL; IconDownloadTask writes to this same cache.
     */
    private final LruCache bitmapCache;

    private final ExecutorService executor;

    private final boolean large;

    private final SharedPreferences prefs;

    private final String prefsKey;
    private final LinearLayout tileContainer;
    private final LinearLayout hiddenContainer;
    private final LinearLayout sectionView;
    private final LinearLayout headerView;
    private final HistoryStore2 channelOpener;
    private final String headerValue;
    private final boolean sendExtraHeader;
    private final Handler mainHandler;

    RecentAppsRow(HomeActivity activity, float density, LruCache bitmapCache, ExecutorService executor, boolean large, SharedPreferences prefs, String prefsKey, LinearLayout tileContainer, LinearLayout hiddenContainer, LinearLayout sectionView, LinearLayout headerView, HistoryStore2 channelOpener, String headerValue, boolean sendExtraHeader, Handler mainHandler) {
        this.activity = activity;
        this.density = density;
        this.bitmapCache = bitmapCache;
        this.executor = executor;
        this.large = large;
        this.prefs = prefs;
        this.prefsKey = prefsKey;
        this.tileContainer = tileContainer;
        this.hiddenContainer = hiddenContainer;
        this.sectionView = sectionView;
        this.headerView = headerView;
        this.channelOpener = channelOpener;
        this.headerValue = headerValue;
        this.sendExtraHeader = sendExtraHeader;
        this.mainHandler = mainHandler;
    }

    /**
     * Focused, hovered and pressed states share one gradient with a thicker stroke.
     * StateListDrawable uses the first state set that matches, so the empty default set must be
     * added last; added earlier, it would match every state.
     */
    Drawable createBackground() {
        StateListDrawable selector = new StateListDrawable();
        GradientDrawable focused = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{-15582356, -15981501});
        focused.setCornerRadius(16.0f * density);
        focused.setStroke((int) (2.0f * density), -10443270);
        GradientDrawable normal = new GradientDrawable(GradientDrawable.Orientation.TL_BR, new int[]{-15719878, -16115927});
        normal.setCornerRadius(16.0f * density);
        normal.setStroke((int) (1.0f * density), -14466204);
        selector.addState(new int[]{android.R.attr.state_focused}, focused);
        selector.addState(new int[]{android.R.attr.state_hovered}, focused);
        selector.addState(new int[]{android.R.attr.state_pressed}, focused);
        selector.addState(new int[0], normal);
        return selector;
    }

    View createTile(ItemHolder entry, boolean showRail) {
        LinearLayout tile = new LinearLayout(activity);
        // Tile size in dp is 142x150 when large and 104x126 otherwise. At density 2.0 the normal
        // tile is 208x252 px.
        LinearLayout.LayoutParams tileParams = new LinearLayout.LayoutParams((int) ((large ? 142 : 104) * density), (int) ((large ? 150 : 126) * density));
        tileParams.setMarginEnd((int) (10.0f * density));
        tile.setLayoutParams(tileParams);
        tile.setOrientation(LinearLayout.VERTICAL);
        tile.setGravity(Gravity.CENTER_HORIZONTAL);
        tile.setPadding((int) (8.0f * density), (int) (8.0f * density), (int) (8.0f * density), (int) (8.0f * density));
        tile.setBackground(createBackground());
        tile.setClickable(true);
        tile.setFocusable(true);
        // The tile can take focus from keys or a D-pad but not in touch mode, so a tap clicks at
        // once instead of first taking focus.
        tile.setFocusableInTouchMode(false);
        tile.setElevation(4.0f * density);
        FrameLayout stage = new FrameLayout(activity);
        stage.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((large ? 82 : 68) * density)));
        TextView fallback = new TextView(activity);
        fallback.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        fallback.setGravity(Gravity.CENTER);
        // The fallback shows the title's first character upper-cased, so "news" gives "N". A null
        // or empty title uses a decoded default.
        fallback.setText(entry.title == null || entry.title.length() == 0 ? StringDecoder.decode("") : entry.title.substring(0, 1).toUpperCase(Locale.ROOT));
        fallback.setTextColor(-10443270);
        fallback.setTextSize(large ? 25 : 21);
        fallback.setTypeface(Typeface.DEFAULT_BOLD);
        ImageView icon = new ImageView(activity);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        iconParams.setMargins((int) (5.0f * density), (int) (5.0f * density), (int) (5.0f * density), (int) (5.0f * density));
        icon.setLayoutParams(iconParams);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        GradientDrawable capsule = new GradientDrawable();
        capsule.setColor(-16050392);
        capsule.setCornerRadius(14.0f * density);
        icon.setBackground(capsule);
        try {
            icon.setClipToOutline(true);
        } catch (Exception ignored) {
        }
        try {
            icon.setImageResource(R.drawable.ic_live_tv_black_24dp);
        } catch (Exception ignored) {
        }
        // The placeholder icon starts visible and the letter hidden; loadIcon applies the same
        // state again before choosing a source.
        icon.setVisibility(View.VISIBLE);
        fallback.setVisibility(View.GONE);
        stage.addView(fallback);
        stage.addView(icon);
        TextView title = new TextView(activity);
        // Height 0 with weight 1 lets the title fill whatever vertical space the icon stage
        // leaves.
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f);
        titleParams.topMargin = (int) (5.0f * density);
        title.setLayoutParams(titleParams);
        title.setGravity(Gravity.CENTER);
        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setText(entry.title);
        title.setTextColor(-460036);
        title.setTextSize(large ? 12 : 10);
        title.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        tile.addView(stage);
        tile.addView(title);
        // Adds a 3 dp accent bar under the title; refresh always passes true.
        if (showRail) {
            View rail = new View(activity);
            LinearLayout.LayoutParams railParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (3.0f * density));
            railParams.topMargin = (int) (3.0f * density);
            rail.setLayoutParams(railParams);
            GradientDrawable railBg = new GradientDrawable();
            railBg.setColor(-15299329);
            railBg.setCornerRadius(3.0f * density);
            rail.setBackground(railBg);
            tile.addView(rail);
        }
        // Density is passed as the elevation base, so focus elevation scales with density like the
        // 4 dp set above.
        tile.setOnFocusChangeListener(new ScaleOnFocusListener(this, density));
        tile.setOnClickListener(new ItemClickListener(this, channelOpener, entry));
        loadIcon(icon, fallback, entry.logoUrl);
        return tile;
    }

    /**
     * Resets the icon to the placeholder with 8 dp padding, then either shows a cached bitmap at
     * once or queues a download. Every path that reaches the URL check sets a tag, so
     * IconDisplayTask always has one to compare.
     */
    void loadIcon(ImageView icon, TextView fallback, String url) {
        if (icon == null) {
            return;
        }
        try {
            icon.setImageResource(R.drawable.ic_live_tv_black_24dp);
        } catch (Exception ignored) {
        }
        icon.setVisibility(View.VISIBLE);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setPadding((int) (8.0f * density), (int) (8.0f * density), (int) (8.0f * density), (int) (8.0f * density));
        if (fallback != null) {
            fallback.setVisibility(View.GONE);
        }
        // A URL that is null, blank or does not start with the decoded prefix gets a decoded tag
        // and no download.
        if (url == null || url.trim().equals("") || !url.startsWith(StringDecoder.decode(""))) {
            icon.setTag(StringDecoder.decode(""));
            return;
        }
        // The trimmed URL serves as both cache key and tag, matching the key IconDownloadTask
        // stores under.
        String clean = url.trim();
        Bitmap cached = (Bitmap) bitmapCache.get(clean);
        if (cached == null) {
            // The tag is set before queueing so the later display step compares against this URL.
            icon.setTag(clean);
            executor.execute(new IconDownloadTask(this, clean, headerValue, sendExtraHeader, bitmapCache, mainHandler, icon, fallback));
        } else {
            // A cached bitmap is shown with the padding removed, the same way IconDisplayTask
            // shows a downloaded one.
            icon.setPadding(0, 0, 0, 0);
            icon.setImageBitmap(cached);
            icon.setVisibility(View.VISIBLE);
            if (fallback != null) {
                fallback.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns each top-level key whose value is a JSON object into one ItemHolder and skips
     * non-object values. Missing fields fall back to defaults: an empty logo URL, and 0 for
     * timestamp and count. If parsing throws, it returns whatever was collected before the
     * failure.
     */
    ArrayList loadRecentItems() {
        ArrayList result = new ArrayList();
        try {
            String raw = prefs.getString(prefsKey, StringDecoder.decode(""));
            // A null or blank stored string is replaced by a decoded default before parsing.
            JSONObject object = new JSONObject(raw == null || raw.trim().equals("") ? StringDecoder.decode("") : raw);
            Iterator keys = object.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                JSONObject channel = object.optJSONObject(key);
                if (channel != null) {
                    ItemHolder item = new ItemHolder(activity);
                    item.key = key;
                    item.title = channel.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                    item.logoUrl = channel.optString(StringDecoder.decode(""), "");
                    item.label = channel.optString(StringDecoder.decode(""), StringDecoder.decode(""));
                    // A timestamp of 0 sorts last under RecentTimeComparator.
                    item.timestamp = channel.optLong(StringDecoder.decode(""), 0L);
                    item.count = channel.optInt(StringDecoder.decode(""), 0);
                    result.add(item);
                }
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Rebuilds the row from storage on every call. Both containers are emptied first so repeated
     * refreshes do not duplicate tiles.
     */
    void refresh() {
        ArrayList recents = loadRecentItems();
        tileContainer.removeAllViews();
        hiddenContainer.removeAllViews();
        // With no stored entries, both the section and its header are hidden.
        if (recents.size() == 0) {
            sectionView.setVisibility(View.GONE);
            headerView.setVisibility(View.GONE);
            return;
        }
        // Sorting a copy leaves the order of recents unchanged.
        ArrayList visible = new ArrayList(recents);
        Collections.sort(visible, new RecentTimeComparator(this));
        // Show at most 10 tiles on large layouts, 8 otherwise
        int visibleCount = Math.min(visible.size(), large ? 10 : 8);
        for (int i = 0; i < visibleCount; i++) {
            // For example, 12 entries on a normal layout give tiles to the 8 newest only.
            tileContainer.addView(createTile((ItemHolder) visible.get(i), true));
        }
        sectionView.setVisibility(visibleCount > 0 ? View.VISIBLE : View.GONE);
        ArrayList popularItems = new ArrayList(recents);
        Collections.sort(popularItems, new UsageCountComparator(this));
        headerView.setVisibility(View.GONE);
    }
}
