/*
 * Shows the user's award list or, when there is nothing to show, one of two empty states, inside a
 * card-style page. Award data reaches the fragment through onAwardDataChanged, which copies it
 * into awardList, sorts it and switches the visible layout. Until a result arrives,
 * refreshViewState posts a 15-second check that shows whatever awardList holds by then. The
 * loadComplete flag is set by both display paths, and later refreshes use it to redraw right away
 * instead of waiting again. The "enter_my_award_name" argument decides the empty-state text and is
 * passed on when the user opens the full award list.
 */
package com.huawei.smarthome.lottery.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.BundleReader;
import cafebabe.ActivityStackManager;
import cafebabe.AppGlobals;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.ScoreAwardUtils;

import com.huawei.smarthome.common.entity.lottery.entity.MyAwardEntity;
import com.huawei.smarthome.lottery.adapter.MyAwardAdapter;
import com.huawei.smarthome.operation.R;
import com.huawei.smarthome.score.view.MyAwardSpaceDecoration;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;

/**
 * 单项卡列表页 显示我的奖品 Fragment
 */
public class MyAwardFragment extends MyAwardBaseFragment {
    public static final String TAG = MyAwardFragment.class.getSimpleName();

    /**
     * 奖品列表
     */
    public List<MyAwardEntity> awardList = new ArrayList<>(16);

    public RecyclerView recyclerView;

    public RelativeLayout recyclerLayout;

    public MyAwardAdapter adapter;

    public LinearLayout loadingLayout;

    public LinearLayout emptyLayout;

    public ImageView emptyImage;

    public TextView emptyTitle;

    public TextView emptyDescription;

    public HwButton emptyButton;

    public LinearLayout noTicketsEmptyLayout;

    public String enterName;

    /**
     * Becomes true the first time showAwardList or showEmptyView runs, and is never reset here.
     */
    public boolean loadComplete = false;

    /**
     * Posts on loadingLayout, so nothing is scheduled before initView has bound it. The check runs
     * after 15000 ms even if data has already been shown, and then just shows the same state
     * again.
     */
    private void scheduleDelayedCheck() {
        if (loadingLayout == null) {
            return;
        }
        // 等待超时后按已有数据刷新界面
        loadingLayout.postDelayed(() -> checkAwardLoaded(), 15000L);
    }

    /**
     * Null when the fragment has no arguments or the key is absent. It runs in onCreateView and
     * again in onAwardDataChanged while enterName is still empty.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        BundleReader reader = new BundleReader(bundle);
        enterName = reader.getString("enter_my_award_name", null);
    }

    private void checkAwardLoaded() {
        LogUtil.infoWithFile(true, TAG, "tab : ", tab, ", loading view list size : ", awardList.size());
        if (awardList.isEmpty()) {
            showEmptyView();
        } else {
            showAwardList();
        }
    }

    /**
     * The same values (12, 2) go to all four containers. onConfigurationChanged calls this again
     * so the margins follow the new configuration.
     */
    private void updateLayoutMargins() {
        LayoutSizeUtil.setMarginsAlt(recyclerLayout, 12, 2);
        LayoutSizeUtil.setMarginsAlt(emptyLayout, 12, 2);
        LayoutSizeUtil.setMarginsAlt(noTicketsEmptyLayout, 12, 2);
        LayoutSizeUtil.setMarginsAlt(loadingLayout, 12, 2);
    }

