/*
 * Same category floor header, inflated from the item_layout_header_view_cn layout, which it picks
 * by overriding getlayoutResId. All binding, margins, image loading and click reporting are
 * inherited unchanged.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.vmallsdk.uikit.R;

/**
 * 分类楼层标题
 */
public class CategoryHeaderViewCn extends CategoryHeaderView {

    public CategoryHeaderViewCn(Context context) {
        super(context);
    }

    public CategoryHeaderViewCn(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryHeaderViewCn(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getlayoutResId() {
        return R.layout.item_layout_header_view_cn;
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // The parent already sends the click report and opens the more route for tv_more.
        super.onClick(v);
        ViewClickInstrumentation.clickOnView(v);
    }
}
