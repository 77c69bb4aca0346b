/*
 * Handles push SDK callbacks. When a notification arrives it plays a sound for the notification's
 * category. When a notification is clicked it opens the welcome screen. onBind must run first: it
 * stores the context in the static appContext and builds the static SoundPool with ten preloaded
 * samples, and until then getVoiceType returns 0 and playSound returns early. An arrival goes from
 * handleArrivedNotification to playVoiceForMessage, then runs getVoiceType and playSound in a
 * dispatched task. A click goes from handleClickedNotification to openPushTarget, then runs
 * startWelcomeActivity, which launches the activity, marks the message read and reports the
 * entrance. Both paths parse the JSON custom content with Gson into PushCustomContentBean.
 */
package com.baidu.jmyapp.receiver;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.baidu.android.pushservice.PushMessageReceiver;
import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.UIThreadDispatcher;
import com.baidu.commonlib.common.iview.IPushMessagesService;
import com.baidu.commonlib.util.LogUtil;
import com.baidu.commonlib.util.SharedPreferenceUtils;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.activity.WelcomeActivity;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.message.MessageModel;
import com.baidu.jmyapp.message.bean.SetSingleMessageReadResponseBean;
import com.baidu.jmyapp.receiver.bean.PushCustomContentBean;
import com.baidu.jmyapp.utils.EventReporter;
import com.google.gson.Gson;

import com.baidu.jmyapp.network.ApiCallbacks;

import java.util.List;

/**
 * Instance methods are the SDK callbacks, while all shared state is static, so every instance sees
 * the same context, pool and sample ids, and the public static handlers can be called without an
 * instance.
 */
public class BaiduYunPushMessageReceiver extends PushMessageReceiver implements IPushMessagesService {
    public static final String TAG = BaiduYunPushMessageReceiver.class.getSimpleName();

    /**
     * Static so the static handlers and the callbacks in markMessageRead can reach the context
     * stored by onBind; it stays null until onBind runs, and onUnbind does not clear it.
     */
    private static Context appContext = null;
    private static SoundPool soundPool;
    /**
     * Set true by the first sample that finishes loading with status 0, not after all ten;
     * playSound checks only this flag, which also keeps it away from soundPool while that is still
     * null.
     */
    private static boolean soundLoaded = false;
    /**
     * Sample ids returned by load in initSoundPool, one per voiceType from 1 to 10 in the order
     * the switch in playSound uses.
     */
    private static int phoneClueSoundId;
    private static int formClueSoundId;
    private static int couponClueSoundId;
    private static int orderDeliverySoundId;
    private static int orderConfirmSoundId;
    private static int orderDelaySoundId;
    private static int evaluateViewSoundId;
    private static int afterSaleSoundId;
    private static int workFlowSoundId;
    private static int shopCheckSoundId;

    /**
     * Runs startWelcomeActivity through UIThreadDispatcher; when dispatch returns false the
     * activity is not started and only a statistics event is recorded, using DataManager's context
     * if the given one is null.
     */
    private static void openPushTarget(final Context context, final String customContent) {
        if (UIThreadDispatcher.dispatch(new Runnable() {
            @Override
            public void run() {
                BaiduYunPushMessageReceiver.startWelcomeActivity(context, customContent);
            }
        })) {
            return;
        }

        try {
            // Kept inside try so a failure in the statistics call cannot escape into the push
            // callback.
            StatWrapper.onEvent(context == null ? DataManager.getInstance().getContext() : context,
                    "推送监控-百度云", "代理模式消息post失败");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dispatch pattern as openPushTarget, but the posted task picks and plays a sound; a null
     * or empty customContent plays nothing.
     */
    private static void playVoiceForMessage(final Context context, final String customContent) {
        if (UIThreadDispatcher.dispatch(new Runnable() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(customContent)) {
                    int voiceType = getVoiceType(customContent);
                    playSound(voiceType);
                }
            }
        })) {
            return;
        }

