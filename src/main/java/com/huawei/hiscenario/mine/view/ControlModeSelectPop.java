/*
 * Builds a popup that lets the user pick one control mode from a list of FilterItem options and
 * reports the choice over LifeCycleBus on the "MINE_FILTER_DATA_POP" topic. create inflates the
 * layout, sets margins from the screen column, fills the option list with the item equal to the
 * given selection checked, and wraps the view in a screen-wide PopupWindow. Checking an option
 * stores the matching list entry as the current mode. Confirm publishes request code 1001 with
 * that mode, and every dismissal publishes request code 1003. onClick and onChecked rely on the
 * views and popup that create sets up, so create must run first.
 */
package com.huawei.hiscenario.mine.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.bean.FilterItem;
import com.huawei.hiscenario.create.view.FilterOptionsLayout;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class ControlModeSelectPop implements View.OnClickListener {
    private static final int CURVE_SCREEN_SUB_TITLE_MARGIN = 32;
    private Context mContext;
    private List<FilterItem> mControlModeList = new ArrayList<>();
    private FilterItem mCurrentControlMode;
    private RelativeLayout mRelativeLayout;
    private FilterOptionsLayout mControlModeLayout;
    /**
     * Kept in a field so the same listener instance is attached to the option layout on each
     * create.
     */
    private FilterOptionsLayout.OnCheckedChangeListener mControlModeClickListener = this::onChecked;
    private LinearLayout mFilterLayout;
    private PopupWindow mPopupWindow;
    private View mBlankView;

    /**
     * A null context is only logged and leaves mContext null; the object is still constructed.
     */
    public ControlModeSelectPop(Context context) {
        if (context == null) {
            FastLogger.error("context is null");
            return;
        }
        mContext = context;
    }

    /**
     * Skips null entries, checks the item equal to mCurrentControlMode and numbers the rest from
     * 0. For [A, null, B] with B selected, A gets id 0 unchecked, B gets id 1 checked, and
     * mControlModeList becomes [A, B]. itemList itself must not be null.
     */
    private void initControlModeLayoutData(List<FilterItem> itemList) {
        List<FilterItem> filterItems = new ArrayList<>();
        int index = 0;
        for (FilterItem item : itemList) {
            if (item == null) {
                continue;
            }
            // Uses FilterItem.equals. A null selection leaves every item unchecked, and a
            // selection equal to several items checks all of them.
            boolean matchItemChecked = Objects.equals(mCurrentControlMode, item);
            item.setChecked(matchItemChecked);
            // Ids count only the non-null items, and mControlModeList is replaced below by the
            // null-free list, so an id is also the item's position there.
            item.setId(index++);
            filterItems.add(item);
        }
        mControlModeList = filterItems;
        mControlModeLayout.addItems(mContext, filterItems);
        mControlModeLayout.setOnCheckedChangeListener(mControlModeClickListener);
    }

    private PopupWindow initPopupWindow(View view) {
        // Any earlier popup is dismissed first, so it also publishes its own 1003 event.
        destroyPopupWindow();
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        mPopupWindow = new PopupWindow(view, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the window or the back key close it,
        // which also runs the dismiss listener below.
        mPopupWindow.setOutsideTouchable(true);
        // With clipping off, the window may extend past the screen bounds.
        mPopupWindow.setClippingEnabled(false);
        // Runs on every dismissal, including the one after confirm, so a confirm publishes 1001
        // and then 1003.
        mPopupWindow.setOnDismissListener(() -> {
            Map<String, Object> data = new HashMap<>();
            data.put("REQUEST_CODE", 1003);
            LifeCycleBus.getInstance().publish("MINE_FILTER_DATA_POP", data);
        });
        return mPopupWindow;
    }

    /**
     * Applies the current screen column's side margins to the option list, both buttons and the
     * button row.
     */
    private void setMargin(HwButton buttonConfirm, HwButton buttonCancel) {
        AutoScreenColumn column = new AutoScreenColumn(mContext);
        ScreenUtils.setLRMargin(mControlModeLayout.getLayoutParams(), column);
        ScreenUtils.setLeftMargin(buttonCancel.getLayoutParams(), column.getCardLRMargin());
        ScreenUtils.setRightMargin(buttonConfirm.getLayoutParams(), column.getCardLRMargin());
        int botLrMargin = column.getLrMarginForToolbarContent();
        mFilterLayout.setPadding(botLrMargin, 0, botLrMargin, 0);
        // On curved screens the room title gets a fixed 32 dp start margin. The cast requires its
        // parent to be a LinearLayout.
        if (DensityUtils.isCurveScreen()) {
            RelativeLayout rlRoomTitle = mRelativeLayout.findViewById(R.id.room_title);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)rlRoomTitle.getLayoutParams();
            layoutParams.setMarginStart(SizeUtils.dp2px(CURVE_SCREEN_SUB_TITLE_MARGIN));
            rlRoomTitle.setLayoutParams(layoutParams);
        }
    }

    /**
     * Create control mode selection pop
     *
     * @param itemList control mode list
     * @param selectItem selected control mode
     * @return pop
     */
    public PopupWindow create(List<FilterItem> itemList, FilterItem selectItem) {
        // New views are inflated on every call, so no view state carries over from an earlier
        // popup.
        ViewGroup rlControlModeFilterView = (ViewGroup)View
            .inflate(mContext, R.layout.hiscenario_control_mode_filter_pop, null);
        mRelativeLayout = (RelativeLayout)FindBugs.cast(rlControlModeFilterView);
        mControlModeLayout = mRelativeLayout.findViewById(R.id.control_mode_list);
        // Kept only until initControlModeLayoutData replaces it with its null-free copy.
        mControlModeList = itemList;
        mCurrentControlMode = selectItem;
        mBlankView = mRelativeLayout.findViewById(R.id.blank_background);
        mBlankView.setOnClickListener(this);
        mFilterLayout = mRelativeLayout.findViewById(R.id.filter_layout);
        mFilterLayout.setOnClickListener(this);
        HwButton buttonConfirm = mRelativeLayout.findViewById(R.id.button_confirm);
        HwButton buttonCancel = mRelativeLayout.findViewById(R.id.button_cancel);
        setMargin(buttonConfirm, buttonCancel);
        initControlModeLayoutData(mControlModeList);
        buttonConfirm.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        // The returned popup is not shown yet; the caller positions and shows it.
        return initPopupWindow(rlControlModeFilterView);
    }

    /**
     * destroy pop
     */
    public void destroyPopupWindow() {
        // Calling it again, or before create, does nothing. A real dismissal publishes the 1003
        // event.
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    private void onChecked(int checkedId) {
        // Relies on ids matching positions, as set in initControlModeLayoutData. An id outside the
        // list throws IndexOutOfBoundsException.
        mCurrentControlMode = mControlModeList.get(checkedId);
    }

    /**
     * get select control mode
     *
     * @return FilterItem
     */
    public FilterItem getSelectedControlMode() {
        // Until an option is checked, this is the selection passed to create, which may be null.
        return mCurrentControlMode;
    }

    @Override
    public void onClick(View view) {
        // Ignores clicks before create has built a popup and after it is destroyed.
        if (mPopupWindow == null) {
            return;
        }

        int id = view.getId();
        boolean needDismiss = false;
        if (id == R.id.button_confirm) {
            needDismiss = true;
            Map<String, Object> data = new HashMap<>();
            data.put("REQUEST_CODE", 1001);
            // The value may be null if create got no selection and no option was checked.
            data.put("SELECT_CONTROL_MODE", getSelectedControlMode());
            LifeCycleBus.getInstance().publish("MINE_FILTER_DATA_POP", data);
        } else if ((id == R.id.button_cancel) || (id == R.id.blank_background)) {
            needDismiss = true;
        }

        if (needDismiss) {
            mPopupWindow.dismiss();
        }
    }
}
