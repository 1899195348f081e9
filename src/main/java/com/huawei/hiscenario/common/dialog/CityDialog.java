/*
 * Shows a bottom-sheet picker that lets the user choose a city, a searched place, or live location
 * for a scenario action. onViewCreatedImpl builds the search field, a grid of recommended cities
 * and a list of searched places. It also starts an inquiry for hot cities and watches window
 * layout so the sheet can react to the soft keyboard. Taps on a list or on the current-location
 * row fill city, province, district and displayText, then dismiss. onDismiss writes them into the
 * location inputs of params' actions and reports a GenericParams to the listener found in
 * onAttach. UIHandler receives adapters in messages, with arg1 0 for recommendations and 1 for
 * search, and refreshes the lists.
 */
package com.huawei.hiscenario.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.JsonObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.BottomSheetAccessibilityCallback;
import com.huawei.hiscenario.CitySearchEditorActionListener;
import com.huawei.hiscenario.GenericParamsBuilderHelper;
import com.huawei.hiscenario.GenericParamsListener;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.dialog.adapter.RecommendCitiesAdapter;
import com.huawei.hiscenario.common.dialog.adapter.SearchedCitiesAdapter;
import com.huawei.hiscenario.common.dialog.smarthome.bean.DialogParams;
import com.huawei.hiscenario.common.hideous.HideousGridLayoutManager;
import com.huawei.hiscenario.common.hideous.HideousLinearLayoutManager;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.CustomDividerItemDecoration;
import com.huawei.hiscenario.service.bean.params.GenericParams;
import com.huawei.hiscenario.service.bean.params.citylocation.LatLngBean;
import com.huawei.hiscenario.service.bean.scene.InquiryReq;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.common.util.KeyBoardUtils;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hiscenario.util.ScenarioCommonUtil;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * city dialog
 *
 */
public class CityDialog extends RecyclerViewBottomSheetDialogFragment implements OnItemClickListener {
    /**
     * Intent name of the InquiryReq sent once the view is created; its response goes to
     * HotCityCallback.
     */
    private static final String REQUEST_WEATHER = "weather-hotcity-list";

    /**
     * Pixel gap between the root view's height and the bottom of the visible frame above which the
     * soft keyboard counts as shown.
     */
    private static final int KEYBOARD_HEIGHT_THRESHOLD = 300;

    /**
     * Trimmed bubble text of the current choice; it marks the selected recommended city and
     * highlights the current-location row.
     */
    public String bubbleDescription;

    public UIHandler uiHandler;

    public HwSearchView searchView;

    public HwProgressBar progressBar;

    public ImageView backgroundView;

    public LinearLayout emptyCityLayout;

    public LinearLayout switchLayout;

    public String searchQuery;

    /**
     * Sentinel for "nothing chosen": onDismiss reports nothing while displayText still holds it.
     */
    public String displayText = "unknown";

    /**
     * city, province and district are set only by onItemClick or selectCurrentLocation and read in
     * onDismiss.
     */
    public String city = "";

    public String province = "";

    public String district = "";

    /**
     * index and position are copied from params and sent back unchanged in the GenericParams.
     */
    public int index;

    public int position;

    public DialogParams params;

    /**
     * Each entry is split on the localized comma in onItemClick, and only entries with exactly
     * four parts are applied.
     */
    public ArrayList<String> searchedCities;

    public ArrayList<String> recommendCities;

    /**
     * Built by UIHandler from recommendCities, each item flagged as selected when it equals
     * bubbleDescription.
     */
    public ArrayList<RecommendCitiesAdapter.RecommendCity> recommendItems;

    public SearchedCitiesAdapter searchedAdapter;

    public RecommendCitiesAdapter recommendAdapter;

    public HwRecyclerView recommendList;

    public HwRecyclerView searchedList;

    /**
     * Set in onAttach to the parent fragment or activity; while null, onDismiss reports nothing.
     */
    public GenericParamsListener callback;

    /**
     * Sentinel written into the location fields for a live-location choice, and tested on the city
     * field in onDismiss.
     */
    private static final String LOCATION = "current_location";

    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    public CityDialog() {
    }

