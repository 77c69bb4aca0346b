/*
 * A shop-info form section for the online consultation setting: a toggle that shows or hides the
 * consultation details, plus a read-only name. setData takes a contact-info response, wires the
 * toggle to the details container and sets the toggle from the response. loadContactInfo fetches
 * that response and passes it to setData. onStatusChanged locks the toggle and hides the star
 * icons in view mode. getData returns a consult object whose switcher reflects the toggle's
 * current state.
 */
package com.baidu.jmyapp.shopinfo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.jmyapp.R;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.shopinfo.bean.CommonConsultVo;
import com.baidu.jmyapp.shopinfo.bean.GetContactInfoResponseBean;
import com.baidu.jmyapp.shopinfo.ShopContactRepository;

import com.baidu.jmyapp.network.ApiCallbacks;

public class OnlineConsultationView extends BaseShopBasicInfoView {

    private TextViewWithStar switchTitle;

    private ToggleButton switchToggle;

    private View container;

    private TextViewWithStar titleView;

    private TextView nameView;

    public OnlineConsultationView(@NonNull Context context) {
        super(context);
    }

    public OnlineConsultationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public OnlineConsultationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Reports every state as valid; neither the toggle nor the name is checked.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.layout_shopinfo_online_consultation;
    }

    /**
     * onStatusChanged, setData and getData use these views without null checks, so this must have
     * run first.
     */
    @Override
    protected void initView() {
        switchTitle = findViewById(R.id.consultation_switch_title);
        switchToggle = findViewById(R.id.toggle_btn);
        container = findViewById(R.id.consultation_container);
        titleView = findViewById(R.id.consultation_title);
        nameView = findViewById(R.id.consultation_name);
    }

    @Override
    protected void onStatusChanged(ViewMode status) {
        super.onStatusChanged(status);

        // Any mode other than VIEW counts as editable: the toggle is enabled and both stars show.
        // VIEW disables the toggle and swaps in the lock background.
        boolean editable = ViewMode.VIEW != status;

        switchToggle.setEnabled(editable);
        switchToggle.setBackgroundResource(editable? R.drawable.toggle_drawable_selector
                :R.drawable.toggle_drawable_selector_lock);

        switchTitle.setStarVisible(editable);
        titleView.setStarVisible(editable);
    }
    

    @Override
    public void setData(Object o) {
        super.setData(o);

        // For any other data type only super.setData runs, and the views keep their previous
        // state.
        if (o instanceof GetContactInfoResponseBean) {
            CommonConsultVo commonConsultVo = ((GetContactInfoResponseBean)o).getCommonConsultVo();

            // Registered before the setChecked calls below, so a state change those calls make
            // also updates the container's visibility.
            switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean toggle) {
                    container.setVisibility(toggle? View.VISIBLE:View.GONE);
                }
            });

            if (commonConsultVo != null) {
                switchToggle.setChecked(commonConsultVo.switchOn());
                nameView.setText(commonConsultVo.getConsultationName());
            } else {
                // With no consult data the toggle is switched off, and the name text is left as it
                // was.
                switchToggle.setChecked(false);
            }
        }

    }

    /**
     * On success, applies a non-null response through setData. Every other callback is empty, so
     * on failure the view keeps its current contents. The repository is dereferenced directly and
     * must not be null.
     */
    public void loadContactInfo(ShopContactRepository repository) {
        repository.fetchContactInfo(new ApiCallbacks.ResponseCallback<GetContactInfoResponseBean>() {
            @Override
            public void onSuccess(GetContactInfoResponseBean bean) {
                if (bean != null) {
                    setData(bean);
                }
            }

            @Override
            public void onProgress(int progress, long total) {

            }

            @Override
            public void onFailMessage(String message) {

            }

            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onBizError(BaseHairuoErrorBean errorBean) {

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    @Override
    public Object getData() {
        // Clones the held response before writing switcher into its consult object, and returns
        // only that consult object, not the whole response. If no response is held, the clone
        // fails, or the consult object is null, a fresh object carrying just the toggle state is
        // returned.
        if (data instanceof GetContactInfoResponseBean) {
            try {
               GetContactInfoResponseBean resp = ((GetContactInfoResponseBean) data).clone();
               CommonConsultVo commonConsultVo = resp.getCommonConsultVo();

               if (commonConsultVo != null) {
                   // switcher is 1 for on and 0 for off; for example, a checked toggle yields
                   // switcher 1.
                   commonConsultVo.switcher = switchToggle.isChecked()? 1:0;
                   return commonConsultVo;
               } else {
                   return getDefaultCommonConsultVo();
               }
            } catch (CloneNotSupportedException e) {
               e.printStackTrace();
            }
        }

        return getDefaultCommonConsultVo();
    }

    @NonNull
    private CommonConsultVo getDefaultCommonConsultVo() {
        CommonConsultVo defaultVo = new CommonConsultVo();
        defaultVo.switcher = switchToggle.isChecked()? 1:0;
        return defaultVo;
    }
}
