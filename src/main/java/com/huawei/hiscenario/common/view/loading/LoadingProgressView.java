/*
 * Image view whose only constructor passes a null context to its superclass and whose visibility
 * setter just hands the value upward.
 */
package com.huawei.hiscenario.common.view.loading;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 加载进度控件
 */
public class LoadingProgressView extends AppCompatImageView {

    protected LoadingProgressView() {
        super(null);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }
}
