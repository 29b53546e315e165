/*
 * Drives the movie details panel for a list item. show first fills the views from the item itself
 * through bindItem, fades the panel in and hands a DetailsLoadTask to the executor. That task
 * fetches JSON through read or the disk cache, and back on the handler bindDetails replaces the
 * placeholders with richer values. State is shared through one-element arrays: requestCounter
 * numbers each show and hide so late results can be recognised and dropped, while itemHolder,
 * positionHolder and cachedSelections hold the current item, its list position and a filtered
 * value. hide invalidates the request and fades out, and PanelHideTask completes the close.
 */
package com.solrivex.app;

import org.json.JSONArray;
import org.json.JSONObject;

import com.strings.codec.runtime.util.StringDecoder;

class MovieDetailsBinder {
    final com.solrivex.app.MoviesActivity activity;
    private final android.widget.LinearLayout tagsLayout;
    private final float density;
    private final String baseUrl;
    private final String apiKey;
    private final String language;
    private final String userAgent;
    private final boolean useAuthHeader;
    private final android.widget.TextView titleView;
    private final android.widget.TextView originalTitleView;
    private final android.widget.TextView taglineView;
    private final RatingParser ratingFormatter;
    private final android.widget.TextView ratingView;
    private final android.widget.TextView genresView;
    private final android.widget.TextView yearView;
    private final android.widget.TextView castView;
    private final android.widget.TextView directorView;
    private final android.widget.TextView overviewView;
    private final android.widget.TextView crewView;
    private final android.widget.TextView studioView;
    private final android.widget.TextView extraView;
    /**
     * One-element holder; only slot 0 is used, and bindItem and bindDetails write the filterValid
     * result there.
     */
    private final String[] cachedSelections;
    private final ImageLoader imageLoader;
    private final android.widget.ImageView posterView;
    private final android.widget.ImageView backdropView;
    /**
     * These holders are one-element arrays so the tasks that receive them see later writes;
     * requestCounter[0] is the id of the newest request.
     */
    private final ContentItem[] itemHolder;
    private final int[] positionHolder;
    private final int[] requestCounter;
    private final android.widget.LinearLayout placeholderLayout;
    private final android.widget.LinearLayout panelLayout;
    private final java.util.concurrent.ExecutorService executor;
    private final DiskCache responseCache;
    private final android.os.Handler mainHandler;
    private final android.widget.ImageView focusView;
    private final androidx.recyclerview.widget.RecyclerView listView;
    private final android.widget.ImageView fallbackFocusView;

    MovieDetailsBinder(
            com.solrivex.app.MoviesActivity activity,
            android.widget.LinearLayout tagsLayout,
            float density,
            String baseUrl,
            String apiKey,
            String language,
            String userAgent,
            boolean useAuthHeader,
            android.widget.TextView titleView,
            android.widget.TextView originalTitleView,
            android.widget.TextView taglineView,
            RatingParser ratingFormatter,
            android.widget.TextView ratingView,
            android.widget.TextView genresView,
            android.widget.TextView yearView,
            android.widget.TextView castView,
            android.widget.TextView directorView,
            android.widget.TextView overviewView,
            android.widget.TextView crewView,
            android.widget.TextView studioView,
            android.widget.TextView extraView,
            String[] cachedSelections,
            ImageLoader imageLoader,
            android.widget.ImageView posterView,
            android.widget.ImageView backdropView,
            ContentItem[] itemHolder,
            int[] positionHolder,
            int[] requestCounter,
            android.widget.LinearLayout placeholderLayout,
            android.widget.LinearLayout panelLayout,
            java.util.concurrent.ExecutorService executor,
            DiskCache responseCache,
            android.os.Handler mainHandler,
            android.widget.ImageView focusView,
            androidx.recyclerview.widget.RecyclerView listView,
            android.widget.ImageView fallbackFocusView) {
        this.activity = activity;
        this.tagsLayout = tagsLayout;
        this.density = density;
        this.baseUrl = baseUrl;
        this.apiKey = apiKey;
        this.language = language;
        this.userAgent = userAgent;
        this.useAuthHeader = useAuthHeader;
        this.titleView = titleView;
        this.originalTitleView = originalTitleView;
        this.taglineView = taglineView;
        this.ratingFormatter = ratingFormatter;
        this.ratingView = ratingView;
        this.genresView = genresView;
        this.yearView = yearView;
        this.castView = castView;
        this.directorView = directorView;
        this.overviewView = overviewView;
        this.crewView = crewView;
        this.studioView = studioView;
        this.extraView = extraView;
        this.cachedSelections = cachedSelections;
        this.imageLoader = imageLoader;
        this.posterView = posterView;
        this.backdropView = backdropView;
        this.itemHolder = itemHolder;
        this.positionHolder = positionHolder;
        this.requestCounter = requestCounter;
        this.placeholderLayout = placeholderLayout;
        this.panelLayout = panelLayout;
        this.executor = executor;
        this.responseCache = responseCache;
        this.mainHandler = mainHandler;
        this.focusView = focusView;
        this.listView = listView;
        this.fallbackFocusView = fallbackFocusView;
    }

