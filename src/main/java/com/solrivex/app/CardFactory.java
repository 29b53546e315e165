/*
 * Builds the focusable poster and landscape tiles for a home-screen row. Each tile gets a
 * state-dependent rounded background, focus and touch animations, an image loaded in the
 * background, and a click listener that hands its entry to ItemLauncher. Both card builders call
 * makeInteractive and end with loadImage. loadImage shows a placeholder, then either applies a
 * cached bitmap at once or queues an ImageDownloader on the shared executor. The downloader posts
 * back through the handler, and the image view's tag decides whether a late result is still
 * applied. Every size is a dp value multiplied by density.
 */
package com.solrivex.app;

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
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.strings.codec.runtime.util.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * One instance serves every card it builds, so the cache, executor, handler and launcher passed in
 * are shared by all of them. A bitmap fetched for one card is therefore reused by any later card
 * with the same URL.
 */
class CardFactory
{
    /**
     * Used as the Context for every view this class creates.
     */
    final HomeActivity activity;

    /**
     * Converts dp to pixels, and the int casts truncate: at density 2.0 an 11 dp margin becomes 22
     * px, and at 1.5 a 7 dp padding becomes 10 px.
     */
    private final float density;
    /**
     * Raw LruCache keyed by the trimmed URL string, holding Bitmap values; each ImageDownloader
     * receives this same instance and fills it.
     */
    private final LruCache imageCache;
    private final ExecutorService executor;
    /**
     * Selects the bigger dimensions and text sizes throughout, e.g. a portrait card of 168x292 dp
     * instead of 126x232 dp.
     */
    private final boolean large;
    /**
     * Passed unchanged to every ImageDownloader, which sends it as a request header value.
     */
    private final String referer;
    /**
     * Forwarded to ImageDownloader, where it switches on one additional request header.
     */
    private final boolean useHeader;
    /**
     * ImageApplier changes views, which Android only allows on the thread that owns them, so
     * results are posted through this handler.
     */
    private final Handler handler;
    private final ItemLauncher launcher;

    CardFactory(
            HomeActivity activity,
            float density,
            LruCache imageCache,
            ExecutorService executor,
            boolean large,
            String referer,
            boolean useHeader,
            Handler handler,
            ItemLauncher launcher
    )
    {
        this.activity = activity;
        this.density = density;
        this.imageCache = imageCache;
        this.executor = executor;
        this.large = large;
        this.referer = referer;
        this.useHeader = useHeader;
        this.handler = handler;
        this.launcher = launcher;
    }

    /**
     * radius is in dp. Focused, hovered and pressed states all share the brighter gradient with a
     * 2 dp blue stroke, while other states get the darker fill with a 1 dp stroke. With radius 16
     * at density 2 the corners are 32 px.
     */
    Drawable createSelectorBackground(float radius)
    {
        StateListDrawable drawable = new StateListDrawable();

        GradientDrawable focused = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{
                        0xFF153C68,
                        0xFF0C223D
                }
        );

        focused.setCornerRadius(radius * density);
        focused.setStroke(
                (int) (2 * density),
                0xFF4AA8FF
        );

        GradientDrawable normal = new GradientDrawable(
                GradientDrawable.Orientation.TL_BR,
                new int[]{
                        0xFF10243E,
                        0xFF09182B
                }
        );

        normal.setCornerRadius(radius * density);
        normal.setStroke(
                (int) (1 * density),
                0xFF234768
        );

        drawable.addState(
                new int[]{android.R.attr.state_focused},
                focused
        );

        drawable.addState(
                new int[]{android.R.attr.state_hovered},
                focused
        );

        drawable.addState(
                new int[]{android.R.attr.state_pressed},
                focused
        );

        // An empty state set matches every state, and StateListDrawable uses the first entry that
        // matches, so this fallback has to stay last or it would hide the focused look.
        drawable.addState(
                new int[]{},
                normal
        );

