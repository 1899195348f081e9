/*
 * Lists city items in groups, where adjacent items sharing the same mKey form one group, and
 * decorates each row by its place in its group. Binding sets the name and a click handler, then
 * compares the item's key with its neighbours. The last row of a group hides its divider. First
 * and last rows show top or bottom padding. A one-row group whose key equals the current-city
 * string gets a location icon. Groups are found only among adjacent items, so equal keys must sit
 * next to each other. notifyCitySelected forwards a chosen name to listener when one is set.
 */
package com.huawei.smarthome.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CityItemClickListener;
import cafebabe.AppContext2;
import cafebabe.CityData;

import com.huawei.smarthome.R;

import java.util.List;

/**
 * 城市列表适配器，用于在 RecyclerView 中展示城市列表项
 */
public class CityListAdapter extends RecyclerView.Adapter {
    /**
     * Optional; notifyCitySelected does nothing while it is null.
     */
    public CitySelectListener listener;
    private Context mContext;
    public List<CityData.Section.Item> cities;
    public String hotCityLabel;
    public LinearLayoutManager layoutManager;

    /**
     * 构造函数，初始化城市列表适配器
     *
     * @param context 上下文对象，用于获取资源
     * @param cities 城市数据列表
     */
    public CityListAdapter(Context context, List<CityData.Section.Item> cities) {
        // With a null list, mContext and hotCityLabel stay null and getItemCount reports 0, so no
        // row is bound.
        if (cities == null) {
            return;
        }
        mContext = context;
        this.cities = cities;
        hotCityLabel = context.getString(R.string.hot_city);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.home_location_city_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mContext == null) {
            return;
        }
        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        String key;

        if (cities == null || position < 0 || position >= cities.size()) {
            return;
        }
        // mName is what is shown and passed to the click handler; mKey is used only for grouping.
        key = cities.get(position).mName;
        cityViewHolder.cityNameView.setText(key);
        cityViewHolder.itemView.setOnClickListener(new CityItemClickListener(this, key, position));

        // 判断当前位置是否是分组的第一项
        boolean isFirst = isFirstInGroup(position);

        // 判断当前位置是否是分组的最后一项
        boolean isLast = !(cities != null && !cities.isEmpty() && position >= 0 && position < cities.size() - 1
                && TextUtils.equals(cities.get(position + 1).mKey, cities.get(position).mKey));

        // 根据是否是最后一项来设置分割线的可见性
        cityViewHolder.mDivider.setVisibility(isLast ? View.GONE : View.VISIBLE);

        // 根据是第一项还是最后一项来设置顶部和底部的内边距可见性
        if (isFirst && !isLast) {
            cityViewHolder.topPadding.setVisibility(View.VISIBLE);
            cityViewHolder.bottomPadding.setVisibility(View.GONE);
        } else if (!isFirst && isLast) {
            cityViewHolder.topPadding.setVisibility(View.GONE);
            cityViewHolder.bottomPadding.setVisibility(View.VISIBLE);
        } else {
            // Cleared before the one-row check so a recycled view does not keep a location icon
            // from an earlier bind.
            cityViewHolder.cityNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            if (isFirst && isLast) {
                cityViewHolder.topPadding.setVisibility(View.VISIBLE);
                cityViewHolder.bottomPadding.setVisibility(View.VISIBLE);
                // Compares the group key with the localized current-city string, so the icon marks
                // the one-row group whose key is that label.
                if (TextUtils.equals(mContext.getResources().getString(R.string.current_city), cities.get(position).mKey)) {
                    // 设置当前城市显示图标
                    Drawable currentDrawable = mContext.getDrawable(R.drawable.public_gps);
                    // setCompoundDrawables draws with the drawable's own bounds, so the bounds are
                    // set first to a cs_18_dp pixel square. If the drawable is null, the name is
                    // shown without an icon.
                    int currentCityHeight = AppContext2.getDimensionPixelSize(R.dimen.cs_18_dp);
                    if (currentDrawable != null) {
                        currentDrawable.setBounds(0, 0, currentCityHeight, currentCityHeight);
                    }
                    cityViewHolder.cityNameView.setCompoundDrawables(currentDrawable, null, null, null);
                    cityViewHolder.cityNameView.setCompoundDrawablePadding(AppContext2.getDimensionPixelSize(R.dimen.cs_8_dp));
                }
            } else {
                cityViewHolder.topPadding.setVisibility(View.GONE);
                cityViewHolder.bottomPadding.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns true for position 0, for any out-of-range position and for a null or empty list.
     * Otherwise it returns whether the previous item's key differs. Keys A, A, B give true, false,
     * true.
     */
    public final boolean isFirstInGroup(int position) {
        if (!(cities != null && !cities.isEmpty())) {
            return true;
        }
        if (position <= 0 || position >= cities.size()) {
            return true;
        }
        return !TextUtils.equals(cities.get(position - 1).mKey, cities.get(position).mKey);
    }

    @Override
    public int getItemCount() {
        if (cities == null) {
            return 0;
        }
        return cities.size();
    }

    /**
     * 将选中的城市通知给监听器
     *
     * @param adapter 适配器
     * @param cityName 选中的城市名称
     */
    public static void notifyCitySelected(CityListAdapter adapter, String cityName) {
        CitySelectListener listener = adapter.listener;
        if (listener != null) {
            listener.onCitySelected(cityName);
        }
    }

    /**
     * 城市选择监听器接口，用于处理城市列表项选择事件
     */
    public interface CitySelectListener {
        /**
         * 当城市被选中时调用
         *
         * @param cityName 选中的城市名称
         */
        void onCitySelected(String cityName);
    }

    /**
     * 城市视图持有者类，缓存列表项中的各个视图
     */
    static final class CityViewHolder extends RecyclerView.ViewHolder {
        /**
         * 城市名称文本视图，用于显示城市的名称
         */
        TextView cityNameView;

        /**
         * 底部填充视图，用于在ItemView底部添加间距
         */
        View bottomPadding;

        /**
         * 顶部填充视图，用于在ItemView顶部添加间距
         */
        View topPadding;

        /**
         * 内容视图
         */
        View contentView;

        /**
         * 分隔线视图，用于分隔不同的ItemView
         */
        View mDivider;

        /**
         * 构造函数，查找列表项中的各个视图
         */
        CityViewHolder(@NonNull View itemView) {
            super(itemView);
            if (itemView == null) {
                return;
            }
            // Views are looked up once here and reused on every bind of this holder.
            contentView = itemView.findViewById(R.id.city_content);
            topPadding = itemView.findViewById(R.id.top_padding);
            bottomPadding = itemView.findViewById(R.id.bottom_padding);
            cityNameView = (TextView) itemView.findViewById(R.id.tv_city_name);
            mDivider = itemView.findViewById(R.id.divider);
        }
    }
}
