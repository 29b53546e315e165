/*
 * Reacts to player events for one playback attempt. It shows the progress bar while buffering,
 * loading or seeking and hides it once the player is ready, playing or ended. It shows the player
 * view when playback starts or the first frame renders, and logs the time to the first frame once.
 * On an error before playback has started, it retries the same URL as a progressive source and
 * then as an HLS source; the flags allow each retry at most once. When neither retry applies, it
 * logs a detailed message and, if several sources exist, moves to the next source, wrapping to the
 * first.
 */
package com.solrivex.app;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.hls.HlsMediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import com.strings.codec.runtime.util.StringDecoder;

import java.util.concurrent.atomic.AtomicBoolean;

class PlayerEventListener implements Player.Listener {
        private final ExoPlayer player;
        /**
         * The one-element arrays let the fallback flags, the first-frame flag and the last error
         * message persist across events and be shared with the code that builds this listener.
         */
        PlayerEventListener(PlayActivity activity, ProgressBar progressBarLocal, ExoPlayer player, AtomicBoolean playerReleased, boolean USE_PROGRESSIVE_FALLBACK, boolean skipProgressiveFallback, boolean[] progressiveFallbackUsed, String[] lastErrorMessage, ResolvingDataSource.Factory resolvingFactory, String url, boolean USE_HLS_FALLBACK, boolean useHlsFallbackDynamic, boolean[] hlsFallbackUsed, DefaultDataSource.Factory dataSourceFactory, boolean[] firstFrameLogged, long playbackStartMs) {
            this.activity = activity;
            this.progressBarLocal = progressBarLocal;
            this.player = player;
            this.playerReleased = playerReleased;
            this.USE_PROGRESSIVE_FALLBACK = USE_PROGRESSIVE_FALLBACK;
            this.skipProgressiveFallback = skipProgressiveFallback;
            this.progressiveFallbackUsed = progressiveFallbackUsed;
            this.lastErrorMessage = lastErrorMessage;
            this.resolvingFactory = resolvingFactory;
            this.url = url;
            this.USE_HLS_FALLBACK = USE_HLS_FALLBACK;
            this.useHlsFallbackDynamic = useHlsFallbackDynamic;
            this.hlsFallbackUsed = hlsFallbackUsed;
            this.dataSourceFactory = dataSourceFactory;
            this.firstFrameLogged = firstFrameLogged;
            this.playbackStartMs = playbackStartMs;
        }
        final PlayActivity activity;
        private final ProgressBar progressBarLocal;
        private final AtomicBoolean playerReleased;
        private final boolean USE_PROGRESSIVE_FALLBACK;
        private final boolean skipProgressiveFallback;
        private final boolean[] progressiveFallbackUsed;
        private final String[] lastErrorMessage;
        private final ResolvingDataSource.Factory resolvingFactory;
        private final String url;
        private final boolean USE_HLS_FALLBACK;
        private final boolean useHlsFallbackDynamic;
        private final boolean[] hlsFallbackUsed;
        private final DefaultDataSource.Factory dataSourceFactory;
        private final boolean[] firstFrameLogged;
        /**
         * An elapsedRealtime value taken when this attempt started; the first-frame delay is
         * measured from it.
         */
        private final long playbackStartMs;
        @Override
        public void onPlaybackStateChanged(int playbackState) {
            if (progressBarLocal != null) {
                if (playbackState == Player.STATE_BUFFERING) {
                    progressBarLocal.setVisibility(View.VISIBLE);
                } else if (playbackState == Player.STATE_READY || playbackState == Player.STATE_ENDED) {
                    progressBarLocal.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onIsPlayingChanged(boolean isPlaying) {
            if (isPlaying) {
                activity.playbackStarted = true; // لمنع إعادة المحاولة المتكررة بعد بدء التشغيل بنجاح
                if (progressBarLocal != null) {
                    progressBarLocal.setVisibility(View.GONE);
                }
                activity.playerView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onIsLoadingChanged(boolean isLoading) {
            if (isLoading) {
                if (progressBarLocal != null) {
                    progressBarLocal.setVisibility(View.VISIBLE);
                }
                // Before the first successful start the view stays hidden while loading; once
                // playbackStarted is true, later loading leaves the view visible.
                if (!activity.playbackStarted) {
                    activity.playerView.setVisibility(View.GONE);
                }
            } else {
                if (progressBarLocal != null) {
                    progressBarLocal.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onRenderedFirstFrame() {
            if (progressBarLocal != null) {
                progressBarLocal.setVisibility(View.GONE);
            }
            activity.playerView.setVisibility(View.VISIBLE);

            if (!firstFrameLogged[0]) {
                firstFrameLogged[0] = true;
                // For example, a start at 10000 ms of elapsed realtime and a first frame at 11250
                // ms logs 1250.
                long firstFrameMs = SystemClock.elapsedRealtime() - playbackStartMs;
                Log.d(StringDecoder.decode(""), new StringBuilder(StringDecoder.decode("")).append(firstFrameMs).append(StringDecoder.decode("")).toString());
            }
        }

        @Override
        public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
            // Only seek discontinuities show the bar; other reasons leave it as it is.
            if (progressBarLocal != null && reason == Player.DISCONTINUITY_REASON_SEEK) {
                progressBarLocal.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

            if (playbackState == Player.STATE_ENDED) {
                activity.playUrl(activity.streamUrl); // Restart the stream when it ends

            }
        }

        @Override
        public void onPlayerError(PlaybackException error) {

            // Errors from a player that has been replaced or released are ignored, so a stale
            // listener cannot reconfigure or switch the activity's new player.
            if (activity.currentPlayer != player || playerReleased.get()) return;
            if (progressBarLocal != null) {
                progressBarLocal.setVisibility(View.GONE);
            }

            // The progressive retry needs playback not yet started, the feature enabled, no skip
            // for this URL and no earlier use. The flag is set before the attempt, so a failing
            // retry cannot loop.
            if (!activity.playbackStarted && USE_PROGRESSIVE_FALLBACK && !skipProgressiveFallback && !progressiveFallbackUsed[0]) {
                progressiveFallbackUsed[0] = true;
                try {
                    lastErrorMessage[0] = StringDecoder.decode("");
                    // The source is built on resolvingFactory, so StreamUrlResolver sees the URIs
                    // that this attempt reports.
                    ProgressiveMediaSource pms = new ProgressiveMediaSource.Factory(resolvingFactory).createMediaSource(MediaItem.fromUri(url));
                    activity.currentPlayer.setMediaSource(pms);
                    activity.currentPlayer.prepare();
                    activity.currentPlayer.setPlayWhenReady(true);
                    activity.currentPlayer.play();
                    if (progressBarLocal != null) {
                        progressBarLocal.setVisibility(View.VISIBLE);
                    }
                    // Returning skips the error report; a later error from this source enters
                    // again with the progressive flag already set and goes on to the HLS step.
                    return;
                } catch (Exception e) {
                    // If building or starting the source throws, the message is recorded and
                    // control falls through to the HLS retry.
                    lastErrorMessage[0] = new StringBuilder(StringDecoder.decode("")).append(e.getMessage()).toString();
                }
            }

            // المحاولة الثالثة: HLS Fallback
            if (!activity.playbackStarted && USE_HLS_FALLBACK && useHlsFallbackDynamic && !hlsFallbackUsed[0]) {
                // Both the static and the dynamic HLS switches must be on, and hlsFallbackUsed
                // makes this a one-time attempt.
                hlsFallbackUsed[0] = true;
                try {
                    lastErrorMessage[0] = StringDecoder.decode("");
                    // بناء الـ MediaItem و تهيئة HlsMediaSource
                    MediaItem mediaItem = new MediaItem.Builder()
                            .setUri(url)
                            .setMimeType(StringDecoder.decode(""))
                            .build();
                    HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem);
                    activity.currentPlayer.setMediaSource(hlsMediaSource);
                    activity.currentPlayer.prepare();
                    activity.currentPlayer.setPlayWhenReady(true);
                    activity.currentPlayer.play();
                    if (progressBarLocal != null) {
                        progressBarLocal.setVisibility(View.VISIBLE);
                    }
                    return;
                } catch (Exception e) {
                    lastErrorMessage[0] = new StringBuilder(StringDecoder.decode("")).append(e.getMessage()).toString();
                }
            }

            // The message is built from decoded labels: the error code and message, the cause's
            // class name and message, and the HTTP status when the cause is an invalid response
            // code exception.
            StringBuilder sb = new StringBuilder(StringDecoder.decode(""));

            if (error != null) {
                sb.append(StringDecoder.decode("")).append(error.errorCode);
                if (error.getMessage() != null) {
                    sb.append(StringDecoder.decode("")).append(error.getMessage());
                }

                Throwable cause = error.getCause();
                if (cause != null) {
                    sb.append(StringDecoder.decode("")).append(cause.getClass().getSimpleName());
                    if (cause.getMessage() != null) sb.append(StringDecoder.decode("")).append(cause.getMessage());

                    if (cause instanceof HttpDataSource.InvalidResponseCodeException) {
                        HttpDataSource.InvalidResponseCodeException httpErr = (HttpDataSource.InvalidResponseCodeException) cause;
                        int statusCode = httpErr.responseCode;
                        sb.append(StringDecoder.decode("")).append(statusCode);
                    }
                }
            }

            // The last recorded fallback message is appended as it is; a null entry is written as
            // the text null.
            sb.append(StringDecoder.decode("")).append(lastErrorMessage[0]);
            String finalMessage = sb.toString();

            Log.e(StringDecoder.decode(""), finalMessage, error);

            // تجاوز جميع المحاولات والانتقال للقناة التالية
            if (!activity.playbackStarted && activity.streamSources.size() > 1) {
                // With three sources and sourceIndex 2, the index wraps to 0; from 0 it moves to
                // 1. With a single source, or after playback has started, the method ends here
                // without switching.
                if (activity.sourceIndex < activity.streamSources.size() - 1) {
                    activity.sourceIndex += 1;
                } else {
                    activity.sourceIndex = 0;
                }
                // The URL is read from the chosen source entry under a decoded key.
                String newUrl = activity.streamSources.get((int) activity.sourceIndex).get(StringDecoder.decode("")).toString();

                activity.playUrl(newUrl);
            }
        }

        @Override
        public void onEvents(Player eventPlayer, Player.Events events) {
            // This repeats the bar logic of onPlaybackStateChanged for batched events, so both
            // paths give the same visibility for a given state.
            if (progressBarLocal != null && events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
                int state = eventPlayer.getPlaybackState();
                if (state == Player.STATE_BUFFERING) {
                    progressBarLocal.setVisibility(View.VISIBLE);
                } else if (state == Player.STATE_READY || state == Player.STATE_ENDED) {
                    progressBarLocal.setVisibility(View.GONE);
                }
            }
        }
    }
