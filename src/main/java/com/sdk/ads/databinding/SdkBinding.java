package com.sdk.ads.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the SDK's bindings share: their layouts bind no variables, so there is nothing to execute.
 */
abstract class SdkBinding extends ViewDataBinding {

    SdkBinding(DataBindingComponent bindingComponent, View root) {
        // 0 local fields means nothing observable is tracked, so onFieldChange never sees a
        // change.
        super(bindingComponent, root, 0);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // false tells the caller that no variable of that id exists in these layouts.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
