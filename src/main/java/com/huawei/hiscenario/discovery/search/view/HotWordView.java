/*
 * Provides a clickable hot word capsule made of an optional remote icon and a text label, inflated
 * into this layout. setButtonContent stores and shows the word, and setImageIcon loads or hides
 * the icon. A tap on the capsule row sends the stored word and the position to the listener, if
 * one is set.
 */
package com.huawei.hiscenario.discovery.search.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.GlideUtils;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public final class HotWordView extends RelativeLayout {
    public final HwTextView contentText;

    public final ImageView iconView;

    public String buttonContent;

    public int position;

    public OnHotWordClickListener clickListener;

    /**
     * contentText is given the still-null buttonContent here; the real word arrives through
     * setButtonContent.
     */
    public HotWordView(Context context) {
        super(context, null, -1);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_discovery_search_hot_words_view, this);
        LinearLayout llSearchTag = view.findViewById(R.id.discovery_search_tag);
        contentText = view.findViewById(R.id.dis_tv_hot_content);
        iconView = view.findViewById(R.id.iv_hot);
        contentText.setText(buttonContent);
        llSearchTag.setOnClickListener(this::onViewClick);

    }

    /**
     * The position field is set only after the chain returns, and the style argument of the
     * three-argument overload is not used.
     */
    public HotWordView(Context context, int position) {
        this(context, position, 0);
        this.position = position;
    }

    public HotWordView(Context context, int position, int style) {
        this(context);
    }

    public void setButtonClickListener(OnHotWordClickListener hotWordClickListener) {
        this.clickListener = hotWordClickListener;
    }

    /**
     * Empty content updates the field, and therefore what a click reports, but keeps the text
     * currently shown.
     */
    public void setButtonContent(String content) {
        this.buttonContent = content;
        if (!TextUtils.isEmpty(content)) {
            contentText.setText(buttonContent);
        }
    }

    /**
     * An empty or null URL hides the icon with GONE, which also removes the space it takes.
     * Otherwise Glide shows the placeholder drawable until the image loads.
     */
    public void setImageIcon(String iconUrl) {
        if (!TextUtils.isEmpty(iconUrl)) {
            GlideUtils.loadWithPlaceholder(iconUrl, iconView,
                R.drawable.hiscenario_ic_discovery_placeholder_full);
            iconView.setVisibility(VISIBLE);
        } else {
            iconView.setVisibility(GONE);
        }
    }

    private void onViewClick(View view) {
        if (clickListener != null) {
            clickListener.onClick(buttonContent, position);
        }
    }

    public interface OnHotWordClickListener {
        void onClick(String content, int position);
    }
}
