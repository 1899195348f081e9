/*
 * Shows one tab-like text label per DetailsEntity, using the room name that FamilyCareFormatter
 * derives from the entity's room id, and colours the label at selectedIndex with the subtab "on"
 * colour and every other label with "off". A tap on a row only reports that row's position to the
 * registered IndicatorSelectListener. The highlighted index moves only when setSelect is called
 * and the rows are bound again. Each row's width is recomputed on every bind from the current
 * width of parentView, which is 0 until that view has been laid out.
 */
package com.huawei.smarthome.laboratory.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.FamilyCareFormatter;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.DetailsEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 运动指示卡片视图适配器
 *
 */
public class MotionIndicatorAdapter extends RecyclerView.Adapter<MotionIndicatorAdapter.IndicatorViewHolder> {
    /**
     * Own copy of the constructor's list, so later changes to the caller's list are not seen here.
     */
    public List<DetailsEntity> items = new ArrayList<>();

    /**
     * Position drawn with the "on" colour; it starts at the first row and is never checked against
     * the item count.
     */
    public int selectedIndex = 0;

    public IndicatorSelectListener selectListener;

    public View parentView;

    /**
     * MotionIndicatorAdapter构造函数
     *
     * @param view view
     * @param list 卡片指示数据
     */
    public MotionIndicatorAdapter(View view, List<DetailsEntity> list) {
        this.items.addAll(list);
        parentView = view;
    }

    @Override
    public void onBindViewHolder(@NonNull MotionIndicatorAdapter.IndicatorViewHolder holder, int position) {
        // A position past the end of the list leaves the recycled row as it was.
        if (items.size() <= position) {
            return;
        }
        DetailsEntity item = items.get(position);
        holder.textView.setText(FamilyCareFormatter.getRoomName(item.getRoomId()));

        if (selectedIndex == position) {
            holder.textView.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(),
                    R.color.hwsubtab_emui_subtab_text_on));
        } else {
            holder.textView.setTextColor(ContextCompat.getColor(AppGlobals.getAppContext(),
                    R.color.hwsubtab_emui_subtab_text_off));
        }
        // A new listener is attached on every bind and captures this bind's position, which is the
        // value onItemSelected receives; the adapter itself never changes selectedIndex on a
        // click.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onItemSelected(position);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        // 每项宽度按最多4项均分父视图宽度
        if (parentView != null && !items.isEmpty()) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            int itemCount = items.size();
            int displayColumn = itemCount > 4 ? 4 : itemCount;
            // At most four columns share the width: a 1080 px parent gives 270 px per row for six
            // items, with rows past the fourth scrolled into view, and 360 px per row for three
            // items.
            layoutParams.width = parentView.getWidth() / displayColumn;
            holder.itemView.setLayoutParams(layoutParams);
        }
    }

    @NonNull
    @Override
    public MotionIndicatorAdapter.IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_indicator_item, parent, false);
        return new IndicatorViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * setSelect 设置当前显示选项
     *
     * @param index 显示指示
     */
    public void setSelect(int index) {
        // Only stores the index; label colours change only when onBindViewHolder runs again for
        // the affected rows.
        this.selectedIndex = index;
    }

    /**
     * setSelectListener 设置点击监听器
     *
     * @param selectListener 点击监听器
     */
    public void setSelectListener(IndicatorSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * 运动指示卡片选择接口
     *
     */
    public interface IndicatorSelectListener {
        /**
         * onItemSelected 指示子项被选择回调
         *
         * @param position 被选指示卡片索引
         */
        void onItemSelected(int position);
    }

    /**
     * 运动指示卡片视图
     *
     */
    public class IndicatorViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public IndicatorViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.indicator_item_txt);
        }
    }
}
