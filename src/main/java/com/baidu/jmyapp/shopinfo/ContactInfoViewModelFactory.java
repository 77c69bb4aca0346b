/*
 * BaseViewModel subclass bound to ContactInfoViewModel: the constructor passes the Application up,
 * and createRepository returns a new ContactInfoViewModel on every call.
 */
package com.baidu.jmyapp.shopinfo;

import android.app.Application;

import com.baidu.jmyapp.mvvm.BaseViewModel;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.NotNull;

public class ContactInfoViewModelFactory extends BaseViewModel<ContactInfoViewModel> {
    public ContactInfoViewModelFactory(@NotNull @NonNull Application application) {
        super(application);
    }

    @Override
    public ContactInfoViewModel createRepository() {
        return new ContactInfoViewModel();
    }
}
