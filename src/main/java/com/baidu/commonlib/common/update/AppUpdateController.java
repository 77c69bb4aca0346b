/*
 * Configures the app-update SDK and starts update checks whose prompts are steered by shared
 * static state. initAppUpdateSDK picks an APK folder, wires the app, notification, style and
 * completion callbacks, installs SelfDialogController, and then initialises the update center.
 * Each check method returns early while an update is running. Otherwise it sets isCheckSilence,
 * updateDialogStatus, installDialogStatus or isShowNotification before calling update, and the
 * controller returns those values when asked to show a dialog. A cancel time stored under
 * abandon_unforce_time keeps silent checks quiet for seven days.
 */
package com.baidu.commonlib.common.update;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.R;
import com.baidu.commonlib.common.dialog.UmbrellaDialogManager;
import com.baidu.commonlib.common.dialog.UmbrellaDialogParameter;
import com.baidu.commonlib.common.update.appupdate.core.AppUpdateModule;
import com.baidu.commonlib.common.update.appupdate.strategy.CIAppUpdateConfiguration;
import com.baidu.commonlib.common.update.appupdate.strategy.CIBuilder;
import com.baidu.commonlib.common.update.appupdate.strategy.IAppController;
import com.baidu.commonlib.common.update.appupdate.strategy.IDialogController;
import com.baidu.commonlib.common.update.appupdate.strategy.IDialogStyleProvider;
import com.baidu.commonlib.common.update.appupdate.strategy.INotificationController;
import com.baidu.commonlib.common.update.appupdate.strategy.INotificationRes;
import com.baidu.commonlib.common.update.appupdate.strategy.OnUpdateCompleteListener;
import com.baidu.commonlib.util.ConfigEnvironAttributes;
import com.baidu.commonlib.util.LogUtil;
import com.baidu.commonlib.util.SharedPreferenceUtils;
import com.baidu.wolf.sdk.common.util.NetworkUtil;

import java.io.File;

/**
 * 调用库来检查升级
 */
public class AppUpdateController {
    private static final String TAG = "AppUpdateController";

    /**
     * Set true by the static block and by checkBySilence, and cleared only by checkByClick. The
     * completion listener reads it so that the up-to-date dialog appears only for clicked checks.
     */
    private static boolean isCheckSilence;      //是否有用户点击检查更新，当为false时表示有用户点击检查更新
    /**
     * A one-shot switch. updateBySilenceNow clears it, and the next showNotification call returns
     * false and sets it back to true, so only that one notification is suppressed.
     */
    private static boolean isShowNotification = true;
    /**
     * One shared instance, registered with the builder in initAppUpdateSDK, that reads the two
     * status fields below.
     */
    private static final SelfDialogController controller = new SelfDialogController();

    /**
     * Returned as-is by showInstallDialog for non-forced updates. The check methods set it to 0, 1
     * or 2 before each update call.
     */
    private static int installDialogStatus = 0;
    private static int updateDialogStatus = 0;    //在显示安装弹框的情况下，控制更新弹框的显示和隐藏

    private static final long DELAY_TIME = 1000;    //延时执行触发更新的时间，单位ms

    /**
     * Only the static members are used, so no instances are made.
     */
    private AppUpdateController() {	}

    static{
        isCheckSilence = true;
    }

