/*
 * Shows a room's device cards in a grid RecyclerView, together with a "+" image built in code.
 * Clicking the image opens a SelectedDeviceView dialog for picking devices. updateIconLocation
 * places the image in the grid cell given by addOnIndex, columnCount, itemWidth and itemHeight,
 * but only once the image has a parent. AddClickListener merges checkedItemList with the devices
 * the GroupDeviceView callback holds for parentPosition, then hands them to the dialog with
 * currentRoom and a title format. The dialog reports back through onSelectionChanged, which stores
 * the chosen set under parentPosition and shows the edit button layout again. parentPosition is
 * static, so every instance shares the value set last.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import cafebabe.ViewLayoutHelper;
import cafebabe.TypeConverter;
import cafebabe.DeviceSelectItem;
import cafebabe.Logger4;
import cafebabe.GroupDeviceView;
import cafebabe.DensityUtils2;
import cafebabe.BlurUtils;
import cafebabe.CardLayoutCalculator;
import cafebabe.AppGlobals;
import cafebabe.AddIconCallback;
import cafebabe.DarkModeUtil2;
import cafebabe.LocaleUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 自定义recycleview显示房间内部设备卡片
 *
 */

public class AddIconRecycleView extends FrameLayout implements SelectedDeviceView.SelectionChangedListener {
    public static final String logTag = AddIconRecycleView.class.getSimpleName();
    /**
     * 房间内部设备卡片
     */
    public SafeLayoutRecyclerView recycleView;
    /**
     * Created in code, not inflated, so it has no parent until another view adds it.
     */
    public ImageView addDeviceImage;
    /**
     * Used as a divisor in updateIconLocation; it must be nonzero before that method runs.
     */
    public int columnCount;
    public FrameLayout coverLayout;
    public LinearLayout editBtnLayout;
    public EditText nameEdit;
    public AddIconCallback editCallback;

    public int addOnIndex;
    /**
     * Item size in px. It is used both for the default layout params of the "+" image and as the
     * grid pitch together with the card gap.
     */
    public int itemWidth;
    public int itemHeight;

    /**
     * Holds copies of the entries passed to setCheckedItemList, so later changes to the caller's
     * list do not reach it.
     */
    public List<DeviceSelectItem.SelectedData> checkedItemList = new ArrayList<>(0);
    /**
     * Stays at -2 until setCurrentRoom is called, and is passed to the dialog as its current home.
     */
    public Long currentRoom = -2l;

    /**
     * Set only by setEditBtn. It is the listener whose dialog updateSelectedDevice reaches.
     */
    public AddClickListener editBtnListener;
    public GroupDeviceView deviceWidgetCallback;

    /**
     * Static, so every instance reads the position set last by setParentPosition.
     */
    public static int parentPosition;

