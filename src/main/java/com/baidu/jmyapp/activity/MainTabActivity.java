package com.baidu.jmyapp.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.TabHost;
import android.widget.TextView;

import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.choosemerchant.ChooseMerchantActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.home.HomeActivity;
import com.baidu.jmyapp.mine.MineActivity;
import com.baidu.jmyapp.pagerouter.PageRouter2;

/**
 * The main tabs: home, the IM workbench and mine, each a child activity. A tab is chosen by its
 * tag, which is the route page name (home_index, im_index) or "mine". Without a signed-in account
 * the sign-in choice comes first, without a chosen merchant the merchant choice. The intent's
 * data, a route or a push url, is routed once the tabs are up.
 */
public class MainTabActivity extends TabActivity {

    public static final String TAB_MINE = "mine";

    private TextView imIndicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an account the sign-in view opens and this activity finishes, so no tabs are
        // built.
        if (DataManager.ACCOUNT_TYPE_NONE.equals(DataManager.getInstance().getAccountType())) {
            DataManager.getInstance().startLoginView();
            finish();
            return;
        }
        if (!MerchantManager.hasMerchant()) {
            Intent intent = new Intent(this, ChooseMerchantActivity.class);
            // The route or push url travels on through the merchant choice, which hands it back to
            // the tabs.
            intent.setData(getIntent().getData());
            startActivity(intent);
            finish();
            return;
        }
        setContentView(R.layout.activity_main_tab);
        TabHost tabHost = getTabHost();
        // Tab tags must equal the PageRouter2 page names, because route() selects a tab by the
        // page query parameter.
        addTab(tabHost, PageRouter2.homePage, R.string.main_tab_home, new Intent(this, HomeActivity.class));
        // This indicator is kept so setMessageCount can rewrite its label.
        imIndicator = addTab(tabHost, PageRouter2.imIndexPage, R.string.main_tab_im,
                new Intent(this, HomeMainNewActivity.class));
        addTab(tabHost, TAB_MINE, R.string.main_tab_mine,
                new Intent(this, MineActivity.class));
        // Once the workbench tab shows, it prompts an isolated merchant to move to the new app.
        tabHost.setOnTabChangedListener(tag -> {
            // getCurrentActivity is the child activity of the tab just selected.
            if (getCurrentActivity() instanceof HomeMainNewActivity) {
                ((HomeMainNewActivity) getCurrentActivity()).showAppMigrationDialogIfNeed();
            }
        });
        route(getIntent().getData());
    }

    private TextView addTab(TabHost tabHost, String tag, int label, Intent content) {
        TextView indicator = new TextView(this);
        indicator.setText(label);
        indicator.setGravity(Gravity.CENTER);
        // This padding is 24 px, not dp.
        indicator.setPadding(0, 24, 0, 24);
        tabHost.addTab(tabHost.newTabSpec(tag).setIndicator(indicator).setContent(content));
        return indicator;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so that later getIntent calls see its data.
        setIntent(intent);
        // Opened again after the account or the merchant changed: every tab starts anew.
        if (intent.getBooleanExtra("existMainTabActivity", false)) {
            // recreate runs onCreate again with this intent, and onCreate routes its data.
            recreate();
            return;
        }
        route(intent.getData());
    }

    /**
     * The main tab pages select their tab; any other route or push url opens its screen.
     */
    private void route(Uri uri) {
        if (uri == null) {
            return;
        }
        String page = uri.getQueryParameter("page");
        // Only the home and IM pages select a tab. Any other page, "mine" included, goes to the
        // router.
        if (PageRouter2.homePage.equals(page) || PageRouter2.imIndexPage.equals(page)) {
            setCurrentTab(page);
        } else {
            PageRouter2.routeWithShopIdCheck(this, uri);
        }
    }

    public void setCurrentTab(String tab) {
        getTabHost().setCurrentTabByTag(tab);
    }

    /**
     * The unread count of the workbench, shown on its tab.
     */
    public void setMessageCount(long count) {
        String label = getString(R.string.main_tab_im);
        // For example, a count of 3 shows the label followed by " 3". A count of 0 or less shows
        // the bare label.
        imIndicator.setText(count > 0 ? label + " " + count : label);
    }
}