    /**
     * bindEmptyViews runs first and passes enterName to the jump button, so readArguments must
     * already have run, as onCreateView makes sure. refreshViewState comes after every view and
     * the adapter are bound, because it may make them visible right away.
     */
    private void initView(@NonNull View view) {
        bindEmptyViews(view);
        loadingLayout = view.findViewById(R.id.award_list_loading);
        recyclerLayout = view.findViewById(R.id.my_award_recycler_layout);
        recyclerView = view.findViewById(R.id.my_award_recycler);
        setRecyclerLayoutManager(recyclerView, true);
        adapter = new MyAwardAdapter(getActivity(), awardList, 2);
        adapter.setTitleBarClickListener(new MyAwardAdapter.OnTitleBarClickListener() {
            @Override
            public void onTitleBarClick(String commodityName) {
                // The target activity is named by a class-name string. forwardToActivity drops the
                // jump when the clicked commodity name is empty.
                forwardToActivity("com.huawei.smarthome.lottery.activity.MyAllAwardListActivity", commodityName);
            }
        });
        int space = LayoutSizeUtil.dpToPxFor(AppGlobals.getAppContext(), 12.0F);
        recyclerView.addItemDecoration(new MyAwardSpaceDecoration(space));
        recyclerView.setAdapter(adapter);

        refreshViewState();
        updateLayoutMargins();
    }

    /**
     * Each view is null-checked, so this is safe to call before initView, for example from the
     * delayed check or a data callback.
     */
    private void showAwardList() {
        LogUtil.infoWithFile(true, TAG, "showAwardRecyclerView tab : ", tab, ", mAwardList : ", awardList.size());
        loadComplete = true;

        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }

        if (emptyLayout != null) {
            emptyLayout.setVisibility(View.GONE);
        }

        if (noTicketsEmptyLayout != null) {
            noTicketsEmptyLayout.setVisibility(View.GONE);
        }

        if (adapter != null) {
            // The adapter is handed the same list it was built with; the call tells it that the
            // contents changed.
            adapter.updateDataList(awardList);
        }

        if (recyclerView != null) {
            recyclerView.setVisibility(View.VISIBLE);
        }

