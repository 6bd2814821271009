/*
 * Plays one video whose address comes from the "CONTENT" extra. onCreate resolves the address,
 * sets up MediaPlayer listeners and the SurfaceView callback, then starts asynchronous
 * preparation. The prepared flag, set in onPrepared and cleared in onError, gates the tap handler
 * and onPause. showState is the shared way to hide the spinner and show a status message.
 * onDestroy releases the player.
 */
package com.dravevel.android.ui;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * Plays the video whose address is in the "CONTENT" extra (a live view or a promotional film) with
 * Android's own MediaPlayer on a SurfaceView; an address that starts with "/" is on
 * Config.BASEURL. A tap on the picture pauses and resumes.
 */
public class VideoPlayActivity extends BaseActivity {

    /**
     * Stays null when there is no address, and becomes null again after onDestroy; the surface
     * callbacks check for that.
     */
    private MediaPlayer player;
    private ProgressBar progress;
    private TextView tvState;
    private String url;
    /**
     * Set only by onPrepared and cleared by onError; taps and onPause touch the player only while
     * it is true.
     */
    private boolean prepared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);
        HeadView headView = (HeadView) findViewById(R.id.video_head);
        headView.setTitle("视频播放");
        SurfaceView surface = (SurfaceView) findViewById(R.id.video_view);
        progress = (ProgressBar) findViewById(R.id.video_progress);
        tvState = (TextView) findViewById(R.id.video_tv_state);

        url = getIntent().getStringExtra("CONTENT");
        // With no address the method returns before any player or listener exists; onPause sees
        // prepared false and onDestroy sees a null player.
        if (url == null || url.trim().isEmpty()) {
            showState("暂无视频");
            return;
        }
        url = url.trim();
        // "/upload/a.mp4" becomes Config.BASEURL + "/upload/a.mp4"; a full http address is left as
        // it is.
        if (url.startsWith("/")) {
            url = Config.BASEURL + url;
        }
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                progress.setVisibility(View.GONE);
                tvState.setVisibility(View.GONE);
                // Playback starts by itself as soon as preparation finishes.
                mp.start();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                prepared = false;
                showState("视频无法播放");
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                showState("播放完毕");
            }
        });
        // The surface may appear before or after preparation; the display is attached whenever it
        // exists and detached when it goes, so the player never draws to a dead surface.
        surface.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                if (player != null) {
                    player.setDisplay(null);
                }
            }
        });
        surface.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prepared) {
                    return;
                }
                // After completion isPlaying is false, so a tap calls start, which plays the video
                // again from the beginning.
                if (player.isPlaying()) {
                    player.pause();
                    showState("已暂停，点击画面继续播放");
                } else {
                    player.start();
                    tvState.setVisibility(View.GONE);
                }
            }
        });
        progress.setVisibility(View.VISIBLE);
        tvState.setVisibility(View.VISIBLE);
        tvState.setText("视频加载中…");
        try {
            // A bad address or unreadable source throws here; failures during preparation arrive
            // through onError instead.
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            showState("视频无法播放");
        }
    }

    private void showState(String text) {
        progress.setVisibility(View.GONE);
        tvState.setVisibility(View.VISIBLE);
        tvState.setText(text);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses playback without restarting it on return; the user taps to
        // continue.
        if (prepared && player.isPlaying()) {
            player.pause();
            showState("已暂停，点击画面继续播放");
        }
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            // Frees the native player; setting it to null lets the surface callbacks skip it.
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