        try {
            StatWrapper.onEvent(context == null ? DataManager.getInstance().getContext() : context,
                    "推送监控-百度云", "代理模式消息post失败");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 0 when the content is null, unparsable or has no messageId, so 0 doubles as no
     * message; startWelcomeActivity relies on that to skip marking it read.
     */
    private static long parseMessageId(String customContent) {
        long messageId = 0;

        try {
            Gson gson = new Gson();
            PushCustomContentBean beans = gson.fromJson(customContent, PushCustomContentBean.class);
            if(null != beans && 0 != beans.messageId) {
                messageId = beans.messageId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return messageId;
    }

    /**
     * Returns an empty string rather than null on any failure, so startWelcomeActivity always has
     * a string to parse and report.
     */
    private static String parseUrl(String customContent) {
        String url = "";

        try {
            Gson gson = new Gson();
            PushCustomContentBean beans = gson.fromJson(customContent, PushCustomContentBean.class);
            if(null != beans && !TextUtils.isEmpty(beans.url)) {
                url = beans.url;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return url;
    }

    /**
     * 获取语音播放类型，0表示不播报
     */
    private static int getVoiceType(String customContent) {
        // 0 is the result of every early exit and of any category whose switch is off, and
        // playSound treats it as silence.
        int voiceType = 0;

        if(null == appContext) {
            return voiceType;
        }

        // Master switch; this and every category preference default to true, so with nothing
        // stored every category is announced.
        if (!SharedPreferenceUtils.getBooleanSharedPreferencesValue(appContext,
                "voice_notification_switch",true)) {
            return voiceType;
        }

        boolean clueSwitch = SharedPreferenceUtils.getBooleanSharedPreferencesValue(appContext,
                "voice_notification_clue_switch",true);
        boolean orderSwitch = SharedPreferenceUtils.getBooleanSharedPreferencesValue(appContext,
                "voice_notification_order_switch",true);
        boolean commentSwitch = SharedPreferenceUtils.getBooleanSharedPreferencesValue(appContext,
                "voice_notification_comment_switch",true);
        boolean afterSaleSwitch = SharedPreferenceUtils.getBooleanSharedPreferencesValue(appContext,
                "voice_notification_after_sale_switch",true);
        boolean merchantSwitch = SharedPreferenceUtils.getBooleanSharedPreferencesValue(appContext,
                "voice_notification_merchant_switch",true);

        try {
            Gson gson = new Gson();
            PushCustomContentBean contentBean = gson.fromJson(customContent,
                    PushCustomContentBean.class);

            if (contentBean != null) {
                // Values map as 1 to 3 clue, 4 to 6 order, 7 comment, 8 and 9 after-sale, 10
                // merchant, each gated by its own switch. Example: voiceType 5 with the order
                // switch off fails every branch and returns 0, while voiceType 2 with the clue
                // switch on returns 2. Values outside 1 to 10 also give 0.
                if(clueSwitch && (contentBean.voiceType == 1 ||
                        contentBean.voiceType == 2 ||
                        contentBean.voiceType == 3)) {
                    voiceType = contentBean.voiceType;
                } else if(orderSwitch && (contentBean.voiceType == 4 ||
                        contentBean.voiceType == 5 ||
                        contentBean.voiceType == 6)) {
                    voiceType = contentBean.voiceType;
                } else if(commentSwitch && contentBean.voiceType == 7) {
                    voiceType = contentBean.voiceType;
                } else if(afterSaleSwitch && (contentBean.voiceType == 8 ||
                        contentBean.voiceType == 9)) {
                    voiceType = contentBean.voiceType;
                } else if(merchantSwitch && contentBean.voiceType == 10) {
                    voiceType = contentBean.voiceType;
                }

            }
        } catch (Exception e) {
            // A parse failure is swallowed and yields 0, so a malformed payload stays silent
            // instead of failing the receiver.
            e.printStackTrace();
        }

        return voiceType;
    }

    /**
     * 当前为消息通知首次到达触发的回调
     * @param context 上下文
     * @param customContent 自定义内容，为空或者json字符串
     */
    public static void handleArrivedNotification(Context context, final String customContent) {
        // Falls back to DataManager's context when the SDK passes null; Throwable is caught so
        // nothing propagates back into the caller.
        try {
            context = context == null ? DataManager.getInstance().getContext() : context;
            playVoiceForMessage(context, customContent);
        } catch (Throwable t) {
            LogUtil.I(TAG, "SENDING ACK." + t);
        }
    }

    /**
     * 当前为消息通知被点击时触发的回调
     * @param context 上下文
     * @param customContent 自定义内容，为空或者json字符串
     */
    public static void handleClickedNotification(Context context, String customContent) {
        try {
            // Same fallback and catch-all as handleArrivedNotification, applied to the click path.
            context = context == null ? DataManager.getInstance().getContext() : context;
            openPushTarget(context, customContent);
        } catch (Throwable t) {
            LogUtil.I(TAG, "SENDING ACK." + t);
        }
    }


    /**
     * Builds the pool playSound uses; with one max stream at most one announcement sounds at a
     * time. SoundPool.Builder exists only from API 21, so older devices use the legacy constructor
     * with the same music stream. Each call replaces the static pool and reloads every sample.
     */
    private void initSoundPool() {
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setMaxStreams(1);
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }

        // Loading is asynchronous, and this listener is the only place soundLoaded becomes true.
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                if (status == 0) {
                    soundLoaded = true;
                }
            }
        });

        // load returns an id at once, before the sample is decoded; these ids are what playSound
        // passes to play.
        phoneClueSoundId = soundPool.load(appContext, R.raw.msg_type_phone_clue, 1);
        formClueSoundId = soundPool.load(appContext, R.raw.msg_type_form_clue, 1);
        couponClueSoundId = soundPool.load(appContext, R.raw.msg_type_coupon_clue, 1);
        orderDeliverySoundId = soundPool.load(appContext, R.raw.msg_type_order_delivery, 1);
        orderConfirmSoundId = soundPool.load(appContext, R.raw.msg_type_order_confirm, 1);
        orderDelaySoundId = soundPool.load(appContext, R.raw.msg_type_order_delay, 1);
        evaluateViewSoundId = soundPool.load(appContext, R.raw.msg_type_evaluate_view, 1);
        afterSaleSoundId = soundPool.load(appContext, R.raw.msg_type_after_sale, 1);
        workFlowSoundId = soundPool.load(appContext, R.raw.msg_type_work_flow, 1);
        shopCheckSoundId = soundPool.load(appContext, R.raw.msg_type_shop_check, 1);
    }

    private static void playSound(int voiceType) {
        // Returns before touching soundPool, which stays null until onBind has called
        // initSoundPool.
        if (!soundLoaded) {
            return;
        }

        int soundId = 0;
        switch (voiceType) {
            case 1:
                soundId = phoneClueSoundId;
                break;
            case 2:
                soundId = formClueSoundId;
                break;
            case 3:
                soundId = couponClueSoundId;
                break;
            case 4:
                soundId = orderDeliverySoundId;
                break;
            case 5:
                soundId = orderConfirmSoundId;
                break;
            case 6:
                soundId = orderDelaySoundId;
                break;
            case 7:
                soundId = evaluateViewSoundId;
                break;
            case 8:
                soundId = afterSaleSoundId;
                break;
            case 9:
                soundId = workFlowSoundId;
                break;
            case 10:
                soundId = shopCheckSoundId;
                break;
            default:
                break;
        }

        // voiceType 0 or any value outside 1 to 10 leaves soundId at 0, so nothing is played.
        if(0 != soundId) {
            // Full left and right volume, priority 1, no loop, normal playback rate.
            soundPool.play(soundId, 1, 1, 1, 0, 1);
        }
    }

    private static void startWelcomeActivity(Context context, String customContent) {
        // Repeats the null fallback; if DataManager has no context either, the method returns
        // without launching, marking read or reporting.
        context = context == null ? DataManager.getInstance().getContext() : context;

        if(null == context) {
            return;
        }
        // Shared flag on the DataManager instance, set before the activity is started.
        DataManager.getInstance().startFromPush = true;
        Intent intent = new Intent(context, WelcomeActivity.class);
        // NEW_TASK lets the activity start from a non-activity context such as the application
        // context; CLEAR_TOP removes activities above an existing WelcomeActivity in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        String url = parseUrl(customContent);
        // With no url in the payload, the intent data is the result of parsing an empty string.
        intent.setData(Uri.parse(url));

        intent.putExtra("Baidu_mtj_push_call", true);
        intent.putExtra("Baidu_mtj_push_msg", customContent);
        context.startActivity(intent);

        // 标记消息已读
        long messageId = parseMessageId(customContent);
        // Marking is skipped when parseMessageId returned 0; the activity has already been started
        // either way.
        if(0 != messageId) {
            markMessageRead(messageId);
        }

        EventReporter.reportPushEntrance(context, url);
    }

    /**
     * Sends a read request through MessageModel; only business errors give feedback, as a toast
     * through the static appContext, while success, network errors and the other callbacks do
     * nothing.
     */
    private static void markMessageRead(long messageId) {
        new MessageModel().setMessageRead(messageId, new ApiCallbacks.ResponseCallback<SetSingleMessageReadResponseBean>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onSuccess(SetSingleMessageReadResponseBean responseBean) {

            }

            @Override
            public void onBizError(BaseHairuoErrorBean error) {
                if (null != error) {
                    if (error.redirect) {
                        // 登录失效
                        Utils.showToast(appContext, "登录失效");
                    } else if (!TextUtils.isEmpty(error.getErrorMessage())) {
                        // 服务端返回的业务错误信息
                        Utils.showToast(appContext, error.getErrorMessage());
                    }
                }
            }

            @Override
            public void onProgress(int code, long time) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onFailMessage(String errorsStr) {

            }

            @Override
            public void onMessage(String msg) {

            }
        });
    }

