package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.media3.common.Player;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// PlayActivity as the app opens it: a result in TestActivity's list (MovieAdapter, ItemClickListener3)
// builds the intent, one list of links under the hidden extra "".
@RunWith(RobolectricTestRunner.class)
public class PlayActivityTest {
    // Once the ad load fails (no fill), MainThreadShowRunnable dismisses the loading dialog and starts
    // playback: playUrl sets a new player on the view, then LoadingIndicator's spinner for its listener
    // throws at Color.parseColor(""). MainThreadShowRunnable logs that; the player is never prepared.
    @Test
    public void resultOpensPlayWhichStopsAtTheSpinnersHiddenColour() {
        TestActivity results = TestActivityTest.open("http://127.0.0.1:1/list.m3u");
        HashMap<String, Object> item = new HashMap<>();
        item.put("", "http://127.0.0.1:1/a.mp4");
        ArrayList<HashMap<String, Object>> items = new ArrayList<>(Collections.singletonList(item));
        new ItemClickListener3(new MovieAdapter(results, items), 0).onClick(null);
        Intent play = shadowOf(results).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), play.getComponent().getClassName());
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class, play).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("http://127.0.0.1:1/a.mp4", activity.streamUrl);
        assertSame(activity.player, activity.playerView.getPlayer());
        assertEquals(Player.STATE_IDLE, activity.player.getPlaybackState());
        assertTrue(ShadowLog.getLogsForTag("").stream().anyMatch(log -> log.msg.startsWith(StringIndexOutOfBoundsException.class.getName())));
    }

    // The resume key follows the link: a fragment does not change it, another query value does.
    @Test
    public void resumeKeyFollowsTheLink() {
        PlayActivity activity = Robolectric.buildActivity(PlayActivity.class).get();
        PlaybackKeyBuilder builder = new PlaybackKeyBuilder(activity, "", "");
        activity.url = "http://127.0.0.1/v?id=1";
        String key = builder.buildKey();
        activity.url = "http://127.0.0.1/v?id=1#t=5";
        assertEquals(key, builder.buildKey());
        activity.url = "http://127.0.0.1/v?id=2";
        assertNotEquals(key, builder.buildKey());
    }
}
