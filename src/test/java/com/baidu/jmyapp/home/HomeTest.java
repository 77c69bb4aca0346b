/*
 * Drives the merchant choice, the main tab host, the home page, notice detail, figure editing, the
 * update dialog, the shop and merchant switch popups and route handling under Robolectric, against
 * the backend TestBackend provides. Before each test, setUp takes the shared backend and holds a
 * UC account; most tests then call TestBackend.chooseMerchant and startHome before touching the
 * home page. Answers are replaced with setAnswer before the screen that fetches them is built.
 * backend.requests keeps each call's parameters per path, so tests count fetches and inspect what
 * was sent. Tabs are read through tabContent, because the shadow tab host keeps each tab's intent
 * rather than starting it.
 */
package com.baidu.jmyapp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.common.update.AppUpdateController;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateCenter;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.TestViews;
import com.baidu.jmyapp.activity.HomeMainNewActivity;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.choosemerchant.ChooseMerchantActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.datacenter.DataCenterActivity;
import com.baidu.jmyapp.homedatasetting.HomeDataEditActivity;
import com.baidu.jmyapp.notice.NoticeActivity;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.receiver.BroadcastActions;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicBoolean;

/** The merchant choice, the main tabs, the home page and the router, behind a held UC account. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Path key of the home figure request; the backend answers and records calls under it, and the
     * tests count those calls to know how often the page fetched.
     */
    private static final String GENERAL = "litchi-b/GET/PlatCompService/getGeneralDatas";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        TestBackend.holdUcAccount();
    }

    private HomeActivity startHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The wait needs both parts: the request alone can be recorded before the answer is drawn,
        // so it also waits for "12" to appear in the list's texts.
        TestBackend.await(() -> !backend.requests(GENERAL).isEmpty() && TestViews.texts(home.binding.recyclerView).contains("12"));
        return home;
    }

    @Test
    public void choosingMerchantHoldsItAndOpensTheTabs() throws Exception {
        // Without a merchant the main tabs send the user to the choice first.
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // Built before any merchant is chosen, the tabs start the choice screen instead of showing
        // content.
        assertEquals(ChooseMerchantActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        // chooseMerchant returns the intent the choice screen started, which is then used to
        // rebuild the tabs as the app would.
        Intent next = TestBackend.chooseMerchant();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // The selected key joins appId and subAppId with an underscore, here 5 and 1; later tests
        // expect "269_669" from appId 269 and subAppId 669 in the same way.
        assertEquals("5_1", MerchantManager.getInstance().getSelectedKey());
        assertEquals(1001, MerchantManager.getInstance().getInitResponse("5_1").getUcId());

        tabs = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        assertEquals(HomeActivity.class.getName(), tabContent(tabs, PageRouter2.homePage));
        assertEquals(HomeMainNewActivity.class.getName(), tabContent(tabs, PageRouter2.imIndexPage));
        // The mine tab's class is named by string, so only the name in the tab's intent is
        // compared.
        assertEquals("com.baidu.jmyapp.mine.MineActivity", tabContent(tabs, MainTabActivity.TAB_MINE));
        tabs.setCurrentTab(PageRouter2.imIndexPage);
        assertEquals(PageRouter2.imIndexPage, tabs.getTabHost().getCurrentTabTag());
        // After setMessageCount(3), the work tab's indicator text gains the count after a space,
        // read from the indicator view kept on the shadow tab spec.
        tabs.setMessageCount(3);
        assertEquals("工作台 3", ((TextView) ((ShadowTabHost.ShadowTabSpec) Shadow.extract(
                shadowOf(tabs.getTabHost()).getSpecByTag(PageRouter2.imIndexPage))).getIndicatorAsView()).getText().toString());
    }

    /** The screen a tab hosts (Robolectric's tab host keeps the tab's intent instead of starting it). */
    private static String tabContent(MainTabActivity tabs, String tag) {
        ShadowTabHost.ShadowTabSpec spec = Shadow.extract(shadowOf(tabs.getTabHost()).getSpecByTag(tag));
        // A tab whose content is not an intent has no intent here, and the call chain fails with a
        // NullPointerException instead of returning a name.
        return spec.getContentAsIntent().getComponent().getClassName();
    }

    @Test
    public void homeShowsTheBackendsFiguresNoticesAndReminders() throws Exception {
        TestBackend.chooseMerchant();
        HomeActivity home = startHome();
        String shown = TestViews.texts(home.binding.recyclerView);
        // The whole shown text is the assertion message, so a failure prints what the list held.
        assertTrue(shown, shown.contains("支付订单金额") && shown.contains("1280.50"));
        assertTrue(shown, shown.contains("平台服务规则更新"));
        assertTrue(shown, shown.contains("待发货") && shown.contains("4"));
        assertEquals("测试店铺", home.getTitleView().getText().toString());

        // A notice opens its detail.
        View notice = TestViews.find(home.binding.recyclerView, "平台服务规则更新");
        // The click is sent to the row, so the loop climbs from the matched text view until it
        // reaches the direct child of the RecyclerView.
        while (!(notice.getParent() instanceof RecyclerView)) {
            notice = (View) notice.getParent();
        }
        notice.performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), detail.getComponent().getClassName());
        // The notice id travels as a long extra; 0 is the default if the extra were missing, so
        // 501 shows it was set.
        assertEquals(501, detail.getLongExtra("notice_id", 0));
        NoticeActivity page = Robolectric.buildActivity(NoticeActivity.class, detail).setup().get();
        // The detail page loads its notice in the background, so its title is awaited before the
        // texts are compared.
        TestBackend.await(() -> page.binding.noticeTitle.getText().length() > 0);
        assertEquals("平台服务规则更新", page.binding.noticeTitle.getText().toString());
        assertEquals("2026-12-01", page.binding.noticeTime.getText().toString());
    }

    @Test
    public void figureEditAnsweredWithoutFiguresKeepsOneAddButton() throws Exception {
        TestBackend.chooseMerchant();
        HomeActivity home = startHome();
        // The setting button starts the edit screen for a result, and the test plays that result
        // back by hand.
        home.findViewById(R.id.go_setting_btn).performClick();
        Intent edit = shadowOf(home).getNextStartedActivityForResult().intent;
        // The figure answer becomes a bare status with no data before the result arrives, so the
        // refetch that the result triggers returns no figures.
        backend.setAnswer(GENERAL, JsonParser.parseString("{\"status\":0}"));
        shadowOf(home).receiveResult(edit, Activity.RESULT_OK, null);
        // Waiting for the second request only shows the refetch was sent; the loop below then
        // idles the main looper 20 times with 25 ms sleeps, about half a second, so background
        // updates reach the list.
        TestBackend.await(() -> backend.requests(GENERAL).size() == 2);
        for (int i = 0; i < 20; i++) {
            idleMainLooper();
            Thread.sleep(25);
        }
        // Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts the add
        // label on a line of its own; "x\n添加\ny" splits into 2 pieces and counts 1.
        assertEquals(1, TestViews.texts(home.binding.recyclerView).split("\n添加\n", -1).length - 1);
    }

    @Test
    public void aNewerVersionIsOfferedOnTheHomePageAndDownloaded() throws Exception {
        // The update answer offers a newer, optional version and points its download at app.apk;
        // the test later waits for a request recorded under that path, so the url must resolve to
        // this backend.
        backend.setAnswer("json/updateService/getUpdateInfo", JsonParser.parseString("{\"status\":0,\"updateInfo\":{\"hasUpdate\":true,"
                + "\"updateVersionInfo\":{\"versionCode\":2,\"versionName\":\"1.1.0\",\"description\":\"修复若干问题\",\"force\":false},"
                + "\"updateAppInfo\":{\"url\":\"${backend}app.apk\",\"checksum\":\"\",\"size\":1}}}"));
        backend.setAnswer("app.apk", JsonParser.parseString("{\"apk\":2}"));
        // The update SDK is set up before the home page is built, so the check made while the page
        // starts uses the answer above.
        AppUpdateController.initAppUpdateSDK();
        TestBackend.chooseMerchant();
        startHome();
        // The dialog counts as shown once the latest dialog's window contains the version
        // description.
        TestBackend.await(() -> ShadowDialog.getLatestDialog() != null
                && TestViews.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修复若干问题") != null);
        TestViews.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "立即更新").performClick();
        // The stand-in's file is no signed package: it is downloaded, refused, and the update ends.
        TestBackend.await(() -> backend.requests("app.apk").size() == 1 && !AppUpdateCenter.getInstance().isUpdating());
    }

    @Test
    public void switchingSubShopHoldsItAndTellsTheWorkbench() throws Exception {
        TestBackend.chooseMerchant();
        HomeActivity home = startHome();
        // An AtomicBoolean is used because the anonymous receiver can only capture effectively
        // final locals.
        AtomicBoolean told = new AtomicBoolean();
        // The receiver is registered before the switch, so the shop change broadcast cannot be
        // missed.
        LocalBroadcastManager.getInstance(home).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.set(true);
            }
        }, new IntentFilter(BroadcastActions.SHOP_CHANGE_ACTION));

        home.getRightButton().performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView shops = popup.getContentView().findViewById(R.id.recyclerview);
        TestBackend.await(() -> shops.getAdapter().getItemCount() > 2);
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create its rows; without
        // it getChildCount stays 0 and no shop is found.
        shops.measure(0, 0);
        shops.layout(0, 0, 1080, 1920);
        View second = null;
        for (int i = 0; i < shops.getChildCount(); i++) {
            if (TestViews.texts(shops.getChildAt(i)).contains("二号门店")) {
                second = shops.getChildAt(i);
            }
        }
        // On failure the message lists all the popup's texts, which helps when the second shop's
        // name is missing.
        assertNotNull(TestViews.texts(shops), second);
        second.performClick();
        // The choice is held per merchant key, so shop 602 is read back under "5_1".
        assertEquals(602, MerchantManager.getInstance().getSelectedSubShop("5_1").subShopId);
        // The main looper is idled once before checking, so the shop change broadcast has been
        // delivered to the receiver.
        idleMainLooper();
        assertTrue(told.get());
    }

    @Test
    public void switchingMerchantHoldsTheOtherOneAndReopensTheTabs() throws Exception {
        // Two merchants are answered, so the title's popup holds two rows and the second row
        // carries the other key.
        backend.setAnswer("litchi-b/GET/LitchiAppService/appInfoList", JsonParser.parseString("{\"status\":0,\"data\":{\"appInfoList\":["
                + "{\"appId\":5,\"subAppId\":1,\"shopInfo\":{\"shopName\":\"测试店铺\",\"shopId\":2001,\"showMenu\":1}},"
                + "{\"appId\":269,\"subAppId\":669,\"shopInfo\":{\"shopName\":\"生活店\",\"shopId\":2002,\"showMenu\":1}}]}}"));
        TestBackend.chooseMerchant();
        HomeActivity home = startHome();
        home.getTitleView().performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup merchants = popup.getContentView().findViewById(R.id.container);
        assertEquals(2, merchants.getChildCount());
        merchants.getChildAt(1).performClick();
        // The switch completes in the background, so the new key is awaited before the started
        // intent is read.
        TestBackend.await(() -> "269_669".equals(MerchantManager.getInstance().getSelectedKey()));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());
        // The reopened tabs are told through this extra that a tab activity already exists.
        assertTrue(next.getBooleanExtra("existMainTabActivity", false));
    }

    @Test
    public void savedFigureChoiceIsShownAndAskedFor() throws Exception {
        TestBackend.chooseMerchant();
        HomeDataEditActivity edit = Robolectric.buildActivity(HomeDataEditActivity.class).setup().get();
        RecyclerView list = edit.binding.recyclerView;
        // The edit screen lists three figures once its fetch is answered; the wait guards the
        // clicks below.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The rows at positions 0 and 2 are picked, which leads to the ids checked at the end of
        // the test.
        list.getChildAt(0).performClick();
        list.getChildAt(2).performClick();
        edit.getRightButton().performClick();
        // Saving with the right button ends the screen with RESULT_OK, the result the home page
        // reacts to.
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());

        // TestBackend.START_DATA is loaded before the new home page is built, while the saved
        // figure choice stays.
        backend.load(TestBackend.START_DATA);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestBackend.await(() -> !backend.requests(GENERAL).isEmpty());
        String params = backend.requests(GENERAL).get(0).toString();
        // The first figure request must carry exactly ids 22 and 23, in that order, which shows
        // the saved choice is sent.
        assertTrue(params, params.contains("\"ids\":[22,23]"));
    }

    @Test
    public void routesOpenTheirScreensAndTabs() throws Exception {
        Intent next = TestBackend.chooseMerchant();
        // The route uri set as the intent's data makes the tabs open on the work tab instead of
        // the first tab.
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class,
                next.setData(Uri.parse(PageRouter2.buildRouteUri(PageRouter2.imIndexPage)))).setup().get();
        assertEquals(PageRouter2.imIndexPage, tabs.getTabHost().getCurrentTabTag());

        // route resolves a built uri to its screen and starts it from the given activity.
        PageRouter2.route(tabs, PageRouter2.buildRouteUri(PageRouter2.dataCenterPage));
        assertEquals(DataCenterActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());

        // A push for another shop is refused with a hint; the init answer names both accounts.
        backend.setAnswer("litchi-b/GET/LitchiAppService/appInfoList", JsonParser.parseString("{\"status\":0,\"data\":{\"appInfoList\":["
                + "{\"appId\":269,\"subAppId\":669,\"shopInfo\":{\"shopName\":\"生活店\",\"shopId\":2002,\"showMenu\":1}}]}}"));
        // Both answers are set before chooseMerchant runs again, so the held merchant and its
        // accounts come from them.
        backend.setAnswer("litchi-b/GET/LitchiAppService/init", JsonParser.parseString(
                "{\"status\":0,\"data\":{\"ucId\":1001,\"sonUcId\":1002}}"));
        TestBackend.chooseMerchant();
        // Shop 9 matches no held shop, so a toast is shown and nothing is started.
        PageRouter2.routeWithShopIdCheck(tabs, Uri.parse(PageRouter2.buildRouteUri("data_center") + "&shopId=9"));
        assertEquals("当前店铺信息与待跳转页面信息不一致", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(tabs).getNextStartedActivity());
        // Shop 2002 is the held merchant's shop, so the same route now opens the data center.
        PageRouter2.routeWithShopIdCheck(tabs, Uri.parse(PageRouter2.buildRouteUri("data_center") + "&shopId=2002"));
        assertEquals(DataCenterActivity.class.getName(), shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
    }
}
