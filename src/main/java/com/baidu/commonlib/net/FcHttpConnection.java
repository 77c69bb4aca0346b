/*
 * Sends one blocking HTTP request through OkHttp and returns the response body as a UTF-8 string.
 * getDataFromNet builds a fresh client for each call, asks getConnectionTime for the connect
 * timeout and asks getRequest for the request. getRequest picks GET when the payload is null and
 * POST otherwise, gzipping the payload through getHttpEntityData and getCompressedEntityByGzip
 * when the URL ends in "gzip". The separate helper runOnUiThread delivers a result to a
 * FcApiRequestListener on an Activity's UI thread, choosing the callback by one of three selector
 * constants.
 */
package com.baidu.commonlib.net;

import android.app.Activity;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.TrackerConstants;
import com.baidu.commonlib.common.bean.HttpEntityBody;
import com.baidu.commonlib.common.bean.ResHeader;
import com.baidu.commonlib.net.filter.ConnectionToStringFilter;
import com.baidu.commonlib.util.JacksonUtil;
import com.baidu.commonlib.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPOutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;

/**
 * http 请求
 */

public class FcHttpConnection {

    private static final String TAG = "FcHttpConnection";

    /**
     * SUCCESS, IO_EXCEPTION and ERROR are the selector values that runOnUiThread switches on; any
     * other value makes it do nothing.
     */
    private static final int SUCCESS = 0;   //    请求成功

    private static final int IO_EXCEPTION = 1;      //    网路异常

    private static final int ERROR = 2;


    private static final String CONTENT_TYPE = "Content-Type";

    private static final String UUID = "uuid";

    private static final String METHOD_POST = "POST";

    private static final String METHOD_GET = "GET";

    private static final String GZIP = "gzip";

    /**
     * Used both as the Content-Type header and as the media type of a non-empty POST body.
     */
    private static final String TEXT_JSON = "text/json; charset=utf-8";


    /**
     * Callbacks for a finished request; method is the caller's request tag, which runOnUiThread
     * passes back unchanged.
     */
    public interface FcApiRequestListener {

        void onSuccess(int method, String response);

        void onIOException(int method, long errorState);

        void onError(int method, ResHeader resHeader);
    }

