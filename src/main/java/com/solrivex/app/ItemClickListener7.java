/*
 * Click handler for one saved profile row. Entries whose kind equals a fixed decoded value are
 * sent to the PayloadVerifier asynchronously, and NavigatingResultCallback receives the row,
 * store, entry and finishRef. Any other entry is marked active in the ProfileStore and opens
 * HomeActivity directly, passing its server, username and password as extras. The shared finishRef
 * slot lets a Runnable that is set later still run before that navigation.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class ItemClickListener7 implements View.OnClickListener {
    final ItemListBuilder listBuilder;
    private final ProfileEntry entry;
    private final PayloadVerifier launcher;
    private final ProfileStore store;
    private final Runnable[] finishRef;
    ItemClickListener7(ItemListBuilder listBuilder, ProfileEntry entry, PayloadVerifier launcher, ProfileStore store, Runnable[] finishRef) {
        this.listBuilder = listBuilder;
        this.entry = entry;
        this.launcher = launcher;
        this.store = store;
        this.finishRef = finishRef;
    }
    public void onClick(View v) {
        // entry.kind must be non-null, or equals throws before either branch runs.
        if (entry.kind.equals(StringDecoder.decode(""))) {
            // Disabling and dimming the row blocks repeat taps while the request is pending; the
            // same view goes to the callback.
            v.setEnabled(false);
            v.setAlpha(0.72f);
            launcher.requestAsync(entry.token, new NavigatingResultCallback(this, listBuilder.activity, v, store, entry, finishRef));
        } else {
            store.activate(entry);
            // finishRef is a one-element array, so a Runnable stored after this listener was built
            // is still seen; an empty slot is skipped.
            if (finishRef[0] != null) finishRef[0].run();
            Intent intent = new Intent();
            intent.setClass(listBuilder.activity.getApplicationContext(), HomeActivity.class);
            intent.putExtra(StringDecoder.decode(""), entry.server);
            intent.putExtra(StringDecoder.decode(""), entry.username);
            intent.putExtra(StringDecoder.decode(""), entry.password);
            listBuilder.activity.startActivity(intent);
            // Any failure of the slide animation is swallowed, because the activity has already
            // been started.
            try { Animatoo.animateSlideLeft(listBuilder.activity); } catch (Exception ignored) {}
        }
    }

}
