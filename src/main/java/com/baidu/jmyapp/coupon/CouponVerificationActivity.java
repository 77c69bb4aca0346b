/*
 * Looks up a coupon code, typed or scanned, and lets an unused coupon be redeemed. An editor
 * action or a scan result calls queryCoupon, which shows a loading dialog and fills the detail
 * views through showCoupon; it stores the code only after a successful lookup. The use button
 * redeems that stored code and, on success, queries it again so the new status shows. So the code
 * that gets used is the last one the server confirmed, not whatever text is in the input now.
 */
package com.baidu.jmyapp.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.commonlib.DataManager;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.base.BaseJmyActivity;
import com.baidu.jmyapp.coupon.bean.QueryCouponDetailResponseBean;
import com.baidu.jmyapp.coupon.bean.UseCouponResponseBean;
import com.baidu.jmyapp.databinding.ActivityCouponVerificationBinding;
import com.baidu.jmyapp.utils.ToastUtils;

/**
 * Coupon verification: a code typed in (or scanned) shows its detail; an unused one can be used.
 */
public class CouponVerificationActivity extends BaseJmyActivity<CouponViewModelFactory, ActivityCouponVerificationBinding> {

    /**
     * Set only in queryCoupon's onSuccess; it is null until a lookup succeeds, and useCoupon sends
     * it as it stands.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupon_verification;
    }

    @Override
    public String getPageTitle() {
        return "券码核销";
    }

    @Override
    protected boolean isDark() {
        return true;
    }

    @Override
    protected void setupViews() {
        // Both start hidden: there is no detail before a lookup and no clear button while the
        // input is empty.
        binding.contentLayout.setVisibility(View.GONE);
        binding.clearButton.setVisibility(View.GONE);
        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from a scan or from the clear button,
                // so the clear button always tracks the text length.
                binding.clearButton.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        // The keyboard's search key queries the typed code.
        binding.input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action queries, whatever its actionId or key event, and returning
                // true consumes it; an empty trimmed string is still sent.
                queryCoupon(v.getText().toString().trim());
                return true;
            }
        });
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The watcher then hides the clear button; any coupon already shown stays on
                // screen.
                binding.input.setText("");
            }
        });
        binding.scanCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The scan result comes back in onActivityResult under REQUEST_CODE_QR_CODE.
                DataManager.getQRCode(CouponVerificationActivity.this);
            }
        });
        binding.useCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCoupon();
            }
        });
    }

    private void queryCoupon(final String code) {
        // The keyboard is hidden and a loading dialog opened before the request; onComplete closes
        // it.
        hideKeyboard(binding.input);
        showLoading("正在查询...", true);
        viewModel.getRepository().queryCouponDetail(code, new ActivityCallback<QueryCouponDetailResponseBean>() {
            @Override
            public void onSuccess(QueryCouponDetailResponseBean data) {
                // The code is stored only here; after a failed query, neither the field nor the
                // views change, so the earlier coupon stays shown with its use button.
                CouponVerificationActivity.this.code = code;
                showCoupon(data.getCouponInfo());
            }

            @Override
            public void onComplete() {
                dismissLoading();
            }
        });
    }

    private void showCoupon(QueryCouponDetailResponseBean.Coupon coupon) {
        // An unknown code answers an empty list.
        binding.emptyView.setVisibility(coupon == null ? View.VISIBLE : View.GONE);
        binding.contentLayout.setVisibility(coupon == null ? View.GONE : View.VISIBLE);
        if (coupon == null) {
            // Returning early leaves the hidden detail views holding the previous coupon's text.
            return;
        }
        ((TextView) binding.couponView).setText("券码：" + coupon.code);
        ((TextView) binding.goodsName).setText("商品名称：" + coupon.productName);
        ((TextView) binding.goodsType).setText("商品类型：" + coupon.skuDesc);
        ((TextView) binding.validDate).setText("有效期：" + coupon.startTime + " 至 " + coupon.endTime);
        ((TextView) binding.verifyShop).setText("核销门店：" + coupon.subShopName);
        ((TextView) binding.receiver).setText("收货人：" + coupon.receiver);
        ((TextView) binding.tel).setText("电话：" + coupon.receiverMobile);
        ((TextView) binding.orderNum).setText("订单号：" + coupon.orderId);
        // With a null status the text is blanked but the colour stays as last set.
        Pair<String, String> status = coupon.getStatusNameAndColor();
        binding.couponStatus.setText(status == null ? "" : status.first);
        if (status != null) {
            // Color.parseColor throws IllegalArgumentException on a string it can't parse.
            binding.couponStatus.setTextColor(Color.parseColor(status.second));
        }
        // Only an unused coupon can be used.
        binding.useCoupon.setVisibility(coupon.isUnUse() ? View.VISIBLE : View.GONE);
    }

    private void useCoupon() {
        // No loading dialog here; the stored code from the last successful lookup is sent.
        viewModel.getRepository().useCoupon(code, new ActivityCallback<UseCouponResponseBean>() {
            @Override
            public void onSuccess(UseCouponResponseBean data) {
                ToastUtils.showSuccessToast(CouponVerificationActivity.this, "核销成功");
                // Reads the code again, so its new status shows.
                queryCoupon(code);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode isn't checked, so any result carrying data under this request code is
        // queried.
        if (requestCode == DataManager.REQUEST_CODE_QR_CODE && data != null) {
            String scanned = data.getStringExtra("qrCodeContent");
            // The scanned text is queried as it is, with no trim, unlike typed input.
            binding.input.setText(scanned);
            queryCoupon(scanned);
        }
    }
}
