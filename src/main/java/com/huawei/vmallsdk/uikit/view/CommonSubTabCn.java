/*
 * Sub tab that inflates common_sub_tab_layout_cn through getlayoutRes. Everything else, including
 * flag handling and badge logic, is inherited, and the layout must contain an R.id.hwsubtab
 * widget.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.vmallsdk.uikit.R;

/**
 * CommonSubTabCn
 *
 */
public class CommonSubTabCn extends CommonSubTab {

    public CommonSubTabCn(Context context) {
        super(context);
    }


    public CommonSubTabCn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    public CommonSubTabCn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getlayoutRes() {
        return R.layout.common_sub_tab_layout_cn;
    }
}
