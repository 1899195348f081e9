/*
 * Builds and sizes a bubble popup menu whose rows come from one shared list of MenuItem2 entries.
 * Callers call addMenuItems(), chain add calls on the returned AddMenuItems, then call done().
 * done() measures every label, sizes the card and list for the screen type, and installs a
 * listener that dismisses the popup before forwarding the click to the item's own listener. The
 * detail page instead calls initDetailPopup after filling the list; that widens the popup to fit
 * the widest label and can show a dialog in place of some items. Later edits through AddMenuItems
 * change the same list and refresh the adapter once it exists.
 */
package com.huawei.hiscenario.detail.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Layout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.hiscenario.common.file.SecurityUtils;
import com.huawei.hiscenario.common.jdk8.OptionalX;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.multiscreen.HorizontalPaddingUtil;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.create.view.CardRecyclerView;
import com.huawei.hiscenario.service.bean.scene.ScenarioCard;
import com.huawei.hiscenario.service.bean.scene.ScenarioCardSetting;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.service.common.util.LanguageUtils;
import com.huawei.hiscenario.util.DialogUtils;
import com.huawei.hiscenario.util.bubble.BubblePopupWindow;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

/**
 * 弹窗菜单
 */
public class HwPopupWindow extends BubblePopupWindow {
    /**
     * Used as 45 degrees in cos() to get the corner share of the card padding in init.
     */
    private static final int ANGLE = 45;

    private static final int MULTIPLES = 2;

    private static final int DP_42 = 42;

    private static final int DP_252 = 252;

    private static final int DP_FOUR = 4;

    private static final int TRANSLATION = -60;

    private static final int TOP_MARGIN = -30;

    private static final int DP_182 = 182;

    private static final int DP_EIGHT = 8;

    private static final int DP_30 = 30;

    private static final int DP_TEN = 10;

    private static final int DP_50 = 50;

    /**
     * Single source of rows: the AddMenuItems builder writes here and whichever adapter is created
     * reads the same list, so edits appear after a notify.
     */
    private final List<MenuItem2> mResourceList = new ArrayList<>();

    private final Context mContext;

    private final View mContentView;

    private final AutoScreenColumn mAutoScreenColumn;

    /**
     * Stays null until done() or initDetailPopup installs the default listener; addMenuItems() and
     * done() both throw once it is set.
     */
    private MenuItemClickListener mMenuItemClickListener;

    protected ScenarioDetail scenarioDetail;

    /**
     * Side padding around the card, computed in init from the card's max elevation and radius;
     * resetWidth uses it for margins and total width.
     */
    private int horizontalPadding;

    private CardView cardView;

    private RelativeLayout.LayoutParams cardViewParams;

    private FrameLayout.LayoutParams recyclerViewParams;

    private TextView mPivotTextView;

    /**
     * True when any item's measured width is above getMaxWidth().
     */
    private boolean hasLargerThanMax;

    /**
     * Stays true only if no item is wider than getMinWidth(); it selects the compact branch in
     * init and resetWidth.
     */
    private boolean allLessThanMin;

    private AddMenuItems addMenuItems;

    private CustomDividerItemDecoration itemDecoration;

    private MenuItemAdapter itemAdapter;

    /**
     * AutoScreenColumn, built from the content view's context, supplies the widths and margins
     * used later.
     */
    public HwPopupWindow(@NonNull View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mClickableViewId = R.id.recyclerView;
        this.mContentView = contentView;
        this.mContext = contentView.getContext();
        this.mAutoScreenColumn = new AutoScreenColumn(mContext);
    }

    /**
     * Inflates with no parent, so the layout's root params are not applied; the popup's own width
     * and height settings size it.
     */
    public static View buildContentView(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        View result = inflater.inflate(R.layout.hiscenario_pop_up_window, null);
        return result;
    }

    public static View buildDetailContentView(@NonNull Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams")
        View result = inflater.inflate(R.layout.hiscenario_pop_up_detail_window, null);
        return result;
    }

    public static HwPopupWindow createPopupMenu(@NonNull Context context) {
        return new HwPopupWindow(buildContentView(context));
    }

