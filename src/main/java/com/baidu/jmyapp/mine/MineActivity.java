/*
 * Runs the "Mine" profile page. Each time the page resumes, it reloads the header (name, ID,
 * avatar), and setupViews connects each menu row to its target: notification settings, account
 * management, the two privacy lists, feedback, about, account switching and logout. Most actions
 * branch on the account type stored in DataManager. "account_type_pass" uses the Passport SDK
 * session and web flows, and "account_type_uc" uses UC login data and validation. CUID log switch
 * requests go through the MineViewModel repository, and their replies arrive in
 * EnableCuidLogCallback or DisableCuidLogCallback.
 */
package com.baidu.jmyapp.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.common.presenter.UcLoginPresenter;
import com.baidu.commonlib.util.AccountUtils;
import com.baidu.commonlib.util.ConfigEnvironAttributes;
import com.baidu.commonlib.util.LogUtil;
import com.baidu.commonlib.util.StatWrapper;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.accountchange.AccountChangeActivity;
import com.baidu.jmyapp.activity.AboutActivity;
import com.baidu.jmyapp.activity.AccountManageActivity;
import com.baidu.jmyapp.activity.CommonWebViewActivity;
import com.baidu.jmyapp.activity.PushSettingActivity;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.choosemerchant.MerchantManager;
import com.baidu.jmyapp.databinding.MineActivityBinding;
import com.baidu.jmyapp.home.bean.MerchantItem;
import com.baidu.jmyapp.mine.widget.MineListItem;
import com.baidu.jmyapp.pagerouter.PageRouter2;
import com.baidu.jmyapp.utils.JmyUtils;
import com.baidu.jmyapp.widget.CommonDialog;
import com.baidu.sapi2.PassportSDK;
import com.baidu.sapi2.SapiAccount;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.sapi2.dto.SwitchAccountDTO;
import com.baidu.sapi2.shell.listener.WebAuthListener;
import com.baidu.sapi2.shell.result.WebAuthResult;
import com.baidu.ucopen.UcOpenSdk;
import com.baidu.ucopen.bean.net.BdLoginResponse;
import com.baidu.ucopen.util.SystemInfoUtil;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;

public class MineActivity extends BaseJmyActivity<MineViewModelFactory, MineActivityBinding> {

    /**
     * Log tag shared by this activity and both CUID callbacks; its value is the simple name of
     * BaseJmyActivity, not of this class.
     */
    static final String TAG = BaseJmyActivity.class.getSimpleName();

    /**
     * Sends the switch request with flag "1" through the nested HomeViewModel, so the outcome
     * reaches the result LiveData that MineViewModel forwarded to it.
     */
    private void enableCuidLogStatus() {
        String enable = "1";
        viewModel.getRepository().cuidLogViewModel.switchCuidLogStatus(enable, new EnableCuidLogCallback(this));
    }

    /**
     * Same request as enableCuidLogStatus but with flag "0", answered by DisableCuidLogCallback.
     */
    private void disableCuidLogStatus() {
        String enable = "0";
        viewModel.getRepository().cuidLogViewModel.switchCuidLogStatus(enable, new DisableCuidLogCallback(this));
    }

    @Override
    public String getPageTitle() {
        return "我的";
    }

    @Override
    public boolean isBackHidden() {
        return true;
    }

