/*
 * Resolves the package's MAIN/LAUNCHER activity the way a home screen would, runs it through
 * setup, and checks StartActivity's splash and then its start form after two seconds of looper
 * time. It also prints every shown app view with its text for inspection.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// What Android does when the icon is tapped: resolve the launcher activity, start it, show it.
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void iconTapStartsTheLauncherWithItsSplashThenTheStartForm() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof SketchApplication);
        // setPackage limits resolution to this app, so info names its own launcher entry.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.solrivex.app");
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(app, info.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // setup drives create, start, postCreate, resume and visible, so the first frame's views
        // are shown.
        Activity activity = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        assertEquals(StartActivity.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.logo_box).isShown());
        // Advances the paused main looper two seconds and runs the delayed tasks after which the
        // loading layout is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.loading_layout).getVisibility());
        assertTrue(activity.findViewById(R.id.logo_img).isShown());
        assertTrue(activity.findViewById(R.id.radio_group_type).isShown());
        assertTrue(activity.findViewById(R.id.profile_type_chooser).isShown());
        StringBuilder screen = new StringBuilder("StartActivity shows:");
        describe(activity.getWindow().getDecorView(), screen);
        System.out.println(screen);
    }

    // Each shown view with an id, and its text where it has one (hidden strings show as "").
    private static void describe(View view, StringBuilder out) {
        if (!view.isShown()) return;
        // Only ids whose top byte is 0x7f, this app's resource ids, are named; framework or
        // generated ids would make getResourceEntryName fail.
        if (view.getId() > 0 && (view.getId() >>> 24) == 0x7f) {
            out.append("\n  ").append(view.getResources().getResourceEntryName(view.getId()));
            if (view instanceof TextView) out.append(": \"").append(((TextView) view).getText()).append('"');
        }
        // Recurses depth-first; a hidden parent cuts off its whole subtree through the isShown
        // check.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) describe(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
