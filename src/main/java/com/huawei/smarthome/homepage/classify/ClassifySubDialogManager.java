/*
 * Manages the pop-up dialog that shows the devices of one home-page group as paged grids, with a
 * room filter, an editable group name and drag support. initSubDialog builds the dialog window and
 * finds its views, and showSubDialogData loads the group's items from the GroupDeviceView callback
 * into mAllItems, mDisplayItems and mDeviceGroups. Room entries are collected from the device
 * database, merged with the group's saved order and handed to RoomFilterView; choosing a room runs
 * filterByCurrentRoom, which rebuilds the pages through layoutSubPages. While an item is dragged
 * near the dialog's left or right edge, subViewPagerSlide posts delayed messages to mHandler that
 * turn the pager one page, and the page listener then rebinds mSubRecyclerView and mSubCallback to
 * the new page. Most state sits in public fields shared with ClassifyView and the adapters, so the
 * order of these calls matters.
 */
package com.huawei.smarthome.homepage.classify;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityStackManager;
import cafebabe.AddIconCallback;
import cafebabe.AddIconPagerAdapter;
import cafebabe.AiLifeDeviceHelper;
import cafebabe.AppGlobals;
import cafebabe.BlurUtils;
import cafebabe.CardLayoutCalculator;
import cafebabe.ClassifyItemCallback;
import cafebabe.CollectionUtils;
import cafebabe.DarkModeUtil;
import cafebabe.DeepLinkState;
import cafebabe.DeviceGroup;
import cafebabe.DeviceSelectItem;
import cafebabe.GroupDeviceView;
import cafebabe.DisplayUtil;
import cafebabe.DragCallback2;
import cafebabe.FontScaleHelper;
import cafebabe.FolderRoomSeqCache;
import cafebabe.HomeGroupManager;
import cafebabe.LogUtil;
import cafebabe.NavigationBarHelper;
import cafebabe.CollectionUtil;
import cafebabe.GuideManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.BitmapUtils2;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import cafebabe.ToastHelper;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homepage.classify.adapter.BaseSubAdapter;
import com.huawei.smarthome.homepage.classify.simple.PrimitiveSimpleAdapter;
import com.huawei.smarthome.homepage.classify.util.GridItemDecoration;
import com.huawei.smarthome.homepage.widget.AppNavigationView;
import com.huawei.smarthome.homepage.widget.SafeLayoutRecyclerView;
import com.huawei.smarthome.homeservice.model.FolderRoomSeq;
import com.huawei.uikit.hwdotspageindicator.widget.HwDotsPageIndicator;
import com.huawei.uikit.hwviewpager.widget.HwViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import cafebabe.LayoutSizeUtil;

/**
 * The class Classify sub dialog manager.
 */
public class ClassifySubDialogManager implements NavigationBarHelper.NavBarListener, AddIconCallback
{
    public static final String TAG = "b";

    /**
     * Edge widths in dp: 12 for the drag-out strip in dragOutFromX, 24 for the page-turn zone in
     * subViewPagerSlide.
     */
    private static final int SIZE_12 = 12;
    private static final int SIZE_24 = 24;
    /**
     * Cap returned by getMaxItemsPerPage for groups whose first entry has a group type; above it
     * checkAddLimit removes the add icon.
     */
    private static final int MAX_OTHER_GROUP_SIZE = 40;

    /**
     * Product id compared by isAiSpeaker, hasAiSpeaker and hasSpecialProductInGroup; fillLastPage
     * removes the add icon when the first group holds a matching device.
     */
    private static final String PRODUCT_AI_SPEAKER_PACKGAE = "24FH";

    /**
     * Handler message codes posted by subViewPagerSlide and slideToNextPage; PRE turns the pager
     * back one page, NEXT forward one.
     */
    private static final int MESSAGE_PRE_CODE = 0;
    private static final int MESSAGE_NEXT_CODE = 1;
    /**
     * Delay before a page-turn message runs; TWO_SECONDS is the minimum gap between turns, checked
     * against mLastSlideTime.
     */
    private static final long MESSAGE_DELAY_TIME = 200L;
    private static final long TWO_SECONDS = 2000L;
    /**
     * Room id the filter uses for the all-rooms tab; filterByCurrentRoom sets mIsAllRoom when the
     * current id equals it, and clearSubDialogLists resets the filter to it.
     */
    private static final long ALL_ROOM_ID = -2L;
    /**
     * Delay before the bottom navigation's blur setting is applied in setBlurEnabledDelayed.
     */
    private static final long MESSAGE_DELAY_TIME_PAGE = 350L;
    /**
     * Room id of the shared-devices entry that mergeRoomSeqs adds and that filterDevicesByRoom
     * handles with addSharedDevices.
     */
    private static final long SHARE_ROOM_ID = -1L;
    /**
     * In magic window mode a main-layer left edge beyond this many pixels is taken as a window
     * offset and subtracted from touch x coordinates.
     */
    private static final int MAGIC_WINDOW_OFFSET_VALUE = 200;
    /**
     * Room id forced onto personal devices, both in collectRoomSeqs and addDevicesOfRoom, so all
     * of them fall into one room entry.
     */
    private static final long ILLEGAL_ROOM_ID = -3L;
    /**
     * Default bottom margin in dp for mDevicesAnim, kept when the navigation bar is hidden; see
     * setDeivcesAnim.
     */
    private static final int ANIM_PADDING_MARGIN = 36;

    /**
     * Static, so it holds the layout found by the last dialog built by any instance;
     * setBlurBackground paints it.
     */
    public static RelativeLayout sSubRelativeLayout;

    /**
     * Static bottom navigation set from outside; setBlurEnabledDelayed toggles its blur when the
     * dialog opens and when it hides.
     */
    public static AppNavigationView sMainBottomNavigation;

    /**
     * Set when mHandler turns a page; the idle scroll state clears it after reselecting the held
     * item on the new page.
     */
    public boolean mIsPageChanged;

    public PrimitiveSimpleAdapter mBaseAdapter;

    public ViewGroup mMainLayer;

    /**
     * Adapter position of the dragged item, set by subViewPagerSlide and adjusted by mSubCallback
     * after each page turn.
     */
    public int mSelectedPosition;

    /**
     * Page restored by showSubDialogData after a reload; reset to 0 by resetSubDialogState and
     * updated by onPageSelected.
     */
    public int mLastPagerPosition;

    /**
     * Set when a drag ends so refreshDragPage reloads the data once the pager is on page 0.
     */
    public boolean mIsDragEnd;

    /**
     * Index of the group shown in the dialog, passed to every GroupDeviceView lookup.
     */
    public int mCurrentGroupIndex;

    public DeviceGroup mCurrentGroup;

    public AddIconRecycleView mAddIconRecycleView;

    /**
     * Pixel width of the pager and room filter and the grid height, both computed by
     * updatePagerMargain and read by the edge checks and setDeivcesAnim.
     */
    public int mSubWidth;

    public int mSubHeight;

    public int mCardWidth;

    public int mAppWidth;

    /**
     * False when the group's device list from the callback is empty; createGridView then removes
     * the add icon on each page.
     */
    public boolean mCanAddDevice;

    /**
     * Guards hideSubDialog against hiding twice; cleared again by resetSubDialogState when a
     * dialog is built.
     */
    public boolean mIsHidden;

    /**
     * Page that the current mSubRecyclerView belongs to; getRealPosition, getDeviceIndexInPager
     * and updateItem use it to map positions.
     */
    public int mCurrentPagerIndex;

    public SubContentTitleEditText mGroupNameEdit;

    public ImageButton mCancelButton;

    public LinearLayout mMoreButtonArea;

    public TextView mMoreButton;

    public LinearLayout mSubWrapContainer;

    public LinearLayout mSubContainerLayout;

    public SubContainerViewPager mSubViewPager;

    public RoomFilterView mRoomFilterView;

    public AddIconPagerAdapter mSubPagerAdapter;

    public HwDotsPageIndicator mDotsPageIndicator;

    public LinearLayout mDevicesAnim;

    public ClassifyItemCallback mSubCallback;

    /**
     * Grid of the page on screen, rebound by initCurrentRecycle on each page change; its adapter
     * becomes mSubCallback.
     */
    public SafeLayoutRecyclerView mSubRecyclerView;

    public GroupDeviceView mDeviceWidgetCallback;

    public SubDialog mSubDialog;

    public View mSubContent;

    /**
     * Time of the last page turn, used to allow at most one turn every two seconds.
     */
    public long mLastSlideTime;

    /**
     * The animation views.
     */
    public List<View> mAnimationViews = new ArrayList<>(10);

    /**
     * The Start point.
     */
    public Point mStartPoint = new Point();

    /**
     * End point of the open animation, the centre of the real display, set by
     * calcStartPointEndPoint.
     */
    public Point mEndPoint = new Point();

    /**
     * The Sub location.
     */
    public int[] mSubLocation = new int[2];

    /**
     * The Devices anim visiable;
     */
    public boolean mIsDevicesAnimVisible = true;

    /**
     * True while the all-rooms tab is active; then mDisplayItems matches mAllItems and positions
     * need no mapping.
     */
    public boolean mIsAllRoom = true;

    /**
     * Items per grid page; starts at 8 and is reloaded from HomeGroupManager by resetItemCount.
     */
    public int mItemCountPerPage = 8;

    /**
     * Group reloaded after a drag ends; set by fillLastPage each time pages are filled.
     */
    public int mRefreshGroupPosition = 0;

    /**
     * Set by the title's focus callback so the next cancelSubDialogIfNeeded call skips cancelling
     * once.
     */
    public boolean mIsTitleFocusChanged = false;

    /**
     * Room entries shown by the filter, in saved order; an empty list tells showSubDialogData to
     * build them and lay out pages directly.
     */
    public List<FolderRoomSeq> mRoomSeqs = new ArrayList<>(10);

    /**
     * Items of the selected room, or all items; page count and grid contents follow this list.
     */
    public List<DeviceSelectItem.SelectedData> mDisplayItems = new ArrayList<>(10);

    /**
     * Every item of the group regardless of room; room filtering copies from it and
     * getRealPosition maps into it.
     */
    public List<DeviceSelectItem.SelectedData> mAllItems = new ArrayList<>(10);

    /**
     * Groups shown in the pages after room filtering; getMaxItemsPerPage and hasGroupType read
     * only its first entry.
     */
    public List<DeviceGroup> mDeviceGroups = new ArrayList<>(10);

    /**
     * Cached height-to-width ratio of the display; a non-positive value means it has not been
     * computed yet.
     */
    public float mScreenAspectRatio = -1.0F;

