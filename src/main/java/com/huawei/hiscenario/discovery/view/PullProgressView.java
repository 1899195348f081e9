/*
 * Layout that fills itself with the hiscenario_pull_progress_bar layout at construction.
 */
package com.huawei.hiscenario.discovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;

public class PullProgressView extends RelativeLayout {
    public PullProgressView(Context context) {
        this(context, null);
    }

    public PullProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * All constructors chain here, so the layout is inflated exactly once per instance whichever
     * constructor runs. The inflated views become children of this RelativeLayout.
     */
    public PullProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.hiscenario_pull_progress_bar, this);
    }
}
