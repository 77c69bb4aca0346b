package com.baidu.jmyapp.accountchange;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.baidu.commonlib.common.bean.AccountItem;
import com.baidu.commonlib.util.AccountUtils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.accountchange.adapter.AccountListAdapter;
import com.baidu.jmyapp.activity.ChooseLoginTypeActivity;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.ActivityAccountChangeBinding;
import com.baidu.jmyapp.mine.MineViewModelFactory;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.receiver.BroadcastActions;
import com.baidu.ucopen.bean.net.BdLoginResponse;

import java.util.List;

/**
 * Switches between the UC accounts signed in on this device (opened from "mine" for a UC account):
 * lists them, marks the current one, switches to a chosen one or signs in one more.
 */
public class AccountChangeActivity extends BaseJmyActivity<MineViewModelFactory, ActivityAccountChangeBinding> {

    /**
     * Must differ from any other request code handled in this activity's onActivityResult.
     */
    private static final int REQUEST_ADD_ACCOUNT = 102;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_change;
    }

    @Override
    public String getPageTitle() {
        return "切换账号";
    }

    @Override
    protected void setupViews() {
        // The same list backs the adapter and the click handler, so a click position indexes it
        // directly.
        final List<AccountItem> accounts = AccountUtils.getAccountList();
        binding.accountList.setAdapter(new AccountListAdapter(this, accounts));
        binding.accountList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only ucid and username are filled; holdUcAccount gets nothing else from the
                // stored item.
                BdLoginResponse account = new BdLoginResponse();
                account.ucid = accounts.get(position).getUcid();
                account.username = accounts.get(position).getUsername();
                // The page switches only when holdUcAccount succeeds; otherwise it stays open.
                if (ChooseLoginTypeActivity.holdUcAccount(account)) {
                    accountChanged();
                }
            }
        });
        binding.addAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseLoginTypeActivity.startUcLogin(AccountChangeActivity.this, REQUEST_ADD_ACCOUNT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Only data carrying a login result under this key can lead to
        // a switch.
        if (requestCode == REQUEST_ADD_ACCOUNT && data != null
                && ChooseLoginTypeActivity.holdUcAccount((BdLoginResponse) data.getParcelableExtra("key_uc_login_activity_result"))) {
            accountChanged();
        }
    }

    /**
     * As after a pass account switch in "mine": the old account's merchants are dropped, the change
     * is broadcast and the app goes back to the home tab.
     */
    private void accountChanged() {
        // Merchants are cleared before the broadcast so receivers do not see the old account's
        // list.
        MerchantManager.getInstance().clear();
        sendBroadcast(new Intent(BroadcastActions.ACCOUNT_CHANGE_ACTION));
        PageRouter2.route(this, "jmyapp://baidu.com/path?page=home_index");
        // Finished so that going back does not return to the old account's list.
        finish();
    }
}
