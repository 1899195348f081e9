/*
 * A FrameLayout that shows the contents of the prd_more_progress layout, which each constructor
 * inflates into it. Its three load callbacks only write an info log line under the MoreDataView
 * tag and change nothing on the view.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import cafebabe.AppLog;
import cafebabe.BaseViewHolder2;
import cafebabe.LoadStateListener;

import com.huawei.vmallsdk.uikit.R;

public class MoreDataView extends FrameLayout implements LoadStateListener
{
    public MoreDataView(Context context)
    {
        super(context);
        initView();
    }
    
    public MoreDataView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }
    
    public MoreDataView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }
    
    private void initView()
    {
        // Inflating with this view as the root attaches the layout's views as children of the
        // frame, so no addView call is needed.
        View.inflate(this.getContext(), R.layout.prd_more_progress, this);
    }
    
    @Override
    public void onLoadFailed(BaseViewHolder2 cell)
    {
        AppLog.info("MoreDataView", "postBindView");
    }
    
    @Override
    public void onLoadFinished(BaseViewHolder2 cell)
    {
        AppLog.info("MoreDataView", "postUnBindView");
    }
    
    @Override
    public void onLoadStarted2(BaseViewHolder2 cell)
    {
        AppLog.info("MoreDataView", "cellInited");
    }
}
