/*
 * Displays a row of index labels as square text cells and keeps one of them highlighted as the
 * selection. Cells are plain TextViews built in code. Binding sets each cell's text, a click
 * handler built from the adapter, position and label, a side length, and the selected or normal
 * look. selectIndex stores a new position in selectedPosition, passes the label to listener, then
 * rebinds every cell so the highlight moves.
 */
package com.huawei.smarthome.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.CityIndexItemClickListener;
import cafebabe.DisplayUtil;

import com.huawei.smarthome.R;

import java.util.List;

/**
 * 城市索引适配器类
 */
public class CityIndexAdapter extends RecyclerView.Adapter {
    /**
     * Stays null when the constructor gets a null list, which makes getItemCount report 0, so no
     * cell is ever created or bound.
     */
    private List<String> cityNames;
    private Context mContext;

    /**
     * 当前选择的城市索引
     */
    public int selectedPosition = 0;

    /**
     * 构造函数，初始化城市名列表和上下文
     *
     * @param context 上下文对象，用于获取资源信息
     * @param cityNames 城市名列表
     */
    public CityIndexAdapter(Context context, List<String> cityNames) {
        // Returning early also leaves mContext null. That does no harm only because the zero count
        // stops onCreateViewHolder and onBindViewHolder from running.
        if (cityNames == null) {
            return;
        }
        mContext = context;
        this.cityNames = cityNames;
    }

    /**
     * Optional; selectIndex skips the callback when it is null.
     */
    public CityIndexListener listener;

    @Override
    public int getItemCount() {
        if (cityNames == null) {
            return 0;
        }
        return cityNames.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The wrap-content size set below is only a starting value: onBindViewHolder overwrites
        // width and height with a square sized from the text.
        TextView textView = new TextView(mContext);
        // 设置文字颜色和字体大小
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.home_manage_item_name));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);

        // 设置布局参数
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);

        // 设置文字居中显示
        textView.setGravity(Gravity.CENTER);
        return new CityIndexViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CityIndexViewHolder cityIndexViewHolder = (CityIndexViewHolder) holder;
        String cityName;

        // 检查城市名列表和位置是否有效
        if (cityNames == null || position < 0 || position >= cityNames.size()) {
            return;
        }

        // 检查 View 是否为 TextView 类型
        if (!(cityIndexViewHolder.itemView instanceof TextView)) {
            return;
        }
        // 获取 TextView 并设置文本
        TextView itemTextView = (TextView) cityIndexViewHolder.itemView;
        cityName = cityNames.get(position);
        itemTextView.setText(cityName);
        itemTextView.setOnClickListener(new CityIndexItemClickListener(this, position, cityName));

        // 设置布局参数
        ViewGroup.LayoutParams layoutParams = itemTextView.getLayoutParams();
        if (layoutParams != null && itemTextView.getPaint() != null) {
            // The side length is the paint's text size in pixels plus DisplayUtil.dipToPx(8.0F).
            // For example, a 36 px text size and a 24 px result give a 60 by 60 cell. The params
            // object from onCreateViewHolder is edited in place and then set again so the change
            // is applied.
            int mobileSquare = (int) (itemTextView.getPaint().getTextSize() + DisplayUtil.dipToPx(8.0F));
            layoutParams.width = mobileSquare;
            layoutParams.height = mobileSquare;
            itemTextView.setLayoutParams(layoutParams);
        }

        // 设置文本颜色
        itemTextView.setTextColor(selectedPosition == position ? ContextCompat.getColor(mContext, R.color.dialog_btn_text_blue)
                : ContextCompat.getColor(mContext, R.color.emui_color_text_secondary));

        if (selectedPosition == position) {
            itemTextView.setBackgroundResource(R.drawable.bg_city_index_selected);
        } else {
            itemTextView.setBackground(null);
        }
    }

    /**
     * 选中城市索引：记录位置、通知监听器并刷新列表
     *
     * @param adapter 适配器
     * @param position 选中的位置
     * @param letter 选中的城市索引
     */
    public static void selectIndex(CityIndexAdapter adapter, int position, String letter) {
        // The position is stored before notifyDataSetChanged so the rebind compares each cell
        // against the new selection. The listener is told first, and it receives the label rather
        // than the position.
        adapter.selectedPosition = position;
        CityIndexListener listener = adapter.listener;
        if (listener != null) {
            listener.onIndexSelected(letter);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 城市索引监听器接口，用于处理城市索引选择事件
     */
    public interface CityIndexListener {
        /**
         * 当城市索引被选中时调用
         *
         * @param letter 选中的城市索引
         */
        void onIndexSelected(String letter);
    }

    /**
     * 城市索引视图持有者类
     */
    static final class CityIndexViewHolder extends RecyclerView.ViewHolder {
        CityIndexViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
