/*
 * Reports a tapped autocomplete suggestion to the adapter's item click listener, passing the
 * stored entry that matches it.
 */
package com.huawei.smarthome.jalnero.view;

import android.view.View;

/**
 * 联想词点击监听
 *
 */
public final class SuggestionClickListener implements View.OnClickListener {

    public final SearchView.SearchAdapter holder;

    public final SearchView.AutoCompleteItem item;

    /**
     * 初始化构造函数
     *
     * @param holder 数据源
     * @param item   点击对象
     */
    public SuggestionClickListener(SearchView.SearchAdapter holder, SearchView.AutoCompleteItem item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        if (holder.itemClickListener != null) {
            if (item != null) {
                String city = this.item.city;
                String address = this.item.name;
                // The lookup key joins city and name with a hyphen, so city "A" and name "B" give
                // "A-B". The entry must have been stored under that same key.
                holder.itemClickListener.onResult(holder.itemsByKey.get(city + '-' + address));
            }
        }
    }
}
