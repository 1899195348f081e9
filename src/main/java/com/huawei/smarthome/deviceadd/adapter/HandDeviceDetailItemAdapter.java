/*
 * Renders a flat list of MainHelpInfoEntity wrappers as device rows, each with a spread device
 * name, a region-based icon and a click handler. RecyclerView gets DetailViewHolder rows from
 * onCreateViewHolder, and their name line limit depends on font scale. onBindViewHolder routes
 * each position through bindItemView to bindName, bindClickListener and bindIcon. The padding
 * fields are filled only by updateDimensions, so it must run before binding for wide-screen
 * padding to appear. Clicks go through onItemClicked, which holds back the ItemClickListener when
 * a third-party device adder reports that the entity's platform cannot be opened.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.deviceadd.entity.MainHelpInfoEntity;
import com.huawei.smarthome.deviceadd.thirdparty.presenter.HandThirdDeviceAddPresenter;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.List;

/**
 * 设备详情列表适配器
 */
public class HandDeviceDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = HandDeviceDetailItemAdapter.class.getSimpleName();

    // 上下边距
    public int verticalPadding;

    // 左边距
    public int horizontalPadding;

    /**
     * Screen category from LayoutSizeUtil; it stays null until updateDimensions runs, and while it
     * is null, empty or "normal" no row padding is set.
     */
    public String screenType;

    /**
     * Backing list; setData only stores it, and a null list counts as zero items.
     */
    public List<MainHelpInfoEntity> entities;

    public Context context;

    /**
     * Receives forwarded row clicks; while null, clicks are only reported to
     * ViewClickInstrumentation.
     */
    public ItemClickListener itemClickListener;

    /**
     * 点击事件监听
     */
    public interface ItemClickListener {
        /**
         * 点击事件回调
         * @param position 位置
         * @param mainHelpEntity 点击的实体
         */
        void onItemClick(int position, MainHelpEntity mainHelpEntity);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public HandDeviceDetailItemAdapter(Context context) {
        this.context = context;
    }


    /**
     * 更新尺寸信息
     */
    public void updateDimensions() {
        screenType = LayoutSizeUtil.getScreenCategory(context);
        verticalPadding = LayoutSizeUtil.dpToPxFor(context, 8.0F);
        horizontalPadding = LayoutSizeUtil.dpToPxFor(context, 24.0F);
    }

    /**
     * Returns the entry at position, or null for a null list or a position outside 0..size-1; with
     * 3 entries, positions -1 and 3 both yield null.
     */
    private Object getItem(int position) {
        if (entities == null) {
            return null;
        }

        if (position >= 0 && position < entities.size()) {
            return entities.get(position);
        }
        return null;
    }

    public final boolean isPositionOutOfRange(int position) {
        if (entities == null) {
            return true;
        }
        return position >= 0 && position < entities.size();
    }

    /**
     * Reads the context's own configuration: the font scale times 100 is turned to an int by
     * TypeConverter.floatToInt, and only exactly 145 counts as large, so a scale of 1.3 (130) or
     * 2.0 (200) gives false. A null context, resources or configuration logs a warning and gives
     * false.
     */
    public final boolean isLargeFontScale(Context context) {
        if (context == null) {
            LogUtil.warnWithFile(true, TAG, "context == null");
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            LogUtil.warnWithFile(true, TAG, "resources == null");
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            LogUtil.warnWithFile(true, TAG, "configuration == null");
            return false;
        }
        // 字体缩放比例为1.45时视为大字体
        return TypeConverter.floatToInt(configuration.fontScale * 100.0F) == 145;
    }

    /**
     * Wide-screen padding is 24 dp on the left and 8 dp top and bottom, with none on the right,
     * and is set only when screenType is non-empty and not "normal". Entries that are not
     * MainHelpInfoEntity leave the row untouched.
     */
    public final void bindItemView(DetailViewHolder viewHolder, int position) {
        if (!TextUtils.isEmpty(screenType) && !"normal".equals(screenType)) {
            viewHolder.itemView.setPadding(horizontalPadding, verticalPadding, 0, verticalPadding);
        }
        Object object = getItem(position);
        if (object instanceof MainHelpInfoEntity) {
            MainHelpEntity mainHelpEntity = ((MainHelpInfoEntity) object).getMainHelpEntity();
            // A wrapper without an inner entity clears the name, icon and click listener the
            // holder had before it was recycled.
            if (mainHelpEntity == null) {
                bindName("", viewHolder);
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.iconView.setImageResource(R.drawable.device_img_default);
                return;
            }
            // Name, listener and icon are all rebound, so a recycled holder carries nothing over
            // from its earlier position.
            bindName(DeviceInfoUtils.getDeviceNameSpreading(mainHelpEntity), viewHolder);
            bindClickListener(position, mainHelpEntity, viewHolder);
            bindIcon(mainHelpEntity, viewHolder);
        }
    }

    public final void bindClickListener(int position, MainHelpEntity mainHelpEntity,
        DetailViewHolder viewHolder) {
        // The lambda captures position and entity at bind time, so a click reports the position
        // the row had when it was last bound.
        viewHolder.itemView.setOnClickListener(view -> onItemClicked(mainHelpEntity, position, view));
    }

    /**
     * Each of the three paths ends in ViewClickInstrumentation.clickOnView, so analytics record
     * the tap whether or not it is forwarded.
     */
    @HAInstrumented
    public final void onItemClicked(MainHelpEntity mainHelpEntity, int position, View view) {
        if (itemClickListener == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // The click is dropped only when a third-party device adder is registered and its canOpen
        // refuses the entity's platform; with no adder registered the click is forwarded.
        if (HandThirdDeviceAddPresenter.getThirdDeviceAdder() != null
            && !HandThirdDeviceAddPresenter.getThirdDeviceAdder().canOpen(context,
            mainHelpEntity.getPlatform())) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        itemClickListener.onItemClick(position, mainHelpEntity);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The icon URL comes from DeviceImageHelper.getDeviceIconUrlByRegion, using the device id and
     * the "iconB.png" file name; a null entity or holder leaves the view unchanged.
     */
    public final void bindIcon(MainHelpEntity mainHelpEntity, DetailViewHolder viewHolder) {
        if (mainHelpEntity == null || viewHolder == null) {
            return;
        }
        String url = DeviceImageHelper.getDeviceIconUrlByRegion(mainHelpEntity.getDeviceId(), null,
            "iconB.png");
        // With no icon URL the icon view shows the default image.
        if (TextUtils.isEmpty(url)) {
            viewHolder.iconView.setImageResource(R.drawable.device_img_default);
            return;
        }
        DeviceImageHelper.setImageWithDefault(viewHolder.iconView, url, R.drawable.device_img_default);
    }

    public final void bindName(String name, DetailViewHolder viewHolder) {
        viewHolder.nameView.setText(name);
    }

    @Override
    public int getItemCount() {
        return entities == null ? 0 : entities.size();
    }

    /**
     * Null holders and holders of any other type are ignored; binding goes on only when
     * isPositionOutOfRange returns true.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (!isPositionOutOfRange(position)) {
            return;
        }
        if (holder instanceof DetailViewHolder) {
            bindItemView((DetailViewHolder) holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        // Rows are inflated unattached (false) because RecyclerView adds them to the parent
        // itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hand_content_item, parent,
            false);
        return new DetailViewHolder(view);
    }

    /**
     * 设置数据
     *
     * @param newData 新的列表数据
     */
    public void setData(List<MainHelpInfoEntity> newData) {
        this.entities = newData;
    }

    /**
     * Inner class so it can read the adapter's context for the font-scale check; the name line
     * limit is fixed once per holder, when it is created.
     */
    public class DetailViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;

        public TextView nameView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_device_img);
            nameView = itemView.findViewById(R.id.tv_device_name);
            // Either the adapter's own 145% check or LayoutSizeUtil's check raises the name limit
            // from 2 to 3 lines.
            if (isLargeFontScale(context) || LayoutSizeUtil.isLargeFontScale()) {
                nameView.setMaxLines(3);
            } else {
                nameView.setMaxLines(2);
            }
        }
    }

    /**
     * 注册点击事件监听
     *
     * @param itemClickListener 监听回调事件
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        // Takes effect on the next click, since onItemClicked reads the field at click time.
        this.itemClickListener = itemClickListener;
    }
}
