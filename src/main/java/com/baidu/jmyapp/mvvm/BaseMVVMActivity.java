package com.baidu.jmyapp.mvvm;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.commonlib.DataManager;
import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.network.ApiCallbacks;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity of the MVVM screens: it binds the layout of getLayoutId, creates the view model named
 * by the first type argument, and then lets the subclass set up its views.
 *
 * @param <VM>  the view model
 * @param <VDB> the binding of the layout
 */
public abstract class BaseMVVMActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends AppCompatActivity {

    public VDB binding;
    public VM viewModel;

    protected abstract int getLayoutId();

    protected abstract void setupViews();

    public abstract String getPageTitle();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = createViewModel();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setLifecycleOwner(this);
        setTitle(getPageTitle());
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        DataManager.getInstance().pushActivity(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        DataManager.getInstance().popActivity(this);
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<VM> viewModelClass = (Class<VM>) findTypeArgument(getClass(), BaseViewModel.class);
        if (viewModelClass == null) {
            return null;
        }
        return new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()))
                .get(viewModelClass);
    }

    /**
     * The first type argument, along the superclass chain of clazz, that is a subclass of base.
     */
    static Class<?> findTypeArgument(Class<?> clazz, Class<?> base) {
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && base.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }

    /**
     * Request callback bound to this activity: business errors and the server's messages are shown
     * as toasts, network failures as a short hint.
     */
    public abstract class ActivityCallback<T> extends ApiCallbacks.ResponseCallback<T> {

        @Override
        public void onBizError(BaseHairuoErrorBean errorBean) {
            if (errorBean != null && !TextUtils.isEmpty(errorBean.getErrorMessage()) && !isFinishing()) {
                Utils.showToast(BaseMVVMActivity.this, errorBean.getErrorMessage());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            if (!isFinishing()) {
                Utils.showToast(BaseMVVMActivity.this, "网络异常，请稍后重试");
            }
        }

        @Override
        public void onMessage(String message) {
            if (!TextUtils.isEmpty(message) && !isFinishing()) {
                Utils.showToast(BaseMVVMActivity.this, message);
            }
        }

        @Override
        public void onComplete() {
        }
    }
}