    // Looks for a matching entry in a JSON array, a plain string or an array encoded as a string
    String pickString(JSONObject object, String key) {
        // Null input returns an empty string instead of throwing, which lets pickField pass absent
        // objects straight through.
        if (object == null || key == null) return "";
        try {
            JSONArray array = object.optJSONArray(key);
            // A real JSON array under the key is checked first. The first element whose trimmed
            // text starts with the decoded prefix wins and is returned trimmed.
            if (array != null && array.length() > 0) {
                for (int index = 0; index < array.length(); index++) {
                    String candidate = array.optString(index, "");
                    if (candidate != null && candidate.trim().startsWith(StringDecoder.decode(""))) return candidate.trim();
                }
            }
        } catch (Exception ignored) {
        }
        // optString turns a non-string value into its text form, so when the array scan finds
        // nothing, the same key is read as a single string.
        String value = object.optString(key, "");
        if (value == null) return "";
        value = value.trim();
        if (value.startsWith(StringDecoder.decode(""))) return value;
        // A string that starts and ends with the decoded delimiters is parsed as an array, which
        // covers lists sent as text; a parse error leaves the result empty.
        if (value.startsWith(StringDecoder.decode("")) && value.endsWith(StringDecoder.decode(""))) {
            try {
                JSONArray array = new JSONArray(value);
                for (int index = 0; index < array.length(); index++) {
                    String candidate = array.optString(index, "");
                    if (candidate != null && candidate.trim().startsWith(StringDecoder.decode(""))) return candidate.trim();
                }
            } catch (Exception ignored) {
            }
        }
        return "";
    }

    /**
     * Builds an image value in two stages. The first stage tries seven prefix-checked candidates
     * from details, movie and root, in that order. Only when all of them are empty does the second
     * stage try the raw values of two details keys and one movie key, then the caller's fallback.
     * Second-stage values are not prefix-checked, so any non-blank text passes.
     */
    String pickField(JSONObject root, JSONObject details, JSONObject movie, String fallback) {
        String image = firstNonEmpty(
                pickString(details, StringDecoder.decode("")),
                pickString(details, StringDecoder.decode("")),
                pickString(details, StringDecoder.decode("")),
                pickString(movie, StringDecoder.decode("")),
                pickString(movie, StringDecoder.decode("")),
                pickString(root, StringDecoder.decode("")),
                pickString(root, StringDecoder.decode(""))
        );
        if (!image.equals("")) return image;
        return firstNonEmpty(
                details == null ? "" : details.optString(StringDecoder.decode(""), ""),
                details == null ? "" : details.optString(StringDecoder.decode(""), ""),
                movie == null ? "" : movie.optString(StringDecoder.decode(""), ""),
                fallback
        );
    }

    /**
     * Returns the first value that is non-null, not blank after trimming and not equal, ignoring
     * case, to a decoded sentinel, and returns it trimmed. For example, (null, "  ", " x ") gives
     * "x" unless x is the sentinel. No match, or a null array, gives an empty string.
     */
    String firstNonEmpty(String... values) {
        if (values == null) return "";
        for (String value : values) {
            if (value != null && !value.trim().equals("") && !StringDecoder.decode("").equalsIgnoreCase(value.trim()))
                return value.trim();
        }
        return "";
    }

    void hide() {
        // The counter is bumped first, so any pending show or clear task for the current request
        // finds a mismatched id and does nothing, even if it runs during the fade.
        requestCounter[0]++;
        placeholderLayout.setVisibility(android.view.View.GONE);
        // The 110 ms fade ends in PanelHideTask, which sets the panel GONE and resets its alpha.
        panelLayout.animate()
                .alpha(0f)
                .setDuration(110)
                .withEndAction(new PanelHideTask(this, panelLayout, listView, positionHolder, fallbackFocusView))
                .start();
    }

