/*
 * Drives one crash from start to finish. A main-thread exception is taken from the looper and
 * handed to the default uncaught-exception handler, under a security manager that turns
 * System.exit into a SecurityException. The test then checks three results: the process kill, the
 * DebugActivity launch intent with its trace extra, and the text that the built DebugActivity
 * shows.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.ViewGroup;
import android.widget.TextView;

import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

// The manifest's SketchApplication installs CrashHandler, which ends with System.exit(1): a security
// manager turns that exit into an exception here so that the test JVM lives on.
@RunWith(RobolectricTestRunner.class)
public class DebugActivityTest {

    @Test
    public void anUncaughtMainThreadExceptionOpensDebugActivityWithTheTrace() {
        Application app = RuntimeEnvironment.getApplication();
        // Guards the premise: the default handler called below is the app's only when this
        // application class is the one running.
        assertTrue(app instanceof SketchApplication);
        new Handler(Looper.getMainLooper()).post(() -> {
            throw new IllegalStateException("boom");
        });
        // Idling the main looper runs the posted task and rethrows its exception here. The test
        // keeps that throwable so it can hand it to the handler itself rather than have the looper
        // deliver it.
        Throwable crash = assertThrows(IllegalStateException.class, () -> shadowOf(Looper.getMainLooper()).idle());

        SecurityManager previous = System.getSecurityManager();
        // Both checkPermission overrides allow every permission, so the only behaviour this
        // manager changes is exiting.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkPermission(Permission permission, Object context) {
            }

            @Override
            public void checkExit(int status) {
                // The status is put into the message so the caller can read which exit code the
                // handler asked for.
                throw new SecurityException("exit " + status);
            }
        });
        try {
            SecurityException exit = assertThrows(SecurityException.class, () ->
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Looper.getMainLooper().getThread(), crash));
            assertEquals("exit 1", exit.getMessage());
        } finally {
            // Restored in finally so that a failed assertion does not leave exits blocked for
            // later tests in the same JVM.
            System.setSecurityManager(previous);
        }
        // Besides exiting, the handler kills its own pid; Robolectric records that kill instead of
        // carrying it out.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        Intent debug = shadowOf(app).getNextStartedActivity();
        assertEquals(DebugActivity.class.getName(), debug.getComponent().getClassName());
        // Exact equality, so the launch must carry these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, debug.getFlags());
        String trace = debug.getStringExtra("");
        // The trace begins with the throwable's toString followed by a newline, the layout
        // printStackTrace produces.
        assertTrue(trace.startsWith("java.lang.IllegalStateException: boom\n"));

        DebugActivity screen = Robolectric.buildActivity(DebugActivity.class, debug).setup().get();
        // Walks the view tree DebugActivity builds: the content view's first child is a container
        // whose first child holds the message TextView first. Any change to that nesting breaks
        // these casts.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        TextView message = (TextView) ((ViewGroup) scroll.getChildAt(0)).getChildAt(0);
        // the reason line is looked up in StringPairMap, whose keys are all the hidden string "": it is shown as it is
        assertEquals(trace, message.getText().toString());
    }
}
