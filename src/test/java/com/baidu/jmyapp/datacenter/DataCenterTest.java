/*
 * Tests the data center screen as a signed-in merchant reaches it through PageRouter2. open is the
 * shared entry point: it routes from a plain activity, builds DataCenterActivity from the recorded
 * Intent, and waits until the order figures are shown. page and texts turn a pager page into a
 * '|'-joined string of its visible texts for assertions, and pullUp fakes a drag to load more
 * products. The tests cover figures, period changes, the landscape trend, the product detail
 * dialog, load-more after a failure, and the demo boards.
 */
package com.baidu.jmyapp.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.baidu.commonlib.common.widget.refresh.listview.MPtrRecyclerView;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.datacenter.fragment.OrderOverviewFragment;
import com.baidu.jmyapp.mvvmdemo.DemoActivity;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.widget.TendencyChart;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The data center as a signed-in merchant opens it from the route data_center. */
@RunWith(RobolectricTestRunner.class)
public class DataCenterTest {

    /**
     * Route of the order overview and chart request; open waits until it has been sent.
     */
    public static final String ORDER = "ecmp-data/GET/EcmpOrderDataService/orderOverviewAndPolygonalChart";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
    }

    /** Opens the data center, signed in, through the route data_center and waits for the order tab's figures. */
    public static DataCenterActivity open(Backend backend) throws Exception {
        // Holds a signed-in account before routing, so the data center opens signed in.
        TestBackend.holdUcAccount();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter2.route(from, PageRouter2.buildRouteUri(PageRouter2.dataCenterPage));
        // The Intent PageRouter2 started is captured, checked and then built by hand, as
        // Robolectric does not launch it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals("data_center", intent.getData().getQueryParameter("page"));
        DataCenterActivity activity = Robolectric.buildActivity(DataCenterActivity.class, intent).setup().get();
        // Waits for both the request and a figure from its answer anywhere in the window.
        TestBackend.await(() -> !backend.requests(ORDER).isEmpty() && texts(activity.getWindow().getDecorView()).contains("5280.50"));
        return activity;
    }

    public static View page(DataCenterActivity activity, int index) {
        // instantiateItem hands back the fragment the adapter gives for that position. Its view is
        // null if the fragment has not created one yet.
        Fragment fragment = (Fragment) activity.binding.viewPager.getAdapter().instantiateItem(activity.binding.viewPager, index);
        return fragment.getView();
    }

    /**
     * Depth-first concatenation of the texts of shown TextViews, each followed by '|', e.g. a
     * label then its value gives "label|value|". Hidden views add nothing.
     */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    @Test
    public void orderTabShowsTheBackendFiguresAndTrend() throws Exception {
        DataCenterActivity activity = open(backend);
        String shown = texts(page(activity, 0));
        // Each label directly followed by its value proves the pairs are shown side by side.
        assertTrue(shown, shown.contains("总订单数|36|") && shown.contains("客单价|146.68|") && shown.contains("支付订单金额|4410|"));
        ViewPager charts = page(activity, 0).findViewById(R.id.chart_report_view).findViewById(R.id.viewpager);
        assertEquals(5, charts.getAdapter().getCount());
        assertEquals("总订单金额", charts.getAdapter().getPageTitle(1));
    }

    @Test
    public void choosingAnotherPeriodReloadsTheFigures() throws Exception {
        DataCenterActivity activity = open(backend);
        // Choosing the previous day sends a second order request.
        page(activity, 0).findViewById(R.id.last_day_btn).performClick();
        TestBackend.await(() -> backend.requests(ORDER).size() == 2);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Formatted in the default locale and time zone, the same yyyy-MM-dd form the request
        // carries.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(yesterday.getTime());
        JsonObject params = backend.requests(ORDER).get(1).getAsJsonObject();
        assertEquals(day, params.get("startDate").getAsString());
        assertEquals(day, params.get("endDate").getAsString());
        // substring(5) drops the "yyyy-" part, so the label shows only MM-dd.
        assertTrue(texts(page(activity, 0)).contains("时间：" + day.substring(5) + "|"));
    }

    @Test
    public void landscapeTrendOpensWithTheBoardSeries() throws Exception {
        DataCenterActivity activity = open(backend);
        page(activity, 0).findViewById(R.id.enter_full_screen).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        DataTrendHorizontalActivity trend = Robolectric.buildActivity(DataTrendHorizontalActivity.class, intent).setup().get();
        // The landscape screen shows the same date text as the order tab.
        assertEquals(trend.binding.dateText.getText().toString(), ((TextView) page(activity, 0).findViewById(R.id.date)).getText().toString());
        ViewPager charts = trend.binding.chartReportView.findViewById(R.id.viewpager);
        assertEquals(5, charts.getAdapter().getCount());
        assertEquals("总订单数", charts.getAdapter().getPageTitle(0));
        // The first pager child is the first chart page's TendencyChart.
        TendencyChart chart = (TendencyChart) charts.getChildAt(0);
        chart.layout(0, 0, 800, 400);
        // Laying out and drawing into a bitmap runs the chart's drawing with the loaded series;
        // the test only needs this not to throw.
        chart.draw(new Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)));
        trend.binding.closeButton.performClick();
        assertTrue(trend.isFinishing());
    }

    @Test
    public void aProductsDetailDialogShowsItsFigures() throws Exception {
        DataCenterActivity activity = open(backend);
        // Tab 1 is the products list.
        activity.binding.viewPagerTab.getTabAt(1).performClick();
        MPtrRecyclerView list = page(activity, 1).findViewById(R.id.recyclerview);
        TestBackend.await(() -> list.getRecyclerView().getAdapter().getItemCount() == 4);
        // Scrolling to the last row binds the rows below the first ones.
        list.scrollToPosition(3);
        TestBackend.await(() -> texts(list).contains("测试商品B"));
        // findViewById returns the first product name in the tree, which is the first product.
        View row = page(activity, 1).findViewById(R.id.product_name);
        while (!row.hasOnClickListeners()) row = (View) row.getParent();
        row.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DataDetailDialog && dialog.isShowing());
        // The dialog's figures arrive asynchronously, so it waits for them.
        TestBackend.await(() -> texts(dialog.getWindow().getDecorView()).contains("商品名称|测试商品A|"));
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("浏览量|800|"));
    }

    @Test
    public void aFailedLoadMoreOfProductsAsksForTheSamePageAgain() throws Exception {
        String details = "ecmp-data/GET/EcmpProductDataService/getProductDataDetails";
        JsonObject rows = backend.answer(details).deepCopy().getAsJsonObject();
        // A total of 10 against the 4 rows shown tells the list that more pages exist.
        rows.getAsJsonObject("data").addProperty("totalNum", 10);
        backend.setAnswer(details, rows);
        DataCenterActivity activity = open(backend);
        activity.binding.viewPagerTab.getTabAt(1).performClick();
        MPtrRecyclerView list = page(activity, 1).findViewById(R.id.recyclerview);
        TestBackend.await(() -> list.getRecyclerView().getAdapter().getItemCount() == 4);
        backend.setAnswer(details, JsonParser.parseString("{\"status\":2,\"errors\":[{\"code\":\"1\",\"message\":\"查询失败\"}]}"));
        pullUp(list);
        // Waits until the failed request is answered and the list has stopped refreshing, so the
        // next pull is accepted.
        TestBackend.await(() -> backend.requests(details).size() == 2 && !list.isRefreshing());
        backend.setAnswer(details, rows);
        pullUp(list);
        TestBackend.await(() -> backend.requests(details).size() == 3);
        // The third request asks for page 2, the same page that failed.
        assertEquals(2, backend.requests(details).get(2).getAsJsonObject().get("pageNum").getAsInt());
    }

    /** Drags the list up past its footer and lets go, as a user asks for more rows. */
    private static void pullUp(View list) {
        // A 100000-px tall layout makes room for every row and the footer.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 100000);
        long t = SystemClock.uptimeMillis();
        // All events share one timestamp. Down at y 5000, then 30 moves in 100-px steps up to
        // 2000, then up: a 3000-px drag.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 5000, 0));
        for (int y = 4900; y >= 2000; y -= 100) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 2000, 0));
    }

    @Test
    public void demoShowsTwoOrderBoards() throws Exception {
        // The demo builds without a route.
        DemoActivity demo = Robolectric.buildActivity(DemoActivity.class).setup().get();
        assertEquals(2, demo.binding.viewPager.getAdapter().getCount());
        // Only the two tab titles are shown, in order.
        assertTrue(texts(demo.binding.tabLayout).equals("Demo One|Demo two|"));
        Object board = demo.binding.viewPager.getAdapter().instantiateItem(demo.binding.viewPager, 1);
        // The second board is an OrderOverviewFragment.
        assertTrue(board instanceof OrderOverviewFragment);
    }
}
