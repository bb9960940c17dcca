/*
 * A plain AndroidViewModel base that holds the Application and is marked as a LifecycleObserver,
 * with no methods of its own.
 */
package com.oblafen.datarecovery.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;

public class BaseViewModel extends AndroidViewModel implements LifecycleObserver {

    public BaseViewModel(Application application) {
        super(application);
    }

}
