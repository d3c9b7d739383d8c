/*
 * Concrete BaseActivity whose binding and view-model hooks both return null; subclasses here set
 * their layout with setContentView instead.
 */
package com.library.base;

import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

public class BaseActivityKotlinToJava extends BaseActivity {

    @Override
    @NotNull
    public ViewBinding getLayoutId() {
        return null;
    }

    @Override
    public BaseViewModel<?> getmViewModel() {
        return null;
    }
}