    /**
     * Width of one card column: full width minus a gutter of (basic LR margin - card margin) on
     * each side, divided by the column count. On pad, Mate X or pad landscape the column count is
     * recomputed from 162dp items. Example: fullWidth 1080, basic margin 48, card margin 12 gives
     * gutter 36; with 2 columns, (1080 - 72) / 2 = 504. Zero columns returns 0 instead of
     * dividing.
     */
    private int getCardWidth() {
        int fullWidth = mAutoScreenColumn.getFullWidth();
        int column = mAutoScreenColumn.getSpanCount4CardRecyclerView();
        int basicLRMargin = mAutoScreenColumn.getBasicLRMargin();

        // padMaxCard 的 item 宽度为 162dp
        if (mAutoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD
                || mAutoScreenColumn.getScreenType() == ScreenType.SCREEN_MATE_X
                || DensityUtils.isPadLandscapeMagic(mContext)) {
            int itemWidth = DensityUtils.dipToPx(mContext, 162);
            column = (fullWidth - (basicLRMargin - CardRecyclerView.getCardMargin(mAutoScreenColumn)) * 2) / itemWidth;
        }
        int cardGutter = basicLRMargin - CardRecyclerView.getCardMargin(mAutoScreenColumn);
        return column != 0 ? (fullWidth - cardGutter * 2) / column : 0;
    }

    /**
     * Walks detail, card, settings, then edit type, returning null if any step is null, so a
     * missing detail never throws here.
     */
    private static String getEditType(ScenarioDetail scenarioDetail) {
        return OptionalX.ofNullable(scenarioDetail)
                .map(ScenarioDetail::getScenarioCard)
                .map(ScenarioCard::getSettings)
                .map(ScenarioCardSetting::getEditType)
                .orElse(null);
    }

    private int getMaxWidth() {
        return mAutoScreenColumn.getMaxPopupMenuWidth();
    }

    /**
     * Minimum popup width: card LR margin plus card gutter plus two card intervals. Example: 48 +
     * 24 + 2 * 8 = 88 px.
     */
    private int getMinWidth() {
        int cardGutter = mAutoScreenColumn.getCardGutter() + (mAutoScreenColumn.getCardInterval() * 2);
        return mAutoScreenColumn.getCardLRMargin() + cardGutter;
    }

