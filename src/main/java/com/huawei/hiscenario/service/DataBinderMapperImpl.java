/*
 * Supplies androidx data binding with this module's layout and property-id tables, and neither
 * table registers any layouts. Because the layout lookups are empty, both getDataBinder overloads
 * return null and getLayoutId returns 0 for every tag. collectDependencies lists the androidx
 * base-adapters mapper as its one dependency, and convertBrIdToString reads names from the
 * InnerBrLookup table.
 */
package com.huawei.hiscenario.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Empty, so SparseIntArray.get returns its default of 0 for every layoutId passed in.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 1 fits the one dependency added next.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get yields null for any id without an entry, so ids below 0 or above 12 come
        // back as null.
        return InnerBrLookup.sKeys.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // With an empty lookup localizedLayoutId is always 0, so this returns null and the tag exception cannot
        // be reached.
        if (localizedLayoutId <= 0 || view.getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map is empty, so num is null for every tag, and checking it before unboxing keeps
        // that case from throwing a NullPointerException.
        Integer num = InnerLayoutIdLookup.sKeys.get(tag);
        return num != null ? num : 0;
    }

    public static class InnerBrLookup {
        /**
         * A capacity of 13 matches the entries put below: _all at 0, then twelve names in
         * character order at 1 to 12.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(13);

        private InnerBrLookup() {
        }

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "actionDesc");
            sKeys.put(2, "dynamicText");
            sKeys.put(3, "eventDesc");
            sKeys.put(4, "executeStatus");
            sKeys.put(5, "mineCardLogo");
            sKeys.put(6, "mineCardTitle");
            sKeys.put(7, "mineCardToggle");
            sKeys.put(8, "mineCardType");
            sKeys.put(9, "mixedCard");
            sKeys.put(10, "newCard");
            sKeys.put(11, "showFlag");
            sKeys.put(12, "textStatus");
        }
    }

    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] would be read.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0 || views[0].getTag() != null) {
            return null;
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }
}
