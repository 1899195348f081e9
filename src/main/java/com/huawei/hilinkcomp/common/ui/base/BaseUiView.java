/*
 * Contract for a page that shows or hides loading and supplies its context.
 */
package com.huawei.hilinkcomp.common.ui.base;

import android.content.Context;

/**
 * 页面回调接口
 */
public interface BaseUiView {
    /**
     * 关闭loading
     */
    void dismissLoading();

    Context getContext();

    /**
     * 显示loading
     */
    void showLoading();
}
