/*
 * Ends the loading dialog. It cancels each dot animator and then dismisses the dialog, each step
 * guarded so that one failure does not stop the rest. It then writes decoded texts into the shared
 * title, message, detail and hint arrays and runs action[0].
 */
package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.app.Dialog;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class LoadingDismissTask implements Runnable {
    final LoadingDialogTask owner;
    private final ArrayList<ObjectAnimator> anims;
    private final Dialog dialog;
    private final String[] title;
    private final String[] message;
    private final String[] detail;
    private final String[] hint;
    private final Runnable[] action;

    LoadingDismissTask(LoadingDialogTask owner, ArrayList<ObjectAnimator> anims, Dialog dialog, String[] title, String[] message, String[] detail, String[] hint, Runnable[] action) {
        this.owner = owner;
        this.anims = anims;
        this.dialog = dialog;
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.hint = hint;
        this.action = action;
    }

    @Override
    public void run() {
    for (ObjectAnimator anim : anims) {
        try {
            // Cancelling stops the infinite repeat, so the dots stop animating once the dialog
            // closes.
            anim.cancel();
        } catch (Exception ignored) {}
    }
    try {
        // Without this guard, a throw here would skip the text writes and the action below.
        dialog.dismiss();
    } catch (Exception ignored) {}
    title[0] = StringDecoder.decode("");
    message[0] = StringDecoder.decode("");
    detail[0] = StringDecoder.decode("");
    hint[0] = StringDecoder.decode("");
    // The texts are written first, so whatever action[0] does reads the new values. action[0] must
    // be set, or this line throws.
    action[0].run();
}
}
