/*
 * Shows reading-lamp modes as tappable items with an icon and a name. The item whose selected
 * status is 1 is marked by a colored name and a selected icon. Tapping an item that isn't already
 * selected passes its mode id to ModeCommandCallback. The adapter only reports the choice and
 * never changes an item's status itself.
 */
package com.huawei.app.devicecontrol.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ImageDisplayUtils;
import cafebabe.LogUtil4;
import cafebabe.ModeItem;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.view.SmartSizeTextView;
import com.huawei.smarthome.devicecontrol.R;

import java.util.List;

/**
 * 阅读灯模式适配器
 *
 */
public class ReadingLampModeAdapter extends RecyclerView.Adapter<ReadingLampModeAdapter.LampModeViewHolder> {
    private static final String TAG = ReadingLampModeAdapter.class.getSimpleName();

    private Context context;

    /**
     * The caller's list itself, not a copy, so its edits show once the adapter is notified; it
     * must be non-null, since getItemCount and onBindViewHolder use it directly.
     */
    private List<ModeItem> modes;

    /**
     * 初始化
     *
     * @param context 上下文
     * @param modes   数据
     */
    public ReadingLampModeAdapter(Context context, List<ModeItem> modes) {
        this.context = context;
        this.modes = modes;
    }

    @Override
    public void onBindViewHolder(LampModeViewHolder holder, int position) {
        if (holder == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder holder null");
            return;
        }
        if (position >= modes.size() || position < 0) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder position error");
            return;
        }
        final ModeItem modeItem = modes.get(position);
        if (modeItem == null) {
            LogUtil4.warnWithFile(true, TAG, "onBindViewHolder entity null");
            return;
        }
        // 图标
        ImageDisplayUtils.setPlaceholder(holder.getIconView(), modeItem.getImageResource());
        // 名称
        holder.getModeNameView().setText(modeItem.getModeName());
        // Status 1 means selected: the name takes the lamp-open color and the icon gets the
        // selected state, while any other value gives black text and an unselected icon. Both are
        // set on every bind so recycled holders don't keep an old look.
        holder.getModeNameView().setTextColor(
            modeItem.getSelectedStatus() == 1
                ? ContextCompat.getColor(context, R.color.device_control_lamp_text_open_color)
                : Color.BLACK);
        holder.getIconView().setSelected(modeItem.getSelectedStatus() == 1);
        // 点击事件
        holder.getContainerLayout().setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                // Nothing is sent when the tapped mode is already selected or no callback is set;
                // modeItem is the entry captured at bind time.
                if (modeCommandCallback != null && modeItem.getSelectedStatus() != 1) {
                    modeCommandCallback.onModeSelected(modeItem.getMode());
                }
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public LampModeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_reading_lamp_mode, parent, false);
        return new LampModeViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    /**
     * Its getters are private yet callable from the enclosing adapter, because Java allows an
     * outer class to access a nested class's private members.
     */
    public class LampModeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout containerLayout;

        private SmartSizeTextView modeNameView;

        private ImageView iconView;

        /**
         * 初始化
         *
         * @param view view
         */
        public LampModeViewHolder(View view) {
            super(view);
            containerLayout = (LinearLayout) view.findViewById(R.id.ll_reading_lamp_mode);
            modeNameView = (SmartSizeTextView) view.findViewById(R.id.tv_reading_lamp_mode);
            iconView = (ImageView) view.findViewById(R.id.iv_reading_lamp_mode);
        }

        private ImageView getIconView() {
            return iconView;
        }

        private LinearLayout getContainerLayout() {
            return containerLayout;
        }

        private SmartSizeTextView getModeNameView() {
            return modeNameView;
        }
    }

    /**
     * Optional; set through setModeCommandCallback and checked again on each tap.
     */
    private ModeCommandCallback modeCommandCallback;

    @FunctionalInterface
    public interface ModeCommandCallback {
        /**
         * mode id onModeSelected
         *
         * @param mode mode id
         */
        void onModeSelected(int mode);
    }

    /**
     * setModeCommandCallback
     *
     * @param callback 状态变化回调
     */
    public void setModeCommandCallback(ModeCommandCallback callback) {
        this.modeCommandCallback = callback;
    }
}
