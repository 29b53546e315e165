/*
 * Resolves the player's original stream URL to the address that actually serves the media, before
 * Media3 opens it. resolveDataSpec hands only that exact URL to resolveOnce, which under a lock
 * runs followRedirects once and caches the answer for later opens. followRedirects walks up to ten
 * hops. It handles redirect statuses itself through the Location header. For readable page-like
 * responses it reads up to 256 KiB of body and pulls the next URL out with regex patterns through
 * findLink. Each hop rebuilds its request headers with buildHeaders and writes a one-line summary
 * into the shared redirectLog slot.
 */
package com.solrivex.app;

import android.net.Uri;
import android.os.Build;
import android.text.Html;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import com.strings.codec.runtime.util.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

// 🔥 قبل DataSource تحل رابط الأستريم الأصلي:
//    HTTP redirect وروابط داخل محتوى الصفحة.
final class RedirectResolver implements ResolvingDataSource.Resolver {
    /**
     * Body read cap of 262144 bytes (256 KiB); a link placed after that point in a longer page is
     * never seen.
     */
    private static final int PAGE_LIMIT = 262144;

    final PlayActivity activity;
    private final String originalUrl;
    /**
     * Caller headers; readers cast keys and values to String and skip null entries.
     */
    private final Map headers;
    /**
     * Slot 0 is shared with the caller and overwritten on every hop, so after resolution it holds
     * only the last hop's summary.
     */
    private final String[] redirectLog;
    /**
     * Empty means not yet resolved; a failed attempt leaves it empty so the next open retries.
     */
    private String resolvedUrl;

    RedirectResolver(PlayActivity activity, String originalUrl, Map headers, String[] redirectLog) {
        this.activity = activity;
        this.headers = headers;
        this.redirectLog = redirectLog;
        this.resolvedUrl = "";
        // Trimmed here, so shouldResolve only matches an incoming URI equal to this trimmed
        // string.
        this.originalUrl = originalUrl == null ? "" : originalUrl.trim();
    }

    @Override
    public DataSpec resolveDataSpec(DataSpec dataSpec) throws IOException {
        String input = dataSpec.uri.toString();
        // Any other URI, or the original one when shouldResolve rejects it, passes through
        // untouched.
        if (!shouldResolve(input)) return dataSpec;

        String finalUrl = resolveOnce(input);
        // Headers are rebuilt for the final URL and replace the request headers, so host-based
        // filtering applies to the resolved host.
        return dataSpec
                .withUri(Uri.parse(finalUrl))
                .withRequestHeaders(buildHeaders(finalUrl));
    }

    @Override
    public Uri resolveReportedUri(Uri uri) {
        // The URI reported by the upstream source is passed on unchanged.
        return uri;
    }

    /**
     * Synchronized so concurrent opens share a single resolution; only a successful result is
     * cached, for the resolver's lifetime.
     */
    private synchronized String resolveOnce(String startUrl) throws IOException {
        if (!resolvedUrl.isEmpty()) return resolvedUrl;
        resolvedUrl = followRedirects(startUrl);
        return resolvedUrl;
    }

    private String followRedirects(String startUrl) throws IOException {
        String currentUrl = startUrl;

        // Each HTTP redirect or extracted body link uses one of the 10 hops; running out ends at
        // the final throw.
        for (int redirectCount = 0; redirectCount < 10; redirectCount++) {
            // Lets cancellation stop the walk between hops.
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException(StringDecoder.decode(""));
            }

            HttpURLConnection connection = null;
            try {
                URL currentUrlObj = new URL(currentUrl);
                // Parsing first means a malformed URL fails as MalformedURLException (an
                // IOException, rethrown unchanged); non-http schemes are rejected next.
                if (!isHttpUrl(currentUrl)) throw new IOException(StringDecoder.decode(""));

                connection = (HttpURLConnection) currentUrlObj.openConnection();
                // Redirects are followed by hand so each hop is logged and gets headers filtered
                // for its own host.
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(12000);
                connection.setReadTimeout(30000);
                connection.setUseCaches(false);
                connection.setRequestMethod(StringDecoder.decode(""));
                connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));
                // Set after the fixed property, so a caller header with the same name replaces it;
                // headers the connection refuses are skipped.
                for (Object entryObj : buildHeaders(currentUrl).entrySet()) {
                    Map.Entry entry = (Map.Entry) entryObj;
                    try {
                        connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                    } catch (Exception ignored) {}
                }

