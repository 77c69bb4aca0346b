/*
 * Edit form for one shop return address. setAddress fills the inputs from a saved address and
 * reset clears them. The user picks a phone type and a province, city and district through
 * dialogs; validate checks the inputs and getAddress builds the Address to save. shopAddress is
 * the shared working copy: the dialogs and setMobileTelView write into it, and getAddress,
 * validate and getAreaText read it. Region lists come first from RegionListCache and then from a
 * network request, so setModel must be called with a RequestManager before a region request can
 * run.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.commonlib.util.DoubleClickUtils;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.R;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.mvvm.RequestManager;
import com.baidu.jmyapp.network.ApiClient;
import com.baidu.jmyapp.network.JmyApiService;
import com.baidu.jmyapp.shopinfo.bean.Address;
import com.baidu.jmyapp.shopinfo.bean.GetAllRegionListParams;
import com.baidu.jmyapp.shopinfo.bean.GetAllRegionListResponseBean;
import com.baidu.jmyapp.shopinfo.bean.GetShopAddressListResponseBean;
import com.baidu.jmyapp.shopinfo.bean.Region;
import com.baidu.jmyapp.shopinfo.RegionListCache;
import com.baidu.jmyapp.utils.PhoneNumberUtils;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.network.RequestParamsEncoder;
import com.baidu.jmyapp.shopinfo.bean.PhoneContactType;

import okhttp3.FormBody;

import java.util.List;
import java.util.Map;

/**
 * 地址编辑视图
 */
public class AddressModifyView extends LinearLayout {
    EditText nameEdit;//收货人姓名
    TextView nameErrorText;//收货人姓名错误提示
    TextView phoneTypeText;//电话号码类型 手机还是座机
    View mobileInputView;//手机号码输入视图
    EditText mobileEdit;//手机号码输入
    TextView mobileErrorText;//手机号码错误提示
    TextView areaText;//省市区
    TextView areaErrorText;//省市区错误提示
    EditText addressEdit;//详细地址
    TextView addressErrorText;//详细地址错误提示

    View telInputView;//座机输入视图
    EditText telAreaNumberEdit;//座机区号
    EditText telNumberEdit;//座机号码
    TextView telErrorText;//座机号码错误提示
    View subTelInputView;//座机分机号码视图
    EditText subTelEdit;//座机分机号码
    View telDivider;//座机分隔线

    /**
     * This is the type shown as selected in the dialog. What getAddress and validate read is
     * shopAddress.phoneType (0 for mobile, 1 for landline), which setMobileTelView keeps in step.
     */
    PhoneContactType phoneType = PhoneContactType.MOBILE;//电话类型

    /**
     * Working copy of the phone type and the region names and codes. Only setAddress and reset
     * replace it, and it is set before any listener is attached.
     */
    GetShopAddressListResponseBean.Address shopAddress;

    /**
     * Set only by setModel. loadRegions calls through it, so setModel must run before any region
     * request.
     */
    RequestManager requestBinder;

    /**
     * Null until loaded from the cache or the network. The area picker will not open while any of
     * the three lists is null.
     */
    public List<Region> level0Regions;//省
    public Map<String, List<Region>> level1Regions;//市对应的分支
    public Map<String, List<Region>> level2Regions;//区对应的分支

    public AddressModifyView(Context context) {
        super(context);
        initViews();
    }

    public AddressModifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AddressModifyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Clears only the name, mobile, area and detail fields and starts a fresh shopAddress, so
     * phoneType falls back to mobile and the mobile input is shown.
     */
    public void reset() {
        // A new object is made before setMobileTelView runs, because that method writes phoneType
        // into shopAddress.
        shopAddress = new GetShopAddressListResponseBean.Address();
        phoneType = PhoneContactType.MOBILE;
        setMobileTelView(phoneType);
        nameEdit.setText("");
        mobileEdit.setText("");
        areaText.setText("请选择");
        areaText.setTextColor(Color.parseColor("#B8B8B8"));
        addressEdit.setText("");
    }

