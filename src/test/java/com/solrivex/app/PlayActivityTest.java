package com.solrivex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

// PlayActivity as ItemClickListener3 and MainActivity start it: one list of links under the extra "".
// A local server plays the media: silent WAVs, an HLS playlist at a path without extension, a live
// HLS playlist, and a broken link (a page that is no media; a 404 would be retried for seconds).
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PlayActivityTest.ClockedAudioTrack.class)
public class PlayActivityTest {
    private final List<String> hits = new CopyOnWriteArrayList<>();
    private final List<ActivityController<PlayActivity>> started = new ArrayList<>();
    private HttpServer server;
    private String base;

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/long.wav", wav(90));
        serve("/short.wav", wav(5));
        serve("/playlist", "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nseg.ts\n#EXT-X-ENDLIST\n".getBytes(StandardCharsets.UTF_8));
        StringBuilder live = new StringBuilder("#EXTM3U\n#EXT-X-TARGETDURATION:10\n");
        for (int i = 0; i < 7; i++) live.append("#EXTINF:10,\nseg.ts\n");
        serve("/live.m3u8", live.toString().getBytes(StandardCharsets.UTF_8));
        serve("/seg.ts", new byte[188]);
        serve("/broken", "<html>gone</html>".getBytes(StandardCharsets.UTF_8));
        // One thread per exchange: a player that stops reading a long file must not hold up the next request.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        MobileAds.serveTestAds(false);
        for (ActivityController<PlayActivity> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyFailed) {
            }
        }
        server.stop(0);
    }

    private void serve(String path, byte[] body) {
        server.createContext(path, exchange -> {
            hits.add(path);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
    }

    // Silent 8 kHz 8-bit mono PCM, made here so that no media file is stored.
    private static byte[] wav(int seconds) {
        int rate = 8000, size = rate * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + size).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(size);
        return b.array();
    }

    // Robolectric's AudioTrack takes any amount of audio at once and counts all of it as played. ExoPlayer
    // takes its clock from the audio position, so a 90 s file then "plays" in a few real milliseconds and
    // the app, on STATE_ENDED, starts a new player (and shows the controller again); and when ExoPlayer's
    // audio session id comes late (it is handed over on the main looper, which the test idles only now
    // and then), the sink's flush drops all the audio the renderer had read, which leaves the player in
    // STATE_BUFFERING for good once 50 s or more were read. This track plays as a device does: from a
    // buffer of its own size, in real time on Robolectric's clock.
    @Implements(AudioTrack.class)
    public static class ClockedAudioTrack extends ShadowAudioTrack {
        @RealObject private AudioTrack track;
        private long written, played, lastMs = -1;

        private void advance() {
            long now = SystemClock.uptimeMillis();
            if (lastMs >= 0 && track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
                played = Math.min(written, played + (now - lastMs) * track.getSampleRate() / 1000);
            }
            lastMs = now;
        }

        @Override
        @Implementation
        protected int getPlaybackHeadPosition() {
            advance();
            return (int) played;
        }

        @Override
        @Implementation
        protected void play() {
            advance();
            super.play();
        }

        @Override
        @Implementation
        protected void flush() {
            super.flush();
            written = played = 0;
        }

        @Override
        @Implementation(minSdk = 29)
        protected int native_write_native_bytes(ByteBuffer audio, int position, int size, int format, boolean blocking) {
            advance();
            int frame = track.getFormat().getFrameSizeInBytes();
            long free = Math.max(0, track.getBufferSizeInFrames() - (written - played)) * frame;
            int accepted = super.native_write_native_bytes(audio, position, (int) Math.min(size, free), format, blocking);
            if (accepted > 0) written += accepted / frame;
            return accepted;
        }
    }

    private ActivityController<PlayActivity> controller(String... paths) {
        ArrayList<String> links = new ArrayList<>();
        for (String path : paths) links.add(base + path);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayActivity.class);
        intent.putExtra("", "title");
        intent.putExtra("", links);
        ActivityController<PlayActivity> controller = Robolectric.buildActivity(PlayActivity.class, intent).setup();
        started.add(controller);
        return controller;
    }

    private PlayActivity play(String... paths) {
        return controller(paths).get();
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long deadline = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); ) {
            assertTrue("timed out " + hits, System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private PlayActivity playing(PlayActivity activity) throws InterruptedException {
        waitFor(() -> activity.player != null && activity.player.isPlaying());
        return activity;
    }

    private static View child(Dialog dialog, int... path) {
        View view = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        view = ((ViewGroup) view).getChildAt(0);
        for (int index : path) view = ((ViewGroup) view).getChildAt(index);
        return view;
    }

    // Job 2: the list plays; the loading dialog is gone once playback starts.
    @Test
    public void playsTheLinkAndDismissesTheLoadingDialog() throws Exception {
        PlayActivity activity = playing(play("/long.wav"));
        assertTrue(activity.playbackStarted);
        assertEquals(base + "/long.wav", activity.streamUrl);
        assertFalse(ShadowDialog.getShownDialogs().get(0).isShowing());
    }

    // Fallback order: the first source and the progressive retry fail on a playlist; the HLS retry
    // reads it and asks for its segment.
    @Test
    public void failedStartFallsBackToProgressiveThenHls() throws Exception {
        play("/playlist");
        waitFor(() -> hits.contains("/seg.ts"));
        assertTrue(hits.indexOf("/seg.ts") >= 3);
    }

    // Source rotation: a broken link is tried three ways, then the next link plays.
    @Test
    public void brokenLinkRotatesToTheNextSource() throws Exception {
        PlayActivity activity = playing(play("/broken", "/short.wav"));
        assertTrue(hits.lastIndexOf("/broken") >= 2);
        assertEquals(1.0, activity.sourceIndex, 0);
        assertEquals(base + "/short.wav", activity.streamUrl);
    }

    // A lone broken link ends in the error dialog: retry recreates the screen, exit finishes it.
    @Test
    public void errorDialogRetriesOrExits() throws Exception {
        ActivityController<PlayActivity> controller = controller("/broken");
        PlayActivity activity = controller.get();
        child(errorDialog(), 3, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isDestroyed());
        assertTrue(hits.size() >= 3);
        Dialog error = errorDialog();
        assertNotSame(activity, controller.get());
        child(error, 3, 1).performClick();
        assertFalse(error.isShowing());
        assertTrue(controller.get().isFinishing());
    }

    // The error dialog: icon, title, body and the row of retry / exit (the loading dialog has a spinner).
    private Dialog errorDialog() throws InterruptedException {
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ((ViewGroup) child(ShadowDialog.getLatestDialog())).getChildCount() == 4);
        return ShadowDialog.getLatestDialog();
    }

    // Job 3: with no fill (the stand-in's default) the interstitial fails and playback follows. The
    // shared counter makes the next screen load the rewarded ad: served, it is shown, rewards, is
    // dismissed, then playback follows.
    @Test
    public void adThenPlayback() throws Exception {
        playing(play("/short.wav"));
        MobileAds.serveTestAds(true);
        PlayActivity rewarded = playing(play("/short.wav"));
        assertTrue(ShadowLog.getLogsForTag("").stream().anyMatch(log -> log.msg.equals("1 ")));
        assertEquals(2, rewarded.getSharedPreferences("", 0).getInt("", 0));
    }

    // Job 4: the tracks button opens the dialog; its tab pages stop at the hidden colour strings
    // (Color.parseColor("") in TrackListFragment.createBackground).
    @Test
    public void tracksDialogStopsAtItsHiddenColours() throws Exception {
        PlayActivity activity = playing(play("/short.wav"));
        activity.findViewById(R.id.play_tracks).performClick();
        assertThrows(StringIndexOutOfBoundsException.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    // Job 5: resize cycles the five modes; rotate toggles orientation and icon; picture-in-picture;
    // the controls follow the player's controller and the status badge toggles them.
    @Test
    public void resizeRotatePictureInPictureAndControls() throws Exception {
        PlayActivity activity = playing(play("/long.wav"));
        View resize = activity.findViewById(R.id.play_resize);
        for (int mode : new int[]{1, 2, 3, 4, 0}) {
            resize.performClick();
            assertEquals(mode, activity.playerView.getResizeMode());
        }
        ImageView rotate = activity.findViewById(R.id.play_rotate);
        rotate.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(R.drawable.ic_baseline_screen_lock_rotation_24, shadowOf(rotate.getDrawable()).getCreatedFromResId());
        rotate.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(R.drawable.ic_baseline_screen_rotation_24, shadowOf(rotate.getDrawable()).getCreatedFromResId());
        activity.findViewById(R.id.play_pip).performClick();
        assertTrue(activity.isInPictureInPictureMode());
        activity.playerView.showController();
        activity.playerView.hideController();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.controlsLayout.getVisibility());
        activity.iconContainer.performClick();
        assertEquals(View.VISIBLE, activity.controlsLayout.getVisibility());
        activity.iconContainer.performClick();
        assertEquals(View.GONE, activity.controlsLayout.getVisibility());
        activity.playerView.showController();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, activity.controlsLayout.getVisibility());
    }

    // Job 6: share finds no enabled package under the hidden name, so it opens the hidden action on
    // the hidden link; "open" starts the hidden action for a result.
    @Test
    public void shareAndOpenStartTheHiddenActions() throws Exception {
        PlayActivity activity = playing(play("/short.wav"));
        activity.findViewById(R.id.play_share).performClick();
        Intent shared = shadowOf(activity).getNextStartedActivity();
        assertEquals("", shared.getAction());
        assertEquals("", shared.getDataString());
        activity.findViewById(R.id.play_open).performClick();
        assertEquals("", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    // Job 10: losing audio focus pauses, ducking lowers the volume, regaining restores it.
    @Test
    public void audioFocusPausesAndDucks() throws Exception {
        PlayActivity activity = playing(play("/short.wav"));
        AudioManager.OnAudioFocusChangeListener listener =
                shadowOf((AudioManager) activity.getSystemService(AudioManager.class)).getLastAudioFocusRequest().listener;
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK);
        assertEquals(0.2f, activity.player.getVolume(), 0);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        assertEquals(1.0f, activity.player.getVolume(), 0);
        listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        assertFalse(activity.player.getPlayWhenReady());
    }

    // Job 7: a paused position of a 90 s file is saved under the link's key, but the hidden suffixes
    // make position, duration and time one entry, so it holds the time; the next start finds that
    // past the end, clears it and offers no resume.
    @Test
    public void resumeFindsTheTimeInsteadOfThePosition() throws Exception {
        PlayActivity first = playing(play("/long.wav"));
        String key = new PlaybackKeyBuilder(first, "", "").buildKey();
        SharedPreferences prefs = first.getSharedPreferences("", 0);
        first.player.seekTo(30000);
        first.player.pause();
        waitFor(() -> prefs.contains(key));
        assertTrue(prefs.getLong(key, 0) > 90000);
        started.remove(0).pause().stop().destroy();
        int dialogs = ShadowDialog.getShownDialogs().size();
        PlayActivity second = playing(play("/long.wav"));
        waitFor(() -> !prefs.contains(key));
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
        assertTrue(second.player.isPlaying());
    }

    // The resume rule: only non-live media of 60 s or more.
    @Test
    public void resumeNeedsSixtySecondsAndNoLive() throws Exception {
        PlayActivity activity = playing(play("/long.wav"));
        assertTrue(resumable(activity));
        activity = playing(play("/short.wav"));
        assertFalse(resumable(activity));
        PlayActivity live = play("/live.m3u8");
        waitFor(() -> live.player.isCurrentMediaItemLive());
        assertTrue(live.player.getDuration() >= 60000);
        assertFalse(resumable(live));
    }

    private static boolean resumable(PlayActivity activity) {
        return new ResumeManager(activity, true, activity.player, activity.getSharedPreferences("", 0), "", new boolean[1]).isResumable();
    }

    // The stored key follows the link: a fragment does not change it, another query value does.
    @Test
    public void resumeKeyFollowsTheLink() throws Exception {
        PlayActivity activity = playing(play("/short.wav"));
        PlaybackKeyBuilder builder = new PlaybackKeyBuilder(activity, "", "");
        activity.updateUrl(base + "/v?id=1");
        String key = builder.buildKey();
        activity.updateUrl(base + "/v?id=1#t=5");
        assertEquals(key, builder.buildKey());
        activity.updateUrl(base + "/v?id=2");
        assertNotEquals(key, builder.buildKey());
    }

    // Job 8: with the controller hidden, a vertical swipe on the right half sets the window brightness
    // and shows its bar; the left half (volume) finds no audio service under the hidden name: nothing.
    @Test
    public void brightnessGestureAndSilentVolumeGesture() throws Exception {
        PlayActivity activity = playing(play("/long.wav"));
        View view = activity.playerView;
        activity.playerView.hideController();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        float x = view.getWidth() * 0.75f, top = view.getHeight() * 0.2f, bottom = view.getHeight() * 0.8f;
        swipe(view, x, bottom, top);
        assertTrue(activity.getWindow().getAttributes().screenBrightness > 0.5f);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        swipe(view, view.getWidth() * 0.25f, bottom, top);
        assertEquals(volume, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        int shown = 0;
        for (int i = 0; i < activity.playerView.getChildCount(); i++) {
            View child = activity.playerView.getChildAt(i);
            if (child instanceof GestureOverlayView && child.getVisibility() == View.VISIBLE) shown++;
        }
        assertEquals(1, shown);
    }

    private static void swipe(View view, float x, float from, float to) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, from, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, x, to, 0));
    }

    // Job 9: a server in the sources list is a link that contains the hidden marker "", so it opens
    // in WebviewActivity instead of switching the player.
    @Test
    public void sourcesListOpensTheChosenServer() throws Exception {
        PlayActivity activity = playing(play("/short.wav", "/long.wav"));
        View item = activity.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        item.findViewById(R.id.linearCaption).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(base + "/long.wav", opened.getStringExtra(""));
    }

    // Job 11: a download from the page's web view builds the request, then asks for the download
    // service under the hidden name, gets none and stops.
    @Test
    public void downloadStopsAtTheHiddenServiceName() throws Exception {
        PlayActivity activity = play("/short.wav");
        WebView web = activity.findViewById(R.id.play_web_view);
        NullPointerException e = assertThrows(NullPointerException.class, () -> shadowOf(web).getDownloadListener()
                .onDownloadStart(base + "/short.wav", "agent", "", "audio/wav", 10));
        assertEquals(FileDownloadListener.class.getName(), e.getStackTrace()[0].getClassName());
    }
}
