/*
 * Votes in a poll as seed1 against the test server. The list opens the poll, and a vote on the
 * second item raises a shown count from 98 to 99 and stores one record. A vote on the third item
 * is then refused. Reopening the poll from the same intent must show the counts as the server
 * keeps them, so the rise must be saved and not only drawn.
 */
package com.dravevel.android.ui.found.vote;

import static com.dravevel.android.StartApp.open;
import static com.dravevel.android.StartApp.records;
import static com.dravevel.android.StartApp.run;
import static com.dravevel.android.StartApp.texts;
import static com.dravevel.android.StartApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dravevel.android.StartApp;
import com.dravevel.android.common.SpFile;
import com.dravevel.android.ui.found.FoundSteps;
import com.dravevel.common.wlmq.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Voting in a poll from the polls list: the count rises; a second vote is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class VoteDetailsActivityTest {

    @Test
    public void voteAndSeeTheCountRiseThenASecondVoteIsRefused() throws Exception {
        StartApp.startServer();
        SpFile.putString("token", "token-seed1");
        OnlineVoteActivity polls = open(new Intent(RuntimeEnvironment.getApplication(), OnlineVoteActivity.class));
        assertTrue(until(() -> !FoundSteps.all(polls.getWindow().getDecorView(), R.id.ll_item_vote).isEmpty()));
        assertTrue(texts(polls.getWindow().getDecorView()).contains("最美乌鲁木齐摄影作品评选"));
        FoundSteps.all(polls.getWindow().getDecorView(), R.id.ll_item_vote).get(0).performClick();
        // The intent is kept so the poll can be opened again at the end.
        Intent toPoll = StartApp.nextStarted(polls);
        VoteDetailsActivity poll = open(toPoll);
        // Waits for the poll's items, with 98票 as the count before voting.
        assertTrue(until(() -> texts(poll.getWindow().getDecorView()).contains("98票")));

        // button indexes the shown vote buttons, so index 1 is the second item.
        button(poll, 1).performClick();
        assertTrue(until(() -> "投票成功".equals(ShadowToast.getTextOfLatestToast())));
        run(100);
        assertTrue(texts(poll.getWindow().getDecorView()).toString(), texts(poll.getWindow().getDecorView()).contains("99票"));
        int votes = 0;
        // itemId goes through String.valueOf, so a numeric id and a text id both match 102.
        // Exactly one record may exist for this account and item.
        for (Map<String, Object> record : records("voteRecords")) {
            if ("seed1".equals(record.get("account")) && "102".equals(String.valueOf(record.get("itemId")))) {
                votes++;
            }
        }
        assertEquals(1, votes);

        // A second vote by the same account is refused, and 47票 must still be shown.
        button(poll, 2).performClick();
        assertTrue(until(() -> "您已投过票了，每个账号只能投一票".equals(ShadowToast.getTextOfLatestToast())));
        run(100);
        assertTrue(texts(poll.getWindow().getDecorView()).contains("47票"));

        // A fresh poll screen reloads from the server, so both counts must hold there too.
        VoteDetailsActivity again = open(toPoll);
        assertTrue(until(() -> texts(again.getWindow().getDecorView()).contains("99票")));
        assertTrue(texts(again.getWindow().getDecorView()).contains("47票"));
    }

    private static android.view.View button(Activity poll, int item) {
        // Vote buttons in screen order, among shown views only.
        return FoundSteps.all(poll.getWindow().getDecorView(), R.id.tv_item_vote_details_vote).get(item);
    }
}
