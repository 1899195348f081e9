/*
 * Hosts a grid RecyclerView of cards inside a FrameLayout and runs long-press drag, reorder and
 * merge of cards, both in the main list and in a folder dialog run by ClassifySubDialogManager.
 * Touch events reach the item touch listeners and their gesture detectors. A long press records
 * the pressed card's geometry, adds a floating DragView through the WindowManager and animates it
 * up. Each MOVE updates dragDeltaX/Y, moves the floating view, asks the adapter for move or merge
 * flags and drives auto-scroll, while UP or CANCEL runs a recover or merge animation that ends in
 * restoreToInitial. The fields region, state, selectedPosition, selectedView, mergeQueue,
 * inMergeState and the pointer ids are shared by all these paths. A long press also prepares a
 * device action popup whose items dispatch delete, transfer, replace, return, shortcut and sticky
 * actions, and a static per-home timestamp map limits device refreshes to one every 15 seconds.
 */
package com.huawei.smarthome.homepage.classify;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppBarHelper;
import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.RecyclerDragCallback;
import cafebabe.BlurUtils;
import cafebabe.CardLayoutCalculator;
import cafebabe.DisplayUtil;
import cafebabe.DeviceActionPopup;
import cafebabe.DeviceDeleteManager;
import cafebabe.DeviceListAdapter3;
import cafebabe.DeviceListResponse;
import cafebabe.DeviceRepository2;
import cafebabe.DeviceRules;
import cafebabe.DeviceSelectItem;
import cafebabe.DeviceSequenceInfo;
import cafebabe.DeviceSyncManager;
import cafebabe.DragCallback2;
import cafebabe.EventBus4;
import cafebabe.GroupDeviceView;
import cafebabe.HomeDragUtils;
import cafebabe.HomeGroupManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.MergeDragCallback;
import cafebabe.MergePrepareInfo;
import cafebabe.OutlineUtils;
import cafebabe.PlcShowDeviceCache;
import cafebabe.ResultCallback14;
import cafebabe.SelectionState;
import cafebabe.SharedPrefsHelper2;
import cafebabe.SmartCategoryManager;
import cafebabe.Throttle;
import cafebabe.ThreadPoolUtils2;
import cafebabe.TypeConverter;
import cafebabe.ViewShadowDrawable;
import cafebabe.AiLifeDeviceHelper;

import com.google.android.material.appbar.AppBarLayout;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homepage.classify.adapter.BaseMainAdapter;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homepage.homepagelist.DeviceListView;
import com.huawei.smarthome.homepage.homepagelist.FooterViewHolder;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import cafebabe.DeviceEntityManager;

/**
 * 设备分类界面，支持一级、二级界面之间同组件拖拽及点击响应
 */
public class ClassifyView extends FrameLayout {
    /** log tag */
    public static final String TAG = "ClassifyView";

    /**
     * Region values are bit flags tested with &, so 0 matches neither IN_MAIN_REGION nor
     * IN_SUB_REGION and every region branch is skipped.
     */
    private static final int UNKNOWN_REGION = 0;

    /**
     * Bit 0 of region; set when a drag starts from the main list and, through SUB_TO_MAIN_REGION,
     * after a card is dragged out of the folder.
     */
    private static final int IN_MAIN_REGION = 1;

    /**
     * Bit 1 of region; set by startSubDragAt and cleared when a card leaves the folder.
     */
    private static final int IN_SUB_REGION = 1 << 1;

    // 二级界面卡片拖出到主界面时的区域标记
    private static final int SUB_TO_MAIN_REGION = 17;

    /**
     * Drag lifecycle: restoreToInitial sets IDLE, both drag starters set DRAG and refuse to start
     * while it is already DRAG, and the release paths set RELEASED.
     */
    private static final int STATE_IDLE = 0;

    private static final int STATE_DRAG = 1;

    private static final int STATE_RELEASED = 2;

    /**
     * Results of getMoveFlags: MOVE swaps cards, MERGE starts folder merging, and UPDATE_VIEW lets
     * moveToPosition call onMove without changing the selection.
     */
    private static final int MOVE_STATE_MOVE = 1;

    private static final int MOVE_STATE_MERGE = 2;

    private static final int MOVE_STATE_UPDATE_VIEW = 3;

    /**
     * Message code that handleMessage matches to refresh the device widget; the scroll listener
     * queues it five times per scroll-state change.
     */
    private static final int MSG_REFRESH_SHORTCUT_DEVICE_WIDGET = 0x186A1;

    /**
     * Used as the floating view's pivot so that scaling grows it to the right and down from its
     * top-left corner.
     */
    private static final float SIZE_ZERO = 0f;

    /**
     * Minimum gap in milliseconds between two accepted folder-to-main drags, enforced by
     * canDragToMain.
     */
    private static final long TIME_DRAG2MAIN_INTERVAL = 2000L;
    /**
     * Taps that come sooner than this many milliseconds after the last accepted tap are swallowed
     * by checkRepeatedTap.
     */
    private static final long REPEATED_CLICK_TIME_INTERVAL = 350L;

    /**
     * Pointer travel in pixels from the touch-down point below which moveSubDragTo ignores a MOVE
     * event.
     */
    private static final double MIN_MOVE_DISTANCE = 1.0d;

    /**
     * Fraction of the card size by which the floating view is shifted up and left, so that the
     * 1.08 lift scale stays centred over the card.
     */
    private static final float OFFSET_SCALE = 0.04f;

    /**
     * Static, so it is shared by every instance: maps a home id to the millisecond time of its
     * last device refresh, read and written by refreshDevice.
     */
    public static Map<String, Long> sHomeRefreshTimes = new HashMap<>(10);

    /**
     * Hosts the floating dragView outside this view's hierarchy, so the dragged card can move over
     * the folder dialog and the main list alike.
     */
    public WindowManager windowManager;
    /**
     * Created in onAttachedToWindow and passed to windowManager.addView in startDragWithAnimation.
     */
    public WindowManager.LayoutParams windowLayoutParams;
    /**
     * Finger position inside the pressed card at drag start; updateDragViewPosition subtracts it
     * so the card keeps its grab point under the finger.
     */
    public float touchOffsetX = 0.0f;
    public float touchOffsetY = 0.0f;
    public int verticalOffset = 0;
    /**
     * Group id of the open folder, set in onFolderAnimationEnd and used by refreshSubDialog to
     * find the group again.
     */
    public String romeId;
    /**
     * While true, both item touch listeners stop intercepting; set by merge and recover animations
     * and cleared in restoreToInitial.
     */
    public boolean animating = false;
    public int region;
    public int state;
    /**
     * Pointer id of the main-list finger, or -1 when none is down; long presses from any other
     * pointer are ignored.
     */
    public int activePointerId = -1;
    /**
     * Same role as activePointerId for the folder recycler; startSubDragAt refuses to start unless
     * the pressing pointer matches it.
     */
    public int subActivePointerId = -1;
    /**
     * Non-null exactly while a card is held; both touch listeners intercept events while it is
     * set.
     */
    public View selectedView;
    /**
     * Screen location of mainRecyclerView, refreshed through
     * subRoomManager.getLocationAndFixHeight before it is used to convert list coordinates to
     * screen coordinates.
     */
    public int[] mainLocation = new int[2];
    public boolean dragCallbackEnabled = true;
    /**
     * Tracks whether dragView is currently added to windowManager, so that restoreDragView and
     * onDetachedFromWindow remove it only once.
     */
    public boolean dragViewAttached = false;
    /**
     * Set when the finger lifts before a drag region is known; the lift animation's end or cancel
     * then runs doRecoverAnimation instead of starting the drag.
     */
    public boolean pendingRecover = false;
    /**
     * While true, auto-scroll leaves the list still and downward scrolling waits until
     * AppBarHelper reports the bar is blocked.
     */
    public boolean appBarLayoutVisible = false;
    public AppBarLayout appBarLayout;
    public long lastTapTime = 0L;
    public long lastDragTime = 0L;
    /**
     * FIFO of target positions for which handleMergeStart succeeded; every abandoning path polls
     * it empty and calls handleMergeCancel for each entry.
     */
    public Queue<Integer> mergeQueue = new LinkedList<>();
    public View folderView = null;
    public boolean inMergeState = false;
    /**
     * Guards mergeAnimatorListener so that only the first of cancel or end commits the merge;
     * animateMergeResult resets it before each merge animation.
     */
    private boolean mergeFinished = false;
    /**
     * Kept so that addSubScrollListener can unregister the previous instance before adding a new
     * one.
     */
    private RecyclerView.OnScrollListener subScrollListener;
    /**
     * Holds the isMainPage flag given to prepareActionPopup and selects group or device indices
     * for every popup action.
     */
    public boolean isSubDrag = false;
    /**
     * Time of the last folder page slide; moveIfNecessary ignores folder swaps for 1000 ms after
     * it.
     */
    public long lastSubMoveTime = -1L;
    public float touchDownY;
    public float initTouchX;
    /**
     * Folder pager index at the start of a folder drag; moveSubDrag uses it to make up for page
     * changes made during the drag.
     */
    public int subInitialScroll = -1;
    /**
     * True while the auto-scroll runnable is scrolling; merge state is not toggled in this mode.
     */
    public boolean scrollMode;
    /**
     * Long.MIN_VALUE means auto-scroll is not running; otherwise it is the start time that
     * HomeDragUtils uses to speed the scroll up.
     */
    public long scrollStartTime = Long.MIN_VALUE;
    public DragView dragView;
    public int selectedPosition;
    public int folderPosition;
    /**
     * Snapshot of selectedPosition taken when the action popup is prepared; popup actions use it
     * because selectedPosition changes during the drag.
     */
    public int subPosition = 0;
    public int columnCount;
    /**
     * Position that the dragged card merges into, taken from the head of mergeQueue on release.
     */
    public int mergeTargetPosition;
    /**
     * Left and top of the held card at drag start in its recycler's coordinates; moveIfNecessary
     * adds the drag deltas to them to find the card's current rectangle.
     */
    public int selectedStartX;
    public int selectedStartY;
    public int mergeStyle;
    /**
     * Duration in milliseconds of the recover and merge animations, and the delay before
     * restoreToInitial runs.
     */
    public int recoverDuration;
    public float normalScaleX;
    public float normalScaleY;
    public float mergeScaleX;
    public float mergeScaleY;
    /**
     * Finger displacement since touch-down, written on every MOVE and read by moveIfNecessary and
     * computeAutoScrollDelta.
     */
    public float dragDeltaX;
    public float dragDeltaY;
    /**
     * Status-bar height on the models HomeDragUtils reports as special, else 0; subtracted from
     * raw Y when placing the floating view.
     */
    public int fixHeight;
    /**
     * Folder-relative start coordinates saved by subDragToMain before they are converted, so that
     * fixMainLocation can convert them again later.
     */
    public int lastSelectedX;
    public int lastSelectedY;
    public FrameLayout contentFrame;
    /**
     * Its left and top are added when the recover animation targets a folder card.
     */
    public ViewGroup depthAnimContainer;
    public SafeLayoutRecyclerView mainRecyclerView;
    public ClassifySubDialogManager subRoomManager;
    public Context context;
    public GroupDeviceView shortcutDeleteCallback;
    /**
     * Obtained at drag start and recycled on release; moves are fed to it and it is passed to
     * getMoveFlags.
     */
    public VelocityTracker velocityTracker;
    public RecyclerView.OnItemTouchListener mainItemTouchListener;
    public RecyclerView.OnItemTouchListener subItemTouchListener;
    public GestureDetectorCompat subGestureDetector;
    public GestureDetectorCompat mainGestureDetector;
    public GridLayoutManager gridLayoutManager;
    public PrimitiveSimpleAdapter adapter;
    public DeviceListView deviceWidget;
    /**
     * Main-list adapter viewed through its drag and merge callbacks; set by
     * setAdapter(BaseMainAdapter).
     */
    public MergeDragCallback mainAdapter;
    /**
     * Created on demand in prepareActionPopup and set back to null when dismissed, so each long
     * press builds a fresh popup.
     */
    public DeviceActionPopup deviceActionWindow;

    /**
     * 增加自动滑动操作
     */
    public final Runnable autoScrollRunnable = new Runnable() {
        // Each run scrolls one step through performAutoScroll; if it scrolled, the swap target is
        // checked again because cards moved under the floating view, and the runnable reposts
        // itself for the next animation frame, stopping once no scroll happens or no card is held.
        @Override
        public void run() {
            if (selectedView != null && performAutoScroll()) {
                scrollMode = true;
                if (selectedView != null) {
                    moveIfNecessary(selectedView);
                }
                // moveDragView and moveSubDragTo also call run directly, so pending copies are
                // removed first to keep at most one queued.
                removeCallbacks(this);
                ViewCompat.postOnAnimation(ClassifyView.this, this);
            } else {
                scrollMode = false;
            }
        }
    };

