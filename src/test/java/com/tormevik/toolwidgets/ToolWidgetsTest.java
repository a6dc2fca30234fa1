/*
 * Tests the hot-search page and the news and step home-screen widget, with data cached in
 * preferences. Opened with entry type 1, the page shows the cached hot list and hides its web view
 * and bottom bar. Any other entry type searches at once. The widget shows the step count by
 * default, and the news layout once an account token is stored. Its click, enable and disable
 * paths are checked through started activities, preferences and the statistics log.
 */
package com.tormevik.toolwidgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.blizzard.tool.utils.SpUtil;
import com.renrilin.stepaward.module.lauch.LaunchNotifyActivity;
import com.tormevik.toolwidgets.activity.NewSearchActivity;
import com.tormevik.toolwidgets.widgets.NewsStepWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLog;

import java.net.MalformedURLException;
import java.time.Duration;

import unnamed.AccountStore;
import unnamed.HotSearchStore;

@RunWith(RobolectricTestRunner.class)
public class ToolWidgetsTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void hotSearchPageShowsTheCachedListAndItsButtons() {
        // Two items are cached in HotSearchStore so the page has rows to show without a network
        // request.
        cacheHotList("[{\"hotTitle\":\"Rain\",\"hotCount\":\"120\"},{\"hotTitle\":\"Snow\",\"hotCount\":\"80\"}]");
        // The entry-type extra's name is hidden: "".
        Intent intent = new Intent(app, NewSearchActivity.class).putExtra("", 1);
        NewSearchActivity page = Robolectric.buildActivity(NewSearchActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // With entry type 1 the list is shown, and the web view and bottom bar stay hidden until a
        // search.
        RecyclerView list = page.findViewById(R.id.rv_hot);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.webView).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.cl_bottom).getVisibility());
        // The content root is pushed down by the status bar height through its top margin.
        assertEquals(BarUtils.getStatusBarHeight(), ((ViewGroup.MarginLayoutParams)
                page.findViewById(R.id.news_content_root_view).getLayoutParams()).topMargin);
        // A RecyclerView creates rows only after it has been measured and laid out, so the test
        // gives it a 1080 by 1920 space.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row at child index 1 is the second item, Snow, numbered 2, with its count 80 as
        // content.
        View first = list.getChildAt(1);
        assertEquals("2", text(first, R.id.item_tv_num1));
        assertEquals("Snow", text(first, R.id.item_tv_news_title1));
        assertEquals("80", text(first, R.id.item_tv_news_content1));

        // Back / forward / home act on the web view only; the list stays.
        page.findViewById(R.id.widget_iv_left).performClick();
        page.findViewById(R.id.widget_iv_right).performClick();
        page.findViewById(R.id.widget_iv_home).performClick();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertFalse(page.isFinishing());
        // A tap searches the title: the search address is hidden, so new URL("Snow") throws.
        assertThrows(MalformedURLException.class, first::performClick);
        page.findViewById(R.id.iv_close).performClick();
        assertTrue(page.isFinishing());

        // Any other entry type opens the search at once, and so stops in onCreate.
        Intent search = new Intent(app, NewSearchActivity.class).putExtra("", "Rain");
        // Setup throws during onCreate, and the exception may be wrapped, so the loop walks the
        // causes until it finds the MalformedURLException.
        Throwable start = assertThrows(Throwable.class,
                () -> Robolectric.buildActivity(NewSearchActivity.class, search).setup());
        while (!(start instanceof MalformedURLException) && start.getCause() != null) {
            start = start.getCause();
        }
        assertTrue(start instanceof MalformedURLException);
    }

    @Test
    public void widgetShowsStepsOrNewsAndItsClicksOpenRefreshAndReport() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidgets runs the provider's update for one new widget. With no token stored, the
        // step layout shows 0 steps.
        int stepsId = widgets.createWidgets(NewsStepWidget.class, R.layout.layout_news_step, 1)[0];
        assertEquals("0", text(widgets.getViewFor(stepsId), R.id.tv_step));

        // A user with a device token who has not logged in gets the news layout.
        app.getSharedPreferences(AccountStore.PREFS, Context.MODE_PRIVATE).edit()
                .putString(AccountStore.KEY_TOKEN, "t1").commit();
        // A one-item list is cached so that the news layout has a title to show.
        cacheHotList("[{\"hotTitle\":\"Rain\",\"hotCount\":\"120\"}]");
        int newsId = widgets.createWidgets(NewsStepWidget.class, R.layout.layout_news_step, 1)[0];
        View news = widgets.getViewFor(newsId);
        assertEquals("Rain", text(news, R.id.tv_news_title));

        // Every action name is empty, so one click opens the current page (twice), refreshes, reports.
        news.findViewById(R.id.ll_news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both queued starts name LaunchNotifyActivity, and the next read is null, so the click
        // started exactly two activities.
        for (int i = 0; i < 2; i++) {
            Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(LaunchNotifyActivity.class.getName(), opened.getComponent().getClassName());
        }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Eight seconds of main-looper time let the refresh from the click run; the cache is
        // unchanged, so the title is still Rain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("Rain", text(widgets.getViewFor(newsId), R.id.tv_news_title));

        // Clearing the log leaves only the lines the enable and disable broadcasts write.
        ShadowLog.clear();
        NewsStepWidget provider = new NewsStepWidget();
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_ENABLED));
        // The enable broadcast stores true under the empty key in the SpUtil preferences.
        assertTrue(app.getSharedPreferences(SpUtil.PREFS, Context.MODE_PRIVATE).getBoolean("", false));
        provider.onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        // Two statistics lines are logged in all across the enable and disable broadcasts.
        assertEquals(2, ShadowLog.getLogsForTag("StatisticsManager").size());
    }

    private void cacheHotList(String json) {
        app.getSharedPreferences(HotSearchStore.PREFS, Context.MODE_PRIVATE).edit()
                .putString(HotSearchStore.KEY_JSON, json).commit();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
