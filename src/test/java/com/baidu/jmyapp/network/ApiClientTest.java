/*
 * Sends requests through two client paths against the shared test backend and reads back the
 * headers and bodies the backend recorded. NoticeViewModel goes to NOTICE and
 * GetServiceStatusPresenter goes to STATUS. callBothHosts fires one request of each kind, waits
 * until both callbacks have stored something, and returns the latest header map for each path.
 * This lets the header test change DataManager's account type between calls and compare the
 * results. A second test checks that an error code in a status-1 body reaches
 * onReceivedDataFailed. The last test feeds raw JSON straight to the two converter factories.
 */
package com.baidu.jmyapp.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.bean.home.GetServiceStatusResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.bean.home.GetServiceStatusRequest;
import com.baidu.jmyapp.network.converter.JsonConverterFactory;
import com.baidu.jmyapp.network.converter.Status200JsonConverterFactory;
import com.baidu.jmyapp.notice.NoticeViewModel;
import com.baidu.jmyapp.notice.bean.ShopNoticeDetailResponseBean;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import homeapi.GetServiceStatusPresenter;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

/** The hosts' clients against the backend stand-in: sign-in headers, error codes, the status field. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    private static final String NOTICE = "litchi-b/GET/LitchiShopNoticeService/getShopNoticeDetail";
    private static final String STATUS = "api/V1/getServiceStatus";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        // The notice callback in callBothHosts overrides only onSuccess, so this success body is
        // what lets its await finish.
        backend.setAnswer(NOTICE, JsonParser.parseString("{\"status\":0,\"data\":{\"title\":\"t\"}}"));
    }

    /** One call to the shop host and one to the IM host; returns their headers. */
    private Map<String, String>[] callBothHosts() throws Exception {
        // Anonymous classes and lambdas capture only effectively final locals, so the results go
        // through AtomicReference holders that the await predicate polls.
        AtomicReference<Object> notice = new AtomicReference<>();
        new NoticeViewModel().loadNoticeDetail(new ApiCallbacks.ResponseCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                notice.set(data);
            }
        }, "1");
        AtomicReference<Object> status = new AtomicReference<>();
        new GetServiceStatusPresenter(new NetCallBack<GetServiceStatusResponse>() {
            @Override
            public void onReceivedData(GetServiceStatusResponse data) {
                status.set(data);
            }

            @Override
            public void onReceivedDataFailed(long errorCode) {
                // Storing the error code as well means the await also ends when the status request
                // fails.
                status.set(errorCode);
            }
        }).sendRequest(new GetServiceStatusRequest(), 0);
        TestBackend.await(() -> notice.get() != null && status.get() != null);
        // The backend keeps every request made to a path, so taking the last element gives the
        // headers of this call, not of an earlier one in the same test.
        List<Map<String, String>> shop = backend.headers(NOTICE);
        List<Map<String, String>> im = backend.headers(STATUS);
        // A generic array cannot be created directly, so a raw Map array is built and the
        // unchecked warning suppressed.
        @SuppressWarnings("unchecked")
        Map<String, String>[] both = new Map[]{shop.get(shop.size() - 1), im.get(im.size() - 1)};
        return both;
    }

    @Test
    public void eachAccountTypeSendsItsOwnSignInHeaders() throws Exception {
        DataManager dm = DataManager.getInstance();
        // With no account type, none of the sign-in headers may appear on either request.
        dm.setAccountType(DataManager.ACCOUNT_TYPE_NONE);
        Map<String, String>[] none = callBothHosts();
        for (Map<String, String> h : none) {
            assertNull(h.get("ucbearer-ucid"));
            assertNull(h.get("pass-bduss"));
            assertNull(h.get("cookie"));
            assertNull(h.get("cuid"));
        }

        dm.setAccountType(DataManager.ACCOUNT_TYPE_UC);
        dm.setUCID(1001);
        dm.setSessionID("uc-session");
        Map<String, String>[] uc = callBothHosts();
        for (Map<String, String> h : uc) {
            assertEquals("1001", h.get("ucbearer-ucid"));
            assertEquals("uc-session", h.get("ucbearer-token"));
            assertEquals("APP_UC", h.get("validate"));
            assertNull(h.get("pass-bduss"));
        }
        // In UC mode only the notice request carries a non-empty cuid; the status request has
        // none.
        assertTrue(uc[0].get("cuid").length() > 0);
        assertNull(uc[1].get("cuid"));

        dm.setAccountType(DataManager.ACCOUNT_TYPE_PASS);
        // In PASS mode the BDUSS comes from this SAPI session. The notice request carries it
        // inside the cookie header, and the status request sends it as pass-bduss.
        SapiAccount account = new SapiAccount();
        account.bduss = "pass-bduss-1";
        SapiAccountManager.getInstance().setSession(account);
        Map<String, String>[] pass = callBothHosts();
        assertTrue(pass[0].get("cookie").contains("BDUSS=pass-bduss-1"));
        assertTrue(pass[0].get("cuid").length() > 0);
        assertEquals("pass-bduss-1", pass[1].get("pass-bduss"));
        for (Map<String, String> h : pass) {
            assertEquals("APP_PASS", h.get("validate"));
            assertNull(h.get("ucbearer-ucid"));
        }
    }

    @Test
    public void anErrorCodeFromTheBackendReachesTheErrorCallback() throws Exception {
        // The error code in this body is a JSON number, and the callback receives it as a long.
        backend.setAnswer(STATUS, JsonParser.parseString(
                "{\"status\":1,\"errors\":[{\"code\":8206,\"message\":\"请重新登录\"}]}"));
        AtomicReference<Object> result = new AtomicReference<>();
        new GetServiceStatusPresenter(new NetCallBack<GetServiceStatusResponse>() {
            @Override
            public void onReceivedData(GetServiceStatusResponse data) {
                result.set(data);
            }

            @Override
            public void onReceivedDataFailed(long errorCode) {
                result.set(errorCode);
            }
        }).sendRequest(new GetServiceStatusRequest(), 0);
        TestBackend.await(() -> result.get() != null);
        // The expected value must be 8206L: a boxed Integer 8206 would not equal the Long the
        // callback stored.
        assertEquals(8206L, result.get());
    }

    /**
     * Asks the factory for a converter to ShopNoticeDetailResponseBean with no annotations and a
     * null Retrofit, then converts a JSON body with it.
     */
    private static Object convert(Converter.Factory factory, String json) throws Exception {
        Converter<ResponseBody, ?> converter = factory.responseBodyConverter(
                ShopNoticeDetailResponseBean.class, new Annotation[0], null);
        return converter.convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    @Test
    public void convertersReadTheStatusField() throws Exception {
        // With the gateway factory, status 0 yields the bean and status 3 yields a
        // BaseHairuoErrorBean carrying the first error's code.
        Converter.Factory gateway = JsonConverterFactory.create();
        Object ok = convert(gateway, "{\"status\":0,\"data\":{\"title\":\"公告\"}}");
        assertEquals("公告", ((ShopNoticeDetailResponseBean) ok).data.title);
        Object failed = convert(gateway, "{\"status\":3,\"errors\":[{\"code\":\"9027\",\"message\":\"m\"}]}");
        assertEquals("9027", ((BaseHairuoErrorBean) failed).getErrorCode());
        // Even with status 0, a body flagged as a redirect is turned into an error bean instead of
        // the response bean.
        Object redirect = convert(gateway, "{\"status\":0,\"redirect\":true,\"redirecturl\":\"http://login\"}");
        assertTrue(redirect instanceof BaseHairuoErrorBean);

        // This factory accepts status 200 as success. The status 0 that the gateway accepts does
        // not produce the response bean here.
        Converter.Factory school = Status200JsonConverterFactory.create();
        assertTrue(convert(school, "{\"status\":200,\"data\":{\"title\":\"课\"}}") instanceof ShopNoticeDetailResponseBean);
        assertFalse(convert(school, "{\"status\":0,\"data\":{}}") instanceof ShopNoticeDetailResponseBean);
    }
}
