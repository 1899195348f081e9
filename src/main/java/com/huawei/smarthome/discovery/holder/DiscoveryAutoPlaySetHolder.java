/*
 * Holds the views of one autoplay option row: a name, a description, a radio button and a divider,
 * all looked up in the constructor. The setters let a caller fill the row, and each returns
 * quietly when its view was not found in the layout, so a row with a missing view still binds.
 */
package com.huawei.smarthome.discovery.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;

/**
 * 自动播放ViewHolder
 */
public class DiscoveryAutoPlaySetHolder extends RecyclerView.ViewHolder {
    public View rootView;
    public View dividerView;
    public TextView downloadTypeName;
    public TextView downloadTypeDescription;
    public RadioButton autoplayTypeItemSelector;
    public LinearLayout autoplayTypeLl;

    /**
     * 构造
     *
     * @param itemView itemView
     */
    public DiscoveryAutoPlaySetHolder(@NonNull View itemView) {
        super(itemView);
        autoplayTypeLl = itemView.findViewById(R.id.autoplay_type_ll);
        rootView = itemView.findViewById(R.id.autoplay_type_root);
        downloadTypeName = itemView.findViewById(R.id.autoplay_type);
        downloadTypeDescription = itemView.findViewById(R.id.autoplay_type_description);
        autoplayTypeItemSelector = itemView.findViewById(R.id.autoplay_type_item_selector);
        dividerView = itemView.findViewById(R.id.autoplay_type_item_divider);
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * The radio button only shows the state passed in; which row is selected is decided by the
     * caller.
     */
    public void setChecked(boolean isChecked) {
        if (autoplayTypeItemSelector != null) {
            autoplayTypeItemSelector.setChecked(isChecked);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden divider takes no space in the layout.
     */
    public void setDividerVisible(boolean isVisible) {
        if (dividerView == null) {
            return;
        }
        dividerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * Always makes the description visible, and a null or empty value sets "" so no text from a
     * recycled row remains.
     */
    public void setDownloadTypeDescription(String description) {
        if (downloadTypeDescription == null) {
            return;
        }
        downloadTypeDescription.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(description)) {
            downloadTypeDescription.setText(description);
        } else {
            downloadTypeDescription.setText("");
        }
    }

    /**
     * Works like setDownloadTypeDescription: the name is made visible, and a null or empty value
     * clears it to "".
     */
    public void setDownloadTypeName(String downloadType) {
        if (downloadTypeName == null) {
            return;
        }
        downloadTypeName.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(downloadType)) {
            downloadTypeName.setText(downloadType);
        } else {
            downloadTypeName.setText("");
        }
    }
}
