/*
 * Shows the user's awards as a list, filtered first by the category the screen was opened from and
 * then by a year picked in a popup. onAwardDataChanged receives the full data, filterByEnteredName
 * keeps the matching entries in awardList, buildYearList derives a newest-first year list ending
 * with the all-entries label, and filterAwardsByYear copies one year's entries into subAwardList,
 * which the adapter displays. awardList, subAwardList and loadComplete are shared by these methods
 * and by the show methods, which switch between the list, the two empty layouts and the loading
 * layout. onCreateView reads the arguments before initView because the empty-state button binding
 * needs myAwardName.
 */
package com.huawei.smarthome.lottery.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppGlobals;
import cafebabe.BundleReader;
import cafebabe.FileLogUtil;
import cafebabe.LayoutSizeUtil;
import cafebabe.ScoreAwardUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.lottery.adapter.MyAwardAdapter;
import com.huawei.smarthome.lottery.adapter.MyAwardYearListAdapter;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.MyAwardItemSpaceDecoration;
import com.huawei.smarthome.score.view.MyAwardYearListSpaceDecoration;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;

/**
 * “全部”界面
 */
public class MyAllAwardFragment extends MyAwardBaseFragment {
    public static final String LOG_TAG = MyAllAwardFragment.class.getSimpleName();

    /**
     * 全部所有获奖列表数据
     */
    public List<MyAwardEntity> awardList = new ArrayList<>(16);

    /**
     * 全部界面实际展示的获奖列表数据
     */
    public List<MyAwardEntity> subAwardList = new ArrayList<>(16);

    /**
     * 数据是否加载完成
     */
    public boolean loadComplete = false;

    /**
     * 进入我的奖品界面的名字（消费券，消耗材料...）
     */
    public String enteredName;

    /**
     * 入口名字（活动中心，兑换中心）
     */
    public String myAwardName;

    /**
     * Besides showing the loading state, this view's handler runs the delayed check posted by
     * scheduleEmptyCheck.
     */
    public LinearLayout loadingLayout;

    public RecyclerView awardRecyclerView;

    public LinearLayout emptyLayout;

    public ImageView emptyImage;

    public TextView emptyTitleText;

    public TextView emptyDescriptionText;

    public HwButton emptyUseButton;

    public LinearLayout noTicketsEmptyLayout;

    public LinearLayout yearSpinnerLayout;

    public LinearLayout yearSpinnerTopLayout;

    public TextView yearSpinnerText;

    public ImageView yearSpinnerImage;

    public LinearLayout awardLayout;

    /**
     * Built in initView around subAwardList; after each filtering, showAwardRecyclerView passes
     * that same list back through updateDataList.
     */
    public MyAwardAdapter adapter;

    public LinearLayout awardListLayout;

    /**
     * 年份数据
     */
    public List<String> yearList = new ArrayList<>(16);

    /**
     * Created in setupListeners over the yearList object itself, so the popup sees buildYearList's
     * in-place rebuild once notifyDataSetChanged is called. It is still null while initView's
     * first refreshView runs.
     */
    public MyAwardYearListAdapter yearListAdapter;

    public PopupWindow yearPopupWindow;

    /**
     * Pixel width from updatePopupWidth; openYearPopup also uses it to compute the right-to-left
     * offset.
     */
    public int popupWidth;

