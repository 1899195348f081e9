/*
 * Orders autocomplete suggestions: larger startIndex first, then smaller matchIndex, then shorter
 * name.
 */
package com.huawei.smarthome.jalnero.view;

import android.text.TextUtils;

import java.util.Comparator;

/**
 * AutoCompleteItem比较器
 *
 */
public final class SuggestionComparator implements Comparator<SearchView.AutoCompleteItem> {
    /**
     * 比较两个联想项
     *
     * @param object       AutoCompleteItem对象
     * @param otherObject  AutoCompleteItem对象
     * @return 比较结果
     */
    @Override
    public int compare(SearchView.AutoCompleteItem object, SearchView.AutoCompleteItem otherObject) {
        int result = 0;
        // If either item is null, the pair compares as equal.
        if (object != null && otherObject != null) {
            // The reversed subtraction sorts in descending order: startIndex 5 against 2 gives -3,
            // so the first item goes first.
            result = otherObject.startIndex - object.startIndex;
            if (result == 0) {
                result = object.matchIndex - otherObject.matchIndex;
                // Name length breaks the tie only when both names are non-empty. Otherwise the
                // matchIndex difference, here zero, is returned.
                if (result == 0 && !TextUtils.isEmpty(object.name) && !TextUtils.isEmpty(otherObject.name)) {
                    return object.name.length() - otherObject.name.length();
                }
                result = object.matchIndex - otherObject.matchIndex;
            }
        }
        return result;
    }
}
