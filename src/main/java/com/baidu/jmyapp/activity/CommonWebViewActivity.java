/*
 * Hosts a web page in a bridge-enabled WebView and serves the page's native requests: a JSON
 * snapshot of account, session, device and rollout flags, back and close navigation, routing to
 * native pages, stat reporting and a QR-code lookup. The intent extras read in initIntent decide
 * the url, session and camera and title-bar options that initView and initWebView then use. For
 * uploads, onShowFileChooser stores the page's callback and opens a dialog or picker. The result
 * returns through onActivityResult, the permission result or a cancel, and each of these completes
 * the stored callback and clears it. Leaving a chat page (pause, back or close) sends a
 * leave-session request, and a successful reply makes the next resume reload the page. leaveForPic
 * suppresses both while the camera or picker is in front.
 */
package com.baidu.jmyapp.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.baidu.android.common.util.DeviceId;
import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.bean.home.GetSessionListResponse;
import com.baidu.commonlib.common.bean.home.LeaveSessionResponse;
import com.baidu.commonlib.common.iview.NetCallBack;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.AppBaseActivity;
import com.baidu.jmyapp.bean.home.InitDataBean;
import com.baidu.jmyapp.bean.home.LeaveSessionRequest;
import com.baidu.jmyapp.bean.jsb.QrCodeBean;
import com.baidu.jmyapp.bean.jsb.StatEventAttrBean;
import com.baidu.jmyapp.bean.jsb.StatEventBean;
import com.baidu.jmyapp.bean.jsb.StatPageBean;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.utils.ContentLayoutAdjuster;
import com.baidu.jmyapp.utils.EventReporter;
import com.baidu.jmyapp.utils.GsonUtils;
import com.baidu.jmyapp.widget.MediaChooseDialog;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.ucopen.util.SystemInfoUtil;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.tencent.mmkv.MMKV;

import androidx.annotation.NonNull;

import homeapi.LeaveSessionPresenter;

import java.io.File;
import java.io.IOException;

/**
 * Supplies the layout, data, view and intent setup steps overridden from AppBaseActivity, and uses
 * its title-bar helpers in setTitle.
 */
public class CommonWebViewActivity extends AppBaseActivity {

    private static final String TAG = "CommonWebViewActivity";

    /**
     * Intent extra keys read by initIntent; a non-empty LOCAL_URL_TAG value replaces the
     * normalized URL_TAG address in initWebView.
     */
    public static final String URL_TAG = "url";
    public static final String SESSION_VALUE = "session";
    public static final String LOCAL_URL_TAG = "localUrl";
    public static final String SHOW_TITLE_BAR_TAG = "showTitleBar";
    public static final String SUPPORT_CAMERA_TAG = "supportCameraTag";

    /**
     * FILE_CHOOSER_RESULT_CODE covers picker results; CAMERA_PHOTO_RESULT_CODE covers both photo
     * and video capture, so onActivityResultAboveL tells those apart only by code and reads
     * currentPhotoPath for capture.
     */
    private final static int FILE_CHOOSER_RESULT_CODE = 10000;
    private final static int CAMERA_PHOTO_RESULT_CODE = 10001;
    /**
     * Shared by photo and video permission requests; pendingVideo decides which capture runs once
     * the permissions are granted.
     */
    private final static int PERMISSION_CAMERA = 20000;

    private View statusBar;
    private View debugView;
    private TextView refresh;
    private EditText editText;
    private BridgeWebView webView;
    private ViewGroup webContainer;

    /**
     * Same object as this, kept so the anonymous bridge handlers can pass the activity as a
     * context.
     */
    private Activity activity;
    /**
     * Read from the intent; false hides the action bar and sizes the status-bar spacer instead.
     */
    private boolean showTitleBar = false;

