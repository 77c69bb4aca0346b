package com.baidu.jmyapp.network;

import android.os.Bundle;

import com.baidu.commonlib.DataManager;

import okhttp3.FormBody;

/**
 * Builds the form body of a gateway request: every string entry of the bundle (normally "path"
 * and "params", the JSON of the request bean) plus the user and operator ids of the signed-in
 * account.
 */
public class RequestParamsEncoder {

    public static FormBody encode(Bundle bundle) {
        FormBody.Builder builder = new FormBody.Builder();
        String ucId = getUcIdText();
        // USER_ID and OPT_ID both carry the same UCID.
        builder.add(RequestKeys.USER_ID, ucId);
        builder.add(RequestKeys.OPT_ID, ucId);
        // A null bundle gives a body with only the two ids.
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                // Null entries are left out rather than sent as the text "null". A bundle key
                // equal to one of the id keys is added as a second field and does not replace the
                // first.
                if (value != null) {
                    builder.add(key, String.valueOf(value));
                }
            }
        }
        return builder.build();
    }

    /**
     * The UCID of a UC account; "0" for any other account type.
     */
    private static String getUcIdText() {
        // The case of the type text does not matter. A null account type does not match and gives
        // "0".
        if ("account_type_uc".equalsIgnoreCase(DataManager.getInstance().getAccountType())) {
            return "" + DataManager.getInstance().getUCID();
        }
        return "0";
    }
}
