/*
 * Text view that always reports having focus, and declares a click callback type that takes an
 * adapter, a view and a position.
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class MaqueeTextView extends HwTextView {
    public MaqueeTextView(@NonNull Context context) {
        super(context);
    }

    public MaqueeTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaqueeTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * TextView runs marquee scrolling only for a focused or selected view, so answering true lets
     * a marquee ellipsis scroll without the view holding real focus.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public interface OnItemClickListener {
        void onClick(BaseQuickAdapter adapter, View view, int position);
    }
}
