/*
 * Runs one of two callbacks, picked by a network flag fixed when the object is built, unless the
 * activity is closing or a shared enabled flag has been cleared since then.
 */
package com.solrivex.app;

class GuardedRunnable implements Runnable {
    final LoaderRunnable owner;
    private final boolean[] enabled;
    private final boolean networkAvailable;
    private final Runnable onSuccess;
    private final Runnable onFailure;

    GuardedRunnable(LoaderRunnable owner, boolean[] enabled, boolean networkAvailable, Runnable onSuccess, Runnable onFailure) {
        this.owner = owner;
        this.enabled = enabled;
        this.networkAvailable = networkAvailable;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        // The activity is reached through the loader's owner. Checking finishing, destroyed and
        // enabled at run time stops callbacks from touching a dead activity.
        if (owner.owner.activity.isFinishing() || owner.owner.activity.isDestroyed() || !enabled[0]) return;
        // Which callback runs was decided at construction, and a null callback makes that branch
        // do nothing.
        if (networkAvailable) {
            if (onSuccess != null) {
                onSuccess.run();
            }
        } else if (onFailure != null) {
            onFailure.run();
        }
    }
}