    /**
     * Returns the body as a String only for status 200 or 206. Any other status, and any exception
     * while building, sending or reading the request, yields an empty string, so a failure looks
     * the same as an empty body. A null data array means GET, otherwise data is POSTed, and the
     * tracker header is always sent empty.
     */
    public static Object getDataFromNet(int method, Object fcRequestData, byte[] data, String fcUrl) {
        Map<String, String> headerMap = new HashMap<>();
        headerMap.put(CONTENT_TYPE, TEXT_JSON);
        // BODY level logs the headers and the full request and response bodies through LogUtil.D.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        LogUtil.D(TAG, message);
                    }
                });
        httpLoggingInterceptor.setLevel(level);
        // A new client is built for each call so the connect timeout can vary with method; reads
        // always time out after 60 s.
        OkHttpClient okHttpClient = new OkHttpClient.Builder().
                connectTimeout(getConnectionTime(method), TimeUnit.MILLISECONDS).
                readTimeout(60000, TimeUnit.MILLISECONDS).
                addInterceptor(httpLoggingInterceptor)
                .build();

        final Response response;
        InputStream in = null;
        try {
            Request request = getRequest("", data, fcUrl);
            Call call = okHttpClient.newCall(request);
            response = call.execute();
            int code = response.code();
            if (200 == code || 206 == code) {
                ResponseBody responseBody = response.body();
                in = responseBody.byteStream();
                // The body stream is handed to ConnectionToStringFilter with the "utf-8" charset
                // name.
                String content = (new ConnectionToStringFilter("utf-8", 0)).doFilter(in);
                return content;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Methods listed in TrackerConstants.CUSTOME_CONNECTION_TIME_OUT_REQUESTS use the timeout held
     * by DataManager, which the caller applies as milliseconds. Every other method gets 60000 ms,
     * so a method tag absent from that set connects with a 60 s limit.
     */
    private static long getConnectionTime(int method) {
        if (TrackerConstants.CUSTOME_CONNECTION_TIME_OUT_REQUESTS.contains(method)) {
            return DataManager.getInstance().connectionTimeout;
        }
        return 60000L;
    }


    /**
     * Every request gets the Content-Type, uuid and tracker headers, whichever method is chosen
     * below.
     */
    private static Request getRequest(String track, byte[] requestData, String fcUrl) {
        Request.Builder builder = new Request.Builder();
        builder.url(fcUrl);
        builder.header(CONTENT_TYPE, TEXT_JSON);
        builder.header(UUID, DataManager.getInstance().getUUID());
        builder.header("tracker", track);
        if (requestData == null) { //get request
            builder.method(METHOD_GET, null);
        } else { //post request
            // Gzip is chosen only from the URL suffix: a URL ending in "gzip" gets a compressed
            // body, and any other URL gets the raw bytes.
            boolean isUseGzip = fcUrl.endsWith(GZIP);
            HttpEntity httpEntity = getHttpEntityData(requestData, isUseGzip);
            RequestBody requestBody;
            // A null entity means compression failed; the request is still sent, but as a POST
            // with an empty body.
            if (httpEntity == null) {
                requestBody = RequestBody.create(null, new byte[0]);
            } else {
                requestBody = new HttpEntityBody(httpEntity, TEXT_JSON);
                // For a gzipped entity this adds Content-Encoding: gzip so the server knows the
                // body is compressed; the plain entity carries no encoding and adds nothing.
                Header contentEncoding = httpEntity.getContentEncoding();
                if (contentEncoding != null) {
                    builder.header(contentEncoding.getName(), contentEncoding.getValue());
                }
            }
            builder.method(METHOD_POST, requestBody);
        }
        return builder.build();
    }


    /**
     * Wraps the payload in a ByteArrayEntity. Without gzip that entity is returned as is; with
     * gzip its content stream is compressed, and an IOException there is printed and turned into a
     * null return.
     */
    private static HttpEntity getHttpEntityData(byte[] requestData, boolean isUseGzip) {
        HttpEntity httpEntity = null;
        ByteArrayEntity byteArrayEntity = new ByteArrayEntity(requestData);
        if (!isUseGzip) {
            return byteArrayEntity;
        }
        try {
            httpEntity = getCompressedEntityByGzip(byteArrayEntity.getContent());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return httpEntity;
    }

    /**
     * Streams the input through GZIPOutputStream into memory in 4 KB chunks and returns the bytes
     * as an entity marked with gzip content encoding. The first chunk is read before the loop, so
     * each pass writes the chunk in hand and then reads the next, stopping when read returns -1.
     * All three streams, including the caller's input, are closed in finally.
     */
    private static AbstractHttpEntity getCompressedEntityByGzip(InputStream in) throws IOException {      //gzip压缩数据
        byte[] buffer = new byte[4096];
        ByteArrayOutputStream out = null;
        GZIPOutputStream gzout = null;
        AbstractHttpEntity entity = null;
        int read = in.read(buffer);
        try {
            out = new ByteArrayOutputStream();
            gzout = new GZIPOutputStream(out);
            while (true) {
                gzout.write(buffer, 0, read);
                read = in.read(buffer);
                if (read == -1) {
                    break;
                }
            }
            // finish writes the gzip trailer; without it out.toByteArray would hold an incomplete
            // gzip stream.
            gzout.finish();
            entity = new ByteArrayEntity(out.toByteArray());
            entity.setContentEncoding(GZIP);
        } finally {
            if (gzout != null) {
                gzout.close();
            }
            if (out != null) {
                out.close();
            }
            if (in != null) {
                in.close();
            }
        }
        return entity;
    }

    /**
     * Posts the callback to the activity's UI thread; a null activity or listener drops the result
     * silently.
     */
    private static void runOnUiThread(final Activity activity, final FcApiRequestListener listener, final Object obj,
                                      final int methodTag, final int whichListenerMethod) {
        if (activity == null || listener == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (whichListenerMethod) {
                    case SUCCESS:
                        try {
                            // obj is serialised to a JSON string with JacksonUtil before delivery;
                            // if serialisation throws, the error is only printed and onSuccess is
                            // not called.
                            listener.onSuccess(methodTag, JacksonUtil.obj2Str(obj));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case IO_EXCEPTION:
                        // -3 is the fallback state when obj's string form is not a long. For
                        // example, a null obj becomes "null" and fails to parse, while an Integer
                        // 404 parses to 404. The finally block calls onIOException in both cases.
                        long state = -3;
                        try {
                            state = Long.valueOf(String.valueOf(obj));
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            listener.onIOException(methodTag, state);
                        }
                        break;
                    case ERROR:
                        ResHeader header = null;
                        // Anything other than a ResHeader, including null, reaches onError as a
                        // null header.
                        if (obj instanceof ResHeader) {
                            header = (ResHeader) obj;
                        }
                        listener.onError(methodTag, header);
                        break;
                    default:
                        break;
                }
            }
        });

    }
}
