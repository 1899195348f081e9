package com.huawei.uikit.hwsearchview.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SearchView;

public class HwSearchView extends SearchView {
    public HwSearchView(Context context) {
        super(context);
    }

    public HwSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HwSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Opens the search field and gives its text the focus, in touch mode too.
     */
    public boolean requestFocusInTouchMode() {
        setFocusableInTouchMode(true);
        setIconified(false);
        return requestFocus();
    }
}
