/*
 * Fixes the lifecycle order for subclasses. onCreateView inflates getLayoutResource into mBinding;
 * onViewCreated registers with EventBus if asked and then calls initView; onDestroyView
 * unregisters. Because register and unregister each ask isBindEventBusHere again, it must return
 * the same value every time. Events reach subclasses only through onEventComing, and null events
 * are dropped.
 */
package com.oblafen.datarecovery.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.oblafen.datarecovery.bean.EventCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Base for data-binding fragments: inflates the layout into mBinding, then calls initView, and
 * registers with EventBus while the view exists when isBindEventBusHere returns true.
 */
public abstract class BaseFragment<T extends ViewDataBinding> extends Fragment {

    public T mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResource(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration comes before initView, so events posted while initView runs already reach
        // this fragment.
        if (isBindEventBusHere()) {
            EventBus.getDefault().register(this);
        }
        initView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isBindEventBusHere()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe
    public void onEventMainThread(EventCenter eventCenter) {
        if (eventCenter != null) {
            onEventComing(eventCenter);
        }
    }

    /**
     * Returns null while the fragment is not attached, just as getActivity does.
     */
    public FragmentActivity getHolderActivity() {
        return getActivity();
    }

    public abstract int getLayoutResource();

    public abstract void initView();

    protected abstract boolean isBindEventBusHere();

    protected abstract void onEventComing(EventCenter eventCenter);
}