    /**
     * Requires params to carry a bubble bean with a description, because the constructor trims it.
     */
    public CityDialog(String dialogName, DialogParams params) {
        this.dialogName = dialogName;
        this.index = params.getIndex();
        this.position = params.getPosition();
        this.params = params;
        this.bubbleDescription = params.getBubbleBean().getBubbleDescription().trim();
    }

    private void showRecommendList() {
        setListVisible(true);
    }

    /**
     * Runs on every global layout pass of the decor view. The keyboard height is the root view
     * height minus the visible frame's bottom: a 2400 px root with the visible bottom at 1600
     * gives 800, which is above 300. While the keyboard is up, the sheet expands and the searched
     * list replaces the recommendations. The overlay appears only when the keyboard is up and no
     * query has been typed.
     */
    private void onKeyboardLayoutChanged(View decorView) {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getRootView().getHeight();
        int rootBottom = rect.bottom;
        int height = screenHeight - rootBottom;
        boolean isExpandAllowed = true;
        // The first test uses the absolute gap and also asks KeyBoardUtils; the overlay test below
        // uses the signed gap only.
        if (Math.abs(height) > KEYBOARD_HEIGHT_THRESHOLD && KeyBoardUtils.keyBoardIsShow(AppContext.getContext())) {
            if (bottomSheetBehavior != null && bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            setListVisible(!isExpandAllowed);
        }
        // The no-results view is hidden on every layout pass; only a later search message in
        // UIHandler shows it again.
        emptyCityLayout.setVisibility(View.GONE);
        if (height > KEYBOARD_HEIGHT_THRESHOLD && TextUtils.isEmpty(searchQuery)) {
            backgroundView.setVisibility(View.VISIBLE);
            // Gives the searched list a fixed height from the screen-column helper while the
            // overlay covers the sheet.
            searchedList.getLayoutParams().height = mAutoScreenColumn.getHeightInPx();
            backgroundView.setFocusable(true);
        } else {
            backgroundView.setVisibility(View.GONE);
            backgroundView.setFocusable(false);
        }
    }

    /**
     * true shows the recommendation grid and the switch row and hides the searched list; false
     * does the reverse. The null checks let this run before the views are assigned. recommendList
     * is guarded through recommendAdapter, which onViewCreatedImpl sets after the list.
     */
    public final void setListVisible(boolean isVisible) {
        if (isVisible) {
            if (recommendAdapter != null) {
                recommendList.setVisibility(View.VISIBLE);
            }
            if (searchedList != null) {
                searchedList.setVisibility(View.GONE);
            }
            if (switchLayout != null) {
                switchLayout.setVisibility(View.VISIBLE);
            }
        } else {
            if (recommendAdapter != null) {
                recommendList.setVisibility(View.GONE);
            }
            if (searchedList != null) {
                searchedList.setVisibility(View.VISIBLE);
            }
            if (switchLayout != null) {
                switchLayout.setVisibility(View.GONE);
            }
        }
    }

    public final void observeGlobalLayout() {
        View decorView = requireActivity().getWindow().getDecorView();
        // Registered on every view creation and removed again in onDestroyView.
        globalLayoutListener = () -> onKeyboardLayoutChanged(decorView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.hiscenario_layout_dialog_city;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GenericParamsListener) {
            callback = FindBugs.nonNullCast(parentFragment);
        } else if (getActivity() instanceof GenericParamsListener) {
            callback = FindBugs.cast(getActivity());
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback == null || Objects.equals(displayText, "unknown")) {
            return;
        }
        LatLngBean latLngBean;
        // selectCurrentLocation sets displayText to a localized string and puts the sentinel in
        // the city fields, so live-location picks are recognised by the city field.
        if (Objects.equals(city, LOCATION)) {
            // A live-location choice is reported with the sentinel as province and city and an
            // empty district.
            latLngBean = LatLngBean.builder().province(LOCATION).city(LOCATION).district("")
                    .build();
        } else {
            latLngBean = LatLngBean.builder().city(city).province(province).district(district)
                    .build();
        }
        applyLocationToActions(params, latLngBean);
        GenericParams genericParams = GenericParamsBuilderHelper.bindBubbleId(params, GenericParams.builder()
                .index(index)
                .position(position)
                .actions(params.getActions())
                .input(params.getInput())
                .dialogName(dialogName)).params(params.getParams())
                .showVal(displayText)
                .build();
        // A completed selection is also delivered through onParamsCancelled, with displayText as
        // the value to show.
        callback.onParamsCancelled(genericParams);
    }

    @HAInstrumented
    @Override
    public final void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.hiscenario_ib_cancel) {
            dismiss();
        } else if (viewId == R.id.layout_current_location) {
            selectCurrentLocation();
            dismiss();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    public void selectCurrentLocation() {
        FastLogger.info("Click Current City");
        city = LOCATION;
        district = LOCATION;
        province = LOCATION;
        // displayText gets a localized label, so onDismiss detects this choice by the city field
        // and not by the text.
        displayText = getString(R.string.hiscenario_real_time_location);
    }

    /**
     * In each action, the first input object that has a province, city or district key triggers a
     * replacement of that action's whole input list. The new list holds three objects, province,
     * city and district, each marked modify=custom, and any other inputs in that list are dropped.
     * Actions without such a key stay unchanged. A null or empty action list only logs an error.
     */
    public void applyLocationToActions(DialogParams params, LatLngBean latLngBean) {
        if (params.getActions() != null && !params.getActions().isEmpty()) {
            for (ScenarioAction action : params.getActions()) {
                List<JsonObject> input = action.getInput();
                for (JsonObject jsonObject : input) {
                    if (jsonObject.has("province") || jsonObject.has("city")
                            || jsonObject.has("district")) {
                        input.clear();
                        JsonObject provinceObject = new JsonObject();
                        provinceObject.addProperty("province", latLngBean.getProvince());
                        provinceObject.addProperty("modify", "custom");

                        JsonObject cityObject = new JsonObject();
                        cityObject.addProperty("city", latLngBean.getCity());
                        cityObject.addProperty("modify", "custom");

                        JsonObject district = new JsonObject();
                        district.addProperty("district", latLngBean.getDistrict());
                        district.addProperty("modify", "custom");

                        input.add(provinceObject);
                        input.add(cityObject);
                        input.add(district);
                        // Stops the inner loop at once, because the list it iterates was just
                        // cleared and refilled, and iterating on would throw
                        // ConcurrentModificationException.
                        break;
                    }
                }
            }
        } else {
            FastLogger.error("cannot set inner-actions of current params.");
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        if (globalLayoutListener != null && getActivity() != null) {
            getActivity().getWindow().getDecorView().getViewTreeObserver()
                    .removeOnGlobalLayoutListener(globalLayoutListener);
            globalLayoutListener = null;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof SearchedCitiesAdapter) {
            // Example with the localized comma: "A,B,C,D" sets district and displayText to A, city
            // to B and province to C; the fourth part is not used. Entries of any other length
            // change nothing but still dismiss.
            String[] str = searchedCities.get(position)
                    .split(getString(R.string.hiscenario_cn_comma));
            if (str.length == 4) {
                district = str[0];
                displayText = str[0];
                city = str[1];
                province = str[2];
            }
            dismiss();
        } else if (adapter instanceof RecommendCitiesAdapter) {
            // A recommended city fills only city, and clears province and district.
            city = recommendCities.get(position);
            displayText = city;
            district = "";
            province = "";
            dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // new Handler() binds to the main looper here, so the lists switch to recommendations 200
        // ms after each resume.
        new Handler().postDelayed(this::showRecommendList, 200L);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The sheet starts collapsed on each start, whatever state it was left in.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    @Override
    public final void setSlideListener() {
        // Removes the previous callback first, so repeated calls leave exactly one registered.
        if (slideCallback != null) {
            bottomSheetBehavior.removeBottomSheetCallback(slideCallback);
        }
        slideCallback = new BottomSheetAccessibilityCallback(getContext(), generalTitleView) {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // On collapse the keyboard is hidden, and recommendations return only when the
                // search field is empty.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    KeyBoardUtils.hideKeyBoard(getView(), getActivity());
                    if (TextUtils.isEmpty(searchView.getQuery())) {
                        setListVisible(true);
                    }
                }
                super.onStateChanged(view, newState);
            }
        };
        bottomSheetBehavior.addBottomSheetCallback(slideCallback);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        uiHandler = new UIHandler(this);
        FrameLayout layoutCurrentLocation = view.findViewById(R.id.layout_current_location);
        layoutCurrentLocation.setOnClickListener(this);
        if (ScenarioCommonUtil.isNormalInFontScaleBig(mAutoScreenColumn)) {
            // With a big font scale the current-location row gets a fixed height of 36 dp.
            layoutCurrentLocation.getLayoutParams().height = SizeUtils.dp2px(36.0F);
        }
        LinearLayout.LayoutParams marginLayoutLocParams =
                FindBugs.cast(layoutCurrentLocation.getLayoutParams());
        marginLayoutLocParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        marginLayoutLocParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        switchLayout = view.findViewById(R.id.layout_switch);
        generalTitleView.setTitle(getString(R.string.hiscenario_select_city));
        generalTitleView.setButtonStyle(GeneralTitleView.ButtonStyle.BACK);
        searchView = view.findViewById(R.id.hw_search_view);
        searchView.findViewById(R.id.search_close_btn)
                .setContentDescription(getString(R.string.hiscenario_discovery_search_clean));
        LinearLayout.LayoutParams marginLayoutParams =
                FindBugs.cast(searchView.getLayoutParams());
        marginLayoutParams.setMarginStart(mAutoScreenColumn.getCardLRMargin());
        marginLayoutParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin());
        recommendList = view.findViewById(R.id.list_of_recommend_cites);
        LinearLayout.LayoutParams recommendListParams =
                FindBugs.cast(recommendList.getLayoutParams());
        // The recommendation grid sits 4 dp wider on each side than the card margin used by the
        // other rows.
        recommendListParams.setMarginStart(
                mAutoScreenColumn.getCardLRMargin() - SizeUtils.dp2px(4.0F));
        recommendListParams.setMarginEnd(mAutoScreenColumn.getCardLRMargin() - SizeUtils.dp2px(4.0F));
        searchedList = view.findViewById(R.id.list_of_searched_cities);
        backgroundView = view.findViewById(R.id.select_city_view_background);
        // The overlay takes any touch to hide the keyboard, remove itself, clear search focus and
        // collapse the sheet. Returning true keeps the touch from reaching views below it.
        backgroundView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                KeyBoardUtils.hideKeyBoard(getView(), getActivity());
                backgroundView.setVisibility(View.GONE);
                searchView.clearFocus();
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        });
        emptyCityLayout = view.findViewById(R.id.select_empty_city);
        // Highlights the current-location row when the current bubble text is the localized
        // live-location label.
        if (Objects.equals(bubbleDescription, getString(R.string.hiscenario_real_time_location))) {
            requireView().findViewById(R.id.layout_current_location)
                    .setBackgroundResource(R.drawable.hiscenario_background_rectangle_selected);
        }
        progressBar = view.findViewById(R.id.progress_bar);
        // Enter-key handling is attached to the EditText nested inside the search view, and query
        // changes are attached to the search view itself.
        EditText searchText = findEditText(searchView);
        searchText.setOnEditorActionListener(new CitySearchEditorActionListener(this, searchText));
        searchView.setOnQueryTextListener(new CityQueryListener(this));
        searchedCities = new ArrayList<>();
        recommendCities = new ArrayList<>();
        recommendItems = new ArrayList<>();

