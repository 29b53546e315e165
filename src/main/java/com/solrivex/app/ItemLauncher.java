/*
 * Turns a clicked ListEntry into an explicit Intent for MainActivity. The intent carries a URL
 * built from the base URL, the encoded title and category, the entry id and a checked image value,
 * plus several extras. launch calls startSimple when item.selected is true and startDetailed
 * otherwise. The two build identical intents except for the title extra: startSimple sends
 * item.title, while startDetailed sends the series name or title, with season and episode appended
 * when both are present. Any exception while building or starting the intent is swallowed, so a
 * failed launch does nothing visible.
 */
package com.solrivex.app;

import android.content.Intent;
import android.net.Uri;

import com.strings.codec.runtime.util.StringDecoder;

/**
 * The fields are fixed at construction and used for every launch. Only the ListEntry changes from
 * call to call.
 */
class ItemLauncher
{
    final HomeActivity activity;

    private final String baseUrl;
    private final String title;
    private final String category;
    private final String source;
    private final String tag;
    private final boolean enabled;

    ItemLauncher(
            HomeActivity activity,
            String baseUrl,
            String title,
            String category,
            String source,
            String tag,
            boolean enabled
    )
    {
        this.activity = activity;
        this.baseUrl = baseUrl;
        this.title = title;
        this.category = category;
        this.source = source;
        this.tag = tag;
        this.enabled = enabled;
    }

    void startSimple(ListEntry item)
    {
        try
        {
            // A null image becomes a decoded default, and any other value is trimmed.
            // String.matches requires the whole value to fit the decoded pattern, and a value that
            // doesn't is replaced, so the URL always ends in either a matching value or the
            // decoded fallback.
            String rawImage = item.image;

            if (rawImage == null)
            {
                rawImage = StringDecoder.decode("");
            }
            else
            {
                rawImage = rawImage.trim();
            }

            if (!rawImage.matches(StringDecoder.decode("")))
            {
                rawImage = StringDecoder.decode("");
            }

            // title and category are percent-encoded with Uri.encode. item.id and rawImage are
            // appended as they are, between decoded separators.
            String url =
                    baseUrl +
                            StringDecoder.decode("") +
                            Uri.encode(title) +
                            StringDecoder.decode("") +
                            Uri.encode(category) +
                            StringDecoder.decode("") +
                            item.id +
                            StringDecoder.decode("") +
                            rawImage;

            Intent intent = new Intent();

            intent.setClass(activity, MainActivity.class);

            // Extra keys and several values come from StringDecoder. Two of the extras carry empty
            // strings.
            intent.putExtra(StringDecoder.decode(""), url);
            intent.putExtra(StringDecoder.decode(""), source);
            intent.putExtra(StringDecoder.decode(""), "");
            intent.putExtra(StringDecoder.decode(""), "");
            intent.putExtra(StringDecoder.decode(""), tag);
            intent.putExtra(StringDecoder.decode(""), item.title);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            // enabled chooses between two decoded values for this extra.
            intent.putExtra(StringDecoder.decode(""), enabled
                    ? StringDecoder.decode("")
                    : StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), item.id);

            activity.startActivity(intent);
        }
        catch (Exception ignored)
        {
        }
    }

    void startDetailed(ListEntry item)
    {
        try
        {
            String rawImage = item.image;

            if (rawImage == null)
            {
                rawImage = StringDecoder.decode("");
            }
            else
            {
                rawImage = rawImage.trim();
            }

            if (!rawImage.matches(StringDecoder.decode("")))
            {
                rawImage = StringDecoder.decode("");
            }

            String url =
                    baseUrl +
                            StringDecoder.decode("") +
                            Uri.encode(title) +
                            StringDecoder.decode("") +
                            Uri.encode(category) +
                            StringDecoder.decode("") +
                            item.id +
                            StringDecoder.decode("") +
                            rawImage;

            // Example: seriesName "  ", title "Pilot", season "1", episode "3" gives "Pilot", then
            // a separator and "1", then a separator and "3". Season and episode are checked
            // without trimming, so whitespace-only values count as present.
            String info = item.seriesName;

            if (info == null || info.trim().equals(""))
            {
                info = item.title;
            }

            if (item.season != null &&
                    !item.season.equals("") &&
                    item.episode != null &&
                    !item.episode.equals(""))
            {
                info =
                        info +
                                StringDecoder.decode("") +
                                item.season +
                                StringDecoder.decode("") +
                                item.episode;
            }

            Intent intent = new Intent();

            intent.setClass(activity, MainActivity.class);

            intent.putExtra(StringDecoder.decode(""), url);
            intent.putExtra(StringDecoder.decode(""), source);
            intent.putExtra(StringDecoder.decode(""), "");
            intent.putExtra(StringDecoder.decode(""), "");
            intent.putExtra(StringDecoder.decode(""), tag);
            intent.putExtra(StringDecoder.decode(""), info);
            intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), enabled
                    ? StringDecoder.decode("")
                    : StringDecoder.decode(""));
            intent.putExtra(StringDecoder.decode(""), item.id);

            activity.startActivity(intent);
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * A null item is ignored.
     */
    void launch(ListEntry item)
    {
        if (item == null)
        {
            return;
        }

        if (item.selected)
        {
            startSimple(item);
        }
        else
        {
            startDetailed(item);
        }
    }
}