    public HwViewPager.OnPageChangeListener mOnPageChangeListener = new HwViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            LogUtil.info(true, TAG, " state =", state);
            // State 0 is the idle state; after a handler-driven turn the held item's view on the
            // new page is marked selected in ClassifyView and the callback is told the swipe
            // finished.
            if (state == 0 && mIsPageChanged) {
                RecyclerView.ViewHolder holder = mSubRecyclerView.findViewHolderForAdapterPosition(mSelectedPosition);
                if (holder != null) {
                    LogUtil.info(true, TAG, " mSelectedPosition3 = ", mSelectedPosition, " holder =", holder);
                    if (holder.itemView != null) {
                        mClassifyView.setSelectedView(holder.itemView);
                    }
                } else {
                    LogUtil.info(true, TAG, " mSelectedPosition3 = ", mSelectedPosition, " holder = null");
                }
                mIsPageChanged = false;
                mSubCallback.onItemSwiped(mSelectedPosition, true);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            LogUtil.info(true, TAG, " mPosition =", position);
            // Rebinding first makes mSubRecyclerView and mSubCallback point at the new page before
            // refreshDragPage may reload the data.
            initCurrentRecycle();
            mLastPagerPosition = position;
            refreshDragPage(position);
        }
    };

    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            int what = message.what;
            if (what == MESSAGE_PRE_CODE || what == MESSAGE_NEXT_CODE) {
                // The held item's view on the page being left is made visible again before the
                // pager moves.
                RecyclerView.ViewHolder holder = mSubRecyclerView.findViewHolderForAdapterPosition(mSelectedPosition);
                if (holder != null) {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
                mIsPageChanged = true;
                LogUtil.info(true, TAG, " mSelectedPosition 2= ", mSelectedPosition, " holder =");
                if (message.what == MESSAGE_PRE_CODE && mSubViewPager != null) {
                    mSubViewPager.setCurrentItem(mSubViewPager.getCurrentItem() - 1);
                }
                if (message.what == MESSAGE_NEXT_CODE && mSubViewPager != null) {
                    mSubViewPager.setCurrentItem(mSubViewPager.getCurrentItem() + 1);
                }
                if (mSubCallback != null) {
                    // The callback maps the held position onto the new page, and ClassifyView is
                    // given that position so the drag follows the item.
                    mSelectedPosition = mSubCallback.getAdjustedPosition(mSelectedPosition);
                    mClassifyView.setSelectedPosition(mSelectedPosition);
                    mSubCallback.onItemSwiped(mSelectedPosition, false);
                }
                mSubRecyclerView.getAdapter().notifyItemRangeChanged(0, getItemCountPerPage());
                LogUtil.info(true, TAG, " mSelectedPosition 21 =", mSelectedPosition);
            }
        }
    };

    public DragCallback2 mDragListener = new DragCallback2() {
        @Override
        public void onViewAttached(ViewGroup parent, int childIndex) {
            // Runs when the drag view is attached to a parent: the drag counts as ended and the
            // data of mRefreshGroupPosition is reloaded.
            LogUtil.info(true, TAG, "onDragEnd");
            mIsDragEnd = true;
            showSubDialogData(mRefreshGroupPosition);
        }

        @Override
        public void onChildAdded(ViewGroup parent, View view, int childIndex) {
            if (mSubViewPager != null) {
                // Keeps every page alive while an item is dragged in, with 5 as the limit when no
                // adapter is set; onDragEnd goes back to 5.
                mSubViewPager.setOffscreenPageLimit(mSubPagerAdapter == null ? 5 : mSubPagerAdapter.getCount());
            }
        }

        @Override
        public void onChildMoved(ViewGroup parent, View view, float x, float y, int childIndex) {
            // No free scrolling while an item is being dragged
            if (mSubViewPager != null) {
                // Paging by swipe stays off until onDragEnd allows it again.
                mSubViewPager.setCanScroll(false);
            }
        }

        @Override
        public void onDragEnd(ViewGroup parent, float x, float y, int childIndex) {
            if (mSubViewPager != null) {
                // Back to the five-page limit that updatePagerMargain also sets.
                mSubViewPager.setOffscreenPageLimit(5);
                mSubViewPager.setCanScroll(true);
            }
        }

        @Override
        public void onDragStart(ViewGroup parent, float x, float y, int childIndex) {
        }
    };

    /**
     * The Context.
     */
    public Context mContext;

    public ClassifyView mClassifyView;

    public AttributeSet mAttributeSet;

    public int mStatusBarHeight;

    public List<DragCallback2> mDragListeners;

    public ClassifySubDialogManager(Context context, ClassifyView classifyView, AttributeSet attributeSet) {
        mContext = context;
        mClassifyView = classifyView;
        mAttributeSet = attributeSet;
        // A negative height is ignored, leaving mStatusBarHeight at 0, so fixStatusBarOffset never
        // shifts by a negative amount.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        if (statusBarHeight >= 0) {
            mStatusBarHeight = statusBarHeight;
        }
        // The list starts empty and is exposed through getDragListeners; addDragListener fills it.
        mDragListeners = new ArrayList<>(0);
    }

    private void updateTitleTextSize() {
        // Under large font scale the title is pinned at 24 in dip units, which font scaling does
        // not enlarge further.
        if (mGroupNameEdit != null && DisplayUtil.isLargeFontScale()) {
            mGroupNameEdit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24.0F);
        }
    }

    private void clearSubDialogLists() {
        // Resets the filter to all rooms and empties the item, group and room lists, so the next
        // showSubDialogData starts from scratch.
        RoomFilterView roomFilterView = mRoomFilterView;
        if (roomFilterView != null) {
            roomFilterView.setCurrentRoomId(ALL_ROOM_ID);
        }
        mIsAllRoom = true;
        mDisplayItems.clear();
        mDeviceGroups.clear();
        mRoomSeqs.clear();
        mAllItems.clear();
    }

    public static boolean isAiSpeaker(DeviceSelectItem device) {
        return TextUtils.equals(device.getProductId(), PRODUCT_AI_SPEAKER_PACKGAE);
    }

    public static RelativeLayout getSubRelativeLayout() {
        return sSubRelativeLayout;
    }

    private void setBlurBackground() {
        // Skipped for one device type in an overseas cloud region, leaving the layout's own
        // background in place.
        if (AppGlobals.isOnePlus() && CustCommUtil.isOverseaCloudRegion()) {
            LogUtil.warn(true, TAG, "setBlurBackground isOnePlus and isOverseaCloudRegion");
            return;
        }
        // Without blur support the dialog gets a flat colour instead of the wallpaper.
        if (!BlurUtils.isBlurSupported()) {
            sSubRelativeLayout.setBackground(new android.graphics.drawable.ColorDrawable(
                    ContextCompat.getColor(mContext, R.color.color_sub_dialog_bg)));
            return;
        }
        Bitmap blurWallPaperForFolder = BitmapUtils2.getBlurWallPaper();
        // An invalid wallpaper bitmap leaves the background unchanged.
        if (!BitmapUtils2.isBitmapValid(blurWallPaperForFolder)) {
            return;
        }
        Drawable drawable = new BitmapDrawable(AppGlobals.getAppContext().getResources(), blurWallPaperForFolder);
        // Dark mode darkens the wallpaper with the dialog colour through a DARKEN colour filter.
        if (DarkModeUtil.isDarkMode()) {
            drawable.setColorFilter(ContextCompat.getColor(mContext, R.color.color_sub_dialog_bg),
                    PorterDuff.Mode.DARKEN);
        }
        sSubRelativeLayout.setBackground(drawable);
        sSubRelativeLayout.setAlpha(0.05F);
    }

    private void resetAnimationViews() {
        // Undoes the depth animation on each view: visible, opaque and unscaled; null entries are
        // skipped.
        for (View view : mAnimationViews) {
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                view.setAlpha(1.0F);
                view.setScaleX(1.0F);
                view.setScaleY(1.0F);
            }
        }
    }

    public static void setMainBottomNavigation(AppNavigationView navigationView) {
        sMainBottomNavigation = navigationView;
    }

    public static int getTitleColorRes() {
        // Dark mode and a dark wallpaper both use the room-title colour; otherwise the dialog
        // title colour is used.
        if (DarkModeUtil.isDarkMode()) {
            LogUtil.info(true, TAG, "setStatusBarColor in darkMode");
            return R.color.smarthome_room_title;
        }
        if (AppNavigationView.isDarkWallpaper()) {
            return R.color.smarthome_room_title;
        }
        return R.color.color_dialog_title;
    }

    public void hideSubDialog() {
        LogUtil.info(true, TAG, "hideSubDialog enter...");
        SubDialog subDialog = mSubDialog;
        if (subDialog == null) {
            LogUtil.warn(true, TAG, "hideSubDialog mSubDialog is null");
            return;
        }
        // Hiding is idempotent: a second call returns before touching the dialog or the lists.
        if (mIsHidden) {
            LogUtil.info(true, TAG, "hideSubDialog already hide");
            return;
        }
        subDialog.hide();
        mIsHidden = true;
        // After hiding, the lists are empty and the filter is back on all rooms, so showing again
        // rebuilds everything.
        clearSubDialogLists();
    }

    public void updateItemByEvent(HomeGroupManager.PositionResult event) {
        if (event == null) {
            return;
        }
        // Events for other groups are ignored; only the open group's item is redrawn through
        // updateItem.
        if (mCurrentGroupIndex != event.getMainPosition()) {
            return;
        }
        updateItem(event.getSubPosition());
    }

    public final void setupSubDialogAnimation(int position, ViewGroup subContent) {
        LogUtil.info(true, TAG, "initSubDialog add entry exit animation");
        // The dialog animates mAnimationViews and mMainLayer and moves content between mStartPoint
        // and mEndPoint, so setDepthAnimationView and calcStartPointEndPoint should have run
        // first; otherwise both points are still (0, 0).
        mSubDialog.setContentViews(mAnimationViews, mMainLayer);
        mSubDialog.prepareAnimation(subContent, mStartPoint, mEndPoint);
        mSubDialog.setOnCancelListener(new SubDialogCancelListener(position));
        DialogTouchListener touchListener = new DialogTouchListener();
        mSubDialog.setDialogTouchEventListener(touchListener);
    }

    public final void findSubLayout(ViewGroup subContent) {
        sSubRelativeLayout = (RelativeLayout) subContent.findViewById(R.id.smarthome_devices_1_dialog);
    }

    public final List<FolderRoomSeq> buildRoomSeqList(List<DeviceGroup> deviceGroups) {
        // Without the callback no group can be read, so an empty immutable list is returned.
        if (mDeviceWidgetCallback == null) {
            return Collections.emptyList();
        }
        ArrayList<FolderRoomSeq> allRoomSeqList = new ArrayList<>();
        // Reloads mCurrentGroup so mergeRoomSeqs and sortRoomList work on the group now open.
        mCurrentGroup = mDeviceWidgetCallback.getDevice(mCurrentGroupIndex);
        List<FolderRoomSeq> realRoomSeqList = new ArrayList<>(10);
        DeviceGroup currentGroup = mCurrentGroup;
        boolean hasChanged = false;
        if (currentGroup != null) {
            List<FolderRoomSeq> roomSeqList = currentGroup.getRoomSeqList();
            // A group with no saved order counts as changed, so mergeRoomSeqs stores the merged
            // order.
            if (roomSeqList == null) {
                hasChanged = true;
            }
            realRoomSeqList.addAll(roomSeqList == null ? Collections.<FolderRoomSeq>emptyList() : roomSeqList);
        }
        // collectRoomSeqs runs first as an argument, filling allRoomSeqList with the rooms found
        // now and reporting shared devices; mergeRoomSeqs then folds them into the saved order.
        mergeRoomSeqs(realRoomSeqList, allRoomSeqList, hasChanged, collectRoomSeqs(deviceGroups, allRoomSeqList));
        // The group sorts the merged list and keeps it as its room order.
        sortRoomList(realRoomSeqList);
        return realRoomSeqList;
    }

    /**
     * Refresh current recycle
     */
    public final void initCurrentRecycle() {
        HwViewPager viewPager = mSubViewPager;
        if (viewPager != null) {
            // mSubPagerAdapter must already be set, which setupSubPager does before calling this
            // method.
            mCurrentPagerIndex = viewPager.getCurrentItem();
        }
        LogUtil.info(true, TAG, "currentPagerIndex ", mCurrentPagerIndex);
        SafeLayoutRecyclerView recyclerView = mSubPagerAdapter.getRecyclerViewAt(mCurrentPagerIndex);
        mSubRecyclerView = recyclerView;
        if (recyclerView == null) {
            LogUtil.warn(true, TAG, "initCurrentRecycle mSubRecyclerView is null");
            return;
        }
        // Removing before adding keeps exactly one ClassifyView touch listener on a page grid that
        // is bound more than once.
        recyclerView.removeOnItemTouchListener(mClassifyView.getSubItemTouchListener());
        mSubRecyclerView.addOnItemTouchListener(mClassifyView.getSubItemTouchListener());
        if (mSubCallback != null) {
            // The previous page's callback receives onItemSwiped(-1, true) before mSubCallback is
            // replaced.
            mSubCallback.onItemSwiped(-1, true);
        }
        // The new page's adapter, cast to ClassifyItemCallback, becomes mSubCallback for later
        // swipe, slide and dialog events.
        mSubCallback = TypeConverter.castTo(mSubRecyclerView.getAdapter(), ClassifyItemCallback.class);
        // The shared base adapter is told which page is now current.
        mBaseAdapter.setCurrentPagerIndex(mCurrentPagerIndex);
    }

    public final void initMoreButton(ViewGroup subContent) {
        mMoreButtonArea = (LinearLayout) subContent.findViewById(R.id.folder_more_button_area);
        mMoreButton = (TextView) subContent.findViewById(R.id.folder_more_button);
        // Adjusts the More button's padding for the font scale while keeping its current start and
        // end padding.
        FontScaleHelper.setPaddingForFontScale(mMoreButton, mMoreButton.getPaddingStart(), mMoreButton.getPaddingEnd());
    }

    /**
     * Collects the rooms of the grouped devices.
     *
     * @return whether the groups contain a shared device
     */
    public final boolean collectRoomSeqs(List<DeviceGroup> deviceGroups, List<FolderRoomSeq> allRoomSeqList) {
        Iterator<DeviceGroup> iterator = deviceGroups.iterator();
        boolean hasSharedDevice = false;
        while (iterator.hasNext()) {
            DeviceGroup deviceGroup = iterator.next();
            if (deviceGroup == null) {
                continue;
            }
            List<DeviceSelectItem> deviceList = deviceGroup.getDeviceList();
            if (deviceList == null) {
                continue;
            }
            for (DeviceSelectItem device : deviceList) {
                if (device == null) {
                    continue;
                }
                // Room data comes from the device database; devices without a row add no room
                // entry.
                DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(device.getDeviceId());
                if (singleDevice == null) {
                    continue;
                }
                // A device with no room name is listed under the no-selection label.
                if (TextUtils.isEmpty(singleDevice.getRoomName())) {
                    singleDevice.setRoomName(AppGlobals.getString(R.string.no_select_name));
                }
                // Personal devices are moved to ILLEGAL_ROOM_ID with the personal label on the row
                // read here, so all of them share one entry.
                if (AiLifeDeviceHelper.isPersonalDeviceById(singleDevice.getDeviceId())) {
                    singleDevice.setRoomId(ILLEGAL_ROOM_ID);
                    singleDevice.setRoomName(AppGlobals.getString(R.string.category_person));
                }
                // Shared devices add no room; they only set the flag so that mergeRoomSeqs adds
                // one shared entry.
                if (device.isSharedDevice()) {
                    hasSharedDevice = true;
                    continue;
                }
                // The new entry's sequence number is the current list size, so new rooms are
                // numbered in the order first seen.
                FolderRoomSeq roomSeq = new FolderRoomSeq(Long.valueOf(singleDevice.getRoomId()),
                        singleDevice.getRoomName(), allRoomSeqList.size());
                // indexOf uses FolderRoomSeq.equals; a match means the room is already listed, so
                // only its name and show flag are refreshed and no duplicate is added.
                int indexOf = allRoomSeqList.indexOf(roomSeq);
                if (indexOf != -1) {
                    FolderRoomSeq existSeq = allRoomSeqList.get(indexOf);
                    existSeq.setRoomName(singleDevice.getRoomName());
                    existSeq.setIsNeedShow(true);
                    continue;
                }
                allRoomSeqList.add(roomSeq);
            }
        }
        return hasSharedDevice;
    }

    public final void initSubContainer(ViewGroup subContent) {
        mSubContainerLayout = (LinearLayout) subContent.findViewById(R.id.sub_container_layout);
        mSubViewPager = (SubContainerViewPager) subContent.findViewById(R.id.sub_container);
    }

    public void initSubDialog(int position) {
        // Order matters here: state resets first, the dialog and window are built, views are
        // found, sizes computed and listeners attached, then the dialog is created and shown, and
        // the background is set last.
        resetSubDialogState();
        addDragListener(mDragListener);
        mSubDialog = createSubDialog();
        View subContent = getSubContentView();
        mSubContent = subContent;
        // Content that is not a ViewGroup ends setup early, leaving mSubDialog created but never
        // shown.
        if (!(subContent instanceof ViewGroup)) {
            LogUtil.warn(true, TAG, "initSubDialog subContent not instanceof ViewGroup");
            return;
        }
        ViewGroup subContentViewGroup = (ViewGroup) subContent;
        mDevicesAnim = (LinearLayout) subContentViewGroup.findViewById(R.id.smarthome_devices_1_anim);
        mDotsPageIndicator = (HwDotsPageIndicator) subContentViewGroup.findViewById(R.id.dot_layout);
        mGroupNameEdit = (SubContentTitleEditText) subContentViewGroup
                .findViewById(R.id.smarthome_devices_1_groupname_new);
        mCancelButton = (ImageButton) subContentViewGroup.findViewById(R.id.ic_main_cancel_new);
        initSubWrapContainer(subContentViewGroup);
        findSubLayout(subContentViewGroup);
        // The clear-text button stays hidden until the title gains focus.
        setCancelButtonVisible(false);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                // Clears the title text; the click is then reported to the analytics
                // instrumentation.
                mGroupNameEdit.setText("");
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        initGroupNameEdit(position);
        // Content spans the width from getScreenWidth and wraps its height (-2 is WRAP_CONTENT).
        subContentViewGroup.setLayoutParams(new LinearLayout.LayoutParams(getScreenWidth(), -2));
        // createSubDialog has already requested FEATURE_NO_TITLE, which Android accepts only
        // before content is set.
        mSubDialog.setContentView(subContentViewGroup);
        setupWindowStyle(mSubDialog.getWindow());
        initSubContainer(subContentViewGroup);
        mRoomFilterView = (RoomFilterView) subContentViewGroup.findViewById(R.id.folder_category_root_rl);
        // Runs after mSubViewPager, mRoomFilterView and the wrap container are found, since
        // updatePagerMargain sizes them.
        updatePagerMargain();
        resetItemCount();
        HwViewPager viewPager = mSubViewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(mOnPageChangeListener);
        }
        initMoreButton(subContentViewGroup);
        initRoomFilterListener();
        SubDialogStateListener stateListener = new SubDialogStateListener();
        mSubDialog.setOnShowListener(stateListener);
        mSubDialog.setOnHideListener(stateListener);
        // Blur on the bottom navigation is turned off while the dialog is open;
        // SubDialogStateListener.onHide turns it back on.
        setBlurEnabledDelayed(false);
        setDeivcesAnim();
        updateTitleTextSize();
        setupSubDialogAnimation(position, subContentViewGroup);
        mSubDialog.create();
        mSubDialog.show();
        // The background is applied after show, on the sSubRelativeLayout found by findSubLayout.
        setBlurBackground();
    }

    public final void resetSubDialogState() {
        mIsHidden = false;
        mCurrentPagerIndex = 0;
        mLastPagerPosition = 0;
    }

    public final AddIconRecycleView createGridView(AttributeSet attributeSet, boolean clipToPadding,
            List<DeviceSelectItem.SelectedData> checkedItems) {
        // One column count from the current window drives both the grid span and the item
        // decoration.
        int spanCount = CardLayoutCalculator.getColumnCount(getAppOrWindowContext());
        AddIconRecycleView addIconRecycleView = createAddIconRecycleView(mContext, attributeSet, spanCount);
        if (hasPadding(0, 0, 0, 0)) {
            addIconRecycleView.setPadding(0, 0, 0, 0);
        }
        addIconRecycleView.setClipToPadding(clipToPadding);
        SafeLayoutRecyclerView safeRecyclerView = addIconRecycleView.getSafeRecyclerView();
        safeRecyclerView.setAdapter(mBaseAdapter.getSubAdapter());
        // Sharing the main grid's view pool lets page grids reuse card holders from the home page
        // grid.
        safeRecyclerView.setRecycledViewPool(mClassifyView.getMainRecyclerView().getRecycledViewPool());
        int columnSpacing = CardLayoutCalculator.getCardGap(mContext);
        GridItemDecoration decoration = new GridItemDecoration(spanCount, DisplayUtil.dipToPx(columnSpacing));
        // The decoration's row limit uses CardLayoutCalculator.getScreenWidthPerColumn, the same
        // value calcGridHeight takes as its row count.
        decoration.setMaxRows(CardLayoutCalculator.getScreenWidthPerColumn(mContext));
        safeRecyclerView.addItemDecoration(decoration);
        addIconRecycleView.setDeviceWidgetCallback(mDeviceWidgetCallback);
        // Each grid receives the current room id, the checked items, the More button, the title
        // field and this manager as its callback.
        addIconRecycleView.setCurrentRoom(mRoomFilterView.getCurrentRoomId());
        addIconRecycleView.setCheckedItemList(checkedItems);
        addIconRecycleView.setEditBtn(mMoreButtonArea, mMoreButton, mContext, this);
        addIconRecycleView.setNameEdit(mGroupNameEdit);
        // With no devices to add, the add icon is removed from this page.
        addIconRecycleView.removeAddIcon(!mCanAddDevice);
        return addIconRecycleView;
    }

    public void updatePagerMargain() {
        Context windowContext = getAppOrWindowContext();
        // Card sizes are refreshed and the stored row value reset to 0 before any width is
        // computed.
        updateSizeMetrics(windowContext);
        HomeGroupManager.setRow(0);
        int columnSpacing = CardLayoutCalculator.getCardGap(mContext);
        int columnCount = CardLayoutCalculator.getColumnCount(windowContext);
        // Width of the card columns: for example 4 columns of 150 px with a 12 dp gap at density 2
        // (24 px) give 600 + 3 * 24 = 672 px.
        int pagesWidth = DisplayUtil.dipToPx(columnSpacing) * (columnCount - 1) + mCardWidth * columnCount;
        int subWidth;
        // Phones, and pads in landscape, without the large-screen layout add one more gap (672 +
        // 24 = 696 px in the example); all other layouts take one gap off (648 px).
        if (!CardLayoutCalculator.isLargeScreenLayout() && (!DisplayUtil.isPad() || DisplayUtil.isLandscape(mContext))) {
            subWidth = pagesWidth + DisplayUtil.dipToPx(CardLayoutCalculator.getCardGap(mContext));
        } else {
            subWidth = pagesWidth - DisplayUtil.dipToPx(CardLayoutCalculator.getCardGap(mContext));
        }
        // Under large font scale the wrap container's top margin shrinks to 2 dp and the container
        // gets 4 dp of vertical padding, leaving more room for the grid.
        if (DisplayUtil.isLargeFontScale() && mSubContainerLayout != null) {
            View wrapContainer = mSubWrapContainer;
            if (wrapContainer != null) {
                ViewGroup.LayoutParams params = wrapContainer.getLayoutParams();
                if (params instanceof LinearLayout.LayoutParams) {
                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) params;
                    linearLayoutParams.setMargins(linearLayoutParams.leftMargin, DisplayUtil.dipToPx(2.0F),
                            linearLayoutParams.rightMargin, linearLayoutParams.bottomMargin);
                }
            }
            mSubContainerLayout.setPadding(0, DisplayUtil.dipToPx(4.0F), 0, DisplayUtil.dipToPx(4.0F));
        }
        // calcGridHeight may lower the visible row count and store the hidden rows through
        // HomeGroupManager.setRow.
        int gridLayoutHeight = calcGridHeight(columnSpacing);
        View viewPager = mSubViewPager;
        if (viewPager != null) {
            ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
            layoutParams.width = subWidth;
            layoutParams.height = gridLayoutHeight;
            // Up to five neighbouring pages stay created.
            mSubViewPager.setOffscreenPageLimit(5);
            mSubViewPager.setLayoutParams(layoutParams);
        }
        View roomFilterView = mRoomFilterView;
        if (roomFilterView != null) {
            ViewGroup.LayoutParams layoutParams = roomFilterView.getLayoutParams();
            layoutParams.width = subWidth;
            mRoomFilterView.setLayoutParams(layoutParams);
            mRoomFilterView.setWidth(subWidth);
            // The filter's height covers the grid plus one gap and getColumnOffset, both in dp.
            mRoomFilterView.setHeight(DisplayUtil.dipToPx(columnSpacing + getColumnOffset()) + gridLayoutHeight);
        }
        // These sizes feed dragOutFromX, subViewPagerSlide, updateMoreButtonWidth and
        // setDeivcesAnim, which is re-run here with the new height.
        mSubWidth = subWidth;
        mSubHeight = gridLayoutHeight;
        setDeivcesAnim();
    }

    public final void initGroupNameEdit(int position) {
        mGroupNameEdit.setFocusableInTouchMode(true);
        // One callback object handles both focus and text events for the group at this position.
        GroupNameEditCallback editCallback = new GroupNameEditCallback(position);
        mGroupNameEdit.setOnFocusChangeCallback(editCallback);
        mGroupNameEdit.setOnTextChangeCallback(editCallback);
        mGroupNameEdit.setTextColor(ContextCompat.getColor(mContext, getTitleColorRes()));
    }

    public void addDragListener(DragCallback2 dragListener) {
        // Duplicates are skipped, so repeated initSubDialog calls keep a single registration of
        // mDragListener.
        if (!mDragListeners.contains(dragListener)) {
            mDragListeners.add(dragListener);
        }
    }

    public boolean isAllRoom() {
        return mIsAllRoom;
    }

    public final void setDeivcesAnim() {
        int bottomMargin = DisplayUtil.dipToPx(ANIM_PADDING_MARGIN);
        // Only full-screen navigation mode changes padding and margins; otherwise they stay as
        // they are.
        if (!NavigationBarHelper.getInstance().isFullScreen()) {
            return;
        }
        int paddingBottom;
        if (!NavigationBarHelper.getInstance().isNavBarHidden()) {
            // With the navigation bar showing, its height is reserved as bottom padding except on
            // expanded foldables, tablets and one device type; a detected navigation bar overrides
            // this.
            paddingBottom = !LayoutSizeUtil.isFoldExpanded(mContext) && !AppGlobals.isTabletDevice()
                    && !AppGlobals.isOnePlus() ? ScreenUtils.getNavigationBarHeight() : 0;
            if (ScreenUtils.hasNavigationBar(mContext)) {
                paddingBottom = ScreenUtils.getNavigationBarHeight();
            }
            bottomMargin = DisplayUtil.dipToPx(12.0F);
        } else {
            // With the bar hidden no padding is needed and the 36 dp default margin stays.
            paddingBottom = 0;
        }
        mSubContent.setPadding(0, 0, 0, paddingBottom);
        ViewGroup.LayoutParams layoutParams = mDevicesAnim.getLayoutParams();
        if (layoutParams instanceof RelativeLayout.LayoutParams) {
            int screenHeight = DisplayUtil.getScreenHeight(mContext);
            // Vertical centring: for example a 2400 px screen with a 1000 px grid and a 600 px top
            // offset gives (2400 - 1600) / 2 = 400 px of bottom margin.
            int contentHeight = mSubHeight + getTopOffset();
            int offset;
            if (screenHeight > contentHeight) {
                offset = (screenHeight - contentHeight) / 2;
            } else {
                // Content is taller than the screen and cannot be centered
                offset = 0;
            }
            // When the content cannot be centred the fallback margin is used, except that large
            // font scale drops it to 0.
            int margin = offset > 0 ? offset : bottomMargin;
            int bottom = offset <= 0 && DisplayUtil.isLargeFontScale() ? 0 : margin;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
            params.setMargins(DisplayUtil.dipToPx(4.0F), 0, DisplayUtil.dipToPx(4.0F), bottom);
            mDevicesAnim.setLayoutParams(params);
        }
    }

    public boolean hasAiSpeaker() {
        GroupDeviceView callback = mDeviceWidgetCallback;
        // Only the first group of the current index is checked, by the product id carried on each
        // item.
        if (callback != null && callback.getDeviceList(mCurrentGroupIndex) != null) {
            List<DeviceGroup> deviceGroups = mDeviceWidgetCallback.getDeviceList(mCurrentGroupIndex);
            if (deviceGroups != null && deviceGroups.size() != 0) {
                DeviceGroup deviceGroup = deviceGroups.get(0);
                if (deviceGroup.getDeviceList() == null) {
                    return false;
                }
                for (int index = 0; index < deviceGroup.getDeviceList().size(); index++) {
                    DeviceSelectItem device = deviceGroup.getDeviceList().get(index);
                    if (device != null && device.getProductId() != null
                            && TextUtils.equals(device.getProductId(), PRODUCT_AI_SPEAKER_PACKGAE)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Like hasAiSpeaker for any group index, but the product id is read from the device database,
     * so items with no database row do not count.
     */
    public boolean hasSpecialProductInGroup(int groupIndex) {
        GroupDeviceView callback = mDeviceWidgetCallback;
        if (callback != null && callback.getDeviceList(groupIndex) != null) {
            List<DeviceGroup> deviceGroups = mDeviceWidgetCallback.getDeviceList(groupIndex);
            if (deviceGroups != null && deviceGroups.size() != 0) {
                DeviceGroup deviceGroup = deviceGroups.get(0);
                if (deviceGroup != null && deviceGroup.getDeviceList() != null) {
                    for (int index = 0; index < deviceGroup.getDeviceList().size(); index++) {
                        DeviceSelectItem device = deviceGroup.getDeviceList().get(index);
                        if (device.getProductId() != null) {
                            DeviceInfoTable singleDevice = DataBaseApiBase.getSingleDevice(device.getDeviceId());
                            if (singleDevice != null
                                    && TextUtils.equals(singleDevice.getProductId(), PRODUCT_AI_SPEAKER_PACKGAE)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public void calcStartPointEndPoint(View pressedView, Context context) {
        if (context != null && pressedView != null) {
            int width = pressedView.getWidth();
            int height = pressedView.getHeight();
            int[] location = new int[2];
            pressedView.getLocationOnScreen(location);
            Point startPoint = mStartPoint;
            // Start point is the centre of the pressed view on screen and end point the centre of
            // the full display, both used by the open animation.
            startPoint.x = location[0] + width / 2;
            startPoint.y = location[1] + height / 2;
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // From API 30 the display comes from the context; older versions use the window
            // manager's default display.
            Display display = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? context.getDisplay() : windowManager.getDefaultDisplay();
            Point realSize = new Point();
            display.getRealSize(realSize);
            Point endPoint = mEndPoint;
            endPoint.x = realSize.x / 2;
            endPoint.y = realSize.y / 2;
            return;
        }
        LogUtil.warn(true, TAG, "calcStartPointEndPoint pressedView or context is null");
    }

    public boolean dragOutFromX(float rawX) {
        Context context = mContext;
        if (context == null) {
            LogUtil.warn(true, TAG, "dragOutFromX mContext is null");
            return false;
        }
        Resources resources = context.getResources();
        if (resources == null) {
            LogUtil.warn(true, TAG, "dragOutFromX getResources is null");
            return false;
        }
        float density = resources.getDisplayMetrics().density;
        int screenWidth = DisplayUtil.getScreenWidth(mContext);
        // Converts touch x into dialog coordinates: the dialog is centred, so its left edge is at
        // (screenWidth - mSubWidth) / 2, e.g. (1080 - 696) / 2 = 192, and a touch at 200 lands at
        // 8.
        float relativeX = fixMagicWindowScaledX(rawX) - (screenWidth - mSubWidth) / 2.0F;
        // True inside a 12 dp strip at either side; at density 3 the strip is about 36 px, so x =
        // 8 counts as out on the left and x above 696 - 36 = 660 on the right.
        if (TypeConverter.floatToInt(density * SIZE_12 + 0.5F) > relativeX) {
            return true;
        }
        return mSubWidth - DisplayUtil.dipToPx(SIZE_12) < relativeX;
    }

    public void cancelSubDialogIfNeeded() {
        // A title focus change absorbs one cancel request: the flag is cleared instead of
        // cancelling.
        if (mGroupNameEdit != null && !mIsTitleFocusChanged) {
            cancelSubDialog(true);
            return;
        }
        mIsTitleFocusChanged = false;
    }

    public final boolean hasPadding(int left, int top, int right, int bottom) {
        // True when any side is non-zero.
        return left != 0 || right != 0 || top != 0 || bottom != 0;
    }

    public void cancelSubDialog(boolean isNeedAnimation) {
        // The navigation bar listener is dropped and the lists cleared even when the dialog is not
        // cancelled.
        NavigationBarHelper.getInstance().removeListener(this);
        clearSubDialogLists();
        // With the devices layout hidden through setDevicesAnimVisiable, the method stops after
        // clearing and the dialog stays open.
        if (!mIsDevicesAnimVisible) {
            return;
        }
        SubDialog subDialog = mSubDialog;
        if (subDialog == null) {
            LogUtil.warn(true, TAG, "cancelSubDialog mSubDialog is null");
            return;
        }
        // Passing false turns off the close animation for this cancel.
        if (!isNeedAnimation) {
            subDialog.setIsNeedAnimationWhenCancel(false);
        }
        // Controls are disabled and the room picker closed before the dialog is cancelled, so no
        // input reaches them while it closes.
        disableControls();
        RoomFilterView roomFilterView = mRoomFilterView;
        if (roomFilterView != null) {
            roomFilterView.dismissMoreDialog();
        }
        mSubDialog.cancel();
        // The reference is cleared after cancelling so later calls see no dialog.
        mSubDialog = null;
        ClassifyView classifyView = mClassifyView;
        if (classifyView != null) {
            classifyView.setRomeId("");
        }
    }

    public final boolean hasGroupType() {
        // Checks only the first group; an empty list or a null first entry means no type.
        if (CollectionUtils.isEmpty(mDeviceGroups)) {
            return false;
        }
        DeviceGroup deviceGroup = mDeviceGroups.get(0);
        if (deviceGroup == null) {
            return false;
        }
        return !TextUtils.isEmpty(deviceGroup.getGroupType());
    }

    public final void mergeRoomSeqs(List<FolderRoomSeq> realRoomSeqList, List<FolderRoomSeq> allRoomSeqList,
            boolean hasChanged, boolean hasShareDevice) {
        // Shared devices get one extra entry with SHARE_ROOM_ID, numbered after the rooms already
        // found.
        if (hasShareDevice) {
            FolderRoomSeq shareSeq = new FolderRoomSeq(Long.valueOf(SHARE_ROOM_ID),
                    mContext.getString(R.string.category_share), allRoomSeqList.size());
            if (!allRoomSeqList.contains(shareSeq)) {
                allRoomSeqList.add(shareSeq);
            }
        }
        // Rooms that no longer exist are removed from the saved list
        Iterator<FolderRoomSeq> iterator = realRoomSeqList.iterator();
        // Example: saved [A, B] and found [B, C]; B keeps its place and takes the new name, A is
        // dropped, and C is appended with sequence number 1, giving [B, C] with the change flag
        // set.
        while (iterator.hasNext()) {
            FolderRoomSeq folderRoomSeq = iterator.next();
            if (folderRoomSeq != null && allRoomSeqList.contains(folderRoomSeq)) {
                if (allRoomSeqList.contains(folderRoomSeq)) {
                    FolderRoomSeq newSeq = allRoomSeqList.get(allRoomSeqList.indexOf(folderRoomSeq));
                    if (newSeq != null) {
                        folderRoomSeq.setRoomName(newSeq.getRoomName());
                    }
                    // Matched rooms are removed from allRoomSeqList, so after the loop it holds
                    // only rooms not yet saved.
                    allRoomSeqList.remove(folderRoomSeq);
                }
                continue;
            }
            iterator.remove();
            allRoomSeqList.remove(folderRoomSeq);
            hasChanged = true;
        }
        for (FolderRoomSeq folderRoomSeq : allRoomSeqList) {
            if (folderRoomSeq == null) {
                continue;
            }
            // New rooms go to the end, each numbered by its position in the result.
            folderRoomSeq.setSeqNum(realRoomSeqList.size());
            realRoomSeqList.add(folderRoomSeq);
        }
        // Save the changed room list in the background
        if (hasChanged && mCurrentGroup != null) {
            // The cache stores a copy, while the group receives realRoomSeqList itself when the
            // pool thread runs.
            List<FolderRoomSeq> savedRoomSeqs = new ArrayList<>(realRoomSeqList);
            ThreadPoolUtil.execute(() -> {
                FolderRoomSeqCache.getInstance().storeRoomSeq(mCurrentGroup.getGroupName(), savedRoomSeqs);
                mCurrentGroup.setRoomSeqList(realRoomSeqList);
            });
        }
    }

    public final void refreshRoomSeqs() {
        GroupDeviceView callback = mDeviceWidgetCallback;
        if (callback == null) {
            return;
        }
        List<DeviceGroup> deviceGroups = callback.getDeviceList(mCurrentGroupIndex);
        if (deviceGroups == null) {
            return;
        }
        // Rebuilding may also store a new order for the group through mergeRoomSeqs.
        List<FolderRoomSeq> roomSeqList = buildRoomSeqList(deviceGroups);
        if (roomSeqList != null) {
            List<FolderRoomSeq> roomSeqs = mRoomSeqs;
            if (roomSeqs != null) {
                boolean isChanged = !roomSeqList.equals(roomSeqs);
                roomSeqs.clear();
                mRoomSeqs.addAll(roomSeqList);
                RoomFilterView roomFilterView = mRoomFilterView;
                List<FolderRoomSeq> currentRoomSeqs = mRoomSeqs;
                // The second flag is computed before mRoomSeqs was refilled from roomSeqList, so
                // it tells whether the room list differs from the previous one.
                roomFilterView.setRoomList(currentRoomSeqs, isChanged);
                // The pages are rebuilt for the selected room after the filter has the new list.
                filterByCurrentRoom();
            }
        }
    }

    public final boolean onSubDialogKey(DialogInterface dialog, int keyCode, KeyEvent keyEvent) {
        if (keyEvent == null) {
            return false;
        }
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Back first leaves title editing; only a later back press can close the dialog.
            if (mGroupNameEdit.isFocused()) {
                mGroupNameEdit.clearFocus();
                return true;
            }
            // A drag view still attached means a drag is in progress, so the back key is consumed
            if (mClassifyView.getDragView() != null && mClassifyView.getDragView().getParent() != null) {
                return true;
            }
            ClassifyView classifyView = mClassifyView;
            if (classifyView != null) {
                // Otherwise ClassifyView is restored, and returning false lets the cancelable
                // dialog handle back by cancelling.
                classifyView.restoreToInitial();
            }
        }
        return false;
    }

    public final SubDialog createSubDialog() {
        SubDialog subDialog = new SubDialog(mContext, getDialogTheme());
        subDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        subDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        WindowManager.LayoutParams attributes = subDialog.getWindow().getAttributes();
        // The dialog window covers the whole display and centres its
        // content.
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.CENTER;
        attributes.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL;
        subDialog.setCancelable(true);
        subDialog.setCanceledOnTouchOutside(true);
        // Every key press goes to onSubDialogKey.
        subDialog.setOnKeyListener((dialog, keyCode, event) -> onSubDialogKey(dialog, keyCode, event));
        return subDialog;
    }

    /**
     * The More button and room filter are disabled during drags and while closing; enableControls
     * undoes both.
     */
    public void disableControls() {
        View moreButton = mMoreButton;
        if (moreButton != null) {
            moreButton.setClickable(false);
        }
        RoomFilterView roomFilterView = mRoomFilterView;
        if (roomFilterView != null) {
            roomFilterView.setEnabledState(false);
        }
    }

    public void enableControls() {
        View moreButton = mMoreButton;
        if (moreButton != null) {
            moreButton.setClickable(true);
        }
        RoomFilterView roomFilterView = mRoomFilterView;
        if (roomFilterView != null) {
            roomFilterView.setEnabledState(true);
        }
    }

    public final void filterDevicesByRoom(List<DeviceSelectItem.SelectedData> devicesList,
            List<DeviceGroup> deviceGroupList, Long roomId) {
        // Filters in place: device lists lose devices outside the room, groups left empty are
        // removed from deviceGroupList, and matching items from devicesList are appended to
        // mDisplayItems.
        Iterator<DeviceGroup> iterator = deviceGroupList.iterator();
        while (iterator.hasNext()) {
            DeviceGroup deviceGroup = iterator.next();
            if (deviceGroup == null) {
                continue;
            }
            List<DeviceSelectItem> deviceList = deviceGroup.getDeviceList();
            if (deviceList == null) {
                continue;
            }
            Iterator<DeviceSelectItem> deviceIterator = deviceList.iterator();
            // The shared entry keeps shared devices; any other id keeps devices whose database
            // room equals the filter's current room.
            if (roomId == SHARE_ROOM_ID) {
                addSharedDevices(devicesList, deviceIterator);
            } else {
                addDevicesOfRoom(devicesList, deviceIterator);
            }
            if (deviceList.isEmpty()) {
                iterator.remove();
            }
        }
    }

    public float fixMagicWindowX(float rawX) {
        if (DisplayUtil.isMagicWindow()) {
            int[] location = new int[2];
            mMainLayer.getLocationOnScreen(location);
            int left = location[0];
            // x is shifted by the main layer's left edge only when that edge lies past 200 px.
            if (left > MAGIC_WINDOW_OFFSET_VALUE) {
                rawX -= (float) left;
            }
        }
        return rawX;
    }

    @Override
    public void onIconAdded(AddIconRecycleView addIconRecycleView) {
        // The grid that last reported an added icon is kept for updateSpanCount.
        mAddIconRecycleView = addIconRecycleView;
    }

    public final void addDevicesOfRoom(List<DeviceSelectItem.SelectedData> dlist,
            Iterator<DeviceSelectItem> iterator) {
        // The room comes from the filter view, not from the caller.
        long roomId = mRoomFilterView.getCurrentRoomId();
        while (iterator.hasNext()) {
            DeviceSelectItem device = iterator.next();
            if (device == null) {
                continue;
            }
            DeviceInfoTable deviceInfoTable = DataBaseApiBase.getSingleDevice(device.getDeviceId());
            // Devices with no database row are skipped but stay in the group's list.
            if (deviceInfoTable == null) {
                continue;
            }
            // Personal devices match only the ILLEGAL_ROOM_ID entry, as collectRoomSeqs lists
            // them.
            if (AiLifeDeviceHelper.isPersonalDeviceById(device.getDeviceId())) {
                deviceInfoTable.setRoomId(ILLEGAL_ROOM_ID);
            }
            // Devices in other rooms are removed from the group's device list through the
            // iterator.
            if (roomId != deviceInfoTable.getRoomId()) {
                iterator.remove();
                continue;
            }
            // Every data item with the same id is appended to mDisplayItems.
            for (DeviceSelectItem.SelectedData ditem : dlist) {
                if (ditem == null || !TextUtils.equals(ditem.getId(), deviceInfoTable.getDeviceId())) {
                    continue;
                }
                mDisplayItems.add(ditem);
            }
        }
    }

    public float fixMagicWindowScaledX(float rawX) {
        if (DisplayUtil.isMagicWindow()) {
            int[] location = new int[2];
            mMainLayer.getLocationOnScreen(location);
            int left = location[0];
            if (left > MAGIC_WINDOW_OFFSET_VALUE) {
                // Scaled variant: the offset is the left edge times the height-to-width ratio,
                // e.g. 300 px * 2.22 ≈ 666 px.
                rawX -= left * getScreenAspectRatio();
            }
        }
        return rawX;
    }

    public final void addSharedDevices(List<DeviceSelectItem.SelectedData> dlist,
            Iterator<DeviceSelectItem> iterator) {
        while (iterator.hasNext()) {
            DeviceSelectItem device = iterator.next();
            // Shared devices contribute their items; every other device is removed from the
            // group's list.
            if (device != null && device.isSharedDevice()) {
                for (DeviceSelectItem.SelectedData ditem : dlist) {
                    if (ditem == null || !TextUtils.equals(ditem.getId(), device.getDeviceId())) {
                        continue;
                    }
                    mDisplayItems.add(ditem);
                }
                continue;
            }
            iterator.remove();
        }
    }

    public final void setupWindowStyle(Window window) {
        View decorView = window.getDecorView();
        // The layout extends under the status bar with stable insets, and the status bar is drawn
        // with colour 0, fully transparent, over it.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        decorView.setZ(0.0F);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);
        // The window fills the screen in both directions (-1 is MATCH_PARENT).
        window.setLayout(-1, -1);
    }

    public final void fixStatusBarOffset(@NonNull int[] location) {
        // With immersive layout supported, y is reduced by the status bar height; arrays shorter
        // than two are left alone.
        if (LayoutSizeUtil.isImmersiveSupported()) {
            if (location.length <= 1) {
                return;
            }
            location[1] -= mStatusBarHeight;
        }
    }

    public final void refreshDragPage(int position) {
        // Reloads only on page 0, after a drag ended and with ClassifyView in state 0; the drag
        // flag is then cleared so it reloads once.
        if (position != 0) {
            return;
        }
        if (!mIsDragEnd) {
            return;
        }
        ClassifyView classifyView = mClassifyView;
        if (classifyView != null && classifyView.getState() == 0) {
            LogUtil.info(true, TAG, "refreshDragPage ");
            showSubDialogData(mRefreshGroupPosition);
            mIsDragEnd = false;
            mLastPagerPosition = mCurrentPagerIndex;
        }
    }

    public final Context getAppOrWindowContext() {
        // The current activity is preferred so sizes follow its window; the stored context is the
        // fallback.
        Context windowContext = ActivityStackManager.getInstance().getCurrentActivity();
        return windowContext == null ? mContext : windowContext;
    }

    public void updateSpanCount() {
        AddIconRecycleView addIconRecycleView = mAddIconRecycleView;
        if (addIconRecycleView != null) {
            addIconRecycleView.setSpanCount(CardLayoutCalculator.getColumnCount(getAppOrWindowContext()));
        }
    }

    public final PrimitiveSimpleAdapter.SimpleSubAdapter getSubAdapterOf(AddIconRecycleView addIconRecycleView) {
        // Returns null for grids whose adapter is not a SimpleSubAdapter; callers then stop
        // filling pages.
        return addIconRecycleView.getSafeRecyclerView().getAdapter() instanceof PrimitiveSimpleAdapter.SimpleSubAdapter
                ? (PrimitiveSimpleAdapter.SimpleSubAdapter) addIconRecycleView.getSafeRecyclerView().getAdapter()
                : null;
    }

    public void updateMoreButtonWidth() {
        TextView moreButton = mMoreButton;
        if (moreButton != null) {
            // The More button may take at most half the dialog width.
            DisplayUtil.setViewMaxWidth(moreButton, mSubWidth / 2);
        }
    }

    public int getCurrentPagerIndex() {
        return mCurrentPagerIndex;
    }

    public final void checkAddLimit(int itemCount, AddIconRecycleView addIconRecycleView) {
        // Past the group's limit the add icon is removed.
        if (itemCount > getMaxItemsPerPage()) {
            addIconRecycleView.removeAddIcon(true);
        }
    }

    public final void updateSizeMetrics(Context context) {
        // The calculator cache is reset so the widths reflect the current window.
        CardLayoutCalculator.resetCache();
        mAppWidth = DisplayUtil.getAppWidth(context);
        mCardWidth = DisplayUtil.dipToPx(CardLayoutCalculator.getCardWidth(context));
    }

    public void resetItemCount() {
        mItemCountPerPage = HomeGroupManager.getItemsPerPage();
        LogUtil.warn(true, TAG, "resetItemCount", mItemCountPerPage);
    }

    public List<DragCallback2> getDragListeners() {
        return mDragListeners;
    }

    public ClassifyItemCallback getSubCallback() {
        return mSubCallback;
    }

    public SubDialog getSubDialog() {
        return mSubDialog;
    }

    public SafeLayoutRecyclerView getSubRecyclerView() {
        return mSubRecyclerView;
    }

    public int getItemCountPerPage() {
        return mItemCountPerPage;
    }

    public final int calcGridHeight(int rowSpace) {
        // Example at one pixel per dp: 4 rows of 80 dp with 12 dp gaps need 36 + 320 = 356 px;
        // with 300 px available, a unit of 92 fits 3 rows and the height becomes 24 + 240 = 264
        // px.
        int availableHeight = DisplayUtil.getScreenHeight(mContext) - getTopOffset();
        int cellHeight = CardLayoutCalculator.getCardHeight(mContext);
        int maxShowRow = CardLayoutCalculator.getScreenWidthPerColumn(mContext);
        float rowSpaceDp = rowSpace;
        int spaces = DisplayUtil.dipToPx(rowSpaceDp) * (maxShowRow - 1);
        float cellHeightDp = cellHeight;
        int size = spaces + DisplayUtil.dipToPx(cellHeightDp) * maxShowRow;
        if (size > availableHeight) {
            // A non-positive unit yields 0 rows instead of dividing by zero.
            int unit = DisplayUtil.dipToPx(rowSpace + cellHeight);
            int showRow;
            if (unit > 0) {
                showRow = availableHeight / unit;
            } else {
                showRow = 0;
            }
            int rest = maxShowRow - showRow;
            // Under higher density or large fonts the number of hidden rows is stored through
            // HomeGroupManager.setRow, but only when at least one row fits.
            if ((DisplayUtil.isDensityBigger() || DisplayUtil.isLargeFontScale()) && showRow > 0) {
                HomeGroupManager.setRow(rest);
            }
            size = DisplayUtil.dipToPx(rowSpaceDp) * (showRow - 1) + DisplayUtil.dipToPx(cellHeightDp) * showRow;
        }
        return size;
    }

    public final void setBlurEnabledDelayed(boolean isBlurEnable) {
        if (!BlurUtils.isBlurSupported()) {
            return;
        }
        // Without blur support or without the navigation view nothing happens; otherwise the
        // change is posted 350 ms later.
        View navigationView = sMainBottomNavigation;
        if (navigationView != null) {
            navigationView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    sMainBottomNavigation.setBlurEnable(isBlurEnable);
                }
            }, MESSAGE_DELAY_TIME_PAGE);
        }
    }

    public final int getLastPageIndex(int pageCount, int viewCount) {
        // Clamps pageCount - 1 into the view list: 3 pages and 3 views give 2, 0 pages give 0, and
        // an empty view list gives -1, which fillLastPage rejects.
        int lastIndex = pageCount - 1;
        if (lastIndex < 0) {
            lastIndex = 0;
        }
        return lastIndex >= viewCount ? viewCount - 1 : lastIndex;
    }

    public final void setCancelButtonVisible(boolean isVisible) {
        if (isVisible) {
            mCancelButton.setVisibility(View.VISIBLE);
        } else {
            mCancelButton.setVisibility(View.GONE);
        }
    }

    public void getLocationAndFixHeight(View container, int[] location) {
        if (container == null) {
            LogUtil.warn(true, TAG, "getLocationAndFixHeight container is null");
            return;
        }
        // Converts the container's screen position to window coordinates: magic window offset,
        // then the window x offset, then the status bar.
        if (location != null && location.length >= 2) {
            container.getLocationOnScreen(location);
            if (DisplayUtil.isMagicWindow()) {
                int left = location[0];
                if (left > MAGIC_WINDOW_OFFSET_VALUE) {
                    // Without mMainLayer the offset cannot be measured, so x becomes 0.
                    if (mMainLayer != null) {
                        location[0] = (int) fixMagicWindowX(left);
                    } else {
                        location[0] = 0;
                    }
                }
            }
            location[0] -= AppGlobals.getInstance().getWindowOffsetX();
            fixStatusBarOffset(location);
            return;
        }
        LogUtil.warn(true, TAG, "getLocationAndFixHeight holder is null, or length not match");
    }

    public void setDepthAnimationView(List<View> animationViews, ViewGroup mainLayer) {
        mAnimationViews = animationViews;
        mMainLayer = mainLayer;
        if (mainLayer != null && animationViews != null) {
            // Any touch on the main layer restores the animation views; returning false lets the
            // touch continue to other handlers.
            mainLayer.setOnTouchListener((view, event) -> {
                resetAnimationViews();
                return false;
            });
            return;
        }
        LogUtil.warn(true, TAG, "setDepthAnimationView mMainLayer or mAnimationViews is null");
    }

    public final float getScreenAspectRatio() {
        float aspectRatio = mScreenAspectRatio;
        // Computed once; missing DisplayMetrics yields 1 without caching, so a later call computes
        // again.
        if (aspectRatio > 0.0F) {
            return aspectRatio;
        }
        DisplayMetrics metrics = DisplayUtil.getDisplayMetrics(mContext);
        if (metrics == null) {
            return 1.0F;
        }
        // Height over width, e.g. 2400 / 1080 ≈ 2.22.
        return mScreenAspectRatio = (float) metrics.heightPixels / metrics.widthPixels;
    }

    public final void fillLastPage(int groupPosition, List<DeviceGroup> deviceGroups, int itemCount, int pageCount,
            List<AddIconRecycleView> viewList) {
        // Example: 19 items at 8 per page give 3 pages; the last starts at 16 and ends at 16 + 19
        // % 8 = 19. With 16 items the last page ends at 2 * 8 = 16.
        int size = viewList.size();
        int lastIndex = getLastPageIndex(pageCount, size);
        if (lastIndex >= 0 && lastIndex < size) {
            AddIconRecycleView addIconRecycleView = viewList.get(lastIndex);
            BaseSubAdapter subAdapter = getSubAdapterOf(addIconRecycleView);
            if (subAdapter == null) {
                return;
            }
            int lastPage = pageCount - 1;
            int startIndex = getItemCountPerPage() * lastPage;
            if (itemCount % getItemCountPerPage() == 0) {
                subAdapter.updateItems(groupPosition, deviceGroups.subList(startIndex, pageCount * getItemCountPerPage()),
                        lastPage, mIsAllRoom);
                addIconRecycleView.setAddOnIndex(-1);
            } else {
                int endIndex = getItemCountPerPage() * lastPage + itemCount % getItemCountPerPage();
                // The range is checked against deviceGroups before subList; an out-of-range last
                // page is left unfilled.
                if (startIndex > deviceGroups.size() - 1 || endIndex > deviceGroups.size()) {
                    return;
                }
                subAdapter.updateItems(groupPosition, deviceGroups.subList(startIndex, endIndex), lastPage, mIsAllRoom);
                addIconRecycleView.setAddOnIndex(-1);
            }
            // The add icon is then removed when the count is above the limit or the first group
            // holds a device matching isAiSpeaker.
            checkAddLimit(itemCount, addIconRecycleView);
            DeviceSelectItem aiSpeaker = CollectionUtil.find(deviceGroups.get(0).getDeviceList(),
                    device -> isAiSpeaker(device));
            if (deviceGroups.size() > 0 && aiSpeaker != null) {
                addIconRecycleView.removeAddIcon(true);
            }
            // Recorded so a later drag end reloads this group.
            mRefreshGroupPosition = groupPosition;
        }
    }

    public final int getMaxItemsPerPage() {
        List<DeviceGroup> deviceGroups = mDeviceGroups;
        // A first group without a type has no limit; typed groups are capped at
        // MAX_OTHER_GROUP_SIZE.
        if (deviceGroups != null && !deviceGroups.isEmpty() && mDeviceGroups.get(0) != null
                && TextUtils.isEmpty(mDeviceGroups.get(0).getGroupType())) {
            return Integer.MAX_VALUE;
        }
        return MAX_OTHER_GROUP_SIZE;
    }

    /**
     * Stores the wrap container and sets its start and end padding to zero.
     */
    public final void initSubWrapContainer(ViewGroup subContent) {
        (mSubWrapContainer = (LinearLayout) subContent.findViewById(R.id.sub_wrap_container))
                .setPaddingRelative(DisplayUtil.dipToPx(0.0F), 0, DisplayUtil.dipToPx(0.0F), 0);
    }

    public int getRefreshGroupPosition() {
        return mRefreshGroupPosition;
    }

    public final void initRoomFilterListener() {
        RoomFilterView roomFilterView = mRoomFilterView;
        if (roomFilterView == null) {
            return;
        }
        // Reordering rooms stores the new order in the cache and on the group, while choosing a
        // tab or a room from the dialog re-filters the pages.
        roomFilterView.setRoomFilterListener(new RoomFilterView.RoomFilterListener() {
            @Override
            public void onRoomListChanged() {
                mCurrentGroup = mDeviceWidgetCallback.getDevice(mCurrentGroupIndex);
                List<FolderRoomSeq> roomList = mRoomFilterView.getRoomList();
                if (mCurrentGroup != null && roomList != null) {
                    FolderRoomSeqCache.getInstance().storeRoomSeq(mCurrentGroup.getGroupName(), roomList);
                    mCurrentGroup.setRoomSeqList(roomList);
                }
            }

            @Override
            public void onTabSelected() {
                filterByCurrentRoom();
            }

            @Override
            public void onDialogRoomSelected() {
                filterByCurrentRoom();
            }
        });
    }

    public final int getTopOffset() {
        // Fixed 164 dp plus action bar and navigation bar heights; a visible room filter adds 28
        // dp more.
        int topOffset = DisplayUtil.dipToPx(164.0F) + ScreenUtils.getActionBarHeight()
                + ScreenUtils.getNavigationBarHeight();
        RoomFilterView roomFilterView = mRoomFilterView;
        return roomFilterView != null && roomFilterView.isContentVisible() ? topOffset + DisplayUtil.dipToPx(28.0F)
                : topOffset;
    }

    public final void setupSubPager(List<AddIconRecycleView> viewList, int groupPosition) {
        // A single page hides the dots but keeps their space.
        if (viewList.size() == 1) {
            mDotsPageIndicator.setVisibility(View.INVISIBLE);
        } else {
            mDotsPageIndicator.setVisibility(View.VISIBLE);
        }
        // A new adapter is made on each layout and set on the pager before the current page is
        // read.
        AddIconPagerAdapter pagerAdapter = mSubPagerAdapter = new AddIconPagerAdapter(viewList);
        HwViewPager viewPager = mSubViewPager;
        if (viewPager != null) {
            viewPager.setAdapter(pagerAdapter);
            mDotsPageIndicator.setViewPager(mSubViewPager);
        }
        // initCurrentRecycle must run before bindItem because it sets mSubCallback from the new
        // adapter's current page.
        initCurrentRecycle();
        mSubCallback.bindItem(mSubDialog, groupPosition);
    }

    @Override
    public void onHide() {
        LogUtil.warn(true, TAG, "onHide");
        View subContent = mSubContent;
        if (subContent == null) {
            return;
        }
        // Posted so the layout is recomputed after the navigation bar change has been handled.
        subContent.post(() -> setDeivcesAnim());
    }

    @Override
    public void onShowUp() {
        LogUtil.warn(true, TAG, "onShowUp");
        View subContent = mSubContent;
        if (subContent == null) {
            return;
        }
        subContent.post(() -> setDeivcesAnim());
    }

    public final int getColumnOffset() {
        // Landscape, or a pad in landscape, gives 10; portrait gives 3 with the large-screen
        // layout and 7 otherwise. The value is used in dp.
        return !DisplayUtil.isLandscape(AppGlobals.getAppContext())
                && (!DisplayUtil.isPad() || !LayoutSizeUtil.isLandscape(mContext))
                ? CardLayoutCalculator.isLargeScreenLayout() ? 3 : 7 : 10;
    }

    public final int getScreenWidth() {
        Context context = mContext;
        if (context == null) {
            return 0;
        }
        // Width of the default display in pixels; 0 without a context.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public void exitDragMode() {
        // Undoes enterDragMode: resumes the pager's last view, shows the More button and enables
        // the controls.
        AddIconPagerAdapter pagerAdapter = mSubPagerAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.resumeLastView();
        }
        View moreButton = mMoreButton;
        if (moreButton != null) {
            moreButton.setVisibility(View.VISIBLE);
        }
        enableControls();
    }

    @NonNull
    public final AddIconRecycleView createAddIconRecycleView(Context context, AttributeSet attributeSet,
            int spanCount) {
        // Each page grid fills its pager page and uses a grid layout with spanCount columns; a 10
        // ms change duration keeps item updates brief.
        AddIconRecycleView addIconRecycleView = new AddIconRecycleView(context);
        addIconRecycleView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        LogUtil.info(true, TAG, " getSub spanCount = ", spanCount);
        addIconRecycleView.getSafeRecyclerView().setLayoutManager(new WrapperGridLayoutManager(context, spanCount));
        RecyclerView.ItemAnimator itemAnimator = new ClassifyItemAnimator();
        itemAnimator.setChangeDuration(10L);
        addIconRecycleView.getSafeRecyclerView().setItemAnimator(itemAnimator);
        return addIconRecycleView;
    }

    public final void layoutSubPages(int groupPosition, List<DeviceSelectItem.SelectedData> dlist,
            List<DeviceGroup> dataList) {
        if (dataList != null && !dataList.isEmpty()) {
            int deviceCount = dlist.size();
            AddIconRecycleView.setParentPosition(groupPosition);
            // Page count rounds up: 19 items at 8 per page give 3 pages; with no items no page is
            // made.
            int pageCount = TypeConverter.doubleToInt(
                    Math.ceil((double) deviceCount / HomeGroupManager.getItemsPerPage()));
            List<AddIconRecycleView> viewList = new ArrayList<>(10);
            for (int index = 0; index < pageCount; index++) {
                // With a room selected each grid gets every item as checked items; with all rooms
                // it gets the display list.
                viewList.add(createGridView(mAttributeSet, true, !mIsAllRoom ? mAllItems : dlist));
            }
            setupSubPager(viewList, groupPosition);
            // Every page except the last one is full
            for (int index = 0; index < pageCount - 1; index++) {
                AddIconRecycleView addIconRecycleView = viewList.get(index);
                BaseSubAdapter subAdapter = getSubAdapterOf(addIconRecycleView);
                if (subAdapter == null) {
                    return;
                }
                int startIndex = getItemCountPerPage() * index;
                int endIndex = getItemCountPerPage() * (index + 1);
                // A page is filled only when its whole range fits in dataList.
                if (startIndex <= dataList.size() - 1 && endIndex <= dataList.size()) {
                    subAdapter.updateItems(groupPosition, dataList.subList(startIndex, endIndex), index, mIsAllRoom);
                    addIconRecycleView.setAddOnIndex(-1);
                }
            }
            fillLastPage(groupPosition, dataList, deviceCount, pageCount, viewList);
        }
    }

    public View getSubContentView() {
        return mClassifyView.getSubContent();
    }

    public void showSubDialogData(int groupPosition) {
        // Registers for navigation bar changes; cancelSubDialog and the cancel listener unregister
        // again.
        NavigationBarHelper.getInstance().addListener(this);
        mCurrentGroupIndex = groupPosition;
        // With all rooms the lists are cleared and reloaded from the callback; with a room
        // selected the current lists are kept and refreshRoomSeqs re-filters them.
        if (mIsAllRoom) {
            clearSubDialogLists();
        }
        if (mIsAllRoom) {
            GroupDeviceView callback = mDeviceWidgetCallback;
            if (callback != null) {
                List<DeviceSelectItem.SelectedData> checkedItems = mDisplayItems = callback.getGroupDevices(groupPosition);
                mAllItems.addAll(checkedItems);
                mDeviceGroups = mDeviceWidgetCallback.getDeviceList(groupPosition);
                mCanAddDevice = !mDeviceWidgetCallback.getDevices(groupPosition).isEmpty();
            }
        }
        int size = mAllItems.size();
        // A group with one item or none closes the dialog instead of showing pages.
        if (size <= 1) {
            LogUtil.warn(true, TAG, "showSubDialogData items count = ", size, "  ,cancel subDialog");
            cancelSubDialog(true);
        } else {
            updateMoreButtonWidth();
            // The first load builds the rooms and lays out pages directly; later loads refresh the
            // rooms, whose filter step lays out the pages.
            if (mRoomSeqs.isEmpty()) {
                mRoomSeqs.addAll(buildRoomSeqList(mDeviceGroups));
                mRoomFilterView.setRoomList(mRoomSeqs, true);
                layoutSubPages(groupPosition, mDisplayItems, mDeviceGroups);
            } else {
                refreshRoomSeqs();
            }
            HwViewPager viewPager = mSubViewPager;
            if (viewPager != null) {
                // The page shown last is restored after the rebuild.
                viewPager.setCurrentItem(mLastPagerPosition);
            }
        }
        // Groups with a type get a non-focusable title; other groups can edit their name.
        if (hasGroupType()) {
            mGroupNameEdit.setFocusable(false);
            mGroupNameEdit.setFocusableInTouchMode(false);
        } else {
            mGroupNameEdit.setFocusable(true);
            mGroupNameEdit.setFocusableInTouchMode(true);
        }
    }

    public void setBaseAdapter(PrimitiveSimpleAdapter adapter) {
        mBaseAdapter = adapter;
    }

    public void setDeviceWidgetCallback(GroupDeviceView deviceWidgetCallback) {
        mDeviceWidgetCallback = deviceWidgetCallback;
    }

    public void setDevicesAnimVisiable(int visibility) {
        // cancelSubDialog reads this flag and leaves the dialog open while the layout is hidden.
        mIsDevicesAnimVisible = visibility == View.VISIBLE;
        mDevicesAnim.setVisibility(visibility);
    }

    public void setSubContainerBackground(boolean isWithLine) {
        View devicesAnim = mDevicesAnim;
        if (devicesAnim == null) {
            return;
        }
        View containerLayout = devicesAnim.findViewById(R.id.sub_container_layout);
        if (isWithLine) {
            containerLayout.setBackgroundResource(R.drawable.shape_classify_dialog_background_with_line);
        } else {
            containerLayout.setBackgroundResource(R.drawable.shape_classify_dialog_background);
        }
    }

    public final int getDialogTheme() {
        // Lite mode and one device type use the newer theme.
        if (!AppGlobals.isLiteMode() && !AppGlobals.isOnePlus()) {
            return R.style.ClassifyViewTheme;
        }
        return R.style.ClassifyViewThemeNew;
    }

    public void refreshSubDialog(int groupPosition) {
        // With a room selected showSubDialogData does not reload the items, so the full list is
        // refreshed here first.
        if (!mIsAllRoom) {
            mAllItems.clear();
            GroupDeviceView callback = mDeviceWidgetCallback;
            if (callback != null) {
                mAllItems.addAll(callback.getGroupDevices(groupPosition));
            }
        }
        showSubDialogData(groupPosition);
    }

    public final void slideToNextPage(int currentItem) {
        RecyclerView recyclerView = mSubPagerAdapter.getRecyclerViewAt(currentItem + 1);
        // Turns only when the next page has items; the turn itself runs 200 ms later on mHandler.
        if (recyclerView != null && recyclerView.getAdapter() != null
                && recyclerView.getAdapter().getItemCount() > 0) {
            mLastSlideTime = System.currentTimeMillis();
            mSubCallback.onPageSlide(mSelectedPosition, 1);
            Message message = mHandler.obtainMessage();
            message.what = MESSAGE_NEXT_CODE;
            mHandler.sendMessageDelayed(message, MESSAGE_DELAY_TIME);
        }
    }

    public int getDeviceIndexInPager(int position) {
        // Inverse of getRealPosition for the unfiltered list: index 19 with 8 per page on page 2 gives 3.
        return position - getCurrentPagerIndex() * getItemCountPerPage();
    }

    public int getRealPosition(int position) {
        // Example: page 1 with 8 per page and position 2 gives 10; in a filtered view item 10 of
        // mDisplayItems is looked up by id in mAllItems, and -1 comes back when it is out of range
        // or not found.
        int index = getCurrentPagerIndex() * getItemCountPerPage() + position;
        if (mIsAllRoom) {
            return index;
        }
        if (mDeviceWidgetCallback != null) {
            List<DeviceSelectItem.SelectedData> displayItems = mDisplayItems;
            if (displayItems != null && displayItems.size() > index) {
                // The search runs over a copy of mAllItems.
                List<DeviceSelectItem.SelectedData> allItems = new ArrayList<>(mAllItems);
                DeviceSelectItem.SelectedData item = mDisplayItems.get(index);
                if (item == null) {
                    return -1;
                }
                for (int allIndex = 0; allIndex < allItems.size(); allIndex++) {
                    DeviceSelectItem.SelectedData allItem = allItems.get(allIndex);
                    if (allItem != null && TextUtils.equals(item.getId(), allItem.getId())) {
                        return allIndex;
                    }
                }
            }
        }
        return -1;
    }

    public final void sortRoomList(List<FolderRoomSeq> roomSeqList) {
        DeviceGroup currentGroup = mCurrentGroup;
        if (currentGroup != null) {
            // The group sorts the list and keeps it as its room order.
            currentGroup.sortRoomList(roomSeqList);
            mCurrentGroup.setRoomSeqList(roomSeqList);
        }
    }

    public final int getDisplayPosition(int position) {
        // Maps an index in mAllItems to the index of the same id in mDisplayItems; unmatched
        // positions, and all positions with all rooms, come back unchanged.
        if (!mIsAllRoom) {
            List<DeviceSelectItem.SelectedData> allItems = mAllItems;
            if (allItems != null && mDisplayItems != null && position >= 0 && position < allItems.size()) {
                DeviceSelectItem.SelectedData item = mAllItems.get(position);
                if (item == null) {
                    return position;
                }
                for (int index = 0; index < mDisplayItems.size(); index++) {
                    DeviceSelectItem.SelectedData displayItem = mDisplayItems.get(index);
                    if (displayItem != null && TextUtils.equals(displayItem.getId(), item.getId())) {
                        return index;
                    }
                }
            }
        }
        return position;
    }

    public boolean subViewPagerSlide(int position, float rawX) {
        if (mContext == null) {
            LogUtil.warn(true, TAG, "subViewPagerSlide mContext is null");
            return false;
        }
        // The held position is stored even when no turn happens.
        mSelectedPosition = position;
        if (mSubViewPager != null && mSubPagerAdapter.getCount() > 1) {
            // At most one page turn every two seconds.
            if (System.currentTimeMillis() - mLastSlideTime > TWO_SECONDS) {
                Resources resources = mContext.getResources();
                if (resources == null) {
                    LogUtil.warn(true, TAG, "subViewPagerSlide getResources is null");
                    return false;
                }
                float density = resources.getDisplayMetrics().density;
                int currentItem = mSubViewPager.getCurrentItem();
                int screenWidth = DisplayUtil.getScreenWidth(mContext);
                float relativeX = fixMagicWindowScaledX(rawX) - (screenWidth - mSubWidth) / 2.0F;
                // Within 24 dp of the left edge with an earlier page present, the pager goes back;
                // at density 3 that is x below about 72 px in dialog coordinates.
                if (TypeConverter.floatToInt(density * SIZE_24 + 0.5F) > relativeX && currentItem >= 1) {
                    mLastSlideTime = System.currentTimeMillis();
                    mSubCallback.onPageSlide(mSelectedPosition, 0);
                    Message message = mHandler.obtainMessage();
                    message.what = MESSAGE_PRE_CODE;
                    mHandler.sendMessageDelayed(message, MESSAGE_DELAY_TIME);
                    return true;
                }
                int count = mSubPagerAdapter.getCount();
                // Within 24 dp of the right edge with a later page present, slideToNextPage
                // decides whether to turn, and true is returned either way.
                if (mSubWidth - DisplayUtil.dipToPx(SIZE_24) < relativeX && currentItem + 1 < count) {
                    LogUtil.info(true, TAG, "relativeX: slideToNextPage");
                    slideToNextPage(currentItem);
                    return true;
                }
            }
            return false;
        }
        LogUtil.warn(true, TAG, "subViewPagerSlide mSubViewPager is null or single page");
        return false;
    }

    public int[] getSubLocation() {
        // Returns a copy, so callers cannot change the stored location.
        int[] subLocation = mSubLocation;
        if (subLocation == null) {
            return new int[0];
        }
        return subLocation.clone();
    }

    public final void filterByCurrentRoom() {
        if (mDeviceWidgetCallback != null && mRoomFilterView != null) {
            // allItems is a copy, so filtering cannot alter mAllItems.
            ArrayList<DeviceSelectItem.SelectedData> allItems = new ArrayList<>(mAllItems);
            List<DeviceGroup> deviceGroups = mDeviceWidgetCallback.getDeviceList(mCurrentGroupIndex);
            if (deviceGroups == null) {
                return;
            }
            Long roomId = mRoomFilterView.getCurrentRoomId();
            mIsAllRoom = roomId == ALL_ROOM_ID;
            mDisplayItems.clear();
            mDeviceGroups.clear();
            if (mIsAllRoom) {
                mDeviceGroups.addAll(deviceGroups);
                mDisplayItems.addAll(allItems);
                layoutSubPages(mCurrentGroupIndex, mDisplayItems, mDeviceGroups);
                return;
            }
            List<DeviceGroup> originalGroups = new ArrayList<>();
            // The unfiltered groups are kept in case the chosen room turns out empty.
            originalGroups.addAll(deviceGroups);
            filterDevicesByRoom(allItems, deviceGroups, roomId);
            if (deviceGroups.isEmpty()) {
                // No device in the selected room, fall back to all rooms
                mDeviceGroups.addAll(originalGroups);
                mDisplayItems.clear();
                mDisplayItems.addAll(allItems);
                mRoomFilterView.setCurrentRoomId(ALL_ROOM_ID);
                mIsAllRoom = true;
                // The filter and its tab are switched back to all rooms so the view matches the
                // fallback.
                mRoomFilterView.setSubTabSelected(0);
            } else {
                mDeviceGroups.addAll(deviceGroups);
            }
            layoutSubPages(mCurrentGroupIndex, mDisplayItems, mDeviceGroups);
        }
    }

    public final void getSubLocationAndFixHeight(View container, int[] location) {
        if (container != null && mDevicesAnim != null) {
            if (location != null && location.length >= 2) {
                container.getLocationOnScreen(location);
                // In magic window with an offset past 200 px, x is taken from layout positions
                // instead of the screen.
                if (DisplayUtil.isMagicWindow() && location[0] > MAGIC_WINDOW_OFFSET_VALUE) {
                    location[0] = mDevicesAnim.getLeft() - container.getLeft();
                }
                location[0] -= AppGlobals.getInstance().getWindowOffsetX();
                fixStatusBarOffset(location);
                return;
            }
            LogUtil.warn(true, TAG, "getSubLocationAndFixHeight holder is null, or length not match");
            return;
        }
        LogUtil.warn(true, TAG, "getSubLocationAndFixHeight container or mDevicesAnim is null");
    }

    public void updateItemInSubDialog() {
        if (getSubDialog() != null && getSubDialog().isShowing()) {
            AddIconPagerAdapter pagerAdapter = mSubPagerAdapter;
            if (pagerAdapter == null) {
                LogUtil.warn(true, TAG, "updateItemInSubDialog mSubPagerAdapter is null");
                return;
            }
            RecyclerView recyclerView = pagerAdapter.getRecyclerViewAt(mCurrentPagerIndex);
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                recyclerView.getAdapter().notifyDataSetChanged();
                GroupDeviceView callback = mDeviceWidgetCallback;
                if (callback != null) {
                    List<DeviceGroup> deviceGroups = callback.getDeviceList(mCurrentGroupIndex);
                    // When only one group remains the dialog is cancelled; otherwise items per
                    // page are re-read and the data reloaded.
                    if (deviceGroups != null && deviceGroups.size() == 1) {
                        getSubDialog().cancel();
                    } else {
                        resetItemCount();
                        showSubDialogData(mCurrentGroupIndex);
                    }
                }
            } else {
                LogUtil.warn(true, TAG, "updateItemInSubDialog recycleView or adapter is null");
            }
        }
    }

    public void enterDragMode() {
        AddIconPagerAdapter pagerAdapter = mSubPagerAdapter;
        if (pagerAdapter != null) {
            pagerAdapter.pauseLastView();
        }
        View moreButton = mMoreButton;
        if (moreButton != null) {
            // INVISIBLE keeps the button's space, so the layout does not shift during a drag.
            moreButton.setVisibility(View.INVISIBLE);
        }
        disableControls();
    }

    public void updateItem(int position) {
        if (getSubDialog() != null && getSubDialog().isShowing()) {
            AddIconPagerAdapter pagerAdapter = mSubPagerAdapter;
            if (pagerAdapter == null) {
                return;
            }
            RecyclerView recyclerView = pagerAdapter.getRecyclerViewAt(mCurrentPagerIndex);
            if (recyclerView != null && recyclerView.getAdapter() != null) {
                int itemCountPerPage = getItemCountPerPage();
                // A non-positive page size refreshes the whole page instead of dividing by zero.
                if (itemCountPerPage <= 0) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                } else {
                    // Example: display position 10 with 8 per page is item 2 of the current page;
                    // the index is also passed as payload.
                    int index = getDisplayPosition(position) % itemCountPerPage;
                    recyclerView.getAdapter().notifyItemChanged(index, index);
                }
            }
        }
    }

    /**
     * Show and hide callbacks of the sub dialog.
     */
    public class SubDialogStateListener implements DialogInterface.OnShowListener, SubDialog.OnHideListener {
        @Override
        public void onHide() {
            // Blur on the bottom navigation comes back on phones, and on pads only in magic
            // window.
            if (!DisplayUtil.isPad()) {
                setBlurEnabledDelayed(true);
            }
            if (DisplayUtil.isPad() && DisplayUtil.isMagicWindow()) {
                setBlurEnabledDelayed(true);
            }
            if (mClassifyView != null) {
                mClassifyView.onEditEnd();
            }
        }

        @Override
        public void onShow(DialogInterface dialog) {
            // The grid's location is recorded first; the drag guide is shown only when the dialog
            // was not opened from a deep link.
            getSubLocationAndFixHeight(mSubRecyclerView, mSubLocation);
            if (DeepLinkState.getInstance().isFromDeepLink() || mSubViewPager == null) {
                LogUtil.warn(true, TAG, "subRoomManager : mSubViewPager is null or deepLink not show user guide");
                return;
            }
            if (mContext != null && mSubRecyclerView != null && mDeviceGroups != null) {
                GuideManager.getInstance().showFolderDragGuide(mContext, mSubRecyclerView, mDeviceGroups.size());
            }
        }
    }

    public class GroupNameEditCallback
            implements SubContentTitleEditText.OnFocusChangeCallback, SubContentTitleEditText.TextChangeCallback {
        public int mPosition;

        public GroupNameEditCallback(int position) {
            mPosition = position;
        }

        @Override
        public void onLengthExceeded(int maxLength) {
            String message = AppGlobals.getString(R.string.add_room_name_length_limit);
            ToastUtil.showShortToastText(String.format(Locale.ROOT, message, 10));
        }

        @Override
        public void onWhitespaceRemoved(boolean isRemoved) {
            ToastHelper.getInstance()
                    .showToast(mContext, R.string.smarthome_home_home_foldername_not_contains_blank);
        }

        @Override
        public void onFocusedTextChanged(boolean hasFocus) {
            setCancelButtonVisible(hasFocus);
        }

        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // Flags the change so cancelSubDialogIfNeeded skips one cancel.
            mIsTitleFocusChanged = true;
            if (!hasFocus) {
                // Leaving the field confirms the name through the callback and hides the clear
                // button.
                mSubCallback.onDialogConfirm(mSubDialog, mPosition);
                setCancelButtonVisible(false);
            } else {
                setCancelButtonVisible(true);
            }
        }
    }

    public class SubDialogCancelListener implements DialogInterface.OnCancelListener {
        public int mPosition;

        public SubDialogCancelListener(int position) {
            mPosition = position;
        }

        @Override
        public void onCancel(DialogInterface dialog) {
            LogUtil.info(true, TAG, "cancel");
            // Unregisters from navigation bar changes first, so that happens even when the
            // callback is missing.
            NavigationBarHelper.getInstance().removeListener(ClassifySubDialogManager.this);
            if (mSubCallback == null) {
                LogUtil.error(true, TAG, "onCancel mSubCallback is null");
                return;
            }
            // Reports the dialog action for this position, restores ClassifyView and drops the
            // dialog reference.
            mSubCallback.onDialogAction(mSubDialog, mPosition);
            if (mClassifyView != null) {
                mClassifyView.restoreToInitial();
            }
            mSubDialog = null;
        }
    }

    public class DialogTouchListener implements SubDialog.TouchEventListener {
        public DialogTouchListener() {
        }

        @Override
        public void dispatchTouchEvent(MotionEvent event) {
            if (event != null && mClassifyView != null) {
                // Any press inside the dialog resets ClassifyView; the event is not consumed.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mClassifyView.restoreToInitial();
                }
                return;
            }
            LogUtil.warn(true, TAG, "DialogTouchEventListener : event or mClassifyView is null");
        }
    }
}
