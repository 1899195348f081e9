/*
 * Provides a clickable hot-search tag that inflates a text and hot-icon layout into itself. Its
 * text comes later from setButtonContent. A tap on the tag row passes the stored text and the
 * tag's position to the registered listener, and nothing happens if no listener is set.
 */
package com.huawei.hiscenario.discovery.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwimageview.widget.HwImageView;
import com.huawei.uikit.hwtextview.widget.HwTextView;

/**
 * Hot search words view
 *
 */
public final class HotSearchTagView extends RelativeLayout {
    public final HwTextView contentText;

    public String buttonContent;

    public int position;

    public OnHotTagClickListener clickListener;

    public HotSearchTagView(Context context, int position) {
        // The chain passes position through as viewType, and the three-argument overload drops
        // style. The position field is assigned only here, after the chain returns, so it stays 0
        // when the other constructors are called directly.
        this(context, position, 0);
        this.position = position;
    }

    public HotSearchTagView(Context context, int position, int style) {
        this(context, position, null);
    }

    /**
     * Because inflate is given this view as its root, it attaches the layout and returns this view
     * itself, so view below refers to the tag view.
     */
    public HotSearchTagView(Context context, int viewType, Object extra) {
        super(context, null, -1);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_layout_view_hot_search, this);
        LinearLayout llSearchTag = view.findViewById(R.id.ll_search_tag);
        contentText = view.findViewById(R.id.tv_hot_content);
        HwImageView iconView = view.findViewById(R.id.iv_hot);

        // Only view types 0, 1 and 2 show the hot icon with its accessibility description. Through
        // the chained constructors, this means the first three tags.
        if (viewType == 0 || viewType == 1 || viewType == 2) {
            iconView.setVisibility(VISIBLE);
            iconView.setContentDescription(context.getString(R.string.hiscenario_hot_search_words));
            LinearLayout.LayoutParams hotContentParam = (LinearLayout.LayoutParams) contentText.getLayoutParams();
            hotContentParam.rightMargin = 0;
            view.setLayoutParams(hotContentParam);
        }
        // buttonContent is still null at this point, so the text stays as the layout defines it
        // until setButtonContent is called.
        contentText.setText(buttonContent);
        llSearchTag.setOnClickListener(this::onViewClick);
    }

    public void setButtonClickListener(OnHotTagClickListener hotTagClickListener) {
        this.clickListener = hotTagClickListener;
    }

    public void setButtonContent(String content) {
        this.buttonContent = content;
        // A null or empty content still replaces buttonContent, and so the click report, but
        // leaves the displayed text unchanged.
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(buttonContent);
        }
    }

    private void onViewClick(View view) {
        if (clickListener != null) {
            clickListener.onTagClick(buttonContent, position);
        }
    }

    /**
     * HotSearchTagView hot key click event callback
     */
    public interface OnHotTagClickListener {
        void onTagClick(String content, int position);
    }
}
