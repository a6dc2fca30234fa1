/*
 * Tests the song guessing fragment against a LoopbackServer that answers its song list requests,
 * and reads the page number back from each request body. open() hosts a SongMainFragment in a bare
 * activity and returns its child tagged songAnswer, whose ViewPager2 holds one page per song.
 * Answer counts live in SpUtils under a total key and a right-answer key, and the stored total
 * chooses which page is fetched and where the pager starts. Time is driven by advancing the paused
 * main looper.
 */
package com.midaza.shortvideo.greathit;

import static com.renrilin.stepaward.testing.LoopbackServer.awaitMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.midaza.shortvideo.greathit.adapter.SongGuessingPageAdapter;
import com.midaza.shortvideo.greathit.fragment.SongGuessingFrg;
import com.midaza.shortvideo.greathit.fragment.SongMainFragment;
import com.renrilin.stepaward.testing.LoopbackServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import unnamed.AnswerDialog;
import unnamed.MediaPlayerHelper;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class SongGuessingFrgTest {

    private static final String TOTAL = "key_greathit_answer_num";
    private static final String RIGHT = "key_greathit_answer_right_num";

    @After
    public void releasePlayer() {
        MediaPlayerHelper.release();
    }

    @Test
    public void songsComeFromTheServerAndAnswersCountAndMoveOn() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            // Two songs with ids 0 and 1; in each, the right answer is the first option.
            server.reply(200, songs(0, 2));
            SongGuessingFrg frg = open();
            ViewPager2 pager = frg.getBinding().viewPager;
            SongGuessingPageAdapter adapter = (SongGuessingPageAdapter) pager.getAdapter();
            // The reply arrives asynchronously, so the test polls until the adapter holds both
            // songs.
            awaitMain(() -> adapter.getItemCount() == 2);
            // With no stored total, the first request asks for page 1.
            assertEquals(1, page(server, 0));
            assertEquals(0, pager.getCurrentItem());
            idle(0);

            // Played through the media player; its completion resets the item.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1/song0"), new MediaInfo(500, 0));
            view(frg, 0, R.id.iv_cd_img).performClick();
            assertTrue(adapter.getItem(0).isPlay());
            // The song is 500 ms long with no preparation delay, so after 600 ms of looper time
            // playback has completed.
            idle(600);
            assertFalse(adapter.getItem(0).isPlay());

            // The first option is right, so both counts go to 1.
            view(frg, 0, R.id.tv_answer_first).performClick();
            assertEquals(1, SpUtils.getInt(RIGHT, 0));
            assertEquals(1, SpUtils.getInt(TOTAL, 0));
            // The pager moves on 2 seconds after the answer: it is still on page 0 at 1900 ms and
            // on page 1 by 2100 ms.
            idle(1900);
            assertEquals(0, pager.getCurrentItem());
            idle(200);
            assertEquals(1, pager.getCurrentItem());

            // Answers within a second (wall clock) of the last one are ignored.
            Thread.sleep(1000);
            // The second option is wrong, so the total goes to 2, right stays at 1, and an
            // AnswerDialog is shown.
            view(frg, 1, R.id.tv_answer_second).performClick();
            assertEquals(1, SpUtils.getInt(RIGHT, 0));
            assertEquals(2, SpUtils.getInt(TOTAL, 0));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog instanceof AnswerDialog);
            assertTrue(dialog.isShowing());

            // Closing it moves on: past the last loaded song, the next page is asked for.
            server.reply(200, songs(2, 2));
            // Continuing from the last loaded song requests page 2, which the reply queued above
            // fills with ids 2 and 3; the list grows to four and the pager lands on index 2.
            dialog.findViewById(R.id.tv_answer_continue).performClick();
            idle(2100);
            awaitMain(() -> adapter.getItemCount() == 4);
            assertEquals(2, page(server, 1));
            awaitMain(() -> pager.getCurrentItem() == 2);
        }
    }

    @Test
    public void storedAnswerCountPicksPageAndOffsetAndHundredAnswersStopCounting() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            // 45 answers: page 45/20+1 = 3, offset 45%20 = 5.
            SpUtils.putInt(TOTAL, 45);
            // Six songs are enough for the pager to reach index 5.
            server.reply(200, songs(0, 6));
            ViewPager2 pager = open().getBinding().viewPager;
            awaitMain(() -> pager.getCurrentItem() == 5);
            assertEquals(3, page(server, 0));

            // 100 answers: page 5, offset pinned to 19; an answer toasts and counts nothing.
            SpUtils.putInt(TOTAL, 100);
            // Twenty songs so that index 19 exists; by the rule above, 100 would give page 6 at
            // offset 0, but the request for page 5 and the start at 19 show that the last slot is
            // held instead.
            server.reply(200, songs(0, 20));
            SongGuessingFrg frg = open();
            ViewPager2 last = frg.getBinding().viewPager;
            awaitMain(() -> last.getCurrentItem() == 19);
            // Both opens share one server, so this open's request is the second body recorded.
            assertEquals(5, page(server, 1));
            idle(0);
            view(frg, 19, R.id.tv_answer_first).performClick();
            assertEquals("题目已答完", ShadowToast.getTextOfLatestToast());
            // The item is still marked answered, even though neither count moves.
            assertEquals(1, ((SongGuessingPageAdapter) last.getAdapter()).getItem(19).getIsAnswer());
            assertEquals(100, SpUtils.getInt(TOTAL, 0));
            assertEquals(0, SpUtils.getInt(RIGHT, 0));
        }
    }

    @Test
    public void hiddenOrPausedBeforeTheSongsArriveKeepsTheGame() throws Exception {
        try (LoopbackServer server = new LoopbackServer()) {
            server.reply(200, "[]");
            SongGuessingFrg frg = open();
            // Hiding the fragment and capping it at STARTED before any songs are shown must leave
            // it started with an empty adapter.
            frg.setUserVisibleHint(false);
            frg.getParentFragmentManager().beginTransaction()
                    .setMaxLifecycle(frg, Lifecycle.State.STARTED).commitNow();
            assertEquals(Lifecycle.State.STARTED, frg.getLifecycle().getCurrentState());
            assertEquals(0, frg.getBinding().viewPager.getAdapter().getItemCount());
        }
    }

    /**
     * Advances the paused main looper's clock by the given time, running every task due by then.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static SongGuessingFrg open() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SongMainFragment main = new SongMainFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, main).commitNow();
        // The child is looked up by tag, so SongMainFragment must already have added it when
        // commitNow returns.
        return (SongGuessingFrg) main.getChildFragmentManager().findFragmentByTag("songAnswer");
    }

    private static View view(SongGuessingFrg frg, int position, int id) {
        // ViewPager2 keeps its pages in an inner RecyclerView, which is its first child.
        RecyclerView list = (RecyclerView) frg.getBinding().viewPager.getChildAt(0);
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    /**
     * Reads the page field from the JSON body of the request at the given index, counting from 0.
     */
    private static int page(LoopbackServer server, int request) {
        return JSON.parseObject(server.requestBodies().get(request)).getIntValue("page");
    }

    /**
     * Builds a JSON array of songs with ids from..from+count-1; for example, songs(2, 2) gives ids
     * 2 and 3, each with its right answer as the first option.
     */
    private static String songs(int from, int count) {
        JSONArray list = new JSONArray();
        for (int id = from; id < from + count; id++) {
            JSONObject song = new JSONObject();
            song.put("id", id);
            song.put("title", "Song " + id);
            song.put("sourceUrl", "http://127.0.0.1/song" + id);
            song.put("options", "Right " + id + ",Wrong " + id);
            song.put("answer", "Right " + id);
            list.add(song);
        }
        return list.toJSONString();
    }
}
