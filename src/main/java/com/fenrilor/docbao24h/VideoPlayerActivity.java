/*
 * Plays one video from the launching intent's "url" extra with ExoPlayer, and sends the
 * "bai_goc_url" extra as a referer header on every request. initializePlayer builds the player and
 * its media source, and releasePlayer tears them down. The lifecycle callbacks decide which pair
 * of events owns the player, and shouldAutoPlay carries the play-when-ready flag from one player
 * instance to the next. As its own Player.Listener, the activity checks the duration once, on
 * first reaching STATE_READY, and calls checkAndShowInstreamVideoAd for long videos. On
 * STATE_ENDED it turns the pause control into a replay control.
 */
package com.fenrilor.docbao24h;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayerActivity extends Activity implements Player.Listener {
    private String videoUrl;
    private String baiBaoGocUrl;
    private PlayerView simpleExoPlayerView;
    /**
     * Null whenever no player exists; onResume tests this to decide whether to build one.
     */
    private SimpleExoPlayer player;
    private FrameLayout adContainer;
    private int currentOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    /**
     * Starts true in onCreate and is overwritten by releasePlayer with the released player's
     * play-when-ready flag, so a user pause survives a stop and restart.
     */
    private boolean shouldAutoPlay;
    /**
     * Never reset, so the duration check runs at most once per activity instance, even when the
     * player is rebuilt.
     */
    private boolean durationSet;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_video_player);
        videoUrl = this.getIntent().getStringExtra("url");
        baiBaoGocUrl = this.getIntent().getStringExtra("bai_goc_url");
        if (videoUrl == null) {
            // Finishing inside onCreate makes Android go straight to onDestroy without onStart or
            // onResume, so initializePlayer never runs with a null videoUrl.
            finish();
        }

        shouldAutoPlay = true;
    }

    /**
     * Converts pixels to density-independent pixels by dividing by the screen density and
     * truncating; for example 300 px at density 2.0 gives 150, and 5 px at density 3.0 gives 1.
     */
    private int pxToDP(int px) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (px / scale);
    }


    /**
     * Returns a new HTTP data source factory on each call, and every request it makes carries a
     * "referer" header set to the source-article URL; initializePlayer uses it both for the
     * player's default source factory and for the explicit source.
     */
    public DataSource.Factory headers() {
        Map<String, String> map = new HashMap<>();
        map.put("referer", baiBaoGocUrl);
        return new DefaultHttpDataSource.Factory().setDefaultRequestProperties(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initializePlayer() {
        simpleExoPlayerView = findViewById(R.id.player_view);
        simpleExoPlayerView.requestFocus();
        player = new SimpleExoPlayer.Builder(this)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(headers()))
                .build();
        simpleExoPlayerView.setPlayer(player);
        // Set before prepare so playback starts by itself as soon as the source is ready, or waits
        // if the previous player was paused.
        player.setPlayWhenReady(shouldAutoPlay);
        MediaSource videoSource;

        // The test is on the raw URL text and is case-sensitive, so a URL with a query string
        // after the extension takes the default branch, where the type is inferred from the URI.
        if (videoUrl.endsWith("m3u8")) {
            DataSource.Factory dataSourceFactory = headers();
            videoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl));
        } else {
            DataSource.Factory dataSourceFactory = headers();
            videoSource = new DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl));
        }
        player.addMediaSource(videoSource);
        // Registered before prepare so the first STATE_READY transition is not missed.
        player.addListener(this);
        player.prepare();

        // Set again on each initializePlayer call, and the new listener replaces the previous one.
        this.findViewById(R.id.button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void releasePlayer() {
        if (player != null) {
            // Read before release because the flag is lost with the player instance.
            shouldAutoPlay = player.getPlayWhenReady();
            player.release();
            player = null;
        }
    }

    // Above API 23 the player lives from onStart to onStop, otherwise from onResume to onPause.
    @Override
    public void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // On SDK above 23, onStart has already built a player, so the null test keeps a second one
        // from being created; on older SDKs onPause released it, so it is rebuilt here.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        if (playbackState == Player.STATE_READY && !durationSet){
            long duration = player.getDuration();
            durationSet = true;
            // Whole minutes by integer division: 230000 ms gives 3 and fails the check, while
            // 240000 ms gives 4 and passes. When the duration is unknown, getDuration returns
            // C.TIME_UNSET, a negative value, so nothing is called.
            int durationInMinutes = (int) (duration / (1000 * 60));
            if (durationInMinutes > 3){
                checkAndShowInstreamVideoAd();
            }
        }

        // When playback ends, the pause button turns into a replay button that restarts from the beginning.
        if (playbackState == Player.STATE_ENDED) {
            ((ImageButton) simpleExoPlayerView.findViewById((R.id.exo_pause))).setImageResource(R.drawable.icon_replay);
            ((ImageButton) simpleExoPlayerView.findViewById((R.id.exo_pause))).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player may have been released since the end state, in which case the
                    // click does nothing.
                    if (player != null) {
                        ((ImageButton) simpleExoPlayerView.findViewById((R.id.exo_pause))).setImageResource(R.drawable.exo_controls_pause);
                        ((ImageButton) simpleExoPlayerView.findViewById((R.id.exo_pause))).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (player != null) {
                                    player.setPlayWhenReady(false);
                                }
                            }
                        });
                        // Play-when-ready stays set after the end state, so seeking to the start
                        // begins playback again.
                        player.seekTo(0);
                    }
                }
            });
        }
    }

    private void checkAndShowInstreamVideoAd(){

    }

    private void loadInstreamAds(){

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onSeekProcessed() {

    }
}
