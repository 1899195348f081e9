/*
 * A view holder for the loading footer of the points list: a layout that holds a progress bar and
 * a text. Callers drive it through the setters. Each setter skips its view if the lookup found
 * nothing, so a layout without one of these views does not fail.
 */
package com.huawei.smarthome.score.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;
import com.huawei.uikit.phone.hwprogressbar.widget.HwProgressBar;

/**
 * 积分支出获取收入列表页脚
 */
public class ScorePaymentFooterViewHolder extends RecyclerView.ViewHolder
{
    public HwProgressBar loadingProgress;

    public View loadingLayout;

    public TextView loadingText;

    public ScorePaymentFooterViewHolder(@NonNull View itemView) {
        super(itemView);
        loadingLayout = itemView.findViewById(R.id.loading_layout);
        loadingProgress = itemView.findViewById(R.id.load_progress);
        loadingText = itemView.findViewById(R.id.loading_tv);
    }

    public void setLoadingLayoutClickListener(View.OnClickListener listener) {
        // A null listener is ignored and does not clear an existing one, so a listener stays until
        // it is replaced.
        if (loadingLayout != null && listener != null) {
            loadingLayout.setOnClickListener(listener);
        }
    }

    /**
     * Turning clickable off stops taps on the layout while keeping any listener that was set.
     */
    public void setLoadingLayoutClickable(boolean clickable) {
        if (loadingLayout != null) {
            loadingLayout.setClickable(clickable);
        }
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public void setLoadingLayoutVisibility(int visibility) {
        if (loadingLayout != null) {
            loadingLayout.setVisibility(visibility);
        }
    }

    /**
     * Shows or hides only the progress bar; the layout and text keep their own visibility.
     */
    public void setLoadingProgressVisibility(int visibility) {
        if (loadingProgress != null) {
            loadingProgress.setVisibility(visibility);
        }
    }

    public void setLoadingView(String text) {
        if (loadingText != null) {
            loadingText.setText(text);
        }
    }
}
