/*
 * Drives the product management screen under Robolectric against the test backend, checking tabs,
 * search, putting products offline, deleting, stock editing, shop choice and error display. Before
 * each test, setUp gets the backend, holds a UC account and chooses a merchant, so every test
 * opens its screen from that same state. The open helper routes from a bare activity, builds the
 * activity the router started and waits until a list request was recorded and the first tab shows
 * the expected text. Lookup helpers go from a tab's fragment view to a row found by its text and
 * then to a control inside it, so tests act on products by name. Results are checked both on
 * screen and in the requests and answers the backend records under LIST.
 */
package com.baidu.jmyapp.productmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.TestBackend;
import com.baidu.jmyapp.TestViews;
import com.baidu.jmyapp.backend.Backend;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.productmanage.fragment.AllProductFragment;
import com.baidu.jmyapp.productmanage.fragment.OfflineProductFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Product management (route product_manage) on the backend stand-in's products, behind a held UC account. */
@RunWith(RobolectricTestRunner.class)
public class ProductManageTest {

    /**
     * Key under which the backend records product list requests and holds its answer; most waits
     * compare the request count under it to see that a reload was sent.
     */
    private static final String LIST = "pagani/GET/PlatProductService/getProductList";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.get();
        // Runs before every test, and tests that call setAnswer do so after this and before
        // opening the screen, so the first list load already returns the changed answer.
        TestBackend.holdUcAccount();
        TestBackend.chooseMerchant();
    }

    private ProductManageActivity open() throws Exception {
        // The default wait text is the stock label that each listed row shows; a list with no rows
        // has no such label, so emptyListShowsNoProducts passes its own text instead.
        return open("库存");
    }

    /** Opens the screen through the route and waits until the first tab shows the text. */
    private ProductManageActivity open(String shown) throws Exception {
        // A plain, fully set-up activity is only the context to route from; Robolectric records
        // the start request instead of launching anything.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PageRouter2.route(from, PageRouter2.buildRouteUri("product_manage"));
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails early if the route resolves to another screen, before that screen is built.
        assertEquals(ProductManageActivity.class.getName(), intent.getComponent().getClassName());
        ProductManageActivity activity = Robolectric.buildActivity(ProductManageActivity.class, intent).setup().get();
        // Both conditions are needed: the recorded request proves the load was sent, and the text
        // proves it was rendered in the first tab.
        TestBackend.await(() -> !backend.requests(LIST).isEmpty() && TestViews.texts(list(activity, AllProductFragment.class)).contains(shown));
        return activity;
    }

    /** The list page of a tab's fragment class. */
    private static View list(ProductManageActivity activity, Class<?> tab) {
        // Returns the view of the first fragment of the given class that has one; fragments whose
        // view is not created yet are skipped.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(f) && f.getView() != null) {
                return f.getView();
            }
        }
        // An empty view keeps text checks from throwing while a tab has no view yet, so await
        // conditions just stay false and keep polling.
        return new View(activity);
    }

    /** The row of the product in the first tab. */
    private static View row(ProductManageActivity activity, String product) {
        return row((RecyclerView) list(activity, AllProductFragment.class).findViewById(R.id.recyclerview), product);
    }

    private static View row(RecyclerView rows, String product) {
        TestViews.texts(rows);
        // Only the children the RecyclerView currently holds are scanned, so a product that is not
        // laid out fails here with an AssertionError naming it.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (TestViews.texts(rows.getChildAt(i)).contains(product)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError(product + " not listed");
    }

    private static void tap(ProductManageActivity activity, String product, String action) {
        TestViews.find(row(activity, product), action).performClick();
    }

    private static String toast() {
        // Gives an empty string while no toast has been shown, so await conditions using contains
        // stay false instead of throwing.
        return ShadowToast.getLatestToast() == null ? "" : TestViews.texts(ShadowToast.getLatestToast().getView());
    }

    /** Confirms the open dialog. */
    private static void confirm() {
        // Acts on the most recent dialog, so it must run right after the tap that opened the
        // confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive).performClick();
    }

    @Test
    public void tabsListTheirStatus() throws Exception {
        ProductManageActivity activity = open();
        String all = TestViews.texts(list(activity, AllProductFragment.class));
        // A row's text lists name, sales, stock, price and status, separated by newlines and in
        // that order.
        assertTrue(all, all.contains("招牌牛肉面\n销量 12\n库存 100\n￥28.0\n已上架"));
        // Page 2 holds OfflineProductFragment; switching to it sends a second list request, which
        // the next wait counts.
        activity.binding.viewPager.setCurrentItem(2);
        TestBackend.await(() -> backend.requests(LIST).size() > 1);
        JsonObject sent = backend.requests(LIST).get(backend.requests(LIST).size() - 1).getAsJsonObject();
        // That tab's request filters on spuStates with 2 first, the same value
        // puttingOfflineMovesTheProduct later reads back as spuState.
        assertEquals(2, sent.getAsJsonArray("spuStates").get(0).getAsInt());
        TestBackend.await(() -> TestViews.texts(list(activity, OfflineProductFragment.class)).contains("已下架"));
        assertFalse(TestViews.texts(list(activity, OfflineProductFragment.class)).contains("招牌牛肉面"));
    }

    @Test
    public void filterMenuOpensWithAHeightAndThumbnailsLoad() throws Exception {
        ProductManageActivity activity = open();
        ImageView thumbnail = row(activity, "招牌牛肉面").findViewById(R.id.product_thumbnail);
        TestViews.awaitWithClock(() -> thumbnail.getDrawable() != null);
        activity.binding.filterMenu.getChildAt(0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // The message carries the actual height, so a popup laid out with zero height fails with
        // its value shown.
        assertTrue(String.valueOf(popup.getHeight()), popup.getHeight() > 0);
        // The choices are opaque over the page below.
        assertEquals(0xFF, ((ColorDrawable) popup.getContentView().findViewById(R.id.popup_window_content_container).getBackground()).getAlpha());
    }

    @Test
    public void searchSendsTheWord() throws Exception {
        ProductManageActivity activity = open();
        int before = backend.requests(LIST).size();
        activity.binding.searchInput.setText("牛肉");
        // Advances the main looper by a second so any delayed handling of the typed text runs
        // before the new request is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.await(() -> backend.requests(LIST).size() > before);
        // The first request recorded after the count taken in before must be the search, carrying
        // the word in its name field.
        assertEquals("牛肉", backend.requests(LIST).get(before).getAsJsonObject().get("name").getAsString());
    }

    @Test
    public void puttingOfflineMovesTheProduct() throws Exception {
        ProductManageActivity activity = open();
        tap(activity, "招牌牛肉面", "下架");
        confirm();
        TestBackend.await(() -> toast().contains("下架成功"));
        TestBackend.await(() -> backend.requests(LIST).size() > 1);
        // Reads the backend's current list answer after the action: its first product now has
        // spuState 2.
        assertEquals(2, backend.answer(LIST).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("spuState").getAsInt());
        TestBackend.await(() -> !TestViews.texts(list(activity, AllProductFragment.class)).contains("已上架"));
    }

    @Test
    public void deletingRemovesTheProduct() throws Exception {
        ProductManageActivity activity = open();
        tap(activity, "双人套餐", "删除");
        confirm();
        TestBackend.await(() -> toast().contains("删除成功"));
        assertFalse(TestViews.texts(list(activity, AllProductFragment.class)).contains("双人套餐"));
        // The backend's answer text must no longer contain 9002 anywhere, not just the screen.
        assertFalse(backend.answer(LIST).toString().contains("9002"));
    }

    private ProductStockActivity openStock(Intent intent) throws Exception {
        ProductStockActivity stock = Robolectric.buildActivity(ProductStockActivity.class, intent).setup().get();
        // Waits for exactly two footer rows, the number of stock rows this product shows; editing
        // earlier would find no field.
        TestBackend.await(() -> stock.binding.footer.getChildCount() == 2);
        return stock;
    }

    @Test
    public void savedStockIsReadBack() throws Exception {
        ProductManageActivity activity = open();
        tap(activity, "招牌牛肉面", "改库存");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        ProductStockActivity stock = openStock(intent);
        assertEquals("大份", ((TextView) stock.binding.footer.getChildAt(0).findViewById(R.id.product_sku_item_text)).getText().toString());
        ((EditText) stock.binding.footer.getChildAt(0).findViewById(R.id.product_stock_edit)).setText("80");
        // The subtitle is tapped to save; the activity finishing is the signal that saving
        // completed.
        stock.binding.subtitle.performClick();
        TestBackend.await(stock::isFinishing);
        // 130 is the returned total: the 80 just typed into the first row plus the other row's
        // stock, which is therefore 50.
        assertEquals(130, shadowOf(stock).getResultIntent().getIntExtra("total_stock", 0));

        // Reopening with the same intent must show 80 in the first row, so the saved value is read
        // back, not the old one.
        stock = openStock(intent);
        assertEquals("80", ((EditText) stock.binding.footer.getChildAt(0).findViewById(R.id.product_stock_edit)).getText().toString());
    }

    /** Opens the shop choice of the first product and waits until its shops are listed. */
    private Dialog openShops() throws Exception {
        ProductManageActivity activity = open();
        // Taps less than 800 ms after the last one count as a double tap and are dropped.
        Thread.sleep(800);
        row(activity, "招牌牛肉面").findViewById(R.id.item_action_more).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // action_1 in the more-actions popup opens the dialog, whose apply-shop button then loads
        // the shop list.
        popup.getContentView().findViewById(R.id.action_1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.mod_apply_shop_btn).performClick();
        TestBackend.await(() -> TestViews.texts(dialog.findViewById(R.id.recycler_view_shop)).contains("滨江店"));
        return dialog;
    }

    @Test
    public void chosenShopsAreSaved() throws Exception {
        Dialog dialog = openShops();
        // Tapping the shop row adds it to the choice; after saving, the first product's subShopIds
        // read back as 31 and 32.
        row(dialog.findViewById(R.id.recycler_view_shop), "滨江店").performClick();
        dialog.findViewById(R.id.shop_apply_btn).performClick();
        TestBackend.await(() -> !dialog.isShowing());
        // subShopIds is compared as JSON text, so both order and spacing must match exactly.
        assertEquals("[31,32]", backend.answer(LIST).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("list").get(0).getAsJsonObject().get("subShopIds").toString());
    }

    @Test
    public void shopSearchShowsTheFoundShops() throws Exception {
        Dialog dialog = openShops();
        EditText search = dialog.findViewById(R.id.shop_search_edit);
        // The field takes focus first, as it would when typed into, before the editor action is
        // sent.
        search.requestFocus();
        search.setText("滨江");
        // Sends the keyboard's search action, which shows the results list instead of the full
        // shop list.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View results = dialog.findViewById(R.id.recycler_view_search_result);
        assertTrue(results.isShown());
        assertTrue(TestViews.texts(results).contains("滨江店"));
    }

    @Test
    public void emptyListShowsNoProducts() throws Exception {
        // Replaces the list answer before the screen opens, so even the first load returns zero
        // products.
        backend.setAnswer(LIST, JsonParser.parseString("{\"status\":0,\"data\":{\"totalNum\":0,\"list\":[]}}"));
        // No assert follows; the test relies on open's wait seeing this text on the first tab.
        open("暂无商品");
    }

    @Test
    public void refusedOfflineShowsTheServersReason() throws Exception {
        // A status of 1 with an errors array is the refusal answer; the screen must show the
        // message from errors.
        backend.setAnswer("pagani/MOD/PlatProductService/modOnlineStatus", JsonParser.parseString(
                "{\"status\":1,\"errors\":[{\"code\":1,\"message\":\"商品参与活动中，不可下架\"}]}"));
        ProductManageActivity activity = open();
        tap(activity, "招牌牛肉面", "下架");
        confirm();
        // The reason is looked up in the latest dialog's decor view, since it shows there and not
        // in a toast.
        TestBackend.await(() -> TestViews.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("商品参与活动中，不可下架"));
        assertTrue(TestViews.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("下架失败"));
    }
}
