package com.baidu.jmyapp.autorefund;

import android.view.View;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.autorefund.bean.SelectAutoRefundRulesResponseBean;
import com.baidu.jmyapp.autorefund.bean.UpdateAutoRefundRulesParamsBean;
import com.baidu.jmyapp.autorefund.widget.AgreeCheckPopup;
import com.baidu.jmyapp.autorefund.widget.AutoRefundConfirmDialog;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.databinding.AutoRefundActivityBinding;

/**
 * Fast (automatic) refund: shows whether the shop's rule is on; turning it on needs the agreement
 * checked and a confirmation, turning it off does not. A shop without a rule gets one added, else
 * its rule is changed.
 */
public class AutoRefundActivity extends BaseJmyActivity<AutoRefundViewModelFactory, AutoRefundActivityBinding> {

    /** Refund type of the fast refund. */
    private static final int TYPE_FAST_REFUND = 1;

    /** The shop's rule as read last; null while the shop has none. */
    private SelectAutoRefundRulesResponseBean.Data rules;
    /**
     * The agreement check starts off on each visit and is never stored.
     */
    private boolean agreed;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auto_refund;
    }

    @Override
    public String getPageTitle() {
        return "极速退款";
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setupViews() {
        // The row of the agreement toggles its check.
        binding.loadingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreed = !agreed;
                binding.statusIcon.setImageResource(agreed ? R.drawable.home_policy_dialog_agree_on : R.drawable.home_policy_dialog_agree_off);
            }
        });
        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick();
            }
        });
        loadRules();
    }

    private boolean isOpen() {
        // The rule counts as on only when the flag is 1. A missing rule counts as off.
        return rules != null && rules.fastRefundFlag == 1;
    }

    /**
     * The button hides while the rule is read, so it cannot be pressed during the read.
     */
    private void showProgress(boolean loading) {
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.statusText.setVisibility(loading ? View.GONE : View.VISIBLE);
    }

    private void loadRules() {
        showProgress(true);
        viewModel.getRepository().selectAutoRefundRules(new ActivityCallback<SelectAutoRefundRulesResponseBean>() {
            @Override
            public void onSuccess(SelectAutoRefundRulesResponseBean data) {
                // An empty answer leaves rules null, so the next save adds a rule instead of
                // changing one.
                rules = data.isEmpty() ? null : data.data;
                // The agreement is only asked for while the rule is off.
                binding.refundLayout.setVisibility(isOpen() ? View.GONE : View.VISIBLE);
                binding.statusText.setText(isOpen() ? "关闭极速退款" : "同意并开通");
            }

            @Override
            public void onComplete() {
                showProgress(false);
            }
        });
    }

    private void onButtonClick() {
        if (isOpen()) {
            // Turning the rule off needs neither the agreement nor a confirmation.
            saveRules(0);
            return;
        }
        if (!agreed) {
            // The hint is anchored to the agreement row.
            new AgreeCheckPopup(binding.loadingLayout).show();
            return;
        }
        final AutoRefundConfirmDialog dialog = new AutoRefundConfirmDialog(this);
        dialog.setContent("开通后，符合条件的退款申请将<b>自动同意</b>并退款。").setListener(new AutoRefundConfirmDialog.OnConfirmListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                saveRules(1);
            }

            @Override
            public void onNegativeClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void saveRules(int openFlag) {
        UpdateAutoRefundRulesParamsBean params = new UpdateAutoRefundRulesParamsBean();
        // The type is always fast refund. openFlag is 1 to turn it on and 0 to turn it off.
        params.autoRefundType = TYPE_FAST_REFUND;
        params.openFlag = openFlag;
        ActivityCallback<Object> callback = new ActivityCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Reads the rule back, so the screen shows what the server holds.
                loadRules();
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        };
        showLoading("正在保存...", false);
        // Whether to add or update follows the last read, not the flag being saved.
        if (rules == null) {
            viewModel.getRepository().addAutoRefundRules(params, callback);
        } else {
            viewModel.getRepository().updateAutoRefundRules(params, callback);
        }
    }
}
