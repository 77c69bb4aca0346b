/*
 * Shows and edits a shop's before-sale and after-sale contact settings: for each, a phone type,
 * then either a typed number or a chosen AI phone, plus a start and end service time. setData
 * copies a GetContactInfoResponseBean into the single ShopContactInfo draft and redraws both
 * halves; after that, the listeners set up in initView write each edit straight into draft.
 * isValid checks draft and shows the error labels, and getData writes draft back into a response
 * bean. The AI phone type is offered only after loadAiPhoneList has stored a non-empty result.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.shopinfo.ShopContactRepository;
import com.baidu.jmyapp.shopinfo.bean.AfterSalePhoneVo;
import com.baidu.jmyapp.shopinfo.bean.BeforeSalePhoneVo;
import com.baidu.jmyapp.shopinfo.bean.GetAIPhoneResponseBean;
import com.baidu.jmyapp.shopinfo.bean.GetContactInfoResponseBean;
import com.baidu.jmyapp.shopinfo.bean.SaleConsult;
import com.baidu.jmyapp.shopinfo.bean.ShopContactInfo;
import com.baidu.jmyapp.utils.PhoneNumberUtils;
import com.baidu.jmyapp.widget.TimePickerDialog;

import androidx.annotation.Nullable;

import com.baidu.jmyapp.network.ApiCallbacks;
import com.baidu.jmyapp.shopinfo.bean.PhoneContactType;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 联系电话和服务时间
 */
public class PhoneAndServiceTimeView extends BaseShopBasicInfoView {

	/**
	 * Before-sale widgets: type selector, number input or AI phone selector with its tips, an
	 * error label, and start/end time pickers with their own error label.
	 */
	private TextViewWithStar beforeSalePhoneTypeTitle;
	private TextViewWithStar phoneTypeTitleBeforeSale;
	private TextViewWithArrow phoneTypeBeforeSale;
	private EditText phoneNumberBeforeSale;
	private TextViewWithArrow aiPhoneNumberBeforeSale;
	private TextView phoneErrorBeforeSale;
	private View aiPhoneTipsBeforeSale;
	private TextViewWithStar beforeSaleServiceTimeTitle;
	private TextView timeStartBeforeSale;
	private TextView timeEndBeforeSale;
	private TextView timeErrorBeforeSale;

	/**
	 * After-sale widgets, laid out the same way as the before-sale group.
	 */
	private TextViewWithStar afterSalePhoneTypeTitle;
	private TextViewWithStar phoneTypeTitleAfterSale;
	private TextViewWithArrow phoneTypeAfterSale;
	private EditText phoneNumberAfterSale;
	private TextViewWithArrow aiPhoneNumberAfterSale;
	private TextView phoneErrorAfterSale;
	private View aiPhoneTipsAfterSale;
	private TextViewWithStar afterSaleServiceTimeTitle;
	private TextView timeStartAfterSale;
	private TextView timeEndAfterSale;
	private TextView timeErrorAfterSale;

	/**
	 * Working copy of every edit. phoneType, name, mobile and telephone hold the before-sale type,
	 * number, start time and end time. defaultPhoneType, remark, email and wechatId hold the
	 * after-sale ones. orderConsult and afterSaleConsult hold the chosen AI phones.
	 */
	private ShopContactInfo draft = new ShopContactInfo();

	/**
	 * Stays null until a getAIPhone request succeeds; a failed request leaves it as it was.
	 */
	private GetAIPhoneResponseBean aiPhoneList;
	/**
	 * Kept so the AI phone dialogs can be built with the same repository that loadAiPhoneList was
	 * given.
	 */
	private ShopContactRepository aiPhoneLoader;

	public PhoneAndServiceTimeView(Context context) {
		this(context, null);
	}

	public PhoneAndServiceTimeView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PhoneAndServiceTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected int getLayoutResource() {
		return R.layout.layout_phone_and_servicetime_view;
	}

