/*
 * Handles one broadcast by showing a decoded toast through the download starter's activity, then
 * unregistering itself.
 */
package com.solrivex.app;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.strings.codec.runtime.util.StringDecoder;

class DownloadCompleteReceiver3 extends BroadcastReceiver {
    final DownloadStarter owner;

    DownloadCompleteReceiver3(DownloadStarter owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        owner.activity.showToast(StringDecoder.decode(""));
        // Unregistering inside onReceive means each instance handles at most one broadcast.
        owner.activity.unregisterReceiver(this);
    }
}
