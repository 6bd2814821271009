/*
 * Shows one map-guide spot and plays its audio explanation, online or from a copy saved on the
 * device. setData fills the texts and picture and checks whether the saved copy exists; it must be
 * called before the buttons do anything useful. play toggles a single MediaPlayer, and the ticker
 * runnable moves the progress bar while audio plays. A download runs on a background thread into a
 * ".part" file, posting its progress and result back through the main-thread handler. stop
 * releases the player, and both setData and detaching call it.
 */
package com.dravevel.android.view.guide;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravevel.android.common.Log;
import com.dravevel.android.common.ShowToast;
import com.dravevel.android.common.Utils;
import com.dravevel.android.entity.guide.AudioGuideBean;
import com.dravevel.common.wlmq.R;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The panel of a map guide's spot: its picture, name and explanation; the play button plays the
 * audio explanation, the tag shows or hides the address and opening time, "下载" keeps the audio
 * on the device and the download area then plays that copy.
 */
public class MapGuideContentView extends LinearLayout {

    @BindView(R.id.layout_content)
    LinearLayout layoutContent;
    @BindView(R.id.v_guideImg)
    SimpleDraweeView guideImg;
    @BindView(R.id.img_tag)
    ImageView img_tag;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_downLoad)
    TextView txtDownLoad;
    @BindView(R.id.layout_download)
    FrameLayout layoutDownload;
    @BindView(R.id.bar_download)
    ProgressBar barDownload;
    @BindView(R.id.img_downLoadPlay)
    ImageView imgDownLoadPlay;
    @BindView(R.id.txt_downOver)
    TextView txtDownOver;
    @BindView(R.id.layout_guide_detial)
    LinearLayout layoutGuideDetiail;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_time)
    TextView txtTime;

    /**
     * player is non-null from play until stop. prepared turns true only in onPrepared, and
     * pause/resume need it.
     */
    private AudioGuideBean bean;
    private MediaPlayer player;
    private boolean prepared;
    /**
     * Set while a download thread runs, so extra taps on the download button start no second
     * thread.
     */
    private boolean downloading;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts every 500ms while the player is playing. After a pause or completion it stops by
     * itself, and play posts it again on resume.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (player != null && prepared) {
                progressBar.setProgress(player.getCurrentPosition());
                if (player.isPlaying()) {
                    handler.postDelayed(this, 500);
                }
            }
        }
    };

    public MapGuideContentView(Context context) {
        this(context, null);
    }

    public MapGuideContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_map_guide_content, this, true);
        ButterKnife.bind(this);
    }

    public void setData(AudioGuideBean bean) {
        // Stopping first keeps the previous spot's audio from playing on under the new spot. The
        // bean must not be null here.
        stop();
        this.bean = bean;
        txtTitle.setText(bean.getName());
        txtContent.setText(Utils.isnotNull(bean.getContent()) ? Html.fromHtml(bean.getContent()) : "");
        txtAddress.setText(Utils.isnotNull(bean.getAddress()) ? bean.getAddress() : "暂无");
        txtTime.setText(Utils.isnotNull(bean.getOpenTime()) ? bean.getOpenTime() : "暂无");
        if (Utils.isnotNull(bean.getPicture())) {
            guideImg.setImageURI(Utils.isHTTPImage(bean.getPicture()));
        }
        // A finished download is recognised only by its file existing, which the ".part" rename in
        // download guarantees is complete.
        boolean saved = file().isFile();
        txtDownOver.setVisibility(saved ? VISIBLE : GONE);
        imgDownLoadPlay.setVisibility(saved ? VISIBLE : GONE);
        txtDownLoad.setVisibility(saved ? GONE : VISIBLE);
        barDownload.setProgress(saved ? 100 : 0);
    }

    /**
     * Where the spot's audio is kept once downloaded.
     */
    File file() {
        // The file is named after the spot's id, inside the cache directory's guide_audio folder.
        // Without a bean the name is "none.mp3".
        return new File(new File(getContext().getCacheDir(), "guide_audio"), (bean == null ? "none" : bean.getId()) + ".mp3");
    }

    @OnClick(R.id.img_tag)
    public void onclick_tag(View v) {
        boolean shown = layoutGuideDetiail.getVisibility() == VISIBLE;
        layoutGuideDetiail.setVisibility(shown ? GONE : VISIBLE);
        img_tag.setSelected(!shown);
    }

    @OnClick(R.id.img_play)
    public void onclick_play(View v) {
        if (bean == null || !Utils.isnotNull(bean.getAudioPath())) {
            ShowToast.showText("暂无语音讲解");
            return;
        }
        // The audio path goes through Utils.isHTTPImage before playback, as picture paths do.
        play(Utils.isHTTPImage(bean.getAudioPath()));
    }

    @OnClick(R.id.layout_download)
    public void onclick_layoutDownload(View v) {
        // Does nothing until the saved copy exists.
        if (file().isFile()) {
            play(file().getAbsolutePath());
        }
    }

    @OnClick(R.id.txt_downLoad)
    public void onclick_downLoad(View v) {
        if (bean == null || !Utils.isnotNull(bean.getAudioPath())) {
            ShowToast.showText("暂无语音讲解");
            return;
        }
        if (downloading) {
            return;
        }
        downloading = true;
        txtDownLoad.setText("下载中");
        final String url = Utils.isHTTPImage(bean.getAudioPath());
        // The target is fixed now, so a later setData for another spot cannot change where this
        // download is written.
        final File target = file();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download(url, target);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        downloading = false;
                        txtDownLoad.setText("下载");
                        // Compares against the current spot's file, so the saved state is shown
                        // only if the panel still shows the spot that was downloaded. Otherwise
                        // only the button text is reset.
                        if (ok && target.equals(file())) {
                            txtDownLoad.setVisibility(GONE);
                            txtDownOver.setVisibility(VISIBLE);
                            imgDownLoadPlay.setVisibility(VISIBLE);
                        } else if (!ok) {
                            ShowToast.showText("下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    private boolean download(String url, File target) {
        // Data is written to the ".part" file and renamed only after the whole body is read, so a
        // broken download never appears as a saved file.
        File part = new File(target.getPath() + ".part");
        HttpURLConnection connection = null;
        InputStream in = null;
        OutputStream out = null;
        try {
            target.getParentFile().mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Any status other than 200 counts as failure. The finally block still releases the
            // connection.
            if (connection.getResponseCode() != 200) {
                return false;
            }
            final int length = connection.getContentLength();
            in = connection.getInputStream();
            out = new FileOutputStream(part);
            byte[] buffer = new byte[8192];
            int n;
            long done = 0;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                done += n;
                // Example: a length of 200000 with 50000 bytes written gives 25. When the server
                // sends no length (-1), the bar stays at 0 until the result arrives.
                final int percent = length > 0 ? (int) (done * 100 / length) : 0;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        barDownload.setProgress(percent);
                    }
                });
            }
            // The streams are closed before the rename, so the whole file is on disk when it takes
            // its final name.
            out.close();
            in.close();
            return part.renameTo(target);
        } catch (Exception e) {
            Log.e(e.toString());
            // On any exception the partial file is removed, so the next download starts from
            // nothing.
            part.delete();
            return false;
        } finally {
            // Runs on every exit, including the early non-200 return and exceptions, releasing
            // whatever was opened.
            closeQuietly(out);
            closeQuietly(in);
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception e) {
            Log.e(e.toString());
        }
    }

    private void play(String source) {
        // Once a player is prepared, every call only pauses or resumes it, and the source argument
        // is not used.
        if (player != null && prepared) {
            if (player.isPlaying()) {
                player.pause();
                imgPlay.setImageResource(R.mipmap.spot_audio_play);
            } else {
                player.start();
                imgPlay.setImageResource(R.mipmap.spot_audio_pause);
                handler.post(ticker);
            }
            return;
        }
        // Any earlier player, including one still preparing, is released before a new asynchronous
        // prepare starts. Playback begins in onPrepared, not here.
        stop();
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                // The maximum is the duration in milliseconds, matching the getCurrentPosition
                // values the ticker writes.
                progressBar.setMax(mp.getDuration());
                mp.start();
                imgPlay.setImageResource(R.mipmap.spot_audio_pause);
                handler.post(ticker);
            }
        });
        // The player stays prepared after completion, so the next play call restarts it through
        // start().
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                handler.removeCallbacks(ticker);
                progressBar.setProgress(0);
                imgPlay.setImageResource(R.mipmap.spot_audio_play);
            }
        });
        try {
            player.setDataSource(source);
            player.prepareAsync();
        } catch (Exception e) {
            Log.e(e.toString());
            ShowToast.showText("语音讲解播放失败");
            stop();
        }
    }

    /**
     * Stops and lets go of the player; the screen holding this view calls it when it closes.
     */
    public void stop() {
        handler.removeCallbacks(ticker);
        if (player != null) {
            player.release();
            player = null;
        }
        // Clearing prepared makes the next play call build a new player instead of toggling a
        // released one.
        prepared = false;
        progressBar.setProgress(0);
        imgPlay.setImageResource(R.mipmap.spot_audio_play);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Releases the player when the view leaves the window, even if the holding screen never
        // calls stop.
        stop();
    }
}
