/*
 * Shows one guide spot passed in the "BEAN" extra and plays its audio explanation. onCreate fills
 * the title, picture and text, and the play button drives a three-state cycle: create and prepare
 * the player, pause it, or resume it. The player, the prepared flag and the handler are shared by
 * the click handler, the MediaPlayer listeners and the ticker. The ticker moves the progress bar
 * and current time while audio plays. release() brings everything back to the "no player" state,
 * so it is safe to call on error, on a failed data source and in onDestroy.
 */
package com.dravevel.android.ui.guide;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.base.BaseActivity;
import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.AudioGuideBean;
import com.dravevel.android.utils.MapNaviUtils;
import com.dravevel.android.view.HeadView;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * A spot's detail with its audio explanation (语音讲解): the spot in the "BEAN" extra shows its
 * picture and text; the play button plays its audio through MediaPlayer, the bar and the times
 * follow it; "去这里" hands the spot's place to a map app.
 */
public class SpotDetailActivity extends BaseActivity {

    @BindView(R.id.headView)
    HeadView headView;
    @BindView(R.id.my_image_view)
    SimpleDraweeView vImage;
    @BindView(R.id.txt_cuttentTime)
    TextView txtCuttentTime;
    @BindView(R.id.txt_totalTime)
    TextView txtTotalTime;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    private AudioGuideBean bean;
    private MediaPlayer player;
    private boolean prepared;
    private final Handler handler = new Handler();
    /**
     * Re-posts itself every 500 ms only while the player is playing. After a pause, its next run
     * still updates the bar once and then stops. Resuming or preparing posts it again.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                // The bar's maximum is set to the duration in milliseconds in onPrepared, so the
                // raw position in milliseconds can be used as the progress directly.
                progressBar.setProgress(player.getCurrentPosition());
                txtCuttentTime.setText(time(player.getCurrentPosition()));
                if (player.isPlaying()) {
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spot_detail);
        ButterKnife.bind(this);
        bean = (AudioGuideBean) getIntent().getSerializableExtra("BEAN");
        // Both times are reset before the bean check, so even a screen with no bean shows "00:00 /
        // 00:00".
        txtCuttentTime.setText(time(0));
        txtTotalTime.setText(time(0));
        // With no bean the screen keeps a generic title and no content, and the play button only
        // shows a toast.
        if (bean == null) {
            headView.setTitle("讲解详情");
            return;
        }
        headView.setTitle(bean.getName());
        if (Utils.isnotNull(bean.getPicture())) {
            vImage.setImageURI(Utils.isHTTPImage(bean.getPicture()));
        }
        txtContent.setText(Utils.isnotNull(bean.getContent()) ? Html.fromHtml(bean.getContent()) : "暂无介绍");
    }

    /**
     * Milliseconds as "mm:ss", e.g. 75000 gives "01:15".
     */
    static String time(int ms) {
        // Integer division drops the leftover milliseconds, so 75999 also gives "01:15". Minutes
        // are not wrapped into hours, so 3600000 gives "60:00".
        int s = ms / 1000;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    @OnClick(R.id.img_play)
    public void onclick_playAudio(View v) {
        // A spot without an audio path never creates a player.
        if (bean == null || !Utils.isnotNull(bean.getAudioPath())) {
            ShowToast.showText("暂无语音讲解");
            return;
        }
        // While the audio is still preparing, player is non-null but prepared is false, so a click
        // falls through every branch and does nothing. After completion the player stays prepared
        // and not playing, so the next click takes the resume branch, and MediaPlayer restarts
        // from the beginning.
        if (player == null) {
            start(Utils.isHTTPImage(bean.getAudioPath()));
        } else if (prepared && player.isPlaying()) {
            player.pause();
            imgPlay.setImageResource(R.mipmap.spot_audio_play);
        } else if (prepared) {
            player.start();
            imgPlay.setImageResource(R.mipmap.spot_audio_pause);
            handler.post(ticker);
        }
    }

    private void start(String url) {
        // Preparation is asynchronous, and onPrepared starts playback. Until then, the click
        // handler ignores further clicks on this player.
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                progressBar.setMax(mp.getDuration());
                txtTotalTime.setText(time(mp.getDuration()));
                mp.start();
                imgPlay.setImageResource(R.mipmap.spot_audio_pause);
                handler.post(ticker);
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stops the ticker and puts the bar and time back to zero, but keeps the player so
                // it can be replayed.
                handler.removeCallbacks(ticker);
                progressBar.setProgress(0);
                txtCuttentTime.setText(time(0));
                imgPlay.setImageResource(R.mipmap.spot_audio_play);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                ShowToast.showText("语音讲解播放失败");
                release();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(e.toString());
            ShowToast.showText("语音讲解播放失败");
            // Releasing here sets player back to null, so the next click tries the whole setup
            // again.
            release();
        }
    }

    /**
     * Can be called more than once. Later calls only clear callbacks and reset the icon.
     */
    private void release() {
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        imgPlay.setImageResource(R.mipmap.spot_audio_play);
    }

    @OnClick(R.id.btn_intent)
    public void onclick_intent(View v) {
        if (bean != null) {
            // A missing bean makes the button do nothing.
            MapNaviUtils.isMapNaviUtils(this, bean.getLatitude(), bean.getLongitude(), bean.getName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        release();
    }
}