    /**
     * Set only on the older single-Uri chooser path.
     */
    private Uri imageUri;
    /**
     * Pending callback for the older single-Uri chooser; cancelFilePathCallback and
     * onActivityResult check uploadMessageAboveL first and fall back to this one.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Pending callback from onShowFileChooser; it must receive exactly one value (a Uri array or
     * null) and is then cleared so a later chooser can install a new one.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;

    private MediaChooseDialog picChooseDialog;
    private LeaveSessionPresenter leaveSessionPresenter;
    private String url;
    private String localUrl;
    /**
     * May be null, in which case getInitData leaves the shop and customer fields unset.
     */
    private GetSessionListResponse.Session session;
    /**
     * Inverted from the extra: an absent or 0 extra gives 1, and any other value gives 0.
     * getInitData sends this as customer.online.
     */
    private int conversationType;
    private boolean supportCamera = true;
    /**
     * Written by createFilePath just before a capture starts, and read when the capture result
     * arrives.
     */
    private String currentPhotoPath = null;
    /**
     * Set only by a successful leave-session response; onResume reloads the page once and resets
     * it.
     */
    private boolean leaveSession = false;
    /**
     * True while the camera or picker is in front, so that onPause sends no leave request and
     * onResume does no reload; onResume always resets it.
     */
    private boolean leaveForPic = false;
    /**
     * Remembers the dialog choice across the asynchronous permission request.
     */
    private boolean pendingVideo = false;

    @Override
    public int intiLayout() {
        return R.layout.activity_chat_web_view_layout;
    }

    /**
     * The presenter's success callback only flags leaveSession, and a failure only logs, so a
     * failed leave never triggers a reload on resume.
     */
    @Override
    public void initData() {
        leaveSessionPresenter = new LeaveSessionPresenter(new NetCallBack<LeaveSessionResponse>() {
            @Override
            public void onReceivedDataFailed(long tag) {
                Log.d(TAG, "leaveSessionPresenter onReceivedDataFailed");
            }

            @Override
            public void onReceivedData(LeaveSessionResponse response) {
                Log.d(TAG, "leaveSessionPresenter onReceivedData");
                leaveSession = true;
            }
        });
    }

    @Override
    public void initView() {
        // Kept before initWebView runs, because the bridge handlers registered there use it as
        // their context.
        activity = this;
        webView = findViewById(R.id.webview);
        statusBar = findViewById(R.id.status_bar);
        debugView = findViewById(R.id.debug_view);
        refresh = findViewById(R.id.refresh);
        editText = findViewById(R.id.edit_text);
        webContainer = findViewById(R.id.web_view_container);

        // The WebView is configured before the title bar, so a title received early is applied
        // through the base helpers.
        initWebView();

        if (showTitleBar) {
            showActionBar();
        } else {
            hideActionBar();
            setStatusBarHeight();
        }
        ContentLayoutAdjuster.assist(this);
    }

    /**
     * A null intent returns early, leaving the defaults: no title bar, camera supported, and no
     * url (so initWebView later loads nothing).
     */
    @Override
    protected void initIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        session = (GetSessionListResponse.Session)intent.getSerializableExtra(SESSION_VALUE);
        // Example: extra absent or 0 gives conversationType 1; extra 1 gives 0.
        conversationType = intent.getIntExtra("conversationType", 0) == 0 ? 1 : 0;
        url = intent.getStringExtra(URL_TAG);
        localUrl = intent.getStringExtra(LOCAL_URL_TAG);
        showTitleBar = intent.getBooleanExtra(SHOW_TITLE_BAR_TAG, false);
        supportCamera = intent.getBooleanExtra(SUPPORT_CAMERA_TAG, true);

