package com.solrivex.app;

class GuardedRunnable implements Runnable {
    final LoaderRunnable owner;
    private final boolean[] enabled;
    private final boolean useFirst;
    private final Runnable onSuccess;
    private final Runnable onFailure;

    GuardedRunnable(LoaderRunnable owner, boolean[] enabled, boolean useFirst, Runnable onSuccess, Runnable onFailure) {
        this.owner = owner;
        this.enabled = enabled;
        this.useFirst = useFirst;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        if (owner.owner.activity.isFinishing() || owner.owner.activity.isDestroyed() || !enabled[0]) return;
        if (useFirst) {
            if (onSuccess != null) {
                onSuccess.run();
            }
        } else if (onFailure != null) {
            onFailure.run();
        }
    }
}