    /**
     * Fills the panel synchronously from the list item so content appears before the network
     * answer. Each text view gets a decoded placeholder or an item value, the tagline is hidden,
     * and both poster and backdrop load from item.category.
     */
    void bindItem(ContentItem item) {
        String title = item.title == null ? StringDecoder.decode("") : item.title;
        titleView.setText(title);
        originalTitleView.setText(title);
        taglineView.setVisibility(android.view.View.GONE);
        String rating = ratingFormatter.formatRating(item.rating);
        // An empty formatted rating shows a decoded placeholder; otherwise a decoded label is put
        // in front of the value.
        ratingView.setText(rating.equals("") ? StringDecoder.decode("") : StringDecoder.decode("") + rating);
        genresView.setText(StringDecoder.decode(""));
        yearView.setText(StringDecoder.decode(""));
        setGenreChips(item.description != null && !item.description.trim().equals("") ? item.description : StringDecoder.decode(""));
        castView.setText(StringDecoder.decode(""));
        directorView.setText(StringDecoder.decode(""));
        overviewView.setText(StringDecoder.decode(""));
        crewView.setText(StringDecoder.decode(""));
        studioView.setText(StringDecoder.decode(""));
        // extraView is the only view cleared to an empty string, which matches bindDetails, where
        // it stays empty when there is no server value.
        extraView.setText("");
        cachedSelections[0] = filterValid(item.subtitle);
        imageLoader.display(posterView, item.category);
        imageLoader.display(backdropView, item.category);
    }

    void show(ContentItem item, int position) {
        // A null item is ignored before any shared state changes, so the current panel and request
        // stay as they are.
        if (item == null) return;
        itemHolder[0] = item;
        positionHolder[0] = position;
        // Pre-increment gives this request a new id. Starting from 0, show makes it 1 and a hide
        // then makes it 2, so a result tagged 1 that arrives later is dropped.
        int number = ++requestCounter[0];
        bindItem(item);
        placeholderLayout.setVisibility(android.view.View.VISIBLE);
        panelLayout.setVisibility(android.view.View.VISIBLE);
        // Alpha is set to 0 before the 140 ms animation so the panel fades in from transparent.
        panelLayout.setAlpha(0f);
        panelLayout.bringToFront();
        panelLayout.animate().alpha(1f).setDuration(140).start();
        panelLayout.requestFocus();
        // The load task's view slots are filled by position. placeholderLayout is its loading
        // layout, and the cast, director, overview, crew and studio views take the title-to-genres
        // slots that a failure clears. focusView takes the poster slot that later receives focus.
        executor.execute(new DetailsLoadTask(
                this,
                responseCache,
                item,
                mainHandler,
                number,
                requestCounter,
                placeholderLayout,
                castView,
                directorView,
                overviewView,
                crewView,
                studioView,
                panelLayout,
                focusView
        ));
    }

