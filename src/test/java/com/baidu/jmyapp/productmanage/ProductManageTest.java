package com.baidu.jmyapp.productmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.choosemerchant.ChooseMerchantActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.productmanage.fragment.AllProductFragment;
import com.baidu.jmyapp.widget.CommonDialog;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Product management (route product_manage) on the backend stand-in's products, behind a held UC account. */
@RunWith(RobolectricTestRunner.class)
public class ProductManageTest {

    private static final String LIST = "pagani/GET/PlatProductService/getProductList";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        DataManager.getInstance().setAccountType(DataManager.ACCOUNT_TYPE_UC);
        DataManager.getInstance().setUCID(1001);
        DataManager.getInstance().setSessionID("uc-session");
        MerchantManager.getInstance().clear();
        ChooseMerchantActivity choose = Robolectric.buildActivity(ChooseMerchantActivity.class).setup().get();
        RecyclerView list = choose.binding.recyclerView.getRecyclerView();
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.enter).performClick();
        TestBackend.await(() -> shadowOf(choose).peekNextStartedActivity() != null);
    }

    /** Opens the screen through the route and waits for the first tab's list. */
    private ProductManageActivity open() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter2.route(from, PageRouter2.buildRouteUri("product_manage"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        ProductManageActivity activity = Robolectric.buildActivity(ProductManageActivity.class, intent).setup().get();
        TestBackend.await(() -> !backend.requests(LIST).isEmpty() && texts(list(activity, AllProductFragment.class)).contains("库存"));
        return activity;
    }

    /** The list page of a tab's fragment class. */
    private static View list(ProductManageActivity activity, Class<?> tab) {
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        return new View(activity);
    }

    private static String texts(View view) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 10000);
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('\n');
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    @Test
    public void allTabListsTheProducts() throws Exception {
        ProductManageActivity activity = open();
        String shown = texts(list(activity, AllProductFragment.class));
        assertTrue(shown, shown.contains("招牌牛肉面") && shown.contains("已上架") && shown.contains("库存 100"));
    }
}
