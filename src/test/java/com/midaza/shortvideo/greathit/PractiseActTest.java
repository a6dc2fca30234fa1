/*
 * Exercises the song practice screen PractiseAct and its list adapter under Robolectric. Both use
 * the same two-song list from songs(); the activity receives it as the serializable bean extra
 * together with a position. The list tests host the adapter in a bare activity. Learned state
 * lives in SpUtils as a per-song flag plus a shared learned count. MediaPlayerHelper is released
 * after every test.
 */
package com.midaza.shortvideo.greathit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midaza.shortvideo.greathit.activity.PractiseAct;
import com.midaza.shortvideo.greathit.adapter.PractiseAdapter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

import unnamed.MediaPlayerHelper;
import unnamed.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class PractiseActTest {

    /**
     * Preference key for the number of songs marked learned; it has to match the key PractiseAct
     * writes.
     */
    private static final String LEARNED_COUNT = "key_greathit_practise_answer_num";
    /**
     * All songs share this URL; ShadowMediaPlayer can only prepare a data source once media info
     * has been registered for it.
     */
    private static final String URL = "http://127.0.0.1/a.mp3";

    @After
    public void releasePlayer() {
        MediaPlayerHelper.release();
    }

    @Test
    public void practicePlaysMovesOnAndMarksLearnedOnce() {
        // Sixty seconds long with zero preparation delay, so playback starts as soon as the looper
        // idles.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new MediaInfo(60000, 0));
        PractiseAct activity = open(0);
        assertEquals("Song A", text(activity, R.id.title_text));
        assertEquals("la la", text(activity, R.id.song_text));
        assertEquals("已学会", text(activity, R.id.learned_button));

        activity.findViewById(R.id.cd_image).performClick();
        // The first disc click starts an asynchronous prepare, and idling lets it finish so
        // isPlaying turns true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isPlaying());
        activity.findViewById(R.id.cd_image).performClick();
        assertFalse(activity.isPlaying());

        activity.findViewById(R.id.next_button).performClick();
        assertEquals("Song B", text(activity, R.id.title_text));
        // At the last song, next stays put and toasts instead of wrapping round to the first.
        activity.findViewById(R.id.next_button).performClick();
        assertEquals("Song B", text(activity, R.id.title_text));
        assertEquals("当前已是最大练习题数", ShadowToast.getTextOfLatestToast());

        // Marking learned finishes the activity and raises the count from 0 to 1.
        activity.findViewById(R.id.learned_button).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(1, SpUtils.getInt(LEARNED_COUNT, 0));

        // Learned is stored per song and counted once.
        PractiseAct again = open(1);
        // Reopening at the same song reads its stored flag, so the button already shows the done
        // label, and a second mark only toasts without counting.
        assertEquals("已完成", text(again, R.id.learned_button));
        again.findViewById(R.id.learned_button).performClick();
        assertEquals("您已学会该歌曲", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
        assertEquals(1, SpUtils.getInt(LEARNED_COUNT, 0));
        again.findViewById(R.id.back_button).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void practiseListShowsStoredStateAndOpensPracticeWithTheList() {
        // Song ids start at 1, so the flag for id 2 marks the second row as done.
        SpUtils.putBoolean("key_is_learn_song2", true);
        RecyclerView list = listOf();
        View second = list.getLayoutManager().findViewByPosition(1);
        assertEquals("2", text(second, R.id.tv_num));
        assertEquals("Song B", text(second, R.id.tv_title));
        assertEquals("已完成", text(second, R.id.tv_go_next));
        assertEquals("去完成", text(list.getLayoutManager().findViewByPosition(0), R.id.tv_go_next));

        second.findViewById(R.id.tv_go_next).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PractiseAct.class.getName(), started.getComponent().getClassName());
        // The whole list is passed on as the bean extra, with the clicked row's index as position.
        assertEquals(1, started.getIntExtra("position", -1));
        ArrayList<?> bean = (ArrayList<?>) started.getSerializableExtra("bean");
        assertEquals("Song B", ((VideoBean) bean.get(1)).getTitle());
    }

    @Test
    public void itemSpacingGoesBelowEachItemAndAboveTheFirst() {
        // Twenty dp rounded to whole pixels: at density 1 this is 20, and at 1.5 it is (int) 30.5
        // = 30.
        int spacing = (int) (20 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
        RecyclerView list = listOf(new SpaceItemDecoration());
        View first = list.getLayoutManager().findViewByPosition(0);
        View second = list.getLayoutManager().findViewByPosition(1);
        // The first item sits one spacing below the list top, and each later item sits one spacing
        // below the previous item's bottom.
        assertEquals(spacing, first.getTop());
        assertEquals(first.getBottom() + spacing, second.getTop());
    }

    /**
     * Builds a vertical list over the two songs with the given decorations, then forces a measure
     * and layout at 480 by 800 pixels so findViewByPosition has children without waiting for a
     * frame.
     */
    private static RecyclerView listOf(RecyclerView.ItemDecoration... decorations) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        PractiseAdapter adapter = new PractiseAdapter();
        list.setAdapter(adapter);
        adapter.addVideos(songs());
        for (RecyclerView.ItemDecoration decoration : decorations) {
            list.addItemDecoration(decoration);
        }
        activity.setContentView(list);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * Opens a fully resumed PractiseAct on a fresh copy of the two songs, starting at the given
     * index.
     */
    private static PractiseAct open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PractiseAct.class)
                .putExtra("bean", songs()).putExtra("position", position);
        return Robolectric.buildActivity(PractiseAct.class, intent).setup().get();
    }

    private static ArrayList<VideoBean> songs() {
        return new ArrayList<>(Arrays.asList(song(1, "Song A"), song(2, "Song B")));
    }

    private static VideoBean song(int id, String title) {
        VideoBean song = new VideoBean();
        song.setId(id);
        song.setTitle(title);
        song.setSongValue("la la");
        song.setSourceUrl(URL);
        return song;
    }

    /**
     * Searches from the content root so the same helper serves activities and list rows.
     */
    private static String text(Activity activity, int id) {
        return text(activity.findViewById(android.R.id.content), id);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
