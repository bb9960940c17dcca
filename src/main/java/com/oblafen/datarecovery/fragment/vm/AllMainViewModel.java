/*
 * A view model that adds nothing to BaseViewModel beyond passing the Application up.
 */
package com.oblafen.datarecovery.fragment.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.oblafen.datarecovery.base.BaseViewModel;

public class AllMainViewModel extends BaseViewModel {
    public AllMainViewModel(@NonNull Application application) {
        super(application);
    }
}
