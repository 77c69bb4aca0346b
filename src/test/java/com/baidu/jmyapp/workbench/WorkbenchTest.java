/*
 * Drives the customer-service workbench under Robolectric against the shared test backend. Each
 * test picks a merchant, starts the main tab host and then the workbench activity as its child,
 * and waits for the first answer to show the offline status and a conversation. It then acts
 * through clicks and dialogs and checks either the screen or the request bodies the backend
 * recorded. The chat tests go further: they start the web page activity that a conversation click
 * asks for and call its script bridge by reflection, as page script would. The controller field
 * lets tearDown end the workbench after each test.
 */
package com.baidu.jmyapp.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.TestViews;
import com.baidu.jmyapp.activity.CommonWebViewActivity;
import com.baidu.jmyapp.activity.HomeMainNewActivity;
import com.baidu.jmyapp.activity.MainTabActivity;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.datacenter.DataCenterActivity;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivityGroup;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

/** The customer-service workbench and its chat page, behind a held UC account. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    /**
     * These are the endpoint names under which the backend records requests, which the tests read
     * back as JSON text.
     */
    private static final String UPDATE = "api/V1/updateServiceStatus";
    private static final String LEAVE = "api/V1/leaveSession";
    private Backend backend;
    /**
     * startWorkbench sets this, and tabText and the migration test read it, so they need
     * startWorkbench to have run earlier in the same test.
     */
    private MainTabActivity tabs;
    /**
     * This stays null until startWorkbench runs, so tearDown skips tests that never start the
     * workbench.
     */
    private ActivityController<HomeMainNewActivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        // The account is held before any activity is built, so every activity in every test starts
        // behind it.
        TestBackend.holdUcAccount();
    }

    /** Ends the workbench's polls, which would run on into the next tests. */
    @After
    public void tearDown() {
        if (controller != null) {
            // The controller walks through pause and stop before destroy, in the order a real
            // activity would. Only the workbench is ended here.
            controller.pause().stop().destroy();
        }
    }

    /** Chooses the first merchant, opens the main tabs and the workbench tab in them. */
    private HomeMainNewActivity startWorkbench() throws Exception {
        // The tab host must exist before the workbench is built, because it becomes the
        // workbench's parent.
        tabs = Robolectric.buildActivity(MainTabActivity.class, TestBackend.chooseMerchant()).setup().get();
        controller = Robolectric.buildActivity(HomeMainNewActivity.class);
        // The parent is set on the shadow before setup, so the workbench is created already inside
        // the tab host whose label tabText reads.
        shadowOf(controller.get()).setParent(tabs);
        HomeMainNewActivity workbench = controller.setup().get();
        // Startup counts as done only when the status reads offline and at least one conversation
        // row is laid out. Without a row, openChat would have nothing to click.
        TestBackend.await(() -> "离线".equals(text(workbench, R.id.status_text)) && conversations(workbench).getChildCount() > 0);
        return workbench;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static RecyclerView conversations(HomeMainNewActivity workbench) {
        RecyclerView list = workbench.findViewById(R.id.layout_conversation_list).findViewById(R.id.ptr_recyclerview);
        // A detached RecyclerView makes no child rows until it is measured and laid out. It is
        // therefore forced into a fixed 1080 by 1920 frame each time, before getChildCount or
        // getChildAt is used.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * This opens the status dialog and clicks itemId in the latest dialog. It then waits until the
     * status text reads shown, so the caller's next check runs after the change is visible.
     */
    private void chooseStatus(HomeMainNewActivity workbench, int itemId, String shown) throws Exception {
        workbench.findViewById(R.id.status_view).performClick();
        ShadowDialog.getLatestDialog().findViewById(itemId).performClick();
        TestBackend.await(() -> shown.equals(text(workbench, R.id.status_text)));
    }

    @Test
    public void goingOnlineAndOfflineReachesTheBackendAndShows() throws Exception {
        HomeMainNewActivity workbench = startWorkbench();
        chooseStatus(workbench, R.id.ll_online, "在线");
        // The update indexes follow the order of the clicks: the first carries status 1 for
        // online, and the second carries status 0 for offline.
        assertTrue(backend.requests(UPDATE).get(0).toString().contains("\"serviceStatus\":1"));
        chooseStatus(workbench, R.id.ll_offline, "离线");
        assertTrue(backend.requests(UPDATE).get(1).toString().contains("\"serviceStatus\":0"));
    }

    @Test
    public void goingOnLeaveFromTheServiceStatusListReachesTheBackendAndShows() throws Exception {
        // The init answer is replaced before startWorkbench, because the workbench reads it while
        // it is created. With this answer, the test finds the status choices as rows of
        // rv_status_list.
        backend.setAnswer("litchi-b/GET/LitchiAppService/init", JsonParser.parseString(
                "{\"status\":0,\"data\":{\"ucId\":1001,\"imSmallFlow\":1}}"));
        HomeMainNewActivity workbench = startWorkbench();
        workbench.findViewById(R.id.status_view).performClick();
        RecyclerView statuses = ShadowDialog.getLatestDialog().findViewById(R.id.rv_status_list);
        // measure(0, 0) passes unspecified specs, so the list sizes itself before layout makes its
        // rows. Row 1 is the choice that sends status 2 and shows as on leave.
        statuses.measure(0, 0);
        statuses.layout(0, 0, 1080, 1920);
        statuses.getChildAt(1).performClick();
        TestBackend.await(() -> "离开".equals(text(workbench, R.id.status_text)));
        assertTrue(backend.requests(UPDATE).get(0).toString().contains("\"serviceStatus\":2"));
    }

    @Test
    public void countersFollowTheBackend() throws Exception {
        HomeMainNewActivity workbench = startWorkbench();
        // These first values come from the backend's default answer: 2 waiting, 5 served, and 2
        // current conversations.
        assertEquals("2", text(workbench, R.id.queue_num_text));
        assertEquals("5", text(workbench, R.id.served_num_text));
        assertEquals("(2)", text(workbench, R.id.cur_conversation_num_text));
        assertEquals("工作台 2", tabText());

        // Online, the list is polled; offline it is not.
        chooseStatus(workbench, R.id.ll_online, "在线");
        // The answer changes only after the status goes online. The wait below can pass only
        // through a request made after this change, which shows that the list is polled while
        // online.
        backend.setAnswer("api/V1/getSessionList", JsonParser.parseString("{\"status\":0,\"data\":{\"waitNum\":4,"
                + "\"consumerNum\":6,\"sessionList\":[{\"sessionId\":7003,\"nickName\":\"赵六\",\"unReadNum\":3}]}}"));
        TestBackend.await(() -> "4".equals(text(workbench, R.id.queue_num_text)));
        assertEquals("6", text(workbench, R.id.served_num_text));
        assertEquals("(1)", text(workbench, R.id.cur_conversation_num_text));
        // The tab number differs from the conversation count: with one session whose unReadNum is
        // 3, the count reads (1) while the tab reads 3.
        assertEquals("工作台 3", tabText());
    }

    @Test
    public void workbenchTabPromptsAnIsolatedMerchantToMigrateOncePerInterval() throws Exception {
        HomeMainNewActivity workbench = startWorkbench();
        ((ShadowActivityGroup) Shadow.extract(tabs)).setCurrentActivity(workbench);
        tabs.setCurrentTab(PageRouter2.imIndexPage);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertTrue(TestViews.texts(prompt.getWindow().getDecorView()).contains("本应用的功能已迁入新版应用，请下载新版继续使用"));

        // After the prompt is dismissed, leaving the tab and coming back within the same interval
        // must not show it again. The latest dialog is still the dismissed one, so it is not
        // showing.
        prompt.dismiss();
        tabs.setCurrentTab(PageRouter2.homePage);
        tabs.setCurrentTab(PageRouter2.imIndexPage);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private String tabText() {
        // The tab spec is found by the workbench tab's tag, and its indicator view is read as the
        // label.
        return ((TextView) ((ShadowTabHost.ShadowTabSpec) Shadow.extract(shadowOf(tabs.getTabHost())
                .getSpecByTag(PageRouter2.imIndexPage))).getIndicatorAsView()).getText().toString();
    }

    /** Clicks the first conversation and starts the chat page it opens. */
    private ActivityController<CommonWebViewActivity> openChat() throws Exception {
        HomeMainNewActivity workbench = startWorkbench();
        conversations(workbench).getChildAt(0).performClick();
        // The click only queues the chat intent on the workbench's shadow. It is taken once here
        // and used to build the chat activity.
        Intent chat = shadowOf(workbench).getNextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), chat.getComponent().getClassName());
        return Robolectric.buildActivity(CommonWebViewActivity.class, chat).setup();
    }

    private static WebView webView(Activity chat) {
        return chat.findViewById(R.id.webview);
    }

    @Test
    public void conversationClickOpensTheChatPage() throws Exception {
        String url = shadowOf(webView(openChat().get())).getLastLoadedUrl();
        // Only the URL prefix is compared. It holds the customer, shop, service and session ids of
        // the first conversation.
        assertTrue(url, url.startsWith("https://im.example/platform/index.html?customerid=c1&shopid=2001&serviceid=4001&sessionid=7001"));
    }

    @Test
    public void leavingTheChatPageLeavesTheSession() throws Exception {
        // Pausing the chat is what sends the leave request. The test waits for it to be recorded
        // rather than checking at once.
        openChat().pause();
        TestBackend.await(() -> !backend.requests(LEAVE).isEmpty());
        String params = backend.requests(LEAVE).get(0).toString();
        // shopId is matched as a number and serviceId as a quoted string, exactly as sent.
        assertTrue(params, params.contains("\"shopId\":2001") && params.contains("\"serviceId\":\"4001\""));
    }

    /** Calls a handler as the page's script does and returns what the page is sent back. */
    private static String call(Activity chat, String handler, String data) throws Exception {
        WebView webView = webView(chat);
        // The bridge answers by loading a javascript: URL. A changed last URL is therefore the
        // answer, and an unchanged or missing one means the handler sent nothing back, which is
        // returned as null.
        String before = shadowOf(webView).getLastLoadedUrl();
        Object bridge = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeNative");
        // send is found by reflection and made accessible because the bridge's class is not
        // visible to the test.
        java.lang.reflect.Method send = bridge.getClass().getMethod("send", String.class);
        send.setAccessible(true);
        // The message has the shape page script sends: a handler name, string data and the fixed
        // callback id cb_1, which each answer echoes.
        send.invoke(bridge, new JSONObject().put("handlerName", handler).put("data", data).put("callbackId", "cb_1").toString());
        // Idling the main looper runs whatever the handler posted, so the answer is loaded before
        // the URL is read again.
        idleMainLooper();
        String after = shadowOf(webView).getLastLoadedUrl();
        return after == null || after.equals(before) ? null : after;
    }

    @Test
    public void eachBridgeHandlerAnswersThePage() throws Exception {
        CommonWebViewActivity chat = openChat().get();
        String init = call(chat, "getInitData", null);
        // The answer is JSON inside a JavaScript string, so the checks look for backslash-escaped
        // quotes around the UC id and the customer id.
        assertTrue(init, init.startsWith("javascript:WebViewJavascriptBridge._handleResponse(\"cb_1\"")
                && init.contains("\\\"ucbearerUcid\\\":\\\"1001\\\"") && init.contains("\\\"customerId\\\":\\\"c1\\\""));

        // getQrCode answers nothing at first. It starts a scanner for result, and only the
        // delivered result with content QR-9 reaches the page.
        assertEquals(null, call(chat, "getQrCode", null));
        Intent scan = shadowOf(chat).getNextStartedActivityForResult().intent;
        shadowOf(chat).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qrCodeContent", "QR-9"));
        assertTrue(shadowOf(webView(chat)).getLastLoadedUrl().contains("\\\"qrcode\\\":\\\"QR-9\\\""));

        // The four statistics handlers take the same event JSON and answer nothing. They must
        // raise no toast, which makes the two toast checks after them meaningful.
        for (String stat : new String[]{"onEvent", "onEventWithAttr", "onPageStart", "onPageEnd"}) {
            assertEquals(null, call(chat, stat, "{\"id\":\"chat\",\"label\":\"send\",\"pageName\":\"chat\"}"));
        }
        assertEquals(null, ShadowToast.getLatestToast());
        call(chat, "notifyAuthFailed", null);
        assertEquals("Web登录失效", ShadowToast.getTextOfLatestToast());
        // Data that is not JSON makes the handler show the parse-error toast.
        call(chat, "onEvent", "bad");
        assertEquals("注意：JSON 解析异常！", ShadowToast.getTextOfLatestToast());

        // startPage follows a page router URI. The data center URI starts that activity, and a web
        // page URI with a url parameter starts a web activity whose url gets the app, sub-app and
        // shop ids appended.
        call(chat, "startPage", PageRouter2.buildRouteUri(PageRouter2.dataCenterPage));
        assertEquals(DataCenterActivity.class.getName(), shadowOf(chat).getNextStartedActivity().getComponent().getClassName());
        call(chat, "startPage", PageRouter2.buildRouteUri(PageRouter2.webPage) + "&url=https://shop.example/a");
        Intent web = shadowOf(chat).getNextStartedActivity();
        assertTrue(web.getStringExtra("url"), web.getStringExtra("url").startsWith("https://shop.example/a?&appId=5&subAppId=1&shopId=2001"));

        // backPrevPage and closeWebView both finish their activity. closeWebView is tried on a
        // second activity built from the web intent, because the first one is already finishing.
        call(chat, "backPrevPage", null);
        assertTrue(chat.isFinishing());
        CommonWebViewActivity other = Robolectric.buildActivity(CommonWebViewActivity.class, web).setup().get();
        call(other, "closeWebView", null);
        assertTrue(other.isFinishing());
    }
}