    /**
     * Fills every view from the response root, whose two nested objects are read by decoded keys.
     * A missing root or object becomes an empty JSONObject, so each optString falls back to an
     * empty string. Each field takes the first usable value across details, movie and the item
     * itself, as chosen by firstNonEmpty, and some chains end with a decoded default.
     */
    void bindDetails(ContentItem item, JSONObject root) {
        JSONObject details = root == null ? null : root.optJSONObject(StringDecoder.decode(""));
        JSONObject movie = root == null ? null : root.optJSONObject(StringDecoder.decode(""));
        if (details == null) details = new JSONObject();
        if (movie == null) movie = new JSONObject();
        String title = firstNonEmpty(
                movie.optString(StringDecoder.decode(""), ""),
                details.optString(StringDecoder.decode(""), ""),
                item.title,
                StringDecoder.decode("")
        );
        String image = firstNonEmpty(
                details.optString(StringDecoder.decode(""), ""),
                details.optString(StringDecoder.decode(""), ""),
                movie.optString(StringDecoder.decode(""), ""),
                item.category
        );
        String backdrop = pickField(root, details, movie, item.category);
        String location = firstNonEmpty(
                details.optString(StringDecoder.decode(""), ""),
                details.optString(StringDecoder.decode(""), ""),
                StringDecoder.decode("")
        );
        String tagline = firstNonEmpty(
                details.optString(StringDecoder.decode(""), ""),
                details.optString(StringDecoder.decode(""), "")
        );
        String genres = firstNonEmpty(
                details.optString(StringDecoder.decode(""), ""),
                movie.optString(StringDecoder.decode(""), ""),
                item.description,
                StringDecoder.decode("")
        );
        String crew = firstNonEmpty(
                details.optString(StringDecoder.decode(""), ""),
                details.optString(StringDecoder.decode(""), ""),
                details.optString(StringDecoder.decode(""), ""),
                movie.optString(StringDecoder.decode(""), ""),
                movie.optString(StringDecoder.decode(""), "")
        );
        // When neither object has this field, the first regex match inside the crew text is used
        // instead.
        String genresText = firstNonEmpty(
                details.optString(StringDecoder.decode(""), ""),
                movie.optString(StringDecoder.decode(""), ""),
                findFirstMatch(crew)
        );
        String year = firstNonEmpty(details.optString(StringDecoder.decode(""), ""), movie.optString(StringDecoder.decode(""), ""));
        // item.rating counts only when positive, so a zero rating never stands in for a missing
        // one; formatRating then caps and formats the result.
        String rating = formatRating(firstNonEmpty(
                details.optString(StringDecoder.decode(""), ""),
                movie.optString(StringDecoder.decode(""), ""),
                item.rating > 0 ? String.valueOf(item.rating) : ""
        ));
        String cast = firstNonEmpty(details.optString(StringDecoder.decode(""), ""), movie.optString(StringDecoder.decode(""), ""));
        String overview = firstNonEmpty(details.optString(StringDecoder.decode(""), ""), details.optString(StringDecoder.decode(""), ""));
        String player = firstNonEmpty(details.optString(StringDecoder.decode(""), ""), movie.optString(StringDecoder.decode(""), ""));
        String server = firstNonEmpty(details.optString(StringDecoder.decode(""), ""), movie.optString(StringDecoder.decode(""), ""));
        // cachedSelections[0] gets the movie value, or else the item subtitle, but only after it
        // passes filterValid.
        cachedSelections[0] = filterValid(firstNonEmpty(movie.optString(StringDecoder.decode(""), ""), item.subtitle));

        titleView.setText(title);
        originalTitleView.setText(title);
        // Unlike bindItem, this shows the tagline view again when a tagline exists.
        if (tagline.equals("")) {
            taglineView.setVisibility(android.view.View.GONE);
        } else {
            taglineView.setText(tagline);
            taglineView.setVisibility(android.view.View.VISIBLE);
        }
        ratingView.setText(rating.equals("") ? StringDecoder.decode("") : StringDecoder.decode("") + rating);
        genresView.setText(genresText.equals("") ? StringDecoder.decode("") : genresText);
        yearView.setText(year.equals("") ? StringDecoder.decode("") : year);
        setGenreChips(genres);
        castView.setText(location);
        directorView.setText(StringDecoder.decode("") + (cast.equals("") ? StringDecoder.decode("") : cast));
        overviewView.setText(StringDecoder.decode("") + (overview.equals("") ? StringDecoder.decode("") : overview));
        // The crew line falls back to genresText, then to a decoded placeholder.
        crewView.setText(StringDecoder.decode("") + (crew.equals("") ? (genresText.equals("") ? StringDecoder.decode("") : genresText) : crew));
        studioView.setText(StringDecoder.decode("") + (player.equals("") ? StringDecoder.decode("") : player));
        // When there is no server value, extraView stays blank with no label.
        extraView.setText(server.equals("") ? "" : StringDecoder.decode("") + server);
        imageLoader.display(posterView, image);
        imageLoader.display(backdropView, backdrop);
    }

