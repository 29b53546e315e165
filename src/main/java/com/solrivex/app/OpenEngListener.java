/*
 * On click, starts EngActivity with new-task and clear-top flags and then finishes the current
 * activity, so back does not return to it.
 */
package com.solrivex.app;

class OpenEngListener implements android.view.View.OnClickListener {
    final com.solrivex.app.SplashHost host;

    OpenEngListener(com.solrivex.app.SplashHost splashHost) {
        this.host = splashHost;
    }

    @Override
    public void onClick(android.view.View view) {
        android.content.Intent intent = new android.content.Intent(this.host.parent.activity.getApplicationContext(), com.solrivex.app.EngActivity.class);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK | android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP);
        this.host.parent.activity.startActivity(intent);
        this.host.parent.activity.finish();
    }
}