        return drawable;
    }

    /**
     * Returns a new drawable on each call, so each view that uses it holds its own instance: a
     * flat dark fill with 14 dp corners.
     */
    GradientDrawable createPlaceholderBackground()
    {
        GradientDrawable background =
                new GradientDrawable();

        background.setColor(0xFF0B1728);
        background.setCornerRadius(14 * density);

        return background;
    }

    /**
     * Lays out a vertical card with an image frame on top, an optional badge in the frame's
     * corner, and a title of up to two lines below. When lastInRow is true the 11 dp end margin is
     * left out, so the last card ends flush with the row.
     */
    View createPortraitCard(
            ListEntry item,
            boolean lastInRow
    )
    {
        LinearLayout card =
                new LinearLayout(activity);

        int cardWidth =
                large ? 168 : 126;

        int cardHeight =
                large ? 292 : 232;

        LinearLayout.LayoutParams cardParams =
                new LinearLayout.LayoutParams(
                        (int) (cardWidth * density),
                        (int) (cardHeight * density)
                );

        card.setLayoutParams(cardParams);

        // The cast is valid because cardParams, a LinearLayout.LayoutParams, was attached just
        // above.
        if (!lastInRow)
        {
            LinearLayout.LayoutParams margins =
                    (LinearLayout.LayoutParams)
                            card.getLayoutParams();

            margins.setMarginEnd(
                    (int) (11 * density)
            );

            card.setLayoutParams(margins);
        }

        card.setOrientation(
                LinearLayout.VERTICAL
        );

        card.setPadding(
                (int) (7 * density),
                (int) (7 * density),
                (int) (7 * density),
                (int) (8 * density)
        );

        card.setBackground(
                createSelectorBackground(16)
        );

        makeInteractive(card);

        FrameLayout imageFrame =
                new FrameLayout(activity);

        // The frame is 222 dp (large) or 174 dp tall. The title then gets what remains: for large,
        // 292 − 7 − 8 padding − 222 − 8 top margin = 47 dp; for small, 232 − 15 − 174 − 8 = 35 dp.
        LinearLayout.LayoutParams frameParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (int) ((large ? 222 : 174) * density)
                );

        imageFrame.setLayoutParams(frameParams);

        imageFrame.setBackground(
                createPlaceholderBackground()
        );

        // An exception here is swallowed, so the card is still built, only without clipping on the
        // frame.
        try
        {
            imageFrame.setClipToOutline(true);
        }
        catch (Exception ignored)
        {
        }

        ImageView image =
                new ImageView(activity);

        image.setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        image.setScaleType(
                ImageView.ScaleType.CENTER_CROP
        );

        image.setBackground(
                createPlaceholderBackground()
        );

        // 14 dp matches the placeholder's corner radius, so the loaded picture keeps the same
        // rounded shape.
        clipToRoundedOutline(
                image,
                14
        );

        image.setAlpha(1.0f);
        // item.group is also the URL given to loadImage below, which overwrites this tag with the
        // trimmed URL or with a decoded fallback.
        image.setTag(item.group);

        imageFrame.addView(image);

        // The badge appears only when item.url is non-null, not blank after trimming, and not
        // equal to one decoded string. Its text is a decoded prefix followed by the untrimmed
        // value.
        boolean hasBadge =
                item.url != null &&
                        !item.url.trim().equals("") &&
                        !item.url.equals(StringDecoder.decode(""));

        if (hasBadge)
        {
            TextView badge =
                    new TextView(activity);

            // The badge is 28 dp tall and pinned to the top-right corner with a 7 dp inset. Its
            // width wraps the text plus 8 dp of padding on each side.
            FrameLayout.LayoutParams badgeParams =
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            (int) (28 * density),
                            Gravity.END | Gravity.TOP
                    );

            badgeParams.setMargins(
                    0,
                    (int) (7 * density),
                    (int) (7 * density),
                    0
            );

            badge.setLayoutParams(badgeParams);
            badge.setGravity(Gravity.CENTER);

            badge.setPadding(
                    (int) (8 * density),
                    0,
                    (int) (8 * density),
                    0
            );

            badge.setText(
                    StringDecoder.decode("") +
                            item.url
            );

            badge.setTextColor(0xFFFFFFFF);
            badge.setTextSize(11);
            badge.setTypeface(
                    Typeface.DEFAULT_BOLD
            );

            GradientDrawable badgeBackground =
                    new GradientDrawable();

            // An alpha of 0xE6 makes the fill about 90% opaque, so the poster shows faintly
            // through the badge.
            badgeBackground.setColor(0xE6253B55);
            badgeBackground.setCornerRadius(9 * density);
            badgeBackground.setStroke(
                    (int) (1 * density),
                    0xFF4F78A5
            );

            badge.setBackground(
                    badgeBackground
            );

            imageFrame.addView(badge);
        }

        TextView title =
                new TextView(activity);

        // A height of 0 with weight 1 makes the title take exactly the height left under the image
        // frame, as worked out above.
        LinearLayout.LayoutParams titleParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        0,
                        1.0f
                );

        titleParams.topMargin =
                (int) (8 * density);

        title.setLayoutParams(titleParams);

        title.setText(item.title);
        title.setTextColor(0xFFF8FAFC);
        title.setTextSize(large ? 13 : 11);

        title.setTypeface(
                Typeface.DEFAULT,
                Typeface.BOLD
        );

        title.setMaxLines(2);
        title.setEllipsize(TextUtils.TruncateAt.END);
        title.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);

        card.addView(imageFrame);
        card.addView(title);

        // A click goes through PortraitClickListener to launcher.launch, which picks the simple or
        // detailed start from item.selected.
        card.setOnClickListener(
                new PortraitClickListener(
                        this,
                        launcher,
                        item
                )
        );

        // Started only after the view tree is complete. On a cache hit the bitmap is set
        // synchronously inside this call.
        loadImage(
                image,
                item.group
        );

        return card;
    }

    /**
     * Takes seconds since the epoch and multiplies by 1000 for Date's milliseconds, so 86400
     * becomes 86,400,000 ms. Zero or negative input returns an empty string, and so does any
     * exception, such as a pattern the formatter rejects. The decoded pattern is formatted with
     * Locale.US in the default time zone.
     */
    String formatDate(long seconds)
    {
        if (seconds <= 0)
        {
            return "";
        }

        try
        {
            // A new formatter is built on every call, so no SimpleDateFormat instance is shared
            // between calls or threads.
            SimpleDateFormat format =
                    new SimpleDateFormat(
                            StringDecoder.decode(""),
                            Locale.US
                    );

            return format.format(
                    new Date(seconds * 1000L)
            );
        }
        catch (Exception ignored)
        {
            return "";
        }
    }

    /**
     * Collects up to three parts in a fixed order: season, episode, date. A blank season or
     * episode is skipped, and the two that remain get a decoded prefix before the trimmed value.
     * When nothing is collected a decoded fallback string is returned. For example, season " 2 ",
     * an empty episode and timestamp 0 leave one part, the prefix plus "2", with no separator.
     */
    String buildSubtitle(ListEntry item)
    {
        ArrayList<String> parts =
                new ArrayList<>();

        if (item.season != null &&
                !item.season.trim().equals(""))
        {
            parts.add(
                    StringDecoder.decode("") +
                            item.season.trim()
            );
        }

        if (item.episode != null &&
                !item.episode.trim().equals(""))
        {
            parts.add(
                    StringDecoder.decode("") +
                            item.episode.trim()
            );
        }

        String date = formatDate(item.timestamp);

        if (!date.equals(""))
        {
            parts.add(date);
        }

        if (parts.size() == 0)
        {
            return StringDecoder.decode("");
        }

        StringBuilder output =
                new StringBuilder();

        // A separator goes before every part except the first, so n parts get n − 1 separators.
        for (int index = 0; index < parts.size(); index++)
        {
            if (index > 0)
            {
                output.append(
                        StringDecoder.decode("")
                );
            }

            output.append(parts.get(index));
        }

        return output.toString();
    }

    /**
     * Cards are focusable for D-pad navigation but not focusable in touch mode, so a tap fires the
     * click directly instead of first taking focus. The 4 dp base elevation equals the value
     * CardFocusListener restores when focus leaves.
     */
    void makeInteractive(View card)
    {
        card.setClickable(true);
        card.setFocusable(true);
        card.setFocusableInTouchMode(false);
        card.setElevation(4 * density);

        card.setOnFocusChangeListener(
                new CardFocusListener(
                        this,
                        density
                )
        );

        // CardTouchListener returns false, so the click listener set by the card builders still
        // receives the tap.
        card.setOnTouchListener(
                new CardTouchListener(this)
        );
    }

    /**
     * A null target is ignored. The outline comes from RoundedOutlineProvider with radius in dp,
     * and any exception is swallowed, leaving the view unclipped.
     */
    void clipToRoundedOutline(
            View target,
            float radius
    )
    {
        if (target == null)
        {
            return;
        }

        try
        {
            target.setOutlineProvider(
                    new RoundedOutlineProvider(
                            this,
                            radius,
                            density
                    )
            );

            target.setClipToOutline(true);
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * Shows the logo centered inside 18 dp of padding. setBitmap later undoes both the padding and
     * the scale type. If setting the resource fails, the padding and scale type are still applied.
     */
    void showPlaceholder(
            ImageView imageView
    )
    {
        if (imageView == null)
        {
            return;
        }

        try
        {
            imageView.setImageResource(
                    R.drawable.logo_default
            );
        }
        catch (Exception ignored)
        {
        }

        imageView.setScaleType(
                ImageView.ScaleType.CENTER_INSIDE
        );

        imageView.setPadding(
                (int) (18 * density),
                (int) (18 * density),
                (int) (18 * density),
                (int) (18 * density)
        );

        imageView.setAlpha(1.0f);
    }

    /**
     * Does nothing if either argument is null. Zero padding and CENTER_CROP undo showPlaceholder,
     * so the bitmap fills the whole view.
     */
    void setBitmap(
            ImageView imageView,
            Bitmap bitmap
    )
    {
        if (imageView == null ||
                bitmap == null)
        {
            return;
        }

        imageView.setPadding(
                0,
                0,
                0,
                0
        );

        imageView.setScaleType(
                ImageView.ScaleType.CENTER_CROP
        );

        imageView.setImageBitmap(bitmap);
        imageView.setAlpha(1.0f);
    }

    /**
     * The placeholder is set first, so the view shows the logo whether the URL is rejected,
     * cached, or still downloading.
     */
    void loadImage(
            ImageView imageView,
            String rawUrl
    )
    {
        if (imageView == null)
        {
            return;
        }

        showPlaceholder(imageView);

        // Rejects a null or blank value, and any value that does not start with a decoded prefix.
        // The prefix test runs on the untrimmed string, so a value with leading spaces is
        // rejected.
        if (rawUrl == null ||
                rawUrl.trim().equals("") ||
                !rawUrl.startsWith(StringDecoder.decode("")))
        {
            // Replacing the tag means any download still pending for an earlier URL no longer
            // matches when ImageApplier compares tags.
            imageView.setTag(
                    StringDecoder.decode("")
            );

            return;
        }

        String url =
                rawUrl.trim();

        // The tag lets the downloader check that the view still wants this URL.
        imageView.setTag(url);

        // The cache key is the trimmed URL. A hit is applied straight away, without the fade that
        // ImageApplier adds.
        Bitmap cached =
                (Bitmap) imageCache.get(url);

        if (cached != null)
        {
            setBitmap(imageView, cached);
            return;
        }

        // Nothing records URLs that are already downloading, so two cards with the same uncached
        // URL each start their own download.
        executor.execute(
                new ImageDownloader(
                        this,
                        url,
                        referer,
                        useHeader,
                        imageCache,
                        handler,
                        imageView
                )
        );
    }

    /**
     * Stacks four layers in a FrameLayout, where later children draw on top: the image, a
     * darkening gradient, a centered mark, and a text block at the bottom. The card is 330x188 dp
     * when large, otherwise 258x152 dp. It uses LinearLayout.LayoutParams, so the row it goes into
     * is a LinearLayout.
     */
    View createLandscapeCard(
            ListEntry item,
            boolean lastInRow
    )
    {
        FrameLayout card =
                new FrameLayout(activity);

        int cardWidth =
                large ? 330 : 258;

        int cardHeight =
                large ? 188 : 152;

        LinearLayout.LayoutParams cardParams =
                new LinearLayout.LayoutParams(
                        (int) (cardWidth * density),
                        (int) (cardHeight * density)
                );

        card.setLayoutParams(cardParams);

        if (!lastInRow)
        {
            LinearLayout.LayoutParams margins =
                    (LinearLayout.LayoutParams)
                            card.getLayoutParams();

            margins.setMarginEnd(
                    (int) (11 * density)
            );

            card.setLayoutParams(margins);
        }

        card.setBackground(
                createSelectorBackground(17)
        );

        // 6 dp of padding on every side insets the image inside the selector's stroke and rounded
        // corners.
        makeInteractive(card);

        card.setPadding(
                (int) (6 * density),
                (int) (6 * density),
                (int) (6 * density),
                (int) (6 * density)
        );

        ImageView image =
                new ImageView(activity);

        image.setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        image.setScaleType(
                ImageView.ScaleType.CENTER_CROP
        );

        image.setBackground(
                createPlaceholderBackground()
        );

        clipToRoundedOutline(
                image,
                14
        );

        image.setAlpha(1.0f);
        image.setTag(item.group);

        card.addView(image);

        View overlay =
                new View(activity);

        overlay.setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                )
        );

        // The gradient runs from nearly transparent at the top to almost opaque dark blue at the
        // bottom, so the white text placed there stays readable over any image.
        GradientDrawable overlayDrawable =
                new GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{
                                0x12000000,
                                0x55000000,
                                0xE80A1423
                        }
                );

        overlayDrawable.setCornerRadius(
                13 * density
        );

        overlay.setBackground(
                overlayDrawable
        );

        card.addView(overlay);

        TextView playMark =
                new TextView(activity);

        // A 48 dp square centered on the card, showing decoded text at 25 sp.
        playMark.setLayoutParams(
                new FrameLayout.LayoutParams(
                        (int) (48 * density),
                        (int) (48 * density),
                        Gravity.CENTER
                )
        );

        playMark.setGravity(Gravity.CENTER);
        playMark.setText(StringDecoder.decode(""));
        playMark.setTextColor(0xF2FFFFFF);
        playMark.setTextSize(25);

        card.addView(playMark);

        LinearLayout textContainer =
                new LinearLayout(activity);

        // Pins the text block to the bottom, with 13 dp insets at the sides and 11 dp at the
        // bottom.
        FrameLayout.LayoutParams textParams =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                );

        textParams.setMargins(
                (int) (13 * density),
                0,
                (int) (13 * density),
                (int) (11 * density)
        );

        textContainer.setLayoutParams(textParams);

        textContainer.setOrientation(
                LinearLayout.VERTICAL
        );

        TextView title =
                new TextView(activity);

        // Uses the series name when it is not blank after trimming (the untrimmed value is shown),
        // otherwise the entry's title.
        String displayTitle =
                item.seriesName != null &&
                        !item.seriesName.trim().equals("")
                        ? item.seriesName
                        : item.title;

        title.setText(displayTitle);
        title.setTextColor(0xFFFFFFFF);

        title.setTextSize(
                large ? 16 : 14
        );

        title.setTypeface(
                Typeface.DEFAULT_BOLD
        );

        title.setMaxLines(1);

        title.setEllipsize(
                TextUtils.TruncateAt.END
        );

        TextView subtitle =
                new TextView(activity);

        // One line built by buildSubtitle from the season, episode and date, with a decoded
        // fallback when all three are missing.
        subtitle.setText(
                buildSubtitle(item)
        );

        subtitle.setTextColor(0xFFCBD5E1);

        subtitle.setTextSize(
                large ? 12 : 11
        );

        subtitle.setMaxLines(1);

        LinearLayout.LayoutParams subtitleParams =
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );

        subtitleParams.topMargin =
                (int) (3 * density);

        subtitle.setLayoutParams(subtitleParams);

        textContainer.addView(title);
        textContainer.addView(subtitle);

        card.addView(textContainer);

        // Routes the click to launcher.launch in the same way as the portrait card.
        card.setOnClickListener(
                new LandscapeClickListener(
                        this,
                        launcher,
                        item
                )
        );

        loadImage(
                image,
                item.group
        );

        return card;
    }
}
