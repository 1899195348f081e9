package com.huawei.smarthome.content.speaker.business.member.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.business.member.bean.TipBean;

import java.util.List;

/**
 * Notice area of the music settings page: one line per tip, showing its content. A tap on a line
 * hands that tip to the item click listener.
 */
public class TipView extends LinearLayout {
    private OnItemClickListener mOnItemClickListener;

    public TipView(Context context) {
        this(context, null);
    }

    public TipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /**
     * Receives the tapped tip.
     */
    public interface OnItemClickListener {
        void onItemClick(TipBean item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Replaces the shown tips; null entries are skipped.
     *
     * @param tipList tips to show
     */
    public void setTipList(List<TipBean> tipList) {
        removeAllViews();
        if (tipList == null) {
            return;
        }
        for (TipBean tip : tipList) {
            if (tip == null) {
                continue;
            }
            TextView line = new TextView(getContext());
            line.setText(tip.getContent());
            line.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(tip);
                }
                ViewClickInstrumentation.clickOnView(view);
            });
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
