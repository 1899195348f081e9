/*
 * Answers data binding lookups for this module and hands three other mappers to the runtime
 * through collectDependencies. Both getDataBinder overloads consult an empty layout table, so
 * SparseIntArray.get yields 0 for every layout id, the tag check is skipped and null comes back.
 * getLayoutId likewise answers 0 for every tag. convertBrIdToString reads a separate 25-entry
 * id-to-name table in InnerBrLookup.
 */
package com.huawei.hiscenario.smarthome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * DataBinderMapper 具体实现类，DataBindingUtil.setContentView加载布局时会通过DataBinderMapper找到对应的ViewDataBinding
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Built with capacity 0 and never filled, so any lookup returns the default 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three mappers added below, and each call creates fresh instances.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.huawei.hiscenario.core.DataBinderMapperImpl());
        result.add(new com.huawei.hiscenario.service.DataBinderMapperImpl());
        return result;
    }

    @Override
    public String convertBrIdToString(int id) {
        // SparseArray.get returns null for ids outside 0 to 24; for example, id 14 yields name.
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * @param bindingComponent DataBinding的扩展组件
     * @param view 原始根布局
     * @param layoutId 原始根布局id
     * @return ViewDataBinding
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Only a positive stored value triggers the tag check; with the table empty the value is
        // always 0, and the method falls through to null.
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view.getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check avoids unboxing a missing entry, which would throw NullPointerException,
        // so absent tags map to 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * @param bindingComponent DataBinding的扩展组件
     * @param view 原始根布局
     * @param layoutId 原始根布局id
     * @return ViewDataBinding
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Returning early keeps view[0] from throwing on an empty or null array.
        if (view == null || view.length == 0) {
            return null;
        }
        if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    public static class InnerBrLookup {

        /**
         * Capacity 25 fits the keys 0 to 24 added below without growth.
         */
        static final SparseArray<String> sKeys = new SparseArray<>(25);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "actionDesc");
            sKeys.put(2, "cardInfo");
            sKeys.put(3, "data");
            sKeys.put(4, "duration");
            sKeys.put(5, "dynamicText");
            sKeys.put(6, "eventDesc");
            sKeys.put(7, "executeStatus");
            sKeys.put(8, "lastModifiedDate");
            sKeys.put(9, "mineCardLogo");
            sKeys.put(10, "mineCardTitle");
            sKeys.put(11, "mineCardToggle");
            sKeys.put(12, "mineCardType");
            sKeys.put(13, "mixedCard");
            sKeys.put(14, "name");
            sKeys.put(15, "newCard");
            sKeys.put(16, "playing");
            sKeys.put(17, "progress");
            sKeys.put(18, "record");
            sKeys.put(19, "selected");
            sKeys.put(20, "selectedBean");
            sKeys.put(21, "showFlag");
            sKeys.put(22, "textStatus");
            sKeys.put(23, "time");
            sKeys.put(24, "vm");
        }

        /**
         * The private constructor keeps this holder from being instantiated outside its class.
         */
        private InnerBrLookup() {}
    }

    public static class InnerLayoutIdLookup {
        /**
         * This map is empty and never written here, so get returns null for every tag.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<>(0);

        private InnerLayoutIdLookup() {}
    }

}
