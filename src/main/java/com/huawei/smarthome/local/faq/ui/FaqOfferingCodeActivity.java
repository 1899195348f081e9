/*
 * Shows FAQ content for one offering code: hot knowledge entries and second-level categories in a
 * single list, plus a feedback button whose visibility comes from a server check. initData reads
 * the intent extras. If the page was opened from a device click, it takes both lists from the
 * intent's bundle; otherwise it shows a progress notice and asks FaqCategoryPresenter to fetch
 * them. The presenter stores results through onFaqLoaded and reports states through
 * onProgressChanged2 and onEnabledChanged. onEnabledChanged pushes the stored lists into the
 * adapter and resizes the list view. Item taps open a detail page or FaqMoreActivity, passing on
 * the issue types, product id and device fields.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cafebabe.BundleReader;
import cafebabe.DeviceLog;
import cafebabe.DensityUtils2;
import cafebabe.DisplayUtil;
import cafebabe.EnabledChangeListener;
import cafebabe.FeedbackManager;
import cafebabe.IpAddressUtil;
import cafebabe.LogUtil;
import cafebabe.BehaviorTracker;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.adapter.FaqHotAndCategoryAdapter;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.smarthome.local.faq.presenter.FaqCategoryPresenter;
import com.huawei.smarthome.local.faq.widget.FaqFootOverScrollListView;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.List;

/**
 * FAQ基础分类页
 */
