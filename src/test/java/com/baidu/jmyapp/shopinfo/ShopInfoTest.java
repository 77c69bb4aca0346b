package com.baidu.jmyapp.shopinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.baidu.commonlib.util.DoubleClickUtils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.TestViews;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.widget.TimePickerDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The shop information screens (routes shop_fill and shop_review) on the backend stand-in's shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopInfoTest {

    /**
     * Path whose recorded bodies show what the form submitted.
     */
    private static final String SAVE = "pagani/GET/PlatShopService/saveOrUpdateContactInfo";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        TestBackend.holdUcAccount();
        // A tap within 800 ms of the previous test's tap would count as a double click.
        ReflectionHelpers.setStaticField(DoubleClickUtils.class, "lastClickTime", 0L);
    }

    private <T extends Activity> T open(Class<T> screen, String page) throws Exception {
        // The page query parameter, shop_fill or shop_review, is the only part of the URI that
        // differs between tests.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("jmyapp://baidu.com/path?page=" + page));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Waits for both a phone row's edit view and a non-empty pre-sale number, i.e. for the
        // layout and the loaded data.
        TestBackend.await(() -> activity.findViewById(R.id.inform_notice_edit) != null
                && text(activity, R.id.phone_number_before_sale).length() > 0);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Picks a region in the open area dialog, as a tap on its row. */
    private static void pick(String region) throws InterruptedException {
        // Each level's rows appear only after the previous pick, so the region is awaited before
        // it is clicked.
        TestBackend.await(() -> TestViews.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), region) != null);
        TestViews.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), region).performClick();
    }

    private static void fillAddress(ShopBasicInfoInitActivity activity) throws Exception {
        // Region data must be present before the area picker is opened, or the first pick would
        // find nothing.
        TestBackend.await(() -> activity.binding.addressView.level2Regions != null);
        ((EditText) activity.findViewById(R.id.name_edit)).setText("张三");
        ((EditText) activity.findViewById(R.id.mobile_edit)).setText("13700137000");
        ((EditText) activity.findViewById(R.id.address_edit)).setText("文三路1号");
        // Picks go province, city, district in that order; each pick fills the dialog with the
        // next level.
        activity.findViewById(R.id.area_text).performClick();
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
    }

    @Test
    public void fillFormShowsTheShopsData() throws Exception {
        ShopBasicInfoInitActivity activity = open(ShopBasicInfoInitActivity.class, "shop_fill");
        assertEquals("13800138000", text(activity, R.id.phone_number_before_sale));
        assertEquals("400电话", text(activity, R.id.phone_type_after_sale));
        assertEquals("4001234567", text(activity, R.id.phone_number_after_sale));
        assertEquals("21:00", text(activity, R.id.time_end_after_sale));
        assertTrue(((ToggleButton) activity.findViewById(R.id.toggle_btn)).isChecked());
        assertEquals("店铺在线客服", text(activity, R.id.consultation_name));
        // Child 1 is the second notice-phone row, filled from the backend's shop data.
        assertEquals("13800138002", ((EditText) activity.binding.informPhoneView.getChildAt(1)
                .findViewById(R.id.inform_notice_edit)).getText().toString());
    }

    @Test
    public void choosingProvinceCityAndDistrictFillsTheAddress() throws Exception {
        ShopBasicInfoInitActivity activity = open(ShopBasicInfoInitActivity.class, "shop_fill");
        fillAddress(activity);
        // After the district pick the dialog is closed, and the three names are joined with "-".
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("浙江省-杭州市-西湖区", text(activity, R.id.area_text));
        assertEquals("330106", activity.binding.addressView.getAddress().areaCode);
    }

    @Test
    public void phonesHoursAndConsultSwitchAreSavedAndReadBack() throws Exception {
        ShopBasicInfoInitActivity activity = open(ShopBasicInfoInitActivity.class, "shop_fill");
        ((EditText) activity.findViewById(R.id.phone_number_before_sale)).setText("13900139000");
        // The start-time picker is set to 8 and 30, which the review screen later shows as
        // "08:30".
        activity.findViewById(R.id.time_start_before_sale).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.setSelectedTime(8, 30);
        picker.findViewById(R.id.ok).performClick();
        // The consult switch loads checked, so one click turns it off; it is sent as switcher 0
        // and read back unchecked.
        activity.findViewById(R.id.toggle_btn).performClick();
        fillAddress(activity);
        activity.findViewById(R.id.shop_info_submit_btn).performClick();
        // The form finishes only after a successful submit, so this wait also proves the save went
        // through.
        TestBackend.await(activity::isFinishing);

        JsonObject sent = backend.requests(SAVE).get(0).getAsJsonObject();
        assertEquals("杭州市", sent.getAsJsonObject("address").get("city").getAsString());
        assertEquals(0, sent.getAsJsonObject("commonConsultVo").get("switcher").getAsInt());

        ShopBasicInfoSettingActivity review = open(ShopBasicInfoSettingActivity.class, "shop_review");
        assertEquals("13900139000", text(review, R.id.phone_number_before_sale));
        // The review screen shows the saved number in a disabled field.
        assertFalse(review.findViewById(R.id.phone_number_before_sale).isEnabled());
        assertEquals("08:30", text(review, R.id.time_start_before_sale));
        assertFalse(((ToggleButton) review.findViewById(R.id.toggle_btn)).isChecked());
    }

    @Test
    public void wrongPhoneNumbersAreRefused() throws Exception {
        ShopBasicInfoInitActivity activity = open(ShopBasicInfoInitActivity.class, "shop_fill");
        ((EditText) activity.findViewById(R.id.phone_number_before_sale)).setText("12345");
        ((EditText) activity.binding.informPhoneView.getChildAt(0).findViewById(R.id.inform_notice_edit)).setText("5551234");
        fillAddress(activity);
        activity.findViewById(R.id.shop_info_submit_btn).performClick();
        // A 5-digit pre-sale number and a 7-digit notice number are both rejected, each with its
        // own error text.
        assertEquals("您填写的电话格式有误，请重新输入", text(activity, R.id.phone_error_before_sale));
        assertEquals("请输入正确的手机号码", ((TextView) activity.binding.informPhoneView.getChildAt(0)
                .findViewById(R.id.inform_notice_error)).getText().toString());
        assertFalse(activity.isFinishing());
        // Neither the activity finishing nor any SAVE request may happen when validation fails.
        assertTrue(backend.requests(SAVE).isEmpty());
    }
}