    /**
     * Sizes the list popup built by done(). It measures every label, reads the card and list
     * params, derives padding from card elevation and radius, attaches divider and adapter, then
     * picks margins and widths. The branches run in order and later ones overwrite earlier
     * margins: pad-landscape margins replace the left-edge ones, and the compact branch replaces
     * both.
     */
    private void init() {
        initPivotTextView();
        hasLargerThanMax = false;
        allLessThanMin = true;
        int minWidth = getMinWidth();
        int maxWidth = getMaxWidth();
        // An empty list would leave allLessThanMin true; done() throws before that can happen.
        for (MenuItem2 item : mResourceList) {
            float width = measureWidth(item.textResId);
            if (width > maxWidth) {
                hasLargerThanMax = true;
            }
            if (width > minWidth) {
                allLessThanMin = false;
            }
        }
        // init reads these views' params and resetWidth later writes the card params.
        cardView = mContentView.findViewById(R.id.cardview);
        RecyclerView recyclerView = mContentView.findViewById(R.id.recyclerView);
        cardViewParams = FindBugs.cast(cardView.getLayoutParams());
        recyclerViewParams = FindBugs.cast(recyclerView.getLayoutParams());

        // Side padding = max elevation + radius * (1 - cos 45°). Example: elevation 8, radius 16:
        // 16 * 0.293 ≈ 4.69, so 12.69 truncates to 12.
        float maxElevation = cardView.getMaxCardElevation();
        float radius = cardView.getRadius();
        double cos = Math.cos(Math.toRadians(ANGLE));
        horizontalPadding = (int) (maxElevation + radius * (1 - cos));
        itemDecoration = new CustomDividerItemDecoration(mContext);
        itemDecoration.endInset = SizeUtils.dp2px(DP_EIGHT);
        recyclerView.addItemDecoration(itemDecoration);
        itemAdapter = new MenuItemAdapter(mResourceList);
        // mMenuItemClickListener is read at click time, so the listener that done() sets after
        // init still receives clicks.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mMenuItemClickListener != null) {
                mMenuItemClickListener.onItemClick(view, position);
            }
        });
        recyclerView.setAdapter(itemAdapter);
        this.mContentView.setTranslationY(TRANSLATION);
        // A non-zero left edge width widens the divider inset to 10dp and moves the card with a
        // 24dp start margin and a negative end margin.
        if (HorizontalPaddingUtil.getInstance().getLeftEdgeWidth() > 0) {
            itemDecoration.endInset = SizeUtils.dp2px(DP_TEN);
            cardViewParams.setMargins(mContentView.getResources().getDimensionPixelOffset(R.dimen.dp_24),
                    TOP_MARGIN, -SizeUtils.dp2px(DP_42) - 2, 0);
        }
        if (DensityUtils.isPadLandscapeMagic(mContext)) {
            itemDecoration.endInset = SizeUtils.dp2px(DP_TEN);
            cardViewParams.setMargins(-4,
                    TOP_MARGIN, -SizeUtils.dp2px(DP_42), 0);
        }
        this.mContentView.setTranslationY(TRANSLATION);
        // Compact widths apply only when every label fits the minimum width. Otherwise the list
        // keeps minWidth and the popup width is not set here.
        if (allLessThanMin) {
            if (mAutoScreenColumn.getScreenType() == ScreenType.SCREEN_PAD
                    && !DensityUtils.isPadLandscapeMagic(mContext)) {
                DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
                double scaledDensity = displayMetrics.scaledDensity;
                // Between scaled densities 2.6 and 3.3 (both excluded), the list gets the card
                // padding added. Outside that range it uses minWidth alone with other margins.
                if (scaledDensity > 2.6 && scaledDensity < 3.3) {
                    cardViewParams.setMargins(-SizeUtils.dp2px(DP_30),
                            TOP_MARGIN,
                            SizeUtils.dp2px(DP_182),
                            0);
                    recyclerViewParams.width = minWidth + horizontalPadding;
                } else {
                    cardViewParams.setMargins(-SizeUtils.dp2px(2),
                            TOP_MARGIN,
                            SizeUtils.dp2px(DP_252),
                            0);
                    recyclerViewParams.width = minWidth;
                }
            } else {
                if (mAutoScreenColumn.getScreenType() == ScreenType.SCREEN_MATE_X) {
                    // Mate X uses a 4dp divider inset and narrows the list by 20dp from minWidth.
                    itemDecoration.endInset = SizeUtils.dp2px(DP_FOUR);
                    cardViewParams.setMargins(SizeUtils.dp2px(DP_30),
                            TOP_MARGIN,
                            SizeUtils.dp2px(DP_50),
                            0);
                    recyclerViewParams.width = minWidth - SizeUtils.dp2px(DP_TEN * 2);
                } else {
                    // Other screens set the popup width directly to minWidth plus the card
                    // padding.
                    setWidth(minWidth + horizontalPadding);
                    recyclerViewParams.width = minWidth;
                }
            }
        } else {
            recyclerViewParams.width = minWidth;
        }
        // Vertical padding weights elevation by 1.5. Example: elevation 8, radius 16: 12 + 4.69 =
        // 16.69, truncated to 16, added at top and bottom.
        int verticalPadding = (int) (maxElevation * 1.5 + radius * (1 - cos));
        // The height is one 48 dp row for each item, plus padding on both sides. An empty list
        // gives only the padding.
        setHeight((int) (SizeUtils.dp2px(48) * mResourceList.size() + verticalPadding * 2));
    }

    /**
     * An unattached row from the item layout, used only as a template for text size and typeface
     * in measureWidth.
     */
    private void initPivotTextView() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.hiscenario_pop_up_item, null);
        mPivotTextView = layout.findViewById(R.id.itemTextView);
    }

    /**
     * Requires initPivotTextView first. Width = rendered text width + 40dp + card LR margin.
     * Example: 150px of text, 40dp = 120px at density 3, margin 48 gives 318px.
     */
    private float measureWidth(@StringRes int resId) {
        String text = mContext.getString(resId);
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(mPivotTextView.getTextSize());
        textPaint.setTypeface(mPivotTextView.getTypeface());
        return Layout.getDesiredWidth(text, textPaint) // 实际内容宽度
                + SizeUtils.dp2px(40) // 固定额外宽度
                + mAutoScreenColumn.getCardLRMargin();// 卡片左右间距
    }

    /**
     * Starts a fresh build. It throws IllegalStateException if items were already added or a click
     * listener is set, so it works once per popup. The builder is kept so initDetailPopup and
     * getAddMenuItems can reach it later.
     */
    public AddMenuItems addMenuItems() {
        if (!mResourceList.isEmpty() || mMenuItemClickListener != null) {
            throw new IllegalStateException();
        }
        AddMenuItems ret = new AddMenuItems();
        addMenuItems = ret;
        return ret;
    }

    public AddMenuItems getAddMenuItems() {
        return addMenuItems;
    }

    // 场景详情页popup初始化
    public void initDetailPopup(ScenarioDetail scenarioDetail) {
        // Width starts at one card column and grows to the widest measured label. Unlike init, no
        // card margins or padding are computed here.
        initPivotTextView();
        int width = getCardWidth();
        for (MenuItem2 item : mResourceList) {
            int itemWidth = (int) measureWidth(item.textResId);
            width = Math.max(itemWidth, width);
        }
        setWidth(width);
        cardView = mContentView.findViewById(R.id.cardview);
        RecyclerView recyclerView = mContentView.findViewById(R.id.recyclerView);
        recyclerViewParams = FindBugs.cast(recyclerView.getLayoutParams());
        itemDecoration = new CustomDividerItemDecoration(mContext);
        recyclerView.addItemDecoration(itemDecoration);
        // DetailMenuItemAdapter gives every row the fixed detail background.
        itemAdapter = new DetailMenuItemAdapter(mResourceList);
        this.scenarioDetail = scenarioDetail;
        // Needs addMenuItems() to have run so the builder is set. For the voice-control and
        // settings rows, an edit type of hmosCreate or hmosEditEca dismisses the popup and shows a
        // dialog instead of running the item's action. A resource not in the list gives index -1,
        // which no position matches.
        itemAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == addMenuItems.getResourceIndex(R.string.hiscenario_voice_control)
                    || position == addMenuItems.getResourceIndex(R.string.hiscenario_settings)) {
                String editType = getEditType(scenarioDetail);
                if ("hmosCreate".equals(editType)) {
                    dismiss();
                    DialogUtils.showCurrentVersionNotSupportEditDialog(mContext);
                    return;
                } else if ("hmosEditEca".equals(editType)) {
                    dismiss();
                    FastLogger.info("invoiceControl/setting restoreEdit,sceneId:{}",
                            SecurityUtils.fuzzyData(scenarioDetail.getScenarioCard().getScenarioCardId()));
                    DialogUtils.showRestoreEditDialog(mContext, scenarioDetail.getScenarioCard().getScenarioCardId(), null);
                    return;
                }
            }
            if (mMenuItemClickListener != null) {
                mMenuItemClickListener.onItemClick(view, position);
            }
        });
        recyclerView.setAdapter(itemAdapter);
        // Sets the listener directly, without the checks done() applies.
        setMenuItemClickListener((view, position) -> {
            dismiss();
            // checked is cleared before the item's listener runs, so the marker is gone the next
            // time the row is bound.
            mResourceList.get(position).checked = false;
            itemAdapter.notifyItemChanged(position);
            mResourceList.get(position).listener.onItemClick(view, position);
        });
    }

    /**
     * Sets the card margins and final popup width from horizontalPadding and cardViewParams, both
     * set by init, so it is meant to follow done(). Curved screens, pad landscape and other
     * screens each use their own margin sums.
     */
    public void resetWidth() {
        int leftMargin = 0;
        int rightMargin = 0;
        if (DensityUtils.isCurveScreen()) {
            leftMargin = horizontalPadding - mAutoScreenColumn.getBasicLRMargin()
                    + SizeUtils.dp2px(DP_EIGHT) + CardRecyclerView.getCardMargin(mAutoScreenColumn) * 2;
            rightMargin = -horizontalPadding
                    + mAutoScreenColumn.getBasicLRMargin() - SizeUtils.dp2px(DP_EIGHT);
        } else {
            if (DensityUtils.isPadLandscapeMagic(mContext)) {
                leftMargin = horizontalPadding - mAutoScreenColumn.getBasicLRMargin()
                        + CardRecyclerView.getCardMargin(mAutoScreenColumn)
                        + SizeUtils.dp2px(DP_FOUR);
                rightMargin = -horizontalPadding + mAutoScreenColumn.getBasicLRMargin();
            } else {
                leftMargin = horizontalPadding - mAutoScreenColumn.getBasicLRMargin()
                        + CardRecyclerView.getCardMargin(mAutoScreenColumn) * 2
                        - SizeUtils.dp2px(1);
                rightMargin = -horizontalPadding + mAutoScreenColumn.getBasicLRMargin();
            }

        }
        // For language UG the left and right margins are swapped.
        if (LanguageUtils.getLanguage().equals("UG")) {
            cardViewParams.setMargins(rightMargin, TOP_MARGIN, leftMargin, 0);
        } else {
            cardViewParams.setMargins(leftMargin, TOP_MARGIN, rightMargin, 0);
        }
        // Compact popups stretch the list to the card width and reset the divider inset to 8dp.
        if (allLessThanMin) {
            recyclerViewParams.width = getCardWidth();
            itemDecoration.endInset = SizeUtils.dp2px(DP_EIGHT);
        }
        // Popup width = card column width + padding on both sides. Example: 504 + 2 * 12 = 528.
        int width = getCardWidth();
        setWidth(width + horizontalPadding * 2);
    }

    public void setMenuItemClickListener(MenuItemClickListener menuItemClickListener) {
        mMenuItemClickListener = menuItemClickListener;
    }

    /**
     * Receives the clicked row view and its adapter position.
     */
    public interface MenuItemClickListener {
        void onItemClick(View itemView, int position);
    }

    /**
     * Each call edits the enclosing popup's list. Appends do not notify the adapter. Positional
     * inserts, replacements, checked changes and removals do notify, once an adapter exists.
     */
    public class AddMenuItems {

        /**
         * Appends without refreshing; before done() that is enough, because init builds the
         * adapter from the list afterwards.
         */
        public AddMenuItems add(@StringRes int resId, MenuItemClickListener listener) {
            mResourceList.add(new MenuItem2(resId, listener));
            return this;
        }

        public AddMenuItems addWithDrawableRes(@StringRes int resId, int drawableRes, boolean selected, MenuItemClickListener listener) {
            mResourceList.add(new MenuItem2(resId, drawableRes, selected, listener));
            return this;
        }

        public AddMenuItems add(@StringRes int resId, boolean checked, MenuItemClickListener listener) {
            mResourceList.add(new MenuItem2(resId, checked, listener));
            return this;
        }

        /**
         * Inserts at pos (0 to size inclusive, otherwise List throws) and refreshes the whole
         * list.
         */
        public AddMenuItems add(int pos, @StringRes int resId, MenuItemClickListener listener) {
            mResourceList.add(pos, new MenuItem2(resId, listener));
            update();
            return this;
        }

        public int size() {
            return mResourceList.size();
        }

        public AddMenuItems add(int pos, @StringRes int resId, boolean checked, MenuItemClickListener listener) {
            mResourceList.add(pos, new MenuItem2(resId, checked, listener));
            update();
            return this;
        }

        public AddMenuItems addWithDrawableRes(int pos, @StringRes int resId, int drawableRes, boolean selected, MenuItemClickListener listener) {
            mResourceList.add(pos, new MenuItem2(resId, drawableRes, selected, listener));
            update();
            return this;
        }

        /**
         * Replaces the item at pos with a new object, so its checked and selected flags take the
         * new values.
         */
        public AddMenuItems update(int pos, @StringRes int resId, MenuItemClickListener listener) {
            mResourceList.set(pos, new MenuItem2(resId, listener));
            update();
            return this;
        }

        public AddMenuItems updateWithDrawableRes(int pos, @StringRes int resId, int drawableRes, boolean selected, MenuItemClickListener listener) {
            mResourceList.set(pos, new MenuItem2(resId, drawableRes, selected, listener));
            update();
            return this;
        }

        public AddMenuItems update(int pos, @StringRes int resId, boolean checked, MenuItemClickListener listener) {
            mResourceList.set(pos, new MenuItem2(resId, checked, listener));
            update();
            return this;
        }

        /**
         * Sets the checked mark (the pending-update hint) of the item at pos, keeping its text and
         * listener.
         */
        public AddMenuItems update(int pos, boolean checked) {
            mResourceList.get(pos).checked = checked;
            update();
            return this;
        }

        /**
         * Removes every item with this text id, duplicates included. The list is refreshed even
         * when nothing matched.
         */
        public void remove(int resId) {
            ListIterator<MenuItem2> iterator = mResourceList.listIterator();
            while (iterator.hasNext()) {
                MenuItem2 item = iterator.next();
                if (item.textResId == resId) {
                    iterator.remove();
                }
            }
            update();
        }

        /**
         * Does nothing until init or initDetailPopup creates itemAdapter.
         */
        private void update() {
            if (itemAdapter == null) {
                return;
            }
            itemAdapter.notifyDataSetChanged();
        }

        /**
         * Finishes the build. It throws if the list is empty or a listener is already set, so a
         * second done() throws. The default listener dismisses the popup, clears the row's checked
         * mark, rebinds that row, then calls the item's own listener.
         */
        public void done() {
            if (mResourceList.isEmpty() || mMenuItemClickListener != null) {
                throw new IllegalStateException();
            }
            init();
            //增加一个默认的listener，用于关闭弹窗
            setMenuItemClickListener((view, position) -> {
                dismiss();
                mResourceList.get(position).checked = false;
                itemAdapter.notifyItemChanged(position);
                mResourceList.get(position).listener.onItemClick(view, position);
            });
        }

        /**
         * Index of the first item with resId, or -1 if none.
         */
        public int getResourceIndex(@StringRes int resId) {
            for (int i = 0; i < mResourceList.size(); i++) {
                if (mResourceList.get(i).textResId == resId) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * Marks selectPos with selected and every other item with the opposite. Example: with 3
         * items, updateForSelect(1, true) gives false, true, false. Each row is notified, so
         * itemAdapter must exist.
         */
        public void updateForSelect(int selectPos, boolean selected) {
            for (int i = 0; i < mResourceList.size(); i++) {
                MenuItem2 item = mResourceList.get(i);
                if (i == selectPos) {
                    item.selected = selected;
                } else {
                    item.selected = !selected;
                }
                itemAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Row data: textResId, listener and drawableRes are fixed at construction, while checked and
     * selected change in place.
     */
    public static final class MenuItem2 {
        @StringRes
        public final int textResId;

        public final MenuItemClickListener listener;

        /**
         * -1 when no background drawable is given. The adapter then picks an indicator by left
         * edge width and ignores selected.
         */
        public final int drawableRes;

        /**
         * While true, the adapters show the row's extra marker view.
         */
        public boolean checked;

        public boolean selected;

        public MenuItem2(int textResId, MenuItemClickListener listener) {
            drawableRes = -1;
            this.textResId = textResId;
            this.listener = listener;
            this.checked = false;
        }

        public MenuItem2(int textResId, boolean checked, MenuItemClickListener listener) {
            drawableRes = -1;
            this.textResId = textResId;
            this.listener = listener;
            this.checked = checked;
        }

        public MenuItem2(int textResId, int drawableRes, boolean selected, MenuItemClickListener listener) {
            this.textResId = textResId;
            this.listener = listener;
            this.checked = false;
            this.drawableRes = drawableRes;
            this.selected = selected;
        }
    }

    public static class MenuItemAdapter extends BaseQuickAdapter<MenuItem2, BaseViewHolder> {
        /**
         * deleteView and textView are overwritten on each bind and hold the last bound row's
         * views.
         */
        public HwTextView deleteView;

        public HwTextView textView;

        private ColorStateList defaultTextColors;

        public MenuItemAdapter(@Nullable List<MenuItem2> data) {
            super(R.layout.hiscenario_pop_up_item, data);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, MenuItem2 item) {
            holder.setText(R.id.itemTextView, item.textResId);
            deleteView = holder.itemView.findViewById(R.id.itemTextDeteleView);
            textView = holder.itemView.findViewById(R.id.itemTextView);
            // Captured from the first bound row so unselected rows can return to the layout colour
            // after a recycled view was painted blue.
            if (defaultTextColors == null) {
                defaultTextColors = textView.getTextColors();
            }
            if (item.checked) {
                deleteView.setVisibility(View.VISIBLE);
            } else {
                deleteView.setVisibility(View.GONE);
            }
            ViewGroup.MarginLayoutParams params = (RecyclerView.LayoutParams) FindBugs.cast(holder.itemView.getLayoutParams());
            // At large font scale each row gets 4dp side margins and 10dp top and bottom margins.
            if (AppUtils.isFontScaleL()) {
                params.setMargins(SizeUtils.dp2px(DP_FOUR),
                        SizeUtils.dp2px(DP_TEN),
                        SizeUtils.dp2px(DP_FOUR),
                        SizeUtils.dp2px(DP_TEN));
                holder.itemView.setLayoutParams(params);
            }
            if (item.drawableRes != -1) {
                holder.itemView.setBackgroundResource(item.drawableRes);
                if (item.selected) {
                    // Selected items use blue text; others use the layout's default text colour.
                    textView.setTextColor(getContext().getColor(R.color.hiscenario_blue));
                } else {
                    textView.setTextColor(defaultTextColors);
                }
            } else {
                // A non-zero left edge width selects the matex indicator variant.
                int leftEdgeWidth = HorizontalPaddingUtil.getInstance().getLeftEdgeWidth();
                holder.itemView.setBackgroundResource(leftEdgeWidth > 0 ?
                        R.drawable.hiscenario_item_selected_indicator_right_16_matex : R.drawable.hiscenario_item_selected_indicator_right_16);
            }
        }
    }
}
