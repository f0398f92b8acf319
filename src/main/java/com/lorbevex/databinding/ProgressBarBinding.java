package com.lorbevex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorbevex.view.model.ProgressBarViewModel;

/**
 * This is the abstract binding for R.layout.progress_bar; the progressBar variable drives the
 * root's visibility.
 */
public abstract class ProgressBarBinding extends ViewDataBinding {
    /**
     * The root is the only bound view, so the constructor takes no view arguments.
     */
    @Bindable
    protected ProgressBarViewModel mProgressBar;

    protected ProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setProgressBar(@Nullable ProgressBarViewModel progressBar);
}
