/*
 * Shows the current home's space cards in a grid list, and swaps to an add-device panel when there
 * are no cards. Cards come from CardManager on lazy load or refresh and are copied into
 * spaceCards. That list goes to SkillSortManager, and onSortResult refills it, rebinds the
 * adapter, may show a long-press edit tip and updates the empty state. The single spaceCards
 * instance is shared by the adapter, the item decoration, the drag callback and the span lookup.
 * The column count comes from the device type and display density and is recomputed on
 * configuration change. Scrolls and touches keep invalidating the card blur views, and dragging
 * works only after setClassifyView attaches the touch helper.
 */
package com.huawei.smarthome.homepage.homepagelist.space;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.BlurUtils;
import cafebabe.CardEditPopup;
import cafebabe.CardHolder;
import cafebabe.CardLayoutCalculator;
import cafebabe.CardManager;
import cafebabe.DeviceAddHelper3;
import cafebabe.DeviceTypeUtil;
import cafebabe.EventBus3;
import cafebabe.LayoutSizeUtil;
import cafebabe.FontScaleHelper;
import cafebabe.LogUtil4;
import cafebabe.NormalStartActivityUtil;
import cafebabe.SkillPageObserver;
import cafebabe.PopWindowPositioner;
import cafebabe.DeviceListManager2;
import cafebabe.DeviceManager2;
import cafebabe.SkillSortManager;
import cafebabe.ThreadPoolUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SharedPreferencesUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.activity.CategoryManageActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.BlurLinearLayout;
import com.huawei.smarthome.homepage.classify.ClassifyView;
import com.huawei.smarthome.homepage.homepagelist.HomePageTableLazyView;
import com.huawei.smarthome.homepage.homepagelist.MoreButtonView;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;
import com.huawei.smarthome.homeskill.core.data.ServiceSkillData;
import com.huawei.smarthome.homeskill.render.card.BaseCardView;
import com.huawei.smarthome.homeskill.render.room.activity.RoomEditActivity;
import com.huawei.uikit.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 卡片空间列表视图
 *
 */
public class SpaceDeviceListView extends HomePageTableLazyView implements SkillPageObserver {
    /**
     * Set to true only in loadSpaceCards when the fetched list is non-empty; nothing in this class
     * sets it back to false.
     */
    public boolean hasData;

    public static final String LOG_TAG = SpaceDeviceListView.class.getSimpleName();

    public Context context;

    public SafeLayoutRecyclerView spaceRecyclerView;

    public SpaceAdapter spaceAdapter;

    /**
     * The one list instance handed to the adapter, the item decoration and the drag callback.
     * Every refresh clears and refills it, because assigning a new list would leave those holders
     * reading the old one.
     */
    public List<CardHolder> spaceCards = new ArrayList<>();

    public ItemTouchCallback itemTouchCallback;

    public GridLayoutManager gridLayoutManager;

    /**
     * Span count of the grid; the footer position also gets this many spans so it fills a whole
     * row.
     */
    public int cardColumn;

    public SpaceItemDecoration itemDecoration;

    public CardEditPopup cardPopWindow;

    public CardEditPopup tipPopWindow;

    /**
     * Registered in onAttachedToWindow and unregistered in onDetachedFromWindow, so room-sort
     * events reach this view only while it is attached.
     */
    public EventBus3.ArkEventListener roomSortListener = this::onRoomSortChanged;

    public ClassifyView classifyView;

    public View emptyView;
    public View addCardView;
    public TextView addTitleView;
    public TextView addSubTitleView;
    public HwButton addButton;
    public ImageView addIcon;
    public BlurLinearLayout tlBlurToAdd;

    public MoreButtonView moreButtonView;

