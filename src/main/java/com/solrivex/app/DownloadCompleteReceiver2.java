/*
 * Reacts to a registered broadcast by showing a toast through the download listener's activity and
 * then unregistering itself.
 */
package com.solrivex.app;

import com.strings.codec.runtime.util.StringDecoder;

class DownloadCompleteReceiver2 extends android.content.BroadcastReceiver {
    final DownloadStartListener owner;

    DownloadCompleteReceiver2(DownloadStartListener owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        owner.activity.showToast(StringDecoder.decode(""));
        // Removing itself here means each receiver fires at most once.
        owner.activity.unregisterReceiver(this);
    }
}
