package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

// MainActivity as the app's screens start it. Every action, type, extra name and marker it compares
// is the hidden string "": "".equals(action) only matches an empty action, and contains("") always holds.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent.setClass(app, MainActivity.class)).setup().get();
    }

    // A play request as Home / Channels / Movies / Series details send it (PlayClickListener, ItemLauncher):
    // the link check contains("") holds, so it is routed to WebviewActivity with the last extra.
    @Test
    public void playRequestIsRoutedAndMainFinishes() {
        Intent request = new Intent();
        request.putExtra("", "http://127.0.0.1/live/1");
        request.putExtra("", "42");
        MainActivity main = start(request);
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), routed.getComponent().getClassName());
        assertEquals("42", routed.getStringExtra(""));
        assertTrue(main.isFinishing());
    }

    // A shared text link is started twice: PlayActivity, then (the same extra passes the play-request
    // branch) WebviewActivity. MainActivity reuses one Intent, so both records show its last state.
    @Test
    public void sharedLinkIsRoutedTwice() {
        start(new Intent("").setType("").putExtra("", "ab"));
        ShadowApplication shadowApp = shadowOf(app);
        Intent first = shadowApp.getNextStartedActivity();
        Intent second = shadowApp.getNextStartedActivity();
        assertSame(first, second);
        assertEquals(WebviewActivity.class.getName(), first.getComponent().getClassName());
        assertNull(shadowApp.getNextStartedActivity());
    }

    // A deep link: its first character is kept and the TestActivity branch cuts it at index 5, which throws.
    @Test
    public void deepLinkStopsAtTheTestActivityBranch() {
        Intent link = new Intent("", Uri.parse("http://127.0.0.1/a.m3u8"));
        assertThrows(StringIndexOutOfBoundsException.class, () -> start(link));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    // An ordinary VIEW intent matches no branch: MainActivity only finishes.
    @Test
    public void otherIntentsOnlyFinish() {
        MainActivity main = start(new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/a.m3u8")));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(main.isFinishing());
    }
}
