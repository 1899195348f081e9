/*
 * Account-page variant of the sub tab that only replaces the inflated layout through getlayoutRes.
 * Because the parent finds the tab widget by R.id.hwsubtab, that layout must also provide that id.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.huawei.vmallsdk.uikit.R;

/**
 * 帐号首页的子Tab
 */
public class CommonSubTabAccountView extends CommonSubTab {
    public CommonSubTabAccountView(Context context) {
        super(context);
    }

    public CommonSubTabAccountView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonSubTabAccountView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getlayoutRes() {
        return R.layout.common_sub_tab_layout_account;
    }
}