    /**
     * Main-looper handler whose only job is to run refreshAllViews for message 100001, which the
     * scroll listener posts in delayed bursts. It returns true for any non-null message, including
     * other codes.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg == null) {
                return false;
            }
            if (msg.what == 100001) {
                refreshAllViews();
            }
            return true;
        }
    });

    public SpaceDeviceListView(@NonNull Context context) {
        this(context, null);
    }

    public SpaceDeviceListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpaceDeviceListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The context is stored before initView because initView inflates the layout and reads
        // resources through this field.
        this.context = context;
        initView();
    }

    private void dismissCardPopWindow() {
        LogUtil4.infoWithFile(true, LOG_TAG, "dismissPopWindow");
        // The field is cleared only when the popup was actually showing; a popup that exists but
        // is hidden stays referenced.
        if (cardPopWindow != null && cardPopWindow.isShowing()) {
            cardPopWindow.dismiss();
            cardPopWindow = null;
        }
    }

    /**
     * On a null result spaceCards keeps its old contents. The fetched list itself, not spaceCards,
     * is passed to the sort, and the empty state is only updated once the sort result arrives.
     */
    private void loadSpaceCards() {
        List<CardHolder> homepageCards = CardManager.getInstance().getSpaceCardView();
        if (homepageCards != null) {
            if (!homepageCards.isEmpty()) {
                hasData = true;
            }
            spaceCards.clear();
            spaceCards.addAll(homepageCards);
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "doRefresh size : ", spaceCards.size());
        sortSpaceCards(homepageCards);
    }

