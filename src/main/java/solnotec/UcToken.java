/*
 * Builds, stores and refreshes per-user login tokens, and verifies signed request data.
 * generateToken collects ucid, st, clientid, appid and deviceid from login data and calls
 * refreshToken with save set. refreshToken stamps begin and a two-hour exp, replaces the stored
 * JSON under TOKEN_PREFIX plus ucid, and returns an encrypted dynamic token. getToken reads that
 * stored JSON and refreshes it without saving. Storage goes to TokenStore or SharePreferencesUtil
 * depending on UcSdk's useEncryptedStorage flag, so reads and writes must agree on that flag.
 */
package solnotec;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.ucopen.bean.net.CommonResponse;
import com.baidu.ucopen.util.SharePreferencesUtil;
import com.baidu.ucopen.util.SystemInfoUtil;

import com.baidu.ucopen.net.ApiCallback;
import api.request.TokenService;
import sdk.core.UcSdk;

import java.security.PublicKey;
import java.security.Signature;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.SecretKey;

public class UcToken {
    public static final String UCID = "ucid";
    public static final String ST = "st";
    public static final String CLIENT_ID = "clientid";
    public static final String APP_ID = "appid";
    public static final String BEGIN = "begin";
    public static final String EXP = "exp";
    public static final String DEVICE_ID = "deviceid";
    public static final String TYPE = "type";

    public static final String SIGNATURE = "signature";
    public static final String NAME = "name";

    public static final String TOKEN_PREFIX = "uc_token_";

    /**
     * 读取已保存的TOKEN数据，并生成新的动态TOKEN（不保存）
     */
    public static String getToken(long ucid, Context context) throws Exception {
        String result = "";
        if (UcSdk.getInstance().useEncryptedStorage) {
            // The stored value is the plain JSON that refreshToken saved; a missing entry gives
            // "", and refreshToken then returns "".
            result = TokenStore.getStore(context).getString(TOKEN_PREFIX + ucid, "");
        } else {
            result = SharePreferencesUtil.getString(context, TOKEN_PREFIX + ucid, "");
        }
        // save is false, so begin and exp are refreshed only in the returned token; the stored
        // JSON keeps the times from when it was saved.
        return refreshToken(result, context, false);
    }

    public static String orEmpty(String src) {
        return TextUtils.isEmpty(src) ? "" : src;
    }


    /**
     * 根据登录数据生成并保存TOKEN
     */
    public static void generateToken(String data, long clientId, long appId, Context context) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        // This parse is outside the try below, so an exception from malformed data propagates.
        JSONObject jsonObject = JSON.parseObject(data);
        if (jsonObject == null) {
            return;
        }

        // A missing ucid becomes 0, so the token is stored under TOKEN_PREFIX plus 0.
        long ucid = jsonObject.containsKey(UCID) ? jsonObject.getLong(UCID) : 0;
        String st = jsonObject.containsKey(ST) ? jsonObject.getString(ST) : "";
        String deviceId = SystemInfoUtil.getDeviceId(context);

        Map<String, Object> fastJsonMap = new HashMap<>();
        fastJsonMap.put(UCID, ucid);
        fastJsonMap.put(ST, st);
        fastJsonMap.put(CLIENT_ID, clientId);

        fastJsonMap.put(APP_ID, appId);
        fastJsonMap.put(DEVICE_ID, orEmpty(deviceId));