    /**
     * Inflated once in initView without a parent and reused as the content of each PopupWindow
     * that openYearPopup creates.
     */
    public View yearPopupView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Without an inflater no view is built, and the arguments are not read either.
        if (inflater == null) {
            return null;
        }
        // Runs before initView, which binds the empty-state button with myAwardName.
        readArguments();
        View view = inflater.inflate(R.layout.fragment_all_award, container, false);
        initView(view);
        // Runs after initView because it attaches a click listener to yearSpinnerLayout, which
        // initView looks up.
        setupListeners();
        return view;
    }

    private void initView(View view) {
        emptyLayout = view.findViewById(R.id.empty_layout);
        emptyImage = view.findViewById(R.id.empty_image);
        emptyTitleText = view.findViewById(R.id.empty_tv_title);
        emptyDescriptionText = view.findViewById(R.id.empty_tv_description);
        emptyUseButton = view.findViewById(R.id.empty_use_btn);
        noTicketsEmptyLayout = view.findViewById(R.id.no_tickets_empty_layout);
        bindJumpButton(emptyUseButton, myAwardName);
        loadingLayout = view.findViewById(R.id.award_list_loading);
        awardRecyclerView = view.findViewById(R.id.award_recycler_view);
        yearSpinnerLayout = view.findViewById(R.id.award_year_spinner_layout);
        yearSpinnerTopLayout = view.findViewById(R.id.award_year_spinner_top_layout);
        yearSpinnerText = view.findViewById(R.id.award_year_spinner_text);
        yearSpinnerImage = view.findViewById(R.id.award_year_spinner_image);
        awardLayout = view.findViewById(R.id.my_all_award_layout);
        awardListLayout = view.findViewById(R.id.award_list_layout);
        // true keeps vertical scrolling on; the layout manager's canScrollVertically override
        // returns this flag.
        setRecyclerLayoutManager(awardRecyclerView, true);
        adapter = new MyAwardAdapter(getActivity(), subAwardList, 1);
        awardRecyclerView.setAdapter(adapter);
        // 设置item间的分割线
        int spaceSize = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 12f);
        // 12 dp is converted to pixels for the current density before it becomes the spacing
        // between items.
        awardRecyclerView.addItemDecoration(new MyAwardItemSpaceDecoration(spaceSize, true));
        // Inflated here so that adjustLayout, called next, has a view for updatePopupWidth to size
        // against.
        yearPopupView = LayoutInflater.from(getContext())
            .inflate(R.layout.my_award_year_spinner_popup_window, null);
        adjustLayout();
        // On first creation loadComplete is false and awardList is empty, so this normally only
        // schedules the delayed empty check.
        refreshView();
    }

    /**
     * 适配布局大小
     */
    private void adjustLayout() {
        // Each content container gets the same 12 and 2 arguments, so the list, empty and loading
        // states share one set of margins.
        LayoutSizeUtil.setMarginsAlt(awardRecyclerView, 12, 2);
        LayoutSizeUtil.setMarginsAlt(emptyLayout, 12, 2);
        LayoutSizeUtil.setMarginsAlt(noTicketsEmptyLayout, 12, 2);
        LayoutSizeUtil.setMarginsAlt(loadingLayout, 12, 2);
        LayoutSizeUtil.setMarginsAlt(loadingLayout, 12, 2);
        LayoutSizeUtil.setMarginsAlt(awardLayout, 12, 2);
        // Also recomputed on configuration changes, resizing a popup that already exists.
        updatePopupWidth();
    }

    /**
     * Each key is read with a null default. A missing name makes filterByEnteredName return early,
     * and a missing entry name leaves the jump button unbound.
     */
    public final void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            BundleReader bundleReader = new BundleReader(bundle);
            enteredName = bundleReader.getString("enter_commodity_coupon_name", null);
            myAwardName = bundleReader.getString("enter_my_award_name", null);
        }
    }

    public final void refreshView() {
        if (awardList == null) {
            return;
        }
        FileLogUtil.infoWithFile(true, LOG_TAG, "tab : ", tab, ", mIsLoadComplete : ", loadComplete,
            ", mAwardList size : ", awardList.size());
        // Once loading has finished, the state follows awardList directly. Before that, any
        // entries already present are shown and the 15-second check is still scheduled to settle
        // on the list or the empty view.
        if (loadComplete) {
            if (!awardList.isEmpty()) {
                showAwardRecyclerView();
            } else {
                showEmptyView();
            }
        } else {
            if (!awardList.isEmpty()) {
                showAwardRecyclerView();
            }
            scheduleEmptyCheck();
        }
    }

    /**
     * Rebuilds awardList from list and keeps only the entries for the category in enteredName. The
     * coupon and exchange-code categories need type "2" with a specific subtype; any other name
     * goes to filterByAwardType. Empty input or an unset name returns before the clear, so
     * awardList keeps its earlier contents.
     */
    public final void filterByEnteredName(List<MyAwardEntity> list) {
        // 按进入的不同页面显示不同的全部奖品列表数据
        if (awardList == null || list == null || list.isEmpty() || TextUtils.isEmpty(enteredName)) {
            FileLogUtil.warnWithFile(true, LOG_TAG, "setListAccordingToEnteredName param error");
            return;
        }

        // Cleared first so repeated data callbacks don't pile up duplicates. If filterByAwardType
        // does not recognise the name, awardList stays empty.
        awardList.clear();
        FileLogUtil.infoWithFile(true, LOG_TAG, "enter name : ", enteredName);
        if (TextUtils.equals(enteredName, AppGlobals.getStringById(R.string.lottery_award_coupon))) {
            for (MyAwardEntity myAwardEntity : list) {
                if (myAwardEntity == null) {
                    continue;
                }
                if (TextUtils.equals(myAwardEntity.getAwardType(), "2")
                    && TextUtils.equals(myAwardEntity.getAwardSubType(), "discount")) {
                    awardList.add(myAwardEntity);
                }
            }
        } else if (TextUtils.equals(enteredName,
            AppGlobals.getStringById(R.string.score_exchange_lottery_code_to_change))) {
            for (MyAwardEntity myAwardEntity : list) {
                if (myAwardEntity == null) {
                    continue;
                }
                if (TextUtils.equals(myAwardEntity.getAwardType(), "2") && TextUtils.equals(
                    myAwardEntity.getAwardSubType(), "ThirdPartExchangeCode")) {
                    awardList.add(myAwardEntity);
                }
            }
        } else {
            filterByAwardType(list);
        }
    }

    /**
     * Handles the remaining categories and appends to awardList, which the caller has already
     * cleared. Products are type "1" with any subtype except ConsumeMaterial, so type "1" entries
     * are split between the consumables category and the products category with no overlap.
     */
    public final void filterByAwardType(List<MyAwardEntity> list) {
        if (TextUtils.equals(enteredName, AppGlobals.getStringById(R.string.score_exchange_consum))) {
            addAwardsByType(list, "1", "ConsumeMaterial");
        } else if (TextUtils.equals(enteredName, AppGlobals.getStringById(R.string.lottery_award_product))) {
            for (MyAwardEntity myAwardEntity : list) {
                if (myAwardEntity == null) {
                    continue;
                }
                if (TextUtils.equals(myAwardEntity.getAwardType(), "1")
                    && !TextUtils.equals(myAwardEntity.getAwardSubType(), "ConsumeMaterial")) {
                    awardList.add(myAwardEntity);
                }
            }
        } else if (TextUtils.equals(enteredName,
            AppGlobals.getStringById(R.string.lottery_award_physical_goods))) {
            addAwardsByType(list, "2", "ProductCoupon");
        } else if (TextUtils.equals(enteredName, AppGlobals.getStringById(R.string.lottery_award_fittings))) {
            addAwardsByType(list, "2", "ConsumeCoupon");
        } else {
            // Nothing is added, so onAwardDataChanged ends in the empty view.
            FileLogUtil.warnWithFile(true, LOG_TAG, "unknown startup");
        }
    }

    /**
     * Appends each non-null entry whose type and subtype both equal the given values.
     * TextUtils.equals treats two nulls as equal, so a null argument matches entries whose field
     * is null.
     */
    public final void addAwardsByType(List<MyAwardEntity> list, String awardType, String awardSubType) {
        for (MyAwardEntity myAwardEntity : list) {
            if (myAwardEntity == null) {
                continue;
            }
            if (TextUtils.equals(myAwardEntity.getAwardType(), awardType)
                && TextUtils.equals(myAwardEntity.getAwardSubType(), awardSubType)) {
                awardList.add(myAwardEntity);
            }
        }
    }

    @Override
    public void showEmptyView() {
        FileLogUtil.infoWithFile(true, LOG_TAG, "showEmptyView tab : ", tab);
        // Setting this means a later refreshView shows the final state directly instead of
        // scheduling another check.
        loadComplete = true;
        // ScoreAwardUtils.isLotteryNoAward() picks which of the two empty layouts appears; only
        // the first one gets its image and texts set by bindEmptyViewText.
        if (ScoreAwardUtils.isLotteryNoAward()) {
            if (emptyLayout != null) {
                bindEmptyViewText();
                emptyLayout.setVisibility(View.VISIBLE);
            }
            if (noTicketsEmptyLayout != null) {
                noTicketsEmptyLayout.setVisibility(View.GONE);
            }
        } else {
            if (noTicketsEmptyLayout != null) {
                noTicketsEmptyLayout.setVisibility(View.VISIBLE);
            }
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        }
        // Hides every list, loading and year-selector view, the reverse of showAwardRecyclerView.
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (awardLayout != null) {
            awardLayout.setVisibility(View.GONE);
        }
        if (awardListLayout != null) {
            awardListLayout.setVisibility(View.GONE);
        }
        if (awardRecyclerView != null) {
            awardRecyclerView.setVisibility(View.GONE);
        }
        if (yearSpinnerLayout != null) {
            yearSpinnerLayout.setVisibility(View.GONE);
        }
        if (yearSpinnerTopLayout != null) {
            yearSpinnerTopLayout.setVisibility(View.GONE);
        }
        if (yearSpinnerText != null) {
            yearSpinnerText.setVisibility(View.GONE);
        }
        if (yearSpinnerImage != null) {
            yearSpinnerImage.setVisibility(View.GONE);
        }
    }

    private void scheduleEmptyCheck() {
        if (loadingLayout == null) {
            return;
        }
        // After 15000 ms, decides from whatever awardList holds by then: the list if it is
        // non-empty, otherwise the empty view. It still runs if data arrived in the meantime and
        // then reapplies the list state.
        loadingLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                FileLogUtil.infoWithFile(true, LOG_TAG, "tab : ", tab, ", loading view list size : ",
                    awardList.size());
                if (!awardList.isEmpty()) {
                    showAwardRecyclerView();
                } else {
                    showEmptyView();
                }
            }
        }, 15000L);
    }

    private void showAwardRecyclerView() {
        if (subAwardList != null) {
            FileLogUtil.infoWithFile(true, LOG_TAG, "showAwardRecyclerView tab : ", tab, ", size : ",
                subAwardList.size());
        }
        // The list state also counts as finished loading, which stops refreshView from scheduling
        // further checks.
        loadComplete = true;
        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }
        if (noTicketsEmptyLayout != null) {
            noTicketsEmptyLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (adapter != null) {
            // Passes the year-filtered subset, not awardList, so the rows match the selected year.
            adapter.updateDataList(subAwardList);
        }
        if (yearListAdapter != null) {
            yearListAdapter.notifyDataSetChanged();
            // Sets the spinner text to the first year only while it is blank, so a selection the
            // user made is kept.
            setDefaultYearText();
        }
        if (awardLayout != null) {
            awardLayout.setVisibility(View.VISIBLE);
        }
        if (awardListLayout != null) {
            awardListLayout.setVisibility(View.VISIBLE);
        }
        if (awardRecyclerView != null) {
            awardRecyclerView.setVisibility(View.VISIBLE);
        }
        if (yearSpinnerLayout != null) {
            yearSpinnerLayout.setVisibility(View.VISIBLE);
        }
        if (yearSpinnerTopLayout != null) {
            yearSpinnerTopLayout.setVisibility(View.VISIBLE);
        }
        if (yearSpinnerText != null) {
            yearSpinnerText.setVisibility(View.VISIBLE);
        }
        if (yearSpinnerImage != null) {
            yearSpinnerImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Collects the distinct years from wonTime, formats each one with lottery_screen_year and
     * stores them newest first, with the all-entries label last. For example, wonTime values
     * starting 2023, 2024 and 2023 give the labels for 2024 and then 2023, followed by the all
     * label. Empty input returns before the clear and leaves the previous years in place.
     */
    public final void buildYearList(List<MyAwardEntity> entityList) {
        if (entityList == null || entityList.isEmpty()) {
            FileLogUtil.warnWithFile(true, LOG_TAG, "getSpinnerYearData param error");
            return;
        }
        yearList.clear();
        // TreeSet drops duplicate labels and sorts them ascending as strings. Reversing afterwards
        // gives year order only while the labels differ just in their four-digit year.
        Set<String> yearSet = new TreeSet<>();

        for (MyAwardEntity myAwardEntity : entityList) {
            if (myAwardEntity == null) {
                continue;
            }
            String wonTime = myAwardEntity.getWonTime();
            if (TextUtils.isEmpty(wonTime)) {
                continue;
            }
            // The first four characters of wonTime are taken as the year, so a shorter non-empty
            // wonTime makes substring throw.
            String currentWonTime = String.format(Locale.ENGLISH,
                AppGlobals.getStringById(R.string.lottery_screen_year), wonTime.substring(0, 4));
            yearSet.add(currentWonTime);
        }
        yearList.addAll(yearSet);

        // 降序
        Collections.reverse(yearList);
        // Appended after the reverse so the all choice always comes last and position 0 is the
        // newest year, or the all label if no entry had a wonTime.
        yearList.add(AppGlobals.getStringById(R.string.score_payment_all));
    }

    /**
     * Fills the generic empty layout according to the entry point that opened the screen; any
     * other myAwardName leaves its existing image and texts.
     */
    private void bindEmptyViewText() {
        if (TextUtils.equals(myAwardName, AppGlobals.getStringById(R.string.score_main_lottery_title))) {
            emptyImage.setImageResource(R.drawable.score_exchange_lottory);
            emptyTitleText.setText(R.string.lottery_no_award);
            emptyDescriptionText.setText(R.string.lottery_invite_to_luck_draw);
            emptyUseButton.setText(AppGlobals.getStringById(R.string.lottery_to_luck_draw));
        } else if (TextUtils.equals(myAwardName, AppGlobals.getStringById(R.string.score_main_title))) {
            emptyImage.setImageResource(R.drawable.score_exchange_score);
            emptyTitleText.setText(R.string.lottery_no_participate_in_exchange);
            emptyDescriptionText.setText(R.string.lottery_invite_to_exchange);
            emptyUseButton.setText(AppGlobals.getStringById(R.string.lottery_to_exchange));
        } else {
            FileLogUtil.warnWithFile(true, LOG_TAG, "unknown name");
        }
    }

    /**
     * Needs yearSpinnerLayout from initView. Item clicks update the label, refilter and close the
     * popup.
     */
    public final void setupListeners() {
        setDefaultYearText();
        yearListAdapter = new MyAwardYearListAdapter(yearList);
        yearSpinnerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                openYearPopup();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        yearListAdapter.setOnItemClickListener(new MyAwardYearListAdapter.YearItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Drops positions that are no longer valid for the current yearList.
                if (position < 0 || position >= yearList.size()) {
                    return;
                }
                // The label is set before filtering, so the setDefaultYearText call inside
                // showAwardRecyclerView finds a non-empty text and keeps it.
                if (yearSpinnerText != null) {
                    yearSpinnerText.setText(yearList.get(position));
                }
                filterByYear(position);
                if (yearPopupWindow != null) {
                    yearPopupWindow.dismiss();
                }
            }
        });
    }

    public final void setDefaultYearText() {
        // Does nothing while there are no years, or once the text holds any value.
        if (yearList.isEmpty() || yearSpinnerText == null) {
            return;
        }
        if (!TextUtils.isEmpty(yearSpinnerText.getText())) {
            return;
        }
        yearSpinnerText.setText(yearList.get(0));
    }

    /**
     * Each call creates a new PopupWindow over the shared yearPopupView and adds an item
     * decoration to its recycler view before binding yearListAdapter.
     */
    private void openYearPopup() {
        HwRecyclerView recyclerView = yearPopupView.findViewById(R.id.my_award_year_recycler_view);
        // 0 dp converts to 0 px, so the decoration gets no insets, only the 16 dp corner radius.
        int margin = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 0f);
        MyAwardYearListSpaceDecoration decoration = new MyAwardYearListSpaceDecoration(recyclerView, margin, margin);
        decoration.setCornerRadius(LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 16f));
        recyclerView.addItemDecoration(decoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(yearListAdapter);
        yearPopupWindow = new PopupWindow(yearPopupView, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // Runs after the window exists, so setWidth applies popupWidth to it.
        updatePopupWidth();
        yearPopupWindow.setContentView(yearPopupView);
        yearPopupWindow.setFocusable(true);
        // In right-to-left layouts the popup is aligned to the anchor's end. horizontalOffset =
        // popupWidth − anchor width − margin1, and the x offset passed is −(horizontalOffset +
        // margin1), so margin1 cancels out. Example: popupWidth 600, anchor 200, margin1 24 gives
        // 376 and an x offset of −400, which is −(600 − 200).
        if (LayoutSizeUtil.isRtlLayout()) {
            if (yearSpinnerLayout == null) {
                return;
            }
            int margin1 = (int) ScoreAwardUtils.getGearHorizontalMargin(getContext(), 0);
            int horizontalOffset = popupWidth - yearSpinnerLayout.getMeasuredWidth() - margin1;
            yearPopupWindow.showAsDropDown(yearSpinnerLayout, -horizontalOffset - margin1,
                0, Gravity.END);
        } else {
            // Left-to-right drops the popup straight below the anchor with default alignment.
            yearPopupWindow.showAsDropDown(yearSpinnerLayout);
        }
    }

    /**
     * Derives the width from ScoreAwardUtils.getGearWidthPx with fixed arguments. The window is
     * resized only if it already exists; otherwise openYearPopup applies the value after creating
     * it.
     */
    public final void updatePopupWidth() {
        if (yearPopupView != null) {
            popupWidth = ScoreAwardUtils.getGearWidthPx(yearPopupView, yearPopupView.getContext(),
                0, 2, 1);
            if (yearPopupWindow != null) {
                yearPopupWindow.setWidth(popupWidth);
            }
        } else {
            FileLogUtil.infoWithFile(true, LOG_TAG, "yearPopupWindowWidth error");
        }
    }

    public final void filterByYear(int position) {
        // Filters from the full category list in awardList, not the current subset, so each year
        // choice starts from all entries.
        filterAwardsByYear(awardList, position);
        showAwardRecyclerView();
    }

    /**
     * Rebuilds subAwardList from the entries whose formatted year label equals yearList[position].
     * The all label copies every entry, null or time-less ones included, in the existing order,
     * which is why the caller sorts awardList beforehand. An invalid position or empty input
     * returns without clearing and keeps the current subset.
     */
    public final void filterAwardsByYear(List<MyAwardEntity> entityList, int position) {
        if (yearList == null || subAwardList == null) {
            FileLogUtil.warnWithFile(true, LOG_TAG, "setSubAwardListByCondition list is null");
            return;
        }
        if (position < 0 || position >= yearList.size() || entityList == null || entityList.isEmpty()) {
            FileLogUtil.warnWithFile(true, LOG_TAG, "setSubAwardListByCondition param error");
            return;
        }
        subAwardList.clear();
        if (TextUtils.equals(AppGlobals.getStringById(R.string.score_payment_all), yearList.get(position))) {
            subAwardList.addAll(entityList);
        } else {
            for (MyAwardEntity myAwardEntity : entityList) {
                if (myAwardEntity == null) {
                    continue;
                }
                String wonTime = myAwardEntity.getWonTime();
                if (TextUtils.isEmpty(wonTime)) {
                    continue;
                }
                String currentTime = String.format(Locale.ENGLISH,
                    AppGlobals.getStringById(R.string.lottery_screen_year), wonTime.substring(0, 4));
                if (TextUtils.equals(currentTime, yearList.get(position))) {
                    subAwardList.add(myAwardEntity);
                }
            }
            FileLogUtil.infoWithFile(true, LOG_TAG, "setSubAwardListByCondition sub award list size : ",
                subAwardList.size());
            // Only the year branch sorts here; the all branch relies on entityList already being
            // in order.
            sortByWinningTime(subAwardList);
        }
    }

    @Override
    public void onAwardDataChanged(List<MyAwardEntity> list, int type) {
        FileLogUtil.infoWithFile(true, LOG_TAG, "myAwardDataChange tab : ", tab, ", fromTag : ", type);
        if (list == null || list.isEmpty()) {
            if (type == 1) {
                FileLogUtil.infoWithFile(true, LOG_TAG, "myAwardDataChange tab : ", tab,
                    ", myAwardDataChange param error show empty");
                showEmptyView();
            }
            return;
        }

        // If enteredName is still unset, for example because data arrived before onCreateView, the
        // arguments are read now so filtering has a category.
        if (TextUtils.isEmpty(enteredName)) {
            readArguments();
        }
        FileLogUtil.infoWithFile(true, LOG_TAG, "tab : ", tab, ", myAwardDataChange myAwardEntities size :",
            list.size());
        filterByEnteredName(list);
        buildYearList(awardList);
        sortByWinningTime(awardList);
        subAwardList.clear();
        filterAwardsByYear(awardList, 0);
        // Replaces any earlier selection, because the subset has just been reset to position 0.
        if (yearSpinnerText != null && !yearList.isEmpty()) {
            yearSpinnerText.setText(yearList.get(0));
        }

        FileLogUtil.infoWithFile(true, LOG_TAG, "tab : ", tab, ", myAwardDataChange mAwardList size :",
            awardList.size());
        // The view state depends on the year subset, not on awardList.
        if (!subAwardList.isEmpty()) {
            showAwardRecyclerView();
        } else {
            showEmptyView();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Margins and popup width depend on the configuration, so they are recomputed and the rows
        // are rebound.
        adjustLayout();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            // On each resume, after the base class reports the resume, the adapter is asked to
            // report exposure of its rows.
            adapter.reportExposure();
        }
    }
}