    /**
     * Drives the drop-into-folder animation. Start tells the adapter with the same duration, and
     * cancel and end share one body guarded by mergeFinished, so the merge is committed once and
     * then everything is reset.
     */
    public AnimatorListenerAdapter mergeAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationStart(Animator animation) {
            mainAdapter.handleStartMergeAnimation(
                    mainRecyclerView,
                    selectedPosition, mergeTargetPosition, recoverDuration);
            animating = true;
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            if (mergeFinished) {
                return;
            }
            mergeFinished = true;
            // A card dropped back onto its own position is not merged with itself; the state is
            // only reset.
            if (selectedPosition != mergeTargetPosition) {
                mainAdapter.handleMerged(
                        mainRecyclerView,
                        selectedPosition, mergeTargetPosition);
            }
            restoreToInitial();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            if (mergeFinished) {
                return;
            }
            mergeFinished = true;
            if (selectedPosition != mergeTargetPosition) {
                mainAdapter.handleMerged(
                        mainRecyclerView,
                        selectedPosition, mergeTargetPosition);
            }
            restoreToInitial();
        }
    };

    /**
     * Reports the end of a recover animation to every drag listener with the region current at
     * that moment; a cancel is only logged.
     */
    public AnimatorListenerAdapter recoverAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
            LogUtil4.warnWithFile(true, TAG, "mRecoverAnimatorListener == onAnimationCancel");
        }

        @Override
        public void onAnimationEnd(Animator animation, boolean isReverse) {
            LogUtil4.warnWithFile(true, TAG, "mRecoverAnimatorListener == onAnimationEnd");
            for (DragCallback2 dragListener : subRoomManager.getDragListeners()) {
                if (dragListener != null) {
                    dragListener.onViewAttached(ClassifyView.this, region);
                }
            }
        }
    };
    /**
     * Runs after the tap-bounce animation on a folder card and opens or closes the folder through
     * onFolderAnimationEnd.
     */
    public AnimatorListenerAdapter folderAnimatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationCancel(Animator animation) {
            super.onAnimationCancel(animation);
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            onFolderAnimationEnd();
        }
    };
    /**
     * Bound to the main looper; the folder scroll listener posts refresh messages to it.
     */
    public Handler handler;

    /**
     * The handler is created before initViews because initViews registers the scroll listener that
     * posts to it.
     */
    public ClassifyView(Context paramContext) {
        super(paramContext);
        handler = new Handler(Looper.getMainLooper(), this::handleMessage);
        initViews(paramContext, null, 0);
    }

    public ClassifyView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        handler = new Handler(Looper.getMainLooper(), this::handleMessage);
        initViews(paramContext, paramAttributeSet, 0);
    }

    public ClassifyView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        handler = new Handler(Looper.getMainLooper(), this::handleMessage);
        initViews(paramContext, paramAttributeSet, paramInt);
    }

    /**
     * 获取当前选中的设备的设备id
     *
     * @return 当前选中的设备的设备id
     */
    private String getDeviceId() {
        int dragPageIndex = getSelectedPositionFor(isSubDrag);
        int subPosition = getSubPositionFor(isSubDrag);
        if (adapter instanceof DeviceListAdapter3) {
            DeviceSequenceInfo deviceNode = ((DeviceListAdapter3) adapter).getDeviceNodeList()
                .getDeviceNode(dragPageIndex, subPosition);
            if (deviceNode != null && !TextUtils.isEmpty(deviceNode.getDeviceId())) {
                return deviceNode.getDeviceId();
            }
        }
        return "";
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        windowLayoutParams = HomeDragUtils.createWindowLayoutParams(this);
        dragView.setPivotX(SIZE_ZERO);
        dragView.setPivotY(SIZE_ZERO);
    }

    /**
     * Returns 0 when the status-bar height is not positive or the model is not special, and
     * otherwise the status-bar height.
     */
    private int getFixHeight() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        if (statusBarHeight <= 0) {
            return 0;
        }
        if (HomeDragUtils.isSpecialModel()) {
            return statusBarHeight;
        }
        return 0;
    }

    public void setDepthAnimationView(List<View> viewList, ViewGroup viewGroup) {
        subRoomManager.setDepthAnimationView(viewList, viewGroup);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (subRoomManager != null && subRoomManager.getSubDialog() != null) {
            // 更新布局
            subRoomManager.updatePagerMargain();
            subRoomManager.updateMoreButtonWidth();
            subRoomManager.resetItemCount();
            subRoomManager.showSubDialogData(folderPosition);
            this.updateSingleItemSubDialog(folderPosition);
            subRoomManager.updateSpanCount();
        }
        // addSubScrollListener unregisters its previous listener first, so calling it on every
        // configuration change does not stack listeners.
        addSubScrollListener();
        HomeDragUtils.updateMinimumHeight(mainRecyclerView, getContext());
        if (deviceActionWindow != null && deviceActionWindow.isShowing()) {
            deviceActionWindow.dismiss();
            deviceActionWindow = null;
        }
    }

    @Override
    public void onSizeChanged(int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
        super.onSizeChanged(paramInt1, paramInt2, paramInt3, paramInt4);
        subRoomManager.getLocationAndFixHeight(mainRecyclerView, mainLocation);
        LogUtil4.warnWithFile(true, TAG, "  mainLocX =", mainLocation[0], "  mainLocY =", mainLocation[1]);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (subRoomManager.getSubDialog() != null && subRoomManager.getSubDialog().isShowing()) {
            subRoomManager.cancelSubDialog(true);
        }
        if (dragViewAttached) {
            removeDragView();
            dragViewAttached = false;
        }
    }

    /**
     * 移除dragView
     */
    public void removeDragView() {
        // WindowManager throws IllegalArgumentException when the view is not attached; the
        // exception is caught so that a second removal only logs.
        try {
            if (windowManager == null || dragView == null) {
                LogUtil4.warnWithFile(true, TAG, "tempWindowManager =", windowManager, ",dragView = ", dragView);
                return;
            }
            windowManager.removeViewImmediate(dragView);
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(true, TAG, "removeDragView catch Exception");
        }
    }

    /**
     * 设备数据变化后发送刷新事件
     *
     * @param errorCode 错误码
     * @param msg 消息
     * @param data 数据
     */
    public static void onDeviceDataChanged(int errorCode, String msg, Object data) {
        EventBus4.post(new EventBus4.Event2("device_Data_Changed"));
    }

    /**
     * 刷新设备卡片
     *
     * @param homeId 家庭id
     */
    public static void listenDeviceChanges(String homeId) {
        DeviceSyncManager.getInstance().updateCardState(homeId,
            (errorCode, msg, data) -> onDeviceDataChanged(errorCode, msg, data), true);
    }

    public void refreshSubRoom() {
        this.subRoomManager.updateItemInSubDialog();
    }

    /**
     * 加载背景
     *
     * @param paramView view
     * @return drawable
     */
    public Drawable createDragBackground(View paramView) {
        // Overridable hook for the floating card's background; the default draws a shadow from the
        // pressed view.
        return new ViewShadowDrawable(paramView);
    }

    @TargetApi(17)
    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
    }

    public void setDeviceWidget(DeviceListView deviceWidget) {
        this.deviceWidget = deviceWidget;
    }

    public void setDeviceWidgetVisible(boolean visible) {
        // Both setters do nothing until setShortcutAndDeleteView has supplied the callback.
        if (shortcutDeleteCallback != null) {
            shortcutDeleteCallback.setSelectAll(visible);
        }
    }

    public final void setDeviceWidgetLock(boolean locked) {
        if (shortcutDeleteCallback != null) {
            shortcutDeleteCallback.setEditMode(locked);
        }
    }

    public final void onMainLongPress(MotionEvent paramMotionEvent) {
        // Finds the card under the press, then ignores the press unless its first pointer is the
        // one recorded at ACTION_DOWN, which filters out presses left over after pointers changed.
        View pressedView = findChildAt(mainRecyclerView, paramMotionEvent);
        LogUtil4.warnWithFile(true, TAG, "longPressMain: pressedView= ", pressedView,
                " = ", paramMotionEvent.getX(),
                " y= ", paramMotionEvent.getY());
        if (pressedView == null) {
            LogUtil4.errorWithFile(true, TAG, "onLongPress pressedView is null");
            return;
        }
        int position = getAdapterPosition(pressedView);
        int lastActivePointerId = paramMotionEvent.getPointerId(0);
        LogUtil4.infoWithFile(true, TAG, "longPressMain position:", position, ", pointerId:", lastActivePointerId);
        if (lastActivePointerId != activePointerId) {
            return;
        }
        startMainDragIfAllowed(paramMotionEvent, position, pressedView);
    }

    public final void startMainDragIfAllowed(MotionEvent paramMotionEvent, int position, View pressedView) {
        // The adapter may refuse a drag for this position and view, in which case nothing is
        // recorded.
        if (!mainAdapter.canDrop(position, pressedView)) {
            return;
        }
        startMainDrag(paramMotionEvent, position, pressedView);
    }

    public final View findChildAt(SafeLayoutRecyclerView recyclerView, MotionEvent paramMotionEvent) {
        // Event coordinates are relative to the recycler that received the event, which is what
        // findChildViewUnder expects.
        float x = paramMotionEvent.getX();
        float y = paramMotionEvent.getY();
        return recyclerView.findChildViewUnder(x, y);
    }

    public final void startMainDrag(MotionEvent paramMotionEvent, int position, View pressedView) {
        // A second long press during a drag is ignored so the current drag state is not
        // overwritten.
        if (state == STATE_DRAG) {
            LogUtil4.warnWithFile(true, TAG, "mMainGestureDetector---onLongPress: mState == STATE_DRAG");
            return;
        }
        // The view's own long-press haptic is turned off and HomeDragUtils.vibrate gives the
        // feedback instead.
        pressedView.setHapticFeedbackEnabled(false);
        HomeDragUtils.vibrate();
        selectedPosition = position;
        selectedStartX = pressedView.getLeft();
        selectedStartY = pressedView.getTop();
        LogUtil4.infoWithFile(true, TAG, " main mSelectedStartX =", selectedStartX + " ", selectedStartY);
        dragDeltaX = 0;
        dragDeltaY = 0;
        // findPointerIndex returns -1 when the active pointer is gone; getX then throws
        // IllegalArgumentException, and the coordinates recorded at ACTION_DOWN are kept.
        int pointerIndex = paramMotionEvent.findPointerIndex(activePointerId);
        try {
            initTouchX = paramMotionEvent.getX(pointerIndex);
            touchDownY = paramMotionEvent.getY(pointerIndex);
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(false, TAG, "illegal argument");
        }
        LogUtil4.warnWithFile(true, TAG, "  initTouchX =", initTouchX, " initTouchY =", touchDownY);
        region = IN_MAIN_REGION;

        selectedView = pressedView;
        // Grab point inside the card, e.g. touch x 160 on a card whose left is 100 gives 60; a
        // value outside 0..width, such as a stale touch point, is reset to half the width.
        touchOffsetX = initTouchX - pressedView.getLeft();
        touchOffsetY = touchDownY - selectedView.getTop();
        int mHeight = selectedView.getHeight();
        int mWidth = selectedView.getWidth();

        if (touchOffsetX < 0 || touchOffsetX > mWidth) {
            touchOffsetX = TypeConverter.intToFloat(mWidth) / 2;
        }
        if (touchOffsetY < 0 || touchOffsetY > mHeight) {
            touchOffsetY = TypeConverter.intToFloat(mHeight) / 2;
        }

        // Any floating view left from an earlier drag is reset and detached before the new drag
        // sets it up again.
        restoreDragView();
        resetVelocityTracker();
        subRoomManager.getLocationAndFixHeight(mainRecyclerView, mainLocation);
        // The adapter is told the card is picked up, the state becomes DRAG, and only then are
        // onDragEnded and the drag listeners called.
        mainAdapter.onItemSwiped(selectedPosition, false);
        state = STATE_DRAG;
        mainAdapter.onDragEnded(mainRecyclerView, selectedPosition);
        notifyDragStart();

        float floatInitTouchX = initTouchX - selectedView.getWidth() / 2f + mainLocation[0];
        float floatInitTouchY = touchDownY - selectedView.getHeight() / 2f + mainLocation[1];

        // The lift animation is posted rather than started here; the popup is prepared right away
        // with the main-list flag.
        postStartDrag(mainRecyclerView, floatInitTouchX, floatInitTouchY, mainLocation, mainAdapter);
        prepareActionPopup(paramMotionEvent, true);
    }

    public void fixMainLocation() {
        // Waits 800 ms, then reads the main list location again and converts the saved folder
        // coordinates into main-list coordinates the same way subDragToMain does.
        if (subRoomManager == null || mainRecyclerView == null || mainLocation == null) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "fixMainLocationWhenDialogHide");
        postDelayed(new Runnable() {
            @Override
            public void run() {
                subRoomManager.getLocationAndFixHeight(mainRecyclerView, mainLocation);
                selectedStartX = lastSelectedX + subRoomManager.getSubLocation()[0] - mainLocation[0];
                selectedStartY = lastSelectedY + subRoomManager.getSubLocation()[1] - mainLocation[1];
                LogUtil4.warnWithFile(true, TAG, "mSelectedStartX = ", selectedStartX, "  mSelectedY =", selectedStartY);
            }
        }, 800);
    }

    /**
     * Puts the folder into drag mode and changes its background before the pressed card is known,
     * so a press on empty space still leaves drag mode on until the touch ends.
     */
    public final void startSubDrag(MotionEvent paramMotionEvent) {
        subRoomManager.enterDragMode();
        subRoomManager.setSubContainerBackground(true);
        LogUtil4.warnWithFile(true, TAG, "onLongPress");
        View pressedView = findChildAt(subRoomManager.getSubRecyclerView(), paramMotionEvent);
        if (pressedView == null) {
            LogUtil4.errorWithFile(true, TAG, "onLongPress pressedView is null");
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "mSubGestureDetector, onLongPress: x = ",
                paramMotionEvent.getX(), " y = ", paramMotionEvent.getY());
        startSubDragAt(subRoomManager.getSubRecyclerView().getChildAdapterPosition(pressedView),
                paramMotionEvent.getPointerId(0), pressedView, paramMotionEvent);
    }

    public final int getDeviceIndex(boolean isMainPage) {
        // Returns DeviceDeleteManager's drag-start flag for the popup, or -1 when the adapter is
        // not a DeviceListAdapter3; setWindowLocation skips the popup when the flag is 0 and no
        // delete, transfer or sticky action applies.
        int selectedPositionFor = getSelectedPositionFor(isMainPage);
        int subPosition = getSubPositionFor(isMainPage);
        if (adapter instanceof DeviceListAdapter3) {
            return DeviceDeleteManager.getDragStartFlag(
                ((DeviceListAdapter3) adapter).getDeviceNodeList(),
                selectedPositionFor, subPosition);
        } else {
            return -1;
        }
    }

    public final void startSubDragAt(int position, int pointId, View pressedView, MotionEvent paramMotionEvent) {
        // Folder counterpart of startMainDrag: it also checks that the pointer matches and that
        // the folder adapter accepts the drag, and it records the current pager index so later
        // page slides can be made up for.
        if (pointId != subActivePointerId) {
            return;
        }
        if (!subRoomManager.getSubCallback().canDrop(position, pressedView)) {
            return;
        }
        if (state == STATE_DRAG) {
            LogUtil4.warnWithFile(true, TAG, "state == state drag");
            return;
        }
        pressedView.setHapticFeedbackEnabled(false);
        HomeDragUtils.vibrate();
        selectedPosition = position;
        selectedStartX = pressedView.getLeft();
        selectedStartY = pressedView.getTop();
        subInitialScroll = subRoomManager.getCurrentPagerIndex();
        dragDeltaX = 0;
        dragDeltaY = 0;
        int pointerIndex = paramMotionEvent.findPointerIndex(subActivePointerId);
        try {
            initTouchX = paramMotionEvent.getX(pointerIndex);
            touchDownY = paramMotionEvent.getY(pointerIndex);
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(false, TAG, "illegal argument");
        }
        LogUtil4.infoWithFile(true, TAG, "set sub mRegion");
        region = IN_SUB_REGION;
        selectedView = pressedView;
        touchOffsetX = initTouchX - pressedView.getLeft();
        touchOffsetY = touchDownY - selectedView.getTop();
        int mWidth = selectedView.getWidth();
        int mHeight = selectedView.getHeight();
        if (touchOffsetX < 0 || touchOffsetX > mWidth) {
            touchOffsetX = TypeConverter.intToFloat(mWidth) / 2;
        }
        if (touchOffsetY < 0 || touchOffsetY > mHeight) {
            touchOffsetY = TypeConverter.intToFloat(mHeight) / 2;
        }
        restoreDragView();
        resetVelocityTracker();
        subRoomManager.getSubCallback().onItemSwiped(selectedPosition, false);
        state = STATE_DRAG;
        subRoomManager.getSubCallback().onDragEnded(subRoomManager.getSubRecyclerView(), selectedPosition);
        notifyDragStart();
        // Folder-relative touch point converted to screen coordinates with the folder's screen
        // location.
        float floatInitTouchX = initTouchX - selectedView.getWidth() / 2f + subRoomManager.getSubLocation()[0];
        float floatInitTouchY = touchDownY - selectedView.getHeight() / 2f + subRoomManager.getSubLocation()[1];
        postStartDrag(subRoomManager.getSubRecyclerView(), floatInitTouchX, floatInitTouchY,
                subRoomManager.getSubLocation(), subRoomManager.getSubCallback());
        prepareActionPopup(paramMotionEvent, false);
    }

    @SuppressWarnings("checkstyle:MethodLength")
    public final void onMainTouchEvent(MotionEvent paramMotionEvent) {
        if (paramMotionEvent == null) {
            LogUtil4.errorWithFile(true, TAG, "onTouchEvent event is null");
            return;
        }
        int action = paramMotionEvent.getAction();
        hideTitleBarOnUp(action);
        if (selectedView == null) {
            LogUtil4.errorWithFile(true, TAG, "onTouchEvent mSelected is null");
            return;
        }
        dragView.setAlpha(1.0f);
        mainGestureDetector.onTouchEvent(paramMotionEvent);

        boolean notMerge = false;

        switch (action) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                onSubTouchUp(paramMotionEvent);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                handlePointerUp(paramMotionEvent);
                break;
            case MotionEvent.ACTION_MOVE:
                moveSubDragTo(paramMotionEvent);
                // A finger more than 20 px above the main list's top leaves merge mode, so a card
                // dragged toward the top bar cannot drop into a folder.
                if (paramMotionEvent.getY() < -20f) {
                    notMerge = true;
                }
                LogUtil4.warnWithFile(true, TAG, "is merge valid =", notMerge);
                if (notMerge) {
                    cancelMerge(false);
                }
                return;
            default:
                break;
        }
    }

    /**
     * 处理多点触摸
     *
     * @param paramMotionEvent motion event
     */
    public final void handlePointerUp(MotionEvent paramMotionEvent) {
        // When the tracked pointer lifts, tracking moves to the other of the first two pointers:
        // index 0 lifting picks index 1, and any other index picks index 0.
        int index = paramMotionEvent.getActionIndex();
        int pointerId = paramMotionEvent.getPointerId(index);
        if (pointerId == activePointerId) {
            int newPointerIndex = index == 0 ? 1 : 0;
            activePointerId = paramMotionEvent.getPointerId(newPointerIndex);
        }
    }

    /**
     * 按拖动位置移动卡片或触发合并
     *
     * @param paramView view
     */
    public final void moveIfNecessary(View paramView) {
        // The card's current top-left is its start plus the rounded drag delta, e.g. start (100,
        // 200) with delta (30.4, -10.6) gives (130, 189).
        int left = Math.round(selectedStartX + dragDeltaX);
        int top = Math.round(selectedStartY + dragDeltaY);
        if ((region & IN_SUB_REGION) != 0) {
            // For one second after a folder page slide, folder swaps are skipped so cards do not
            // reorder while the page moves.
            if (System.currentTimeMillis() - lastSubMoveTime < 1000) {
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "moveIfNecessary IN_SUB_REGION");
            View target = findSubTargetView(paramView, left, top);
            if (target == null) {
                LogUtil4.errorWithFile(true, TAG, "The target view is null");
                return;
            }
            moveInSubRegion(left, top, target);
        }
        // Region 17 set by a drag out of the folder also has this bit, so the card then swaps in
        // the main list.
        if ((region & IN_MAIN_REGION) != 0) {
            View target = HomeDragUtils.findSwapTarget(
                left, top, paramView,
                mainRecyclerView, mainAdapter);
            if (target == null) {
                return;
            }
            int mMoveState;
            // Stale merge targets are cancelled before the flags are asked for, so only the
            // current target can stay in mergeQueue.
            int targetPos = prepareMergeTarget(target);
            mMoveState = mainAdapter.getMoveFlags(createMoveState(target, targetPos), left, top, velocityTracker);
            boolean isMergeState = mMoveState == MOVE_STATE_MERGE;
            LogUtil4.warnWithFile(true, TAG, "state = ", mMoveState, " mInScrollMode =", scrollMode,
                " mInMergeState =", inMergeState);
            LogUtil4.infoWithFile(true, TAG, "isMergeState = ", isMergeState);
            // Merge state is toggled only when the adapter's merge answer differs from
            // inMergeState (XOR) and auto-scroll is idle; hovering over its own slot toggles
            // nothing.
            if (!scrollMode && inMergeState ^ isMergeState) {
                LogUtil4.infoWithFile(true, TAG, "mInScrollMode");
                if (selectedPosition == targetPos) {
                    return;
                }
                handleMergeState(targetPos, isMergeState);
            }
            // Runs even after a merge toggle; moveToPosition itself drops nearby non-move flags.
            moveToPosition(targetPos, mMoveState);
        }
    }

    @NonNull
    public SafeLayoutRecyclerView createMainRecycler(Context paramContext, AttributeSet paramAttributeSet) {
        return HomeDragUtils.createRecyclerView(paramContext, columnCount);
    }

    public final void moveInSubRegion(int left, int top, View target) {
        // Folder cards only swap on MOVE and only when the folder adapter's onMove accepts; the
        // held view is then taken from the holder now at the new position.
        int targetPos = subRoomManager.getSubRecyclerView().getChildAdapterPosition(target);
        int moveState = subRoomManager.getSubCallback().getMoveFlags(
            createMoveState(target, targetPos), left, top, velocityTracker);
        if (moveState == MOVE_STATE_MOVE
            && subRoomManager.getSubCallback().onMove(selectedPosition, targetPos)) {
            selectedPosition = targetPos;
            RecyclerView.ViewHolder holder =
                subRoomManager.getSubRecyclerView().findViewHolderForAdapterPosition(selectedPosition);
            if (holder != null) {
                selectedView = holder.itemView;
            }
            subRoomManager.getSubCallback().onItemSwiped(targetPos, true);
            subRoomManager.getSubCallback().onItemMoved(selectedPosition, targetPos);
        }
    }

    @Nullable
    public final View findSubTargetView(View paramView, int left, int top) {
        View target = HomeDragUtils.findSwapTarget(left, top, paramView,
            subRoomManager.getSubRecyclerView(), subRoomManager.getSubCallback());
        if (target == null) {
            LogUtil4.errorWithFile(true, TAG, "moveIfNecessary target == null");
        }
        return target;
    }

    /**
     * 触摸屏幕结束
     */
    public void onSubTouchUp(MotionEvent event) {
        // Without an event the card is simply animated back.
        if (event == null) {
            doRecoverAnimation();
            return;
        }
        float x = 0.0f;
        float y = 0.0f;
        try {
            // The pointer id is passed where an index is expected; an IllegalArgumentException
            // leaves both coordinates at 0 for the listeners.
            x = event.getX(activePointerId);
            y = event.getY(activePointerId);
        } catch (IllegalArgumentException illegalArgumentException) {
            LogUtil4.errorWithFile(false, TAG, "illegal argument");
        }
        activePointerId = -1;
        LogUtil4.warnWithFile(true, TAG, "sub action up or cancel");
        // Releasing before the drag region is known leaves pendingRecover set, so the lift
        // animation ends with a recover instead of a drag.
        if (region == UNKNOWN_REGION) {
            LogUtil4.warnWithFile(true, TAG, "sub action up or cancel UNKNOWN_REGION");
            pendingRecover = true;
        }
        if ((region & IN_MAIN_REGION) != 0) {
            // Not merging means the card goes back to its slot; merging resolves the target from
            // mergeQueue, lets special-product groups cancel, and otherwise prepares and animates
            // the merge.
            if (!inMergeState) {
                doRecoverAnimation();
                mainAdapter.onDragFinished();
            } else {
                inMergeState = false;
                LogUtil4.warnWithFile(true, TAG, "inMergeState9 = ", false);
                if (isSameMergeTarget()) {
                    return;
                }
                if (tryMergeOnDrop()) {
                    return;
                }
                MergePrepareInfo mergeInfo = mainAdapter.handlePrepareMerge(mainRecyclerView,
                    selectedPosition,
                    mergeTargetPosition);
                RecyclerView.ViewHolder target =
                    mainRecyclerView.findViewHolderForAdapterPosition(mergeTargetPosition);
                // The merge is dropped when the target card is not laid out, the adapter gave no
                // merge geometry, or the target is the held card itself.
                if (target == null || mergeInfo == null || target.itemView == selectedView) {
                    LogUtil4.errorWithFile(true, TAG, "subPointUp target is null return or mergeInfo == null ");
                    return;
                }
                animateMergeResult(mergeInfo, target);
            }
            state = STATE_RELEASED;
            for (DragCallback2 dragListener : subRoomManager.getDragListeners()) {
                if (dragListener != null) {
                    dragListener.onDragStart(this, x, y, IN_MAIN_REGION);
                }
            }
        }
        releaseVelocityTracker();
    }

    /**
     * 当主界面卡片拖进文件夹内触发合并时，如果文件夹内有不支持拖拽至移出文件夹的卡片，
     * 则处理合并到文件夹内，不在原位留空
     *
     * @return 是否直接触发的合入
     */
    public final boolean tryMergeOnDrop() {
        // Without the folder manager or the main adapter there is nothing to check, so the normal
        // merge goes on.
        if (subRoomManager == null || mainAdapter == null) {
            return false;
        }
        // If either the target group or the dragged group holds a special product, the merge is
        // cancelled and the card goes back to its slot.
        if (!subRoomManager.hasSpecialProductInGroup(mergeTargetPosition)
            && !subRoomManager.hasSpecialProductInGroup(selectedPosition)) {
            return false;
        }
        doRecoverAnimation();
        mainAdapter.handleMergeCancel(mainRecyclerView, selectedPosition, mergeTargetPosition);
        return true;
    }

    public final int prepareMergeTarget(View paramView) {
        // Cancels merge targets that no longer match the card under the finger. The queue head is
        // peeked once before the loop, so a head that differs from the new position makes the loop
        // poll the whole queue: queue [4] with position 7 cancels 4, while queue [7] keeps 7.
        int position = mainRecyclerView.getChildAdapterPosition(paramView);
        int mergeQueueValue = peekMergeQueue();
        while (!mergeQueue.isEmpty() && mergeQueueValue != -1 && mergeQueueValue != position) {
            int item = getMergeQueueValue();
            if (item != -1) {
                mainAdapter.handleMergeCancel(mainRecyclerView, selectedPosition, item);
                inMergeState = false;
                LogUtil4.warnWithFile(true, TAG, "inMergeState1 = ", false);
            }
        }
        return position;
    }

    public final int peekMergeQueue() {
        // Returns the head without removing it, or -1 when the queue is empty.
        Object obj = mergeQueue.peek();
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue();
        }
        return -1;
    }

    private int getMergeQueueValue() {
        // Removes and returns the head, or -1 when the queue is empty.
        Object obj = mergeQueue.poll();
        if (obj instanceof Integer) {
            return ((Integer) obj).intValue();
        }
        return -1;
    }

    @NonNull
    public final SelectionState createMoveState(View paramView, int targetPos) {
        // Snapshot of the held card and the candidate target that the adapters' getMoveFlags
        // reads.
        SelectionState selectionState = new SelectionState();
        selectionState.setSelectedView(selectedView);
        selectionState.setTargetView(paramView);
        selectionState.setSelectedPosition(selectedPosition);
        selectionState.setTargetPosition(targetPos);
        return selectionState;
    }

    public final void moveToPosition(int targetPosition, int mMoveState) {
        // Merge and unknown flags are ignored while the target is within one row width of the held
        // card. E.g. with 4 columns, held 2 and target 5 (distance 3) is ignored, but held 2 and
        // target 9 (distance 7) goes on as a move.
        if (mMoveState != MOVE_STATE_MOVE
            && mMoveState != MOVE_STATE_UPDATE_VIEW
            && Math.abs(targetPosition - selectedPosition) <= CardLayoutCalculator.getCardColumnCount(context)) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "MOVE_STATE_MOVE");
        // Moving cancels any merge in progress: every queued target is cancelled and the floating
        // view returns to its normal scale.
        if (inMergeState && !mergeQueue.isEmpty()) {
            int mergeQueueValue;
            while (true) {
                if (mergeQueue.isEmpty()) {
                    break;
                }
                mergeQueueValue = getMergeQueueValue();
                if (mergeQueueValue != -1) {
                    mainAdapter.handleMergeCancel(mainRecyclerView, selectedPosition, mergeQueueValue);
                }
            }
            inMergeState = false;
            LogUtil4.warnWithFile(true, TAG, "inMergeState4 = ", false);
            dragView.animate()
                .scaleX(normalScaleX)
                .scaleY(normalScaleY)
                .start();
        }
        LogUtil4.warnWithFile(true, TAG, "mSelectedPosition =", selectedPosition,
            "  targetPosition =", targetPosition);
        // Fetched here on every call, so a layout manager that is not a grid simply stops the
        // method after onMove.
        gridLayoutManager = TypeConverter.castTo(mainRecyclerView.getLayoutManager(), GridLayoutManager.class);
        if (!mainAdapter.onMove(selectedPosition, targetPosition)) {
            return;
        }
        if (gridLayoutManager == null) {
            return;
        }
        View view = gridLayoutManager.getChildAt(0);
        int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
        // When the first visible card takes part in the move, the list is scrolled back to that
        // card's current top so the swap does not shift the visible rows.
        if (view != null
            && (targetPosition == firstVisibleItemPosition
            || selectedPosition == firstVisibleItemPosition)) {
            int top = view.getTop();
            gridLayoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, top);
        }

        // UPDATE_VIEW is used by handleAddSticky to reorder through onMove without changing the
        // held card.
        if (mMoveState == MOVE_STATE_UPDATE_VIEW) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "move");
        // The held card now sits at targetPosition; the view is taken again because the adapter
        // rebinds holders.
        selectedPosition = targetPosition;
        RecyclerView.ViewHolder holder = mainRecyclerView.findViewHolderForAdapterPosition(targetPosition);
        if (holder != null) {
            selectedView = holder.itemView;
        }
        mainAdapter.onItemSwiped(targetPosition, true);
        mainAdapter.onItemMoved(selectedPosition, targetPosition);
    }

    public final void restoreDragView() {
        // Resets scale and translation to identity and detaches the floating view; the next drag
        // sets size, position and background again.
        LogUtil4.warnWithFile(true, TAG, "restore drag view:",
            dragView.getLeft(), ",", dragView.getTop(), ",",
            dragView.getTranslationX(), ",", dragView.getTranslationY());
        dragView.setScaleX(1.0f);
        dragView.setScaleY(1.0f);
        dragView.setTranslationX(0.0f);
        dragView.setTranslationY(0.0f);
        if (dragViewAttached) {
            removeDragView();
            dragViewAttached = false;
        }
    }

    public final void postRestoreDelayed(long milli) {
        // Delayed reset posted by restoreToInitial so the recover animation can finish first.
        postDelayed(() -> restoreDragViewDelayed(), milli);
    }

    public final void onEditEnd() {
        // Posted 150 ms after restoreToInitial; shows and refreshes the device widget once the
        // drag has ended.
        LogUtil4.warnWithFile(true, TAG, "restoreToInitial edit end");
        setDeviceWidgetVisible(true);
        refreshDeviceWidget();
    }

    public final void initMainGestureDetector(Context context1) {
        // Main-list gestures: down unlocks the device widget, fling hides it, long press starts a
        // drag, and a single tap, debounced at 350 ms, opens a folder when the card has drag items
        // or selects the card otherwise.
        mainGestureDetector = new GestureDetectorCompat(context1, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                LogUtil4.infoWithFile(true, TAG, "MainGestureDetector---onDown");
                setDeviceWidgetLock(false);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtil4.infoWithFile(true, TAG, "mMainGestureDetector---onFling");
                setDeviceWidgetVisible(false);
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent paramMotionEvent) {
                onMainLongPress(paramMotionEvent);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent paramMotionEvent) {
                setDeviceWidgetVisible(false);
                if (checkRepeatedTap(paramMotionEvent)) {
                    return true;
                }
                LogUtil4.warnWithFile(true, TAG, "mMainGestureDetector---setUpTouchListener, onSingleTapUp...");
                subRoomManager.getLocationAndFixHeight(mainRecyclerView, mainLocation);
                View pressedView = findChildAt(mainRecyclerView, paramMotionEvent);
                if (pressedView == null) {
                    LogUtil4.errorWithFile(true, TAG, "onSingleTapUp pressedView == null");
                    return false;
                }
                folderView = pressedView;
                folderPosition = getAdapterPosition(pressedView);
                // A null from getDragItems marks a plain card, which is selected instead of opened
                // as a folder.
                if (mainAdapter.getDragItems(folderPosition, pressedView) == null) {
                    LogUtil4.errorWithFile(true, TAG, "mMainGestureDetector---setUpTouchListener, onSingleTapUp...1");
                    mainAdapter.onItemSelected(mainRecyclerView, folderPosition, pressedView);
                    return true;
                }
                openFolder(context1);
                return true;
            }
        });
        // HomeDragUtils adjusts the detector's touch slop after it is built.
        HomeDragUtils.fixTouchSlop(mainGestureDetector);
    }

    public final int getAdapterPosition(View pressedView) {
        // Prefers the layout position and falls back to the value stored in the view's
        // RecyclerView.LayoutParams; the result is NO_POSITION (-1) when neither is known.
        int mPosition = mainRecyclerView.getChildLayoutPosition(pressedView);
        if (mPosition != RecyclerView.NO_POSITION) {
            return mPosition;
        }
        if (pressedView.getLayoutParams() instanceof RecyclerView.LayoutParams) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pressedView.getLayoutParams();
            mPosition = layoutParams.getViewLayoutPosition();
        }
        return mPosition;
    }

    public final void showSaveToast(int errorCode) {
        // Posted to the main thread because the result arrives from an asynchronous callback;
        // error code 0 shows the success text and anything else the failure text.
        ThreadPoolUtils2.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShortToastById(context,
                    errorCode == 0 ? R.string.saved_successfully : R.string.saved_failed);
            }
        });
    }

    public final void hideTitleBarOnUp(int action) {
        // Only ACTION_UP closes the folder dialog; ACTION_CANCEL leaves it open.
        if (action != MotionEvent.ACTION_UP) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "hideTitleBarMainItem is up");
        subRoomManager.cancelSubDialog(true);
    }

    public final boolean checkRepeatedTap(MotionEvent paramMotionEvent) {
        // E.g. last accepted tap at 1000 ms: a tap at 1200 ms is swallowed (200 < 350) without
        // moving the window, and a tap at 1400 ms is accepted and becomes the new reference.
        long currentTime = System.currentTimeMillis();
        LogUtil4.warnWithFile(true, TAG, "SimpleOnGestureListener---onSingleTapUp, .getAction=",
            paramMotionEvent.getAction());
        // 350毫秒之内响应一次，防止快速双击多次响应问题
        if (currentTime - lastTapTime < REPEATED_CLICK_TIME_INTERVAL) {
            return true;
        }
        lastTapTime = currentTime;
        return false;
    }

    public void restoreToInitial() {
        // Ends a drag: it schedules the widget refresh and the floating-view reset, clears the
        // state, selection and scroll timer, and then resets whichever region bits are set;
        // animating is cleared last so touch interception starts again.
        LogUtil4.warnWithFile(true, TAG, "restoreToInitial...");
        postDelayed(() -> onEditEnd(), 150);
        state = STATE_IDLE;
        selectedPosition = -1;
        scrollStartTime = Long.MIN_VALUE;
        if ((region & IN_SUB_REGION) != 0) {
            LogUtil4.infoWithFile(true, TAG, "restoreToInitial mRegion IN_SUB_REGION");
            postRestoreDelayed(150);
            region = UNKNOWN_REGION;
            // The folder card may have been hidden during the drag, so it is made visible before
            // the reference is dropped.
            if (selectedView != null) {
                LogUtil4.infoWithFile(true, TAG, "IN_SUB_REGION visible");
                selectedView.setVisibility(View.VISIBLE);
            }
        }
        // Cleared before the main-region branch, which only uses the adapter and recycler.
        selectedView = null;
        if ((region & IN_MAIN_REGION) != 0) {
            postRestoreDelayed(150);
            if (subRoomManager != null) {
                subRoomManager.cancelSubDialog(true);
            }
            // If the adapter cannot handle the drag cancel itself, the whole adapter is refreshed.
            boolean isSuccess = HomeDragUtils.notifyDragCancel(mainAdapter, mainRecyclerView);
            LogUtil4.infoWithFile(true, TAG, "restoreToInitial mRegion IN_SUB_REGION isSuccess : ", isSuccess);
            if (!isSuccess) {
                if (adapter != null) {
                    LogUtil4.infoWithFile(true, TAG, "IN_MAIN_REGION visible");
                    adapter.notifyDataChanged();
                }
            }
            // Reached for region 17 too, because it has the main bit set.
            region = UNKNOWN_REGION;
        }
        animating = false;
    }

    public final void restoreDragViewDelayed() {
        restoreDragView();
    }

    public PrimitiveSimpleAdapter getAdapter() {
        return adapter;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public DragView getDragView() {
        return dragView;
    }

    public SafeLayoutRecyclerView getMainRecyclerView() {
        return mainRecyclerView;
    }

    public String getRomeId() {
        return romeId;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public View getSelectedView() {
        return selectedView;
    }

    public int getState() {
        return state;
    }

    public View getSubContent() {
        return null;
    }

    public RecyclerView.OnItemTouchListener getSubItemTouchListener() {
        return subItemTouchListener;
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public final void initSubTouchListener() {
        // Folder touch handling: interception is refused and the drag ends when the event is null
        // or an animation runs; otherwise the detector and interceptSubItem see every event, and
        // the listener intercepts while a card is held so later moves come to onTouchEvent.
        subItemTouchListener = new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent paramMotionEvent) {
                if (paramMotionEvent == null) {
                    LogUtil4.errorWithFile(true, TAG, "The MotionEvent is null");
                    endSubDragState(0, 0);
                    return false;
                }
                if (animating) {
                    LogUtil4.warnWithFile(true, TAG, "sub item in merge animation");
                    endSubDragState(0, 0);
                    return false;
                }
                subGestureDetector.onTouchEvent(paramMotionEvent);
                int action = paramMotionEvent.getAction();
                interceptSubItem(recyclerView, paramMotionEvent, action);
                LogUtil4.warnWithFile(true, TAG, "sub touch inter",
                    selectedView != null);
                return selectedView != null;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent event) {
                float f1 = 0f;
                float f2 = 0f;
                if (event == null) {
                    LogUtil4.errorWithFile(true, TAG, "The MotionEvent is null");
                    endSubDragState(0, 0);
                    return;
                }
                int action = event.getAction();
                LogUtil4.warnWithFile(true, "onTouchEvent", "sub action =", action);
                if (selectedView == null) {
                    LogUtil4.errorWithFile(true, TAG, "onTouchEvent mSelected is null");
                    endSubDragState(0, 0);
                    return;
                }
                dragView.setAlpha(1.0f);
                subGestureDetector.onTouchEvent(event);
                try {
                    // Folder coordinates are read with the folder pointer id; on
                    // IllegalArgumentException they stay 0.
                    f1 = event.getX(subActivePointerId);
                    f2 = event.getY(subActivePointerId);
                } catch (IllegalArgumentException e) {
                    LogUtil4.errorWithFile(false, TAG, "illegal argument");
                }
                onTouchSubItem(event, action, f1, f2);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
    }

    public final void interceptSubItem(RecyclerView view, MotionEvent motionEvent, int action) {
        // DOWN records the folder pointer and touch point and moves focus to the root view; UP or
        // CANCEL before any drag ends drag mode at once.
        LogUtil4.warnWithFile(true, TAG, "interceptSubItem action: ", action, " mSelected: ", selectedView,
            " mRegion: ", region);
        if (action == MotionEvent.ACTION_DOWN) {
            subActivePointerId = motionEvent.getPointerId(0);
            initTouchX = motionEvent.getX();
            touchDownY = motionEvent.getY();
            view.getRootView().requestFocus();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            subRoomManager.exitDragMode();
            float x = 0, y = 0;
            try {
                x = motionEvent.getX(subActivePointerId);
                y = motionEvent.getY(subActivePointerId);
            } catch (IllegalArgumentException exception) {
                LogUtil4.errorWithFile(false, TAG, "illegal argument");
            }
            endSubDragState(x, y);
        }
    }

    public final void endSubDragState(float x, float y) {
        // Leaves drag mode and restores the background, finishes the drag, and closes the dialog
        // with the floating view hidden when the dialog is hidden and its title focus has not
        // changed, before telling the folder adapter the drag finished.
        subRoomManager.exitDragMode();
        subRoomManager.setSubContainerBackground(false);
        subActivePointerId = -1;
        LogUtil4.warnWithFile(true, TAG, "sub item normal");
        finishSubDrag(x, y);
        if (shortcutDeleteCallback != null && !subRoomManager.mIsTitleFocusChanged && subRoomManager.mIsHidden) {
            dragView.setVisibility(View.INVISIBLE);
            subRoomManager.cancelSubDialog(true);
        }
        subRoomManager.getSubCallback().onDragFinished();
    }

    public final void onTouchSubItem(MotionEvent motionEvent, int action, float x, float y) {
        // DOWN is handled during interception; MOVE is ignored until a region is set by a drag
        // start.
        if (action == MotionEvent.ACTION_DOWN) {
            return;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            LogUtil4.infoWithFile(true, TAG, "onTouchSubItem, ACTION_MOVE, mRegion = ", region);
            if (region == UNKNOWN_REGION) {
                return;
            }
            moveSubDrag(motionEvent, x, y);
            return;
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            endSubDragState(x, y);
            return;
        }
        if (action != MotionEvent.ACTION_POINTER_UP) {
            return;
        }
        handlePointerUp(motionEvent);
    }

    public final void moveSubDrag(MotionEvent motionEvent, float x, float y) {
        // Makes up for folder page changes: delta is the page difference times the folder width.
        // E.g. a drag started on page 0, now on page 1 with width 1000 and finger x 300, gives x =
        // 300 - 1000 = -700 in the original page's coordinates.
        float delta = 0;
        if (subRoomManager != null) {
            delta = subRoomManager.getCurrentPagerIndex() - subInitialScroll;
            delta = delta * subRoomManager.mSubWidth;
        }
        float mX = x - delta;
        dispatchDrag(motionEvent, mX, y);
    }

    public final boolean canDragToMain() {
        // E.g. last accepted at 5000 ms: a call at 6500 ms (gap 1500) is refused and a call at
        // 7100 ms is accepted and stored; a gap of 0 or less, such as after a clock change, is
        // accepted.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastDragTime) > 0 && (currentTime - lastDragTime) < TIME_DRAG2MAIN_INTERVAL) {
            return false;
        }
        lastDragTime = currentTime;
        return true;
    }

    public void refreshDeviceWidget() {
        // The widget refresh only runs on devices where BlurUtils reports blur support.
        if (!BlurUtils.isBlurSupported()) {
            return;
        }
        if (deviceWidget != null) {
            deviceWidget.refreshAdapter();
        }
    }

    public final void subDragToMain() {
        // 17 is 16 + 1, so the main-region bit is set and the folder bit is cleared: later moves
        // run the main-list swap and merge logic, and isOutsideSubRegion returns false.
        region = SUB_TO_MAIN_REGION;
        subRoomManager.hideSubDialog();
        // A refused drag-out still hides the dialog and converts the coordinates below; only the
        // position mapping and the adapter pick-up are skipped.
        if (canDragToMain()) {
            LogUtil4.infoWithFile(true, TAG, "subDragToMainPage sub position = ", selectedPosition);
            updateSubDragPosition();
            mainAdapter.onItemSwiped(selectedPosition, true);
            LogUtil4.infoWithFile(true, TAG, "subDragToMainPage main position = ", selectedPosition);
        } else {
            LogUtil4.warnWithFile(true, TAG, "drag to main too frequent, abnormal! return");
        }
        subRoomManager.getSubCallback().onItemSwiped(-1, true);
        lastSelectedX = selectedStartX;
        lastSelectedY = selectedStartY;
        // Converts the start point from folder to main-list coordinates, e.g. start (40, 100) with
        // folder screen location (0, 600) and main location (0, 300) gives (40, 400).
        selectedStartX = selectedStartX + subRoomManager.getSubLocation()[0] - mainLocation[0];
        selectedStartY = selectedStartY + subRoomManager.getSubLocation()[1] - mainLocation[1];
        LogUtil4.warnWithFile(true, TAG, "mSelectedStartX = ", selectedStartX,
            " mSelectedY =", selectedStartY);
    }

    public final void updateSubDragPosition() {
        // Only a SimpleSubAdapter can map a folder position to a main-list position; otherwise
        // selectedPosition keeps its folder value.
        if (subRoomManager.getSubCallback() instanceof PrimitiveSimpleAdapter.SimpleSubAdapter) {
            selectedPosition = mainAdapter.resolveSubPosition(selectedPosition,
                (PrimitiveSimpleAdapter.SimpleSubAdapter) subRoomManager.getSubCallback());
        }
    }

    public final void initSubGestureDetector(Context paramContext) {
        // Folder gestures: down disables the folder controls and locks the device widget, fling
        // hides the widget, long press starts a folder drag, and a tap selects the card under it
        // or clears selectedPosition to -1.
        subGestureDetector = new GestureDetectorCompat(paramContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent paramMotionEvent) {
                LogUtil4.infoWithFile(true, TAG, "SubGestureDetector---onDown");
                subRoomManager.disableControls();
                setDeviceWidgetLock(true);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                LogUtil4.infoWithFile(true, TAG, "mSubGestureDetector---onFling");
                setDeviceWidgetVisible(false);
                return super.onFling(e1, e2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent paramMotionEvent) {
                startSubDrag(paramMotionEvent);
            }

            @Override
            public boolean onSingleTapUp(MotionEvent paramMotionEvent) {
                LogUtil4.warnWithFile(true, TAG, "mSubGestureDetector, onSingleTapConfirmed.....");
                setDeviceWidgetVisible(false);
                View pressedView = findChildAt(subRoomManager.getSubRecyclerView(), paramMotionEvent);
                if (pressedView == null) {
                    setSelectedPosition(-1);
                    LogUtil4.errorWithFile(true, TAG, "onSingleTapUp pressedView is null");
                    return false;
                }
                int adapterPosition = subRoomManager.getSubRecyclerView().getChildAdapterPosition(pressedView);
                subRoomManager.getSubCallback()
                    .onItemSelected(subRoomManager.getSubRecyclerView(), adapterPosition, pressedView);
                return true;
            }
        });
    }

    /**
     * 拖动view跟随手指移动
     *
     * @param paramMotionEvent motion event
     * @param dx dx
     * @param dy dY
     */
    public final void moveDragView(MotionEvent paramMotionEvent, float dx, float dy) {
        // Folder-drag counterpart of moveSubDragTo; x already includes the page offset and is
        // measured against the touch-down point.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(paramMotionEvent);
        }
        dragDeltaX = dx - initTouchX;
        dragDeltaY = dy - touchDownY;
        LogUtil4.infoWithFile(true, TAG, "mDx = ", dragDeltaX, " mDy =", dragDeltaY,
            " TouchX =", initTouchX, " TouchY =", touchDownY);
        // The action popup closes once the finger moves more than a quarter of the card in either
        // axis, e.g. 50 px for a 200 px wide card; the integer division also gives 50 for 201 px.
        if (Math.abs(dragDeltaX) > TypeConverter.intToFloat(selectedView.getWidth() / 4)
            || Math.abs(dragDeltaY) > TypeConverter.intToFloat(selectedView.getHeight() / 4)) {
            dismissActionPopup();
        }
        updateDragViewPosition(paramMotionEvent);
        moveIfNecessary(selectedView);
        removeCallbacks(autoScrollRunnable);
        autoScrollRunnable.run();
        // Drag listeners receive the page-adjusted coordinates with IN_SUB_REGION.
        if (dragCallbackEnabled) {
            for (DragCallback2 dragListener : subRoomManager.getDragListeners()) {
                if (dragListener != null) {
                    dragListener.onDragEnd(this, dx, dy, IN_SUB_REGION);
                }
            }
        }
    }

    public final boolean performAutoScroll() {
        // The folder recycler wins when both bits are set; an unknown region means no scrolling.
        SafeLayoutRecyclerView currentRecycler =
            (region & IN_MAIN_REGION) != 0 ? mainRecyclerView : null;
        currentRecycler =
            (region & IN_SUB_REGION) != 0 ? subRoomManager.getSubRecyclerView() : currentRecycler;
        if (currentRecycler == null) {
            return false;
        }
        boolean shouldScroll = false;
        long now = System.currentTimeMillis();
        // Time since this auto-scroll began, which HomeDragUtils uses to speed up the step; 0 on
        // the first frame.
        long scrollDuration = scrollStartTime == Long.MIN_VALUE ? 0 :
            (now - scrollStartTime);
        int[] recyclerViewLocation = new int[2];
        RecyclerView.LayoutManager lm = currentRecycler.getLayoutManager();
        currentRecycler.getLocationOnScreen(recyclerViewLocation);
        int delta = computeAutoScrollDelta(currentRecycler, lm, recyclerViewLocation);
        if (delta != 0) {
            delta =
                HomeDragUtils.interpolateOutOfBoundsScroll(selectedView.getHeight(), delta, scrollDuration);
        }
        if (delta != 0) {
            if (scrollStartTime == Long.MIN_VALUE) {
                scrollStartTime = now;
            }
            // Upward steps between -4 and -1 px are not scrolled.
            if (delta <= -5 || delta >= 0) {
                // With the app bar visible, a downward step first asks AppBarHelper whether the
                // bar can scroll further; once it is blocked the list scrolls. Upward steps never
                // scroll while the bar is visible.
                if (delta >= 0
                    && appBarLayoutVisible) {
                    if (AppBarHelper.isAppBarScrollBlocked(
                        appBarLayout, delta, verticalOffset)) {
                        appBarLayoutVisible = false;
                    }
                }
                if (!appBarLayoutVisible) {
                    currentRecycler.scrollBy(0, delta);
                    shouldScroll = true;
                }
            }
        }
        // Any frame without a scroll resets the timer, so the next auto-scroll starts slow again.
        if (!shouldScroll) {
            scrollStartTime = Long.MIN_VALUE;
        }
        return shouldScroll;
    }

    public final int computeAutoScrollDelta(SafeLayoutRecyclerView recycler, RecyclerView.LayoutManager lm,
        int[] recyclerViewLocation) {
        int scrollDelta = 0;
        if (lm.canScrollVertically()) {
            int top = (int) (selectedStartY + dragDeltaY);
            int targetPosition = selectedView.getHeight() / 3 + top;
            if (dragDeltaY < 0f && targetPosition < 0) {
                return targetPosition;
            }
            if (!(dragDeltaY > 0f)) {
                LogUtil4.errorWithFile(true, TAG, "scrolly not setting");
                return scrollDelta;
            }
            targetPosition = top - selectedView.getHeight();
            boolean isBelowBottom =
                top + selectedView.getHeight() / 3 > recycler.getHeight() - recyclerViewLocation[1];
            if (targetPosition <= 0 || !isBelowBottom) {
                return scrollDelta;
            }
            getLastChildLocation(recycler);
            scrollDelta = targetPosition;
        }
        return scrollDelta;
    }

    public final void getLastChildLocation(SafeLayoutRecyclerView recycler) {
        // Reads the on-screen location of the last attached child into a local array; with no
        // children it reads nothing.
        int[] lastPosition = new int[2];
        int mWidgetCount = recycler.getChildCount();
        if (mWidgetCount > 0) {
            recycler.getChildAt(mWidgetCount - 1).getLocationOnScreen(lastPosition);
        }
    }

    public final void initViews(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        // Reads the styled attributes, builds the main recycler, applies padding and clipping, and
        // then builds the drag layer; the TypedArray is recycled in the finally block before the
        // clip value is applied.
        this.context = paramContext;
        contentFrame = new FrameLayout(paramContext);
        depthAnimContainer = new FrameLayout(paramContext);
        contentFrame.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT));
        TypedArray typedArray =
            paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.ClassifyView, paramInt,
                R.style.DefaultStyle);
        boolean closeClipToPadding;
        try {
            // Defaults are 3 columns, a 200 ms recover duration, all scales 1 and merge style 0.
            columnCount = typedArray.getInt(13, 3);
            recoverDuration = typedArray.getInt(0, 200);

            normalScaleX = typedArray.getFloat(4, 1f);
            normalScaleY = typedArray.getFloat(5, 1f);
            mergeScaleX = typedArray.getFloat(1, 1f);
            mergeScaleY = typedArray.getFloat(2, 1f);
            mergeStyle = typedArray.getInt(3, 0);

            int mainPadding = typedArray.getDimensionPixelSize(8, 0);
            int mainPaddingLeft = typedArray.getDimensionPixelSize(10, 0);
            int mainPaddingTop = typedArray.getDimensionPixelSize(12, 0);
            int mainPaddingRight = typedArray.getDimensionPixelSize(11, 0);
            int mainPaddingBottom = typedArray.getDimensionPixelSize(9, 0);

            mainRecyclerView = createMainRecycler(paramContext, paramAttributeSet);
            addMainScrollListener();
            // A uniform padding wins over the per-side values, which only apply when one of them
            // is non-zero; e.g. uniform 0 and left 8 gives padding (8, 0, 0, 0).
            if (mainPadding != 0) {
                mainRecyclerView.setPadding(mainPadding, mainPadding, mainPadding, mainPadding);
            } else if (hasPadding(mainPaddingLeft, mainPaddingTop, mainPaddingRight, mainPaddingBottom)) {
                mainRecyclerView.setPadding(mainPaddingLeft, mainPaddingTop, mainPaddingRight, mainPaddingBottom);
            } else {
                LogUtil4.errorWithFile(true, TAG, "mainPadding is not setting");
            }
            closeClipToPadding = typedArray.getBoolean(7, true);
        } finally {
            typedArray.recycle();
        }
        mainRecyclerView.setClipToPadding(closeClipToPadding);
        initDragLayer(paramContext, paramAttributeSet);
    }

    public final boolean hasPadding(int leftPadding, int topPadding, int rightPadding, int bottomPadding) {
        // True when any side is non-zero.
        return topPadding != 0 || bottomPadding != 0 || leftPadding != 0 || rightPadding != 0;
    }

    public final void initDragLayer(Context paramContext, AttributeSet paramAttributeSet) {
        // The recycler joins contentFrame before contentFrame is added at index 0. The touch
        // listeners exist before subRoomManager is built with this view, and fixHeight needs the
        // context stored in initViews.
        contentFrame.addView(mainRecyclerView);
        addSubScrollListener();
        windowManager = (WindowManager) paramContext.getSystemService(Context.WINDOW_SERVICE);
        addViewInLayout(contentFrame, 0, contentFrame.getLayoutParams());

        dragView = new DragView(paramContext);
        setUpTouchListener(paramContext);
        subRoomManager = new ClassifySubDialogManager(context, this, paramAttributeSet);
        this.fixHeight = getFixHeight();
    }

    public final void addMainScrollListener() {
        if (mainRecyclerView == null) {
            return;
        }
        // When scrolling settles with the last item visible, the footer guide is offered for that
        // position.
        mainRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (!(layoutManager instanceof LinearLayoutManager)) {
                    return;
                }
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                if (lastPosition == linearLayoutManager.getItemCount() - 1) {
                    showFooterGuide(lastPosition);
                }
            }
        });
    }

    public final void showFooterGuide(int lastPosition) {
        final String footGuideValue = "device_smart_guide";
        // The guide shows while the preference stays true (default true) and the current home uses
        // the smart category, and only if the last holder is a FooterViewHolder.
        if (SharedPrefsHelper2.getBoolean(AppGlobals.getAppContext(), footGuideValue, true)
                && SmartCategoryManager.getInstance().isCurrentHomeSmartCategory()) {
            RecyclerView.ViewHolder viewHolder = mainRecyclerView.findViewHolderForAdapterPosition(lastPosition);
            if (viewHolder instanceof FooterViewHolder) {
                ((FooterViewHolder) viewHolder).showGuideBubble();
            }
        }
    }

    public final void addSubScrollListener() {
        if (subScrollListener != null) {
            mainRecyclerView.removeOnScrollListener(subScrollListener);
        }
        subScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The device widget is refreshed on every scroll frame; it does nothing without
                // blur support.
                refreshDeviceWidget();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!BlurUtils.isBlurSupported()) {
                    return;
                }
                // Each state change queues five refreshes at 0, 100, 200, 300 and 400 ms so the
                // widget follows the list as it settles.
                for (int i = 0; i < 5; i++) {
                    handler.sendEmptyMessageDelayed(MSG_REFRESH_SHORTCUT_DEVICE_WIDGET, i * 100L);
                }
            }
        };
        mainRecyclerView.addOnScrollListener(subScrollListener);
    }

    /**
     * 二级界面内拖动处理，超出二级有效范围时拖回主界面
     *
     * @param event MotionEvent
     * @param x 手指位置x坐标
     * @param y 手指位置y坐标
     */
    @SuppressWarnings("checkstyle:MethodLength")
    public final void dispatchDrag(MotionEvent event, float x, float y) {
        // Dragging inside the folder is handled only when the folder is for all rooms; otherwise
        // moves are dropped.
        if (!subRoomManager.isAllRoom()) {
            return;
        }
        if (isOutsideSubRegion(x, y)) {
            LogUtil4.infoWithFile(true, TAG, "x =", x, " sub width = ", subRoomManager.mSubWidth);
            // Leaving through the top or bottom edge drags the card out, unless the folder has an
            // AI speaker or the adapter forbids moving this card out.
            if (y < 0 || y > subRoomManager.mSubHeight) {
                if (subRoomManager.hasAiSpeaker()) {
                    return;
                }
                if (subRoomManager.getSubCallback().canDragOut(selectedPosition)) {
                    subDragToMain();
                }
                return;
            }
            // At a side edge the pager first tries to change page; on success the slide time is
            // stored so moveIfNecessary pauses folder swaps.
            boolean isLeftOrRight = subRoomManager.subViewPagerSlide(selectedPosition, event.getRawX());
            if (isLeftOrRight) {
                lastSubMoveTime = System.currentTimeMillis();
                return;
            }
            // If the page cannot change and the raw x is far enough out, the card is dragged out
            // under the same rules as the vertical edges.
            if (subRoomManager.dragOutFromX(event.getRawX())) {
                if (subRoomManager.hasAiSpeaker()) {
                    return;
                }
                if (subRoomManager.getSubCallback().canDragOut(selectedPosition)) {
                    subDragToMain();
                }
                return;
            }
            // Within the side margin but neither sliding nor leaving, the card just follows the
            // finger.
            moveDragView(event, x, y);
        } else {
            moveDragView(event, x, y);
        }
    }

    /**
     * 是否超出二级有效拖动范围，超出范围则向主界面拖动
     *
     * @param x 手指位置x坐标
     * @param y 手指位置y坐标
     * @return 是否超出二级有效拖动范围
     */
    public final boolean isOutsideSubRegion(float x, float y) {
        // Without a folder manager every point counts as outside; outside a folder drag, including
        // after a drag-out, nothing is.
        if (subRoomManager == null) {
            return true;
        }
        if ((region & IN_SUB_REGION) == 0) {
            return false;
        }
        // The inner bounds are inset by half the card gap on both sides, e.g. a 24 px gap on a
        // 1000 px wide folder leaves x from 12 to 988 inside; y must lie between 0 and the folder
        // height.
        int paddingDifference = DisplayUtil.dipToPx(CardLayoutCalculator.getCardGap(getContext())) >> 1;
        float right = subRoomManager.mSubWidth - paddingDifference;
        float bottom = subRoomManager.mSubHeight;
        return y < 0 || y > bottom || x < paddingDifference || x > right;
    }

    private void setUpTouchListener(Context paramContext) {
        // Detectors are built before the listeners that feed events to them.
        initMainGestureDetector(paramContext);
        initMainTouchListener();
        initSubGestureDetector(paramContext);
        initSubTouchListener();
    }

    public final void initMainTouchListener() {
        // Main-list interception: no events are taken during animations, every event goes through
        // handleMainTouchAction, and the listener intercepts once a card is held.
        mainItemTouchListener = new RecyclerView.OnItemTouchListener() {
            /**
             * 拦截到手指按下的事件，长按进入拖动开始
             *
             * @param recyclerView recyclerView
             * @param paramMotionEvent paramMotionEvent
             * @return 是否拦截到手指按下的事件
             */
            @Override
            public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent paramMotionEvent) {
                if (animating) {
                    return false;
                }
                if (paramMotionEvent == null) {
                    return false;
                }
                int action = paramMotionEvent.getAction();
                handleMainTouchAction(paramMotionEvent, action);
                return selectedView != null;
            }

            @Override
            public void onTouchEvent(RecyclerView view, MotionEvent event) {
                onMainTouchEvent(event);
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
            }
        };
    }

    public final void handleMainTouchAction(MotionEvent paramMotionEvent, int action) {
        // Each intercepted main event closes the folder on UP, feeds the detector, records the
        // pointer and touch point on DOWN, and on UP or CANCEL clears merge mode and either sets
        // pendingRecover or starts the recover animation.
        hideTitleBarOnUp(action);
        mainGestureDetector.onTouchEvent(paramMotionEvent);
        if (action == MotionEvent.ACTION_DOWN) {
            activePointerId = paramMotionEvent.getPointerId(0);
            initTouchX = paramMotionEvent.getX();
            touchDownY = paramMotionEvent.getY();
            // While the app bar is visible its scroll offset is reset at each new touch.
            if (appBarLayoutVisible) {
                AppBarHelper.setAppBarScrollOffset(0);
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activePointerId = -1;
            inMergeState = false;
            LogUtil4.warnWithFile(true, TAG, "mMainItemTouchListener = ", false);
            if (region == UNKNOWN_REGION) {
                setDeviceWidgetVisible(false);
                pendingRecover = true;
            } else {
                doRecoverAnimation();
            }
        }
    }

    public final void handleMergeState(int mMergePosition, boolean isMergeState) {
        // Merge mode starts only if the adapter accepts this target; the target is queued and the
        // floating view scales to the merge size around a pivot chosen by mergeStyle.
        if (isMergeState) {
            LogUtil4.warnWithFile(true, TAG, "onMergeStart");
            if (mainAdapter.handleMergeStart(mainRecyclerView, selectedPosition, mMergePosition)) {
                LogUtil4.warnWithFile(true, TAG, "onMergeStart true");
                inMergeState = true;
                mergeQueue.offer(mMergePosition);
                HomeDragUtils.setPivotByPosition(dragView, mergeStyle);
                dragView.animate()
                    .scaleX(mergeScaleX)
                    .scaleY(mergeScaleY)
                    .setListener(null)
                    .start();
            }
        } else {
            // Leaving merge mode cancels every queued target and scales the floating view back.
            if (inMergeState) {
                int item;
                while (!mergeQueue.isEmpty()) {
                    item = getMergeQueueValue();
                    if (item != -1) {
                        mainAdapter.handleMergeCancel(mainRecyclerView, selectedPosition, item);
                    }
                }
                inMergeState = false;
                LogUtil4.infoWithFile(true, TAG, "inMergeState3 = ", false);
                dragView.animate()
                    .scaleX(normalScaleX)
                    .scaleY(normalScaleY)
                    .start();
            }
        }
    }

    public final void moveSubDragTo(MotionEvent motionEvent) {
        // Main-list MOVE handler: it reads the tracked pointer, ignores moves under 1 px, e.g.
        // (0.6, 0.6) is about 0.85 px, and then updates the deltas, popup, floating view, swap
        // target and auto-scroll, and notifies listeners with IN_MAIN_REGION.
        if (motionEvent == null) {
            LogUtil4.errorWithFile(true, TAG, "The MotionEvent is null");
            return;
        }
        float x = 0;
        float y = 0;
        try {
            x = motionEvent.getX(activePointerId);
            y = motionEvent.getY(activePointerId);
        } catch (IllegalArgumentException exception) {
            LogUtil4.errorWithFile(false, TAG, "illegal argument");
        }
        double distance = Math.hypot(x - initTouchX, y - touchDownY);
        if (distance < MIN_MOVE_DISTANCE) {
            LogUtil4.info(TAG, "ClassifyView dragUpdateNew move too low ,return");
            return;
        }
        // Moves before a drag region is set are ignored, so a press that is not yet long does not
        // move anything.
        if (region == UNKNOWN_REGION) {
            return;
        }
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker != null) {
            velocityTracker.addMovement(motionEvent);
        }
        dragDeltaX = x - initTouchX;
        dragDeltaY = y - touchDownY;
        int viewHeight = selectedView.getHeight();
        int viewWidth = selectedView.getWidth();
        if (Math.abs(dragDeltaX) > TypeConverter.intToFloat(viewWidth / 4)
            || Math.abs(dragDeltaY) > TypeConverter.intToFloat(viewHeight / 4)) {
            dismissActionPopup();
        }
        updateDragViewPosition(motionEvent);
        moveIfNecessary(selectedView);
        removeCallbacks(autoScrollRunnable);
        autoScrollRunnable.run();
        if (dragCallbackEnabled) {
            for (DragCallback2 dragListener : subRoomManager.getDragListeners()) {
                if (dragListener != null) {
                    dragListener.onDragEnd(this, x, y, IN_MAIN_REGION);
                }
            }
        }
    }

    public final void updateDragViewPosition(MotionEvent motionEvent) {
        // The floating view is placed from raw screen coordinates, with the magic-window scale
        // correction on x, minus the grab offset and the 4% lift shift, and with fixHeight taken
        // off y.
        dragView.setX(subRoomManager.fixMagicWindowScaledX(motionEvent.getRawX())
            - touchOffsetX
            - selectedView.getWidth() * OFFSET_SCALE
            - AppGlobals.getInstance().getScreenWidth());
        dragView.setY(motionEvent.getRawY()
            - touchOffsetY
            - selectedView.getHeight() * OFFSET_SCALE - fixHeight);
    }

    public final void resetVelocityTracker() {
        // Any earlier tracker is recycled before a new one is obtained, so trackers do not leak
        // across drags.
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = VelocityTracker.obtain();
    }

    public final void releaseVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * Release handling for folder-side events: folder-region drops recover and notify listeners
     * with IN_SUB_REGION. Main-region drops, including region 17 after a drag-out, run the same
     * merge resolution as onSubTouchUp, without the special-product check or onDragFinished.
     */
    public void finishSubDrag(float x, float y) {
        if (region == UNKNOWN_REGION) {
            pendingRecover = true;
        }
        if ((region & IN_SUB_REGION) != 0) {
            doRecoverAnimation();
            state = STATE_RELEASED;
            for (DragCallback2 dragListener : subRoomManager.getDragListeners()) {
                if (dragListener != null) {
                    dragListener.onDragStart(this, x, y, IN_SUB_REGION);
                }
            }
        }
        if ((region & IN_MAIN_REGION) != 0) {
            if (!inMergeState) {
                doRecoverAnimation();
            } else {
                inMergeState = false;
                LogUtil4.warnWithFile(true, TAG, "inMergeState8 = ", false);
                if (isSameMergeTarget()) {
                    return;
                }
                MergePrepareInfo mergeInfo = mainAdapter.handlePrepareMerge(mainRecyclerView, selectedPosition,
                    mergeTargetPosition);
                RecyclerView.ViewHolder target =
                    mainRecyclerView.findViewHolderForAdapterPosition(mergeTargetPosition);
                if (target == null
                    || mergeInfo == null
                    || target.itemView == selectedView) {
                    LogUtil4.errorWithFile(true, TAG, "subPointUp target is null or mergeInfo is null or target.itemView == mSelected");
                    return;
                }
                animateMergeResult(mergeInfo, target);
            }
            state = STATE_RELEASED;
            for (DragCallback2 dragListener : subRoomManager.getDragListeners()) {
                if (dragListener != null) {
                    dragListener.onDragStart(this, x, y, IN_MAIN_REGION);
                }
            }
        }
        releaseVelocityTracker();
    }

    public final boolean isSameMergeTarget() {
        // Returns true when there is nothing to merge; otherwise it polls the head into
        // mergeTargetPosition and reports whether that equals the held position.
        if (mergeQueue.isEmpty()) {
            return true;
        }
        int mergeQueueValue = getMergeQueueValue();
        if (mergeQueueValue != -1) {
            mergeTargetPosition = mergeQueueValue;
        }
        return selectedPosition == mergeTargetPosition;
    }

    /**
     * 结束合入动画
     *
     * @param mergeInfo 合入信息
     * @param target 被合入的view viewHolder
     */
    public final void animateMergeResult(MergePrepareInfo mergeInfo, RecyclerView.ViewHolder target) {
        // The target's scale and offset come from the adapter; adding mainLocation turns the
        // offset into the screen coordinates the floating view uses.
        float scaleX = mergeInfo.getScaleX();
        float scaleY = mergeInfo.getScaleY();
        float offsetX = mainLocation[0] + mergeInfo.getOffsetX();
        float offsetY = mainLocation[1] + mergeInfo.getOffsetY();
        // The pivot goes back to the top-left for the shrink, whatever pivot merge mode used.
        HomeDragUtils.setPivotByPosition(dragView, 0);
        mergeFinished = false;
        dragView.animate()
            .x(offsetX)
            .y(offsetY)
            .scaleX(scaleX)
            .scaleY(scaleY)
            .alpha(0.0f)
            .setListener(mergeAnimatorListener)
            .setDuration(recoverDuration)
            .start();
    }

    /**
     * 拖动结束后拖动view回到卡片位置的动画
     */
    public final void doRecoverAnimation() {
        // Builds the animator that returns the floating view. It goes to the card's screen slot
        // when the holder is laid out; if the holder is gone but the view is known, only y
        // animates, to below the view (height + card height + location y). With neither, the
        // animator is null and startRecoverAnimation still schedules the reset.
        LogUtil4.warnWithFile(true, TAG, "doRecoverAnimation---");
        Animator mRecoverAnimator = null;
        RecyclerView.ViewHolder viewHolder;
        if ((region & IN_SUB_REGION) != 0) {
            viewHolder = subRoomManager.getSubRecyclerView().findViewHolderForAdapterPosition(selectedPosition);
            // 二级ViewHolder不为空，根据二级的View获取x y
            if (viewHolder != null) {
                // Folder slots add the folder's screen location and the depth container offset to
                // the card's left and top.
                int x = subRoomManager.getSubLocation()[0] + depthAnimContainer.getLeft()
                    + viewHolder.itemView.getLeft();
                int y = subRoomManager.getSubLocation()[1] + depthAnimContainer.getTop()
                    + viewHolder.itemView.getTop();
                mRecoverAnimator = HomeDragUtils.createRestoreAnimator(dragView, x, y);
            } else if (selectedView != null) {
                // 二级选中的View不为空，只对Y轴的坐标返回主界面
                mRecoverAnimator = HomeDragUtils
                    .createRestoreYAnimator(dragView,
                        getHeight() + selectedView.getHeight() + subRoomManager.getSubLocation()[1]);
            } else {
                LogUtil4.errorWithFile(true, TAG, "The selected subview is null");
            }
        }
        if ((region & IN_MAIN_REGION) != 0) {
            viewHolder = mainRecyclerView.findViewHolderForAdapterPosition(selectedPosition);
            // The main list may have scrolled during the drag, so its screen location is read
            // again before targeting the slot.
            subRoomManager.getLocationAndFixHeight(mainRecyclerView, mainLocation);
            if (viewHolder == null) {
                if (selectedView == null) {
                    LogUtil4.errorWithFile(true, TAG, "The selected mainview is null");
                } else {
                    mRecoverAnimator =
                        HomeDragUtils.createRestoreYAnimator(dragView,
                            getHeight() + selectedView.getHeight() + mainLocation[1]);
                }
            } else {
                mRecoverAnimator =
                    HomeDragUtils.createRestoreAnimator(dragView,
                        viewHolder.itemView.getLeft() + mainLocation[0],
                        viewHolder.itemView.getTop() + mainLocation[1]);
            }
        }
        startRecoverAnimation(mRecoverAnimator);
    }

    public void cancelMerge(boolean clearMergeTarget) {
        // While merging, every queued target is cancelled and the view scales back. Otherwise,
        // with clearMergeTarget, only mergeTargetPosition is cancelled unless it is -1; an
        // IllegalArgumentException from the adapter is logged.
        if (dragView == null) {
            return;
        }
        if (!mergeQueue.isEmpty() && inMergeState) {
            int item;
            while (!mergeQueue.isEmpty()) {
                item = getMergeQueueValue();
                if (item != -1) {
                    mainAdapter.handleMergeCancel(mainRecyclerView, selectedPosition, item);
                }
            }
            inMergeState = false;
            dragView.animate()
                .scaleX(normalScaleX)
                .scaleY(normalScaleY)
                .start();
        } else if (clearMergeTarget) {
            int position = mergeTargetPosition;
            if (position == -1) {
                return;
            }
            try {
                mainAdapter.handleMergeCancel(mainRecyclerView, selectedPosition, position);
            } catch (IllegalArgumentException e) {
                LogUtil4.errorWithFile(true, TAG, "cancelMergeMain  fromMainTabChange err");
            }
        }
    }

    public void setAppBarLayout(AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
    }

    public boolean getAppBarLayoutVisible() {
        return appBarLayoutVisible;
    }

    public void setAppBarLayoutVisible(boolean appBarLayoutVisible) {
        this.appBarLayoutVisible = appBarLayoutVisible;
    }

    public void setShareViewPool(RecyclerView.RecycledViewPool pool) {
        this.getMainRecyclerView().setRecycledViewPool(pool);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public void setSelectedView(View paramView) {
        selectedView = paramView;
    }

    public final void startRecoverAnimation(final Animator mRecoverAnimator) {
        // Marks an animation first so both touch listeners stop intercepting, then posts
        // restoreToInitial after recoverDuration whether or not an animator exists.
        animating = true;
        LogUtil4.infoWithFile(true, TAG, "startRecoverAnimation start ...");
        postDelayed(() -> {
            LogUtil4.infoWithFile(true, TAG, "startRecoverAnimation restoreToInitial ...");
            restoreToInitial();
        }, recoverDuration);

        // Without an animator the device widget is shown at once; restoreToInitial is still
        // posted.
        if (mRecoverAnimator == null) {
            LogUtil4.infoWithFile(true, TAG, "startRecoverAnimation recoverAnimator is null");
            setDeviceWidgetVisible(true);
            return;
        }
        mRecoverAnimator.setDuration(recoverDuration);
        mRecoverAnimator.setInterpolator(HomeDragUtils.easeInQuintInterpolator);
        mRecoverAnimator.addListener(recoverAnimatorListener);
        mRecoverAnimator.start();
    }

    public final void handleAddSticky(int groupPosition, int devicePosition) {
        // Only group-level requests stick; getSubPositionFor returns -1 for main-list cards, and
        // any device index returns at once.
        if (devicePosition != -1) {
            return;
        }
        // restoreToInitial sets selectedPosition to -1, so the group position is set afterwards
        // and moved to the front with UPDATE_VIEW, which reorders without taking a new held card.
        restoreToInitial();
        selectedPosition = groupPosition;
        region = UNKNOWN_REGION;
        moveToPosition(0, MOVE_STATE_UPDATE_VIEW);
        postDelayed(() -> refreshDeviceWidgetDelayed(), 500);
        mainAdapter.onDragFinished();
    }

    public final void refreshDeviceWidgetDelayed() {
        refreshDeviceWidget();
    }

    public final void notifyDragStart() {
        // Every listener receives the held view and touch-down point with IN_MAIN_REGION, for
        // folder drags too.
        for (DragCallback2 dragListener : subRoomManager.getDragListeners()) {
            if (dragListener != null) {
                dragListener
                    .onChildMoved(this, selectedView, initTouchX, touchDownY, IN_MAIN_REGION);
            }
        }
    }

    public final void postStartDrag(SafeLayoutRecyclerView recyclerView, final float finalLeft, final float finalTop,
        @NonNull int[] locations, RecyclerDragCallback draggable) {
        // Cleared before the lift is posted, so a release during the lift animation can set it
        // again and turn the lift into a recover.
        pendingRecover = false;
        selectedView.post(() -> startDragWithAnimation(finalLeft, locations, finalTop, draggable, recyclerView));
    }

    public final void setupDragView(View view, float touchX, @NonNull int[] mainLocation, float touchY) {
        // Sizes the floating view to the card and places it exactly over the card in screen
        // coordinates, copying the card's rounded corners.
        dragView.setBackground(createDragBackground(selectedView));
        dragView.setSize(selectedView.getWidth(), selectedView.getHeight());
        dragView.setX(view.getLeft() + mainLocation[0]);
        dragView.setY(view.getTop() + mainLocation[1]);
        OutlineUtils.setRoundCornerByView(selectedView, dragView);
    }

    public final void startDragWithAnimation(float touchX, @NonNull final int[] mainLocation, float touchY,
        RecyclerDragCallback draggable, SafeLayoutRecyclerView recyclerView) {
        if (selectedView == null) {
            LogUtil4.errorWithFile(true, TAG, "doStartDragWithAnimation mSelected == null");
            return;
        }
        // A floating view that still has a parent is removed and this lift is dropped, so it is
        // never added to the window twice.
        if (dragView.getParent() != null) {
            removeDragView();
            return;
        }
        windowManager.addView(dragView, windowLayoutParams);
        dragView.setAlpha(1.0f);
        dragView.setVisibility(View.VISIBLE);
        dragViewAttached = true;
        setupDragView(selectedView, touchX, mainLocation, touchY);

        // The adapter is told the card is picked up before the lift runs.
        draggable.onItemSwiped(selectedPosition, true);
        // Lift target: e.g. a 300 x 200 card at screen (100, 500) moves to (88, 492) and scales
        // 1.08 from its top-left to 324 x 216, so it ends 12 px and 8 px past each edge, centred
        // on the card.
        float left = selectedView.getLeft() + mainLocation[0] - selectedView.getWidth() * OFFSET_SCALE;
        float top = selectedView.getTop() + mainLocation[1] - selectedView.getHeight() * OFFSET_SCALE;

        dragView.animate()
            .x(left)
            .y(top)
            .scaleX(1.08f)
            .scaleY(1.08f)
            .setDuration(200)
            .setListener(new ClassifyAnimatorListener(this, draggable, recyclerView))
            .setStartDelay(100)
            .start();
    }

    public final void onDragAnimationCancel() {
        // A lift that is cancelled after a release recovers; otherwise nothing happens.
        LogUtil4.warnWithFile(true, TAG, "onAnimationCancel, mPendingRecover = ", pendingRecover);
        if (pendingRecover) {
            pendingRecover = false;
            doRecoverAnimation();
        }
    }

    public final void onDragAnimationEnd(RecyclerDragCallback draggable, SafeLayoutRecyclerView recyclerView,
        int position, View view) {
        LogUtil4.infoWithFile(true, TAG, "onAnimationEnd, ", " mPendingRecover = ", pendingRecover);
        if (pendingRecover) {
            pendingRecover = false;
            doRecoverAnimation();
        } else {
            draggable.onDragStarted(recyclerView, position);
            for (DragCallback2 dragListener : subRoomManager.getDragListeners()) {
                if (dragListener != null) {
                    dragListener.onChildAdded(this, view, region);
                }
            }
        }
    }

    public void setAdapter(BaseMainAdapter paramBaseMainAdapter) {
        // The touch listener is removed before it is added, so calling this more than once leaves
        // only one registration.
        mainRecyclerView.setAdapter(paramBaseMainAdapter);
        mainRecyclerView.removeOnItemTouchListener(mainItemTouchListener);
        mainRecyclerView.addOnItemTouchListener(mainItemTouchListener);
        mainAdapter = paramBaseMainAdapter;
    }

    public void setDevicesAnimVisiable(int visibility) {
        subRoomManager.setDevicesAnimVisiable(visibility);
    }

    public void setShortcutAndDeleteView(GroupDeviceView shortcutDeleteView) {
        shortcutDeleteCallback = shortcutDeleteView;
        subRoomManager.setDeviceWidgetCallback(shortcutDeleteView);
    }

    public void setRomeId(String romeId) {
        // A null id is ignored and the previous folder id is kept.
        if (romeId == null) {
            return;
        }
        this.romeId = romeId;
    }

    public void setVerticalOffset(int verticalOffset) {
        this.verticalOffset = verticalOffset;
    }

    /**
     * 刷新子界面数据
     */
    public void refreshSubDialog() {
        // Finds the open folder's group again by romeId; -1 means it is not in the list, and no
        // folder refresh happens.
        if (shortcutDeleteCallback == null || subRoomManager == null) {
            LogUtil4.warnWithFile(true, TAG, "refreshSubDialogData data null");
            return;
        }
        int groupPositionInSubRoom = shortcutDeleteCallback.indexOfGroup(romeId);
        if (groupPositionInSubRoom != -1) {
            LogUtil4.infoWithFile(true, TAG, "refreshSubDialogData");
            subRoomManager.refreshSubDialog(groupPositionInSubRoom);
        } else {
            LogUtil4.infoWithFile(true, TAG, "refreshSubDialogData not open");
        }
    }

    /**
     * 刷新主界面卡片和已打开的二级界面
     */
    public void refreshDevicesView() {
        // Redraws every main card, then the open folder.
        if (mainRecyclerView != null && mainRecyclerView.getAdapter() != null) {
            mainRecyclerView.getAdapter().notifyDataSetChanged();
        }
        refreshSubDialog();
    }

    /**
     * 数据替换后重新布局主界面和已打开的二级界面
     */
    public void refreshLayout() {
        // Relays out the main list after the data is replaced, then refreshes the open folder.
        if (mainRecyclerView != null) {
            mainRecyclerView.requestLayout();
        }
        refreshSubDialog();
    }

    public void setSubDialogVisible(boolean value) {
        subRoomManager.cancelSubDialog(value);
    }

    public void onPositionChanged(int position) {
    }

    public boolean isAllowedPadRemove() {
        return false;
    }

    public void updateSubDialogItem(HomeGroupManager.PositionResult positionResult) {
        // Null results are ignored; otherwise the folder updates the item the event names.
        if (positionResult == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "updateSingleItemSubDialog position = ", positionResult.getSubPosition());
        subRoomManager.updateItemByEvent(positionResult);
    }

    public void updateSingleItemSubDialog(int position) {
        LogUtil4.infoWithFile(true, TAG, "updateSingleItemSubDialog position = ", position);
        subRoomManager.updateItem(position);
    }

    public void refreshFolderView() {
        // Requests a throttled cloud refresh and then updates the folder's items.
        LogUtil4.infoWithFile(true, TAG, "refreshFolderViewForDeleteDevice enter...");
        if (subRoomManager == null) {
            LogUtil4.infoWithFile(true, TAG, "refreshFolderViewForDeleteDevice mSubRoomManager is null");
            return;
        }
        refreshDevice();
        subRoomManager.updateItemInSubDialog();
    }

    /**
     * 刷新设备，同一家庭15s内只允许刷新一次
     */
    public final void refreshDevice() {
        // Throttled per home: e.g. last refresh at 10,000 ms, a call at 20,000 ms is skipped
        // (10,000 < 15,000) and one at 26,000 ms runs. The time is stored before the refresh, so
        // calls while it is still running are also skipped.
        String currentHomeId = DataBaseApi.getCurrentHomeId();
        if (TextUtils.isEmpty(currentHomeId)) {
            LogUtil4.warnWithFile(true, TAG, "refreshDevice currentHomeId is null");
            return;
        }
        Long lastRefreshTime = sHomeRefreshTimes.get(currentHomeId);
        long dateTime = new Date().getTime();
        if (lastRefreshTime != null
            && lastRefreshTime > 0
            && (dateTime - lastRefreshTime < 15000L)) {
            LogUtil4.infoWithFile(true, TAG, "refreshDevice date not timed out");
            return;
        }
        sHomeRefreshTimes.put(currentHomeId, dateTime);
        LogUtil4.infoWithFile(true, TAG, "refreshDevice getCloudDevices");
        // listenDeviceChanges runs on a pool thread so the UI thread is not held up.
        ThreadPoolUtils2.execute(() -> listenDeviceChanges(currentHomeId));
    }

    /**
     * setAdapter
     *
     * @param primitiveSimpleAdapter PrimitiveSimpleAdapter
     */
    public void setAdapter(PrimitiveSimpleAdapter primitiveSimpleAdapter) {
        // Null adapters are ignored. The folder manager receives the adapter before the main
        // adapter is installed, and a new shared view pool is created when the adapter asks for
        // one.
        if (primitiveSimpleAdapter == null) {
            LogUtil4.errorWithFile(true, TAG, "setAdapter baseSimpleAdapter is null");
            return;
        }
        adapter = primitiveSimpleAdapter;
        subRoomManager.setBaseAdapter(primitiveSimpleAdapter);
        setAdapter(primitiveSimpleAdapter.getMainAdapter());
        if (primitiveSimpleAdapter.shouldShareViewPool()) {
            setShareViewPool(new RecyclerView.RecycledViewPool());
        }
    }

    public boolean isSubDialogShowing() {
        // False when there is no manager or dialog; otherwise it reports whether the dialog is
        // showing.
        if (subRoomManager == null) {
            return false;
        }
        final Dialog subDialog = subRoomManager.getSubDialog();
        if (subDialog == null) {
            return false;
        }
        LogUtil4.infoWithFile(true, TAG, "subDialog is show click");
        return subDialog.isShowing();
    }

    /**
     * 点击执行二级界面文件夹动画
     *
     * @param folderView 文件夹view
     */
    public void onClickFolder(View folderView) {
        // TalkBack path for folder clicks: it is throttled, records the folder and its position,
        // and plays the tap animation whose end opens the folder.
        if (folderView == null) {
            LogUtil4.errorWithFile(true, TAG, "clickFolder,view is null");
            return;
        }
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "onItemClickFolder click too fast");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "clickFolder, under talkback mode");
        this.folderView = folderView;
        folderPosition = mainRecyclerView.getChildAdapterPosition(folderView);
        HomeDragUtils.startSingleTapUpAnimation(folderView, folderAnimatorListener);
    }

    public final void openFolder(Context paramContext) {
        // Throttled; with TalkBack on, the card is selected directly, otherwise the tap animation
        // runs and onFolderAnimationEnd opens the folder.
        if (Throttle.isThrottled()) {
            LogUtil4.warnWithFile(true, TAG, "onItemClickFolder click too fast");
            return;
        }
        if (HomeDragUtils.isTalkBackEnabled(paramContext)) {
            LogUtil4.infoWithFile(true, TAG, "mMainGestureDetector---ScreenReaderEnabled is true");
            mainAdapter.onItemSelected(mainRecyclerView, folderPosition, folderView);
        } else {
            LogUtil4.infoWithFile(true, TAG, "show folder animation, mPosition=",
                folderPosition);
            HomeDragUtils.startSingleTapUpAnimation(folderView, folderAnimatorListener);
        }
    }

    public final boolean onFolderAnimationEnd() {
        // Undoes the tap scale, then toggles: an existing dialog is closed; otherwise devices are
        // refreshed, the open animation's points are computed, and the dialog is built and filled
        // for folderPosition after romeId is taken from the group.
        LogUtil4.warnWithFile(true, TAG, "onAnimationEnd");
        folderView.setScaleX(1f);
        folderView.setScaleY(1f);
        if (subRoomManager.getSubDialog() != null) {
            subRoomManager.cancelSubDialog(true);
            return true;
        }
        refreshDevice();
        subRoomManager.calcStartPointEndPoint(folderView, context);
        subRoomManager.initSubDialog(folderPosition);
        LogUtil4.warnWithFile(true, TAG, "mMainGestureDetector---setUpTouchListener, onSingleTapUp...2");
        romeId = shortcutDeleteCallback.getGroupId(folderPosition);
        subRoomManager.showSubDialogData(folderPosition);
        return true;
    }

    public final int getSelectedPositionFor(boolean isMain) {
        // For main-list cards the group is the popup snapshot; for folder cards it is the current
        // folder page.
        return isMain ? subPosition : subRoomManager.getCurrentPagerIndex();
    }

    public final int getSubPositionFor(boolean isMain) {
        // Main-list cards have no device index (-1); folder cards map the snapshot to an index
        // within the current page.
        return isMain ? -1 : subRoomManager.getDeviceIndexInPager(subPosition);
    }

    public final void prepareActionPopup(MotionEvent paramMotionEvent, boolean isMainPage) {
        // Stores the main-list flag and takes the snapshot before building the popup, because
        // selectedPosition changes as the card moves and is -1 after a drop.
        this.isSubDrag = isMainPage;
        subPosition = selectedPosition;
        if (deviceActionWindow == null) {
            // Created once per popup; losing focus closes it through onPopupFocusChanged.
            deviceActionWindow = new DeviceActionPopup(context, view -> onWindowClick(view));
            deviceActionWindow.getContentView()
                .setOnFocusChangeListener((view, hasFocus) -> onPopupFocusChanged(view, hasFocus));
        }
        setWindowLocation(paramMotionEvent, isMainPage);
    }

    public final void setWindowLocation(MotionEvent paramMotionEvent, boolean isMainPage) {
        int actionFlag = getDeviceIndex(isMainPage);
        // With flag 0 and no delete, transfer or sticky option available, no popup is shown.
        if (actionFlag == 0
            && !canDeleteDevice(isMainPage)
            && !canTransferDevice(isMainPage)
            && !canStickyDevice(isMainPage)) {
            LogUtil4.infoWithFile(true, TAG, "setWindowLocation not support delete");
            return;
        }
        deviceActionWindow.setActionMode(actionFlag);
        // The options below need the device node list, so other adapters get only the action mode.
        if (!(adapter instanceof DeviceListAdapter3)) {
            return;
        }
        deviceActionWindow.setDeviceTransferLayout(canTransferDevice(isMainPage));
        deviceActionWindow.setDeviceReplaceLayout(canReplaceDevice(isMainPage));
        deviceActionWindow.setDeleteInfo(((DeviceListAdapter3) adapter).getDeviceNodeList(),
            canDeleteDevice(isMainPage), getSelectedPositionFor(isMainPage), getSubPositionFor(isMainPage));
        deviceActionWindow.updateReturnItem(((DeviceListAdapter3) adapter).getDeviceNodeList(),
            canReturnDevice(isMainPage), getSelectedPositionFor(isMainPage), getSubPositionFor(isMainPage));
        deviceActionWindow.setDeviceStickyLayout(canStickyDevice(isMainPage));
        View contentView = deviceActionWindow.getContentView();
        if (contentView == null) {
            return;
        }
        showDeviceActionPopup(paramMotionEvent, isMainPage, contentView);
    }

    public final void showDeviceActionPopup(MotionEvent paramMotionEvent, boolean isMainActive, View contentView) {
        // Measured without limits so its natural size can be used to place it.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        View anchorView;
        if (isMainActive) {
            anchorView = findChildAt(mainRecyclerView, paramMotionEvent);
        } else {
            anchorView = findChildAt(subRoomManager.getSubRecyclerView(), paramMotionEvent);
        }
        // The popup anchors on the card under the event; when there is none it is not shown.
        if (anchorView == null) {
            return;
        }
        deviceActionWindow.updateWidth(anchorView.getMeasuredWidth(), contentView.getMeasuredWidth());
        int[] locations = calculatePopupPosition(anchorView, contentView);
        if (locations == null || locations.length != 2) {
            LogUtil4.warnWithFile(true, TAG, "setWindowLocation | locations is null");
            return;
        }
        // Kept non-focusable with a transparent background so the drag keeps receiving touch
        // events.
        deviceActionWindow.setFocusable(false);
        deviceActionWindow.setBackgroundDrawable(new ColorDrawable(0));
        int x = TypeConverter.floatToInt(subRoomManager.fixMagicWindowX(TypeConverter.intToFloat(locations[0])));
        int y = locations[1];
        LogUtil4.warnWithFile(true, TAG, "setAddViewLocation location：x = ", x, ",y = ", y);
        try {
            // showAtLocation throws BadTokenException when the window token is not valid, e.g.
            // while the activity is closing; the exception is caught and the popup is not shown.
            deviceActionWindow.showAtLocation(mainRecyclerView, Gravity.NO_GRAVITY, x, y);
            deviceActionWindow.update(x, y, -1, -1, true);
        } catch (WindowManager.BadTokenException exception) {
            LogUtil4.errorWithFile(true, TAG, "Unable to add window -- token null is not valid");
        }
    }

    public final boolean canDeleteDevice(boolean isMainActive) {
        // Deletable when the group passes isGroupOperable and DeviceDeleteManager allows deleting
        // the node; other adapters never delete.
        int groupPosition = getSelectedPositionFor(isMainActive);
        if (!isGroupOperable(isMainActive, groupPosition)) {
            LogUtil4.warnWithFile(true, TAG, "Group is not support delete");
            return false;
        }
        int subPosition = getSubPositionFor(isMainActive);
        if (!(adapter instanceof DeviceListAdapter3)) {
            LogUtil4.warnWithFile(true, TAG, "Device is not support delete");
            return false;
        }
        return DeviceDeleteManager.isDeviceDeletable(((DeviceListAdapter3) adapter)
            .getDeviceNodeList(), groupPosition, subPosition);
    }

    public final boolean canReplaceDevice(boolean isMainActive) {
        // Replaceable when the group passes isGroupOperable, the node exists, and DeviceRules
        // supports replacing it in its current online state.
        int groupPosition = getSelectedPositionFor(isMainActive);
        if (!isGroupOperable(isMainActive, groupPosition)) {
            return false;
        }
        int subPosition = getSubPositionFor(isMainActive);
        if (!(adapter instanceof DeviceListAdapter3)) {
            return false;
        }
        HomeGroupManager nodeList = ((DeviceListAdapter3) adapter).getDeviceNodeList();
        if (nodeList == null) {
            LogUtil4.warnWithFile(true, TAG, "isSupportReplace cardNodeList is null");
            return false;
        }
        DeviceSelectItem selectItem = nodeList.getDeviceNode(groupPosition, subPosition);
        return selectItem != null && DeviceRules.isSupportReplace(selectItem.getHiLinkEntity(), selectItem.isOnline());
    }

    /**
     * 该项是否可以移动到其它界面
     *
     * @param isMainActive isMainActive
     * @return can transport
     */
    public final boolean canTransferDevice(boolean isMainActive) {
        int groupPosition = getSelectedPositionFor(isMainActive);
        if (!(adapter instanceof DeviceListAdapter3)) {
            return false;
        }
        HomeGroupManager cardNodeList = ((DeviceListAdapter3) adapter).getDeviceNodeList();
        if (cardNodeList == null) {
            return false;
        }
        int subStyle = cardNodeList.getGroupStyle(groupPosition);
        // For group styles 2 and 8 a main-list card (device index -1) can move when the group has
        // any valid device; otherwise the single node's id decides.
        boolean isFullScreenSubCard = subStyle == 2 || subStyle == 8;
        int subPosition = getSubPositionFor(isMainActive);
        if (isFullScreenSubCard && subPosition == -1) {
            return HomeDragUtils.hasValidDeviceInGroup(cardNodeList, groupPosition);
        }
        DeviceSequenceInfo selectItem = cardNodeList.getDeviceNode(groupPosition, subPosition);
        return selectItem != null && DeviceRules.isTransferableById(selectItem.getDeviceId());
    }

    /**
     * 是否支持返回操作
     *
     * @param isMainActive isMainActive
     * @return support or not
     */
    public final boolean canReturnDevice(boolean isMainActive) {
        // Same gate as delete, with DeviceDeleteManager deciding whether the device can be
        // recalled.
        int groupPosition = getSelectedPositionFor(isMainActive);
        if (!isGroupOperable(isMainActive, groupPosition)) {
            LogUtil4.warnWithFile(true, TAG, "Group is not support delete");
            return false;
        }
        int subPosition = getSubPositionFor(isMainActive);
        if (!(adapter instanceof DeviceListAdapter3)) {
            LogUtil4.warnWithFile(true, TAG, "Device is not support delete");
            return false;
        }
        return DeviceDeleteManager.isSupportRecall(((DeviceListAdapter3) adapter).getDeviceNodeList(),
            groupPosition, subPosition);
    }

    /**
     * group是否可以被delete，transfer等操作
     *
     * @param isMainActive isMainActive
     * @param groupPosition groupPosition
     * @return can operate
     */
    public final boolean isGroupOperable(boolean isMainActive, int groupPosition) {
        // Folder cards always pass; main-list cards must belong to a group the user owns.
        return !isMainActive || isGroupOwnerAt(groupPosition);
    }

    public final boolean canStickyDevice(boolean isMainActive) {
        // Only main-list cards can be made sticky, and not the group already at position 0.
        if (!isMainActive) {
            return false;
        }
        return getSelectedPositionFor(true) != 0;
    }

    public final boolean isGroupOwnerAt(int groupPosition) {
        // A one-device group counts as owned without a role check. Larger groups need at least one
        // shareable device whose entity has the role "owner"; a missing group, empty list, or no
        // such device gives false.
        DeviceListResponse groupBean = adapter.getGroupBean(groupPosition);
        if (groupBean == null) {
            LogUtil4.errorWithFile(true, TAG, "groupBean is null");
            return false;
        }
        List<DeviceSelectItem> deviceList = groupBean.getDeviceList();
        if (deviceList == null || deviceList.size() < 1) {
            LogUtil4.errorWithFile(true, TAG, "deviceList is null or deviceList size <1");
            return false;
        }
        if (deviceList.size() == 1) {
            return true;
        }
        for (DeviceSelectItem deviceSelectItem : deviceList) {
            if (deviceSelectItem == null) {
                continue;
            }
            if (!AiLifeDeviceHelper.isShareableProduct(deviceSelectItem.getDeviceId())) {
                continue;
            }
            HiLinkDeviceEntity hiLinkDeviceEntity = DeviceEntityManager.getEntityById(deviceSelectItem.getId());
            if (hiLinkDeviceEntity == null) {
                continue;
            }
            if ("owner".equals(hiLinkDeviceEntity.getRole())) {
                return true;
            }
        }
        return false;
    }

    public final void onWindowClick(View view) {
        onWindowAction(view);
    }

    public final void onWindowAction(View view) {
        // Runs the action for the tapped popup item using the indices fixed when the popup was
        // prepared, then always closes the popup.
        if (view == null || shortcutDeleteCallback == null) {
            return;
        }
        int groupPosition = getSelectedPositionFor(isSubDrag);
        int subPosition = getSubPositionFor(isSubDrag);
        switch (view.getId()) {
            case R.id.shortcut_device_item:
                LogUtil4.infoWithFile(true, TAG, "dealWindowClick click shortcut_device_item");
                // The shortcut and share items act on the whole group for main-list cards and on a
                // single device for folder cards.
                if (isSubDrag) {
                    shortcutDeleteCallback.removeGroup(groupPosition);
                } else {
                    shortcutDeleteCallback.moveDevice(groupPosition, subPosition);
                }
                break;
            case R.id.share_device_item:
                LogUtil4.infoWithFile(true, TAG, "dealWindowClick click share_device_item");
                if (isSubDrag) {
                    shortcutDeleteCallback.deleteGroup(groupPosition);
                } else {
                    shortcutDeleteCallback.swapDevices(groupPosition, subPosition);
                }
                break;
            case R.id.delete_device_item:
                handleDeleteDeviceAction(groupPosition, subPosition);
                break;
            case R.id.replace_device_item:
                handleReplaceDeviceAction(groupPosition, subPosition);
                break;
            case R.id.transfer_device_item:
                handleTransferDeviceAction(groupPosition, subPosition);
                break;
            case R.id.return_device_item:
                handleReturnDeviceAction(groupPosition, subPosition);
                break;
            case R.id.remove_device_item:
                removePlcDeviceById(getDeviceId());
                break;
            case R.id.add_sticky_item:
                handleAddSticky(groupPosition, subPosition);
                break;
            default:
                LogUtil4.infoWithFile(true, TAG, "dealWindowClick click other");
                break;
        }
        dismissActionPopup();
    }

    public final void handleDeleteDeviceAction(int groupPosition, int subPosition) {
        // All four device actions below split the same way: main-list cards act on the group,
        // folder cards on the group and device index.
        if (!(adapter instanceof DeviceListAdapter3)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealWindowClick click delete_device_item");
        Activity currentActivity = ActivityStackManager.getInstance().getCurrentActivity();
        if (isSubDrag) {
            DeviceDeleteManager.getInstance().deleteMainPositionDevice(currentActivity,
                ((DeviceListAdapter3) adapter).getDeviceNodeList(), groupPosition);
        } else {
            DeviceDeleteManager.getInstance().deleteSubPositionDevice(currentActivity,
                ((DeviceListAdapter3) adapter).getDeviceNodeList(), groupPosition, subPosition);
        }
    }

    public final void handleTransferDeviceAction(int groupPosition, int subPosition) {
        if (!(adapter instanceof DeviceListAdapter3)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealWindowClick click transfer_device_item");
        if (isSubDrag) {
            DeviceDeleteManager.getInstance().transferMainPositionDevice(context,
                ((DeviceListAdapter3) adapter).getDeviceNodeList(), groupPosition);
        } else {
            DeviceDeleteManager.getInstance().transferSubPositionDevice(context,
                ((DeviceListAdapter3) adapter).getDeviceNodeList(), groupPosition, subPosition);
        }
    }

    public final void handleReturnDeviceAction(int groupPosition, int subPosition) {
        if (!(adapter instanceof DeviceListAdapter3)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealWindowClick click delete_device_item");
        if (isSubDrag) {
            DeviceDeleteManager.getInstance().returnMainPositionDevice(context,
                ((DeviceListAdapter3) adapter).getDeviceNodeList(), groupPosition);
        } else {
            DeviceDeleteManager.getInstance().returnSubPositionDevice(context,
                ((DeviceListAdapter3) adapter).getDeviceNodeList(), groupPosition, subPosition);
        }
    }

    public final void handleReplaceDeviceAction(int groupPosition, int subPosition) {
        if (!(adapter instanceof DeviceListAdapter3)) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "dealWindowClick click replace_device_item");
        HomeGroupManager cardNodeList = ((DeviceListAdapter3) adapter).getDeviceNodeList();
        if (cardNodeList == null) {
            LogUtil4.warnWithFile(true, TAG, "handleReplaceHub cardNodeList is null");
            return;
        }
        if (isSubDrag) {
            DeviceDeleteManager.getInstance().replaceMainPositionDevice(context, cardNodeList, groupPosition);
        } else {
            DeviceDeleteManager.getInstance().replaceSubPositionDevice(context, cardNodeList, groupPosition,
                subPosition);
        }
    }

    /**
     * 移除plc设备实现方法
     *
     * @param deviceId 设备id
     */
    public final void removePlcDeviceById(String deviceId) {
        // Empty ids are dropped; otherwise a loading toast shows and the async removal result is
        // shown as a save toast.
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil.e(TAG, "removePlcDevice, device id is null");
            return;
        }
        ToastUtil.showShortToastById(context, R.string.set_data_loading_text);
        PlcShowDeviceCache.getInstance().removeDeviceAsync(deviceId, new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String msg, Object object) {
                LogUtil.i(TAG, "removePlcDevice", errorCode);
                showSaveToast(errorCode);
            }
        });
    }

    public void dismissActionPopup() {
        // Resets the snapshot to 0 and drops the popup, so the next long press builds it again.
        if (deviceActionWindow != null && deviceActionWindow.isShowing()) {
            deviceActionWindow.dismiss();
            subPosition = 0;
            deviceActionWindow = null;
        }
    }

    public final boolean handleMessage(Message message) {
        // Any non-null message is reported handled; only the refresh code does work.
        if (message == null) {
            return false;
        }
        if (message.what == MSG_REFRESH_SHORTCUT_DEVICE_WIDGET) {
            refreshDeviceWidget();
        }
        return true;
    }

    public final void onPopupFocusChanged(View view, boolean hasFocus) {
        // Losing focus closes the popup without clearing the field or the snapshot.
        if (!hasFocus) {
            LogUtil4.infoWithFile(true, TAG, "showPopupWindow deviceActionWindow dismiss");
            deviceActionWindow.dismiss();
        }
    }

    /**
     * Places the popup above the anchor, right-aligned when the anchor starts in the right half of
     * the screen and left-aligned otherwise, and flips it below with an up-pointing background
     * when above would be less than 56 dp from the top. E.g. screen 1080, anchor x 700 and width
     * 300, popup 400 wide: x = 600; anchor y 100 with content 120 gives -20, so it moves below the
     * anchor.
     */
    public final int[] calculatePopupPosition(View anchorView, View contentView) {
        if (anchorView == null || contentView == null) {
            LogUtil4.errorWithFile(true, TAG, "calculatePopWindowPos anchorView or contentView is null");
            return null;
        }
        int[] location = new int[2];
        int[] anchorXY = new int[2];
        anchorView.getLocationOnScreen(anchorXY);
        int screenWidth = CommonLibUtil.getScreenWidth(anchorView.getContext());
        contentView.measure(0, 0);
        int deviceActionWidth = deviceActionWindow.getWidth();
        int contentHeight = contentView.getMeasuredHeight();
        int anchorHeight = anchorView.getHeight();
        if (anchorXY[0] > screenWidth / 2) {
            int anchorWidth = anchorView.getWidth();
            location[0] = anchorXY[0] + anchorWidth - deviceActionWidth;
            location[1] = anchorXY[1] - contentHeight;
            if (location[1] < LayoutSizeUtil.dpToPx(56.0f)) {
                location[1] = anchorXY[1] + anchorHeight;
                contentView.setBackgroundResource(R.drawable.device_action_menu_up_right);
            } else {
                contentView.setBackgroundResource(R.drawable.device_action_menu_right_bg);
            }
        } else {
            location[0] = anchorXY[0];
            location[1] = anchorXY[1] - contentHeight;
            if (location[1] < LayoutSizeUtil.dpToPx(56.0f)) {
                location[1] = anchorXY[1] + anchorHeight;
                contentView.setBackgroundResource(R.drawable.device_action_menu_up_left);
            } else {
                contentView.setBackgroundResource(R.drawable.device_action_menu_left_bg);
            }
        }
        return location;
    }

    public void setColumnCount(int count) {
        // Stores the count for the next recycler and updates the current grid's span count when it
        // is a GridLayoutManager.
        columnCount = count;
        if (mainRecyclerView != null && mainRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) mainRecyclerView.getLayoutManager()).setSpanCount(count);
        }
    }
}