	/**
	 * Binds every child view and attaches its listeners. Each listener writes into draft at once,
	 * so draft is current whenever isValid or getData runs.
	 */
	@Override
	protected void initView() {
		beforeSalePhoneTypeTitle = findViewById(R.id.before_sale_phone_type_title);
		phoneTypeBeforeSale = findViewById(R.id.phone_type_before_sale);
		phoneTypeBeforeSale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Drops focus and the soft keyboard from both number inputs, so the keyboard does
				// not stay open over the dialog.
				clearInputFocus();
				PhoneTypeSelectDialog dialog = new PhoneTypeSelectDialog(getContext());
				// The AI phone type is enabled in the dialog only once the AI phone list has
				// loaded with at least one entry.
				if (aiPhoneList != null && aiPhoneList.getTotalCount() > 0) {
					dialog.enableType(PhoneContactType.AI_PHONE);
				}
				dialog.selectType(draft.phoneType);
				dialog.setListener(new PhoneTypeSelectDialog.PhoneTypeListener() {
					@Override
					public void onTypeSelected(PhoneContactType type) {
						// Clearing the input makes the text watcher set draft.name to "", so a
						// number typed for the old type is not carried into the new one. The
						// refresh then shows that empty value.
						phoneNumberBeforeSale.setText("");
						draft.phoneType = type;
						refreshBeforeSaleViews();
					}
				});
				dialog.show();
			}
		});
		phoneTypeTitleBeforeSale = findViewById(R.id.phone_type_title_before_sale);
		phoneNumberBeforeSale = findViewById(R.id.phone_number_before_sale);
		// Mirrors every keystroke into draft.name; the watcher also fires when setText is called
		// in code.
		phoneNumberBeforeSale.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				draft.name = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		aiPhoneNumberBeforeSale = findViewById(R.id.ai_phone_number_before_sale);
		aiPhoneTipsBeforeSale = findViewById(R.id.ai_phone_tips_before_sale);
		phoneErrorBeforeSale = findViewById(R.id.phone_error_before_sale);

		beforeSaleServiceTimeTitle = findViewById(R.id.before_sale_service_time_title);
		timeStartBeforeSale = findViewById(R.id.time_start_before_sale);
		timeStartBeforeSale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clearInputFocus();
				// Opens on the stored start time in draft.mobile, or on the current time if none
				// is stored. The picker updates the label, and this callback stores the "HH:mm"
				// result back in draft.
				showTimePicker("选择起始时间", timeStartBeforeSale, draft.mobile, new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePickerDialog timePicker, int hour, int minute) {
						draft.mobile = formatTime(hour, minute);
					}
				});
			}
		});
		timeEndBeforeSale = findViewById(R.id.time_end_before_sale);
		timeEndBeforeSale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showTimePicker("选择结束时间", timeEndBeforeSale, draft.telephone, new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePickerDialog timePicker, int hour, int minute) {
						draft.telephone = formatTime(hour, minute);
					}
				});
			}
		});
		timeErrorBeforeSale = findViewById(R.id.time_error_before_sale);

		afterSalePhoneTypeTitle = findViewById(R.id.after_sale_phone_type_title);
		phoneTypeAfterSale = findViewById(R.id.phone_type_after_sale);
		phoneTypeAfterSale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clearInputFocus();
				PhoneTypeSelectDialog dialog = new PhoneTypeSelectDialog(getContext());
				if (aiPhoneList != null && aiPhoneList.getTotalCount() > 0) {
					dialog.enableType(PhoneContactType.AI_PHONE);
				}
				dialog.selectType(draft.defaultPhoneType);
				dialog.setListener(new PhoneTypeSelectDialog.PhoneTypeListener() {
					@Override
					public void onTypeSelected(PhoneContactType type) {
						phoneNumberAfterSale.setText("");
						draft.defaultPhoneType = type;
						refreshAfterSaleViews();
					}
				});
				dialog.show();
			}
		});
		phoneTypeTitleAfterSale = findViewById(R.id.phone_type_title_after_sale);
		phoneNumberAfterSale = findViewById(R.id.phone_number_after_sale);
		phoneNumberAfterSale.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				draft.remark = s.toString();
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		aiPhoneNumberAfterSale = findViewById(R.id.ai_phone_number_after_sale);
		aiPhoneTipsAfterSale = findViewById(R.id.ai_phone_tips_after_sale);
		phoneErrorAfterSale = findViewById(R.id.phone_error_after_sale);

		afterSaleServiceTimeTitle = findViewById(R.id.after_sale_service_time_title);
		timeStartAfterSale = findViewById(R.id.time_start_after_sale);
		timeStartAfterSale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showTimePicker("选择起始时间", timeStartAfterSale, draft.email, new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePickerDialog timePicker, int hour, int minute) {
						draft.email = formatTime(hour, minute);
					}
				});
			}
		});
		timeEndAfterSale = findViewById(R.id.time_end_after_sale);
		timeEndAfterSale.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				clearInputFocus();
				showTimePicker("选择结束时间", timeEndAfterSale, draft.wechatId, new TimePickerDialog.OnTimeSetListener() {
					@Override
					public void onTimeSet(TimePickerDialog timePicker, int hour, int minute) {
						draft.wechatId = formatTime(hour, minute);
					}
				});
			}
		});
		timeErrorAfterSale = findViewById(R.id.time_error_after_sale);
	}

	/**
	 * Runs all four checks even after one fails, so every error label is updated in a single pass.
	 * Each result is ANDed before valid, which keeps the left-hand check from being skipped.
	 */
	@Override
	public boolean isValid() {
		boolean valid = true;
		// An AI phone is valid only when a consult with a non-zero solutionId is selected; a typed
		// number is not checked in that case.
		if (draft.phoneType == PhoneContactType.AI_PHONE) {
			valid = draft.orderConsult != null && draft.orderConsult.solutionId != 0;
			if (!valid) {
				showError(phoneErrorBeforeSale, "请选择智能电话");
			}
		} else {
			if (!validatePhoneNumber(phoneErrorBeforeSale, draft.phoneType, draft.name)) {
				valid = false;
			}
		}
		if (draft.defaultPhoneType == PhoneContactType.AI_PHONE) {
			if (draft.afterSaleConsult == null || draft.afterSaleConsult.solutionId == 0) {
				showError(phoneErrorAfterSale, "请选择智能电话");
				valid = false;
			}
		} else {
			// validatePhoneNumber is placed first so it runs, and sets its label, even when valid
			// is already false.
			valid = validatePhoneNumber(phoneErrorAfterSale, draft.defaultPhoneType, draft.remark) && valid;
		}
		valid = validateTimeRange(timeErrorBeforeSale, draft.mobile, draft.telephone) && valid;
		valid = validateTimeRange(timeErrorAfterSale, draft.email, draft.wechatId) && valid;
		return valid;
	}

	/**
	 * In VIEW mode this hides the required stars and arrows and turns off clicks and input on
	 * every editable widget; any other mode turns them all back on.
	 */
	@Override
	protected void onStatusChanged(ViewMode status) {
		super.onStatusChanged(status);

		if (status == ViewMode.VIEW) {
			beforeSalePhoneTypeTitle.setStarVisible(false);
			phoneTypeBeforeSale.setArrowVisible(false);
			phoneTypeBeforeSale.setClickable(false);
			phoneTypeTitleBeforeSale.setStarVisible(false);
			phoneNumberBeforeSale.setEnabled(false);
			aiPhoneNumberBeforeSale.setArrowVisible(false);
			aiPhoneNumberBeforeSale.setEnabled(false);
			beforeSaleServiceTimeTitle.setStarVisible(false);
			afterSalePhoneTypeTitle.setStarVisible(false);
			phoneTypeAfterSale.setArrowVisible(false);
			phoneTypeAfterSale.setClickable(false);
			phoneTypeTitleAfterSale.setStarVisible(false);
			phoneNumberAfterSale.setEnabled(false);
			aiPhoneNumberAfterSale.setArrowVisible(false);
			aiPhoneNumberAfterSale.setEnabled(false);
			afterSaleServiceTimeTitle.setStarVisible(false);
			timeStartBeforeSale.setClickable(false);
			timeEndBeforeSale.setClickable(false);
			timeStartAfterSale.setClickable(false);
			timeEndAfterSale.setClickable(false);
		} else {
			beforeSalePhoneTypeTitle.setStarVisible(true);
			phoneTypeBeforeSale.setArrowVisible(true);
			phoneTypeBeforeSale.setClickable(true);
			phoneTypeTitleBeforeSale.setStarVisible(true);
			phoneNumberBeforeSale.setEnabled(true);
			aiPhoneNumberBeforeSale.setArrowVisible(true);
			aiPhoneNumberBeforeSale.setEnabled(true);
			beforeSaleServiceTimeTitle.setStarVisible(true);
			afterSalePhoneTypeTitle.setStarVisible(true);
			phoneTypeAfterSale.setArrowVisible(true);
			phoneTypeAfterSale.setClickable(true);
			phoneTypeTitleAfterSale.setStarVisible(true);
			phoneNumberAfterSale.setEnabled(true);
			aiPhoneNumberAfterSale.setArrowVisible(true);
			aiPhoneNumberAfterSale.setEnabled(true);
			afterSaleServiceTimeTitle.setStarVisible(true);
			timeStartBeforeSale.setClickable(true);
			timeEndBeforeSale.setClickable(true);
			timeStartAfterSale.setClickable(true);
			timeEndAfterSale.setClickable(true);
		}
	}

	@Override
	public void setData(Object data) {
		super.setData(data);
		// Only a GetContactInfoResponseBean fills draft. Any other value is passed to the base
		// class but leaves the widgets unchanged.
		if (data instanceof GetContactInfoResponseBean) {
			GetContactInfoResponseBean bean = (GetContactInfoResponseBean) data;
			fillContactInfo(draft, bean);
			refreshServiceViews();
		}
	}

	private void refreshServiceViews() {
		refreshBeforeSaleViews();
		refreshAfterSaleViews();
	}

	/**
	 * Builds the bean to save. With a loaded response it fills the object returned by clone();
	 * with no data it builds a new bean whose two phone Vos come from draft. For any other data
	 * value, or if clone throws, it returns null.
	 */
	@Override
	public Object getData() {
		if (data instanceof GetContactInfoResponseBean) {
			GetContactInfoResponseBean bean = null;
			try {
				bean = ((GetContactInfoResponseBean) data).clone();
				writeBeforeSaleData(bean.getBeforeSalePhoneVo());
				writeAfterSaleData(bean.getAfterSalePhoneVo());
				return bean;
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}
		}
		// No setData call yet, so the result is made purely from what the user entered.
		if (data == null) {
			GetContactInfoResponseBean bean = new GetContactInfoResponseBean();
			bean.data = new GetContactInfoResponseBean.Data();
			bean.data.beforeSalePhoneVo = new BeforeSalePhoneVo();
			writeBeforeSaleData(bean.data.beforeSalePhoneVo);
			bean.data.afterSalePhoneVo = new AfterSalePhoneVo();
			writeAfterSaleData(bean.data.afterSalePhoneVo);
			return bean;
		}

		return null;
	}

	private void clearInputFocus() {
		this.phoneNumberBeforeSale.clearFocus();
		this.phoneNumberAfterSale.clearFocus();
		hideKeyboard(phoneNumberBeforeSale);
		hideKeyboard(phoneNumberAfterSale);
	}

	/**
	 * Redraws the before-sale half from draft. For an AI phone it shows the AI selector and tips
	 * and hides the number input; otherwise it shows the input filled with draft.name. The time
	 * labels are always redrawn.
	 */
	private void refreshBeforeSaleViews() {
		PhoneContactType type = draft.phoneType;
		this.phoneTypeBeforeSale.setText(type.title);
		this.phoneTypeTitleBeforeSale.setText(type.title);
		if (PhoneContactType.AI_PHONE == type) {
			// With exactly one AI phone, that entry becomes the before-sale consult and the arrow
			// is hidden. No picker listener is attached here.
			if (aiPhoneList != null && aiPhoneList.getTotalCount() == 1) {
				this.aiPhoneNumberBeforeSale.setArrowVisible(false);
				draft.orderConsult = aiPhoneList.getDataList().get(0);
			} else {
				// With zero or several entries, or before the list has loaded, the arrow follows
				// the edit mode and a tap opens the picker.
				this.aiPhoneNumberBeforeSale.setArrowVisible(status != ViewMode.VIEW);
				this.aiPhoneNumberBeforeSale.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						showBeforeSaleConsultPicker(aiPhoneNumberBeforeSale);
					}
				});
			}
			// An empty solution name shows the "请选择" prompt in the hint color instead of a name.
			String solutionName = draft.orderConsult.solutionName;
			if (!TextUtils.isEmpty(solutionName)) {
				this.aiPhoneNumberBeforeSale.setText(solutionName);
				this.aiPhoneNumberBeforeSale.setTextColor(Color.parseColor("#1f1f1f"));
			} else {
				this.aiPhoneNumberBeforeSale.setText("请选择");
				this.aiPhoneNumberBeforeSale.setTextColor(Color.parseColor("#B8B8B8"));
			}
			this.aiPhoneNumberBeforeSale.setVisibility(VISIBLE);
			this.aiPhoneTipsBeforeSale.setVisibility(VISIBLE);
			this.phoneNumberBeforeSale.setVisibility(GONE);
		} else {
			this.aiPhoneNumberBeforeSale.setVisibility(GONE);
			this.aiPhoneTipsBeforeSale.setVisibility(GONE);
			this.phoneNumberBeforeSale.setVisibility(VISIBLE);
			this.phoneNumberBeforeSale.setText(draft.name);
		}
		String startTime = draft.mobile;
		String endTime = draft.telephone;
		setTimeTextOrHint(timeStartBeforeSale, startTime, "开始时间");
		setTimeTextOrHint(timeEndBeforeSale, endTime, "结束时间");
	}

	/**
	 * After-sale counterpart of refreshBeforeSaleViews. It reads defaultPhoneType,
	 * afterSaleConsult, remark, email and wechatId from draft.
	 */
	private void refreshAfterSaleViews() {
		PhoneContactType type = draft.defaultPhoneType;
		this.phoneTypeAfterSale.setText(type.title);
		this.phoneTypeTitleAfterSale.setText(type.title);
		if (PhoneContactType.AI_PHONE == type) {
			if (aiPhoneList != null && aiPhoneList.getTotalCount() == 1) {
				this.aiPhoneNumberAfterSale.setArrowVisible(false);
				draft.afterSaleConsult = aiPhoneList.getDataList().get(0);
			} else {
				this.aiPhoneNumberAfterSale.setArrowVisible(status != ViewMode.VIEW);
				this.aiPhoneNumberAfterSale.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						showAfterSaleConsultPicker(aiPhoneNumberAfterSale);
					}
				});
			}
			String solutionName = draft.afterSaleConsult.solutionName;
			if (!TextUtils.isEmpty(solutionName)) {
				this.aiPhoneNumberAfterSale.setText(solutionName);
				this.aiPhoneNumberAfterSale.setTextColor(Color.parseColor("#1f1f1f"));
			} else {
				this.aiPhoneNumberAfterSale.setText("请选择");
				this.aiPhoneNumberAfterSale.setTextColor(Color.parseColor("#B8B8B8"));
			}
			this.aiPhoneNumberAfterSale.setVisibility(VISIBLE);
			this.aiPhoneTipsAfterSale.setVisibility(VISIBLE);
			this.phoneNumberAfterSale.setVisibility(GONE);
		} else {
			this.aiPhoneNumberAfterSale.setVisibility(GONE);
			this.aiPhoneTipsAfterSale.setVisibility(GONE);
			this.phoneNumberAfterSale.setVisibility(VISIBLE);
			this.phoneNumberAfterSale.setText(draft.remark);
		}
		String startTime = draft.email;
		String endTime = draft.wechatId;
		setTimeTextOrHint(timeStartAfterSale, startTime, "开始时间");
		setTimeTextOrHint(timeEndAfterSale, endTime, "结束时间");
	}

	/**
	 * Stores the repository and starts the request. Only onSuccess changes state, by caching the
	 * list; every other callback does nothing. A null repository is stored but sends no request.
	 */
	public void loadAiPhoneList(ShopContactRepository repository) {
		this.aiPhoneLoader = repository;
		if (aiPhoneLoader != null) {
			aiPhoneLoader.getAIPhone(new ApiCallbacks.ResponseCallback<GetAIPhoneResponseBean>() {
				@Override
				public void onSuccess(GetAIPhoneResponseBean dataBean) {
					// Already-drawn views are not refreshed here; the cached list is used the next
					// time a type dialog or refresh runs.
					aiPhoneList = dataBean;
				}

				@Override
				public void onFailMessage(String err) {

				}

				@Override
				public void onBizError(BaseHairuoErrorBean errBean) {

				}

				@Override
				public void onError(Throwable exception) {

				}

				@Override
				public void onComplete() {

				}

				@Override
				public void onMessage(String msg) {

				}

				@Override
				public void onProgress(int step, long total) {

				}
			});
		}
	}

	/**
	 * Maps the server's phone type code to an enum, for example "3" gives EIGHT_00. Null or any
	 * unknown code such as "7" falls back to MOBILE.
	 */
	private PhoneContactType parsePhoneType(String code) {
		if (code != null) {
			if ("1".equalsIgnoreCase(code)) {
				return PhoneContactType.MOBILE;
			} else if ("2".equalsIgnoreCase(code)) {
				return PhoneContactType.FOUR_00;
			} else if ("3".equalsIgnoreCase(code)) {
				return PhoneContactType.EIGHT_00;
			} else if ("4".equalsIgnoreCase(code)) {
				return PhoneContactType.TEL;
			}
		}
		return PhoneContactType.MOBILE;
	}

	/**
	 * A contact type of "2" means AI phone and overrides the phone type code; any other value uses
	 * the phone type code.
	 */
	private PhoneContactType resolveBeforeSaleContactType(BeforeSalePhoneVo beforeSaleVo) {
		if ("2".equalsIgnoreCase(beforeSaleVo.beforeSaleContactType)) {
			return PhoneContactType.AI_PHONE;
		}
		return parsePhoneType(beforeSaleVo.beforeSalePhoneType);
	}

	private PhoneContactType resolveAfterSaleContactType(AfterSalePhoneVo afterSaleVo) {
		if ("2".equalsIgnoreCase(afterSaleVo.afterSaleContactType)) {
			return PhoneContactType.AI_PHONE;
		}
		return parsePhoneType(afterSaleVo.afterSalePhoneType);
	}

	/**
	 * Asks the InputMethodManager to close the soft keyboard attached to the target's window.
	 */
	private void hideKeyboard(EditText target) {
		if (target != null) {
			InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
		}
	}

	/**
	 * Copies the response into info, one Vo at a time. A missing Vo leaves that half of info as it
	 * was. Times are stored as the server sends them.
	 */
	private void fillContactInfo(ShopContactInfo info, GetContactInfoResponseBean responseBean) {
		if (responseBean.getBeforeSalePhoneVo() != null) {
			BeforeSalePhoneVo beforeSaleVo = responseBean.getBeforeSalePhoneVo();
			info.phoneType = resolveBeforeSaleContactType(beforeSaleVo);
			info.name = beforeSaleVo.beforeSalePhone;
			info.mobile = beforeSaleVo.beforeSaleStartTime;
			info.telephone = beforeSaleVo.beforeSaleEndTime;
			// Copies only the id and name into the existing consult object, instead of keeping the
			// server's consult reference.
			if (beforeSaleVo.beforeSaleConsult != null) {
				info.orderConsult.solutionId = beforeSaleVo.beforeSaleConsult.solutionId;
				info.orderConsult.solutionName = beforeSaleVo.beforeSaleConsult.solutionName;
			}
		}

		if (responseBean.getAfterSalePhoneVo() != null) {
			AfterSalePhoneVo afterSaleVo = responseBean.getAfterSalePhoneVo();
			info.defaultPhoneType = resolveAfterSaleContactType(afterSaleVo);
			info.remark = afterSaleVo.afterSalePhone;
			info.email = afterSaleVo.afterSaleStartTime;
			info.wechatId = afterSaleVo.afterSaleEndTime;
			if (afterSaleVo.afterSaleConsult != null) {
				info.afterSaleConsult.solutionId = afterSaleVo.afterSaleConsult.solutionId;
				info.afterSaleConsult.solutionName = afterSaleVo.afterSaleConsult.solutionName;
			}
		}
	}

	/**
	 * Returns whether the value passes the rule for its type, and sets the label's text and
	 * visibility to match. Empty input always fails with "请填写电话号码". Mobile, 400 and 800 numbers
	 * are checked by PhoneNumberUtils.
	 */
	private boolean validatePhoneNumber(TextView errorLabel, PhoneContactType type, String value) {
		boolean valid = true;
		if (TextUtils.isEmpty(value)) {
			errorLabel.setText("请填写电话号码");
			valid = false;
		} else if (PhoneContactType.MOBILE == type) {
			valid = PhoneNumberUtils.isMobile(value);
			if (!valid) {
				errorLabel.setText("您填写的电话格式有误，请重新输入");
			}
		} else if (PhoneContactType.TEL == type) {
			// landline numbers are not format-checked
		} else if (PhoneContactType.FOUR_00 == type) {
			valid = PhoneNumberUtils.is400(value);
			if (!valid) {
				errorLabel.setText("您填写的电话格式有误，请重新输入");
			}
		} else if (PhoneContactType.EIGHT_00 == type) {
			valid = PhoneNumberUtils.is800(value);
			if (!valid) {
				errorLabel.setText("您填写的电话格式有误，请重新输入");
			}
		}
		errorLabel.setVisibility(valid ? GONE : VISIBLE);
		return valid;
	}

	/**
	 * Shows the label with the given text. Nothing here hides it again.
	 */
	private void showError(TextView errorLabel, String err) {
		errorLabel.setText(err);
		errorLabel.setVisibility(VISIBLE);
	}

	/**
	 * Builds an AI phone dialog. When the list is cached, it is passed the entries with the
	 * current consult pre-marked. A pick replaces draft.orderConsult and shows the name in the
	 * normal text color.
	 */
	private void showBeforeSaleConsultPicker(final TextViewWithArrow textView) {
		AiPhoneSelectDialog dialog = new AiPhoneSelectDialog(getContext(), aiPhoneLoader);
		if (aiPhoneList != null) {
			dialog.setConsults(aiPhoneList.getDataList());
			dialog.markSelected(draft.orderConsult);
		}
		dialog.setSelectListener(new AiPhoneSelectDialog.SaleConsultSelectListener() {
			@Override
			public void onConsultSelected(SaleConsult saleConsult) {
				draft.orderConsult = saleConsult;
				textView.setText(draft.orderConsult.solutionName);
				textView.setTextColor(Color.parseColor("#1f1f1f"));
			}
		});
		dialog.show();
	}

	/**
	 * Writes draft's before-sale half into the Vo. An AI phone is sent as contact type "2" with
	 * its consult. A typed number is sent as "1" with the type code and number, and its consult
	 * cleared. Start and end times are written in both cases; a null Vo is skipped.
	 */
	private void writeBeforeSaleData(BeforeSalePhoneVo beforeSaleVo) {
		if (beforeSaleVo != null) {
			PhoneContactType type = draft.phoneType;
			if (PhoneContactType.AI_PHONE == type) {
				beforeSaleVo.beforeSaleContactType = "2";
				beforeSaleVo.beforeSaleConsult = draft.orderConsult;
				// beforeSaleConsult is the same object as draft.orderConsult, so this also clears
				// localUsingSelected on draft's consult.
				beforeSaleVo.beforeSaleConsult.localUsingSelected = null;
			} else {
				beforeSaleVo.beforeSaleContactType = "1";
				beforeSaleVo.beforeSaleConsult = null;
				beforeSaleVo.beforeSalePhoneType = type.code;
				beforeSaleVo.beforeSalePhone = draft.name;
			}
			beforeSaleVo.beforeSaleStartTime = draft.mobile;
			beforeSaleVo.beforeSaleEndTime = draft.telephone;
		}
	}

	/**
	 * After-sale counterpart of writeBeforeSaleData, using defaultPhoneType, afterSaleConsult,
	 * remark, email and wechatId.
	 */
	private void writeAfterSaleData(AfterSalePhoneVo afterSaleVo) {
		if (afterSaleVo != null) {
			PhoneContactType type = draft.defaultPhoneType;
			if (PhoneContactType.AI_PHONE == type) {
				afterSaleVo.afterSaleContactType = "2";
				afterSaleVo.afterSaleConsult = draft.afterSaleConsult;
				afterSaleVo.afterSaleConsult.localUsingSelected = null;
			} else {
				afterSaleVo.afterSaleContactType = "1";
				afterSaleVo.afterSaleConsult = null;
				afterSaleVo.afterSalePhoneType = type.code;
				afterSaleVo.afterSalePhone = draft.remark;
			}
			afterSaleVo.afterSaleStartTime = draft.email;
			afterSaleVo.afterSaleEndTime = draft.wechatId;
		}
	}

	/**
	 * After-sale counterpart of showBeforeSaleConsultPicker; a pick replaces
	 * draft.afterSaleConsult.
	 */
	private void showAfterSaleConsultPicker(final TextViewWithArrow textView) {
		AiPhoneSelectDialog dialog = new AiPhoneSelectDialog(getContext(), aiPhoneLoader);
		if (aiPhoneList != null) {
			dialog.setConsults(aiPhoneList.getDataList());
			dialog.markSelected(draft.afterSaleConsult);
		}
		dialog.setSelectListener(new AiPhoneSelectDialog.SaleConsultSelectListener() {
			@Override
			public void onConsultSelected(SaleConsult saleConsult) {
				draft.afterSaleConsult = saleConsult;
				textView.setText(draft.afterSaleConsult.solutionName);
				textView.setTextColor(Color.parseColor("#1f1f1f"));
			}
		});
		dialog.show();
	}

	/**
	 * Opens a TimePickerDialog on the given time. On confirm it first redraws target with the
	 * formatted time, then passes the same hour and minute to listener.
	 */
	private void showTimePicker(String title, final TextView target, String selectedTime, final TimePickerDialog.OnTimeSetListener listener) {
		String value = selectedTime;
		// With no stored time, the current local time in "HH:mm" is used as the starting
		// selection.
		if (TextUtils.isEmpty(value)) {
			SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
			value = df.format(new Date());
		}
		int[] hhmm = parseTimeToArray(value);
		final int hour = hhmm[0];
		final int minute = hhmm[1];
		TimePickerDialog dialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
			@Override
			public void onTimeSet(TimePickerDialog timePicker, int hour, int minute) {
				setTimeTextOrHint(target, formatTime(hour, minute), "设置时间");
				if (listener != null) {
					listener.onTimeSet(timePicker, hour, minute);
				}
			}
		});
		dialog.setSelectedTime(hour, minute);
		dialog.setTitle(title);
		dialog.show();
	}

	/**
	 * Splits "HH:mm" into {hour, minute}, for example "09:30" gives {9, 30}. Empty input or input
	 * without a colon gives {0, 0}.
	 */
	public int[] parseTimeToArray(String time) {
		int[] hhmm = new int[]{0, 0};
		if (TextUtils.isEmpty(time) || !time.contains(":")) {
			return hhmm;
		}
		String[] hhmmArray = time.split(":");
		if (hhmmArray == null || hhmmArray.length < 2) {
			return hhmm;
		}
		// Parsing stops at the first bad part: "9:x" sets hour 9, then fails on minute and returns
		// {9, 0}.
		try {
			hhmm[0] = Integer.parseInt(hhmmArray[0]);
			hhmm[1] = Integer.parseInt(hhmmArray[1]);
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return hhmm;
	}

	/**
	 * Zero-pads both fields, so (9, 5) gives "09:05", the form that parseTimeToArray and
	 * validateTimeRange read.
	 */
	private String formatTime(int hour, int minute) {
		return String.format("%02d:%02d", hour, minute);
	}

	/**
	 * Shows the hint in the placeholder color when text is empty; otherwise shows the text in the
	 * normal text color.
	 */
	private void setTimeTextOrHint(TextView textView, String text, String hintIfEmpty) {
		if (TextUtils.isEmpty(text)) {
			textView.setText(hintIfEmpty);
			textView.setTextColor(Color.parseColor("#B8B8B8"));
		} else {
			textView.setText(text);
			textView.setTextColor(Color.parseColor("#1f1f1f"));
		}
	}

	/**
	 * Both times are required. With both set, they are parsed as "HH:mm" on the same day, and end
	 * must be strictly later: "10:00" to "10:00" fails, as does "18:00" to "09:00".
	 */
	private boolean validateTimeRange(TextView errorLabel, String startTime, String endTime) {
		if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
			errorLabel.setVisibility(VISIBLE);
			errorLabel.setText("请选择营业时间");
			return false;
		} else {
			try {
				SimpleDateFormat df = new SimpleDateFormat("HH:mm", Locale.getDefault());
				Date startDate = df.parse(startTime);
				Date endDate = df.parse(endTime);
				// A null parse result skips this comparison and falls to the branch that hides the
				// label.
				if (startDate != null && endDate != null && startDate.getTime() >= endDate.getTime()) {
					errorLabel.setVisibility(VISIBLE);
					errorLabel.setText("截止时间不能等于或早于开始时间");
					return false;
				} else {
					errorLabel.setVisibility(GONE);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Reached on success and also after a parse exception. In the exception case the label
			// is left as it was and the range counts as valid.
			return true;
		}
	}
}
