/*
 * Deletes one profile when the delete button of a profile dialog is clicked. It closes the dialog,
 * removes the entry from the store by its key, then runs up to two refresh callbacks that the
 * caller passes in through one-element arrays.
 */
package com.solrivex.app;

import android.app.Dialog;
import android.view.View;

class ConfirmClickListener2 implements View.OnClickListener {
    final PromptDialog activity;
    private final Dialog dialog;
    private final ProfileStore store;
    private final ProfileEntry item;
    private final Runnable[] listRef;
    private final Runnable[] stateRef;

    ConfirmClickListener2(PromptDialog activity, Dialog dialog, ProfileStore store, ProfileEntry item, Runnable[] listRef, Runnable[] stateRef) {
        this.activity = activity;
        this.dialog = dialog;
        this.store = store;
        this.item = item;
        this.listRef = listRef;
        this.stateRef = stateRef;
    }

    @Override  // android.view.View.OnClickListener
    public void onClick(View v) {
        this.dialog.dismiss();
        this.store.removeByKey(this.item.key);
        // Each slot is read at click time rather than at construction, so a callback stored after
        // this listener was built still runs; an empty slot is skipped.
        Runnable firstAction = this.listRef[0];
        if (firstAction != null) {
            firstAction.run();
        }
        Runnable secondAction = this.stateRef[0];
        if (secondAction != null) {
            secondAction.run();
        }
    }
}