    /**
     * app update sdk 初始化，只需执行一次
     */
    public static void initAppUpdateSDK(){
        // Each call builds a new module and builder from the DataManager context. The callbacks
        // below read the static fields at call time, so they see values set later by the check
        // methods.
        AppUpdateModule module = new AppUpdateModule();
        CIBuilder builder = module.getBuilder(DataManager.getInstance().getContext());

        String sdCardStatus = Environment.getExternalStorageState();
        String filePtah = null;
        // When external storage is mounted, a temp folder on it is created if absent and used;
        // otherwise the app cache directory is used. Both paths end with a separator, e.g.
        // "<external>/temp/".
        if(Environment.MEDIA_MOUNTED.equals(sdCardStatus)){
            String sdcardPath = Environment.getExternalStorageDirectory()+"/temp";
            File destDir = new File(sdcardPath);
            if (!destDir.exists()) {
                destDir.mkdir();
            }
            filePtah = Environment.getExternalStorageDirectory()+File.separator+"temp"+File.separator;
        }else{
            filePtah = DataManager.getInstance().getContext().getCacheDir()+File.separator;
        }
        builder.setApkFilePath(filePtah);//非必需
        builder.setChannelKey("channel");
        builder.setProductId(5);

        // Gives the SDK the current top activity for its dialogs, the UCID, and a hook that closes
        // the app.
        builder.setAppController(new IAppController() {
            @Override
            public void closeApp() {
                DataManager.getInstance().closeApp();
            }

            @Override
            public Activity getDialogActivity() {
                return DataManager.getTopActivity();
            }

            @Override
            public long getUCID() {
                return DataManager.getInstance().getUCID();
            }
        });

        builder.setNotificationController(new INotificationController() {

            @Override
            public boolean showNotification() {//是否显示通知栏
            	if(!isShowNotification){
            		isShowNotification = true;
            		return false;//禁止通知栏
            	}
                return true;
            }
        });

        builder.setNotificationResource(new INotificationRes() {
            @Override
            public int getIconId() {//APP ICON ID
                return R.drawable.ic_launcher;
            }

            @Override
            public int getAppNameId() {//APP 名称 ID
                return R.string.app_name;
            }

            @Override
            public Intent getNotificationIntent() {//通知栏点击后，跳转的INTENT 
                return null;
            }
        });

        builder.setUpdateType(2);
        // Only the title style is set; every other getter returns 0.
        builder.setDialogStyleProvider(new IDialogStyleProvider() {//弹框风格，请参考IDialogStyleProvider类注释

            @Override
            public int getTitleStyle() {
                return R.style.app_update_sdk_dialog_title_style;
            }

            @Override
            public int getContentStyle() {
                return 0;
            }

            @Override
            public int getButtonStyle() {
                return 0;
            }

            @Override
            public int getIconRes() {
                return 0;
            }


			@Override
			public int getTitleBackgroundColor() {
				return 0;
			}


			@Override
			public int getContentBackgroundColor() {
				return 0;
			}


			@Override
			public int getDividerColor() {
				return 0;
			}


			@Override
			public int getButtonBackgroudDrawable() {
				return 0;
			}


			@Override
			public int getButtonBackgroundColor() {
				return 0;
			}
        });
        
        builder.setOnUpdateCompleteListener(new OnUpdateCompleteListener() {
            @Override
            public void onUpdateComplete(int state) {
            	Activity topActivity = DataManager.getTopActivity();
            	// With no top activity the outcome is dropped entirely, including the cancel-time
            	// writes in cases 302 and 1.
            	if(topActivity == null)
            		return;
            	// Used only by case 101.
            	final UmbrellaDialogParameter parameter = new UmbrellaDialogParameter();
                switch (state) {
                    case 6:
                        LogUtil.D(TAG,"强制关闭");
                        break;
                    case 3:
                        LogUtil.D(TAG,"未知错误");
                        break;
                    case 302:
                        LogUtil.D(TAG,"取消安装");
                        // Stores the current time in milliseconds as a string. isInSevenDay later
                        // parses it to hold off silent prompts.
                        SharedPreferenceUtils.saveSharedPreferencesValue(DataManager.getInstance().getContext(), "abandon_unforce_time",
                        		String.valueOf(System.currentTimeMillis()));	//取消安装，记录时间，用于以后检查更新
                        break;
                    case 1:
                        LogUtil.D(TAG,"取消更新");
                        SharedPreferenceUtils.saveSharedPreferencesValue(DataManager.getInstance().getContext(), "abandon_unforce_time",
                        		String.valueOf(System.currentTimeMillis()));	//取消更新，记录时间，用于以后检查更新
                        break;
                    case 301:
                        LogUtil.D(TAG,"安装");
                        break;
                    case 5:
                        LogUtil.D(TAG,"UI禁止弹窗");
                        break;
                    case 2:
                        LogUtil.D(TAG,"一天内不能静默更新两次");
                        break;
                    case 101:
                    	// Only a check started by checkByClick shows the up-to-date dialog, with
                    	// the app version name filled into the text.
                    	if(!isCheckSilence){
	                    	String versionName =ConfigEnvironAttributes.getAppVersionName(DataManager.getInstance().getContext());
                        	parameter.titleIsVisible = false;
                        	parameter.content = String.format("太棒了，您的基木鱼开店手机版，已经是最新版本（V%1$s)", versionName);
                        	parameter.setMidButton("知道了", null);
                        	UmbrellaDialogManager.showDialogInActivity(DataManager.getTopActivity(), parameter);
                    	}
                        break;
                    case 201:
                        LogUtil.D(TAG,"异常");
                        break;
                    case 202:
                        LogUtil.D(TAG,"apk异常");
                        break;
                    case 102:
                        LogUtil.D(TAG,"更新信息错误");
                        break;
                    case 4:
                        LogUtil.D(TAG,"UI异常");
                        break;
                }
            }
        });

        // The SDK asks this controller whether to show the update and install dialogs.
        builder.setDialogController(controller);

        CIAppUpdateConfiguration config = builder.build();
        // init receives the configuration built above, so the builder setup must finish first.
        module.getAppUpdateCenter().setDebug(false);
        module.getAppUpdateCenter().init(config);
    }

