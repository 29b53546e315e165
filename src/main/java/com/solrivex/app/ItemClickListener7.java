package com.solrivex.app;

import android.content.Intent;
import android.view.View;

import com.strings.codec.runtime.util.StringDecoder;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class ItemClickListener7 implements View.OnClickListener {
    final ItemListBuilder upState9;
    private final ProfileEntry item18;
    private final PayloadVerifier launcher;
    private final ProfileStore store;
    private final Runnable[] finishRef;
    ItemClickListener7(ItemListBuilder upState9, ProfileEntry item18, PayloadVerifier launcher, ProfileStore store, Runnable[] finishRef) {
        this.upState9 = upState9;
        this.item18 = item18;
        this.launcher = launcher;
        this.store = store;
        this.finishRef = finishRef;
    }
    public void onClick(View v) {
        if (item18.kind.equals(StringDecoder.decode(""))) {
            v.setEnabled(false);
            v.setAlpha(0.72f);
            launcher.requestAsync(item18.token, new NavigatingResultCallback(this, upState9.activity, v, store, item18, finishRef));
        } else {
            store.activate(item18);
            if (finishRef[0] != null) finishRef[0].run();
            Intent mainIntent1 = new Intent();
            mainIntent1.setClass(upState9.activity.getApplicationContext(), HomeActivity.class);
            mainIntent1.putExtra(StringDecoder.decode(""), item18.server);
            mainIntent1.putExtra(StringDecoder.decode(""), item18.username);
            mainIntent1.putExtra(StringDecoder.decode(""), item18.password);
            upState9.activity.startActivity(mainIntent1);
            try { Animatoo.animateSlideLeft(upState9.activity); } catch (Exception ignored) {}
        }
    }

}
