/*
 * A single process-wide instance keeps one pending callback. chekPermissions stores it and asks
 * the system only for the permissions not yet granted, and the activity must forward its own
 * onRequestPermissionsResult here so the callback gets a pass or a refusal. A newer request
 * replaces an earlier unanswered callback.
 */
package com.baidu.commonlib.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and reports the outcome to one waiting callback.
 */
public class PermissionUtils {

    /**
     * Results with any other request code are ignored by onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 100;

    private static PermissionUtils instance;

    private IPermissionsResult permissionsResult;

    public static synchronized PermissionUtils getInstance() {
        if (instance == null) {
            instance = new PermissionUtils();
        }
        return instance;
    }

    /**
     * Requests the permissions not granted yet; when all are held the callback passes at once.
     */
    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult result) {
        permissionsResult = result;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // Cleared when everything is already held, so a later result with the same code
            // reaches no callback.
            permissionsResult = null;
            result.passPermissons();
        } else {
            ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    /**
     * Hands the answer of a request made by chekPermissions to its callback.
     */
    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || permissionsResult == null) {
            return;
        }
        IPermissionsResult result = permissionsResult;
        // Cleared before calling back, so each request is answered at most once, even if the
        // callback starts a new request.
        permissionsResult = null;
        // An empty result array, as from an interrupted request, counts as refusal.
        if (grantResults.length == 0) {
            result.forbitPermissons();
            return;
        }
        // One denied entry is enough: results of granted then denied give a refusal.
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                result.forbitPermissons();
                return;
            }
        }
        result.passPermissons();
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
