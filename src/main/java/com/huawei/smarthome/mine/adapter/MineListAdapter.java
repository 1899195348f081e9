/*
 * Builds and shows the rows of a menu list as a RecyclerView adapter whose entries are ItemData2
 * records. Each record holds text, an icon, a MineEnum tag, a shown or hidden state, and top and
 * bottom flags that pick rounded card backgrounds. The constructor fills mItems through addItem,
 * which sends each entry to one of two layouts. In the single-column layout, items are grouped
 * into cards; a divider opens each group and resetItemFlags closes it. In pad landscape, items are
 * paired and arrangeItems then reorders the list so two cards sit side by side. Binding reads the
 * same list through getItem and getItemViewType, so hidden and filler entries keep a position but
 * render as gone or blank views. Red dots and the upgrade hint live in adapter fields; the
 * show/hide and red-dot refresh methods change them and call notifyDataSetChanged only when a
 * value changes.
 */
package com.huawei.smarthome.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AiLifeDeviceHelper;
import cafebabe.AppEnvironment2;
import cafebabe.DeviceUpgradeManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.OptionalValue;
import cafebabe.SharedPrefsHelper2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的页面列表适配器
 */
public class MineListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "MineListAdapter";

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder; any type other
     * than NORMAL, DIVIDER or EMPTY falls to the else branch and gets a gone placeholder view.
     */
    private static final int VIEW_TYPE_NORMAL = 0;
    private static final int VIEW_TYPE_DIVIDER = 1;
    private static final int VIEW_TYPE_DISAPPEAR = 2;
    private static final int VIEW_TYPE_EMPTY = 3;

    // 平板横屏下每行两列
    private static final int INTEGER_TWO = 2;

    // 平板横屏下每三个一组
    private static final int INTEGER_3 = 3;

    /**
     * Minimum height in dp applied to every normal row's tile layout on each bind, converted with
     * LayoutSizeUtil.dpToPx.
     */
    private static final float ITEM_HEIGHT = 56.0F;

    /**
     * Key read through SharedPrefsHelper2 with a default of true, so the laboratory dot shows
     * until a false value is stored under it.
     */
    private static final String LABORATORY_RED_DOT_TAG = "show_laboratory_red_dot";

    public Context mContext;
    public OnItemClickListener2 mOnItemClickListener;
    /**
     * Backing list for every adapter position; arrangeItems swaps in a new reordered list, so a
     * reference taken before that call no longer reflects the adapter.
     */
    public List<ItemData2> mItems;
    /**
     * Last laboratory visibility decision; initItems sets it true whenever not on an emulator, and
     * refreshLaboratoryVisible compares against it to detect a change.
     */
    public boolean mIsLaboratoryVisible;

    // 0 默认，1 显示，2 隐藏
    public int mDeviceUpgradeStatus = 0;
    /**
     * In list mode, counts the non-beta items in the current card group, and resetItemFlags zeroes
     * it. In pad landscape it is never zeroed, so its parity decides whether the next item is a
     * left (top) or right (bottom) half. Example: after seven pad items it is 7, which is odd, so
     * addSettingsItems pads with one EMPTY.
     */
    public int mPairIndex = 0;
    /**
     * Item whose enum notifyPendingItemChanged uses to re-apply laboratory visibility; null means
     * nothing is pending.
     */
    public ItemData2 mPendingItem;
    /**
     * Set by arrangeItems when it drops a trailing EMPTY filler, and exposed through
     * isEmptyItemRemoved.
     */
    public boolean mEmptyItemRemoved = false;

    /**
     * 第三方设备红点是否点亮
     */
    public boolean mIsThirdDeviceRedPointShow = false;

    /**
     * 实验室红点是否点亮
     */
    public boolean mIsLaboratoryRedPointShow = false;

    /**
     * 构造函数
     *
     * @param context context
     */
    public MineListAdapter(Context context) {
        this.mContext = context;
        this.mItems = new ArrayList<>(10);
        // mContext must be set before this call because addItem checks the pad-landscape layout
        // through it.
        initItems();
    }

    /**
     * Adds entries in display order, and each resetItemFlags call closes the current card group in
     * list mode. The resulting groups are: the optional beta entry as its own card; activities and
     * mall; third-party, voice, log and laboratory; then the settings card closed inside
     * addSettingsItems. The laboratory entry is added whenever not on an emulator, and
     * refreshLaboratoryVisible later re-decides mIsLaboratoryVisible.
     */
    private void initItems() {
        if (AppEnvironment2.isRestricted()) {
            addBetaFeedBack();
        }
        addMyActivities();
        addMyShare();
        resetItemFlags();
        if (CustCommUtil.isFeatureEnabled("thirdDevice")) {
            addItem(R.string.connected_third, R.drawable.ic_mine_third_device, MineEnum.THIRD_DEVICE_MGR);
        }

        if (CustCommUtil.isVoiceControlSupported()) {
            addItem(R.string.voice_control, R.drawable.ic_voice_alias_set, MineEnum.VOICE_CONTROL);
        }
        if (CustCommUtil.isVoiceControlSupported()) {
            addItem(R.string.running_log, R.drawable.ic_doc_text, MineEnum.CONTROL_RECORD);
        }

        // 实验室入口，刷新时再判断是否显示
        if (!AppEnvironment2.isEmulator()) {
            mIsLaboratoryVisible = true;
            addItem(R.string.mine_laboratory_item, R.drawable.ic_iot_laboratory, MineEnum.LABORATORY);
        }
        resetItemFlags();
        addSettingsItems();
        arrangeItems();
    }

    /**
     * Routes on the current layout. arrangeItems and resetItemFlags run the same check, so all of
     * them must see the same orientation for the flags and the order to line up.
     */
    public final void addItem(@StringRes int textRes, @DrawableRes int iconRes, MineEnum mineEnum) {
        if (LayoutSizeUtil.isPadLandscape(mContext)) {
            addItemInRow(textRes, iconRes, mineEnum);
        } else {
            addItemInList(textRes, iconRes, mineEnum);
        }
    }

    /**
     * Each even mPairIndex starts a new triple: a divider, then the item as a left half with
     * top=true. The odd item that follows is the right half with bottom=true and no divider.
     * Example: calls at mPairIndex 0 and 1 append [DIVIDER, A(top), B(bottom)], the fixed group of
     * three that arrangeItems relies on.
     */
    public final void addItemInRow(@StringRes int textRes, @DrawableRes int iconRes, MineEnum mineEnum) {
        boolean isLeft = mPairIndex % INTEGER_TWO == 0;
        if (isLeft) {
            // add divider
            mItems.add(new ItemData2(textRes, iconRes, MineEnum.DIVIDER));
        }
        mItems.add(new ItemData2(textRes, iconRes, mineEnum, isLeft, !isLeft));
        ++mPairIndex;
    }

    /**
     * Beta feedback always becomes a standalone card, a divider plus top and bottom both set, and
     * leaves mPairIndex untouched so the next item still opens a fresh group. Other items: the
     * first of a group gets a divider and top=true, later ones get neither flag, and
     * resetItemFlags sets bottom on whichever item ends the group.
     */
    public final void addItemInList(@StringRes int textRes, @DrawableRes int iconRes, MineEnum mineEnum) {
        if (mineEnum == MineEnum.BETA_FEEDBACK) {
            // 内测版前添加divider
            mItems.add(new ItemData2(textRes, iconRes, MineEnum.DIVIDER));
            mItems.add(new ItemData2(textRes, iconRes, mineEnum, true, true));
            return;
        } else {
            if (mPairIndex == 0) {
                // add divider
                mItems.add(new ItemData2(textRes, iconRes, MineEnum.DIVIDER));
                mItems.add(new ItemData2(textRes, iconRes, mineEnum, true, false));
            } else {
                mItems.add(new ItemData2(textRes, iconRes, mineEnum, false, false));
            }
        }
        ++mPairIndex;
    }

    private void addMyActivities() {
        addItem(R.string.discovery_title_mine_events, R.drawable.mine_discovery_event_icon, MineEnum.MY_ACTIVITIES);
    }

    private void addMyShare() {
        addItem(R.string.my_vmall_of_mine, R.drawable.ic_my_vamll, MineEnum.MY_MALL);
    }

    /**
     * Adds settings, privacy, FAQ and the optional test entry, in that order. In pad landscape it
     * then pads an odd item count with an EMPTY right half so every divider is followed by two
     * items. Example: with 7 items placed, 7 % 2 = 1, so one EMPTY is added and mPairIndex becomes
     * 8.
     */
    public final void addSettingsItems() {
        addItem(R.string.smarthome_mine_setting, R.drawable.ic_mine_settings, MineEnum.SETTINGS);
        addItem(R.string.mine_privacy_management, R.drawable.ic_privacy, MineEnum.PRIVACY_MANAGEMENT);

        // 海外与国内使用不同的FAQ文案
        if (CustCommUtil.isGlobalRegion()) {
            addItem(R.string.smarthome_mine_faq, R.drawable.ic_mine_faq, MineEnum.FAQ);
        } else {
            addItem(R.string.faq_sdk_help_feedback, R.drawable.ic_mine_faq, MineEnum.FAQ);
        }

        // 内测版在指定环境下添加自动化测试入口
        if (AppEnvironment2.isRestricted() && (IotHostManager.getInstance().getHostIndex()
            == 4 || IotHostManager.getInstance().getHostIndex()
            == 2)) {
            addItem(R.string.auto_test_name, R.drawable.ic_test, MineEnum.CERTIFICATION);
        }

        // 平板横屏下补一个空白item，使每行成对
        if (LayoutSizeUtil.isPadLandscape(mContext) && mPairIndex % INTEGER_TWO != 0) {
            addItemInRow(0, 0, MineEnum.EMPTY);
        }
        resetItemFlags();
    }

    /**
     * 判断最后一个空item是否被去掉
     *
     * @return true 为被去掉空item
     */
    public boolean isEmptyItemRemoved() {
        return mEmptyItemRemoved;
    }

    private void addBetaFeedBack() {
        addItem(R.string.beta_feedback, R.drawable.ic_beta_feedback, MineEnum.BETA_FEEDBACK);
    }

    /**
     * Runs only in pad landscape and assumes the list is a run of triples [DIVIDER, left, right]
     * as addItemInRow builds them. It first makes the triple count even. It then interleaves each
     * pair of triples so that, laid out two per row, the two dividers share a row, the two top
     * halves fill the next row and the two bottom halves the last. The reordered list has the same
     * length and replaces mItems.
     */
    public final void arrangeItems() {
        // 非平板横屏，不排列
        if (!LayoutSizeUtil.isPadLandscape(mContext)) {
            return;
        }
        // size / 3 is the number of triples; when it is odd, the last triple has no partner. If
        // the list ends with the EMPTY filler, the filler is dropped and its left neighbour
        // becomes a full card with both corners rounded. Otherwise a divider and two DISAPPEAR
        // entries form a blank partner triple. Example: 9 items give 3 triples, leaving either 8
        // or 12 items.
        if (mItems.size() / INTEGER_3 % INTEGER_TWO != 0) {
            // 三个一组，组数为奇数时，加空白或去掉空白
            if (ItemData2.getItemEnum(mItems.get(mItems.size() - 1)) == MineEnum.EMPTY) {
                mEmptyItemRemoved = true;
                // 移除空白，前一个item设置为上下圆角
                mItems.remove(mItems.size() - 1);
                ItemData2 newLast = mItems.get(mItems.size() - 1);
                ItemData2.setTop(newLast, true);
                ItemData2.setBottom(newLast, true);
            } else {
                // 添加分割线和不显示的，用于排列
                mItems.add(new ItemData2(0, 0, MineEnum.DIVIDER));
                mItems.add(new ItemData2(0, 0, MineEnum.DISAPPEAR));
                mItems.add(new ItemData2(0, 0, MineEnum.DISAPPEAR));
            }
        }
        List<ItemData2> newItems = new ArrayList<>();

        // 按两列重新排列：每6个为一组，左列取前3个，右列取后3个
        for (int i = 0; i < mItems.size(); i++) {
            int row = i / INTEGER_TWO;
            int column = i % INTEGER_TWO;

            // Output index i sits at row i/2, column i%2, and each block of three rows takes
            // column 0 from one triple and column 1 from the next. Example: i = 0..5 read sources
            // 0, 3, 1, 4, 2, 5, giving [D0, D1, L0, L1, R0, R1].
            int direction = (row / INTEGER_3 * INTEGER_TWO + column) * INTEGER_3 + row % INTEGER_3;
            if (direction < mItems.size()) {
                newItems.add(mItems.get(direction));
            } else {
                // Reached when the filler was removed and the length is no longer a multiple of
                // six. Example: with 8 items, i = 7 maps to source 9, so the last source item,
                // index 7, fills that slot.
                newItems.add(mItems.get(mItems.size() - 1));
            }
        }
        mItems = newItems;
    }

    /**
     * Closes the current card group in list mode. The last item always gets bottom=true and keeps
     * top only when the group counted at most one item; mPairIndex then restarts at 0. Example:
     * after activities and mall, mPairIndex is 2, so mall ends with top=false and bottom=true. At
     * least one item must already be in the list; in pad landscape this does nothing.
     */
    public final void resetItemFlags() {
        if (!LayoutSizeUtil.isPadLandscape(mContext)) {
            ItemData2 last = mItems.get(mItems.size() - 1);
            ItemData2.setTop(last, mPairIndex <= 1 && ItemData2.isTop(last));
            ItemData2.setBottom(last, true);
            mPairIndex = 0;
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view;
        if (viewType == VIEW_TYPE_NORMAL) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_mine, parent, false);
            return new ListItemHolder(view);
        } else if (viewType == VIEW_TYPE_DIVIDER) {
            view = LayoutInflater.from(context).inflate(R.layout.item_list_mine_spliter, parent, false);
            return new DividerHolder(view);
        } else if (viewType == VIEW_TYPE_EMPTY) {
            // Empty slots inflate the normal row layout so their card matches a real row in size;
            // EmptyHolder hides the contents.
            view = LayoutInflater.from(context).inflate(R.layout.item_list_mine, parent, false);
            return new EmptyHolder(view);
        } else {
            // DISAPPEAR and any unexpected type get a bare gone View, so hidden entries keep their
            // position but take no space.
            view = new View(context);
            view.setVisibility(View.GONE);
            return new DisappearHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ListItemHolder) {
            ListItemHolder listItemHolder = (ListItemHolder) holder;
            listItemHolder.tileLayout.setMinimumHeight(LayoutSizeUtil.dpToPx(ITEM_HEIGHT));
            ItemData2 itemData = getItem(position);
            if (itemData == null) {
                return;
            }
            int iconRes = ItemData2.getIconRes(itemData);
            bindItemBackground(itemData, listItemHolder);
            MineEnum mineEnum = ItemData2.getItemEnum(itemData);
            if (listItemHolder.iconView != null) {
                listItemHolder.iconView.setImageResource(iconRes);
                // Only the FAQ icon is mirrored in right-to-left locales; every other bind resets
                // rotation to 0 so a recycled view does not keep the flip.
                if (TextUtils.getLayoutDirectionFromLocale(LanguageUtil.getCurrentLocale())
                    == View.LAYOUT_DIRECTION_RTL && mineEnum == MineEnum.FAQ) {
                    listItemHolder.iconView.setRotationY(180);
                } else {
                    listItemHolder.iconView.setRotationY(0);
                }
            }
            TextView titleView = listItemHolder.titleView;
            if (titleView != null) {
                LogUtil4.infoWithFile(true, TAG, "current language : ",
                    LanguageUtil.getCurrentLocale() == null ? " is null"
                        : LanguageUtil.getCurrentLocale().getLanguage(), " system : ",
                    LanguageUtil.getSystemLanguage(),
                    " text is ",
                    mContext == null
                        ? " context is null" : mContext.getString(ItemData2.getTextRes(itemData)));
                titleView.setText(ItemData2.getTextRes(itemData));
            }
            updateDividerVisibility(mineEnum, listItemHolder.dividerView, position);

            updateRedPoint(mineEnum, listItemHolder.redDotView);
            if (listItemHolder.arrowView != null) {
                listItemHolder.arrowView.setImageResource(R.drawable.hwlist_pattern_arrow_right_mirror);
            }

            // The click listener is rebuilt on every bind so it carries this bind's position.
            bindItemClick(listItemHolder, position);
        } else {
            // Divider, empty and disappear holders arrive here; only EmptyHolder gets a
            // background, and the rest are left as created.
            LogUtil4.warnWithFile(true, TAG, "divider or no use holder");
            setEmptyHolderBackground(holder, position);
        }
    }

    /**
     * Top takes precedence over bottom, so an EMPTY right half, created with bottom=true, gets the
     * bottom shape. Unlike bindItemBackground, there is no both-corners case here.
     */
    public final void setEmptyHolderBackground(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof EmptyHolder) {
            EmptyHolder holder1 = (EmptyHolder) holder;
            ItemData2 itemData = getItem(position);
            if (itemData == null) {
                return;
            }
            if (ItemData2.isTop(itemData)) {
                holder1.baseLayout.setBackgroundResource(R.drawable.shape_item_mine_top);
            } else if (ItemData2.isBottom(itemData)) {
                holder1.baseLayout.setBackgroundResource(R.drawable.shape_item_mine_bottom);
            } else {
                holder1.baseLayout.setBackgroundResource(R.drawable.shape_item_mine_normal);
            }
        }
    }

    /**
     * Every branch sets padding, so a recycled holder does not keep the previous item's padding.
     * The single-item card adds 4dp on both sides and a 64dp minimum height.
     */
    public final void bindItemBackground(ItemData2 itemData, ListItemHolder listItemHolder) {
        // 顶边设置上边圆角，下边设置下边圆角，上下都设置圆角；都不设置，则为中间item。
        if (ItemData2.isTop(itemData) && !ItemData2.isBottom(itemData)) {
            listItemHolder.baseLayout.setBackgroundResource(R.drawable.shape_item_mine_top);
            listItemHolder.baseLayout.setPadding(0, LayoutSizeUtil.dpToPx(4), 0, 0);
        } else if (ItemData2.isBottom(itemData) && !ItemData2.isTop(itemData)) {
            listItemHolder.baseLayout.setPadding(0, 0, 0, LayoutSizeUtil.dpToPx(4));
            listItemHolder.baseLayout.setBackgroundResource(R.drawable.shape_item_mine_bottom);
        } else if (ItemData2.isTop(itemData) && ItemData2.isBottom(itemData)) {
            listItemHolder.baseLayout.setMinimumHeight(LayoutSizeUtil.dpToPx(64));
            listItemHolder.baseLayout.setPadding(0, LayoutSizeUtil.dpToPx(4), 0, LayoutSizeUtil.dpToPx(4));
            listItemHolder.baseLayout.setBackgroundResource(R.drawable.shape_item_mine_all);
        } else {
            listItemHolder.baseLayout.setBackgroundResource(R.drawable.shape_item_mine_normal);
            listItemHolder.baseLayout.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * 显示设备升级提示
     */
    public void showDeviceUpgradeTips() {
        // Status 1 makes updateSettingsRedPoint show the settings dot without querying
        // DeviceUpgradeManager; the full rebind runs only when the status changes.
        LogUtil4.infoWithFile(true, TAG,
            "showDeviceUpgradeItemTips status = ", mDeviceUpgradeStatus);

        if (mDeviceUpgradeStatus != 1) {
            mDeviceUpgradeStatus = 1;
            notifyDataSetChanged();
        }
    }

    /**
     * 隐藏设备升级提示
     */
    public void hideDeviceUpgradeTips() {
        // Status 2 forces the settings dot off. Nothing in this adapter sets the status back to 0,
        // so after either call the update queries for that dot stop.
        LogUtil4.infoWithFile(true, TAG,
            "hideDeviceUpgradeItemTips status = ", mDeviceUpgradeStatus);

        if (mDeviceUpgradeStatus != 2) {
            mDeviceUpgradeStatus = 2;
            notifyDataSetChanged();
        }
    }

    /**
     * 刷新实验室显隐状态
     *
     * @return true 显隐改变，强制刷新；false 显隐不变
     */
    public boolean refreshLaboratoryVisible() {
        // 模拟器不显示，且需实验室开关开启
        boolean isShow = !AppEnvironment2.isEmulator() && AiLifeDeviceHelper.isOtherFeatureOn();
        // Only records the new value; it neither edits mItems nor notifies, so on true the caller
        // must apply the change. notifyPendingItemChanged is one path that copies
        // mIsLaboratoryVisible onto an item.
        if (isShow == mIsLaboratoryVisible) {
            return false;
        }

        mIsLaboratoryVisible = isShow;
        LogUtil4.infoWithFile(true, TAG, "refreshLaboratoryVisible");
        return true;
    }

    /**
     * 设置指定item的状态
     *
     * @param mineEnum 指定item的mineEnum
     * @param visible  显隐
     */
    public void setItemStateByEnum(MineEnum mineEnum, boolean visible) {
        if (mineEnum == null) {
            return;
        }
        // A hidden item stays in mItems with state -1, and getItemViewType turns it into a gone
        // view, so positions do not shift. No notify is issued here.
        OptionalValue.findFirst(mItems, itemData -> isSameEnum(mineEnum, itemData))
            .ifPresent(itemData -> setItemStateValue(visible, itemData));
    }

    public static boolean isSameEnum(MineEnum mineEnum, ItemData2 itemData) {
        return ItemData2.getItemEnum(itemData) == mineEnum;
    }

    /**
     * Maps the flag onto the state codes that getItemViewType checks: 1 shown, -1 hidden.
     */
    public static void setItemStateValue(boolean visible, ItemData2 itemData) {
        ItemData2.setState(itemData, visible ? 1 : -1);
    }

    /**
     * 通知待处理的item刷新.
     */
    public void notifyPendingItemChanged() {
        // While an item is pending, applies the current laboratory visibility to the entry with
        // the pending item's enum and always rebinds the whole list.
        if (mPendingItem != null) {
            setItemStateByEnum(mPendingItem.getIndex(), mIsLaboratoryVisible);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions, hidden state, a null enum and DISAPPEAR all yield the gone
        // placeholder instead of failing.
        ItemData2 itemData = getItem(position);
        if (itemData == null) {
            return VIEW_TYPE_DISAPPEAR;
        }
        if (ItemData2.getState(itemData) == -1) {
            return VIEW_TYPE_DISAPPEAR;
        }
        MineEnum mineEnum = ItemData2.getItemEnum(itemData);
        if (mineEnum == null) {
            return VIEW_TYPE_DISAPPEAR;
        } else if (mineEnum == MineEnum.DIVIDER) {
            return VIEW_TYPE_DIVIDER;
        } else if (mineEnum == MineEnum.EMPTY) {
            return VIEW_TYPE_EMPTY;
        } else if (mineEnum == MineEnum.DISAPPEAR) {
            return VIEW_TYPE_DISAPPEAR;
        } else {
            return VIEW_TYPE_NORMAL;
        }
    }

    /**
     * 获取指定位置的itemData
     *
     * @param position 位置
     * @return itemData
     */
    public ItemData2 getItem(int position) {
        // Returns null outside 0..size-1; the binding code treats null as nothing to draw.
        if (position >= 0 && position < mItems.size()) {
            return mItems.get(position);
        } else {
            return null;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public final void bindItemClick(ListItemHolder listItemHolder, final int position) {
        // position is captured when bound, so the index reported on click is the bind-time one
        // until the holder is bound again.
        listItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                LogUtil4.infoWithFile(true, TAG, "itemView onClick position = ", position);
                // The screen listener is optional; the instrumentation hook below runs whether or
                // not one is set.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(listItemHolder.itemView, position);
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    public final void updateDividerVisibility(MineEnum mineEnum, View dividerView, int position) {
        if (mineEnum == null || dividerView == null
            || position < 0 || position >= getItemCount()) {
            return;
        }

        if (LayoutSizeUtil.isPadLandscape(mContext)) {
            // 宽边两排一组，向下重复
            if (position / INTEGER_TWO % INTEGER_3 == INTEGER_TWO - 1) {
                dividerView.setVisibility(View.VISIBLE);
            } else {
                dividerView.setVisibility(View.GONE);
            }
        } else {
            // 商城、实验室、意见反馈，单独隐藏分割线
            if ((mineEnum == MineEnum.BETA_FEEDBACK || mineEnum == MineEnum.MY_MALL
                || mineEnum == MineEnum.LABORATORY)
                && !LayoutSizeUtil.isPadLandscape(mContext)) {
                dividerView.setVisibility(View.GONE);
                return;
            }

            // 集合最后一个不显示分割线
            if (position == getItemCount() - 1) {
                dividerView.setVisibility(View.GONE);
            } else {
                dividerView.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void updateRedPoint(MineEnum mineEnum, ImageView redPointView) {
        if (mineEnum == null || redPointView == null) {
            return;
        }

        // Each dotted row has its own source: CHECK_UPDATE queries DeviceUpgradeManager, SETTINGS
        // uses the forced status or the manager, third-party uses a pushed flag, and laboratory
        // reads a stored preference. All other rows hide the dot so a recycled view does not keep
        // one.
        if (mineEnum == MineEnum.CHECK_UPDATE) {
            updateCheckUpdateRedPoint(redPointView);
        } else if (mineEnum == MineEnum.SETTINGS) {
            updateSettingsRedPoint(redPointView);
        } else if (mineEnum == MineEnum.THIRD_DEVICE_MGR) {
            updateThirdDeviceRedPoint(redPointView);
        } else if (mineEnum == MineEnum.LABORATORY) {
            updateLaboratoryRedPoint(redPointView);
        } else {
            redPointView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the dot when any of the app, service or plugin checks reports a new version; unlike
     * the settings dot, device updates are not counted here.
     */
    public final void updateCheckUpdateRedPoint(ImageView redPointView) {
        boolean isAppNeedUpdate = DeviceUpgradeManager.hasNewAppVersion2(mContext);
        boolean isHiLinkSvcNeedUpdate = DeviceUpgradeManager.hasHiLinkSvcNewVersion();
        boolean isPluginNeedUpdate = DeviceUpgradeManager.hasPluginNewVersion();
        if (isAppNeedUpdate || isHiLinkSvcNeedUpdate || isPluginNeedUpdate) {
            redPointView.setVisibility(View.VISIBLE);
        } else {
            redPointView.setVisibility(View.GONE);
        }
    }

    /**
     * A forced status of 1 or 2 wins. Only the default 0 asks DeviceUpgradeManager, where an
     * update to any of device, app, service or plugin lights the dot.
     */
    public final void updateSettingsRedPoint(ImageView settings) {
        if (mDeviceUpgradeStatus == 1) {
            settings.setVisibility(View.VISIBLE);
        } else if (mDeviceUpgradeStatus == 2) {
            settings.setVisibility(View.GONE);
        } else {
            boolean isDeviceNeedUpdate = DeviceUpgradeManager.hasDeviceNewVersion();
            boolean isAppNeedUpdate = DeviceUpgradeManager.hasNewAppVersion2(mContext);
            boolean isHiLinkSvcNeedUpdate = DeviceUpgradeManager.hasHiLinkSvcNewVersion();
            boolean isPluginNeedUpdate = DeviceUpgradeManager.hasPluginNewVersion();
            boolean isNeed = isDeviceNeedUpdate || isAppNeedUpdate || isHiLinkSvcNeedUpdate
                || isPluginNeedUpdate;
            LogUtil4.infoWithFile(true, TAG, "deviceUpgradeRedPointPrompt has new deice version=",
                isDeviceNeedUpdate, " app=", isAppNeedUpdate, " hilink=",
                isHiLinkSvcNeedUpdate, " plugin=", isPluginNeedUpdate);
            if (isNeed) {
                settings.setVisibility(View.VISIBLE);
            } else {
                settings.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads the stored flag on each bind and caches it in mIsLaboratoryRedPointShow, which
     * refreshLaboratoryItemTips compares against.
     */
    public final void updateLaboratoryRedPoint(ImageView laboratoryRedPoint) {
        // 默认显示实验室红点
        mIsLaboratoryRedPointShow =
            SharedPrefsHelper2.getBooleanOrDefault(mContext, LABORATORY_RED_DOT_TAG, true);
        if (mIsLaboratoryRedPointShow) {
            laboratoryRedPoint.setVisibility(View.VISIBLE);
        } else {
            laboratoryRedPoint.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新实验室首页item红点显示.
     */
    public void refreshLaboratoryItemTips() {
        boolean isShowRedDot = SharedPrefsHelper2.getBooleanOrDefault(mContext,
            LABORATORY_RED_DOT_TAG, true);
        LogUtil4.infoWithFile(true, TAG, "refreshLaboratoryItemTips " +
            "mIsLaboratoryRedPointShow = ", mIsLaboratoryRedPointShow,
            " isShowRedDot = ", isShowRedDot);
        // Rebinds only when the stored flag differs from the value cached at the last laboratory
        // bind. Before any such bind the cache is false, so a stored true still triggers one
        // refresh.
        if (mIsLaboratoryRedPointShow != isShowRedDot) {
            mIsLaboratoryRedPointShow = isShowRedDot;
            notifyDataSetChanged();
        }
    }

    /**
     * Reads only the flag pushed through refreshThirdDeviceManageItemTips; nothing is queried
     * here.
     */
    public final void updateThirdDeviceRedPoint(ImageView view) {
        if (mIsThirdDeviceRedPointShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新第三方设备管理红点
     *
     * @param isShowRedDot true 显示红点， false 隐藏红点
     */
    public void refreshThirdDeviceManageItemTips(boolean isShowRedDot) {
        LogUtil4.infoWithFile(true, TAG, "refreshThirdDeviceManageItemTips " +
                "mIsThirdDeviceRedPointShow = ",
            mIsThirdDeviceRedPointShow, " isShowRedDot = ", isShowRedDot);
        // Rebinds only on an actual change, so repeated calls with the same value cost nothing.
        if (mIsThirdDeviceRedPointShow != isShowRedDot) {
            mIsThirdDeviceRedPointShow = isShowRedDot;
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener2 onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Receives the adapter position as bound; after arrangeItems that position indexes the
     * reordered mItems.
     */
    public interface OnItemClickListener2 {
        /**
         * 点击事件
         *
         * @param view     点中的view
         * @param position 位置
         */
        void onItemClick(View view, int position);
    }

    /**
     * Any lookup may return null if the layout lacks the id. onBindViewHolder null-checks the
     * icon, title, divider, dot and arrow but uses baseLayout and tileLayout directly, so those
     * two ids must exist in item_list_mine.
     */
    public static class ListItemHolder extends RecyclerView.ViewHolder {
        public View baseLayout;
        public View tileLayout;
        public ImageView iconView;
        public HwTextView titleView;
        public View dividerView;
        public ImageView redDotView;
        public ImageView arrowView;

        public ListItemHolder(@NonNull View itemView) {
            super(itemView);
            baseLayout = itemView.findViewById(R.id.base_layout);
            tileLayout = itemView.findViewById(R.id.tile_item_layout);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            dividerView = itemView.findViewById(R.id.mine_divider);
            arrowView = itemView.findViewById(R.id.icon1);
            redDotView = itemView.findViewById(R.id.mine_red_pot);
        }
    }

    /**
     * Inflates the normal row layout and makes its children invisible rather than gone. The blank
     * card keeps a real row's size, and only its background, set in setEmptyHolderBackground,
     * shows. The constructor dereferences every lookup, so each id must exist.
     */
    public static class EmptyHolder extends RecyclerView.ViewHolder {
        public View tileLayout;
        public View baseLayout;
        public ImageView iconView;
        public HwTextView titleView;
        public View dividerView;
        public ImageView redDotView;
        public ImageView arrowView;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            baseLayout = itemView.findViewById(R.id.base_layout);
            tileLayout = itemView.findViewById(R.id.tile_item_layout);
            iconView = itemView.findViewById(R.id.icon);
            titleView = itemView.findViewById(R.id.title);
            dividerView = itemView.findViewById(R.id.mine_divider);
            arrowView = itemView.findViewById(R.id.icon1);
            redDotView = itemView.findViewById(R.id.mine_red_pot);
            iconView.setVisibility(View.INVISIBLE);
            titleView.setVisibility(View.INVISIBLE);
            dividerView.setVisibility(View.INVISIBLE);
            arrowView.setVisibility(View.INVISIBLE);
            redDotView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Binds nothing; the divider's look comes entirely from item_list_mine_spliter.
     */
    public static class DividerHolder extends RecyclerView.ViewHolder {
        public DividerHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Wraps the gone placeholder View that onCreateViewHolder creates for hidden and filler
     * entries.
     */
    public static class DisappearHolder extends RecyclerView.ViewHolder {
        public DisappearHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * 我的模块枚举
     */
    public enum MineEnum {
        SHARE, // 分享
        SCENE_RECORD, // 场景执行记录
        /**
         * DIVIDER, EMPTY and DISAPPEAR are layout markers rather than menu entries;
         * getItemViewType maps them to divider, blank-card and gone views.
         */
        DIVIDER, // 分隔
        EMPTY, // 空值
        SETTINGS, // 设置
        FAQ, // 常见问题
        BETA_FEEDBACK, // 内测版意见反馈
        CHECK_UPDATE, // 检查更新
        THIRD_DEVICE_MGR, //第三方设备接入
        VOICE_CONTROL, // 语音控制
        ABOUT, // 关于
        MSG_CENTER, // 消息中心
        MY_MALL, // 我的商城
        CERTIFICATION, // 认证
        LABORATORY, // 实验室
        DISAPPEAR, // 消失的
        PRIVACY_MANAGEMENT, // 隐私管理
        CONTROL_RECORD, //控制记录
        MY_ACTIVITIES //我的活动
    }

    /**
     * A mutable record: resetItemFlags and arrangeItems change top and bottom after insertion,
     * setItemStateByEnum changes state, and arrangeItems moves the same instances into its new
     * list.
     */
    public static class ItemData2 {
        public int textRes;
        public int iconRes;
        public MineEnum mineEnum;
        public int state = 1; // 1默认显示，-1隐藏
        public boolean top;
        public boolean bottom;

        /**
         * Leaves top and bottom false; the adapter uses this form for dividers and for DISAPPEAR
         * filler entries.
         */
        public ItemData2(@StringRes int textRes, @DrawableRes int iconRes, MineEnum mineEnum) {
            this(textRes, iconRes, mineEnum, false, false);
        }

        public ItemData2(@StringRes int textRes, @DrawableRes int iconRes, MineEnum mineEnum,
                          boolean top, boolean bottom) {
            this.textRes = textRes;
            this.iconRes = iconRes;
            this.mineEnum = mineEnum;
            this.top = top;
            this.bottom = bottom;
        }

        public static int getIconRes(ItemData2 itemData) {
            return itemData.iconRes;
        }

        public static int getTextRes(ItemData2 itemData) {
            return itemData.textRes;
        }

        public static boolean isTop(ItemData2 itemData) {
            return itemData.top;
        }

        public static boolean isBottom(ItemData2 itemData) {
            return itemData.bottom;
        }

        public static MineEnum getItemEnum(ItemData2 itemData) {
            return itemData.mineEnum;
        }

        public static int getState(ItemData2 itemData) {
            return itemData.state;
        }

        public static int setState(ItemData2 itemData, int value) {
            itemData.state = value;
            return itemData.state;
        }

        public static boolean setTop(ItemData2 itemData, boolean top) {
            itemData.top = top;
            return top;
        }

        public static boolean setBottom(ItemData2 itemData, boolean bottom) {
            itemData.bottom = bottom;
            return bottom;
        }

        /**
         * Returns the enum tag, which notifyPendingItemChanged passes to setItemStateByEnum as the
         * lookup key.
         */
        public MineEnum getIndex() {
            return mineEnum;
        }
    }
}