    /**
     * Builds the save model from the inputs and shopAddress. A landline is joined as area-number,
     * with -extension added when an extension is filled. For example, 010 and 12345678 with no
     * extension give 010-12345678, and extension 8 gives 010-12345678-8.
     */
    public Address getAddress() {
        Address address = new Address();
        address.name = nameEdit.getText().toString();
        address.phoneType = shopAddress.phoneType;
        // Any phoneType other than 0 takes the landline branch here.
        if (shopAddress.phoneType == 0) {//手机
            address.phone = mobileEdit.getText().toString();
        } else {//座机
            String telPhone = telAreaNumberEdit.getText().toString() + "-" + telNumberEdit.getText().toString();
            if (!TextUtils.isEmpty(subTelEdit.getText().toString())) {
                telPhone = telPhone + "-" + subTelEdit.getText().toString();
            }
            address.phone = telPhone;
        }
        address.province = shopAddress.province;
        address.provinceCode = shopAddress.provinceCode;
        address.city = shopAddress.city;
        address.cityCode = shopAddress.cityCode;
        // If no district was picked, the city name and code are sent as the district. For example,
        // cityCode 110100 with an empty areaCode sends areaCode 110100, which the area click
        // handler later detects and clears.
        if (TextUtils.isEmpty(shopAddress.areaCode)) {
            address.area = shopAddress.city;
            address.areaCode = shopAddress.cityCode;
        } else {
            address.area = shopAddress.area;
            address.areaCode = shopAddress.areaCode;
        }
        address.address = addressEdit.getText().toString();
        return address;
    }