        // Reports the raw extra, before initWebView adds a scheme or swaps in localUrl.
        EventReporter.reportPageStart(this, url);
    }

    /**
     * Builds a new bean on every call, so each getInitData request from the page sees the current
     * DataManager, account and MMKV values. All six sub-objects are always created, even when some
     * stay empty.
     */
    private InitDataBean getInitData() {
        InitDataBean result = new InitDataBean();
        result.service = new InitDataBean.Service();
        result.shop = new InitDataBean.Shop();
        result.customer = new InitDataBean.Customer();
        result.client = new InitDataBean.Client();
        result.header = new InitDataBean.Header();
        result.smallFlow = new InitDataBean.SmallFlow();

        // 设置当前客服状态
        result.service.status = DataManager.getInstance().serviceStatus;
        result.service.avatar = DataManager.getInstance().shopLogo;

        // Without a session the shop and customer objects are still sent, but with their fields
        // unset.
        if (session != null) {
            result.shop.avatar = session.shopLogo;
            result.shop.name = session.shopName;
            result.customer.sessionId = session.sessionId;
            result.customer.customerId = session.costumerId;
            result.customer.encryptCostumerId = session.encryptCostumerId;
            result.customer.customerType = session.costumerType;
            result.customer.nickName = session.nickName;
            result.customer.avatar = session.avatar;
            result.customer.unReadNum = session.unReadNum;
            result.customer.lastestMessageType = session.latestMessageType;
            result.customer.latestMessageContent = session.latestMessageContent;
            result.customer.latestMessageTime = session.latestMessageTime;
            result.customer.sessionStatus = session.sessionStatus;
            result.customer.online = conversationType;
        }

        result.client.os = "Android";
        result.client.osVersion = String.valueOf(Utils.getSystemSdk());
        result.client.appName = getResources().getString(R.string.app_name);
        result.client.appVersion = Utils.getVersionName();
        result.client.jsBridgeVersion = "1.0";
        result.client.phoneManuFacture = Utils.getManufacturer();
        result.client.phoneModel = Utils.getProductType();

        String ucid = String.valueOf(DataManager.getInstance().getUCID());
        String sessionId = DataManager.getInstance().getSessionID();
        String wd = SystemInfoUtil.getDeviceId(DataManager.getInstance().getContext());
        String bduss = SapiAccountManager.getInstance().getSession("bduss");
        String cuId = DeviceId.getCUID(DataManager.getInstance().getContext());
        result.header.contentType = "application/json";
        result.header.cuid = cuId;
        // UC accounts send the ucid, session token, device code and a fixed client id with
        // validate APP_UC. Pass accounts send only the bduss with APP_PASS. Any other type leaves
        // these header fields unset.
        String accountType = DataManager.getInstance().getAccountType();
        if (accountType.equals("account_type_uc")) {
            result.header.ucbearerUcid = ucid;
            result.header.ucbearerToken = sessionId;
            result.header.ucbearerDevicecode = wd;
            result.header.ucbearerClientid = String.valueOf(202);
            result.header.validate = "APP_UC";
        } else if (accountType.equals("account_type_pass")) {
            result.header.passBduss = bduss;
            result.header.validate = "APP_PASS";
        }

        // Both flags default to 0 when not stored. Example: with a merchant and local flag 1,
        // localSmallFlow is 1 and imSmallFlow is 0. Without a merchant and with an im flag of 2,
        // imSmallFlow is 2 (passed through unchanged) and localSmallFlow is 0.
        boolean hasMerchant = MerchantManager.hasMerchant();
        MMKV mmkv = MMKV.defaultMMKV();
        int localSmallFlowStatus = mmkv.decodeInt("local_small_flow_tag", 0);
        int isLocalSmallFlow = (hasMerchant && localSmallFlowStatus == 1) ? 1 : 0;
        int imSmallFlowStatus = mmkv.decodeInt("im_small_flow_tag", 0);
        int isImSmallFlow = !hasMerchant ? imSmallFlowStatus : 0;
        result.smallFlow.localSmallFlow = isLocalSmallFlow;
        result.smallFlow.imSmallFlow = isImSmallFlow;
        return result;
    }

    private void initWebView() {
        // Settings are applied before the url check, so they hold even when nothing is loaded.
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true); // 打开本地缓存提供JS调用
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false); // 隐藏webview自带的ZoomController
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setAllowFileAccess(true); // 允许访问文件
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.LOAD_NORMAL);
        }

        // An empty url returns before the bridge handlers, clients and load are set up, so the
        // view stays blank.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            if (url.startsWith("://")) {
                url = url.substring(3);
            }
            url = "http://" + url;
        }

        // localUrl is used as given, without normalization. It also becomes the url that
        // sendLeaveSessionRequest and onResume use later.
        if (!TextUtils.isEmpty(localUrl)) {
            url = localUrl;
        }

        // Handlers are registered before loadUrl, so they exist when the page first calls them.
        injectJSB();

        // Each override only calls super, so the bridge client's own page and URL handling stays
        // unchanged.
        BridgeWebViewClient webViewClient = new BridgeWebViewClient(webView) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        };

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient() {
            // Non-empty titles go to setTitle, which also styles the title bar each time.
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.d(TAG, "onReceivedTitle: " + title);
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }

            // Older WebViews call these unannotated openFileChooser overloads by name. Both funnel
            // into the one-argument version.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            // Returning true tells the WebView that the result will be delivered later. The stored
            // callback is completed by onActivityResult, by a dialog cancel or by a permission
            // denial.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;

                // Decides whether the dialog offers recording and whether the picker accepts
                // videos.
                boolean supportVideo = supportVideo(fileChooserParams.getAcceptTypes());

                if (supportCamera) {
                    showPicChooseDialog(supportVideo);
                } else {
                    chosePic(supportVideo);
                }
                return true;
            }

            // Older path: offers a chooser over a gallery GET_CONTENT intent, with camera capture
            // and gallery PICK as extra choices. The picked result returns with
            // FILE_CHOOSER_RESULT_CODE and goes to uploadMessage as the intent's data Uri.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                uploadMessage = uploadMsg;
                // 在图片目录下创建存储目录
                File imageStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "TestApp");
                if (!imageStorageDir.exists()) {
                    imageStorageDir.mkdirs();
                }
                // 设置文件名
                File file = new File(imageStorageDir + File.separator + "IMG_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
                imageUri = Uri.fromFile(file);
                // 调用手机相机
                final Intent captureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                // 调用手机图库
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                //调用图库的另一种方式
                final Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

                Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
                // 设置多种选择方式
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Parcelable[] {
                        captureIntent, galleryIntent});
                startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE);
            }
        });
        webView.loadUrl(url);
    }

    /**
     * The registered handler names are the calls the page can make. Only getInitData and getQrCode
     * answer through the bridge callback; the others act without replying.
     */
    private void injectJSB() {
        webView.registerHandler("getInitData", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "handler = getInitData, data from web = " + data);
                // Serialized with fastjson on each request, so the page receives a fresh snapshot.
                String callBackData = JSON.toJSONString(getInitData());
                function.onCallBack(callBackData);
            }

        });

        // Behaves like the hardware back key: it steps back through the page history, and
        // otherwise tears down the WebView and finishes.
        webView.registerHandler("backPrevPage", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "handler = backPrevPage, data from web = " + data);
                if (webView != null && webView.canGoBack()) {
                    webView.goBack();
                } else {
                    destroyWebView();
                    finish();
                }
            }

        });

        // The reply is sent later from onActivityResult for request code 1001. Only the most
        // recent callback is kept, replacing any earlier one.
        webView.registerHandler("getQrCode", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "handler = getQrCode, data from web = " + data);
                DataManager.getQRCode(activity);
                getQRCodeFunction = function;
            }

        });

        webView.registerHandler("onEvent", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "handler = onEvent, data from web = " + data);
                // Data that does not parse to a bean yields null, and then no event is recorded.
                StatEventBean statEventBean = GsonUtils.fromJson3(activity, data, StatEventBean.class);
                if (statEventBean != null) {
                    StatWrapper.onEvent(activity, statEventBean.id, statEventBean.label);
                }
            }

        });

        webView.registerHandler("onEventWithAttr", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "handler = onEventWithAttr, data from web = " + data);
                StatEventAttrBean statEventBean = GsonUtils.fromJson3(activity, data, StatEventAttrBean.class);
                if (statEventBean != null) {
                    StatWrapper.onEvent(activity, statEventBean.id, statEventBean.label, statEventBean.attr);
                }
            }

        });

        // The page reports its own page starts and ends by name, separately from the native
        // reportPageStart in initIntent.
        webView.registerHandler("onPageStart", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "handler = onPageStart, data from web = " + data);
                StatPageBean statPageBean = GsonUtils.fromJson3(activity, data, StatPageBean.class);
                if (statPageBean != null) {
                    StatWrapper.onPageStart(activity, statPageBean.pageName);
                }
            }

        });

        webView.registerHandler("onPageEnd", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "handler = onPageEnd, data from web = " + data);
                StatPageBean statPageBean = GsonUtils.fromJson3(activity, data, StatPageBean.class);
                if (statPageBean != null) {
                    StatWrapper.onPageEnd(activity, statPageBean.pageName);
                }
            }

        });

        webView.registerHandler("notifyAuthFailed", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "handler = notifyAuthFailed, data from web = " + data);
                Utils.showToast(getApplicationContext(), "Web登录失效");
            }

        });

        // The raw bridge data is passed unchanged to PageRouter2 to open a native page.
        webView.registerHandler("startPage", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                PageRouter2.route(CommonWebViewActivity.this, data);
            }

        });

        // Tears down the WebView before finish, which also sends the leave-session request first.
        webView.registerHandler("closeWebView", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "handler = closeWebView, data from web = " + data);
                destroyWebView();
                finish();
            }

        });
    }

    /**
     * The leave request is sent first, while url is still set. The view is then detached, its
     * history and cache are cleared and it is blanked. Nulling the field makes later back-key and
     * bridge checks take the finish branch.
     */
    private void destroyWebView() {
        sendLeaveSessionRequest();
        webContainer.removeAllViews();
        if (webView !=null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank");
            webView.freeMemory();
            webView = null;
        }
    }

    /**
     * Latest getQrCode bridge callback. It is not cleared after use, so a later 1001 result reuses
     * it.
     */
    private CallBackFunction getQRCodeFunction;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // If neither upload callback is pending the result is ignored, for example after a cancel
        // has already completed them.
        if (requestCode == FILE_CHOOSER_RESULT_CODE || requestCode == CAMERA_PHOTO_RESULT_CODE) {
            if (null == uploadMessage && null == uploadMessageAboveL)
                return;
            // Computed for the older single-Uri callback: null on cancel, failure or no intent,
            // and otherwise the returned data Uri.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent
                    .getData();
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        } else if (requestCode == 1001) {
            if (getQRCodeFunction == null || intent == null) {
                return;
            }
            QrCodeBean bean = new QrCodeBean();
            bean.qrcode = intent.getStringExtra("qrCodeContent");
            String callBackData = JSON.toJSONString(bean);
            getQRCodeFunction.onCallBack(callBackData);
        }
    }

    /**
     * Produces null on cancel or failure, which the WebView treats as no file chosen. It then
     * clears the callback so it is completed only once.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        if (uploadMessageAboveL == null)
            return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                if (data != null) {
                    // Multi-select arrives as ClipData and is copied item by item. A non-null data
                    // string then replaces that array, so a result carrying both yields a single
                    // Uri.
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[] { Uri.parse(dataString) };
                }
            } else if (requestCode == CAMERA_PHOTO_RESULT_CODE) {
                // Capture results (photo or video) use the file path recorded by createFilePath
                // before launch. A media-scan broadcast makes the new file visible to galleries
                // before its Uri is returned.
                File file = new File(currentPhotoPath);
                Uri uri = Uri.fromFile(file);
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                sendBroadcast(intent);
                results = new Uri[]{Uri.fromFile(file)};
            }
        }
        uploadMessageAboveL.onReceiveValue(results);
        uploadMessageAboveL = null;
    }

    /**
     * Acts only for chat-platform pages whose url starts with one of the four listed prefixes, and
     * only when the url carries both shopid and serviceid. optServiceId is optional. Example:
     * "...index.html?shopid=12&serviceid=s1" sends shopId 12 and serviceId s1.
     */
    private void sendLeaveSessionRequest() {
        if (leaveSessionPresenter != null && !TextUtils.isEmpty(url) &&
                (url.startsWith("https://im.example/platform/index.html")
                        || url.startsWith("http://im-test.example/platform/index.html")
                        || url.startsWith("https://shop.example/quark/platform/index.html") || url.startsWith("http://shop-test.example/quark/platform/index.html"))) {
            Uri uri = Uri.parse(url);
            String shopId = uri.getQueryParameter("shopid");
            String serviceId = uri.getQueryParameter("serviceid");
            String optServiceId = uri.getQueryParameter("optServiceId");

            if (!TextUtils.isEmpty(shopId) && !TextUtils.isEmpty(serviceId)) {
                LeaveSessionRequest request = new LeaveSessionRequest();
                // A shopid that does not parse as a long is logged, and the request is still sent
                // with shopId left at its default.
                try {
                    request.shopId = Long.parseLong(shopId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                request.serviceId = serviceId;
                request.optServiceId = optServiceId;

                leaveSessionPresenter.sendRequest(request, 8);
            }
        }
    }

    /**
     * The back key is always consumed. It steps back through the page history when possible, and
     * otherwise tears down and finishes. Other keys go to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
            } else {
                destroyWebView();
                finish();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * 设置title
     * @param title
     */
    private void setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // Re-applies the white bar, back icon and dark title color every time a new title arrives.
        setTitleText(title);
        setTitleBarBackground(R.color.color_white);
        setLeftButtonDrawable(R.mipmap.web_title_back);
        setLeftButtonVisibility(View.VISIBLE);
        setTitleColorId(R.color.color_1F1F1F);
    }

    /**
     * 设置状态栏高度
     */
    private void setStatusBarHeight() {
        // Reads the platform's status_bar_height dimension. If the resource is not found, or the
        // device is below KitKat, the spacer keeps its layout height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (resourceId > 0) {
                statusBarHeight = getResources().getDimensionPixelSize(resourceId);
            }
        }

        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
            layoutParams.height = statusBarHeight;
            statusBar.setLayoutParams(layoutParams);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving for the camera or picker is not treated as leaving the session.
        if (leaveForPic == false) {
            sendLeaveSessionRequest();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a successful leave-session reply, and not when returning from the
        // camera or picker. leaveForPic is then reset for the next pause.
        if (leaveForPic == false && leaveSession == true) {
            leaveSession = false;
            webView.loadUrl(url);
        }
        leaveForPic = false;
    }

    /**
     * A new dialog is created for each file request. Its choices and its cancel handler each lead
     * to exactly one path that completes the pending upload callback.
     */
    private void showPicChooseDialog(boolean supportVideo) {
        picChooseDialog = new MediaChooseDialog(this);
        picChooseDialog.setVideoSupported(supportVideo);
        picChooseDialog.setListener(new MediaChooseDialog.MediaChooseListener() {
            @Override
            public void onSelected(int type) {
                // 0: 拍照, 1: 录像, 2: 从相册选择
                pendingVideo = type == 1;
                if (type == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Camera and both storage permissions are all required. If any is missing,
                        // all three are requested together, and the capture resumes in
                        // onRequestPermissionsResult.
                        if (ContextCompat.checkSelfPermission(CommonWebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(CommonWebViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(CommonWebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(CommonWebViewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                        } else {
                            takePhoto();
                        }
                    } else {
                        takePhoto();
                    }
                }

                if (type == 1) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(CommonWebViewActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(CommonWebViewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(CommonWebViewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(CommonWebViewActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_CAMERA);
                        } else {
                            takeVideo();
                        }
                    } else {
                        takeVideo();
                    }
                } else if (type == 2) {
                    chosePic(supportVideo);
                }
            }
        });
        // Dismissing the dialog without a choice sends null to the page, so its file input is not
        // left waiting.
        picChooseDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                cancelFilePathCallback();
            }
        });
        picChooseDialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_CAMERA) {
            // The three grant results line up with the requested array (camera, read storage,
            // write storage), and every one must be granted.
            if (grantResults.length >= 3
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                    && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                if (pendingVideo) {
                    takeVideo();
                } else {
                    takePhoto();
                }
            } else {
                // On denial the user sees a toast and the page receives null.
                Utils.showToast(this, "权限被禁用", Toast.LENGTH_SHORT);
                cancelFilePathCallback();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Completes whichever callback is pending with null, checking the array form first, then
     * clears it so no second value is sent.
     */
    private void cancelFilePathCallback() {
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        } else if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
    }

    private void chosePic(boolean supportVideo) {
        // Marked before launching so the coming onPause and onResume skip the leave and reload
        // steps.
        leaveForPic = true;
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        if (supportVideo) {
            i.setType("*/*");
            String[] acceptTypes = {"image/*", "video/*"};
            i.putExtra(Intent.EXTRA_MIME_TYPES, acceptTypes);
        } else {
            i.setType("image/*");
        }
        Intent chooserIntent = Intent.createChooser(i, "Image Chooser");
        startActivityForResult(chooserIntent, FILE_CHOOSER_RESULT_CODE);
    }


    private void takePhoto() {
        leaveForPic = true;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Nothing is launched when no app handles capture. createFilePath records currentPhotoPath
        // before launch for the result handler.
        if (intent.resolveActivity(getPackageManager()) != null) {
            Uri uri = null;

            try {
                // The authority string must match the app's declared FileProvider for the camera
                // app to be allowed to write to the file.
                uri = FileProvider.getUriForFile(this, "com.baidu.jmyapp.fileProvider", createFilePath(0));
            } catch (IOException e) {
                e.printStackTrace();
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CAMERA_PHOTO_RESULT_CODE);
        }
    }

    /**
     * Same flow as takePhoto, but with a video file and the video-capture action. Its result
     * shares CAMERA_PHOTO_RESULT_CODE.
     */
    private void takeVideo() {
        leaveForPic = true;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        if (intent.resolveActivity(getPackageManager()) != null) {
            Uri uri = null;

            try {
                uri = FileProvider.getUriForFile(this, "com.baidu.jmyapp.fileProvider", createFilePath(1));
            } catch (IOException e) {
                e.printStackTrace();
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            startActivityForResult(intent, CAMERA_PHOTO_RESULT_CODE);
        }
    }

    // type 0 生成图片文件, 其余生成视频文件
    private File createFilePath(int type) throws IOException {
        // Photos and videos both go to the public Pictures directory, which is created if it is
        // missing. Names use the current time in milliseconds.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            storageDir.mkdirs();
        }
        File file = null;
        if (type == 0) {
            file = new File(storageDir.getAbsolutePath(),
                    "jmyapp_" + System.currentTimeMillis() + ".jpg");
        } else {
            file = new File(storageDir.getAbsolutePath(),
                    "jmyapp_" + System.currentTimeMillis() + ".mp4");
        }

        // Overwritten on each call, so only the most recent capture's path is kept.
        currentPhotoPath = file.getAbsolutePath();
        Log.d(TAG, "createImageFile: " + currentPhotoPath);
        Log.d(TAG, "createImageFile storageDir: " + file);
        return file;
    }

    private boolean supportVideo(String[] acceptTypes) {
        if (acceptTypes == null) {
            return false;
        }
        boolean supportVideo = false;
        for (int i = 0; i < acceptTypes.length; i++) {
            Log.d(TAG, "supportVideo: " + acceptTypes[i]);
            if ("video/*".equals(acceptTypes[i])) {
                supportVideo = true;
                break;
            }
        }
        // 未指定类型时也视为支持视频
        if (acceptTypes.length == 1 && "".equals(acceptTypes[0])) {
            supportVideo = true;
        }
        return supportVideo;
    }
}
