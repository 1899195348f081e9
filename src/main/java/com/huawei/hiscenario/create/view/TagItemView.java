/*
 * A single tag chip inflated from a layout. Clicking its text passes the stored tagText and
 * tagIndex to the listener and then reports the click to analytics.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public final class TagItemView extends RelativeLayout {
    public final HwTextView contentText;
    public OnTagClickListener buttonClickListener;

    /**
     * Set by the owner after construction; clicks report these values, not the text shown.
     */
    public String tagText;
    public int tagIndex;

    public TagItemView(Context context, int screenWidth) {
        super(context, null, -1);
        LayoutInflater.from(context).inflate(R.layout.hiscenario_layout_view_tag, this);
        contentText = (HwTextView) findViewById(R.id.button_content);
        contentText.setOnClickListener(v -> TagItemView.this.onButtonClick(v));
    }

    public void setButtonClickListener(OnTagClickListener listener) {
        this.buttonClickListener = listener;
    }

    @HAInstrumented
    private void onButtonClick(View v) {
        // With no listener set, the click is only reported to analytics.
        if (this.buttonClickListener != null) {
            buttonClickListener.onTagClick(tagText, tagIndex);
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    public interface OnTagClickListener {
        /**
         * Buttons click listener.
         *
         * @param title Button title.
         * @param index button position.
         */
        void onTagClick(String title, int index);
    }
}