    @Override
    public boolean isTitleBarHidden() {
        return true;
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    /**
     * Builds the shop section from MerchantManager: one full-width row per merchant showing its
     * shop name and logo. A null or empty list hides the section instead. Rows are added to
     * whatever the container already holds.
     */
    private void showMerchantList() {
        // The cast requires getMerchantList to return an ArrayList; any other List implementation
        // would throw ClassCastException here.
        ArrayList<MerchantItem> merchantItems = (ArrayList<MerchantItem>) MerchantManager.getInstance().getMerchantList();
        if (merchantItems == null || merchantItems.size() == 0) {
            binding.mineShopInfoView.setVisibility(View.GONE);
        } else {
            binding.mineShopInfoView.setVisibility(View.VISIBLE);
            for(final MerchantItem item: merchantItems) {
                final MineListItem listItem = new MineListItem(this);
                listItem.setText(item.getShopName());
                listItem.setImage(item.getShopLogo());
                binding.mineShopInfoView.addView(listItem, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume, rather than once in setupViews, lets the header show the new
        // account after a switch made on another screen such as AccountChangeActivity.
        refreshAccountInfo();
    }

    @RequiresApi(api = 21)
    @Override
    protected void setupViews() {
        binding.systemMsgSubBtn.setText("通知设置");
        binding.systemMsgSubBtn.setImage(R.mipmap.ic_mine_system_sub);
        binding.systemMsgSubBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatWrapper.onEvent(MineActivity.this, "my_message", "我的--通知设置");
                Intent intent = new Intent(getBaseContext(), PushSettingActivity.class);
                startActivity(intent);
            }
        });


        binding.accountManageBtn.setText("账号管理");
        binding.accountManageBtn.setImage(R.mipmap.ic_mine_new_account);
        binding.accountManageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatWrapper.onEvent(MineActivity.this, "write-off-settings", "我的页面账号管理设置按钮");
                Intent intent = new Intent(getBaseContext(), AccountManageActivity.class);
                startActivity(intent);
            }
        });

        binding.aboutPrivacyUserPageItem.setText("已收集个人信息清单");
        binding.aboutPrivacyUserPageItem.setImage(R.mipmap.privacy_user_page);
        binding.aboutPrivacyUserPageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The account type chooses how the collected-information page is opened; any type
                // other than the two checked here makes the click do nothing.
                final String accountType = DataManager.getInstance().getAccountType();
                LogUtil.D(TAG, "account type: " + accountType);
                if ("account_type_pass".equals(accountType)) {
                    // Passport accounts open the page directly through WebAuthHelper; all three
                    // callback outcomes only log.
                    WebAuthHelper.openCollectedInfoPage(MineActivity.this, new WebAuthCallback() {
                        @Override
                        public void onPassNotInit() {
                            LogUtil.D(TAG, "onPassNotInit: ");
                        }

                        @Override
                        public void onLoginFail(WebAuthResult result) {
                            LogUtil.D(TAG, "onLoginFail: " + result);
                        }

                        @Override
                        public void onLoginSuccess(WebAuthResult result) {
                            LogUtil.D(TAG, "onLoginSuccess: " + result);
                        }
                    });
                } else if ("account_type_uc".equals(accountType)) {
                    // UC accounts first validate the stored login data, and open the page only
                    // after validation succeeds, because the request needs the validated ucid and
                    // its token.
                    UcLoginPresenter.doCheckValidate(AccountUtils.getLoginData(), new UcLoginPresenter.ValidateCallBack() {
                        @Override
                        public void onValidateSuccess(BdLoginResponse bdLoginResponse) {
                            LogUtil.D(TAG, "bdLoginResponse: " + bdLoginResponse);
                            // A successful validation with a null response opens nothing and shows
                            // no message.
                            if (bdLoginResponse != null) {
                                LogUtil.D(TAG, "bdLoginResponse.ucid: " + bdLoginResponse.ucid);
                                // Passes the fixed values 513 and 0xCA together with the ucid, its
                                // UC token, this device's ID and its IP address.
                                WebAuthHelper.openCollectedInfoPageForUc(MineActivity.this, 513, 0xCA, bdLoginResponse.ucid, UcOpenSdk.getUcToken(bdLoginResponse.ucid), SystemInfoUtil.getDeviceId(getApplicationContext()), SystemInfoUtil.getIPAddress(getApplicationContext()));
                            }
                        }

                        @Override
                        public void onValidateFailed(int errorCode, Exception e) {
                            LogUtil.D(TAG, "onValidateFailed: " + errorCode);
                            // Failed validation is reported to the user with a short toast, and
                            // the page stays closed.
                            Utils.showToast(MineActivity.this, "账号登录验证失败", Toast.LENGTH_SHORT);
                        }
                    });
                }
            }
        });

        binding.aboutPrivacyThirdPageItem.setText("与第三方共享个人信息清单");
        binding.aboutPrivacyThirdPageItem.setImage(R.mipmap.privacy_third_page);
        binding.aboutPrivacyThirdPageItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the collected-information item, this page opens the same way for every
                // account type and uses the application context.
                WebAuthHelper.openSharedInfoPage(getApplicationContext());
            }
        });


        binding.feedbackBtn.setText("意见反馈");
        binding.feedbackBtn.setImage(R.mipmap.ic_mine_feedback);
        binding.feedbackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatWrapper.onEvent(MineActivity.this, "my-feedback", "我的页面意见反馈");
                String curVersion = ConfigEnvironAttributes.getAppVersionName(MineActivity.this);
                // The app version name is appended to the feedback address, so version "3.2.0"
                // produces the query appvn=Android_v3.2.0.
                String url = "https://ufosdk.baidu.com/ufosdk/postview/YOUR_FEEDBACK_APP_KEY/YOUR_FEEDBACK_PRODUCT_ID?appvn=Android_v"+ curVersion;
                Intent intent = new Intent();
                intent.setClass(MineActivity.this, CommonWebViewActivity.class);
                intent.putExtra("url", url);
                // Extras tell CommonWebViewActivity to show its title bar and not to support the
                // camera tag for this page.
                intent.putExtra("showTitleBar", true);
                intent.putExtra("supportCameraTag", false);
                startActivity(intent);
            }
        });


        binding.aboutJmyBtn.setText("关于我们");
        binding.aboutJmyBtn.setImage(R.mipmap.ic_mine_about);
        binding.aboutJmyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatWrapper.onEvent(MineActivity.this, "my-about-us", "我的页面关于");
                Intent intent = new Intent(getBaseContext(), AboutActivity.class);
                startActivity(intent);
            }
        });


        binding.changeAccountBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String accountType = DataManager.getInstance().getAccountType();
                // With no account type, or "account_type_none", there is nothing to switch from,
                // so the click is ignored.
                if (TextUtils.isEmpty(accountType) || accountType.equals("account_type_none")) {
                    return;
                }
                if (accountType.equals("account_type_pass")) {
                    SwitchAccountDTO switchAccountDTO = new SwitchAccountDTO();
                    // Asks the Passport switch-account screen to also query associated accounts.
                    switchAccountDTO.supportQueryAssociatedAccount = true;

                    PassportSDK.getInstance().loadSwitchAccount(switchAccountDTO, new WebAuthListener() {
                        @Override
                        public void onFailure(WebAuthResult result) {
                            Log.i(TAG, String.format("切换账号失败（%d:%s）", result.getResultCode(), result.getResultMsg()));
                        }

                        @Override
                        public void onSuccess(WebAuthResult result) {
                            Log.i(TAG, String.format("切换账号成功（%d:%s）",
                                    result.getResultCode(),
                                    result.getResultMsg()));
                            // The old account's merchant list is cleared before the change is
                            // broadcast and the app routes home, so it is not reused for the new
                            // account.
                            MerchantManager.getInstance().clear();
                            //切换账号后将账号切换成功的消息广播出去
                            Intent intentChangeAccount = new Intent("com.baidu.jmyapp.receiver.account.change.success");
                            // Other components learn of the switch only through this broadcast
                            // action string; the receiver side must match it exactly.
                            sendBroadcast(intentChangeAccount);

                            //切换账号后回到首页
                            PageRouter2.route(MineActivity.this, "jmyapp://baidu.com/path?page=home_index");
                        }
                    });

                } else if (accountType.equals("account_type_uc")) {
                    // UC accounts switch through AccountChangeActivity; the header is refreshed in
                    // onResume when the user comes back.
                    Intent intent = new Intent(getBaseContext(), AccountChangeActivity.class);
                    startActivity(intent);
                }
            }
        });

        binding.logoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StatWrapper.onEvent(MineActivity.this, "my-log-out", "我的页面退出登录");
                // Logout is not performed here; it happens only if the user confirms in the
                // dialog.
                showExitConfirmDialog();
            }
        });
    }

    /**
     * Fills the header from whichever login source matches the account type. Any other type leaves
     * the views unchanged.
     */
    private void refreshAccountInfo() {
        final String accountType = DataManager.getInstance().getAccountType();
        if (accountType.equals("account_type_uc")) {
            BdLoginResponse loginResponse = AccountUtils.getLoginData();
            // UC accounts read username and ucid from the stored login data, so "ID: " is followed
            // by the ucid.
            binding.mineName.setText(loginResponse.username);
            binding.mineUserId.setText("ID: " + loginResponse.ucid);
        } else if (accountType.equals("account_type_pass")) {
            SapiAccount session = SapiAccountManager.getInstance().getSession();
            // Without a Passport session, the header keeps whatever it showed before.
            if (session != null) {
                binding.mineName.setText(session.displayname);
                binding.mineUserId.setText("ID: "+session.uid);

                // Only the Passport branch sets the avatar, using the session's complete portrait
                // URL.
                String portrait = session.getCompletePortrait();
                binding.mineAvatar.setImageUrl(portrait);
            }
        }
    }

    private void showExitConfirmDialog() {
        // The dialog is a final local so both button callbacks can dismiss it.
        final CommonDialog dialog = new CommonDialog(this);
        dialog.setMessage("退出后不会删除历史数据，但无法及时接收聊天通知")
                .setTitleText("退出登录")
                .setSingleButton(false)
                .setListener(new CommonDialog.OnDialogButtonListener() {
                    @Override
                    public void onPositiveClick() {
                        // Order on confirm: dismiss the dialog, clear the login through logout2,
                        // open the main tab, then finish this page so back navigation cannot
                        // return to it.
                        dialog.dismiss();
                        JmyUtils.logout2(getBaseContext());
                        JmyUtils.openMainTab(MineActivity.this);
                        MineActivity.this.finish();
                    }

                    @Override
                    public void onNegativeClick() {
                        // Cancelling only closes the dialog; the session and this page stay as
                        // they were.
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
