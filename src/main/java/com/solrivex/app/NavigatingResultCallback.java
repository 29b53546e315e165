/*
 * Handles the response for a profile entry chosen from a list in StartActivity. Both outcomes
 * re-enable the triggering view and restore its full opacity. Success also marks the entry active
 * in the profile store, runs an optional shared action, and opens HomeActivity with the response's
 * url, token and signature plus a boolean extra, using a slide-left transition. An error shows its
 * message in a long toast.
 */
package com.solrivex.app;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.strings.codec.runtime.util.StringDecoder;
import com.blogspot.atifsoftwares.animatoolib.Animatoo;

class NavigatingResultCallback extends ResultCallback {
    final ItemClickListener7 host;
    private final View triggerView;
    private final ProfileStore profileStore;
    private final ProfileEntry item;
    /**
     * Single-slot holder, so the action can be set or cleared after this callback is created; null
     * means nothing extra runs.
     */
    private final Runnable[] onSuccessActions;

    NavigatingResultCallback(ItemClickListener7 host, StartActivity activity, View triggerView, ProfileStore profileStore,
                             ProfileEntry item, Runnable[] onSuccessActions) {
        super(activity);
        this.host = host;
        this.triggerView = triggerView;
        this.profileStore = profileStore;
        this.item = item;
        this.onSuccessActions = onSuccessActions;
    }

    @Override
    public void onResult(ResponseData responseData) {
        this.triggerView.setEnabled(true);
        this.triggerView.setAlpha(1.0f);
        this.profileStore.activate(this.item);
        if (this.onSuccessActions[0] != null) {
            this.onSuccessActions[0].run();
        }
        Intent intent = new Intent();
        intent.setClass(this.host.listBuilder.activity.getApplicationContext(), HomeActivity.class);
        intent.putExtra(StringDecoder.decode(""), responseData.url);
        intent.putExtra(StringDecoder.decode(""), responseData.token);
        intent.putExtra(StringDecoder.decode(""), responseData.signature);
        intent.putExtra(StringDecoder.decode(""), true);
        this.host.listBuilder.activity.startActivity(intent);
        // A failed transition animation is ignored because HomeActivity has already been started.
        try {
            Animatoo.animateSlideLeft(this.host.listBuilder.activity);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onError(String errorMessage) {
        this.triggerView.setEnabled(true);
        this.triggerView.setAlpha(1.0f);
        Toast.makeText(this.host.listBuilder.activity.getApplicationContext(), errorMessage, Toast.LENGTH_LONG).show();
    }
}
