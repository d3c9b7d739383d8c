/*
 * Fragment base that runs dependency injection, fetches its view model and keeps a reference to
 * the hosting BaseActivity. onAttach records the host only when the context is a BaseActivity and
 * onDetach clears it, so getBaseActivity returns null outside that window or under any other host.
 * onCreate injects before super.onCreate and before getViewModel, so injected fields are already
 * set when the subclass supplies its view model.
 */
package com.library.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import dagger.android.support.AndroidSupportInjection;

public abstract class  BaseFragment<V extends BaseViewModel> extends Fragment {
    private BaseViewModel viewModel;
    private BaseActivity baseActivity;

    private void injectDependencies() {
        AndroidSupportInjection.inject(this);
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public abstract V getViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            baseActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        viewModel = getViewModel();
        setHasOptionsMenu(false);
    }

    @Override
    public void onDetach() {
        baseActivity = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
