package com.baidu.jmyapp.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SchoolTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        MerchantItem item = new Gson().fromJson(backend.answer("litchi-b/GET/LitchiAppService/appInfoList")
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("appInfoList").get(0), MerchantItem.class);
        MerchantManager.getInstance().setMerchantList(Collections.singletonList(item));
        MerchantManager.getInstance().setSelectedKey(item.getAppKey());
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView && v.isShown()) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void explore() throws Exception {
        SchoolActivity a = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        System.out.println("TEXTS " + texts(a.getWindow().getDecorView()));
        for (String p : new String[]{"bass/GET/JmyToBService/getCourseTobList","bass/GET/JmyToBService/getCaseTobList","bass/GET/BKSearchTobService/getJmyDsSearch"})
            System.out.println("REQ " + p + " " + backend.requests(p));
    }
}
