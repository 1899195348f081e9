/*
 * A single tag chip. It inflates its layout into itself, and bindTag stores a text and position. A
 * tap on the inner text view reports both to the one registered OnTagClickListener.
 */
package com.huawei.hiscenario.create.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * TagTextView view
 *
 */
public class TagTextView extends RelativeLayout {

    public HwTextView contentView;

    public String tagText;

    /**
     * The position passed back with the text on tap, as given to bindTag.
     */
    public int tagIndex;

    public OnTagClickListener clickListener;

    /**
     * TagTextView
     *
     * @param context context
     * @param attrs attrs
     * @param defStatus defStatus
     */
    public TagTextView(Context context, AttributeSet attrs, int defStatus) {
        super(context, attrs, defStatus);
        // Inflates directly into this layout, which becomes the parent of the inflated views, so
        // button_content can be found on the next line.
        LayoutInflater.from(context).inflate(R.layout.hiscenario_layout_view_tag, this);
        contentView = findViewById(R.id.button_content);
        contentView.setOnClickListener(this::onContentClick);
    }

    @HAInstrumented
    private void onContentClick(View view) {
        // With no listener set, a tap only reaches the analytics instrumentation.
        if (clickListener != null) {
            clickListener.onTagClick(tagText, tagIndex);
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * bind tag
     *
     * @param tagText tag text
     * @param index tag index
     */
    public void bindTag(String tagText, int index) {
        this.tagText = tagText;
        this.tagIndex = index;
        // tagText and tagIndex are updated even for null or empty text. In that case the view
        // keeps whatever text and size it showed before, so a tap reports a value different from
        // what is displayed.
        if (!TextUtils.isEmpty(tagText)) {
            contentView.setText(tagText);
            // A size in dip does not follow the system font scale, unlike sp.
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        }
    }

    /**
     * setButton ClickAction
     *
     * @param clickListener clickListener
     */
    public void setButtonClickListener(OnTagClickListener clickListener) {
        // Keeps only one listener and replaces any earlier one. Passing null stops tap callbacks.
        this.clickListener = clickListener;
    }

    /**
     * OnTagClickListener
     */
    public interface OnTagClickListener {
        /**
         * onTagClick
         *
         * @param tagText tagText
         * @param index index
         */
        void onTagClick(String tagText, int index);
    }
}
