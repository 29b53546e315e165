/*
 * Plugs into a ResolvingDataSource. Requests pass through unchanged, and each URI the source
 * reports is returned unchanged after it is checked for a decoded substring. The first match
 * across everything that shares the same AtomicBoolean is posted to the UI thread as a
 * PlayUrlTask.
 */
package com.solrivex.app;

import android.net.Uri;

import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.ResolvingDataSource;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

class StreamUrlResolver implements ResolvingDataSource.Resolver {
        final PlayActivity activity;
        private final AtomicBoolean resolvedUrlReported;

        StreamUrlResolver(PlayActivity activity, AtomicBoolean resolvedUrlReported) {
            this.activity = activity;
            this.resolvedUrlReported = resolvedUrlReported;
        }

        @Override
        public DataSpec resolveDataSpec(DataSpec dataSpec) {
            return dataSpec;
        }

        @Override
        public Uri resolveReportedUri(Uri reportedUri) {
            if (reportedUri == null) {
                return null;
            }
            String reportedStr = reportedUri.toString();

            // Hand a matching reported URI to the activity, only once
            if (reportedStr.contains(StringDecoder.decode("")) && resolvedUrlReported.compareAndSet(false, true)) {
                // compareAndSet flips the flag atomically, so even with loads on several threads
                // only one task is ever posted per flag.
                activity.runOnUiThread(new PlayUrlTask(this, reportedStr));
            }
            return reportedUri;
        }
    }