        if (recyclerLayout != null) {
            recyclerLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lottery wording is shown only when enterName equals the lottery title string. Any other
     * value, null included, gets the exchange wording. The four child views are used without null
     * checks; showEmptyView calls this only when emptyLayout was found.
     */
    private void updateEmptyContent() {
        LogUtil.infoWithFile(true, TAG, "enter name : ", enterName);
        if (TextUtils.equals(enterName, AppGlobals.getString(R.string.score_main_lottery_title))) {
            emptyImage.setImageResource(R.drawable.score_exchange_lottory);
            emptyTitle.setText(AppGlobals.getString(R.string.lottery_no_award));
            emptyDescription.setText(AppGlobals.getString(R.string.lottery_invite_to_luck_draw));
            emptyButton.setText(R.string.lottery_to_luck_draw);
        } else {
            emptyImage.setImageResource(R.drawable.score_exchange_score);
            emptyTitle.setText(AppGlobals.getString(R.string.lottery_no_participate_in_exchange));
            emptyDescription.setText(AppGlobals.getString(R.string.lottery_invite_to_exchange));
            emptyButton.setText(R.string.lottery_participate_in_exchange);
        }
    }

    @Override
    public void onAwardDataChanged(List<MyAwardEntity> myAwardAllLiveData, int dataFrom) {
        LogUtil.infoWithFile(true, TAG, "myAwardDataChange tab : ", tab, ", fromTag : ", dataFrom);
        // Null and empty lists count the same. Only dataFrom == 1 turns an empty result into the
        // empty view; for any other source the call returns and the current list or loading state
        // stays on screen.
        boolean isEmptyFilter = myAwardAllLiveData == null || myAwardAllLiveData.isEmpty();
        if (isEmptyFilter) {
            if (dataFrom == 1) {
                LogUtil.infoWithFile(true, TAG, "tab : ", tab, ", myAwardDataChange myAwardEntities isEmpty");
                showEmptyView();
            }
            return;
        }
        if (TextUtils.isEmpty(enterName)) {
            readArguments();
        }
        awardList.clear();
        LogUtil.infoWithFile(true, TAG, "tab : ", tab, ", myAwardDataChange myAwardEntities size :", myAwardAllLiveData.size());
        awardList.addAll(myAwardAllLiveData);
        // Sorting happens on the fragment's copy, so the caller's list keeps its order.
        sortByWinningTime(awardList);
        LogUtil.infoWithFile(true, TAG, "tab : ", tab, ", myAwardDataChange mAwardList size :", awardList.size());
        if (awardList.isEmpty()) {
            showEmptyView();
        } else {
            showAwardList();
        }
    }

    /**
     * Hides the loading view and the list, then shows exactly one empty layout. When
     * ScoreAwardUtils.isLotteryNoAward() is true it fills and shows the generic empty layout;
     * otherwise it shows the no-tickets layout.
     */
    @Override
    public void showEmptyView() {
        LogUtil.infoWithFile(true, TAG, "showEmptyView tab : ", tab);
        loadComplete = true;
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }

        if (recyclerView != null) {
            recyclerView.setVisibility(View.GONE);
        }

        if (recyclerLayout != null) {
            recyclerLayout.setVisibility(View.GONE);
        }

        if (ScoreAwardUtils.isLotteryNoAward()) {
            if (emptyLayout != null) {
                updateEmptyContent();
                emptyLayout.setVisibility(View.VISIBLE);
            }
            if (noTicketsEmptyLayout != null) {
                noTicketsEmptyLayout.setVisibility(View.GONE);
            }
        } else {
            if (noTicketsEmptyLayout != null) {
                LogUtil.infoWithFile(true, TAG, "mNoTicketsEmptyView");
                noTicketsEmptyLayout.setVisibility(View.VISIBLE);
            }
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Once loaded, it redraws at once from awardList. Before that, it shows any data already
     * present but still schedules the delayed check, which later decides between list and empty
     * view.
     */
    public final void refreshViewState() {
        if (awardList == null) {
            return;
        }

        LogUtil.infoWithFile(true, TAG, "tab : ", tab, ", mIsLoadComplete : ", loadComplete, ", mAwardList size : ",
            awardList.size());
        if (loadComplete) {
            if (awardList.isEmpty()) {
                showEmptyView();
            } else {
                showAwardList();
            }
        } else {
            if (!awardList.isEmpty()) {
                showAwardList();
            }
            scheduleDelayedCheck();
        }
    }

    /**
     * The jump button receives enterName as it is at binding time.
     */
    public final void bindEmptyViews(@NonNull View parent) {
        emptyLayout = parent.findViewById(R.id.empty_layout);
        emptyImage = parent.findViewById(R.id.empty_image);
        emptyTitle = parent.findViewById(R.id.empty_tv_title);
        emptyDescription = parent.findViewById(R.id.empty_tv_description);
        emptyButton = parent.findViewById(R.id.empty_use_btn);

        noTicketsEmptyLayout = parent.findViewById(R.id.no_tickets_empty_layout);

        bindJumpButton(emptyButton, enterName);
    }

    /**
     * Both strings must be non-empty or nothing happens. The opened activity gets the commodity
     * name and this fragment's enterName.
     */
    public final void forwardToActivity(String activity, String commodityName) {
        if (TextUtils.isEmpty(activity) || TextUtils.isEmpty(commodityName)) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("enter_commodity_coupon_name", commodityName);
        bundle.putString("enter_my_award_name", enterName);
        ActivityStackManager.getInstance().jumpToActivity(AppGlobals.getAppContext(), activity, bundle);
    }

    /**
     * Rebinding every item and redoing the margins lets sizes that depend on the configuration
     * follow it.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        updateLayoutMargins();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // A null inflater gives no view, so initView and the delayed check never run.
        if (inflater == null) {
            return null;
        }

        // Must come before initView, which hands enterName to the empty-state button.
        readArguments();
        View view = inflater.inflate(R.layout.fragment_award, container, false);
        initView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Exposure is reported on every resume, not only the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.reportExposure();
        }
    }
}