    /**
     * 构造器
     *
     * @param context 上下文
     */
    public AddIconRecycleView(Context context) {
        super(context);
        initLayout(context);
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs 属性信息
     */
    public AddIconRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context);
    }

    /**
     * 构造器
     *
     * @param context 上下文
     * @param attrs 属性信息
     * @param defStyleAttr 可选样式集
     */
    public AddIconRecycleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    @Override
    public void onSelectionChanged(Set<String> device) {
        // Reverses what AddClickListener.onClick did: device animations become visible again and
        // select-all is cleared. A null set skips storing but still shows the edit layout.
        if (deviceWidgetCallback != null) {
            deviceWidgetCallback.setDevicesAnimVisiable(View.VISIBLE);
            deviceWidgetCallback.setSelectAll(false);
            if (device != null) {
                deviceWidgetCallback.setSelectedDevices(parentPosition, device);
            }
        }
        if (editBtnLayout != null) {
            editBtnLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two instances can exist: one on the "+" image from initLayout and one on the edit text from
     * setEditBtn. Each keeps the dialog it opened last.
     */
    public class AddClickListener implements View.OnClickListener {

        public Context context;
        public SelectedDeviceView dialog;

        /**
         * 构造器
         *
         * @param context 上下文
         */
        public AddClickListener(Context context) {
            this.context = context;
        }

        @HAInstrumented
        @Override
        public void onClick(View view) {
            if (editBtnLayout != null) {
                // 点击+号编辑隐藏
                editBtnLayout.setVisibility(View.GONE);
            }
            // Device animations are hidden while the dialog is open; onSelectionChanged makes them
            // visible again.
            deviceWidgetCallback.setDevicesAnimVisiable(View.INVISIBLE);
            Logger4.warnWithFile(true, logTag, " add device icon click");
            dialog = SelectedDeviceView.newInstance();
            dialog.setChangedListener(AddIconRecycleView.this);
            // If no FragmentActivity is found in the context chain, no dialog is shown, but the
            // click is still reported to analytics.
            FragmentActivity activity = findFragmentActivity(context);
            if (activity == null) {
                Logger4.warnWithFile(true, logTag, "onClick activity is null");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            dialog.show(activity.getSupportFragmentManager(), "addDialog");
            if (deviceWidgetCallback != null) {
                // 进入添加设备状态
                deviceWidgetCallback.setEditMode(true);
                // Checked items come first, followed by the devices already held for
                // parentPosition. Duplicates between the two are not removed.
                List<DeviceSelectItem.SelectedData> list = new ArrayList<>(0);
                list.addAll(checkedItemList);
                list.addAll(deviceWidgetCallback.getDevices(parentPosition));
                dialog.setCurrentHome(currentRoom);
                dialog.setData(list);
                // The title is the formatted room name followed by " (%d/%d)", with the
                // placeholders left for the dialog to fill. For a format "Add to %s" and the name
                // "Kitchen", the result is "Add to Kitchen (%d/%d)". With no nameEdit, the result
                // is only " (%d/%d)".
                StringBuilder builder = new StringBuilder(16);
                String formatAddString = getResources().getString(R.string.add_to_room);
                if (nameEdit != null) {
                    builder.append(
                        String.format(LocaleUtils.getDefaultLocale(), formatAddString, nameEdit.getText().toString()));
                }
                builder.append(" ").append("(%d/%d)");
                dialog.setTitleFormat(builder.toString());
            }
            if (editCallback != null) {
                editCallback.onIconAdded(AddIconRecycleView.this);
            }
            ViewClickInstrumentation.clickOnView(view);
        }

        /**
         * Pushes the count to the dialog only while its window is showing; otherwise the call has
         * no effect.
         */
        public final void updateDialogSelection(int count) {
            if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
                dialog.setColumns(count);
            }
        }
    }

    /**
     * 获取安全的自定义recyclerview
     *
     * @return SafeLayoutRecyclerView
     */
    public SafeLayoutRecyclerView getSafeRecyclerView() {
        // Repositions the "+" image before handing out the list, so callers see the current
        // layout.
        updateIconLocation();
        return recycleView;
    }

    public void setSpanCount(int spanCount) {
        // The span count changes only when the layout manager is a GridLayoutManager.
        if (recycleView != null && recycleView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) recycleView.getLayoutManager()).setSpanCount(spanCount);
        }
    }

    /**
     * 隐藏+号元素
     */
    public void hideAddIcon() {
        Logger4.warnWithFile(true, logTag, " hideAddIcon");
        if (addDeviceImage != null) {
            addDeviceImage.setVisibility(View.GONE);
        }
    }

    public final void initLayout(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflates straight into this FrameLayout and adds 6 dp of start and end padding.
        View view = inflater.inflate(R.layout.add_icon_recycle_view, this, true);
        ViewLayoutHelper.getInstance().safeRegisterView(view);
        view.setPaddingRelative(DensityUtils2.dpToPx(6.0F),
                0, DensityUtils2.dpToPx(6.0F), 0);
        recycleView = (SafeLayoutRecyclerView) view.findViewById(R.id.sub_recycle_view);
        coverLayout = (FrameLayout) view.findViewById(R.id.add_cover);
        addDeviceImage = new ImageView(context);
        addDeviceImage.setContentDescription(AppGlobals
                .getString3(R.string.toolbar_name_select_device));
        addDeviceImage.setImageResource(R.drawable.add_device_to_group);
        addDeviceImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addDeviceImage.setBackgroundResource(R.drawable.shape_card_background);
        // When blur is supported the image is drawn at 75% alpha. In dark mode its
        // GradientDrawable background is also recolored.
        if (BlurUtils.isBlurSupported()) {
            addDeviceImage.setAlpha(0.75F);
            if (DarkModeUtil2.isDarkMode() && (addDeviceImage.getBackground() instanceof GradientDrawable)) {
                GradientDrawable drawable = (GradientDrawable) addDeviceImage.getBackground();
                drawable.setColor(ContextCompat.getColor(getContext(), R.color.dark_mode_folder_card_background));
            }
        }
        Logger4.warnWithFile(true, logTag, " init end");
        // This listener is not kept in editBtnListener, so updateSelectedDevice does not update a
        // dialog opened from the "+" image.
        addDeviceImage.setOnClickListener(new AddClickListener(context));
        ViewLayoutHelper.getInstance().safeRegisterView(addDeviceImage);
    }

    /**
     * 修改+号元素的排列位置
     */
    public final void updateIconLocation() {
        // Without a parent the image is not laid out, so positioning is skipped.
        if (addDeviceImage == null || addDeviceImage.getParent() == null) {
            Logger4.errorWithFile(true, logTag, "modifyIconLocation mAddDevice is null");
            return;
        }
        // Reuses the existing FrameLayout params when present; otherwise creates params sized to
        // one item.
        LayoutParams params = TypeConverter.castTo(addDeviceImage.getLayoutParams(), LayoutParams.class);
        if (params == null) {
            params = new LayoutParams(itemWidth, itemHeight);
        }

        // Example: addOnIndex 5 with columnCount 4 gives row 1, column 1. With itemHeight 200 px,
        // itemWidth 300 px and a 36 px gap, topMargin is 236 and the side margin is 336.
        int rowIndex = addOnIndex / columnCount;
        int colIndex = addOnIndex % columnCount;
        int cardGap = CardLayoutCalculator.getCardGap(getContext());
        int cardGapPx = DensityUtils2.dpToPx(cardGap);
        params.topMargin = rowIndex * (itemHeight + cardGapPx);
        // Combined, the two flags reduce to "RTL language and no language index set", whether or
        // not this is a customized version. In that case the offset is measured from the right
        // edge.
        boolean leftMar = CustCommUtil.isCustomizedVersion() && LanguageUtil.isRtlLanguage()
                && !LanguageUtil.isLanguageIndexSet();
        boolean rightMar = !CustCommUtil.isCustomizedVersion()
                && !LanguageUtil.isLanguageIndexSet() && LanguageUtil.isRtlLanguage();
        if (leftMar || rightMar) {
            params.rightMargin = colIndex * (itemWidth + cardGapPx);
        } else {
            params.leftMargin = colIndex * (itemWidth + cardGapPx);
        }
        addDeviceImage.setLayoutParams(params);
    }

    /**
     * 刷新当前元素
     *
     * @param row 当前行
     */
    public void updateSelectedDevice(int row) {
        if (editBtnListener != null) {
            editBtnListener.updateDialogSelection(row);
        }
    }

    /**
     * 移除添加按钮
     *
     * @param isNeedRemove 是否需要移除
     */
    public void removeAddIcon(boolean isNeedRemove) {
        Logger4.warnWithFile(true, logTag, " removeAddIcon =", isNeedRemove);
        // Clears every child of the cover layout, and only when the flag is true.
        if (coverLayout != null && isNeedRemove) {
            coverLayout.removeAllViews();
        }
    }

    /**
     * Walks down ContextWrapper base contexts until it finds a FragmentActivity. Returns null when
     * the chain ends at a context that is neither.
     */
    public final FragmentActivity findFragmentActivity(Context context) {
        if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        }
        if (context instanceof ContextWrapper) {
            ContextWrapper contextWrapper = (ContextWrapper) context;
            FragmentActivity activity =
                    findFragmentActivity(contextWrapper.getBaseContext());
            return activity;
        }
        return null;
    }

    /**
     * 展示+号元素
     */
    public void showAddIcon() {
        Logger4.warnWithFile(true, logTag, " showAddIcon");
        if (addDeviceImage != null) {
            addDeviceImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 置位加号是在列表的位置
     *
     * @param index 索引值
     */
    public void setAddOnIndex(int index) {
        Logger4.warnWithFile(true, logTag, " setAddOnIndex =", index);
        // -1 hides the "+" image. Any other value moves it, but a hidden image stays hidden until
        // showAddIcon is called.
        if (index != -1) {
            addOnIndex = index;
            updateIconLocation();
        } else {
            hideAddIcon();
        }
    }

    /**
     * 设置已选设备列表
     *
     * @param checkedItemList 设备列表
     */
    public void setCheckedItemList(List<DeviceSelectItem.SelectedData> checkedItemList) {
        // Replaces the contents rather than the list object, so the field reference stays the
        // same.
        this.checkedItemList.clear();
        this.checkedItemList.addAll(checkedItemList);
    }

    /**
     * 设置当前房屋id
     *
     *
     * @param home 当前的房屋Id
     */
    public void setCurrentRoom(Long home) {
        currentRoom = home;
    }

    /**
     * 设置设备回调
     *
     * @param deviceWidgetCallback 设备回调
     */
    public void setDeviceWidgetCallback(GroupDeviceView deviceWidgetCallback) {
        this.deviceWidgetCallback = deviceWidgetCallback;
    }

    /**
     * 设置编辑按钮的布局
     *
     * @param view 目标按钮布局
     * @param textView 文字区域布局
     * @param context 上下文
     * @param callback 编辑回调
     */
    public void setEditBtn(LinearLayout view, TextView textView, Context context, AddIconCallback callback) {
        // When textView or context is null, nothing is stored, and the edit layout, callback and
        // listener keep their previous values.
        if (textView == null || context == null) {
            return;
        }
        editBtnLayout = view;
        editCallback = callback;
        editBtnListener = new AddClickListener(context);
        textView.setOnClickListener(editBtnListener);
    }

    /**
     * 设置房屋名称
     *
     *
     * @param name 房屋名称布局
     */
    public void setNameEdit(EditText name) {
        nameEdit = name;
    }

    /**
     * 记录当前页面位置
     *
     * @param position 当前页面位置索引值
     */
    public static void setParentPosition(int position) {
        AddIconRecycleView.parentPosition = position;
    }
}
