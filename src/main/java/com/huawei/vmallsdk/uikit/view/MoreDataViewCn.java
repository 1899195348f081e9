/*
 * Shows the footer state of a paged list as a progress bar plus a tip text, both driven by the
 * integer currentModel. Only onLoadFailed reacts to load callbacks: it copies the holder's
 * "hasMore" value into currentModel and redraws through refreshView. The start and finish
 * callbacks do nothing.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.AppLog;
import cafebabe.BaseViewHolder2;
import cafebabe.LoadStateListener;

import com.huawei.vmallsdk.framework.view.base.VmallProgressBar;
import com.huawei.vmallsdk.uikit.R;

public class MoreDataViewCn extends FrameLayout implements LoadStateListener {
    /**
     * 当前加载状态，初始值为0
     */
    public int currentModel = 0;

    /**
     * 布局等
     */
    public VmallProgressBar progressBar;
    public TextView tipText;

    public MoreDataViewCn(Context context) {
        super(context);
        initView();
    }

    public MoreDataViewCn(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MoreDataViewCn(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so progressBar and tipText are set before any callback can
     * reach refreshView.
     */
    private void initView() {
        // 加载prd_more_progress_cn布局
        inflate(getContext(), R.layout.prd_more_progress_cn, this);

        progressBar = findViewById(R.id.progressbar);
        tipText = findViewById(R.id.txt);
    }

    @Override
    public void onLoadStarted2(BaseViewHolder2 holder) {
    }

    @Override
    public void onLoadFinished(BaseViewHolder2 holder) {
    }

    @Override
    public void onLoadFailed(BaseViewHolder2 holder) {
        // A null holder leaves both the state and the views unchanged.
        if (holder == null) {
            return;
        }
        // Any value is stored as is and refreshView decides what it means, so an out-of-range
        // value is kept and getCurrentModel returns it.
        currentModel = holder.getInt("hasMore");
        refreshView();
    }

    // -1 全部隐藏，0 加载中，1 已加载完，2 加载失败
    public final void refreshView() {
        if (-1 == currentModel) {
            progressBar.setVisibility(GONE);
            tipText.setVisibility(GONE);
        } else if (currentModel == 0) {
            progressBar.setVisibility(VISIBLE);
            tipText.setVisibility(VISIBLE);
            tipText.setText(R.string.txt_load_more);
        } else if (1 == currentModel) {
            progressBar.setVisibility(GONE);
            tipText.setVisibility(VISIBLE);
            tipText.setText(R.string.txt_load_end);
        } else if (2 == currentModel) {
            progressBar.setVisibility(GONE);
            tipText.setVisibility(VISIBLE);
            tipText.setText(R.string.txt_load_failed);
        } else {
            // Values outside -1 to 2 only log, so both views keep whatever the previous state set.
            AppLog.info("MoreDataViewCn", "model error");
        }
    }

    public int getCurrentModel() {
        return currentModel;
    }
}
