/*
 * Exercises the leads list, coupon verification and fast-refund screens, each started from a
 * jmyapp deep link built by route. Requests and answers go through a shared Backend keyed by route
 * strings: tests replace answers with setAnswer, and read the recorded request bodies to check
 * what the screens asked for. showTab and the coupon helpers lay out or query a screen and then
 * wait on its views, because results arrive asynchronously.
 */
package com.baidu.jmyapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.autorefund.AutoRefundActivity;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.clue.ClueActivity;
import com.baidu.jmyapp.clue.fragment.base.BaseClueFragment;
import com.baidu.jmyapp.coupon.CouponVerificationActivity;
import com.baidu.jmyapp.databinding.ActivityCouponVerificationBinding;
import com.baidu.jmyapp.databinding.AutoRefundActivityBinding;
import com.baidu.jmyapp.scan.CameraScanActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Leads, coupon verification and the automatic refund, each opened from its route. */
@RunWith(RobolectricTestRunner.class)
public class LeadsCouponRefundTest {

    /**
     * Route of the leads list request; the filter and load-more tests count and read its requests.
     */
    private static final String CLUES = "ldc-report/GET/FMDataReport/getClueListNew";
    /**
     * Route whose answer reflects the current fast-refund flag; the refund test reads it back
     * after each change.
     */
    private static final String SELECT = "apple-b/GET/PlatBusinessOrderRefundService/selectAutoRefundRules";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
    }

    /**
     * The activities read the page query parameter from the intent data to choose their screen.
     */
    private static Intent route(String page) {
        return new Intent().setData(Uri.parse("jmyapp://baidu.com/path?page=" + page));
    }

    /** Shows the tab and returns the rows its list shows, once they arrived. */
    private RecyclerView showTab(ClueActivity clue, int tab) throws Exception {
        // Calling setCurrentItem makes the pager create the tab's fragment.
        clue.binding.viewPager.setCurrentItem(tab);
        // The page's fragment comes from the pager's adapter so that its own RecyclerView can be
        // polled.
        RecyclerView list = ((BaseClueFragment<?, ?>) ((FragmentPagerItemAdapter) clue.binding.viewPager.getAdapter()).getPage(tab)).binding.recyclerView;
        TestBackend.await(() -> {
            // The list is not in a window that lays it out, so it is measured and laid out on
            // every poll; RecyclerView binds rows only during layout.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // A call button inside the list means at least one row has been bound.
            return list.findViewById(R.id.clue_call_btn) != null;
        });
        return list;
    }

    @Test
    public void eachLeadTabListsItsLeadsAndDialingStartsTheDialIntent() throws Exception {
        ClueActivity clue = Robolectric.buildActivity(ClueActivity.class, route("clue_form")).setup().get();
        // The clue_form route opens on tab 1.
        assertEquals(1, clue.binding.viewPager.getCurrentItem());
        // The expected time of each tab's first row, indexed by tab number.
        String[] dates = {"2026-12-12 10:20:00", "2026-12-10 15:30:00", "2026-12-09 18:45:00"};
        // Starts with the already shown tab and then visits the other two.
        for (int tab : new int[] {1, 2, 0}) {
            TextView time = showTab(clue, tab).findViewById(R.id.clue_time_text);
            assertEquals(dates[tab], time.getText().toString());
        }

        showTab(clue, 0).findViewById(R.id.clue_call_btn).performClick();
        // The call button opens a dialog, and its dial button starts the dial intent.
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_btn).performClick();
        Intent dial = shadowOf(clue.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13812345678", dial.getDataString());
    }

    @Test
    public void theConnectFilterAsksForConnectedLeads() throws Exception {
        ClueActivity clue = Robolectric.buildActivity(ClueActivity.class, route("clue_form")).setup().get();
        showTab(clue, 0);
        BaseClueFragment<?, ?> phone = (BaseClueFragment<?, ?>) ((FragmentPagerItemAdapter) clue.binding.viewPager.getAdapter()).getPage(0);
        // Requests are counted before the click so the request the filter caused can be read at
        // index before.
        int before = backend.requests(CLUES).size();
        TestViews.find(phone.binding.singleLineChoice, "已接通").performClick();
        TestViews.awaitWithClock(() -> backend.requests(CLUES).size() > before);
        String sent = backend.requests(CLUES).get(before).toString();
        // Choosing that option adds a connect condition asking for value 1 to the request.
        assertTrue(sent, sent.contains("{\"field\":\"connect\",\"op\":\"in\",\"values\":[1]}"));
    }

    @Test
    public void aFailedLoadMoreOfLeadsAsksForTheSamePageAgain() throws Exception {
        // deepCopy keeps the backend's stored answer unchanged while ten extra copies of the first
        // row lengthen the page.
        JsonObject leads = backend.answer(CLUES).deepCopy().getAsJsonObject();
        JsonArray rows = leads.getAsJsonObject("data").getAsJsonArray("rows");
        for (int i = 0; i < 10; i++) {
            rows.add(rows.get(0).deepCopy());
        }
        backend.setAnswer(CLUES, leads);
        ClueActivity clue = Robolectric.buildActivity(ClueActivity.class, route("clue_form")).setup().get();
        RecyclerView list = showTab(clue, 0);
        // The failure answer is set before scrolling, so the load-more request fails and its
        // message shows as a toast.
        backend.setAnswer(CLUES, JsonParser.parseString("{\"status\":2,\"errors\":[{\"code\":\"1\",\"message\":\"查询失败\"}]}"));
        TestViews.restAtEnd(list);
        TestViews.awaitWithClock(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
        // Requests after this count come only from the second scroll.
        int sent = backend.requests(CLUES).size();
        backend.setAnswer(CLUES, leads);
        TestViews.restAtEnd(list);
        TestViews.awaitWithClock(() -> backend.requests(CLUES).size() > sent);
        // The retry asks for page 2 again, so the failed page was not counted as loaded.
        assertEquals(2, backend.requests(CLUES).get(sent).getAsJsonObject().get("pageNo").getAsInt());
    }

    private static CouponVerificationActivity startCoupon() {
        return Robolectric.buildActivity(CouponVerificationActivity.class, route("use_coupon")).setup().get();
    }

    /**
     * Returns once either outcome is visible: the coupon's detail or the empty view.
     */
    private static ActivityCouponVerificationBinding awaitCoupon(ActivityCouponVerificationBinding binding) throws Exception {
        TestBackend.await(() -> binding.contentLayout.getVisibility() == View.VISIBLE
                || binding.emptyView.getVisibility() == View.VISIBLE);
        return binding;
    }

    private ActivityCouponVerificationBinding queryCoupon(String code) throws Exception {
        ActivityCouponVerificationBinding binding = startCoupon().binding;
        binding.input.setText(code);
        // Fires the keyboard's search action, which starts the query for the typed code.
        binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return awaitCoupon(binding);
    }

    @Test
    public void couponCodeShowsItsDetailAndUsingItMarksItUsed() throws Exception {
        ActivityCouponVerificationBinding binding = queryCoupon("880012345678");
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
        assertEquals("商品名称：双人下午茶套餐", ((TextView) binding.goodsName).getText().toString());
        assertEquals("未核销", binding.couponStatus.getText().toString());

        binding.useCoupon.performClick();
        // The status text changes only after the use request's answer arrives.
        TestBackend.await(() -> "已核销".contentEquals(binding.couponStatus.getText()));
        assertEquals(View.GONE, binding.useCoupon.getVisibility());
        // The use request carries the queried code.
        assertTrue(backend.requests("apple-b/GET/PlatRedeemService/useRedeemCode").get(0).toString().contains("880012345678"));
    }

    @Test
    public void afterAFailedQueryUsingVerifiesTheShownCoupon() throws Exception {
        ActivityCouponVerificationBinding binding = queryCoupon("880012345678");
        backend.setAnswer("apple-b/GET/PlatRedeemService/queryRedeemDetail", JsonParser.parseString(
                "{\"status\":2,\"errors\":[{\"code\":\"1\",\"message\":\"查询失败\"}]}"));
        binding.input.setText("880099999999");
        binding.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The second query, for the new code, has been answered with the failure.
        TestBackend.await(() -> backend.requests("apple-b/GET/PlatRedeemService/queryRedeemDetail").size() == 2);
        binding.useCoupon.performClick();
        TestBackend.await(() -> !backend.requests("apple-b/GET/PlatRedeemService/useRedeemCode").isEmpty());
        // The use request still names the coupon shown before the failed query, not the code typed
        // last.
        assertTrue(backend.requests("apple-b/GET/PlatRedeemService/useRedeemCode").get(0).toString().contains("880012345678"));
        // Using reads the code again; its refusal is waited for, so nothing is left running.
        TestBackend.await(() -> ShadowToast.shownToastCount() == 3);
    }

    @Test
    public void unknownCouponCodeShowsTheEmptyView() throws Exception {
        // A code the backend does not know leaves the empty view shown and the detail hidden.
        ActivityCouponVerificationBinding binding = queryCoupon("123");
        assertEquals(View.VISIBLE, binding.emptyView.getVisibility());
        assertEquals(View.GONE, binding.contentLayout.getVisibility());
    }

    @Test
    public void scannedCodeShowsItsDetailAndAUsedOneCannotBeUsed() throws Exception {
        CouponVerificationActivity activity = startCoupon();
        activity.binding.scanCodeButton.performClick();
        // The scan was started for a result and is captured here rather than launched.
        ShadowActivity.IntentForResult scan = shadowOf(activity).getNextStartedActivityForResult();
        // The manifest gives the scan to the camera's stand-in, which answers with the code set.
        assertEquals(CameraScanActivity.class.getName(), scan.intent.resolveActivity(activity.getPackageManager()).getClassName());
        // CameraScanActivity answers with this property's value. It is cleared in finally so later
        // tests do not see it.
        System.setProperty("scan.code", "880087654321");
        try {
            ShadowActivity camera = shadowOf(Robolectric.buildActivity(CameraScanActivity.class, new Intent(scan.intent)).setup().get());
            // Hands the camera's result back to the coupon screen, as the framework would.
            shadowOf(activity).receiveResult(scan.intent, camera.getResultCode(), camera.getResultIntent());
        } finally {
            System.clearProperty("scan.code");
        }
        ActivityCouponVerificationBinding binding = awaitCoupon(activity.binding);
        // This code's answer is already used, so the use button stays hidden.
        assertEquals("已核销", binding.couponStatus.getText().toString());
        assertEquals(View.GONE, binding.useCoupon.getVisibility());
    }

    @Test
    public void fastRefundRuleIsAddedThenChangedAndReadBack() throws Exception {
        AutoRefundActivity activity = Robolectric.buildActivity(AutoRefundActivity.class, route("auto_refund")).setup().get();
        AutoRefundActivityBinding binding = activity.binding;
        TestBackend.await(() -> binding.statusText.getVisibility() == View.VISIBLE);
        // With the flag off, the status text offers to agree and turn the feature on.
        assertEquals("同意并开通", binding.statusText.getText().toString());

        // Without the agreement checked, only the hint shows.
        binding.statusText.performClick();
        assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
        assertNull(ShadowDialog.getLatestDialog());

        // Clicking loadingLayout checks the agreement, so the next status click opens the
        // confirmation dialog instead of the hint.
        binding.loadingLayout.performClick();
        binding.statusText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.agree_btn).performClick();
        TestBackend.await(() -> "关闭极速退款".contentEquals(binding.statusText.getText()));
        assertEquals(View.GONE, binding.refundLayout.getVisibility());
        // The backend's stored answer now holds flag 1, so the add request changed what the select
        // request returns.
        assertEquals(1, backend.answer(SELECT).getAsJsonObject().getAsJsonObject("data").get("fastRefundFlag").getAsInt());

        // Turning the feature off needs no dialog.
        binding.statusText.performClick();
        TestBackend.await(() -> "同意并开通".contentEquals(binding.statusText.getText()));
        assertEquals(0, backend.answer(SELECT).getAsJsonObject().getAsJsonObject("data").get("fastRefundFlag").getAsInt());
        // Enabling added the rule once, and disabling modified it once.
        assertEquals(1, backend.requests("apple-b/ADD/PlatBusinessOrderRefundService/addAutoRefundRules").size());
        assertEquals(1, backend.requests("apple-b/MOD/PlatBusinessOrderRefundService/updateAutoRefundRules").size());
    }
}