public class FaqOfferingCodeActivity extends FaqBaseActivity
        implements EnabledChangeListener, AdapterView.OnItemClickListener, View.OnClickListener,
        FaqHotAndCategoryAdapter.MoreListener {
    public static final String TAG = "FaqOfferingCodeActivity";
    public FaqFootOverScrollListView mListView;
    public HwAppBar mAppBar;
    public FaqHotAndCategoryAdapter<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> mAdapter;
    public String mOfferingCode;
    public String m1StIssueType;
    public String m2StIssueType;
    public String mProdId;
    public String mHomeId;
    public LinearLayout mFeedbackBtnRoot;
    public HwButton mBtnFeedBack;
    /**
     * Read from the "totalPage" extra and 0 when absent. When it is above 1,
     * onEnabledChanged(false) shows the "more" entry.
     */
    public int mTotalPage;
    /**
     * Filled from the bundle or by onFaqLoaded with flag 108. onEnabledChanged(true) may shorten
     * it to its first four entries.
     */
    public List<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> mHotKnowledges;
    /**
     * Filled from the bundle or by onFaqLoaded with flag 103.
     */
    public List<FaqClassifyResponse.ResponseData.Classify> mSecondCategories;
    public boolean mLoaded = false;
    public FaqCategoryPresenter mPresenter;
    public String mDevicePlatform;
    public String mDeviceType;

    private void checkFeedbackButton() {
        // The server decides whether feedback applies to mProdId. Its result goes through
        // handleFeedbackCheck, which hands it to the main thread.
        FaqApi.isShowFeedbackBtn(mProdId, (code, msg, errorInfo) -> handleFeedbackCheck(code, msg, errorInfo));
    }

    /**
     * Each bundle entry is kept only if it is a List. A missing or non-list entry leaves the
     * matching field unchanged. A ClassCastException from the reader is logged, and any entry not
     * yet read is skipped.
     */
    private void restoreFromBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            BundleReader reader = new BundleReader(bundle);
            Serializable hotKnowledges = reader.getSerializable("offering");
            if (hotKnowledges instanceof List<?>) {
                mHotKnowledges = (List<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge>) hotKnowledges;
            }
            Serializable classifies = reader.getSerializable("classifies");
            if (classifies instanceof List<?>) {
                mSecondCategories = (List<FaqClassifyResponse.ResponseData.Classify>) classifies;
            }
        } catch (ClassCastException cception) {
            LogUtil.errorWithFile(true, TAG, "ClassCastException");
        }
    }

    /**
     * Reapplies app bar padding and button width, redraws the adapter and recomputes the list
     * height so the list is measured at full size. When initView calls this, the adapter does not
     * exist yet, so that part is skipped. The content margin is set only outside half-screen mode.
     */
    private void refreshLayout() {
        DensityUtils2.setPaddingDefault(mAppBar);
        updateButtonWidth(R.id.btn_faq_feedback);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            DisplayUtil.setListViewHeight(mListView, mAdapter);
        }
        View viewById = findViewById(R.id.rel_content_root);
        if (!FaqApi.getInstance().isNeedHalfScreen()) {
            DensityUtils2.setMarginsAlt(viewById, 0, 2);
        }
    }

    /**
     * paraInfo is ignored. Only the code and message reach onRequestResult, which runs on the main
     * thread because it changes views.
     */
    private void handleFeedbackCheck(int code, String msg, Object paraInfo) {
        ThreadPoolUtil.executeInMainThread(() -> onRequestResult(code, msg));
    }

    /**
     * On a retry the presenter is reused, but the callback and offering code are set again on
     * every call before the network check starts.
     */
    private void requestPresenterData() {
        if (mPresenter == null) {
            mPresenter = new FaqCategoryPresenter(this);
        }
        mPresenter.setViewCallback(this);
        mPresenter.setOfferingCode(mOfferingCode);
        mPresenter.checkNetwork();
    }

    @Override
    public void onEnabledChanged(boolean enabled) {
        if (noticeView != null) {
            noticeView.setVisibility(View.GONE);
        }
        if (enabled) {
            if (mAdapter == null) {
                LogUtil.warnWithFile(true, TAG, "mAdapter is null");
                return;
            }
            // Categories are handed over only when non-empty.
            if (mSecondCategories != null && !mSecondCategories.isEmpty()) {
                mAdapter.setSecondCategories(mSecondCategories);
            }
            // When both lists are present, the hot knowledge list is cut to its first 4 entries
            // and the "more" entry is shown. With 4 or fewer entries the hot list is handed to
            // the adapter as it is. subList returns a view of the original list.
            if (mHotKnowledges != null && mHotKnowledges.size() > 4) {
                mHotKnowledges = mHotKnowledges.subList(0, 4);
                mAdapter.setHotKnowledges(mHotKnowledges);
                mAdapter.setShowMore(true);
            } else if (mHotKnowledges != null) {
                mAdapter.setHotKnowledges(mHotKnowledges);
            }
        } else {
            // With no adapter yet, this calls onProgressChanged2(100, 400) and returns before
            // redrawing. No branch there matches those values, so they go to the base handler and
            // are logged.
            if (mAdapter == null) {
                onProgressChanged2(100, 400);
                return;
            }
            if (mHotKnowledges != null) {
                mAdapter.setHotKnowledges(mHotKnowledges);
            }
            if (mSecondCategories != null) {
                mAdapter.setSecondCategories(mSecondCategories);
            }
            // For example, totalPage 3 shows the "more" entry, while 0 or 1 hides it.
            if (mTotalPage > 1) {
                mAdapter.setShowMore(true);
            } else {
                mAdapter.setShowMore(false);
            }
        }
        // The height must be recomputed after the data changes so the list view's size matches its
        // new rows.
        mAdapter.notifyDataSetChanged();
        DisplayUtil.setListViewHeight(mListView, mAdapter);
    }

    @Override
    public void onMoreClick() {
        // Opens FaqMoreActivity with moreType 4, carrying this page's title, offering code, issue
        // types, product and home ids and device fields.
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), FaqMoreActivity.class.getName());
        intent.putExtra("faqTitle", mAppBar.getTitle());
        intent.putExtra("offeringCode", mOfferingCode);
        intent.putExtra("1stIssueType", m1StIssueType);
        intent.putExtra("2stIssueType", m2StIssueType);
        intent.putExtra("prodId", mProdId);
        intent.putExtra("home_id", mHomeId);
        intent.putExtra("moreType", 4);
        intent.putExtra("device_platform", mDevicePlatform);
        intent.putExtra("device_type", mDeviceType);
        startActivity(intent);
    }

    @Override
    public void onProgressChanged2(int xPos, int yPos) {
        // Every call logs yPos and records an exception category before branching on the values.
        DeviceLog.logInfo(TAG, "error:", yPos);
        BehaviorTracker.getInstance().setCategory("f_exception_0001", 1, 0);
        // yPos 401 with xPos 108 or 103 only hides the notice. yPos 402 shows a connect-server
        // error. yPos 405 hides the feedback row and disables the button before the base handler
        // runs. Any other value goes to the base handler and logs xPos.
        if (xPos == 108 && yPos == 401) {
            noticeView.setVisibility(View.GONE);
        } else if (xPos == 103 && yPos == 401) {
            noticeView.setVisibility(View.GONE);
        } else if (yPos == 402) {
            noticeView.showError(FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR);
        } else if (yPos == 405) {
            mFeedbackBtnRoot.setVisibility(View.GONE);
            mBtnFeedBack.setClickable(false);
            super.onProgressChanged2(xPos, yPos);
        } else {
            super.onProgressChanged2(xPos, yPos);
            LogUtil.warnWithFile(true, TAG, "flag:", xPos);
        }
    }

    @Override
    public void onFaqLoaded(FaqBaseResponse faqBaseResponse, int flag) {
        // Only stores data; nothing is drawn here. Flag 103 with a classify response fills
        // mSecondCategories, and flag 108 with an offering knowledge response fills
        // mHotKnowledges. A flag paired with the wrong response type ends in the warning.
        if (flag == 103 && faqBaseResponse instanceof FaqClassifyResponse) {
            FaqClassifyResponse response = (FaqClassifyResponse) faqBaseResponse;
            if (response.getResponseData() != null) {
                mSecondCategories = response.getResponseData().getClassifies();
            }
        } else if (flag == 108 && faqBaseResponse instanceof FaqOfferingKnowledgeResponse) {
            FaqOfferingKnowledgeResponse response = (FaqOfferingKnowledgeResponse) faqBaseResponse;
            if (response.getResponseData() != null) {
                mHotKnowledges = response.getResponseData().getOfferingKnowledge();
            }
        } else {
            LogUtil.warnWithFile(true, TAG, "showView exception flag:", flag);
        }
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_faq_category;
    }

    /**
     * Must run after initView because it sets the app bar title. A missing string extra becomes
     * null, and a missing totalPage becomes 0.
     */
    public final void readIntentExtras(SafeIntent intent) {
        mOfferingCode = intent.getStringExtra("offeringCode");
        String title = intent.getStringExtra("faqTitle");
        mAppBar.setTitle(title);
        m1StIssueType = intent.getStringExtra("1stIssueType");
        m2StIssueType = intent.getStringExtra("2stIssueType");
        mProdId = intent.getStringExtra("prodId");
        mHomeId = intent.getStringExtra("home_id");
        mTotalPage = intent.getIntExtra("totalPage", 0);
        mDevicePlatform = intent.getStringExtra("device_platform");
        mDeviceType = intent.getStringExtra("device_type");
    }

    public final void onRequestResult(int code, String msg) {
        // Code 0 shows the feedback row and makes the button clickable. Any other code is logged
        // and hides the row without changing clickability.
        if (code == 0) {
            mFeedbackBtnRoot.setVisibility(View.VISIBLE);
            mBtnFeedBack.setClickable(true);
        } else {
            LogUtil.infoWithFile(true, TAG, code, " msg: ", msg);
            mFeedbackBtnRoot.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData() {
        boolean isComeFromDevice = false;
        Intent intent = getIntent();
        // Without an intent there is nothing to show, so the page closes.
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        readIntentExtras(safeIntent);
        Bundle bundle = safeIntent.getBundleExtra("bundle");
        if (bundle != null) {
            BundleReader reader = new BundleReader(bundle);
            // The "clickDeviceToCategory" flag chooses between the bundle's lists and a presenter
            // fetch. Without a bundle, the page fetches.
            isComeFromDevice = reader.getBoolean("clickDeviceToCategory");
        }
        mAdapter = new FaqHotAndCategoryAdapter<>(this);
        mAdapter.setMoreListener(this);
        mListView.setAdapter(mAdapter);
        // The height is computed here with the empty adapter and again after each data change.
        DisplayUtil.setListViewHeight(mListView, mAdapter);
        if (!isComeFromDevice) {
            noticeView.showNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            requestPresenterData();
        } else {
            noticeView.setVisibility(View.GONE);
            restoreFromBundle(bundle);
            boolean hasHotKnowledges = mHotKnowledges != null && !mHotKnowledges.isEmpty();
            boolean hasSecondCategories = mSecondCategories != null && !mSecondCategories.isEmpty();
            // With both lists, the hot list is cut to four entries and "more" is shown. With only
            // hot entries, mTotalPage decides "more". With only categories, they are shown
            // directly. With neither, an empty-data error appears. For example, 6 hot entries and
            // 2 categories display 4 entries, 2 categories and "more".
            if (hasHotKnowledges && hasSecondCategories) {
                onEnabledChanged(true);
            } else if (hasHotKnowledges) {
                onEnabledChanged(false);
            } else if (hasSecondCategories) {
                mAdapter.setSecondCategories(mSecondCategories);
                mAdapter.notifyDataSetChanged();
                DisplayUtil.setListViewHeight(mListView, mAdapter);
            } else {
                noticeView.showError(FaqConstants.FaqErrorCode.EMPTY_DATA_ERROR);
            }
        }
        // Both paths reach this call, so the feedback row's visibility comes from the server check
        // whether or not data was fetched.
        checkFeedbackButton();
    }

    @Override
    public void initListener() {
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        mListView.setOnItemClickListener(this);
        noticeView.setOnClickListener(this);
        mBtnFeedBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        LogUtil.infoWithFile(true, TAG, "initView enter");
        mAppBar = (HwAppBar) findViewById(R.id.faq_title_back);
        mListView = (FaqFootOverScrollListView) findViewById(R.id.lv_category);
        mListView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        noticeView = (FaqNoticeView) findViewById(R.id.faq_notice_view);
        mFeedbackBtnRoot = (LinearLayout) findViewById(R.id.lin_feedback_btn_root);
        mBtnFeedBack = (HwButton) findViewById(R.id.btn_faq_feedback);
        refreshLayout();
        updateRootViewMargin(findViewById(R.id.faq_category_root), 0, 0);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            LogUtil.warnWithFile(true, TAG, "view is null");
            return;
        }
        // Retries only when the notice shows an internet or connect-server error, the network is
        // up and a presenter exists. On the bundle path no presenter is created, so tapping the
        // notice does not retry there.
        if (view.getId() == noticeView.getId()) {
            if (FaqConstants.FaqErrorCode.INTERNET_ERROR == noticeView.getFaqErrorCode()
                    || FaqConstants.FaqErrorCode.CONNECT_SERVER_ERROR == noticeView.getFaqErrorCode()) {
                if (IpAddressUtil.isNetworkAvailable(this) && mPresenter != null) {
                    noticeView.showNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
                    requestPresenterData();
                }
            }
        } else if (view.getId() == R.id.btn_faq_feedback) {
            // Feedback opens only while this activity has focus, using the issue types, product
            // id, home id and device type read from the intent.
            if (isCurrentActivityHasFocus()) {
                BehaviorTracker.getInstance().setBehaviorType(2);
                FeedbackManager.getInstance().setFeedbackType(m1StIssueType);
                FeedbackManager.getInstance().setFeedbackSecondType(m2StIssueType);
                FeedbackManager.getInstance().setProdId(mProdId);
                FeedbackManager.getInstance().setHomeId(mHomeId);
                FeedbackManager.getInstance().setBetaDeviceConfig(mDeviceType);
                FeedbackManager.getInstance().openFeedback();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        refreshLayout();
    }

    @Override
    public void onDestroy() {
        // Tracked behaviour is reported before the base destroy runs. The presenter is detached
        // after it.
        BehaviorTracker.getInstance().reportIfReady(2);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps are ignored without focus. Every target receives the title, issue types, product id
        // and device fields, and further extras depend on the tapped item's type.
        if (!isCurrentActivityHasFocus()) {
            LogUtil.infoWithFile(true, TAG, "isCurrentActivityHasFocus is false");
            return;
        }
        if (parent == null) {
            LogUtil.warnWithFile(true, TAG, "parent is null");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("faqTitle", mAppBar.getTitle());
        intent.putExtra("1stIssueType", m1StIssueType);
        intent.putExtra("2stIssueType", m2StIssueType);
        intent.putExtra("prodId", mProdId);
        intent.putExtra("device_platform", mDevicePlatform);
        intent.putExtra("device_type", mDeviceType);
        Object item = parent.getItemAtPosition(position);
        if (item instanceof FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) {
            FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge knowledge =
                    (FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) item;
            intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
            intent.putExtra("whereToDetail", "offering");
            intent.putExtra("knowledgeId", knowledge.getKnowledgeId());
            intent.putExtra("knowledgeTitle", knowledge.getKnowledgeTitle());
            intent.putExtra("knowledgeUrl", knowledge.getUrl());
            startActivity(intent);
        } else if (item instanceof FaqClassifyResponse.ResponseData.Classify) {
            FaqClassifyResponse.ResponseData.Classify classify = (FaqClassifyResponse.ResponseData.Classify) item;
            intent.setClassName(getPackageName(), FaqMoreActivity.class.getName());
            intent.putExtra("productCategoryCode", classify.getProductCategoryCode());
            // A subClass of "N" opens FaqMoreActivity with moreType 2. Anything else, including
            // null, uses moreType 3.
            if ("N".equals(classify.getSubClass())) {
                intent.putExtra("moreType", 2);
            } else {
                intent.putExtra("moreType", 3);
            }
            intent.putExtra("prodId", mProdId);
            // The intent's 2stIssueType, already set above, is replaced with the category's code
            // and name joined by "_". For example, code "A1" and name "Lock" give "A1_Lock".
            String issueType = classify.getProductCategoryCode() + "_"
                    + classify.getProductCategoryName();
            intent.putExtra("2stIssueType", issueType);
            BehaviorTracker.getInstance().setCategory(classify.getProductCategoryCode(), 2, 0);
            startActivity(intent);
        } else {
            LogUtil.warnWithFile(true, TAG, "the itemClick not defined");
        }
    }
}
