/*
 * Shows whole-house FAQ categories as a grid and opens a category's FAQ page when an item is
 * tapped. initView builds the app bar, notice view, feedback button, adapter and grid. initData
 * relies on the adapter that initView created: it creates or reuses the presenter, starts its
 * network check and wires item clicks. The presenter reports back through onFaqLoaded, which fills
 * the grid, and onProgressChanged2. Configuration changes reapply the layout and rebuild the grid
 * with a fresh column count, and onDestroy detaches the presenter.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DensityUtils2;
import cafebabe.DeviceUtil3;
import cafebabe.FaqNavigator;
import cafebabe.BehaviorTracker;
import cafebabe.FeedbackManager;
import cafebabe.FaqHouseCategoryPresenter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.adapter.FaqHouseClassifyAdapter;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;

/**
 * 整屋问题分类页
 */
public class FaqHouseCategoryActivity extends FaqBaseActivity implements View.OnClickListener {
    public RecyclerView mRecyclerView;
    public HwAppBar mAppBar;
    public HwButton mBtnFeedBack;
    public FaqHouseClassifyAdapter mAdapter;
    public FaqHouseCategoryPresenter mPresenter;
    public Context mContext;

    /**
     * Column count for the grid: 7 on a landscape pad, 5 on a foldable whose screen is spread, and
     * 3 in every other case. For example, a folded foldable gets 3.
     */
    private int getSpan() {
        int span = 3;
        if (DensityUtils2.isPadLandscape(this)) {
            return 7;
        }
        if (DeviceUtil3.isFoldableDevice()) {
            if (!DensityUtils2.isScreenSpreaded(this)) {
                span = 3;
            } else {
                span = 5;
            }
        }
        return span;
    }

    /**
     * The presenter is created and bound to this activity only once. Every call, including a
     * repeat, starts a new network check.
     */
    private void initPresenter() {
        if (mPresenter == null) {
            mPresenter = new FaqHouseCategoryPresenter();
            mPresenter.setViewCallback(this);
        }
        mPresenter.checkNetwork();
    }

    /**
     * Shared by initView and onConfigurationChanged, so padding, button width and content margins
     * are reapplied after each layout change. The content margin is set only when half-screen mode
     * is off.
     */
    private void adjustLayout() {
        DensityUtils2.setPaddingDefault(mAppBar);
        updateButtonWidth(R.id.btn_faq_feedback);
        View viewById = findViewById(R.id.rel_content_root);
        if (!FaqApi.getInstance().isNeedHalfScreen()) {
            DensityUtils2.setMarginsAlt(viewById, 0, 2);
        }
    }

    @Override
    public void onProgressChanged2(int width, int height) {
        // For height 405, the feedback button is hidden and made non-clickable before the base
        // class handles the same values. Any other value goes straight to the base class.
        if (height == 405) {
            if (mBtnFeedBack != null) {
                mBtnFeedBack.setVisibility(View.GONE);
                mBtnFeedBack.setClickable(false);
            }
        }
        super.onProgressChanged2(width, height);
    }

    @Override
    public void onFaqLoaded(FaqBaseResponse faqBaseResponse, int flag) {
        // Returns without touching the UI when the response is not a classify response, has no
        // data or has an empty list, so the notice view keeps its current state.
        if (!(faqBaseResponse instanceof FaqClassifyResponse)) {
            return;
        }
        FaqClassifyResponse response = (FaqClassifyResponse) faqBaseResponse;
        if (response.getResponseData() == null) {
            return;
        }
        ArrayList<FaqClassifyResponse.ResponseData.Classify> classifyList = response.getResponseData().getClassifies();
        if (classifyList.isEmpty()) {
            return;
        }
        noticeView.setVisibility(View.GONE);
        mBtnFeedBack.setVisibility(View.VISIBLE);
        // The max count is set to -1 before the full list is handed over, and then the whole grid
        // is redrawn.
        mAdapter.setMaxCount(-1);
        mAdapter.setFaqClassifies(classifyList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_faq_house_category;
    }

    @Override
    public void initData() {
        mContext = this;
        initPresenter();
        // Each tapped classify is forwarded to onClassifyClicked, which uses the mContext set
        // above.
        mAdapter.setOnItemClickListener((position, classify) -> onClassifyClicked(position, classify));
    }

    @Override
    public void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        mBtnFeedBack.setOnClickListener(this);
        noticeView.setOnClickListener(this);
    }

    @Override
    public void initView() {
        mAppBar = findViewById(R.id.faq_title_back);
        mAppBar.setTitle(R.string.smart_whole_house_fault);
        noticeView = findViewById(R.id.faq_notice_view);
        mBtnFeedBack = findViewById(R.id.btn_faq_feedback);
        mRecyclerView = findViewById(R.id.grid_faq_full_house_classify);
        mAdapter = new FaqHouseClassifyAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // The column count is fixed when the manager is created. onConfigurationChanged installs a
        // new manager to apply a changed count.
        GridLayoutManager layoutManager = new GridLayoutManager(this, getSpan());
        mRecyclerView.setLayoutManager(layoutManager);
        adjustLayout();
        updateRootViewMargin(findViewById(R.id.faq_main_root), 0, 0);
    }

    @HAInstrumented
    @Override
    public void onClick(View view) {
        // The feedback flow runs only for the feedback button while this activity has focus. Every
        // click, whatever its target, is still passed to the click instrumentation below.
        if (view.getId() == R.id.btn_faq_feedback && isCurrentActivityHasFocus()) {
            BehaviorTracker.getInstance().setFirstCategory("f_exception_0001", 2);
            FeedbackManager.getInstance().setFeedbackType(
                    getResources().getString(R.string.faq_house_more_help));
            FeedbackManager.getInstance().setFeedbackSecondType("FAQ");
            FeedbackManager.getInstance().openFeedback();
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        adjustLayout();
        // A new GridLayoutManager is needed because getSpan may return a different count after the
        // change, for example 3 becoming 5 when a foldable is spread.
        if (mRecyclerView != null) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(this, getSpan()));
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public final void onClassifyClicked(int position, FaqClassifyResponse.ResponseData.Classify classify) {
        FaqNavigator.openFaqCategory(mContext, classify);
    }
}