        try {
            // Failures are only printed; the caller gets no signal that nothing was saved.
            String token = refreshToken(JSON.toJSONString(fastJsonMap), context, true);
            UcLog.debug("generate token:" + token);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String refreshToken(String ucStr, Context context, boolean save) throws Exception {
        if (TextUtils.isEmpty(ucStr)) {
            return "";
        }
        UcLog.debug("oldUcStr:" + ucStr);
        JSONObject jsonObject = JSON.parseObject(ucStr);
        if (jsonObject == null) {
            return "";
        }
        long now = System.currentTimeMillis() / 1000;
        // Times are in seconds: with now = 1000, begin = 1000 and exp = 1000 + 7200 = 8200.
        jsonObject.put(EXP, now + 60 * 60 * 2);
        jsonObject.put(BEGIN, now);

        long ucId = 0L;
        if (jsonObject.containsKey(UCID)) {
            ucId = jsonObject.getLong(UCID);
        }

        String newUcStr = JSON.toJSONString(jsonObject);
        if (TextUtils.isEmpty(newUcStr)) {
            return "";
        }

        UcLog.debug("newUcStr:" + newUcStr);
        if (save) {
            // Must run before the put below, because it reads the previous entry for this ucid. It
            // calls refreshToken with save false, so the recursion stops after one level.
            removeLastToken(context, ucId);// 移除上一个TOKEN
            if (UcSdk.getInstance().useEncryptedStorage) {
                TokenStore.getStore(context).put(TOKEN_PREFIX + ucId, newUcStr);
            } else {
                SharePreferencesUtil.putString(context, TOKEN_PREFIX + ucId, newUcStr);
            }
        }

        // The returned value is always the encrypted form, never the stored JSON.
        return buildDynamicToken(newUcStr);
    }

    // 若已保存过该用户的TOKEN，则请求移除上一个TOKEN
    public static void removeLastToken(Context context, final long ucId) throws Exception {
        String lastEncryptedToken = "";
        if (UcSdk.getInstance().useEncryptedStorage) {
            lastEncryptedToken = TokenStore.getStore(context).getString(TOKEN_PREFIX + ucId, "");
        } else {
            lastEncryptedToken = SharePreferencesUtil.getString(context, TOKEN_PREFIX + ucId, "");
        }

        // Only a user with a saved entry triggers the logout request.
        if (!TextUtils.isEmpty(lastEncryptedToken)) {
            String lastSavedToken = refreshToken(lastEncryptedToken,context,false);
            UcLog.debug("removeLastTokenByLogout lastSavedToken= " + lastSavedToken);
            // The logout is asynchronous and both callbacks only log, so saving the new token
            // never waits for it or depends on its outcome.
            TokenService.logoutWithToken(context, ucId, lastSavedToken, new ApiCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse data) {
                    UcLog.debug("removeLastTokenByLogout onSuccess:" +
                            (data == null ? "" : JSON.toJSONString(data)));
                }

                @Override
                public void onFailure(int code, Exception e) {
                    UcLog.debug("removeLastTokenByLogout: onFailure code=" + code);
                }
            });
        }
    }


    /**
     * Hybrid encryption: a fresh AES key encrypts the Base64 of the JSON, and the builtin RSA
     * public key encrypts that AES key's Base64 text.
     */
    public static String buildDynamicToken(String ucStr) throws Exception {
        // 1、公钥加密 动态解密TOKEN

        PublicKey publicKey = RsaUtil.loadBuiltinPublicKey();
        String aesKey = AesCrypto.generateKey();

        if (TextUtils.isEmpty(aesKey) || TextUtils.isEmpty(ucStr)) {
            return "";
        }

        SecretKey secretKey = AesCrypto.toSecretKey(aesKey);

        //如果将加密后的密文传输时 都是Base64过的
        byte[] tokenBytes = AesCrypto.encrypt(RsaUtil.base64Encode(ucStr.getBytes())
                .getBytes(), secretKey);

        // The RSA input is the 24-character Base64 key text, well under the PKCS#1 size limit.
        byte[] aesKey64 = RsaUtil.encryptWithPublic(aesKey.getBytes(), publicKey);

        String tokenTemp = RsaUtil.base64Encode(aesKey64);
        String body64 = RsaUtil.base64Encode(tokenBytes);
        String ttl = RsaUtil.base64Encode("1.0".getBytes());

        // Result shape: "ST-" + Base64(RSA(aesKey)) + "." + Base64(AES(Base64(json))) + "." +
        // Base64("1.0").
        StringBuffer tokenBuild = new StringBuffer("ST-");
        tokenBuild.append(orEmpty(tokenTemp));
        tokenBuild.append(".");
        tokenBuild.append(orEmpty(body64));
        tokenBuild.append(".");
        tokenBuild.append(orEmpty(ttl));

        UcLog.debug("动态TOKEN结果：" + tokenBuild.toString());
        return tokenBuild.toString();

    }


    public static boolean verifySignature(String requestData) {
        String signature = "";
        Map<String, Object> jsonMap = JSON.parseObject(requestData == null ? "" : requestData);
        if (jsonMap == null) {
            return false;
        }
        // The TreeMap orders keys in natural String order, so the signed text does not depend on
        // the order of fields in the request.
        Map<String, Object> sortMap = new TreeMap<>();
        for (Object keyObject : jsonMap.keySet()) {
            if (!(keyObject instanceof String)) {
                continue;
            }

            String key = (String) keyObject;

            // signature and name are left out of the signed content.
            if (SIGNATURE.equals(key)) {
                signature = (String) jsonMap.get(keyObject);
                continue;
            }
            if (NAME.equals(key)) {
                continue;
            }

            Object value = jsonMap.get(keyObject);
            if (keyObject != null) {
                sortMap.put((String) keyObject, value);
            }
        }

        if (TextUtils.isEmpty(signature)) {
            return false;
        }

        // Example: {"b":2,"a":1,"name":"x","signature":"..."} yields the signed text
        // {"a":1,"b":2}.
        String sortString = JSON.toJSONString(sortMap);
        try {
            PublicKey publicKey = RsaUtil.loadBuiltinPublicKey();
            byte[] signData = RsaUtil.base64Decode(signature);
            byte[] signPublicData = sortString.getBytes();
            // Verifies an RSA signature over the SHA-1 digest of those bytes, using the builtin
            // public key.
            Signature sgn = Signature.getInstance("SHA1withRSA");
            sgn.initVerify(publicKey);
            sgn.update(signPublicData);
            boolean result = sgn.verify(signData);
            UcLog.debug("ucsdk 验签结果：" + (result ? "ok" : "no"));
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
