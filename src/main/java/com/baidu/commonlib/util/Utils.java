/*
 * Independent static helpers with no shared state. Those taking no Context, the version name and
 * the notification check, read the application context from DataManager, so they work only after
 * DataManager has been initialised. Toast helpers silently skip a null context or an empty
 * message.
 */
package com.baidu.commonlib.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.baidu.commonlib.DataManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Small helpers shared by the screens: toasts, sizes, version and device facts, the privacy
 * consent, notification settings, phone numbers, clipboard and keyboard.
 */
public class Utils {

    public static void showToast(Context context, String message) {
        showToast(context, message, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String message, int duration) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast.makeText(context, message, duration).show();
    }

    /**
     * Shows the toast centred horizontally, yOffset px from the bottom.
     */
    public static void showToastYOffSet(Context context, String message, int yOffset) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 3dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dp * density + 0.5f);
    }

    public static String getVersionName() {
        // The context comes from DataManager, so this needs no caller context but fails before
        // DataManager.init.
        Context context = DataManager.getInstance().getContext();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            // Any failure, including a missing package, yields an empty string without logging.
            return "";
        }
    }

    /**
     * True once the user has agreed to the terms and privacy policy (AgreeActivity stores "1"
     * under "union_agree_key").
     */
    public static boolean checkPrivacyAgree(Context context) {
        // A null context counts as not agreed.
        if (context == null) {
            return false;
        }
        return "1".equals(SharedPreferenceUtils.getSharedPreferencesValue(context, "union_agree_key"));
    }

    public static boolean checkNotifySetting() {
        return NotificationManagerCompat.from(DataManager.getInstance().getContext()).areNotificationsEnabled();
    }

    public static void goToNotifySetting(Activity activity) {
        Intent intent = new Intent();
        // From Android 8 the app notification page takes the package as an extra; older versions
        // open the app details page addressed by a package: uri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }

    /**
     * Copies the list and its items through serialization, so changing the copy leaves the
     * original untouched. The items must be Serializable.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        // Wrapping in an ArrayList makes the written object a serializable list whatever the
        // source type; a non-serializable item makes writeObject throw an IOException.
        out.writeObject(new ArrayList<>(src));
        out.close();
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        // The cast is unchecked: element types are not verified, and the returned list is an
        // ArrayList.
        return (List<T>) in.readObject();
    }

    public static void dialPhoneNum(Context context, String phoneNum) {
        // ACTION_DIAL only fills the number into the dialer without calling, so no call permission
        // is needed.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
        // Needed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * An 11-digit mobile number is shown as 3-4-4 digits ("138 0013 8000"); other numbers stay as
     * they are.
     */
    public static String getFormatPhoneNum(String phoneNum) {
        // Null, a length other than 11 or any non-digit returns the input unchanged, for example
        // "+8613800138000".
        if (phoneNum == null || phoneNum.length() != 11 || !TextUtils.isDigitsOnly(phoneNum)) {
            return phoneNum;
        }
        return phoneNum.substring(0, 3) + " " + phoneNum.substring(3, 7) + " " + phoneNum.substring(7);
    }

    public static void copyContentToClipboard(Context context, String label, String content) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(label, content));
        showToast(context, "已复制");
    }

    /**
     * Hides the soft keyboard when a touch lands outside the focused EditText.
     */
    public static void hideKeyboard(MotionEvent event, View view, Activity activity) {
        // Does nothing unless the given view is an EditText.
        if (!(view instanceof EditText)) {
            return;
        }
        int[] location = new int[2];
        view.getLocationInWindow(location);
        float x = event.getX();
        float y = event.getY();
        // Strict comparisons make the edges count as outside: for a view at window position
        // (0,100) that is 50px high, y 120 is inside and y 150 is outside.
        boolean inside = x > location[0] && x < location[0] + view.getWidth()
                && y > location[1] && y < location[1] + view.getHeight();
        if (!inside) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network counts as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int getSystemSdk() {
        return Build.VERSION.SDK_INT;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getProductType() {
        return Build.MODEL;
    }

    public static String getReqId() {
        // A fresh random 36-character UUID on each call.
        return UUID.randomUUID().toString();
    }
}