        // set adapter
        recommendAdapter = new RecommendCitiesAdapter(recommendItems, mAutoScreenColumn);
        searchedAdapter = new SearchedCitiesAdapter(searchedCities);
        // four cities per row, three with large fonts
        int cityAreaWidth = mFullWidth - SizeUtils.dp2px(24.0F)
                - recommendAdapter.autoScreenColumn.getCardLRMargin() * 2;
        // The grid below picks 3 columns with the same isNormalInFontScaleL check as this width,
        // so the cells fill a row.
        recommendAdapter.cityWidth = cityAreaWidth / 4;
        if (ScenarioCommonUtil.isNormalInFontScaleL(recommendAdapter.autoScreenColumn)) {
            recommendAdapter.cityWidth = cityAreaWidth / 3;
        }
        recommendAdapter.setOnItemClickListener(this);
        searchedAdapter.setOnItemClickListener(this);

        recommendList.enableOverScroll(false);
        recommendList.enablePhysicalFling(false);
        recommendList.setAdapter(recommendAdapter);
        searchedList.enableOverScroll(false);
        searchedList.enablePhysicalFling(false);
        searchedList.setAdapter(searchedAdapter);

        // set LayoutManager
        HideousGridLayoutManager manager =
                new HideousGridLayoutManager(requireContext(),
                        ScenarioCommonUtil.isNormalInFontScaleL(mAutoScreenColumn) ? 3 : 4);
        recommendList.setLayoutManager(manager);
        HideousLinearLayoutManager linearLayoutManager =
                new HideousLinearLayoutManager(requireContext());
        searchedList.setLayoutManager(linearLayoutManager);