    /**
     * Called from every constructor. The region cache is set up here so setModel can read it. The
     * layout must be inflated before any findViewById call, and shopAddress is created first so
     * the listeners never see null.
     */
    public void initViews() {
        shopAddress = new GetShopAddressListResponseBean.Address();
        RegionListCache.getInstance().init(getContext());
        LayoutInflater.from(getContext()).inflate(R.layout.shop_address_modify_view, this);
        nameEdit = findViewById(R.id.name_edit);
        nameErrorText = findViewById(R.id.name_error_text);
        mobileInputView = findViewById(R.id.mobile_input_view);
        mobileEdit = findViewById(R.id.mobile_edit);
        mobileErrorText = findViewById(R.id.mobile_error_text);
        areaText = findViewById(R.id.area_text);
        areaErrorText = findViewById(R.id.area_error_text);
        addressEdit = findViewById(R.id.address_edit);
        addressErrorText = findViewById(R.id.address_error_text);

        telInputView = findViewById(R.id.tel_input_view);
        telAreaNumberEdit = findViewById(R.id.tel_area_number_edit);
        telNumberEdit = findViewById(R.id.tel_number_edit);
        telErrorText = findViewById(R.id.tel_error_text);
        subTelInputView = findViewById(R.id.sub_tel_input_view);
        subTelEdit = findViewById(R.id.sub_tel_edit);
        telDivider = findViewById(R.id.tel_divider);
        phoneTypeText = findViewById(R.id.phone_type_text);

        phoneTypeText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before preselecting, the choice is synced from shopAddress.phoneType, which
                // setAddress may have replaced. A value other than 0 or 1 keeps the last
                // phoneType.
                PhoneTypeSelectDialog dialog = new PhoneTypeSelectDialog(getContext());
                dialog.loadPhoneTypes();
                if (shopAddress != null) {
                    if (shopAddress.phoneType == 0) {
                        phoneType = PhoneContactType.MOBILE;
                    } else if (shopAddress.phoneType == 1) {
                        phoneType = PhoneContactType.TEL;
                    }
                }
                dialog.selectType(phoneType);
                dialog.setListener(new PhoneTypeSelectDialog.PhoneTypeListener() {
                    @Override
                    public void onTypeSelected(PhoneContactType type) {
                        // Stores the choice and switches the visible inputs. setMobileTelView also
                        // writes 0 or 1 into shopAddress.phoneType.
                        AddressModifyView.this.phoneType = type;
                        setMobileTelView(type);
                    }
                });
                dialog.show();
            }
        });

        addressEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length out of 100, so 37 characters give 37/100. It only
                // displays the count and does not cut the text.
                int textLength = s.length();
                TextView numTextView = findViewById(R.id.address_detail_num_text);
                numTextView.setText(textLength + "/100");
            }
        });

        areaText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a rapid second tap so that two dialogs do not open.
                if (DoubleClickUtils.isFastDoubleClick()) {
                    return;
                }
                // Without all three region lists the picker cannot open. A new request is started,
                // and the user must tap again after it succeeds.
                if (level0Regions == null || level1Regions == null || level2Regions == null) {
                    loadRegions(regionCallback);
                    Utils.showToast(getContext(), "省市列表未获取，请重试");
                    return;
                }
                AreaSelectDialog dialog = new AreaSelectDialog(getContext());
                //市与区编码相同时清空区信息
                if (shopAddress.cityCode != null && shopAddress.cityCode.equals(shopAddress.areaCode)) {
                    shopAddress.area = "";
                    shopAddress.areaCode = "";
                }
                dialog.setAddressData(shopAddress, level0Regions, level1Regions, level2Regions);
                dialog.setAddressListener(new AreaSelectDialog.AddressSelectListener() {
                    @Override
                    public void onAddressSelected(Address address) {
                        // A null result leaves the current region untouched. Otherwise all six
                        // names and codes are replaced together, empty district values included.
                        if (address != null) {
                            shopAddress.province = address.province;
                            shopAddress.provinceCode = address.provinceCode;
                            shopAddress.city = address.city;
                            shopAddress.cityCode = address.cityCode;
                            shopAddress.area = address.area;
                            shopAddress.areaCode = address.areaCode;
                            areaText.setText(getAreaText());
                            areaText.setTextColor(Color.parseColor("#1F1F1F"));
                        }
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 获取省市区文本
     */
    private String getAreaText() {
        String text = "";
        if (!TextUtils.isEmpty(shopAddress.province)) {
            text = shopAddress.province;
        }
        if (!TextUtils.isEmpty(shopAddress.city)) {
            text = text + "-" + shopAddress.city;
        }
        if (!TextUtils.isEmpty(shopAddress.area)) {
            if (!shopAddress.area.equals(shopAddress.city)) {
                text = text + "-" + shopAddress.area;
            }
        }
        if (TextUtils.isEmpty(text)) {
            text = "请选择";
        }
        return text;
    }

    /**
     * Runs every check without stopping at the first failure, so each error label is shown or
     * hidden. It returns true only when no check failed. The region check needs only the province
     * and city codes; the district may be empty.
     */
    public boolean validate() {
        boolean isValidate = true;
        if (TextUtils.isEmpty(nameEdit.getText().toString())) {
            this.showError(nameErrorText, "请填写收货人姓名");
            isValidate = false;
        } else {
            this.hideError(nameErrorText);
        }
        // When the type is not mobile, this branch hides any earlier mobile error.
        if (shopAddress.phoneType == 0 && !PhoneNumberUtils.isMobileNumber(mobileEdit.getText().toString())) {
            this.showError(mobileErrorText, "请输入正确的手机号");
            isValidate = false;
        } else {
            this.hideError(mobileErrorText);
        }
        String areaNumber = telAreaNumberEdit.getText().toString();
        String telNumber = telNumberEdit.getText().toString();

        // Landline rules are checked in order and only the first failure is shown. For example,
        // area number 10 fails the leading-zero rule before its length is checked. The extension
        // is not checked, and for other phone types the landline error label is left as it was.
        if (shopAddress.phoneType == 1) {
            if (TextUtils.isEmpty(telNumber) || TextUtils.isEmpty(areaNumber)) {
                this.showError(telErrorText, "请输入固话号码");
                isValidate = false;
            } else if (!areaNumber.startsWith("0")) {
                this.showError(telErrorText, "区号必须由0开头");
                isValidate = false;
            } else if (!(areaNumber.length() == 3 || areaNumber.length() == 4)) {
                this.showError(telErrorText, "区号必须3-4位数字构成");
                isValidate = false;
            } else if (!(telNumber.length() == 7 || telNumber.length() == 8)) {
                this.showError(telErrorText, "电话号必须由7-8位数字构成");
                isValidate = false;
            } else {
                this.hideError(telErrorText);
            }
        }
        if (TextUtils.isEmpty(shopAddress.provinceCode) || TextUtils.isEmpty(shopAddress.cityCode)) {
            this.showError(areaErrorText, "请选择收货地区");
            isValidate = false;
        } else {
            this.hideError(areaErrorText);
        }
        if (TextUtils.isEmpty(addressEdit.getText().toString())) {
            this.showError(addressErrorText, "请填写退换货地址");
            isValidate = false;
        } else {
            this.hideError(addressErrorText);
        }
        return isValidate;
    }

    /**
     * 显示错误
     */
    private void showError(TextView errorText, String errorInfo) {
        // A null label is skipped.
        if (errorText != null) {
            errorText.setText(errorInfo);
            errorText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏错误
     */
    private void hideError(TextView errorText) {
        if (errorText != null) {
            errorText.setVisibility(View.GONE);
        }
    }

    /**
     * 设置收货地址信息
     */
    public void setAddress(GetShopAddressListResponseBean.Address address) {
        if (address == null) {
            return;
        }
        PhoneContactType phoneType;
        if (address.phoneType == 0) {//手机
            phoneType = PhoneContactType.MOBILE;
            mobileEdit.setText(address.phone);
        } else {//座机
            phoneType = PhoneContactType.TEL;
            if (!TextUtils.isEmpty(address.phone)) {
                // Two parts fill the area and number fields and clear the extension; three parts
                // also fill the extension. Any other count leaves the landline fields as they
                // were.
                String[] phoneArray = address.phone.split("-");
                if (phoneArray != null && phoneArray.length == 2) {
                    telAreaNumberEdit.setText(phoneArray[0]);
                    telNumberEdit.setText(phoneArray[1]);
                    subTelEdit.setText("");
                } else if (phoneArray != null && phoneArray.length == 3) {
                    telAreaNumberEdit.setText(phoneArray[0]);
                    telNumberEdit.setText(phoneArray[1]);
                    subTelEdit.setText(phoneArray[2]);
                }
            }
        }
        setMobileTelView(phoneType);
        // The caller's object is kept, not copied, so later area picks write into it. It is
        // assigned only after setMobileTelView, which wrote the type into the previous object, and
        // getAreaText below must run after this line because it reads shopAddress.
        this.shopAddress = address;
        nameEdit.setText(address.name);
        areaText.setText(getAreaText());
        areaText.setTextColor(Color.parseColor("#1F1F1F"));
        addressEdit.setText(address.address);
    }

    /**
     * Shows cached regions at once when present, then always requests a new list. A successful
     * reply replaces the lists and the cache.
     */
    public void setModel(RequestManager binder) {
        this.requestBinder = binder;
        GetAllRegionListResponseBean cacheData = RegionListCache.getInstance().getRegionList();
        if (cacheData != null && !cacheData.isEmpty()) {
            this.level0Regions = cacheData.data.level0;
            this.level1Regions = cacheData.data.level1;
            this.level2Regions = cacheData.data.level2;
        }
        loadRegions(regionCallback);
    }

    /**
     * 设置当前联系人电话方式
     */
    private void setMobileTelView(PhoneContactType phoneType) {
        // Keeps shopAddress.phoneType in step with the visible inputs. Mobile shows only the
        // mobile row; landline shows the number, divider and extension rows. Any other value, null
        // included, changes nothing.
        if (phoneType == PhoneContactType.MOBILE) { //手机
            shopAddress.phoneType = 0;
            phoneTypeText.setText("手机号");
            mobileInputView.setVisibility(View.VISIBLE);
            telInputView.setVisibility(View.GONE);
            telDivider.setVisibility(View.GONE);
            subTelInputView.setVisibility(View.GONE);
        } else if (phoneType == PhoneContactType.TEL) {//座机
            shopAddress.phoneType = 1;
            phoneTypeText.setText("固话");
            mobileInputView.setVisibility(View.GONE);
            telInputView.setVisibility(View.VISIBLE);
            telDivider.setVisibility(View.VISIBLE);
            subTelInputView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取 区域列表
     */
    private <T> void loadRegions(ApiCallbacks.ResponseCallback<T> callback) {
        // Uses requestBinder, so setModel must have been called first.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.decodeInt("local_small_flow_tag", 0);

        GetAllRegionListParams params = new GetAllRegionListParams();

        Bundle extra = new Bundle();
        // The params are serialized to JSON and packed with the path into a form body by
        // RequestParamsEncoder.
        extra.putString("params", new Gson().toJson(params));
        // This MMKV flag picks which service method sends the request. Both branches use the same
        // path and params, and the same callback gets the result.
        if (mmkv.decodeInt("local_small_flow_tag", 0) == 0) {
            extra.putString("path", "pagani/GET/PlatAddressService/getAllRegionList");
            FormBody busToken = RequestParamsEncoder.encode(extra);
            requestBinder.fetchWithCallback(getHairuoAPiService().getRegionList(busToken), callback);
        } else {
            extra.putString("path", "pagani/GET/PlatAddressService/getAllRegionList");
            FormBody busToken = RequestParamsEncoder.encode(extra);
            requestBinder.fetchWithCallback(getHairuoAPiService().getAllRegionList(busToken), callback);
        }
    }

    private JmyApiService getHairuoAPiService() {
        return ApiClient.getKaidianClient().getKaidianService();
    }

    //region  回调管理
    private ApiCallbacks.ResponseCallback<GetAllRegionListResponseBean> regionCallback = new ApiCallbacks.ResponseCallback<GetAllRegionListResponseBean>() {
        @Override
        public void onSuccess(GetAllRegionListResponseBean result) {
            if (result == null || result.isEmpty()) {

            } else {
                level0Regions = result.data.level0;
                level1Regions = result.data.level1;
                level2Regions = result.data.level2;
                //保存当期那数据
                RegionListCache.getInstance().saveRegionList(result);
            }
        }

        @Override
        public void onError(Throwable error) {

        }

        @Override
        public void onBizError(BaseHairuoErrorBean result) {
            // 不处理业务错误
        }

        @Override
        public void onMessage(String errorcode) {
            // 不处理业务错误
        }

        @Override
        public void onFailMessage(String errorcode) {
            // 不处理业务错误
        }

        @Override
        public void onComplete() {
            // 不处理业务错误
        }

        @Override
        public void onProgress(int code, long requestId) {
            // 不处理业务错误
        }
    };
    //endregion
}
