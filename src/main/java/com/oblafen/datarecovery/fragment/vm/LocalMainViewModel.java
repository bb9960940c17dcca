/*
 * Holds four observable file lists, for videos, documents, other files and photos, so fragments
 * that get this view model from the same owner share one set of results. Each list has no value
 * until something sets one, and observers such as OtherFragment react to each new value.
 */
package com.oblafen.datarecovery.fragment.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.oblafen.datarecovery.base.BaseViewModel;
import com.oblafen.datarecovery.bean.FileInfo;

import java.util.List;

public class LocalMainViewModel extends BaseViewModel {
    // UI model
    public final MutableLiveData<List<FileInfo>> videoFiles = new MutableLiveData<>();
    public final MutableLiveData<List<FileInfo>> docFiles = new MutableLiveData<>();
    public final MutableLiveData<List<FileInfo>> otherFiles = new MutableLiveData<>();
    public final MutableLiveData<List<FileInfo>> photoFiles = new MutableLiveData<>();

    public LocalMainViewModel(@NonNull Application application) {
        super(application);
    }
}
