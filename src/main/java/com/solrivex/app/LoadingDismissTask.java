package com.solrivex.app;

import android.animation.ObjectAnimator;
import android.app.Dialog;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.ArrayList;

class LoadingDismissTask implements Runnable {
    final LoadingDialogTask owner;
    private final ArrayList<ObjectAnimator> anims;
    private final Dialog d;
    private final String[] t;
    private final String[] m;
    private final String[] c;
    private final String[] o;
    private final Runnable[] action;

    LoadingDismissTask(LoadingDialogTask owner, ArrayList<ObjectAnimator> anims, Dialog d, String[] t, String[] m, String[] c, String[] o, Runnable[] action) {
        this.owner = owner;
        this.anims = anims;
        this.d = d;
        this.t = t;
        this.m = m;
        this.c = c;
        this.o = o;
        this.action = action;
    }

    @Override
    public void run() {
    for (ObjectAnimator anim : anims) {
        try {
            anim.cancel();
        } catch (Exception ignored) {}
    }
    try {
        d.dismiss();
    } catch (Exception ignored) {}
    t[0] = StringDecoder.decode("");
    m[0] = StringDecoder.decode("");
    c[0] = StringDecoder.decode("");
    o[0] = StringDecoder.decode("");
    action[0].run();
}
}
