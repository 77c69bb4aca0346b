/*
 * Stand-in for the code scanner, the device's camera, which this build cannot use: the screen that
 * answers the action com.baidu.jmyapp.action.SCAN_QR_CODE (DataManager.getQRCode, asked by the
 * coupon verification and by a web page's getQrCode). It answers at once with the code that the
 * system property scan.code gives, as the extra "qrCodeContent"; without it the scan is cancelled.
 */
package com.baidu.jmyapp.scan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CameraScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String code = System.getProperty("scan.code", "");
        if (code.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("qrCodeContent", code));
        }
        finish();
    }
}
