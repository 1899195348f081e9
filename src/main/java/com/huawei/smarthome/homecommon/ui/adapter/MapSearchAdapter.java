/*
 * Shows map search results as a single-choice list, each row with a name, an address and a radio
 * button. Tapping a row's click area records the new selectedPosition and whether it changed
 * (fromClick), then refreshes all rows. Rebinding checks the selected row's radio, whose change
 * callback reports the place to OnPoiSelectedListener and clears fromClick. setData and clear
 * reset the selection to the first row. Each row's accessibility delegate reports it as selected,
 * or as checkable but unchecked.
 */
package com.huawei.smarthome.homecommon.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.PetalSiteEntity;
import com.huawei.smarthome.homecommon.R;
import com.huawei.uikit.phone.hwradiobutton.widget.HwRadioButton;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图搜索上拉列表Adapter
 *
 */
public class MapSearchAdapter extends RecyclerView.Adapter<MapSearchAdapter.ItemViewHolder2> {

    public static final String TAG = MapSearchAdapter.class.getSimpleName();

    public Context context;

    public List<PetalSiteEntity> poiList;

    /**
     * Index into poiList of the checked row. It starts at 0 and is reset to 0 whenever the data is
     * replaced or cleared.
     */
    public int selectedPosition;

    /**
     * True between a tap that moved the selection and the radio callback that reports it. The
     * callback passes the value on and sets it back to false.
     */
    public boolean fromClick;

    public MapSearchAdapter.OnPoiSelectedListener poiSelectedListener;

    public MapSearchAdapter(Context context) {
        // With a null context the list is never created, so clear and setData only log and
        // getItemCount reports 0.
        if (context == null) {
            LogUtil4.errorWithFile(true, TAG, "MapSearchAdapter: context is null");
            return;
        }
        this.context = context;
        poiList = new ArrayList<>();
    }

    public void clear() {
        if (poiList == null) {
            LogUtil4.errorWithFile(true, TAG, "clear: mPoiList is null");
            return;
        }
        poiList.clear();
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public interface OnPoiSelectedListener {
        void onPoiSelected(PetalSiteEntity poi, boolean fromClick, int selectedPosition);
    }

    @NonNull
    @Override
    public MapSearchAdapter.ItemViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_map_search, parent, false);
        return new ItemViewHolder2(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MapSearchAdapter.ItemViewHolder2 holder, final int position) {
        if (poiList == null || position < 0 || position >= poiList.size()) {
            LogUtil4.errorWithFile(true, TAG, "onBindViewHolder: position is error");
            return;
        }
        // 显示数据
        final PetalSiteEntity poiItem = poiList.get(position);
        if (poiItem == null) {
            LogUtil4.errorWithFile(true, TAG, "onBindViewHolder: poiItem is null");
            return;
        }
        holder.mainText.setText(poiItem.getName());
        holder.subText.setText(buildAddress(poiItem));

        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected gives fromClick false. The full refresh
                // rebinds every row, so the old radio is unchecked and the new one checked.
                fromClick = selectedPosition != position;
                selectedPosition = position;
                notifyDataSetChanged();
                ViewClickInstrumentation.clickOnView(v);
            }
        });
        // The listener is set before setChecked below, so a check made during binding reports the
        // current item. For example, after setData, binding row 0 checks its radio and, if the
        // radio was unchecked, reports that row with fromClick false.
        holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @HAInstrumented
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking also fires this callback but is ignored; only a row turning checked
                // is reported.
                if (isChecked && poiSelectedListener != null) {
                    poiSelectedListener.onPoiSelected(poiItem, fromClick, selectedPosition);
                    fromClick = false;
                }
                ViewClickInstrumentation.clickOnView(buttonView);
            }
        });
        if (selectedPosition == position) {
            holder.radioButton.setChecked(true);
            holder.itemView.setAccessibilityDelegate(createSelectedDelegate(true));
        } else {
            holder.radioButton.setChecked(false);
            holder.itemView.setAccessibilityDelegate(createSelectedDelegate(false));
        }
        // The last row hides its divider, so the list ends without a trailing line.
        if (position == poiList.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置是否选中item的无障碍标签
     *
     * @param isSelected 是否选中item
     * @return 无障碍标签
     */
    private static View.AccessibilityDelegate createSelectedDelegate(final boolean isSelected) {
        // A new delegate is made on every bind and captures the selection state at that moment.
        return new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    LogUtil4.warnWithFile(true, TAG, "selectedAnnounce info is null");
                    return;
                }
                if (isSelected) {
                    info.setSelected(true);
                } else {
                    info.setCheckable(true);
                    info.setChecked(false);
                }
            }
        };
    }

    @Override
    public int getItemCount() {
        return poiList == null ? 0 : poiList.size();
    }

    /**
     * 设置列表数据
     *
     * @param poiList 列表数据
     */
    public void setData(List<PetalSiteEntity> poiList) {
        // Null input leaves the current list unchanged. Otherwise the items are copied into the
        // adapter's own list, so later edits to the argument do not affect it.
        if (poiList == null) {
            LogUtil4.errorWithFile(true, TAG, "setData: poiList is null");
            return;
        }
        if (this.poiList == null) {
            LogUtil4.errorWithFile(true, TAG, "setData: mPoiList is null");
            return;
        }
        this.poiList.clear();
        selectedPosition = 0;
        this.poiList.addAll(poiList);
        notifyDataSetChanged();
    }

    public void setOnPoiSelectedListener(MapSearchAdapter.OnPoiSelectedListener listener) {
        poiSelectedListener = listener;
    }

    /**
     * Joins the sub-admin area, tertiary area and name with no separators, treating empty or
     * missing parts as empty. For example, "DistrictA", null and "Cafe" give "DistrictACafe". With
     * no address detail it returns the formatted address instead.
     */
    public final String buildAddress(PetalSiteEntity poiItem) {
        PetalSiteEntity.AddressDetail addressDetail = poiItem.getAddress();
        if (addressDetail == null) {
            LogUtil4.warnWithFile(true, TAG, "buildAddress addressDetail is null");
            return poiItem.getFormatAddress();
        }
        String subAdmin = addressDetail.getSubAdminArea();
        String tertiaryAdmin = addressDetail.getTertiaryAdminArea();
        subAdmin = TextUtils.isEmpty(subAdmin) ? "" : subAdmin;
        tertiaryAdmin = TextUtils.isEmpty(tertiaryAdmin) ? "" : tertiaryAdmin;
        return subAdmin + tertiaryAdmin + poiItem.getName();
    }

    /**
     * 定义itemViewHolder2类
     */
    public static class ItemViewHolder2 extends RecyclerView.ViewHolder {

        public HwTextView mainText;
        public HwTextView subText;
        public HwRadioButton radioButton;
        public View clickArea;
        public View divider;

        public ItemViewHolder2(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * Looks up each child view by its layout id; a null itemView leaves all fields null.
         */
        private void initView(View itemView) {
            if (itemView == null) {
                return;
            }
            mainText = itemView.findViewById(R.id.main_text_item_map);
            subText = itemView.findViewById(R.id.sub_text_item_map);
            radioButton = itemView.findViewById(R.id.select_item_map);
            clickArea = itemView.findViewById(R.id.click_item_map);
            divider = itemView.findViewById(R.id.poi_search_item_divider);
        }
    }
}
