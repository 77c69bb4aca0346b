/*
 * Builds one HTTP stack per backend host: kaidian, lark, wutong and school each get a lazily
 * created ApiClient holding an OkHttpClient and two Retrofit proxies over the same base URL. On
 * every request an auth interceptor reads the current account type from DataManager and, for UC or
 * pass accounts, rebuilds the request with identity headers before sending it. The two proxies
 * differ only in their JSON converter; the school service comes from the second one, the other
 * three hosts from the first. Construction must create the OkHttpClient before Retrofit, since
 * both Retrofits are built on it.
 */
package com.baidu.jmyapp.network;

import android.text.TextUtils;

import com.baidu.android.common.util.DeviceId;
import com.baidu.commonlib.DataManager;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.ucopen.util.SystemInfoUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.baidu.jmyapp.network.converter.JsonConverterFactory;
import com.baidu.jmyapp.network.converter.Status200JsonConverterFactory;

public class ApiClient {

    /**
     * Set once in the constructor from a UrlConstants host, so it already reflects the
     * jmyapp.backend override when that property is set.
     */
    private String baseUrl;
    /**
     * Shared by both Retrofit instances, so the interceptors and 30-second timeouts apply to calls
     * through either service.
     */
    private OkHttpClient httpClient;
    /**
     * Same client and base URL as secondaryRetrofit; only the converter differs,
     * JsonConverterFactory here and Status200JsonConverterFactory there.
     */
    private Retrofit primaryRetrofit;
    private Retrofit secondaryRetrofit;
    private JmyApiService primaryService;
    private JmyApiService secondaryService;
    /**
     * One instance per host, assigned only inside its getter's null check and not replaced after
     * that.
     */
    private static ApiClient kaidianClient;
    private static ApiClient larkClient;
    private static ApiClient wutongClient;
    private static ApiClient schoolClient;

    /**
     * Decides per request, not per client, so a login or logout changes the headers of the next
     * call without rebuilding anything. With no account type or account_type_none the request
     * passes through unchanged; account_type_uc adds four ucbearer headers plus validate=APP_UC;
     * account_type_pass adds pass-bduss plus validate=APP_PASS; any other type also passes
     * through.
     */
    private static final Interceptor authInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request authorisedRequest;
            String accountType = DataManager.getInstance().getAccountType();
            // TextUtils.isEmpty covers both null and "", so an unset account type never reaches
            // equals and is treated like account_type_none.
            if (TextUtils.isEmpty(accountType) || accountType.equals("account_type_none")) {
                authorisedRequest = originalRequest;
            } else {
                if (accountType.equals("account_type_uc")) {
                    String ucid = String.valueOf(DataManager.getInstance().getUCID());
                    String sessionId = DataManager.getInstance().getSessionID();
                    String deviceCode = SystemInfoUtil.getDeviceId(DataManager.getInstance().getContext());
                    // header() replaces any value the request already had under that name rather
                    // than adding a second one; method and body are carried over so a POST keeps
                    // its body.
                    authorisedRequest = originalRequest.newBuilder()
                            .header("ucbearer-ucid", ucid)
                            .header("ucbearer-token", sessionId)
                            .header("ucbearer-devicecode", deviceCode)
                            .header("ucbearer-clientid", String.valueOf(202))
                            .header("validate", "APP_UC")
                            .method(originalRequest.method(), originalRequest.body())
                            .build();
                } else if (accountType.equals("account_type_pass")) {
                    String bduss = SapiAccountManager.getInstance().getSession("bduss");
                    authorisedRequest = originalRequest.newBuilder()
                            .header("pass-bduss", bduss)
                            .header("validate", "APP_PASS")
                            .method(originalRequest.method(), originalRequest.body())
                            .build();
                } else {
                    authorisedRequest = originalRequest;
                }
            }

