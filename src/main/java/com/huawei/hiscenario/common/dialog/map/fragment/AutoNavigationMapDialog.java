/*
 * Map point-picker dialog: the user pans a map or searches, picks a place from a list in a bottom
 * sheet, and confirms it back to the hosting fragment. onCreateImpl parses the dialog arguments
 * into a LocationParamResolver and obtains the MapInterface delegate, and onViewCreatedImpl then
 * needs both to create the map. Lifecycle callbacks are forwarded to that delegate. Nearby-place
 * results, confirm-button state and centre-point changes arrive as LifeCycleBus messages that
 * refill the list, toggle the confirm button and bounce the pin. The sheet's collapsed and
 * expanded transitions drive map slide animations, and a global layout listener expands the sheet
 * when the soft keyboard appears.
 */
package com.huawei.hiscenario.common.dialog.map.fragment;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AutoNavigationMapSearchListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.LocationParamResolver;
import com.huawei.hiscenario.RelativeLayoutAnimator;
import com.huawei.hiscenario.common.dialog.map.sdk.MapInterface;
import com.huawei.hiscenario.common.dialog.map.sdk.MapListItemEntity;
import com.huawei.hiscenario.common.dialog.map.sdk.MapManager;
import com.huawei.hiscenario.common.dialog.map.sdk.MapView;
import com.huawei.hiscenario.common.dialog.map.sdk.NearPoiResultEntity;
import com.huawei.hiscenario.common.dialog.map.view.FenceView;
import com.huawei.hiscenario.common.dialog.map.view.MapListView;
import com.huawei.hiscenario.common.dialog.map.view.MapSearchView;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.common.util.KeyBoardUtils;
import com.huawei.hiscenario.util.AccessibilityAdapter;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwimageview.widget.HwImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动导航地图选点弹窗
 */