    /**
     * Rebuilds the tag row. Blank input becomes a decoded default, which is then split on a
     * decoded regex. Parts are trimmed and collected in a LinkedHashSet, so empty parts are
     * dropped and repeats keep only their first position; for example, parts " A", "B ", "A" give
     * chips A and B.
     */
    void setGenreChips(String genres) {
        tagsLayout.removeAllViews();
        String value = genres == null ? "" : genres.trim();
        if (value.equals("")) value = StringDecoder.decode("");
        String[] parts = value.split(StringDecoder.decode(""));
        java.util.LinkedHashSet<String> values = new java.util.LinkedHashSet<>();
        for (String part : parts) {
            if (part == null) continue;
            part = part.trim();
            if (!part.equals("")) values.add(part);
        }
        // If every part was blank, one chip holding the whole trimmed value is still added, so the
        // row never ends up empty.
        if (values.isEmpty()) values.add(value);
        for (String value2 : values) {
            android.widget.TextView chip = new android.widget.TextView(activity);
            chip.setText(value2);
            chip.setTextSize(11f);
            chip.setTextColor(0xFFE8F4FF);
            chip.setGravity(android.view.Gravity.CENTER);
            // Sizes are dp multiplied by density: at density 2 the padding is 22 by 12 pixels and
            // the corner radius is 36.
            chip.setPadding((int) (11 * density), (int) (6 * density), (int) (11 * density), (int) (6 * density));
            android.graphics.drawable.GradientDrawable shape = new android.graphics.drawable.GradientDrawable(
                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{0xD9142B47, 0xD9102038}
            );
            shape.setCornerRadius(18 * density);
            // Math.max keeps the stroke at least one pixel wide on screens with density below 1,
            // where (int) (1 * 0.75) would be 0.
            shape.setStroke(Math.max(1, (int) (1 * density)), 0xAA2C74B8);
            chip.setBackground(shape);
            android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                    android.view.ViewGroup.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 0, (int) (7 * density), 0);
            tagsLayout.addView(chip, params);
        }
    }

    /**
     * Compiles the decoded pattern on every call and returns the text of the first match. No
     * match, null input or a pattern error gives an empty string.
     */
    String findFirstMatch(String value) {
        if (value == null) return "";
        try {
            java.util.regex.Matcher matcher = java.util.regex.Pattern.compile(StringDecoder.decode("")).matcher(value);
            if (matcher.find()) return matcher.group();
        } catch (Exception ignored) {
        }
        return "";
    }

    /**
     * Removes a decoded substring, parses the rest as a double, caps it at 10 and formats it with
     * the US locale so the decimal separator does not follow the device locale. A parsed 12.5 is
     * formatted as 10. Values at or below zero, unparseable text and null (whose replace call
     * throws) all give an empty string.
     */
    String formatRating(String value) {
        try {
            double rating = Double.parseDouble(value.replace(StringDecoder.decode(""), StringDecoder.decode("")).trim());
            if (rating > 10) rating = 10;
            if (rating <= 0) return "";
            return String.format(java.util.Locale.US, StringDecoder.decode(""), rating);
        } catch (Exception ignored) {
            return "";
        }
    }

    String filterValid(String value) {
        // String.matches needs the whole value to fit the decoded pattern; anything else,
        // including null, becomes a decoded default.
        return value != null && value.matches(StringDecoder.decode("")) ? value : StringDecoder.decode("");
    }

    /**
     * Fetches the details text for one id with a blocking HTTP request, using the connection's
     * default method, so it must run off the UI thread, as DetailsLoadTask does.
     */
    String read(String vod) throws java.io.IOException {
        // Key, language and id are URL-encoded with a decoded charset name before being joined
        // onto the base URL with decoded separators.
        String endpoint = baseUrl + StringDecoder.decode("")
                + java.net.URLEncoder.encode(apiKey, StringDecoder.decode(""))
                + StringDecoder.decode("") + java.net.URLEncoder.encode(language, StringDecoder.decode(""))
                + StringDecoder.decode("") + java.net.URLEncoder.encode(vod, StringDecoder.decode(""));
        java.net.HttpURLConnection connection = null;
        try {
            connection = (java.net.HttpURLConnection) new java.net.URL(endpoint).openConnection();
            // The 12 s connect and 20 s read limits bound how long a background task can stall; a
            // timeout reaches the caller as an IOException.
            connection.setConnectTimeout(12000);
            connection.setReadTimeout(20000);
            connection.setInstanceFollowRedirects(true);
            connection.setUseCaches(false);
            connection.setRequestProperty(StringDecoder.decode(""), userAgent);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            if (useAuthHeader) connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
            int code = connection.getResponseCode();
            // Statuses from 200 to 399 are accepted. Anything else throws with the code added to a
            // decoded message, and DetailsLoadTask turns that into a clear.
            if (code < 200 || code >= 400) throw new java.io.IOException(StringDecoder.decode("") + code);

            java.io.BufferedReader reader = new java.io.BufferedReader(
                    new java.io.InputStreamReader(connection.getInputStream(), StringDecoder.decode(""))
            );
            // readLine drops line breaks, so lines are joined directly; JSON parses the same
            // without them.
            StringBuilder response = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) response.append(line);
            reader.close();
            return response.toString();
        } finally {
            if (connection != null) {
                try {
                    // disconnect runs on both success and failure, and its own errors are ignored
                    // so they cannot hide the result or the original exception.
                    connection.disconnect();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
