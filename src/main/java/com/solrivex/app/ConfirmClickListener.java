/*
 * Click handler for the confirm dialog's OK button. It closes the dialog, may clear saved
 * preference entries keyed from prefsKey, and then asks the FeedLoader to load.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;

class ConfirmClickListener implements View.OnClickListener {
    final ConfirmDialogTask owner;
    private final String[] okText;
    private final Dialog dialog;
    private final SharedPreferences prefs;
    private final String prefsKey;
    private final FeedLoader feedLoader;

    ConfirmClickListener(ConfirmDialogTask owner, String[] okText, Dialog dialog, SharedPreferences prefs, String prefsKey, FeedLoader feedLoader) {
        this.owner = owner;
        this.okText = okText;
        this.dialog = dialog;
        this.prefs = prefs;
        this.prefsKey = prefsKey;
        this.feedLoader = feedLoader;
    }

    @Override
    public void onClick(View v) {
    // okText is a one-element array holding the button's label. Its value at click time is
    // compared with a decoded constant to decide whether entries are cleared.
    boolean reallyReset = StringDecoder.decode("").equals(okText[0]);
    dialog.dismiss();
    if (!reallyReset) {
        // apply() updates this SharedPreferences in memory at once and writes to disk in the
        // background, so the load below already sees the removals.
        prefs.edit().remove(prefsKey + StringDecoder.decode(""))
                .remove(prefsKey + StringDecoder.decode(""))
                .remove(prefsKey + StringDecoder.decode("")).apply();
    }
    // This load runs whichever branch was taken above.
    feedLoader.load(true, true);
}
}