    public BaiduYunPushMessageReceiver() {
    }

    /**
     * Returns null before onBind has stored a context, otherwise the application context of the
     * stored one.
     */
    @Override
    public Context getApplicationContext() {
        if(null == appContext) {
            return null;
        } else {
            return appContext.getApplicationContext();
        }
    }

    /**
     * Stores the context and builds the sound pool whatever errorCode is, so sounds are prepared
     * even when binding fails.
     */
    @Override
    public void onBind(Context context, int errorCode, String appid,
                       String userId, String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="
                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        try {
            LogUtil.D(TAG, responseString);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.D(TAG, "onBind 异常");
        }

        if (errorCode == 0) {
            LogUtil.D(TAG, "bind success");
        } else {
            LogUtil.D(TAG, "bind fail");
        }

        // Must precede initSoundPool, which loads every sample with appContext.
        appContext = context;
        LogUtil.D(TAG, "onBind getBindType:" + PushManager.getBindType(appContext));
        initSoundPool();
    }

    /**
     * setTags() 的回调函数。
     * @param context 上下文
     * @param errorCode 错误码。0表示某些tag已经设置成功；非0表示所有tag的设置均失败。
     * @param sucessTags 设置成功的tag
     * @param failTags 设置失败的tag
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                          List<String> sucessTags, List<String> failTags, String requestId) {
        // Only logs; tag results are not acted on.
        try {
            String responseString = "onSetTags errorCode=" + errorCode
                    + " sucessTags=" + sucessTags + " failTags=" + failTags
                    + " requestId=" + requestId;
            LogUtil.D(TAG, responseString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param context 上下文
     * @param errorCode 错误码。0表示某些tag已经删除成功；非0表示所有tag均删除失败。
     * @param successTags 成功删除的tag
     * @param failTags 删除失败的tag
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                          List<String> successTags, List<String> failTags, String requestId) {
        // Logs only, like onSetTags.
        try {
            String responseString = "onDelTags errorCode=" + errorCode
                    + " sucessTags=" + successTags + " failTags=" + failTags
                    + " requestId=" + requestId;
            LogUtil.D(TAG, responseString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param context 上下文
     * @param errorCode 错误码。0表示列举tag成功；非0表示失败。
     * @param tags 当前应用设置的所有tag。
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onListTags(Context context, int errorCode, List<String> tags,
                           String requestId) {

        // Logs the error code and tags only; requestId is left out.
        try {
            String responseString = "onListTags errorCode=" + errorCode
                    + " tags=" + tags;
            LogUtil.D(TAG, responseString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param context 上下文
     * @param message 推送的消息
     * @param customContentString 自定义内容,为空或者json字符串
     * @param messageType 消息类型
     */
    @Override
    public void onMessage(Context context, String message,
                          String customContentString, int messageType) {
        // Pass-through messages are only logged; unlike notifications they trigger no sound and no
        // navigation.
        try {
            String messageString = "onMessage message=\"" + message
                    + "\" customContentString=" + customContentString;
            LogUtil.D(TAG, messageString);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param context 上下文
     * @param title 推送的通知的标题
     * @param description 推送的通知的描述
     * @param customContent 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title,
                                      String description, String customContent) {
        try {
            String notifyString = "onNotificationArrived  title=\"" + title
                    + "\" description=\"" + description
                    + "\" customContent=" + customContent;
            LogUtil.D(TAG, notifyString);

            // Logging comes first, so the payload is recorded even if handling then fails.
            handleArrivedNotification(context, customContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *
     * @param context 上下文
     * @param title 推送的通知的标题
     * @param description 推送的通知的描述
     * @param customContent 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
                                      String description, String customContent) {
        try {
            String notifyString = "onNotificationClicked title=\"" + title
                    + "\" description=\"" + description + "\" customContent="
                    + customContent;
            LogUtil.D(TAG, notifyString);

            // Leads through openPushTarget to startWelcomeActivity in a dispatched task.
            handleClickedNotification(context, customContent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * unbind() 的回调函数。
     * @param context 上下文
     * @param errorCode 错误码。0表示从云推送解绑定成功；非0表示失败。
     * @param requestId 分配给对云推送的请求的id
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        // Only logs; appContext, the sound pool and soundLoaded are left as they are, so
        // playSound's checks still pass after unbinding.
        try {
            String responseString = "onUnbind errorCode=" + errorCode
                    + " requestId = " + requestId;
            LogUtil.D(TAG, responseString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (errorCode == 0) {
            LogUtil.D(TAG, "unbind success");
        }
    }
}