        // set divider
        searchedList.addItemDecoration(
                new CustomDividerItemDecoration(requireContext()));
        observeGlobalLayout();
        // The progress bar stays visible until UIHandler handles its first message.
        progressBar.setVisibility(View.VISIBLE);
        InquiryReq req = InquiryReq.builder().intent(REQUEST_WEATHER).slots(new ArrayList<>()).build();
        NetworkService.proxy().inquiryGenericResponse(req).enqueue(new HotCityCallback(this));
    }

    /**
     * Holds the dialog only weakly, so queued messages do not keep a dismissed dialog in memory.
     * It is tied to the view lifecycle owner passed to SafeHandlerEx.
     */
    public static class UIHandler extends SafeHandlerEx {
        public final WeakReference<CityDialog> dialogRef;

        public UIHandler(CityDialog dialog) {
            super(dialog.getViewLifecycleOwner());
            dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            CityDialog dialog = dialogRef.get();
            if (dialog != null && dialog.progressBar != null) {
                dialog.progressBar.setVisibility(View.INVISIBLE);
            }
            if (msg.arg1 == 0) {
                Object result = msg.obj;
                if (result instanceof RecommendCitiesAdapter) {
                    ((RecommendCitiesAdapter) result).notifyDataSetChanged();
                    if (dialog != null) {
                        final String currentCity = dialog.bubbleDescription;
                        dialog.recommendItems.clear();
                        for (String city : dialog.recommendCities) {
                            if (city.equals(currentCity)) {
                                dialog.recommendItems
                                        .add(new RecommendCitiesAdapter.RecommendCity(currentCity,
                                                true));
                            } else {
                                dialog.recommendItems
                                        .add(new RecommendCitiesAdapter.RecommendCity(city, false));
                            }
                        }
                    }
                }
            } else if (msg.arg1 == 1) {
                Object result = msg.obj;
                if (result instanceof SearchedCitiesAdapter) {
                    SearchedCitiesAdapter adapter = (SearchedCitiesAdapter) result;
                    adapter.notifyDataSetChanged();
                    if (dialog == null) {
                        return;
                    }
                    // The no-results view appears only when a non-empty query returned nothing;
                    // with an empty query it is left as it is.
                    if (adapter.getData().size() > 0) {
                        dialog.emptyCityLayout.setVisibility(View.GONE);
                    } else if (adapter.getData().size() <= 0
                            && !TextUtils.isEmpty(dialog.searchQuery)) {
                        dialog.emptyCityLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * find EditText in HwSearchView
     *
     * @param view HwSearchView
     * @return EditText
     */
    public static EditText findEditText(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                EditText editText = findEditText(vg.getChildAt(i));
                if (editText != null) {
                    return editText;
                }
            }
        } else if (view instanceof EditText) {
            return (EditText) view;
        }
        return null;
    }
}
