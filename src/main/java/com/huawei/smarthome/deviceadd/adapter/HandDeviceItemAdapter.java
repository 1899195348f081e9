/*
 * Renders one mixed list in which HandDevicesManager.CategoryTab entries become section titles and
 * CategoryLevelFour or MainHelpInfoEntity entries become device rows. getItemViewType maps each
 * position to type 0 (title) or 1 (device), onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches to bindTitle or bindItemView. Category rows take a name translated
 * by the optional HandDevicesManager and an icon from their level-four icon product id. Entity
 * rows use the device's spread name and its device id. updateDimensions must run before binding
 * for the wide-screen paddings to apply, and setData replaces the list and redraws every row.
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

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceImageHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.deviceadd.entity.CategoryLevelFour;
import com.huawei.smarthome.deviceadd.entity.MainHelpInfoEntity;
import com.huawei.smarthome.deviceadd.ui.R;
import com.huawei.smarthome.deviceadd.utils.HandDevicesManager;

import java.util.List;

/**
 * 设备列表适配器
 */
public class HandDeviceItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = HandDeviceItemAdapter.class.getSimpleName();

    /**
     * Titles and device entries in display order; null counts as empty.
     */
    public List<Object> items;

    public Context context;

    public ItemClickListener itemClickListener;

    // 数据管理
    public HandDevicesManager devicesManager;

    // 上下边距
    public int verticalPadding;

    // 左边距
    public int horizontalPadding;

    /**
     * Screen category filled by updateDimensions; row and title paddings are applied only when it
     * is non-empty and not "normal".
     */
    public String screenType;

    /**
     * Left padding for title rows, converted from 16 dp by updateDimensions.
     */
    public int titlePadding;

    /**
     * 点击事件监听
     */
    public interface ItemClickListener {
        /**
         * 点击事件回调
         * @param position 点击位置
         * @param object 点击的对象
         */
        void onItemClick(int position, Object object);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public HandDeviceItemAdapter(Context context) {
        this.context = context;
    }

    /**
     * 设置数据管理对象
     *
     * @param manager 数据管理器
     */
    public void setHandDevicesManager(HandDevicesManager manager) {
        this.devicesManager = manager;
    }

    /**
     * 更新尺寸信息
     */
    public void updateDimensions() {
        screenType = LayoutSizeUtil.getScreenCategory(context);
        verticalPadding = LayoutSizeUtil.dpToPxFor(context, 8.0F);
        titlePadding = LayoutSizeUtil.dpToPxFor(context, 16.0F);
        horizontalPadding = LayoutSizeUtil.dpToPxFor(context, 24.0F);
    }

    /**
     * True for a null list or any position outside 0..size-1; with 4 items, -1 and 4 are out of
     * range while 0 to 3 are not.
     */
    private boolean isPositionOutOfRange(int position) {
        return items == null || position < 0 || position >= items.size();
    }

    /**
     * The font scale times 100, converted by TypeConverter.floatToInt, must equal exactly 145, so
     * a scale of 1.3 gives 130 and false. A null context, resources or configuration logs a
     * warning and returns false.
     */
    private boolean isLargeFontScale(Context context) {
        if (context == null) {
            LogUtil.warnWithFile(true, TAG, "context is null");
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            LogUtil.warnWithFile(true, TAG, "resources is null");
            return false;
        }
        Configuration configuration = resources.getConfiguration();
        if (configuration == null) {
            LogUtil.warnWithFile(true, TAG, "configuration is null");
            return false;
        }
        // 字体缩放比例为1.45时视为大字体
        return TypeConverter.floatToInt(configuration.fontScale * 100.0F) == 145;
    }

    /**
     * Bounds-checked lookup that returns null instead of throwing for a bad position or a null
     * list.
     */
    private Object getItem(int position) {
        if (items == null) {
            return null;
        }

        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * Dispatches on the entry's runtime type, and titles or unknown types reaching here leave the
     * holder's content untouched. The category name is trimmed before translation, so it must not
     * be null, and getMainHelpEntityInfo must return a non-null list.
     */
    public final void bindItemView(ItemViewHolder2 viewHolder, int position) {
        if (!TextUtils.isEmpty(screenType) && !"normal".equals(screenType)) {
            viewHolder.itemView.setPadding(horizontalPadding, verticalPadding, 0, verticalPadding);
        }
        Object object = getItem(position);
        if (object instanceof CategoryLevelFour) {
            CategoryLevelFour categoryLevelFour = (CategoryLevelFour) object;
            String title = categoryLevelFour.getCategoryLevelFourName().trim();
            if (devicesManager != null) {
                // The trimmed name is the key passed to getTranslatedCategory; without a manager
                // the raw trimmed name is shown.
                title = devicesManager.getTranslatedCategory(title);
            }
            bindDeviceName(title, viewHolder);
            // The listener receives the CategoryLevelFour itself, not one of its entities.
            bindClickListener(position, categoryLevelFour, viewHolder);
            // The category icon is loaded from the level-four icon product id only when the
            // category holds at least one entity; otherwise the default image is shown.
            if (!categoryLevelFour.getMainHelpEntityInfo().isEmpty()) {
                loadIcon(categoryLevelFour.getCategoryLv4IconProdId(), viewHolder);
            } else {
                viewHolder.iconView.setImageResource(R.drawable.device_img_default);
            }
        } else if (object instanceof MainHelpInfoEntity) {
            MainHelpInfoEntity mainHelpInfoEntity = (MainHelpInfoEntity) object;
            // A wrapper with no inner entity gets an empty name, no listener and the default icon,
            // so a recycled holder shows nothing stale.
            if (mainHelpInfoEntity.getMainHelpEntity() == null) {
                bindDeviceName("", viewHolder);
                viewHolder.itemView.setOnClickListener(null);
                viewHolder.iconView.setImageResource(R.drawable.device_img_default);
                return;
            }
            bindDeviceName(DeviceInfoUtils
                .getDeviceNameSpreading(mainHelpInfoEntity.getMainHelpEntity()), viewHolder);
            // Here the listener receives the MainHelpInfoEntity wrapper, while the icon uses the
            // inner entity's device id.
            bindClickListener(position, mainHelpInfoEntity, viewHolder);
            bindDeviceIcon(mainHelpInfoEntity.getMainHelpEntity(), viewHolder);
        }
    }

    /**
     * The anonymous listener captures position and item at bind time but reads itemClickListener
     * at click time, so a listener set after binding still gets clicks; clickOnView runs on both
     * paths.
     */
    public final void bindClickListener(int position, Object mainHelpInfoEntity,
        ItemViewHolder2 viewHolder) {
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                if (itemClickListener == null) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                itemClickListener.onItemClick(position, mainHelpInfoEntity);
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    public final void bindDeviceIcon(MainHelpEntity mainHelpEntity, ItemViewHolder2 viewHolder) {
        if (mainHelpEntity == null || viewHolder == null) {
            return;
        }
        loadIcon(mainHelpEntity.getDeviceId(), viewHolder);
    }

    /**
     * Shared by category and entity rows: the id is either a product id or a device id, combined
     * with "iconB.png" by DeviceImageHelper, and an empty URL shows the default drawable directly.
     */
    public final void loadIcon(String productIdOrDeviceId, ItemViewHolder2 viewHolder) {
        String url = DeviceImageHelper.getDeviceIconUrlByRegion(productIdOrDeviceId, null,
            "iconB.png");
        if (TextUtils.isEmpty(url)) {
            viewHolder.iconView.setImageResource(R.drawable.device_img_default);
            return;
        }
        DeviceImageHelper.setImageWithDefault(viewHolder.iconView, url, R.drawable.device_img_default);
    }

    public final void bindDeviceName(String name, ItemViewHolder2 viewHolder) {
        viewHolder.nameView.setText(name);
    }

    /**
     * Only CategoryTab entries get a title; their padding is the 16 dp title value on the left
     * alone, under the same screen-category rule as device rows.
     */
    public final void bindTitle(TitleViewHolder viewHolder, int position) {
        Object object = getItem(position);
        if (!(object instanceof HandDevicesManager.CategoryTab)) {
            return;
        }
        HandDevicesManager.CategoryTab categoryTab = (HandDevicesManager.CategoryTab) object;
        viewHolder.titleView.setText(categoryTab.getName());
        if (!TextUtils.isEmpty(screenType) && !"normal".equals(screenType)) {
            viewHolder.itemView.setPadding(titlePadding, 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 为设备项，0 为标题
        if (isPositionOutOfRange(position)) {
            // Out-of-range positions are treated as device rows.
            return 1;
        }
        // Any other entry, such as a CategoryTab, becomes a title; for example [CategoryTab,
        // CategoryLevelFour, MainHelpInfoEntity] gives types 0, 1, 1.
        if (getItem(position) instanceof CategoryLevelFour || getItem(position) instanceof MainHelpInfoEntity) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        if (isPositionOutOfRange(position)) {
            return;
        }
        // The holder type decides the bind path, so a title holder never reaches bindItemView.
        if (holder instanceof ItemViewHolder2) {
            bindItemView((ItemViewHolder2) holder, position);
        } else if (holder instanceof TitleViewHolder) {
            bindTitle((TitleViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            return null;
        }
        // Type 1 inflates the device row and every other type the title row; both are inflated
        // unattached because RecyclerView attaches them.
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_hand_content_item, parent,
                false);
            return new ItemViewHolder2(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.hand_device_title_layout, parent,
                false);
            return new TitleViewHolder(view);
        }
    }

    /**
     * 设置数据
     *
     * @param newData 新的列表数据
     */
    public void setData(List<Object> newData) {
        this.items = newData;
        // The new list may differ at any position and in view types, so every visible row is
        // rebound.
        notifyDataSetChanged();
    }

    /**
     * 注册点击事件监听
     *
     * @param itemClickListener 监听回调事件
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Inner class so the font check can read the adapter's context; the name line limit is fixed
     * at creation, 3 lines under a large font and 2 otherwise.
     */
    public class ItemViewHolder2 extends RecyclerView.ViewHolder {

        // 设备图标
        public ImageView iconView;

        // 设备名称
        public TextView nameView;

        public ItemViewHolder2(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.iv_device_img);
            nameView = itemView.findViewById(R.id.tv_device_name);
            if (isLargeFontScale(context) || LayoutSizeUtil.isLargeFontScale()) {
                nameView.setMaxLines(3);
            } else {
                nameView.setMaxLines(2);
            }
        }
    }

    /**
     * Holds only the title text view; its padding is set on each bind in bindTitle.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.device_title);
        }
    }
}
