/*
 * Handles uncaught exceptions for the application. It starts DebugActivity in a fresh task with
 * the crash stack trace as an extra, then kills the current process.
 */
package com.solrivex.app;

import android.content.Intent;
import android.os.Process;
import android.util.Log;

import com.strings.codec.runtime.util.StringDecoder;

class CrashHandler implements Thread.UncaughtExceptionHandler {
    final SketchApplication application;

    CrashHandler(SketchApplication sketchApplication) {
        this.application = sketchApplication;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable th) {
        Intent intent = new Intent(this.application.getApplicationContext(), DebugActivity.class);
        // NEW_TASK is needed because the start comes from the application context rather than an
        // activity; CLEAR_TASK drops the activities already in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(StringDecoder.decode(""), Log.getStackTraceString(th));
        this.application.startActivity(intent);
        Process.killProcess(Process.myPid());
        System.exit(1);
    }
}
