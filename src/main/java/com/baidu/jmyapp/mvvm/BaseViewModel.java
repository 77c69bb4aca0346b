package com.baidu.jmyapp.mvvm;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

/**
 * View model of a screen; it creates its repository once and lets it post request outcomes into
 * the view model's result live data.
 *
 * @param <R> the repository type
 */
public abstract class BaseViewModel<R extends RequestManager> extends AndroidViewModel {

    private R repository;

    /** Outcome of the latest request of the repository. */
    protected final MutableLiveData<Object> resultLiveData = new MutableLiveData<>();

    public BaseViewModel(Application application) {
        super(application);
    }

    public abstract R createRepository();

    public R getRepository() {
        // Created on the first call and wired to resultLiveData only then; every later call
        // returns the same repository.
        if (repository == null) {
            repository = createRepository();
            repository.setResultLiveData(resultLiveData);
        }
        return repository;
    }
}
