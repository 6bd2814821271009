/*
 * Drives the audio guide screen under Robolectric, where ShadowMediaPlayer stands in for playback,
 * so each data source must be registered with a duration before the player prepares it. The first
 * test starts from the main tabs and finds the spot's voice button. It checks the intent the
 * button starts, registers that intent's audio at 65 seconds, then opens the screen and expects
 * playback with a working pause. The second test builds the screen directly, pausing and stopping
 * it before a 1000 ms preparation ends, and expects playback to start only after it resumes.
 */
package com.dravevel.android.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravevel.android.Config;
import com.dravevel.android.StartApp;
import com.dravevel.android.ui.Screens;
import com.dravevel.android.ui.TabMainActivity;
import com.dravevel.common.wlmq.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A spot's audio guide, opened from a home's spot list, plays and pauses. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class AudioActivityTest {

    /**
     * Each test runs under Screens.city with this city name, and the first test relies on the home
     * list it yields containing the spot it taps.
     */
    @Rule
    public final TestRule city = Screens.city("平山");

    @Test
    public void aSpotsAudioGuidePlaysAndPauses() throws Exception {
        TabMainActivity main = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), TabMainActivity.class));
        View row = Screens.text(main.getWindow().getDecorView(), "天山天池");
        // Climbs from the spot's name through its parents until it reaches the row holding the
        // voice button; the loop assumes such an ancestor exists.
        while (row.findViewById(R.id.item_scenic_two_voice) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.item_scenic_two_voice).performClick();
        // Screens.started gives the intent the click launched, and its extras are what
        // AudioActivity reads.
        Intent intent = Screens.started();
        assertEquals(AudioActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("天山天池", intent.getStringExtra("name"));
        String audio = intent.getStringExtra("audio");
        // Registers the guide's URL with a 65000 ms duration and no preparation delay, so the time
        // label ends in 01:05 (65 s = 1 min 5 s).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio),
                new ShadowMediaPlayer.MediaInfo(65000, 0));

        AudioActivity guide = StartApp.open(intent);
        TextView play = guide.findViewById(R.id.audio_tv_play);
        assertTrue(StartApp.texts(guide.getWindow().getDecorView()).contains("天山天池"));
        // A guide that has just opened is already playing, so the button offers 暂停; one click
        // pauses it and the button switches to 播放.
        assertEquals("暂停", play.getText().toString());
        assertTrue(((TextView) guide.findViewById(R.id.audio_tv_time)).getText().toString().endsWith("/ 01:05"));
        play.performClick();
        assertEquals("播放", play.getText().toString());
    }

    @Test
    public void anAudioLoadedWhileTheScreenIsAwayPlaysOnlyWhenTheScreenIsBack() throws Exception {
        String audio = "/upload/audio/guide.mp3";
        // The source is keyed by Config.BASEURL plus the relative path, as the screen is expected
        // to build it; the 1000 is the preparation delay in ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Config.BASEURL + audio),
                new ShadowMediaPlayer.MediaInfo(65000, 1000));
        ActivityController<AudioActivity> controller = Robolectric.buildActivity(AudioActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AudioActivity.class)
                        .putExtra("name", "天山天池").putExtra("audio", audio)).setup();
        TextView play = controller.get().findViewById(R.id.audio_tv_play);
        // Preparation ends during the 1500 ms while the screen is paused and stopped, and the
        // button must still read 播放.
        controller.pause().stop();
        StartApp.run(1500);
        assertEquals("播放", play.getText().toString());

        // After the screen returns, 100 ms is enough for playback to begin and for the button to
        // read 暂停.
        controller.restart().resume();
        StartApp.run(100);
        assertEquals("暂停", play.getText().toString());
    }
}
