package com.baidu.jmyapp.mvvm;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.baidu.commonlib.util.Utils;
import com.baidu.jmyapp.bean.BaseHairuoErrorBean;
import com.baidu.jmyapp.network.ApiCallbacks;

/**
 * Fragment of the MVVM screens: it inflates the binding of getLayoutId, creates the view model
 * named by the first type argument, and lets the subclass set up its views once the view exists.
 *
 * @param <VM>  the view model
 * @param <VDB> the binding of the layout
 */
public abstract class BaseMVVMFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends Fragment {

    /**
     * Set in onCreateView and valid only while the view exists; it is null before that.
     */
    public VDB binding;
    public VM viewModel;

    protected abstract int getLayoutId();

    protected abstract void setupViews();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate, before any view, so setupViews can already use the view model. It
        // stays null when findTypeArgument finds no view model class.
        viewModel = createViewModel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the view's lifecycle, not the fragment's, so live data bound in the layout stops
        // updating once the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        setupViews();
    }

    @SuppressWarnings("unchecked")
    private VM createViewModel() {
        Class<VM> viewModelClass = (Class<VM>) BaseMVVMActivity.findTypeArgument(getClass(), BaseViewModel.class);
        if (viewModelClass == null) {
            return null;
        }
        // Scoped to this fragment, so the same instance comes back after a configuration change.
        // The factory needs the Application because BaseViewModel is an AndroidViewModel.
        return new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(viewModelClass);
    }

    /**
     * Request callback bound to this fragment: business errors and the server's messages are shown
     * as toasts, network failures as a short hint, while the fragment is attached.
     */
    public abstract class FragmentCallback<T> extends ApiCallbacks.ResponseCallback<T> {

        @Override
        public void onBizError(BaseHairuoErrorBean errorBean) {
            // getContext is null once the fragment is detached, and a late answer can arrive after
            // that, so the toast is skipped.
            Context context = getContext();
            if (context != null && errorBean != null && !TextUtils.isEmpty(errorBean.getErrorMessage())) {
                Utils.showToast(context, errorBean.getErrorMessage());
            }
        }

        @Override
        public void onError(Throwable throwable) {
            Context context = getContext();
            if (context != null) {
                Utils.showToast(context, "网络异常，请稍后重试");
            }
        }

        @Override
        public void onMessage(String message) {
            Context context = getContext();
            if (context != null && !TextUtils.isEmpty(message)) {
                Utils.showToast(context, message);
            }
        }

        @Override
        public void onComplete() {
        }
    }
}
