package com.baidu.jmyapp.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.TestViews;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.comment.bean.ComplaintEvaluateParams;
import com.baidu.jmyapp.comment.complaint.CommentComplaintActivity;
import com.baidu.jmyapp.comment.reply.CommentReplyActivity;
import com.baidu.jmyapp.comment.widget.FilterDialog;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.widget.XRecyclerView2;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

/** Reviews: list, filter and search, reply, appeal, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ReviewsTest {

    static final String LIST = "apple-b/GET/BusinessEvaluateService/queryEvaluateList";
    static final String REPLY = "apple-b/GET/BusinessEvaluateService/replyEvaluate";
    static final String APPEAL = "apple-b/GET/BusinessEvaluateService/complaintEvaluate";
    static final String UPLOAD = "lilith/ADD/ImageManagementService/uploadImage";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        // Also reloads the start data, undoing any `setAnswer` from an earlier test.
        backend = TestBackend.get();
        // Reviews are asked for behind a signed-in UC account with no merchant chosen.
        TestBackend.holdUcAccount();
    }

    static JsonObject review(Backend backend, long id) {
        for (JsonElement e : backend.answer(LIST).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("evaluateInfoList")) {
            if (e.getAsJsonObject().get("evaluateId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Opens the reviews by the route of the page, as a link or the home page does. */
    private CommentActivity open(String page) throws InterruptedException {
        // A bare activity serves as the starting point; the route starts the reviews screen from
        // it, and that started intent builds the real screen.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter2.route(from, PageRouter2.buildRouteUri(page));
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().visible().get();
        // "商品评分" appears in each shown review, so its presence means the first page has loaded.
        TestViews.awaitWithClock(() -> TestViews.shownTexts(list(comment)).contains("商品评分"));
        return comment;
    }

    /**
     * The view pager holds every tab's list, so text searches cover all of them.
     */
    private static View list(CommentActivity comment) {
        return comment.binding.viewPager;
    }

    @Test
    public void theBadTabListsItsReviewsAndSearchAndFilterNarrowThem() throws Exception {
        CommentActivity comment = open("evaluate_bad");
        String shown = TestViews.shownTexts(list(comment));
        assertTrue(shown, shown.contains("质量太差，洗一次就起球") && shown.contains("和图片不一样"));
        assertFalse(shown.contains("很舒服，推荐"));
        // The first list request of the bad tab carries a product score of 4.
        assertEquals(4, backend.requests(LIST).get(0).getAsJsonObject().get("productEvalScore").getAsInt());

        // Search by order number.
        comment.binding.commentEdit.setText("90004");
        // Sends the keyboard's search action, the trigger a user's search key would give.
        comment.binding.commentEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Waits for a non-matching row to disappear, which shows the search answer arrived.
        TestViews.awaitWithClock(() -> !TestViews.shownTexts(list(comment)).contains("质量太差"));
        assertTrue(TestViews.shownTexts(list(comment)).contains("和图片不一样"));
        assertEquals("90004", last(LIST).get("orderId").getAsString());

        // The filter page: unreplied reviews only; review 104 is replied.
        comment.binding.viewPagerTab.performClick();
        ShadowActivity.IntentForResult toFilter = shadowOf(comment).getNextStartedActivityForResult();
        FilterDialog filter = Robolectric.buildActivity(FilterDialog.class, toFilter.intent).setup().get();
        // Only shown views are searched, so a hidden view with the same text is not clicked.
        TestViews.findShown(filter.findViewById(R.id.filter_reply), "未回复").performClick();
        filter.findViewById(R.id.filter_ok).performClick();
        // The filter's result goes back by hand, as on a return from it.
        shadowOf(comment).receiveResult(toFilter.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // "暂无数据" is the empty state; review 104, the one the search left, is replied, so nothing
        // is shown.
        TestViews.awaitWithClock(() -> TestViews.shownTexts(list(comment)).contains("暂无数据"));
        assertFalse(TestViews.shownTexts(list(comment)).contains("和图片不一样"));
        assertEquals(0, last(LIST).get("replyStatus").getAsInt());
        // The filter tab stays selected while a filter is applied.
        assertTrue(comment.binding.viewPagerTab.isSelected());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // A deep copy, so padding it leaves the stored answer alone until `setAnswer`.
        JsonObject page = backend.answer(LIST).deepCopy().getAsJsonObject();
        JsonArray reviews = page.getAsJsonObject("data").getAsJsonArray("evaluateInfoList");
        // Pads the page to 20 reviews with copies of the first under new ids; if it held 3, the
        // copies get 9003 through 9019.
        while (reviews.size() < 20) {
            JsonObject copy = reviews.get(0).getAsJsonObject().deepCopy();
            copy.addProperty("evaluateId", 9000 + reviews.size());
            reviews.add(copy);
        }
        backend.setAnswer(LIST, page);
        CommentActivity comment = open("evaluate_all");
        // Climbs from a shown row up to the recycler view, so that list can be scrolled.
        View rows = TestViews.findShown(list(comment), "质量太差，洗一次就起球");
        while (!(rows instanceof XRecyclerView2)) {
            rows = (View) rows.getParent();
        }
        // From here on, the list path fails, so the request for page 2 gets an error.
        backend.setAnswer(LIST, JsonParser.parseString("{\"status\":2,\"errors\":[{\"code\":\"1\",\"message\":\"查询失败\"}]}"));
        TestViews.restAtEnd(rows);
        // The page number appears in the recorded request as JSON, so the text search finds the
        // second-page request.
        TestViews.awaitWithClock(() -> backend.requests(LIST).toString().contains("\"pageNum\":2"));
        // Lets the screen handle the failed answer before the count is taken.
        ShadowLooper.idleMainLooper();
        int sent = backend.requests(LIST).size();
        backend.setAnswer(LIST, page);
        TestViews.restAtEnd(rows);
        TestViews.awaitWithClock(() -> backend.requests(LIST).size() > sent);
        // The retry asks for page 2 again, so the failure did not move the page counter on.
        assertEquals(2, last(LIST).get("pageNum").getAsInt());
    }

    /**
     * Throws if nothing has been sent to the path yet.
     */
    private JsonObject last(String path) {
        java.util.List<JsonElement> sent = backend.requests(path);
        return sent.get(sent.size() - 1).getAsJsonObject();
    }

    @Test
    public void aReplyIsSavedAndShown() throws Exception {
        CommentActivity comment = open("evaluate_bad");
        // Clicks the reply action of the first shown review, which is review 101.
        TestViews.findShown(list(comment), "回复评价").performClick();
        ShadowActivity.IntentForResult toReply = shadowOf(comment).getNextStartedActivityForResult();
        Activity reply = Robolectric.buildActivity(CommentReplyActivity.class, toReply.intent).setup().get();
        ((TextView) reply.findViewById(R.id.comment_reply_content)).setText("抱歉，已为您补发");
        // The counter shows the typed length over the 500 limit: the reply has 8 characters.
        assertEquals("8/500", ((TextView) reply.findViewById(R.id.comment_reply_num)).getText().toString());
        reply.findViewById(R.id.comment_reply_btn).performClick();
        TestViews.awaitWithClock(reply::isFinishing);
        assertEquals(101, backend.requests(REPLY).get(0).getAsJsonObject().get("evaluateId").getAsInt());

        // Only the result code is handed back; the list reloads and must then show the reply.
        shadowOf(comment).receiveResult(toReply.intent, shadowOf(reply).getResultCode(), null);
        TestViews.awaitWithClock(() -> TestViews.shownTexts(list(comment)).contains("抱歉，已为您补发"));
        assertEquals(1, review(backend, 101).get("replyStatus").getAsInt());
    }

    @Test
    public void anAppealCarriesItsUploadedImage() throws Exception {
        CommentComplaintActivity appeal = startAppeal();
        // The add tile shows above the submit button.
        int[] tile = new int[2], button = new int[2];
        appeal.findViewById(R.id.add_image).getLocationInWindow(tile);
        appeal.findViewById(R.id.comment_compliant_btn).getLocationInWindow(button);
        // Window coordinates: the tile's top plus its height must not pass the button's top.
        assertTrue(tile[1] + " " + button[1], tile[1] + appeal.findViewById(R.id.add_image).getHeight() <= button[1]);
        // The add tile opens the source choice; the gallery opens the picture selector.
        appeal.findViewById(R.id.add_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.go_choose_btn).performClick();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity",
                shadowOf(appeal).getNextStartedActivity().getComponent().getClassName());
        // A three-byte image whose Base64 must match the uploaded content.
        File image = File.createTempFile("appeal", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setAndroidQToPath(image.getPath());
        // Calls the selector's static listener with the picked media, as the selector does on
        // return.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // The upload is sent as soon as the image is picked, before the appeal is submitted.
        TestBackend.await(() -> backend.requests(UPLOAD).size() == 1);

        ((TextView) appeal.findViewById(R.id.content)).setText("买家恶意差评");
        TestBackend.await(() -> {
            appeal.findViewById(R.id.comment_compliant_btn).performClick();
            return !backend.requests(APPEAL).isEmpty();
        });
        assertEquals(Base64.getEncoder().encodeToString(new byte[]{1, 2, 3}),
                backend.requests(UPLOAD).get(0).getAsJsonObject().get("content").getAsString());
        JsonObject sent = backend.requests(APPEAL).get(0).getAsJsonObject();
        assertEquals(101, sent.get("evaluateId").getAsInt());
        assertEquals("买家恶意差评", sent.get("content").getAsString());
        JsonArray images = sent.getAsJsonArray("images");
        assertEquals(1, images.size());
        assertEquals("https://img.jmyapp.test/appeal/1.jpg", images.get(0).getAsString());
        TestBackend.await(appeal::isFinishing);
        assertEquals(1, review(backend, 101).get("complaintStatus").getAsInt());
    }

    @Test
    public void anEmptyAppealIsRefused() throws Exception {
        CommentComplaintActivity appeal = startAppeal();
        // "0/800" shows an empty reason against its 800-character limit.
        assertEquals("0/800", ((TextView) appeal.findViewById(R.id.content_num)).getText().toString());
        appeal.findViewById(R.id.comment_compliant_btn).performClick();
        assertEquals("请输入申诉理由", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(APPEAL).isEmpty());
    }

    /**
     * Opens the appeal screen for review 101 through the extra it reads its parameters from.
     * Idling the looper afterwards runs work the screen posted while starting.
     */
    private CommentComplaintActivity startAppeal() {
        ComplaintEvaluateParams params = new ComplaintEvaluateParams();
        params.evaluateId = 101;
        CommentComplaintActivity appeal = Robolectric.buildActivity(CommentComplaintActivity.class,
                new Intent().putExtra("comment_complaint_params", params)).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return appeal;
    }
}
