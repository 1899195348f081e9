/*
 * Placeholder cell view that shows one large blue number and logs each load callback without
 * binding any cell data. Its size is fixed at 600 by 400 px whatever the parent allows, and clicks
 * do nothing.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cafebabe.AppLog;
import cafebabe.BaseViewHolder2;
import cafebabe.LoadStateListener;

import com.huawei.vmallsdk.uikit.R;

public class ProductTestView extends RelativeLayout implements LoadStateListener, View.OnClickListener {
    public ProductTestView(Context context) {
        super(context);
        initView(context);
    }

    public ProductTestView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProductTestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        AppLog.info("ProductTestView", "initView this:"+this);
        addDemoTextView(context);
    }

    /**
     * Each load callback only writes a log line; cellInfo is never read.
     */
    @Override
    public void onLoadStarted2(BaseViewHolder2 cellInfo) {
        AppLog.info("ProductTestView", "cellInited  ");

    }

    public void addDemoTextView(Context context) {
        TextView textView = new TextView(context);
        textView.setTextSize(20);
        textView.setTextColor(getResources().getColor(R.color.about_blue));
        // A number from 0 to 99999 derived from the creation time, so separate instances usually
        // show different values; e.g. 1000 ms gives 8000 % 100000 = 8000.
        textView.setText("" + System.currentTimeMillis() * 8 % 100000);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = 100;
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        addView(textView, layoutParams);
    }
    @Override
    public void onLoadFinished(BaseViewHolder2 cellInfo) {
        AppLog.info("ProductTestView", "postUnBindView  ");
    }

    @Override
    public void onLoadFailed(BaseViewHolder2 cellInfo) {
        AppLog.info("ProductTestView", "postBindView  ");
    }

    @Override
    public void onClick(View v) {
        // doNothing
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the children are measured, then this view's own size is overridden
        // to 600 x 400 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(600,400);
    }

}
