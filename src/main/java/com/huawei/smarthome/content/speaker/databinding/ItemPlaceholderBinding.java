package com.huawei.smarthome.content.speaker.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the item_placeholder skeleton layout, which declares no variables; the skeleton
 * holder only names it as its binding type.
 */
public abstract class ItemPlaceholderBinding extends ViewDataBinding {
    public ItemPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
