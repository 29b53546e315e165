/*
 * Checks EngActivity's three paths. Opened bare, it hands control to MainActivity with no extras
 * and sets its navigation bar colour. Opened with a play extra, it forwards an intent with a
 * single extra to MainActivity. Back presses show a hint toast first and finish the activity only
 * on a second press made before the press counter resets.
 */
package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EngActivityTest {

    // as the splash's OpenEngListener opens it: no extras
    private static EngActivity openFromSplash() {
        // setup() drives create, start, resume and the first layout, so the activity's start-up
        // work has run by the time this returns.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), EngActivity.class).addFlags(335544320);
        return Robolectric.buildActivity(EngActivity.class, open).setup().get();
    }

    @Test
    public void openedFromTheSplashItsOpenMainActivityTaskHandsOnToMainActivity() throws InterruptedException {
        EngActivity eng = openFromSplash();
        // Sleeps in 10 ms steps without idling the main looper, waiting up to 5 s of wall-clock
        // time for the handoff to be recorded. On timeout, getNextStartedActivity returns null and
        // the next line's dereference fails.
        long deadline = System.currentTimeMillis() + 5000;
        while (shadowOf(eng).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        Intent next = shadowOf(eng).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The handoff passes nothing on: the forwarded intent has no extras bundle at all.
        assertNull(next.getExtras());
        assertEquals(0xff0a1324, eng.getWindow().getNavigationBarColor());
    }

    @Test
    public void aPlayRequestIsForwardedToMainActivity() {
        // A single extra under the hidden key marks this as a play request rather than a plain
        // open.
        Intent play = new Intent(RuntimeEnvironment.getApplication(), EngActivity.class).putExtra("", "http://127.0.0.1/live.m3u8");
        EngActivity eng = Robolectric.buildActivity(EngActivity.class, play).setup().get();
        Intent sent = shadowOf(eng).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), sent.getComponent().getClassName());
        // every extra goes under the hidden key "": MainActivity gets the last one put, the hidden value ""
        assertEquals(1, sent.getExtras().size());
        assertEquals("", sent.getStringExtra(""));
    }

    @Test
    public void backShowsAHintFirstAndClosesOnASecondPressWithinTwoSeconds() throws InterruptedException {
        EngActivity eng = openFromSplash();
        eng.onBackPressed();
        assertEquals(1, ShadowToast.shownToastCount());
        // The three-argument form compares as floating point with zero delta, so the counter must
        // be exactly 1 after one press.
        assertEquals(1, eng.backPressCount, 0);
        long deadline = System.currentTimeMillis() + 5000;
        // Each 50 ms round sleeps and then runs whatever has reached the main looper, for up to 5
        // s, until the counter is cleared. The window must end without the activity finishing.
        while (eng.backPressCount != 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(0, eng.backPressCount, 0);
        assertFalse(eng.isFinishing());

        // Two presses back to back: the first shows the hint again and the second, inside the
        // window, finishes the activity, so the toast count rises by one only.
        eng.onBackPressed();
        eng.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(eng.isFinishing());
    }
}