    /**
     * Checks run in a fixed order and the first match wins: magic window gives 3; fold, flip or
     * special screen gives 4 when spread and 2 when folded; a medium pad gives 5 and a huge pad 6;
     * a small pad gives 4; anything else gives 2. A pad that is neither medium nor huge falls
     * through to the small-pad check. Portrait mode is only logged and does not change the result.
     */
    public static int calculateCardColumn(Context context) {
        if (LayoutSizeUtil.isMagicWindowActive()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "getCardColumn: pad magic window");
            return 3;
        }
        if (DeviceTypeUtil.isFoldDevice() || DeviceTypeUtil.isFlipDevice() || isSpecialScreen()) {
            if (LayoutSizeUtil.isScreenSpreaded(AppGlobals.getAppContext())) {
                LogUtil4.infoWithFile(true, LOG_TAG, "getCardColumn: fold screen spread");
                return 4;
            }
            LogUtil4.infoWithFile(true, LOG_TAG, "getCardColumn: fold screen fold");
            return 2;
        }
        if (LayoutSizeUtil.isPadDevice()) {
            if (!LayoutSizeUtil.isPadLandscape(context)) {
                LogUtil4.infoWithFile(true, LOG_TAG, "Pad is on portrait mode");
            }
            if (DeviceTypeUtil.isMediumPad(context)) {
                LogUtil4.infoWithFile(true, LOG_TAG, "getCardColumn: medium pad");
                return 5;
            }
            if (DeviceTypeUtil.isHugePad(context)) {
                LogUtil4.infoWithFile(true, LOG_TAG, "getCardColumn: huge pad");
                return 6;
            }
        }
        if (DeviceTypeUtil.isSmallPad(context)) {
            LogUtil4.infoWithFile(true, LOG_TAG, "getCardColumn: small pad");
            return 4;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "getCardColumn: normal");
        return 2;
    }

    /**
     * Screens matching any of these checks are treated like foldables by calculateCardColumn.
     */
    public static boolean isSpecialScreen() {
        return LayoutSizeUtil.isModelM2011J18C() || LayoutSizeUtil.isModelSMF9260() || DeviceTypeUtil.isSpecialDevice();
    }

    /**
     * 计算单个的Span
     *
     * @param position 当前位置
     * @return 占列的数值。
     */
    private int computeSpanSize(int position) {
        if (this.spaceCards == null) {
            return 0;
        }
        // A position equal to the list size is not rejected here, so it still reaches the footer
        // check below.
        if (this.spaceCards.size() < position) {
            return 0;
        }
        if (spaceAdapter != null && spaceAdapter.isFooterPosition(position)) {
            return cardColumn;
        }
        BaseCardView baseCardView = this.spaceCards.get(position).getView();
        if (baseCardView == null) {
            return 0;
        }
        // (baseCardView.getCardType() + 1)这样就可以计算出span的列数
        return baseCardView.getCardType() + 1;
    }

    /**
     * Each call builds a fresh callback and attaches a new ItemTouchHelper. The callback works on
     * the shared spaceCards list, so a drag reorders the same list the adapter shows.
     */
    private void initItemTouch() {
        // 所有的Item拖拽触摸信息
        itemTouchCallback = new ItemTouchCallback(spaceCards, spaceAdapter, spaceRecyclerView, classifyView);
        itemTouchCallback.setFlag(0);
        itemTouchCallback.setColumn(cardColumn); // 当前的分列数

        // The callback's boolean is passed through unchanged: true opens the edit popup for the
        // touched holder, and false closes any open one.
        itemTouchCallback.setPopWindowCallback((dismiss, cardHolder) -> handlePopWindow(dismiss, cardHolder));

        ItemTouchHelper mJzItemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        mJzItemTouchHelper.attachToRecyclerView(spaceRecyclerView);
    }

    private void initMoreButton() {
        // The manage button opens the category management screen for the current home.
        moreButtonView.setClickListener(view -> onManageClick(view));
    }

    // 注册滚动监听器，滚动时刷新毛玻璃。
    private void registerScrollListener() {
        spaceRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Posts five refresh messages at 0, 100, 200, 300 and 400 ms, so the blur keeps being
            // redrawn for about 400 ms after each scroll-state change. It does nothing when blur
            // is unsupported.
            private void refreshBlurDelayed() {
                if (!BlurUtils.isBlurSupported()) {
                    return;
                }

                // 连续多次刷新毛玻璃
                for (int i = 0; i < 5; i++) {
                    handler.sendEmptyMessageDelayed(100001, i * 100L);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                refreshBlurDelayed();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll frame; refreshAllViews itself returns early when blur is
                // unsupported.
                refreshAllViews();
            }
        });
    }

    /**
     * Order matters. The add-device views must be found before emptyView is padded and before
     * updateLayoutForScreen resizes addCardView. The adapter must exist before the span lookup can
     * ask it about the footer. cardColumn must be set before the grid manager and the decoration
     * are built.
     */
    private void initView() {
        View rootView = LayoutInflater.from(context).inflate(R.layout.space_root_view, this);
        spaceRecyclerView = rootView.findViewById(R.id.space_list_view);
        initAddDeviceViews(rootView);

        moreButtonView = new MoreButtonView(context);
        moreButtonView.setButtonText(context.getString(R.string.home_space_manage));
        // Kept hidden until onLazyLoad makes it visible.
        moreButtonView.setVisibility(BaseCardView.INVISIBLE);
        initMoreButton();
        spaceAdapter = new SpaceAdapter(spaceCards, moreButtonView);
        cardColumn = calculateRecyclerColumns(context);

        if (LayoutSizeUtil.isPadLandscape(context)) {
            // The 12 dp side padding is applied only here, at construction; a later configuration
            // change does not add or remove it.
            int paddingEnds = LayoutSizeUtil.dpToPx(12.0F);
            rootView.setPadding(paddingEnds, 0, paddingEnds, 0);
        }

        gridLayoutManager = new GridLayoutManager(context, cardColumn);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return computeSpanSize(position);
            }
        });
        spaceRecyclerView.setLayoutManager(gridLayoutManager);
        itemDecoration = new SpaceItemDecoration(LayoutSizeUtil.dpToPx(12.0F),
            cardColumn);
        itemDecoration.setCardHolders(spaceCards);
        // Removing first means this decoration is never registered twice on the list.
        spaceRecyclerView.removeItemDecoration(itemDecoration);
        spaceRecyclerView.addItemDecoration(itemDecoration);
        spaceRecyclerView.setAdapter(spaceAdapter);
        registerScrollListener();

        LayoutSizeUtil.setPaddingDefault12(emptyView);
        updateLayoutForScreen();
    }

    private void onRoomSortChanged(EventBus3.EventMessage event) {
        if (event == null) {
            return;
        }
        String action = event.getAction();
        // Any action other than a room sort change is ignored.
        if (!TextUtils.equals(action, "room_sort_change")) {
            return;
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "room sort change");
        String roomId = null;
        if (event.getObject() instanceof String) {
            roomId = (String) event.getObject();
        }
        // A non-string payload leaves roomId null. The order is marked as non-default before the
        // current cards are re-sorted.
        SkillSortManager.getInstance().setIsDefaultSpaceOrder(roomId, false);
        sortSpaceCards(spaceCards);
    }

    // 每行的card展示几列
    public static int calculateRecyclerColumns(Context context) {
        int itemColumn = CardLayoutCalculator.getCardColumnCount(context);
        int screenColumn = calculateCardColumn(context);
        boolean isBigDisplayMode = LayoutSizeUtil.isDensityBigger();
        LogUtil4.infoWithFile(true, LOG_TAG, "setRecyclerViewColumn start column = ", screenColumn,
            " itemColumn = ", itemColumn, " isBigDisplayMode = ", isBigDisplayMode);
        // A differing card-based count wins only in big display mode. For example, with
        // screenColumn 4 and itemColumn 2, big display mode gives 2 and normal mode gives 4.
        if (isBigDisplayMode && screenColumn != itemColumn) {
            return itemColumn;
        }
        return screenColumn;
    }

    private int getFirstSkillCardIndex() {
        // Returns the adapter index of the first card whose type is 1 or more, which is the kind
        // of card the edit popup and tip are offered for; returns -1 when there is none or the
        // adapter is not built.
        if (spaceAdapter == null || spaceCards == null || spaceCards.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < spaceCards.size(); i++) {
            CardHolder cardHolder = spaceCards.get(i);
            if (cardHolder == null || cardHolder.getView() == null) {
                continue;
            }
            BaseCardView baseCardView = cardHolder.getView();
            if (baseCardView != null && baseCardView.getCardType() >= 1) {
                return i;
            }
        }
        return -1;
    }

    private void showCardPopWindow(RecyclerView.ViewHolder viewHolder) {
        View view = viewHolder.itemView;
        int childAdapterPosition = spaceRecyclerView.getChildAdapterPosition(view);
        // The item's position is checked against spaceCards, so the footer and stale positions (-1
        // after removal) get no popup.
        if (spaceCards.size() <= childAdapterPosition || childAdapterPosition < 0) {
            return;
        }
        CardHolder cardHolder = spaceCards.get(childAdapterPosition);
        if (cardHolder == null || cardHolder.getView() == null) {
            return;
        }
        // Cards of type 0 get no edit popup.
        if (cardHolder.getView().getCardType() < 1) {
            return;
        }
        cardPopWindow = new CardEditPopup(context, (v) -> onEditCardClick(cardHolder, v));
        // The popup is kept in cardPopWindow so dismissCardPopWindow can close it later; the
        // positioner places it against the item and the list.
        PopWindowPositioner.getInstance().setCardPopWindow(cardPopWindow);
        PopWindowPositioner.getInstance().setPopWindowLocation(view, spaceRecyclerView);
    }

    /**
     * 根据是否有卡片，在空视图和列表之间切换
     */
    private void updateEmptyState() {
        if (spaceCards == null) {
            LogUtil4.warnWithFile(true, LOG_TAG, "switchView is null");
            return;
        }

        // Early returns when the wanted view is already visible stop setEmptyViewVisible, and with
        // it bindAddDeviceCard, from running again on every refresh.
        boolean showListEmptyView = spaceCards.size() <= 0;
        LogUtil4.infoWithFile(true, LOG_TAG, "showListEmptyView = ", showListEmptyView);
        if (showListEmptyView) {
            if (emptyView == null) {
                return;
            }
            if (emptyView.getVisibility() == View.VISIBLE) {
                return;
            }
            setEmptyViewVisible(true);
        } else {
            if (spaceRecyclerView == null) {
                return;
            }
            if (spaceRecyclerView.getVisibility() == View.VISIBLE) {
                return;
            }
            setEmptyViewVisible(false);
        }
    }

    /**
     * Sizes the add card to colSpan of colCount columns; every caller in this class passes 1 of 4.
     */
    public final void adjustAddCardLayout(int colSpan, int colCount) {
        if (addCardView != null) {
            LayoutSizeUtil.setWidthFromCols(addCardView, colSpan, colCount);
        }
    }

    public final void refreshSpaceCards() {
        // Unlike loadSpaceCards, this neither touches hasData nor sorts the fetched list directly.
        // It sorts spaceCards and then updates the empty state straight away, and onSortResult
        // updates it again.
        List<CardHolder> homepageCards = CardManager.getInstance().getSpaceCardView();
        if (homepageCards != null) {
            spaceCards.clear();
            spaceCards.addAll(homepageCards);
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "doRefresh size : ", spaceCards.size());
        sortSpaceCards(spaceCards);
        updateEmptyState();
    }

    public final void initAddDeviceViews(View rootView) {
        if (rootView == null) {
            return;
        }
        emptyView = rootView.findViewById(R.id.nsv_layout_add_device_card);
        addCardView = rootView.findViewById(R.id.layout_add_device_card);
        addTitleView = rootView.findViewById(R.id.add_tv_title);
        addSubTitleView = rootView.findViewById(R.id.add_tv_sub_title);
        addButton = rootView.findViewById(R.id.btn_to_add);
        addIcon = rootView.findViewById(R.id.iv_right);
        tlBlurToAdd = rootView.findViewById(R.id.bll_to_add);
        // The views are looked up before the font scale is adjusted, so text sizes on the add
        // panel follow the system font size.
        FontScaleHelper.adjustAddDeviceTextSize(rootView);
    }

    public boolean isItemDragging() {
        // Returns false until setClassifyView has created the drag callback.
        if (this.itemTouchCallback == null) {
            return false;
        }
        return this.itemTouchCallback.isDragging();
    }

    public final boolean shouldShowEditTip() {
        long lastShowTimestamp = SharedPreferencesUtil.getLong("supportEditTipTimes");
        // A stored 0 means the tip was never recorded, so it is allowed at once.
        if (lastShowTimestamp == 0) {
            return true;
        }
        // 2592000000 ms is 30 days (30 × 24 × 3600 × 1000). For example, a tip recorded 29 days
        // ago blocks a new one, and one recorded 30 days ago allows it.
        return System.currentTimeMillis() - lastShowTimestamp >= 2592000000L;
    }

    public final void handlePopWindow(boolean dismiss, RecyclerView.ViewHolder cardHolder) {
        // A true flag opens the popup for the given holder, and false closes any open popup.
        if (dismiss) {
            if (cardHolder != null) {
                showCardPopWindow(cardHolder);
            }
        } else {
            dismissCardPopWindow();
        }
    }

    @HAInstrumented
    public final void onManageClick(View view) {
        Intent intent = new Intent(getContext(), CategoryManageActivity.class);
        // The current home id goes with the intent so the management screen opens on the same
        // home.
        intent.putExtra("home_id", DataBaseApi.getCurrentHomeId());
        NormalStartActivityUtil.startActivity(context, intent);
        ViewClickInstrumentation.clickOnView(view);
    }

    public final void reloadSpaceCards() {
        refreshSpaceCards();
    }

    @HAInstrumented
    public final void onEditCardClick(CardHolder cardHolder, View view) {
        // With no holder or no skill data, only the click is recorded.
        if (cardHolder == null || cardHolder.getServiceSkillData() == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        RoomEditActivity.startRoomEdit(
            DeviceManager2.getInstance().getCurrentActivity(),
            new Intent(), cardHolder.getServiceSkillData().getName());
        // Clearing this flag stops maybeShowEditTip from showing the tip again once the user has
        // used the edit action.
        SharedPreferencesUtil.setBoolean("supportEditTip", false);
        dismissCardPopWindow();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * show the space card longclick tips
     */
    public final void showEditTip(int targetIndex) {
        // The tip popup is kept in tipPopWindow so a configuration change can dismiss it.
        tipPopWindow = new CardEditPopup(context, true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.layout_bubble_tips, null);
        tipPopWindow.setContentView(contentView);
        PopWindowPositioner.getInstance().setCardPopWindow(tipPopWindow);
        // The tip is placed only while the space tab is active and the target card is laid out.
        // Otherwise it is created and dismissed straight away.
        View targetView = gridLayoutManager == null ? null : gridLayoutManager.findViewByPosition(targetIndex);
        if (SharedPreferencesUtil.getBoolean("isSpaceTab") && targetView != null) {
            PopWindowPositioner.getInstance().setSpaceCardPopWindowLocation(targetView,
                spaceRecyclerView);
        } else {
            tipPopWindow.dismiss();
        }
    }

    public final void onSortResult(int errorCode, String errorMsg, List<CardHolder> sortedCards) {
        LogUtil4.infoWithFile(true, LOG_TAG, "sort card errorCode : ", errorCode, " msg ", errorMsg);
        // On a non-zero code or a null result, spaceCards keeps its unsorted contents, but the
        // adapter is still rebound and the tip still considered. For example, errorCode 1 shows
        // the cards in the order they were loaded.
        if (errorCode == 0 && sortedCards != null) {
            spaceCards.clear();
            spaceCards.addAll(sortedCards);
        }
        if (spaceAdapter != null) {
            LogUtil4.infoWithFile(true, LOG_TAG, "sort card space Refresh");
            // The same shared list instance is handed back, so the adapter, decoration and drag
            // callback all see the sorted order.
            spaceAdapter.setCardHolders(spaceCards);
            maybeShowEditTip();
        }
        updateEmptyState();
    }

    public void updateColumns() {
        // This runs before the null checks, so the add card is resized even when the list is not
        // ready.
        updateLayoutForScreen();
        if (gridLayoutManager == null || context == null || spaceAdapter == null || spaceRecyclerView == null) {
            return;
        }
        cardColumn = calculateRecyclerColumns(context);
        if (itemTouchCallback != null) {
            itemTouchCallback.setColumn(cardColumn); // 当前的分列数
        }
        // Setting the layout manager and adapter again forces a full relayout with the new span
        // count.
        gridLayoutManager.setSpanCount(cardColumn);
        spaceRecyclerView.setLayoutManager(gridLayoutManager);
        spaceRecyclerView.setAdapter(spaceAdapter);
        // notifyDataSetChanged throws IllegalStateException when called while the list is
        // computing a layout or scrolling; it is logged here instead of crashing.
        try {
            spaceAdapter.notifyDataSetChanged();
        } catch (IllegalStateException illegalStateException) {
            LogUtil4.errorWithFile(true, LOG_TAG, "notifyDataSetChanged Exception");
        }
        LogUtil4.infoWithFile(true, LOG_TAG, "column data", cardColumn);
    }

    public final void recordEditTipShown() {
        // The time is saved on every show, which feeds the 30-day check in shouldShowEditTip.
        SharedPreferencesUtil.setLong("supportEditTipTimes", System.currentTimeMillis());
        int showCount = SharedPreferencesUtil.getInt("supportEditTipNums", 0) + 1;
        SharedPreferencesUtil.setInt("supportEditTipNums", showCount);
        // The flag stays true only while fewer than three shows are counted; the third show stores
        // count 3, and 3 < 3 turns the flag off for maybeShowEditTip.
        SharedPreferencesUtil.setBoolean("supportEditTip", showCount < 3);
    }

    /**
     * Runs each time the empty panel is shown, so the texts and click listener are set again each
     * time, replacing the previous listener.
     */
    public final void bindAddDeviceCard() {
        if (addIcon != null) {
            // The icon is set even when the text views are missing.
            addIcon.setImageResource(R.drawable.ic_family_space_card_right);
        }
        if (addTitleView == null || addSubTitleView == null || addButton == null) {
            return;
        }
        if (context != null) {
            addTitleView.setText(context.getResources().getString(R.string.family_space));
            addSubTitleView.setText(context.getResources().getString(R.string.family_space_sub_title));
            addButton.setText(context.getResources().getString(R.string.to_add));
        }
        addButton.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                DeviceAddHelper3.showAddDeviceDialog(ActivityStackManager.getInstance().getCurrentActivity());
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        refreshAllViews();
        if (itemTouchCallback != null) {
            // Every event reaching this view is given to the drag callback before normal dispatch,
            // including events a child later consumes.
            itemTouchCallback.handleTouchEvent(event);
        }
        try {
            // An IllegalStateException from normal dispatch is logged and the event is reported as
            // not handled.
            return super.dispatchTouchEvent(event);
        } catch (IllegalStateException illegalStateException) {
            LogUtil4.errorWithFile(true, LOG_TAG, "dispatchTouchEvent Exception");
            return false;
        }
    }

    @Override
    public void onCardAdded(ServiceSkillData addSkill) {
        // Only re-checks the empty state against the current spaceCards; the list itself is not
        // reloaded here.
        updateEmptyState();
    }

    public final void setAddCardFullWidth() {
        if (addCardView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = addCardView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Used on a large foldable that is folded, where the add card takes the full width instead
        // of 1 of 4 columns.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        addCardView.setLayoutParams(layoutParams);
    }

    @Override
    public void refreshAll() {
        LogUtil4.infoWithFile(true, LOG_TAG, "refreshAll");
        // May be called from any thread; the reload is moved to the main thread because it touches
        // the adapter and views.
        ThreadPoolUtils2.runOnMainThread(() -> reloadSpaceCards());
    }

    public HwRecyclerView getHwRecyclerView() {
        // Returns the same list as getMainRecyclerView.
        return spaceRecyclerView;
    }

    @Override
    public HwRecyclerView getMainRecyclerView() {
        return spaceRecyclerView;
    }

    public final void setEmptyViewVisible(boolean show) {
        LogUtil4.infoWithFile(true, LOG_TAG, "showListEmptyView show = ", show);
        if (emptyView == null || spaceRecyclerView == null) {
            return;
        }
        // Showing the empty panel hides the list, rebinds the add card and redraws its blur;
        // hiding it does the reverse without rebinding.
        if (show) {
            emptyView.setVisibility(View.VISIBLE);
            spaceRecyclerView.setVisibility(View.GONE);
            bindAddDeviceCard();
            invalidateAddBlur();
        } else {
            emptyView.setVisibility(View.GONE);
            spaceRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tip needs the space tab, the stored flag, the 30-day gap and at least one card of type 1
     * or more. It is posted to the main thread so the rows are laid out before the view lookup. The
     * show is recorded at once, not when it appears.
     */
    public final void maybeShowEditTip() {
        if (context == null || spaceRecyclerView == null) {
            return;
        }
        if (!SharedPreferencesUtil.getBoolean("isSpaceTab")) {
            return;
        }
        if (!SharedPreferencesUtil.getBoolean("supportEditTip")) {
            return;
        }
        if (!shouldShowEditTip()) {
            return;
        }
        // A target of type 1 or more is required, so type 0 cards never anchor the tip.
        int targetIndex = getFirstSkillCardIndex();
        if (targetIndex == -1) {
            return;
        }
        // targetIndex is an adapter index; showEditTip resolves it through the layout manager.
        ThreadPoolUtils2.postToMain(() -> showEditTip(targetIndex));
        recordEditTipShown();
    }

    public final void sortSpaceCards(List<CardHolder> cardHolders) {
        // The result arrives through onSortResult, which is where spaceCards is replaced by the
        // sorted order.
        SkillSortManager.getInstance().sortSpaceList(DataBaseApi.getCurrentHomeId(), cardHolders,
            (errorCode, errorMsg, sortedCards) -> onSortResult(errorCode, errorMsg, sortedCards));
    }

    @Override
    public void onCardDeleted(ServiceSkillData removeSkill) {
        updateEmptyState();
    }

    public void refreshAllViews() {
        if (spaceCards == null || !BlurUtils.isBlurSupported()) {
            return;
        }
        // The loop runs over a snapshot, so a clear-and-refill of spaceCards during the loop
        // cannot disturb it. postInvalidate only schedules a redraw, one per card blur view.
        List<CardHolder> tempList = new ArrayList<>();
        tempList.addAll(spaceCards);
        for (CardHolder cardHolder : tempList) {
            if (cardHolder == null) {
                continue;
            }
            View blurView = cardHolder.getBlurView();
            if (blurView == null) {
                continue;
            }
            blurView.postInvalidate();
        }
        // The add panel's blur is redrawn only while that panel is visible.
        if (emptyView != null && emptyView.getVisibility() == View.VISIBLE) {
            invalidateAddBlur();
        }
        moreButtonView.invalidateButton();
    }

    public final void updateLayoutForScreen() {
        // Pads outside the magic multi-window mode, spread large foldables and small pads size the
        // add card to 1 of 4 columns; a folded large foldable gets full width, and other devices
        // keep their current size.
        if (LayoutSizeUtil.isPadDevice()) {
            if (!LayoutSizeUtil.isActivityMultiWindowMagic()) {
                adjustAddCardLayout(1, 4);
            }
        } else if (LayoutSizeUtil.isLargeFoldDevice()) {
            if (LayoutSizeUtil.isScreenSpreaded(AppGlobals.getAppContext())) {
                adjustAddCardLayout(1, 4);
            } else {
                setAddCardFullWidth();
            }
        } else if (DeviceTypeUtil.isSmallPad(context)) {
            adjustAddCardLayout(1, 4);
        } else {
            LogUtil4.warnWithFile(true, LOG_TAG, "is no pad and no matex");
        }
    }

    public final void invalidateAddBlur() {
        if (tlBlurToAdd == null) {
            return;
        }
        tlBlurToAdd.postInvalidate();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        LogUtil4.infoWithFile(true, LOG_TAG, "onAttachedToWindow");
        // Paired with the unregister in onDetachedFromWindow.
        EventBus3.register(roomSortListener, 2, "room_sort_change");
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Columns and blur are recomputed for the new screen. Both popups are closed because they
        // were placed against the old layout.
        updateLayoutForScreen();
        updateColumns();
        refreshAllViews();
        dismissCardPopWindow();
        if (tipPopWindow != null && tipPopWindow.isShowing()) {
            tipPopWindow.dismiss();
            tipPopWindow = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus3.unregister(roomSortListener);
    }

    @Override
    public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        LogUtil4.infoWithFile(true, LOG_TAG, "onScrollChanged");
        refreshAllViews();
    }

    public void setClassifyView(ClassifyView classifyViewExp) {
        // Must be called before dragging works, since the drag callback and touch helper are only
        // created here; each call replaces them.
        this.classifyView = classifyViewExp;
        initItemTouch();
    }

    @Override
    public void onLazyLoad() {
        LogUtil4.infoWithFile(true, LOG_TAG, "onLazyLoad");
        // Cards are loaded only once the lazy-load base class triggers this, and the manage button
        // becomes visible at the same time.
        loadSpaceCards();
        if (this.moreButtonView != null) {
            this.moreButtonView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onUserVisibleChanged(boolean isVisibleToUser) {
        // The page observer is registered only while the view has not lazy-loaded yet, and before
        // the superclass handles the visibility change.
        if (!isLazyLoaded()) {
            LogUtil4.infoWithFile(true, LOG_TAG, "register space observer");
            DeviceListManager2.getInstance().setPageObserver(this);
        }
        super.onUserVisibleChanged(isVisibleToUser);
    }
}
