package com.solrivex.app;

// Background step that EngActivity starts when no play request came with it: it hands on to
// MainActivity through the activity's mainIntent, the one field EngActivity leaves open for it.
class OpenMainActivityTask implements Runnable {
    final EngActivity activity;

    OpenMainActivityTask(EngActivity engActivity) {
        activity = engActivity;
    }

    @Override
    public void run() {
        activity.mainIntent.setClass(activity.getApplicationContext(), MainActivity.class);
        activity.startActivity(activity.mainIntent);
    }
}