                int status = connection.getResponseCode();
                String contentType = connection.getContentType();
                String contentEncoding = connection.getHeaderField(StringDecoder.decode(""));
                String contentTypeLower = contentType == null ? "" : contentType.toLowerCase(Locale.US);
                String contentEncodingLower = contentEncoding == null ? "" : contentEncoding.toLowerCase(Locale.US);
                // Stays -1 when the length is unknown or unreadable, which never trips the 1 MiB
                // check below.
                long contentLength = -1L;
                try {
                    contentLength = connection.getContentLengthLong();
                } catch (Throwable ignored) {
                }

                // Summary holds the 1-based hop number, status, content type and host.
                redirectLog[0] = StringDecoder.decode("")
                        + (redirectCount + 1)
                        + StringDecoder.decode("")
                        + status
                        + StringDecoder.decode("") + (contentType == null ? StringDecoder.decode("") : contentType)
                        + StringDecoder.decode("")
                        + currentUrlObj.getHost();

                // Treats 301, 302, 303, 307 and 308 as redirects; the Location is resolved against
                // the current URL, so base /x/y with "../z" becomes /z.
                if (status == HttpURLConnection.HTTP_MOVED_PERM
                        || status == HttpURLConnection.HTTP_MOVED_TEMP
                        || status == HttpURLConnection.HTTP_SEE_OTHER
                        || status == 307
                        || status == 308) {
                    String location = connection.getHeaderField(StringDecoder.decode(""));
                    if (location == null || location.trim().isEmpty()) {
                        throw new IOException(StringDecoder.decode(""));
                    }
                    currentUrl = resolveUrl(currentUrlObj, location);
                    continue;
                }

                // Only 1xx and 4xx/5xx fail here; other 3xx codes such as 304 continue to the
                // content checks.
                if (status < 200 || status >= 400) {
                    throw new IOException(StringDecoder.decode("") + status + StringDecoder.decode(""));
                }

                boolean directContentType = contentTypeLower.startsWith(StringDecoder.decode(""))
                        || contentTypeLower.startsWith(StringDecoder.decode(""))
                        || contentTypeLower.contains(StringDecoder.decode(""))
                        || contentTypeLower.contains(StringDecoder.decode(""))
                        || contentTypeLower.contains(StringDecoder.decode(""));

                // A matching encoding without either readable type marker means the body is not
                // inspected.
                boolean compressedUnknown = contentEncodingLower.contains(StringDecoder.decode(""))
                        && !contentTypeLower.contains(StringDecoder.decode(""))
                        && !contentTypeLower.contains(StringDecoder.decode(""));

                // No content type with a declared size above 1048576 bytes is taken as the stream
                // itself, for example 2,000,000 bytes.
                boolean suspiciousBinaryResponse = contentTypeLower.isEmpty() && contentLength > 1024L * 1024L;

                boolean readableContentType = contentTypeLower.contains(StringDecoder.decode(""))
                        || contentTypeLower.contains(StringDecoder.decode(""))
                        || contentTypeLower.isEmpty();

                // The body is searched only when all four checks allow it; otherwise the current
                // URL is treated as final.
                boolean shouldExtractBody = !directContentType
                        && !compressedUnknown
                        && !suspiciousBinaryResponse
                        && readableContentType;

                if (!shouldExtractBody) {
                    redirectLog[0] = redirectLog[0] + StringDecoder.decode("");
                    return currentUrl;
                }

                // Lowers the timeout for body reads from 30 s to 15 s.
                connection.setReadTimeout(15000);
                InputStream inputStream = connection.getInputStream();
                // equalsIgnoreCase returns false on a null encoding, so only a declared match
                // wraps the stream in GZIPInputStream.
                if (StringDecoder.decode("").equalsIgnoreCase(connection.getContentEncoding())) {
                    inputStream = new GZIPInputStream(inputStream);
                }

