/*
 * Supplies rows for a list of language or country names, each drawn as a LanguageItemView. getView
 * reuses recycled item views, sets the name, and chooses corner and divider styling from the row's
 * place in the list. For the language type it dims row 0 when the system language is unsupported.
 * setData replaces the backing list and notifies the list so it redraws.
 */
package com.huawei.smarthome.mine.language.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cafebabe.AppGlobals;

import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.view.LanguageItemView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description: 语言列表 adapter</p>
 */
public class LanguageListAdapter extends BaseAdapter {
    /**
     * Never null after setData, which replaces a null argument with an empty list.
     */
    public List<String> data = new ArrayList<>(100);

    /**
     * 禁用置灰项的不透明度
     */
    public float dimAlpha = 0.38f;

    /**
     * adapter type
     */
    public enum AdapterType {
        ADAPTER_TYPE_LANGUAGE,
        ADAPTER_TYPE_COUNTRY
    }

    public AdapterType adapterType;

    public LanguageListAdapter(Context context, AdapterType adapterType) {
        this.adapterType = adapterType;
    }

    @Override
    public int getCount() {
        return (data == null) ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public String getItem(int position) {
        // Returns null for a position past the end instead of throwing.
        if (data == null || position >= data.size()) {
            return null;
        }
        return data.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        LanguageItemView itemView;
        if (v == null) {
            itemView = new LanguageItemView(AppGlobals.getAppContext());
            v = itemView;
        } else if (v instanceof LanguageItemView) {
            itemView =  (LanguageItemView) v;
        } else {
            // A recycled view of another type is returned unchanged, without any binding.
            return v;
        }

        if (data != null && data.size() > position) {
            itemView.setItemName(data.get(position));
            bindCornerStyle(itemView, position);
        }

        // Alpha is set on both branches because a reused view keeps the alpha of the row it showed
        // before.
        if (adapterType == AdapterType.ADAPTER_TYPE_LANGUAGE && !CustCommUtil.isSystemLanguageSupported()
            && position == 0) {
            v.setAlpha(dimAlpha);
        } else {
            v.setAlpha(1.0f);
        }
        return v;
    }

    public final void bindCornerStyle(LanguageItemView itemView, int position) {
        if (itemView == null) {
            return;
        }
        itemView.resetBackground();
        // The last row hides its divider. A single row gets rounded top and bottom corners, row 0
        // gets top corners, the last row gets bottom corners, and the rest stay plain. Example:
        // with 3 rows, row 0 has top corners and a divider, and row 2 has bottom corners and no
        // divider.
        if (position == data.size() - 1) {
            itemView.setDividerVisible(false);
            itemView.setCardViewBottomCornerStyle();
        } else {
            itemView.setDividerVisible(true);
        }
        if (data.size() == 1) {
            itemView.setCardViewTopAndBottomCornerStyle();
        } else if (position == 0) {
            itemView.setCardViewTopCornerStyle();
        } else if (position == data.size() - 1) {
            itemView.setCardViewBottomCornerStyle();
        } else {
            itemView.resetBackground();
        }
    }

    /**
     * 设置数据
     *
     * @param data data
     */
    public void setData(List<String> data) {
        if (data == null) {
            this.data = new ArrayList<>(100);
        } else {
            this.data = data;
        }
        notifyDataSetChanged();
    }
}
