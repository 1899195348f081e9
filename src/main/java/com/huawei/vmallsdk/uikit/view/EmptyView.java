/*
 * A plain View that can be registered wherever a LoadStateListener is expected; it draws nothing
 * of its own.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cafebabe.BaseViewHolder2;
import cafebabe.LoadStateListener;

public class EmptyView extends View implements LoadStateListener
{
    public EmptyView(Context context)
    {
        super(context);
    }
    
    public EmptyView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
    }
    
    public EmptyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }
    
    /**
     * All three load callbacks are empty, so binding a cell to this view changes nothing on it.
     */
    @Override
    public void onLoadFailed(BaseViewHolder2 cell)
    {
    }
    
    @Override
    public void onLoadFinished(BaseViewHolder2 cell)
    {
    }
    
    @Override
    public void onLoadStarted2(BaseViewHolder2 cell)
    {
    }
}
