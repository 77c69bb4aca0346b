/*
 * Runs NoticeViewModel.loadNoticeDetail against the shared test backend and records which
 * ResponseCallback methods fire, in order, in calls, with the last outcome's argument in received.
 * Each test first sets what the backend returns for PATH and then calls load(), which starts the
 * request and blocks until onComplete has been recorded. The three cases are a status-0 body, a
 * status-2 body with an errors array, and a path with no answer. Each case expects exactly one
 * outcome callback followed by complete.
 */
package com.baidu.jmyapp.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.notice.NoticeViewModel;
import com.baidu.jmyapp.notice.bean.ShopNoticeDetailResponseBean;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** fetchWithCallback, through the notice repository, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {

    private static final String PATH = "litchi-b/GET/LitchiShopNoticeService/getShopNoticeDetail";
    private Backend backend;
    /**
     * JUnit builds a new instance for each test, so the list starts empty every time; tests
     * compare its toString, e.g. "[success, complete]".
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Holds the bean, error bean or Throwable, depending on which outcome fired, so each test
     * casts it to the type it expects.
     */
    private Object received;

    /**
     * Each outcome method appends its name and then stores its argument; onComplete stores
     * nothing, so received keeps the outcome's value.
     */
    private final ApiCallbacks.ResponseCallback<ShopNoticeDetailResponseBean> callback =
            new ApiCallbacks.ResponseCallback<ShopNoticeDetailResponseBean>() {
                @Override
                public void onSuccess(ShopNoticeDetailResponseBean data) {
                    calls.add("success");
                    received = data;
                }

                @Override
                public void onBizError(BaseHairuoErrorBean errorBean) {
                    calls.add("bizError");
                    received = errorBean;
                }

                @Override
                public void onError(Throwable throwable) {
                    calls.add("error");
                    received = throwable;
                }

                @Override
                public void onComplete() {
                    calls.add("complete");
                }
            };

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
    }

    private void load() throws Exception {
        new NoticeViewModel().loadNoticeDetail(callback, "77");
        // Waiting for "complete" rather than for the outcome means the assertions see the whole
        // callback sequence.
        TestBackend.await(() -> calls.contains("complete"));
    }

    @Test
    public void successGoesToOnSuccessThenComplete() throws Exception {
        backend.setAnswer(PATH, JsonParser.parseString(
                "{\"status\":0,\"data\":{\"noticeId\":77,\"title\":\"公告\",\"content\":\"<p>内容</p>\"}}"));
        load();
        assertEquals("[success, complete]", calls.toString());
        assertEquals("公告", ((ShopNoticeDetailResponseBean) received).data.title);
        // The first body the backend recorded for PATH must carry the id "77" that load() passed
        // in.
        assertTrue(backend.requests(PATH).get(0).toString().contains("77"));
    }

    @Test
    public void businessErrorGoesToOnBizError() throws Exception {
        backend.setAnswer(PATH, JsonParser.parseString(
                "{\"status\":2,\"errors\":[{\"code\":\"8101\",\"message\":\"公告不存在\"}]}"));
        load();
        assertEquals("[bizError, complete]", calls.toString());
        assertEquals("公告不存在", ((BaseHairuoErrorBean) received).getErrorMessage());
    }

    @Test
    public void networkErrorGoesToOnError() throws Exception {
        File empty = File.createTempFile("empty", ".json");
        // The file holds only an empty JSON object; the test then expects the request to fail with
        // an HttpException carrying code 404.
        Files.write(empty.toPath(), "{}".getBytes(StandardCharsets.UTF_8));
        backend.load(empty);
        load(); // the stand-in has no answer for this path: HTTP 404
        assertEquals("[error, complete]", calls.toString());
        // The cast holds only if onError received Retrofit's HttpException rather than some other
        // Throwable.
        assertEquals(404, ((HttpException) received).code());
    }
}
