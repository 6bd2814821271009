/*
 * Plays one audio guide through a MediaPlayer that prepares asynchronously. The prepared flag
 * gates every player call from the UI, resumed tracks whether the activity is in the foreground,
 * and playOnResume holds back the automatic start when preparation ends while the activity is
 * paused. A Handler-posted ticker refreshes the seek bar and time only while playing. onDestroy
 * stops the ticker and releases the player.
 */
package com.dravevel.android.video;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dravevel.android.Config;
import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;

/**
 * A spot's audio guide: its name and picture ("name", "img") and a player for the address in
 * "audio" with Android's own MediaPlayer (play/pause, a seek bar and the times); addresses that
 * start with "/" are on Config.BASEURL.
 */
public class AudioActivity extends BaseActivity {

    private MediaPlayer player;
    private TextView tvPlay;
    private TextView tvState;
    private TextView tvTime;
    private SeekBar seekBar;
    private boolean prepared;
    private boolean resumed;
    private boolean playOnResume;
    private final Handler handler = new Handler();
    /**
     * The ticker reposts itself only while the player is playing, so a pause, completion or error
     * ends the chain after one last refresh.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (prepared) {
                seekBar.setProgress(player.getCurrentPosition());
                showTime();
            }
            if (prepared && player.isPlaying()) {
                handler.postDelayed(this, 500);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio);
        String name = getIntent().getStringExtra("name");
        String audio = getIntent().getStringExtra("audio");
        String img = getIntent().getStringExtra("img");

        HeadView headView = (HeadView) findViewById(R.id.audio_head);
        headView.setTitle("语音导览");
        ((TextView) findViewById(R.id.audio_tv_name)).setText(name == null ? "" : name);
        Glide.with(this).load(absolute(img)).placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default)
                .into((ImageView) findViewById(R.id.audio_iv_cover));
        tvPlay = (TextView) findViewById(R.id.audio_tv_play);
        tvState = (TextView) findViewById(R.id.audio_tv_state);
        tvTime = (TextView) findViewById(R.id.audio_tv_time);
        seekBar = (SeekBar) findViewById(R.id.audio_seek);

        if (audio == null || audio.trim().isEmpty()) {
            tvState.setText("暂无语音");
            tvPlay.setEnabled(false);
            return;
        }
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                seekBar.setMax(mp.getDuration());
                tvState.setText("");
                showTime();
                if (resumed) {
                    play();
                } else {
                    playOnResume = true;
                }
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                tvPlay.setText("播放");
                tvState.setText("播放完毕");
                seekBar.setProgress(0);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Clearing prepared makes clicks, seeks and onPause leave the player alone;
                // returning true marks the error as handled, so the completion listener is not
                // called for it.
                prepared = false;
                tvState.setText("语音无法播放");
                tvPlay.setText("播放");
                return true;
            }
        });
        try {
            player.setDataSource(absolute(audio));
            tvState.setText("语音加载中…");
            // The player must be prepared before start or seekTo; prepareAsync returns at once,
            // and the prepared or error listener reports the outcome.
            player.prepareAsync();
        } catch (Exception e) {
            // A bad address leaves prepared false, so the play control does nothing.
            tvState.setText("语音无法播放");
        }
        tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prepared) {
                    return;
                }
                // After completion isPlaying is false, so the next click starts playback again
                // from the beginning.
                if (player.isPlaying()) {
                    player.pause();
                    tvPlay.setText("播放");
                } else {
                    play();
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // fromUser filters out the ticker's own setProgress calls, which would otherwise
                // seek the player to where it already is.
                if (fromUser && prepared) {
                    player.seekTo(progress);
                    showTime();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private void play() {
        player.start();
        tvPlay.setText("暂停");
        tvState.setText("");
        // Removing first keeps a single ticker chain, even when play is called while a run is
        // already scheduled.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    private void showTime() {
        tvTime.setText(time(player.getCurrentPosition()) + " / " + time(player.getDuration()));
    }

    private static String time(int ms) {
        // Negative values count as 0; 125000 ms gives 125 s, which is shown as "02:05".
        int s = Math.max(0, ms) / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    private static String absolute(String path) {
        // Only paths starting with "/" get Config.BASEURL in front; full addresses and null pass
        // through unchanged.
        if (path != null && path.startsWith("/")) {
            return Config.BASEURL + path;
        }
        return path;
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Starts a play that was held back because preparation finished while the activity was
        // paused.
        if (playOnResume && prepared) {
            playOnResume = false;
            play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // prepared is checked first, which also keeps this from touching a null player when there
        // is no audio.
        if (prepared && player.isPlaying()) {
            player.pause();
            tvPlay.setText("播放");
        }
    }

    @Override
    protected void onDestroy() {
        // The ticker is removed before release, so a pending run cannot call the released player.
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