    private static void clearUpdateDate(){
        // Writing "0" makes isInSevenDay measure from the epoch, which is far more than seven
        // days, so it returns false.
        SharedPreferenceUtils.saveSharedPreferencesValue(DataManager.getInstance().getContext(), "abandon_unforce_time",
                "0");
    }
    private static boolean isInSevenDay() {
        String recordTime = SharedPreferenceUtils.getSharedPreferencesValue(DataManager.getInstance().getContext(), "abandon_unforce_time");
        long saveTime = 0;
        try {
            // An empty or unparseable value leaves saveTime at 0, which gives the same false
            // result as a cleared date.
            if (!TextUtils.isEmpty(recordTime))
            	saveTime = Long.parseLong(recordTime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTime = System.currentTimeMillis();
        // Integer division counts whole days only. For example, 7.9 days since the cancel gives 7,
        // which is not above 7, so the result is still true; eight full days are needed.
        long days = (currentTime - saveTime) / 86400000;
        if (days > 7) {
            return false;
        }
        return true;
    }

    public static void checkByClick(){
        AppUpdateModule module = new AppUpdateModule();
        if(module.getAppUpdateCenter().isUpdating())
            return;
        // A clicked check sets both statuses to 0 whatever the stored cancel time is.
        isCheckSilence = false;
        updateDialogStatus = 0;
        installDialogStatus = 0;
        module.getAppUpdateCenter().update(false,true);
    }

    public static void checkBySilence(){
        AppUpdateModule module = new AppUpdateModule();
        if(module.getAppUpdateCenter().isUpdating())
            return;
        isCheckSilence = true;

        //上次取消超过7天时按wifi状态决定更新弹框，7天内则安装和更新都不弹框
        if(!isInSevenDay()){
            installDialogStatus = 0;
            if(NetworkUtil.isWifiConnected(DataManager.getInstance().getContext())){
                // Status 2 makes showUpdateDialog post updateBySilenceNow. That method sets the
                // status to 1, so the second update pass does not post again.
                updateDialogStatus = 2;
            }else{
                updateDialogStatus = 0;
            }
        }else {
            installDialogStatus = 2;
            updateDialogStatus = 2;
        }

        module.getAppUpdateCenter().update(false,false);
    }

    /**
     * 触发更新
     */
    public static void updateBySilence(){
        AppUpdateModule module = new AppUpdateModule();
        if(module.getAppUpdateCenter().isUpdating())
            return;
        // Clearing the stored date means the next checkBySilence is treated as outside the
        // seven-day window.
        updateDialogStatus = 1;
        installDialogStatus = 1;
        clearUpdateDate();
        module.getAppUpdateCenter().update(false,false);
    }

    /**
     * 更新下载最新apk
     */
    public static void updateBySilenceNow(){
        // Only runs on Wi-Fi. It is reached from the delayed post in showUpdateDialog, and it
        // hides the next notification and sets the install status to 2.
        if(!NetworkUtil.isWifiConnected(DataManager.getInstance().getContext()))
            return;
        AppUpdateModule module = new AppUpdateModule();
        if(module.getAppUpdateCenter().isUpdating())
            return;
        updateDialogStatus = 1;
        isShowNotification=false;
        installDialogStatus = 2;
        clearUpdateDate();
        module.getAppUpdateCenter().update(false,false);
    }

    /**自定义弹框控制器
     *
     */
    static class SelfDialogController implements IDialogController{

        @Override
        public int showUpdateDialog(int versionCode, String versionName, boolean isForce) {
            // Forced updates bypass both status fields and return 0.
            LogUtil.D(TAG, "versionCode："+versionCode + ";versionName:" + versionName +";force:"+isForce);
            LogUtil.D(TAG, "updateDialogStatus："+updateDialogStatus);

            //强制更新不受控制
            if(isForce)
                return 0;

            //延时触发静默下载新的安装包
            if(updateDialogStatus == 2){
                // new Handler() uses the looper of the thread the SDK calls this method on, and
                // after DELAY_TIME it starts a second update pass.
                Handler updateHandler = new Handler();
                updateHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateBySilenceNow();
                    }
                },DELAY_TIME);
            }
            
            // The status is returned even when a delayed pass has just been scheduled, so the
            // current pass still receives 2.
            return updateDialogStatus;
        }

        @Override
        public int showInstallDialog(int versionCode, String versionName, boolean isForce) {
            //强制更新不受控制
            if(isForce)
                return 0;

            // Mirrors showUpdateDialog without the delayed trigger: forced installs get 0, others
            // get installDialogStatus.
            return  installDialogStatus;
        }
    }

}