                String body = readStream(inputStream);
                String nextUrl = findLink(body, currentUrlObj);
                // An empty link, or one pointing back to the same page, fails instead of looping
                // until the hop limit.
                if (nextUrl == null || nextUrl.trim().isEmpty() || nextUrl.equals(currentUrl)) {
                    throw new IOException(StringDecoder.decode(""));
                }
                currentUrl = nextUrl.trim();

            } catch (IOException e) {
                // IOExceptions (timeouts, interrupts, bad status) propagate as is; anything else
                // is wrapped, so callers only ever see IOException.
                throw e;
            } catch (Exception e) {
                throw new IOException(StringDecoder.decode(""), e);
            } finally {
                // Runs on continue, return and throw alike, so each hop's connection is released.
                if (connection != null) {
                    try { connection.disconnect(); } catch (Exception ignored) {}
                }
            }
        }

        // Reached only after 10 hops without a final URL.
        throw new IOException(StringDecoder.decode(""));
    }

    /**
     * Reads in 8192-byte chunks, never past PAGE_LIMIT: a 300,000-byte page yields exactly 32 full
     * reads (262,144 bytes). The stream is closed on every exit.
     */
    private String readStream(InputStream inputStream) throws IOException {
        if (inputStream == null) return "";
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int total = 0;
        int read;
        try {
            while (total < PAGE_LIMIT) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException(StringDecoder.decode(""));
                }
                read = inputStream.read(buffer, 0, Math.min(buffer.length, PAGE_LIMIT - total));
                if (read == -1) break;
                output.write(buffer, 0, read);
                total += read;
            }
            return output.toString(StringDecoder.decode(""));
        } finally {
            try {
                inputStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Patterns are tried in fixed order, and the first non-empty capture group wins, resolved
     * against the page URL. An empty result makes followRedirects fail.
     */
    private String findLink(String body, URL baseUrl) {
        if (body == null || body.isEmpty()) return "";

        String[] patterns = new String[]{
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };

        for (String pattern : patterns) {
            String value = matchGroup(body, pattern);
            if (!value.isEmpty()) {
                return resolveUrl(baseUrl, value);
            }
        }
        return "";
    }

    private String hostOf(String url) {
        try {
            return new URL(url).getHost().toLowerCase(Locale.US);
        } catch (Exception ignored) {
            return "";
        }
    }

    /**
     * Compares hosts only, ignoring scheme and port; an unparsable or hostless first URL never
     * matches.
     */
    private boolean sameHost(String firstUrl, String secondUrl) {
        String firstHost = hostOf(firstUrl);
        return !firstHost.isEmpty() && firstHost.equalsIgnoreCase(hostOf(secondUrl));
    }

    /**
     * Compiles the pattern on each call, case-insensitive with DOTALL; a bad pattern or one
     * lacking group 1 yields an empty string.
     */
    private String matchGroup(String value, String pattern) {
        try {
            Matcher matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value);
            if (matcher.find()) return matcher.group(1);
        } catch (Exception ignored) {}
        return "";
    }

    /**
     * Header names are trimmed and lowercased before being compared with a fixed list.
     */
    private boolean isIgnoredHeader(String header) {
        if (header == null) return false;
        String low = header.trim().toLowerCase(Locale.US);
        return low.equals(StringDecoder.decode(""))
                || low.equals(StringDecoder.decode(""))
                || low.equals(StringDecoder.decode(""))
                || low.equals(StringDecoder.decode(""))
                || low.equals(StringDecoder.decode(""))
                || low.equals(StringDecoder.decode(""))
                || low.equals(StringDecoder.decode(""));
    }

    /**
     * Builds a fresh map per call; when the target host differs from the original, headers on the
     * ignored list are dropped, and a default entry is added if its key is absent.
     */
    private HashMap buildHeaders(String targetUrl) {
        HashMap out = new HashMap();
        boolean sameHost = sameHost(originalUrl, targetUrl);
        for (Object entryObj : headers.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObj;
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (key != null && value != null) {
                if (sameHost || !isIgnoredHeader(key)) out.put(key, value);
            }
        }
        if (!out.containsKey(StringDecoder.decode(""))) {
            out.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        return out;
    }

    /**
     * Entities are decoded by stripHtml before resolving; if URL construction fails, the cleaned
     * text is returned and the next hop's URL parse rejects it.
     */
    private String resolveUrl(URL baseUrl, String target) {
        if (target == null) return "";
        String clean = stripHtml(target).trim();
        if (clean.isEmpty()) return "";
        try {
            return new URL(baseUrl, clean).toString();
        } catch (Exception ignored) {
            return clean;
        }
    }

    /**
     * Case-insensitive scheme prefix check.
     */
    private boolean isHttpUrl(String value) {
        if (value == null) return false;
        String low = value.toLowerCase(Locale.US);
        return low.startsWith(StringDecoder.decode("")) || low.startsWith(StringDecoder.decode(""));
    }

    /**
     * Resolves only the exact original URL, and skips it when it contains any of three listed
     * substrings.
     */
    private boolean shouldResolve(String input) {
        if (!isHttpUrl(input)) return false;
        if (!input.equals(originalUrl)) return false;
        String low = input.toLowerCase(Locale.US);
        return !(low.contains(StringDecoder.decode("")) || low.contains(StringDecoder.decode("")) || low.contains(StringDecoder.decode("")));
    }

    /**
     * Uses Html.fromHtml (legacy mode on API 24+); if that throws, falls back to four fixed string
     * replacements.
     */
    private String stripHtml(String html) {
        if (html == null) return "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString();
            }
            return Html.fromHtml(html).toString();
        } catch (Throwable ignored) {
            return html.replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""))
                    .replace(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }
}
