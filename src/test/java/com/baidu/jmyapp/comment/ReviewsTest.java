package com.baidu.jmyapp.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.comment.bean.ComplaintEvaluateParams;
import com.baidu.jmyapp.comment.bean.ReplyEvaluateParams;
import com.baidu.jmyapp.comment.complaint.CommentComplaintActivity;
import com.baidu.jmyapp.comment.reply.CommentReplyActivity;
import com.baidu.jmyapp.comment.widget.FilterDialog;
import com.baidu.jmyapp.widget.MultiLineChoiceView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collections;

/** Reviews: list, filter and search, reply, appeal (issue 14), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsTest {

    static final String LIST = "apple-b/GET/BusinessEvaluateService/queryEvaluateList";
    static final String REPLY = "apple-b/GET/BusinessEvaluateService/replyEvaluate";
    static final String APPEAL = "apple-b/GET/BusinessEvaluateService/complaintEvaluate";
    static final String UPLOAD = "lilith/ADD/ImageManagementService/uploadImage";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        DataManager.getInstance().setAccountType(DataManager.ACCOUNT_TYPE_UC);
        DataManager.getInstance().setUCID(1001);
        DataManager.getInstance().setSessionID("uc-session");
    }

    static JsonObject review(Backend backend, long id) {
        for (JsonElement e : backend.answer(LIST).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("evaluateInfoList")) {
            if (e.getAsJsonObject().get("evaluateId").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void aReplyIsSaved() throws Exception {
        ReplyEvaluateParams params = new ReplyEvaluateParams();
        params.evaluateId = 101;
        Activity reply = Robolectric.buildActivity(CommentReplyActivity.class,
                new Intent().putExtra("comment_reply_params", params)).setup().get();
        TextView content = reply.findViewById(R.id.comment_reply_content);
        content.setText("抱歉，已为您补发");
        assertEquals("8/500", ((TextView) reply.findViewById(R.id.comment_reply_num)).getText().toString());
        reply.findViewById(R.id.comment_reply_btn).performClick();
        TestBackend.await(reply::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(reply).getResultCode());
        JsonObject saved = review(backend, 101);
        assertEquals(1, saved.get("replyStatus").getAsInt());
        assertEquals("抱歉，已为您补发", saved.getAsJsonArray("replyInfoList").get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void anAppealCarriesItsUploadedImage() throws Exception {
        CommentComplaintActivity appeal = startAppeal();
        // The add tile opens the source choice; the gallery opens the picture selector.
        appeal.findViewById(R.id.add_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.go_choose_btn).performClick();
        assertEquals("com.luck.picture.lib.PictureSelectorActivity",
                shadowOf(appeal).getNextStartedActivity().getComponent().getClassName());
        File image = File.createTempFile("appeal", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setAndroidQToPath(image.getPath());
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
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
        appeal.findViewById(R.id.comment_compliant_btn).performClick();
        assertEquals("请输入申诉理由", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests(APPEAL).isEmpty());
    }

    private CommentComplaintActivity startAppeal() {
        ComplaintEvaluateParams params = new ComplaintEvaluateParams();
        params.evaluateId = 101;
        CommentComplaintActivity appeal = Robolectric.buildActivity(CommentComplaintActivity.class,
                new Intent().putExtra("comment_complaint_params", params)).setup().get();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        return appeal;
    }

    @Test
    public void theFilterPageReturnsTheChosenFilter() {
        FilterDataBean old = new FilterDataBean();
        FilterDialog dialog = Robolectric.buildActivity(FilterDialog.class,
                new Intent().putExtra("filter_data_bean", old)).setup().get();
        MultiLineChoiceView reply = dialog.findViewById(R.id.filter_reply);
        // "已回复" is the third choice of the first row.
        ((android.view.ViewGroup) reply.getChildAt(0)).getChildAt(2).performClick();
        dialog.findViewById(R.id.filter_ok).performClick();

        FilterDataBean chosen = (FilterDataBean) shadowOf(dialog).getResultIntent().getSerializableExtra("filter_data_bean");
        assertEquals(Integer.valueOf(1), chosen.relayStatusValue);
        assertEquals(2, chosen.relayStatusIndex);
        assertNull(old.relayStatusValue);
        assertTrue(!chosen.isDefault());
    }
}