public class AutoNavigationMapDialog extends MapBottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public HwImageView locationButton;

    public MapListView mapListView;

    /**
     * Collapsed height of the list sheet in pixels, computed in initBottomSheet from the dialog
     * height and the map's share of the width.
     */
    public int peekHeight;

    /**
     * Current search text; adjustForKeyboard and onSearchAction treat null or empty as no query.
     */
    public String searchKeyword;

    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;

    public RelativeLayout locationLayout;

    public RelativeLayout mapContainer;

    public MapSearchView searchView;

    public ImageView locationMaskView;

    public MapView mapView;

    public GenericParamsListener parentSelectionListener;

    public GenericParamsListener activitySelectionListener;

    public LocationParamResolver paramsAdapter;

    /**
     * Entity built from the dialog arguments; confirmLocation overwrites its point, type and
     * address with the picked item before converting it back to params.
     */
    public MapListItemEntity selectedItem;

    public MapInterface mapDelegate;

    public FenceView fenceView;

    /**
     * Held so onDestroyView can detach the same listener instance from the decor view.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_auto_navigation_map;
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        if (getParentFragment() instanceof GenericParamsListener) {
            parentSelectionListener = (GenericParamsListener) getParentFragment();
        }

        FragmentActivity activity = getActivity();
        if (activity instanceof GenericParamsListener) {
            activitySelectionListener = (GenericParamsListener) activity;
        }

        // The map is set up before initLocationButton, whose chain ends in initBottomSheet, which
        // scales mFullWidth on non-normal screens; the map container height here therefore uses
        // the unscaled width.
        initMapView(view, savedInstanceState);
        initLocationButton(view);
    }

    /**
     * Handler for MSG_DLG_RIGHT_BTN_STATUS. The payload is cast to boolean, so it must be a
     * Boolean; the accessibility call runs only when enabling, while disabling only changes the
     * enabled flag.
     */
    private void updateRightButton(Object o) {
        boolean status = (boolean) o;
        if (status) {
            AccessibilityAdapter.removeActionForAccessibility(titleView.getRightImageButton(),
                    getContext().getString(R.string.hiscenario_complete));
        }
        titleView.getRightImageButton().setEnabled(status);
    }

    /**
     * Besides the location button this also builds the search view and the bottom sheet, so all
     * sheet-related fields stay null until it has run.
     */
    public final void initLocationButton(final View view) {
        locationButton = view.findViewById(R.id.iv_location);
        locationButton.setOnClickListener(this::onCurrentLocationClick);
        AccessibilityAdapter.setBtnWithActionForAccessibility(locationButton);
        AccessibilityAdapter.removeActionForAccessibility(locationButton,
                getString(R.string.hiscenario_my_location));
        initSearchView(view);
        initBottomSheet(view);
    }

    @HAInstrumented
    private void onCurrentLocationClick(View view) {
        mapDelegate.currentLocationClick();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The layout listener fires on every global layout of the activity's decor view until it is
     * removed in onDestroyView.
     */
    public final void observeKeyboardLayout() {
        final View decorView = requireActivity().getWindow().getDecorView();
        keyboardLayoutListener = () -> adjustForKeyboard(decorView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
    }

    /**
     * Keyboard height is the root view height minus the bottom of the visible window frame.
     * Example: root 2400 px and visible bottom 1500 px give 900 px; with a 2000 px dialog height
     * the threshold is 400 px, so the sheet expands.
     */
    private void adjustForKeyboard(View decorView) {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getRootView().getHeight();
        int keypadHeight = screenHeight - rect.bottom;
        // 键盘出现
        if (keypadHeight > mAutoScreenColumn.getHeightInPx() / 5) {
            // The mask covers the map only while there is no query, so tapping it can cancel an
            // empty search.
            if (TextUtils.isEmpty(searchKeyword)) {
                locationMaskView.setVisibility(View.VISIBLE);
            }
            locationLayout.setVisibility(View.GONE);
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            searchView.setFocusable(true);
        }
    }

    public final void initSearchView(final View view) {
        searchView = view.findViewById(R.id.map_search_view);
        ((EditText) view.findViewById(R.id.search_src_text)).setOnEditorActionListener(
            (TextView textView, int i, KeyEvent keyEvent) -> onSearchAction(textView, i,
                keyEvent));
        // The search field is inset by the card side margin of the current screen column layout.
        LinearLayout.MarginLayoutParams marginLayoutParams =
                (LinearLayout.LayoutParams) FindBugs.cast(searchView.getLayoutParams());
        marginLayoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        marginLayoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        searchView.setOnQueryTextListener(new AutoNavigationMapDialogListener(this));
        searchView.setOnCancelListener(new AutoNavigationMapSearchListener(this));
    }

    /**
     * Same reset as the mask touch handler minus hiding the mask: collapse the sheet, hide the
     * keyboard, clear the query without submitting, drop focus.
     */
    private void resetSearch() {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        KeyBoardUtils.hideKeyBoard(searchView, getActivity());
        searchView.searchView.setQuery("", false);
        searchView.clearFocus();
    }

    /**
     * Called on the collapsed-to-expanded transition to animate the map container between the two
     * sheet states.
     */
    public void expandSearch() {
        RelativeLayoutAnimator.animateTranslation(BottomSheetBehavior.STATE_EXPANDED,
                BottomSheetBehavior.STATE_COLLAPSED, mapContainer);
    }

    /**
     * Reverse animation for the expanded-to-collapsed transition; it also hides the keyboard and
     * drops search focus.
     */
    public void collapseSearch() {
        RelativeLayoutAnimator.animateTranslation(BottomSheetBehavior.STATE_COLLAPSED,
                BottomSheetBehavior.STATE_EXPANDED, mapContainer);
        KeyBoardUtils.hideKeyBoard(getView(), getActivity());
        searchView.clearFocus();
    }

    public final void initBottomSheet(final View view) {
        // On screen types other than normal the usable width is cut to three quarters, with
        // integer division first: 1200 px becomes 300 * 3 = 900 px, 1001 px becomes 250 * 3 = 750
        // px.
        if (mAutoScreenColumn.getScreenType() != ScreenType.SCREEN_NORMAL) {
            mFullWidth = mFullWidth / 4 * 3;
        }
        mapListView = view.findViewById(R.id.map_list_view);
        ViewGroup.MarginLayoutParams marginLayoutParams =
                (FrameLayout.LayoutParams) FindBugs.cast(mapListView.getLayoutParams());
        marginLayoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        marginLayoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        mapListView.setOnMapItemClickListener(this::onMapItemClick);
        fenceView = view.findViewById(R.id.fence_view);
        hideFence();
        // Scrolling the result list dismisses the keyboard.
        mapListView.setOnListScrollListener(
            () -> hideKeyboard());
        int dialogHeight = mAutoScreenColumn.getHeightInPx();
        locationLayout = view.findViewById(R.id.location_layout);
        locationMaskView = view.findViewById(R.id.location_mask_view);
        // Touching the mask cancels the search and consumes the touch by returning true, so the
        // touch never reaches the map below.
        locationMaskView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                locationMaskView.setVisibility(View.GONE);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                KeyBoardUtils.hideKeyBoard(searchView, getActivity());
                searchView.searchView.setQuery("", false);
                searchView.clearFocus();
                return true;
            }
        });
        final FrameLayout anchoredSheet = view.findViewById(R.id.anchored_sheet);
        // The sheet is kept 72 dp shorter than the dialog; the same 72 dp is subtracted in every
        // peekHeight branch below.
        anchoredSheet.getLayoutParams().height = dialogHeight - SizeUtils.dp2px(72);
        bottomSheetBehavior = BottomSheetBehavior.from(anchoredSheet);
        observeKeyboardLayout();
        // peekHeight is what remains below the map: dialog height minus the map height and 72 dp.
        // Pad screens use a 16:9 map, isScreenMateX screens 4:3, others a square map with 64 dp
        // added back. Example on a normal phone at density 3: 2000 - 1080 - 216 + 192 = 896 px.
        if (mAutoScreenColumn.isScreenPad()) {
            peekHeight =
                dialogHeight - (mFullWidth * 9 / 16) - SizeUtils.dp2px(72);
        } else if (!mAutoScreenColumn.isScreenMateX()) {
            peekHeight =
                dialogHeight - mFullWidth - SizeUtils.dp2px(72) + SizeUtils.dp2px(64);
        } else {
            peekHeight = dialogHeight - (mFullWidth * 3 / 4) - SizeUtils.dp2px(72);
        }
        bottomSheetBehavior.setPeekHeight(peekHeight);
        // Single-element array so the anonymous callback can update it. Only settled collapsed and
        // expanded states are recorded, so dragging or settling in between keeps the previous one.
        // Example: expanded, dragging, settling, collapsed still sees EXPANDED and runs
        // collapseSearch.
        final int[] lastState = {BottomSheetBehavior.STATE_COLLAPSED};
        bottomSheetBehavior.addBottomSheetCallback(new BottomSheetAccessibilityCallback(getContext(),
            titleView) {
            @Override
            public void onStateChanged(@NonNull final View bottomSheet, final int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (lastState[0] == BottomSheetBehavior.STATE_COLLAPSED) {
                        expandSearch();
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Returning from expanded also restores the location button row and hides the
                    // mask shown by adjustForKeyboard.
                    if (lastState[0] == BottomSheetBehavior.STATE_EXPANDED) {
                        collapseSearch();
                        locationLayout.setVisibility(View.VISIBLE);
                        locationMaskView.setVisibility(View.GONE);
                    }
                } else {
                    FindBugs.nop();
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED
                    || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    lastState[0] = newState;
                }
            }
        });
    }

    /**
     * Needs mapDelegate and paramsAdapter from onCreateImpl.
     */
    public final void initMapView(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        mapContainer = view.findViewById(R.id.map_container);
        mapView = view.findViewById(R.id.mapView);
        final HwImageView pinView = view.findViewById(R.id.iv_pin);

        // The delegate creates the map on mapView with the saved state and the entity built from
        // the arguments.
        mapDelegate.onMapViewCreated(savedInstanceState, mapView, paramsAdapter.buildEntity());
        // Map container height is the visible map area plus 144 dp: 16:9 on pad screens, 4:3 on
        // isScreenMateX screens, square otherwise. Example on a normal phone, width 1080 px at
        // density 3: 1080 + 432 = 1512 px.
        if (mAutoScreenColumn.isScreenPad()) {
            mapContainer.getLayoutParams().height =
                (mFullWidth * 9 / 16) + SizeUtils.dp2px(144);
        } else if (mAutoScreenColumn.isScreenMateX()) {
            mapContainer.getLayoutParams().height =
                (mFullWidth * 3 / 4) + SizeUtils.dp2px(144);
        } else {
            mapContainer.getLayoutParams().height = mFullWidth + SizeUtils.dp2px(144);
        }
        // Subscribed with this fragment as owner; the handlers use views assigned during
        // onViewCreatedImpl.
        LifeCycleBus.getInstance().subscribe(this, "MSG_POI_NEAR_RESULT",
                o -> onNearPoiResult(o));
        LifeCycleBus.getInstance().subscribe(this, "MSG_DLG_RIGHT_BTN_STATUS",
                status -> updateRightButton(status));
        LifeCycleBus.getInstance().subscribe(this, "MSG_UPDATE_CENTER_POINT",
                point -> animatePin(pinView, point));
    }

    private void hideKeyboard() {
        KeyBoardUtils.hideKeyBoard(mapListView, getActivity());
    }

    @Override
    public void onCreateImpl(@Nullable final Bundle savedInstanceState) {
        super.onCreateImpl(savedInstanceState);
        if (getArguments() != null) {
            try {
                final DialogParams dialogParams = GsonUtils.fromJson(
                        getArguments().getString("arg_dialog_params"), DialogParams.class);
                paramsAdapter = new LocationParamResolver(dialogParams);
                selectedItem = paramsAdapter.buildEntity();
            } catch (GsonUtilException e) {
                FastLogger.error("parse parse dialogParams error , int CustomTextBottomSheetDialogFragment.class");
            }
        }
        // The shared map manager is initialised with the context before any map view exists.
        mapDelegate = MapManager.getMapManager();
        mapDelegate.onMapInit(getContext());
    }

    /**
     * Picking a list entry enables the confirm button, hands the item to the delegate and
     * collapses the sheet so the map is visible again.
     */
    public void onMapItemClick(int position, @NonNull final MapListItemEntity item) {
        titleView.getRightImageButton().setEnabled(true);
        AccessibilityAdapter.removeActionForAccessibility(titleView.getRightImageButton(),
                getContext().getString(R.string.hiscenario_complete));
        mapDelegate.mapListItemClick(item);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    @HAInstrumented
    public final void onClick(View v) {
        // Confirm sends whichever entry the list reports as selected; cancel only dismisses.
        if (v.getId() == R.id.hiscenario_ib_confirm) {
            confirmLocation(mapListView.getSelected());
        } else if (v.getId() == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else {
            FindBugs.nop();
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    @Override
    public final void onStart() {
        super.onStart();
        mapDelegate.onMapStart();
    }

    @Override
    public final void onPause() {
        super.onPause();
        mapDelegate.onMapPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        mapDelegate.onMapResume();
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public final void onLowMemory() {
        super.onLowMemory();
        mapDelegate.onMapLowMemory();
    }

    @Override
    public final void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        mapDelegate.onMapSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        mapDelegate.onMapStop();
    }

    @Override
    public final void onDestroyView() {
        // Detached before super so the decor view stops calling adjustForKeyboard on this
        // fragment's views once they are gone; the activity check covers a fragment already
        // detached.
        if (keyboardLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver()
                .removeOnGlobalLayoutListener(keyboardLayoutListener);
        }
        keyboardLayoutListener = null;
        super.onDestroyView();
        mapDelegate.onMapDestroy();
    }

    /**
     * Only NORMAL entries are accepted; any other type leaves the dialog open with no callback.
     */
    public void confirmLocation(final MapListItemEntity item) {
        if (item.getType() == MapListItemEntity.Type.NORMAL) {
            selectedItem.setPoint(item.getPoint());
            selectedItem.setType(MapListItemEntity.Type.NORMAL);
            selectedItem.setAddress(item.getName());
            GenericParams confirm = paramsAdapter.toGenericParams(selectedItem);
            // The result goes to the parent fragment through onParamsCancelled, and the dialog is
            // dismissed only when such a parent exists; otherwise it stays open.
            if (parentSelectionListener != null) {
                parentSelectionListener.onParamsCancelled(confirm);
                dismiss();
            }
        }
    }

    private void animatePin(HwImageView pinView, Object o) {
        Animation pinAnimation =
                AnimationUtils.loadAnimation(getContext(), R.anim.hiscenario_map_pin);
        pinView.startAnimation(pinAnimation);
    }

    /**
     * Handles the keyboard search key: an empty keyword shows a toast, otherwise the keyboard is
     * hidden. Other editor actions are ignored.
     */
    private boolean onSearchAction(final TextView v, final int actionId, final KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(searchKeyword)) {
                ToastHelper.showToast(getContext().getString(R.string.hiscenario_search_no_text));
            } else {
                KeyBoardUtils.hideKeyBoard(searchView, getActivity());
            }
        }
        // Returns false so the editor action is not reported as consumed.
        return false;
    }

    public void hideFence() {
        fenceView.setVisibility(View.GONE);
    }

    /**
     * Handler for MSG_POI_NEAR_RESULT; the payload must be a NearPoiResultEntity.
     */
    private void onNearPoiResult(Object o) {
        NearPoiResultEntity nearPoiResult = (NearPoiResultEntity) o;
        MapListView listView = this.mapListView;
        List<MapListItemEntity> poiItemList = nearPoiResult.getPoiItemList();
        boolean fromSearch = nearPoiResult.isFromSearch();
        MapListItemEntity currentCenterPointItem = nearPoiResult.getCurrentCenterPointItem();
        // An empty result list leaves the current list and the loading flag untouched.
        if (!poiItemList.isEmpty()) {
            listView.isLoading = false;
            // 只保留名称、地址有效且带坐标的地点
            ArrayList<MapListItemEntity> validItems = new ArrayList<>();
            for (MapListItemEntity poiItem : poiItemList) {
                if (MapListView.isNotEmpty(poiItem.getName()) && MapListView.isNotEmpty(poiItem.getAddress())
                        && poiItem.getPoint() != null) {
                    validItems.add(poiItem);
                }
            }
            FastLogger.info("notifyDataSetChanged poi size : {}", Integer.valueOf(validItems.size()));
            // The selection index is reset to the top for every new result set.
            listView.selectedIndex = 0;
            // For results that did not come from a search, the centre point item is passed to
            // addToRecent with the list and the first entry is marked selected, so a pick is ready
            // without a tap; search results arrive with nothing marked.
            if (!fromSearch) {
                MapListView.addToRecent(currentCenterPointItem, validItems);
                validItems.get(0).setSelected(true);
            }
            // The adapter's list is replaced in place and the view jumps back to the top.
            listView.adapter.getData().clear();
            listView.adapter.getData().addAll(validItems);
            listView.adapter.notifyDataSetChanged();
            listView.recyclerView.scrollToPosition(0);
        }
    }
}