            return chain.proceed(authorisedRequest);
        }
    };

    /**
     * Same branching as authInterceptor, plus a cuid header from DeviceId in both logged-in
     * branches. For pass accounts the BDUSS goes in a Cookie header next to litchi_login_type=2
     * instead of in pass-bduss. The kaidian and wutong clients use this one.
     */
    private static final Interceptor authCuidInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request authorisedRequest;
            String accountType = DataManager.getInstance().getAccountType();
            if (TextUtils.isEmpty(accountType) || accountType.equals("account_type_none")) {
                authorisedRequest = originalRequest;
            } else {
                if (accountType.equals("account_type_uc")) {
                    String ucid = String.valueOf(DataManager.getInstance().getUCID());
                    String sessionId = DataManager.getInstance().getSessionID();
                    String deviceCode = SystemInfoUtil.getDeviceId(DataManager.getInstance().getContext());
                    String cuid = DeviceId.getCUID(DataManager.getInstance().getContext());
                    authorisedRequest = originalRequest.newBuilder()
                            .header("ucbearer-ucid", ucid)
                            .header("ucbearer-token", sessionId)
                            .header("ucbearer-devicecode", deviceCode)
                            .header("ucbearer-clientid", String.valueOf(202))
                            .header("validate", "APP_UC")
                            .header("cuid", cuid)
                            .method(originalRequest.method(), originalRequest.body())
                            .build();
                } else if (accountType.equals("account_type_pass")) {
                    String bduss = SapiAccountManager.getInstance().getSession("bduss");
                    String cuid = DeviceId.getCUID(DataManager.getInstance().getContext());
                    // Setting Cookie with header() replaces any Cookie header already on the
                    // request.
                    authorisedRequest = originalRequest.newBuilder()
                            .header("Cookie", "litchi_login_type=2;BDUSS=" + bduss)
                            .header("validate", "APP_PASS")
                            .header("cuid", cuid)
                            .method(originalRequest.method(), originalRequest.body())
                            .build();
                } else {
                    authorisedRequest = originalRequest;
                }
            }

            return chain.proceed(authorisedRequest);
        }
    };

    /**
     * Builds a client with no interceptors, so its calls carry no auth headers; the four host
     * getters pass an interceptor array instead.
     */
    private ApiClient(String baseUrl) {
        this(baseUrl, null);
    }

    /**
     * Double-checked creation: the outer null test skips the lock once the client exists, and the
     * inner test, under the lock on ApiClient.class, stops two threads that both saw null from
     * each building a client. All four getters share that one lock.
     */
    public static ApiClient getKaidianClient() {
        if (kaidianClient == null) {
            synchronized (ApiClient.class) {
                if (kaidianClient == null) {
                    kaidianClient = new ApiClient(UrlConstants.KAIDIAN_HOST, new Interceptor[]{authCuidInterceptor});
                }
            }
        }
        return kaidianClient;
    }

    public static ApiClient getLarkClient() {
        if (larkClient == null) {
            synchronized (ApiClient.class) {
                if (larkClient == null) {
                    larkClient = new ApiClient(UrlConstants.LARK_HOST, new Interceptor[]{authInterceptor});
                }
            }
        }
        return larkClient;
    }

    public static ApiClient getWutongClient() {
        if (wutongClient == null) {
            synchronized (ApiClient.class) {
                if (wutongClient == null) {
                    wutongClient = new ApiClient(UrlConstants.WUTONG_HOST, new Interceptor[]{authCuidInterceptor});
                }
            }
        }
        return wutongClient;
    }

    public static ApiClient getSchoolClient() {
        if (schoolClient == null) {
            synchronized (ApiClient.class) {
                if (schoolClient == null) {
                    schoolClient = new ApiClient(UrlConstants.SCHOOL_KAIDIAN_HOST, new Interceptor[]{authInterceptor});
                }
            }
        }
        return schoolClient;
    }

    /**
     * Order matters: createHttpClient runs first because buildRetrofit hands this.httpClient to
     * both Retrofit builders, which would otherwise receive null.
     */
    private ApiClient(String baseUrl, Interceptor[] secondaryInterceptors) {
        this.baseUrl = baseUrl;
        createHttpClient(secondaryInterceptors);
        buildRetrofit();
    }

    private void createHttpClient(Interceptor[] secondaryInterceptors) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        // A null array, as from the one-argument constructor, leaves the client without
        // interceptors; entries are added in array order, which is the order they run.
        if (secondaryInterceptors != null) {
            for (Interceptor interceptor : secondaryInterceptors) {
                builder.addInterceptor(interceptor);
            }
        }
        this.httpClient = builder.build();
    }

    private void buildRetrofit() {
        // Both Retrofits use the RxJava2 call adapter, so service methods can return RxJava types.
        this.primaryRetrofit = new Retrofit.Builder()
                .client(this.httpClient)
                .baseUrl(this.baseUrl)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Each proxy is created once here, so the service getters return the same object on every
        // call.
        this.primaryService = this.primaryRetrofit.create(JmyApiService.class);

        this.secondaryRetrofit = new Retrofit.Builder()
                .client(this.httpClient)
                .baseUrl(this.baseUrl)
                .addConverterFactory(Status200JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        this.secondaryService = this.secondaryRetrofit.create(JmyApiService.class);
    }

    /**
     * These getters read the static singletons and not this instance, and create that client
     * first when it does not exist yet.
     */
    public JmyApiService getLarkService() {
        return getLarkClient().primaryService;
    }

    public JmyApiService getKaidianService() {
        return getKaidianClient().primaryService;
    }

    /**
     * Unlike the other three, school calls go through the Status200JsonConverterFactory proxy.
     */
    public JmyApiService getSchoolService() {
        return getSchoolClient().secondaryService;
    }

    public JmyApiService getWutongService() {
        return getWutongClient().primaryService;
    }

    /**
     * The kaidian client, for callers that name no host.
     */
    public static ApiClient getInstance() {
        return getKaidianClient();
    }

    /**
     * Reads this instance's own primary proxy, unlike the host-named getters above, which go to a
     * static singleton; on getInstance() it is the kaidian proxy.
     */
    public JmyApiService getApiService() {
        return primaryService;
    }

    /**
     * The HTTP client of this host, with its auth interceptors, for calls made without Retrofit.
     */
    public OkHttpClient getHttpClient() {
        return httpClient;
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}
