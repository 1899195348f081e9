/*
 * Builds a full-width popup where the user picks one room and one category from two
 * FilterOptionsLayouts. create must run first: it stores the lists and the current selection,
 * inflates the layout, sets margins, marks the checked items and returns the PopupWindow for the
 * caller to show. Taps on options update mSelectedRoom and mSelectedCategory. Confirm publishes
 * them on LifeCycleBus under "MINE_FILTER_DATA_POP" with code 1002. Every dismissal, whether from
 * confirm, cancel, the blank area or destroyPopupWindow, then publishes code 1003.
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

public class AllRoomSelectScenePop implements View.OnClickListener {
    /**
     * Start margin in dp for the room title on curved screens.
     */
    private static final int CURVE_SCREEN_SUB_TITLE_MARGIN = 32;

    private Context mContext;

    private RelativeLayout mRelativeLayout;

    private FilterOptionsLayout mRoomLayout;

    private FilterOptionsLayout mCategoryLayout;

    private FilterItem mSelectedRoom;

    private FilterItem mSelectedCategory;

    private LinearLayout mFilterLayout;

    private View mBlankView;

    /**
     * 24dp, plus 8dp on curved screens. It is only exposed through getOffset and is not used
     * inside this class.
     */
    private int mOffset;

    private PopupWindow mPopupWindow;

    private List<FilterItem> mRoomList = new ArrayList<FilterItem>();

    private List<FilterItem> mCategoryList = new ArrayList<FilterItem>();

    /**
     * With a null context, this logs and returns, leaving mContext null and mOffset 0.
     */
    public AllRoomSelectScenePop(Context context) {
        if (context == null) {
            FastLogger.error("context is null");
            return;
        }
        this.mContext = context;
        mOffset = SizeUtils.dp2px(24.0f);
        if (DensityUtils.isCurveScreen()) {
            mOffset += SizeUtils.dp2px(8.0f);
        }
    }

    /**
     * The width equals the screen width and the height wraps content. Being focusable and
     * outside-touchable lets a touch outside dismiss the popup. With clipping off, the window may
     * extend past the screen edges.
     */
    private PopupWindow initPopupWindow(View popupWindowView) {
        int screenWidth = ScreenUtils.getScreenWidth(mContext);
        mPopupWindow = new PopupWindow(popupWindowView, screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setClippingEnabled(false);
        mPopupWindow.setOnDismissListener(
            () -> {
                Map<String, Object> map = new HashMap<>();
                map.put("REQUEST_CODE", 1003);
                LifeCycleBus.getInstance().publish("MINE_FILTER_DATA_POP", map);
            });
        return mPopupWindow;
    }

    /**
     * These are built from method references in field initializers, so they exist before any
     * create call hands them to the layouts.
     */
    private FilterOptionsLayout.OnCheckedChangeListener mRoomClickListener = this::setOnRoomCheckChangeListener;
    private FilterOptionsLayout.OnCheckedChangeListener mCategoryClickListener = this::setOnCategoryCheckChangeListener;

    /**
     * position indexes the filtered list given to the layout, with null items left out.
     */
    private void setOnRoomCheckChangeListener(int position) {
        mSelectedRoom = mRoomList.get(position);
    }

    /**
     * position matches the item ids assigned in initCategoryLayoutData, because that method
     * replaces mCategoryList with the same filtered list it gives the layout.
     */
    private void setOnCategoryCheckChangeListener(int position) {
        mSelectedCategory = mCategoryList.get(position);
    }

    /**
     * Needs a non-null context from the constructor, because the layout is inflated with mContext.
     */
    public PopupWindow create(List<FilterItem> roomList, List<FilterItem> categoryList, FilterItem selectedRoom,
            FilterItem selectedCategory) {
        // The caller's items are kept and changed in place: the init methods overwrite
        // each item's checked flag and id.
        this.mRoomList = roomList;
        this.mCategoryList = categoryList;
        this.mSelectedRoom = selectedRoom;
        this.mSelectedCategory = selectedCategory;

        View popupWindowView =
            View.inflate(mContext, R.layout.hiscenario_allhouse_filter_pop, null);
        // The root of the inflated layout is used as a RelativeLayout for all later view lookups.
        mRelativeLayout = FindBugs.cast(popupWindowView);
        mRoomLayout = (FilterOptionsLayout) mRelativeLayout.findViewById(R.id.room_list);
        mCategoryLayout = (FilterOptionsLayout) mRelativeLayout.findViewById(R.id.scene_list);

        mBlankView = mRelativeLayout.findViewById(R.id.blank_background);
        mBlankView.setOnClickListener(this);

        mFilterLayout = (LinearLayout) mRelativeLayout.findViewById(R.id.filter_layout);
        // A click on the panel reaches the final branch of onClick, which returns without
        // dismissing.
        mFilterLayout.setOnClickListener(this);
        HwButton buttonConfirm = (HwButton) mRelativeLayout.findViewById(R.id.button_confirm);
        HwButton buttonCancel = (HwButton) mRelativeLayout.findViewById(R.id.button_cancel);
        // setMargin reads the layout params of mRoomLayout, mCategoryLayout and mFilterLayout, so
        // it must run after those lookups.
        setMargin(buttonConfirm, buttonCancel);
        initRoomLayoutData(this.mRoomList);
        initCategoryLayoutData(this.mCategoryList);
        buttonConfirm.setOnClickListener(this);
        buttonCancel.setOnClickListener(this);
        return initPopupWindow(popupWindowView);
    }

    /**
     * dismiss fires the 1003 event. Nulling the field afterwards makes later button clicks return
     * early instead of dismissing again.
     */
    public void destroyPopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            mPopupWindow = null;
        }
    }

    private void setMargin(HwButton buttonConfirm, HwButton buttonCancel) {
        AutoScreenColumn autoScreenColumn = new AutoScreenColumn(mContext);
        ScreenUtils.setLRMargin(mRoomLayout.getLayoutParams(), autoScreenColumn);
        ScreenUtils.setLRMargin(mCategoryLayout.getLayoutParams(), autoScreenColumn);
        ScreenUtils.setLeftMargin(buttonCancel.getLayoutParams(), autoScreenColumn.getCardLRMargin());
        ScreenUtils.setRightMargin(buttonConfirm.getLayoutParams(), autoScreenColumn.getCardLRMargin());
        // refresh toolBar margin
        int lrMarginForToolbarContent = autoScreenColumn.getLrMarginForToolbarContent();
        mFilterLayout.setPadding(lrMarginForToolbarContent, 0, lrMarginForToolbarContent, 0);

        // The title's params are cast to LinearLayout.LayoutParams, so its parent in the layout
        // must be a LinearLayout.
        if (DensityUtils.isCurveScreen()) {
            RelativeLayout titleLayout = mRelativeLayout.findViewById(R.id.room_title);
            LinearLayout.LayoutParams layoutParams = FindBugs.cast(titleLayout.getLayoutParams());
            layoutParams.setMarginStart(SizeUtils.dp2px(CURVE_SCREEN_SUB_TITLE_MARGIN));
            titleLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * A null list gives an empty layout. Null items are skipped and the remaining ones are
     * renumbered from 0, so a list [A, null, B] gives A id 0 and B id 1, and a tap at position 1
     * selects B. Objects.equals lets a null mSelectedRoom leave every item unchecked.
     */
    private void initRoomLayoutData(List<FilterItem> roomList) {
        List<FilterItem> list = new ArrayList<>();
        if (roomList != null) {
            FastLogger.info("initRoomLayoutData, roomList size = {}", roomList.size());
            int index = 0;
            for (FilterItem item : roomList) {
                if (item == null) {
                    continue;
                }
                item.setChecked(Objects.equals(mSelectedRoom, item));
                item.setId(index++);
                list.add(item);
            }
        }

        mRoomList = list;
        mRoomLayout.addItems(mContext, list);
        mRoomLayout.setOnCheckedChangeListener(mRoomClickListener);
    }

    /**
     * Unlike the room list, both categoryList and mSelectedCategory are dereferenced directly
     * here, so each must be non-null. Null items are skipped and ids are renumbered just as for
     * rooms.
     */
    private void initCategoryLayoutData(List<FilterItem> categoryList) {
        List<FilterItem> list = new ArrayList<>();
        int index = 0;
        for (FilterItem item : categoryList) {
            if (item == null) {
                continue;
            }
            item.setChecked(mSelectedCategory.equals(item));
            item.setId(index++);
            list.add(item);
        }

        mCategoryList = list;
        mCategoryLayout.addItems(mContext, list);
        mCategoryLayout.setOnCheckedChangeListener(mCategoryClickListener);
    }

    public int getOffset() {
        return mOffset;
    }

    public FilterItem getSelectedCategory() {
        return mSelectedCategory;
    }

    public FilterItem getSelectedRoom() {
        return mSelectedRoom;
    }

    /**
     * Confirm publishes the current selection before dismissing. Cancel and the blank background
     * only dismiss, and any other view, such as the filter panel, does nothing.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.button_confirm) {
            Map<String, Object> map = new HashMap<>();
            map.put("REQUEST_CODE", 1002);
            map.put("SELECT_ROOM", getSelectedRoom());
            map.put("SELECT_CATEGORY", getSelectedCategory());
            LifeCycleBus.getInstance().publish("MINE_FILTER_DATA_POP", map);
            if (mPopupWindow == null) {
                return;
            }
        } else if (viewId == R.id.button_cancel) {
            if (mPopupWindow == null) {
                return;
            }
        } else if (viewId == R.id.blank_background) {
            if (mPopupWindow == null) {
                return;
            }
        } else {
            return;
        }
        mPopupWindow.dismiss();
    }
}
