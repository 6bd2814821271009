/*
 * Checks that a video from the community tab's found list plays and that a tap on it pauses and
 * resumes, under the TestRule that Screens.city builds for 河北. The test opens the main screen,
 * switches to the community tab and finds the row titled 新疆国际大巴扎. It taps that row's play button
 * and takes the started intent. It then registers that intent's CONTENT url with the shadow media
 * player and opens VideoPlayActivity. The two taps on the video view must show the paused label
 * and then hide it again.
 */
package com.dravevel.android.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dravevel.android.StartApp;
import com.dravevel.common.wlmq.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A video of the found tab's live views plays, and a tap pauses and resumes it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h1400dp")
public class VideoPlayActivityTest {

    @Rule
    public final TestRule city = Screens.city("河北");

    @Test
    public void aLiveViewPlaysAndPauses() throws Exception {
        TabMainActivity main = StartApp.open(new Intent(RuntimeEnvironment.getApplication(), TabMainActivity.class));
        main.findViewById(R.id.rb_community).performClick();
        // The run comes before the lookup by tag so that the tab switch has finished and the found
        // fragment has a view.
        StartApp.run(1000);
        View found = main.getSupportFragmentManager().findFragmentByTag("found").getView();
        View row = Screens.text(found.findViewById(R.id.list_video_found), "新疆国际大巴扎");
        // The match from Screens.text may be a view inside the row, so the loop climbs parents
        // until it reaches the one that holds the play button. The loop assumes some ancestor has
        // one.
        while (row.findViewById(R.id.iv_play) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.iv_play).performClick();
        Intent intent = Screens.started();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("CONTENT");
        // This must come before the activity opens, because the shadow player looks up info by the
        // data source the activity sets. Here that is a 60000 ms duration with no preparation
        // delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url),
                new ShadowMediaPlayer.MediaInfo(60000, 0));

        VideoPlayActivity video = StartApp.open(intent);
        TextView state = video.findViewById(R.id.video_tv_state);
        // While the video plays the state label is hidden. The first tap pauses and shows it, and
        // the second resumes and hides it.
        assertFalse(state.isShown());
        video.findViewById(R.id.video_view).performClick();
        assertTrue(state.isShown());
        assertEquals("已暂停，点击画面继续播放", state.getText().toString());
        video.findViewById(R.id.video_view).performClick();
        assertFalse(state.isShown());
    }
}
