/*
 * Handles the broadcast that FileDownloadListener registers after queuing a download. It shows a
 * decoded message through the listener's activity and then unregisters itself, so each
 * registration handles a single broadcast.
 */
package com.solrivex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.strings.codec.runtime.util.StringDecoder;

class DownloadCompleteReceiver extends BroadcastReceiver {
        final FileDownloadListener owner;
        DownloadCompleteReceiver(FileDownloadListener listener) { this.owner = listener; }
        @Override
        public void onReceive(Context context, Intent intent) {
            owner.activity.showMessage(StringDecoder.decode(""));
            owner.activity.unregisterReceiver(this);
        }
    }
