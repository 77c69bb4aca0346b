/*
 * Drives the school screens in Robolectric against the test backend, with one merchant selected
 * before each test. school() opens SchoolActivity and waits until items from all three lists have
 * rendered. TestViews.awaitWithClock does the waiting and advances the clock while it polls. Tests
 * click rows, take the next started activity's intent, and build that activity themselves, because
 * Robolectric only records it. They then check what the backend recorded: filter ids, the rule
 * menu id and search keywords.
 */
package com.baidu.jmyapp.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.TestViews;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.school.coursecenter.CourseFilterDialog;
import com.baidu.jmyapp.school.search.SchoolSearchActivity;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Collections;
import java.util.List;

/** The school: its tabs, the course filter, the details and the search, on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    /**
     * Request paths whose recorded bodies and replaced answers the tests inspect.
     */
    private static final String COURSES = "bass/GET/JmyToBService/getCourseTobList";
    private static final String SEARCH = "bass/GET/BKSearchTobService/getJmyDsSearch";
    private Backend backend;

    @Before
    public void signedIn() throws Exception {
        // Takes the first merchant of the backend's appInfoList answer and makes it the only and
        // the selected merchant, so the screens have an app key to load for.
        backend = TestBackend.get();
        MerchantItem item = new Gson().fromJson(backend.answer("litchi-b/GET/LitchiAppService/appInfoList")
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("appInfoList").get(0), MerchantItem.class);
        MerchantManager.getInstance().setMerchantList(Collections.singletonList(item));
        MerchantManager.getInstance().setSelectedKey(item.getAppKey());
    }

    /** Clicks the row that shows the text, as a finger on it would. */
    private static void click(Activity activity, String text) {
        // The found view is usually the text itself. The loop climbs its parents to the nearest
        // one with a click listener, such as the list row that holds it.
        View v = TestViews.findShown(activity.getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private SchoolActivity school() throws Exception {
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        // The regex needs the three texts in this order anywhere in the concatenated shown text,
        // so it waits for all three lists, not just the first.
        TestViews.awaitWithClock(() -> TestViews.shownTexts(school.getWindow().getDecorView()).matches(".*小面馆月销翻倍.*平台服务规则更新.*交易规则.*"));
        return school;
    }

    @Test
    public void eachTabListsItsItems() throws Exception {
        String shown = TestViews.shownTexts(school().getWindow().getDecorView());
        for (String item : new String[]{"开店第一课", "商品上架指南", "小面馆月销翻倍", "平台服务规则更新", "交易规则", "特约规则"}) {
            assertTrue(item + " in " + shown, shown.contains(item));
        }
        // A merchant of app 5_1 sees the common and the special rule groups, not the others'.
        assertFalse(shown.contains("售后规则"));
    }

    @Test
    public void aRuleGroupWithoutChildrenLeavesTheOthersShown() throws Exception {
        // The first rule group, 1031, has no children array. The test passes only if group 1030's
        // child still renders.
        backend.setAnswer("school/v1/menu/all", JsonParser.parseString("{\"status\":200,\"data\":{\"id\":1,\"children\":["
                + "{\"id\":1031,\"menuName\":\"通用\"},"
                + "{\"id\":1030,\"menuName\":\"特约\",\"children\":[{\"id\":2003,\"menuName\":\"特约规则\"}]}]}}"));
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        TestViews.awaitWithClock(() -> TestViews.shownTexts(school.getWindow().getDecorView()).contains("特约规则"));
    }

    @Test
    public void courseFilterNarrowsTheList() throws Exception {
        SchoolActivity school = school();
        // The filter button starts CourseFilterDialog for a result; the test builds the dialog
        // from that recorded intent.
        school.findViewById(R.id.course_filter).performClick();
        ShadowActivity.IntentForResult request = shadowOf(school).getNextStartedActivityForResult();
        CourseFilterDialog dialog = Robolectric.buildActivity(CourseFilterDialog.class, request.intent).setup().get();
        click(dialog, "视频");
        click(dialog, "零售");
        click(dialog, "确定");
        assertTrue(dialog.isFinishing());

        // The answer is replaced before the result is delivered, so the filtered reload returns
        // only course 502.
        backend.setAnswer(COURSES, JsonParser.parseString("{\"status\":0,\"data\":{\"dataList\":["
                + "{\"id\":502,\"title\":\"商品上架指南\",\"pv\":80}]}}"));
        // Feeds the dialog's result intent back into SchoolActivity as an OK result, which
        // triggers the filtered request.
        shadowOf(school).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        // The first COURSES request is the initial load, so the filtered one is at index 1.
        TestViews.awaitWithClock(() -> backend.requests(COURSES).size() == 2);
        String sent = backend.requests(COURSES).get(1).toString();
        // The two picks must be sent as contentType [2] and courseTradeTagList [22].
        assertTrue(sent, sent.contains("\"contentType\":[2]") && sent.contains("\"courseTradeTagList\":[22]"));
        // Waits until a course missing from the new answer has gone from the list.
        TestViews.awaitWithClock(() -> !TestViews.shownTexts(school.getWindow().getDecorView()).contains("开店第一课"));
        assertTrue(TestViews.shownTexts(school.getWindow().getDecorView()).contains("商品上架指南"));
        // The filter button stays selected once a filter has been applied.
        assertTrue(school.findViewById(R.id.course_filter).isSelected());
    }

    @Test
    public void aCourseOpensWithItsContent() throws Exception {
        SchoolActivity school = school();
        click(school, "开店第一课");
        // Robolectric only records the started activity, so the test builds SchoolContentActivity
        // from that intent.
        Intent next = shadowOf(school).getNextStartedActivity();
        SchoolContentActivity detail = Robolectric.buildActivity(SchoolContentActivity.class, next).setup().get();
        WebView web = detail.findViewById(R.id.notice_content_web_view);
        // The content reaches the WebView through loadDataWithBaseURL after the detail loads,
        // hence the wait before reading it.
        TestViews.awaitWithClock(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("如何开一家店"));
        assertEquals("开店第一课", ((TextView) detail.findViewById(R.id.content_title)).getText().toString());
        // The view count of 120 is shown with its suffix text appended.
        assertEquals("120人看过", ((TextView) detail.findViewById(R.id.content_pv)).getText().toString());
    }

    @Test
    public void aRuleOpensWithItsContent() throws Exception {
        SchoolActivity school = school();
        click(school, "交易规则");
        // Clicking a rule group loads its rules; the first rule/list request carries that group's
        // menuId, 2001.
        TestViews.awaitWithClock(() -> TestViews.shownTexts(school.getWindow().getDecorView()).contains("发货时效规则"));
        assertTrue(backend.requests("school/v1/rule/list").get(0).toString().contains("\"menuId\":2001"));
        click(school, "发货时效规则");
        RuleContentActivity rule = Robolectric.buildActivity(RuleContentActivity.class,
                shadowOf(school).getNextStartedActivity()).setup().get();
        WebView web = rule.findViewById(R.id.rule_content_web_view);
        TestViews.awaitWithClock(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("48小时内发货"));
    }

    @Test
    public void theInlineSearchFindsByWord() throws Exception {
        SchoolActivity school = school();
        ((TextView) school.findViewById(R.id.input)).setText("开店");
        // Typing alone starts the search, with no submit; results render in the search fragment
        // container.
        TestViews.awaitWithClock(() -> TestViews.shownTexts(school.findViewById(R.id.search_fragment_container)).contains("小面馆月销翻倍"));
        List<?> sent = backend.requests(SEARCH);
        // Only the last SEARCH request is checked, since earlier ones may have been sent.
        assertTrue(sent.get(sent.size() - 1).toString().contains("\"keyword\":\"开店\""));
        String shown = TestViews.shownTexts(school.findViewById(R.id.search_fragment_container));
        // The all tab keeps courses and cases only.
        assertTrue(shown.contains("开店第一课"));
        assertFalse(shown.contains("开店问答"));
    }

    @Test
    public void anEmptyWordStillSearchesAndShowsTheEmptyText() throws Exception {
        SchoolSearchActivity search = Robolectric.buildActivity(SchoolSearchActivity.class).setup().get();
        TextView input = search.findViewById(R.id.input);
        // The first search runs with the default answer; the empty answer is set only after it has
        // been recorded.
        input.setText("开店");
        TestViews.awaitWithClock(() -> backend.requests(SEARCH).size() == 1);
        backend.setAnswer(SEARCH, JsonParser.parseString("{\"status\":0,\"data\":{\"result\":[]}}"));
        input.setText("");
        TestViews.awaitWithClock(() -> backend.requests(SEARCH).size() == 2);
        // Clearing the input still sends a second request, with an empty keyword.
        assertTrue(backend.requests(SEARCH).get(1).toString().contains("\"keyword\":\"\""));
        TestViews.awaitWithClock(() -> TestViews.shownTexts(search.getWindow().getDecorView()).contains("暂无"));
    }
}
