/*
 * Second-level FAQ screen that lists hot knowledge entries and sub-categories for the product
 * category code taken from the launching intent. When the intent bundle carries
 * "clickDeviceToCategory", the lists are read from that bundle. Otherwise FaqCategoryPresenter is
 * started, and onFaqLoaded stores the classifies, hotKnowledges and totalPage it delivers.
 * onEnabledChanged then pushes the stored lists into the single adapter and resizes the list.
 * Tapping an item opens FaqDetailActivity for hot knowledge or FaqMoreActivity for a category, and
 * the "more" row opens FaqMoreActivity for the whole category. All of these forward the issue
 * type, product, home and device extras. The feedback button appears only when FaqApi answers with
 * flag 0 and the network is available.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import cafebabe.BehaviorTracker;
import cafebabe.BundleReader;
import cafebabe.DensityUtils2;
import cafebabe.DeviceLog;
import cafebabe.DisplayUtil;
import cafebabe.EnabledChangeListener;
import cafebabe.FeedbackManager;
import cafebabe.IpAddressUtil;
import cafebabe.Logger4;
import cafebabe.Throttle;

import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.adapter.FaqHotAndCategoryAdapter;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants.FaqErrorCode;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse.ResponseData.Classify;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse.ResponseData.HotKnowledge;
import com.huawei.smarthome.local.faq.presenter.FaqCategoryPresenter;
import com.huawei.smarthome.local.faq.widget.FaqFootOverScrollListView;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.io.Serializable;
import java.util.List;

/**
 * Faq二级页面，层结构为分类。
 */
public class FaqCategoryActivity extends FaqBaseActivity implements EnabledChangeListener,
    AdapterView.OnItemClickListener, View.OnClickListener, FaqHotAndCategoryAdapter.MoreListener {

    public static final String TAG = "FaqCategoryActivity";

    public HwAppBar appBar;

    public FaqFootOverScrollListView listView;

    /**
     * Passed to the presenter on every load and forwarded unchanged by onMoreClick.
     */
    public String productCategoryCode;

    public String firstIssueType;

    /**
     * Read from the "2stIssueType" extra and handed to FeedbackManager. Category clicks send their
     * own code_name value to the child screen instead of this one.
     */
    public String secondIssueType;

    public String prodId;

    public String homeId;

    public String devicePlatform;

    public String deviceType;

    public FaqHotAndCategoryAdapter<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> adapter;

    public List<Classify> classifies;

    public List<HotKnowledge> hotKnowledges;

    /**
     * Starts from the intent (default 0) and is overwritten by a parsed hot-knowledge response.
     * Outside show-more mode, a value above 1 turns on the "more" row.
     */
    public int totalPage;

    /**
     * Created lazily in loadCategories and reused on retries. It stays null on the bundle entry
     * path, which never calls loadCategories.
     */
    public FaqCategoryPresenter presenter;

    public LinearLayout feedbackBtnRoot;

    public HwButton feedbackButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_faq_category;
    }

    @Override
    public void initView() {
        // initData and initListener dereference appBar, noticeView, listView and the feedback
        // views, so those views must be looked up here first.
        updateRootViewMargin(findViewById(R.id.faq_category_root), 0, 0);
        Logger4.info(true, TAG, "initView enter");
        this.appBar = (HwAppBar) findViewById(R.id.faq_title_back);
        this.listView = (FaqFootOverScrollListView) findViewById(R.id.lv_category);
        this.listView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        this.noticeView = (FaqNoticeView) findViewById(R.id.faq_notice_view);
        this.feedbackBtnRoot = (LinearLayout) findViewById(R.id.lin_feedback_btn_root);
        this.feedbackButton = (HwButton) findViewById(R.id.btn_faq_feedback);
        updateViews();
    }

    /**
     * Runs again on every configuration change, so padding, button width and list height follow
     * the new screen size. The content margin is applied only when FaqApi does not ask for
     * half-screen mode.
     */
    private void updateViews() {
        DensityUtils2.setPaddingDefault(appBar);
        updateButtonWidth(R.id.btn_faq_feedback);
        if (adapter != null) {
            DisplayUtil.setListViewHeight(this.listView, adapter);
            adapter.notifyDataSetChanged();
        }

        View view = findViewById(R.id.rel_content_root);
        if (!FaqApi.getInstance().isNeedHalfScreen()) {
            DensityUtils2.setMarginsAlt(view, 0, 2);
        }
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        // Without an intent the screen closes before any field is read or any load starts.
        if (intent == null) {
            finish();
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        productCategoryCode = safeIntent.getStringExtra("productCategoryCode");
        String faqTitle = safeIntent.getStringExtra("faqTitle");
        appBar.setTitle(faqTitle);
        firstIssueType = safeIntent.getStringExtra("1stIssueType");
        secondIssueType = safeIntent.getStringExtra("2stIssueType");
        prodId = safeIntent.getStringExtra("prodId");
        homeId = safeIntent.getStringExtra("home_id");
        totalPage = safeIntent.getIntExtra("totalPage", 0);
        devicePlatform = safeIntent.getStringExtra("device_platform");
        deviceType = safeIntent.getStringExtra("device_type");
        Bundle bundle = safeIntent.getBundleExtra("bundle");
        // Missing bundle means the normal loading path; a present bundle without the key gives
        // false from BundleReader's getBoolean as used here.
        boolean isEntryFromDevice = bundle != null ? new BundleReader(bundle).getBoolean("clickDeviceToCategory") : false;

        // The adapter is created and bound before any data exists, so later notifyDataSetChanged
        // calls and height updates always have a target.
        adapter = new FaqHotAndCategoryAdapter<>(this);
        adapter.setMoreListener(this);
        bindAdapter();

        if (!isEntryFromDevice) {
            noticeView.showNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
            loadCategories();
        } else {
            noticeView.setVisibility(View.GONE);
            restoreState(bundle);
            boolean hasHotKnowledges = this.hotKnowledges != null && !this.hotKnowledges.isEmpty();
            boolean hasCategories = this.classifies != null && !this.classifies.isEmpty();
            // Restored data picks the display mode. Both lists use show-more mode, which trims hot
            // entries to four. Hot entries alone show the "more" row by totalPage. Categories
            // alone are set directly. Neither shows the empty-data error.
            if (hasHotKnowledges && hasCategories) {
                onEnabledChanged(true);
            } else if (hasHotKnowledges) {
                onEnabledChanged(false);
            } else if (hasCategories) {
                adapter.setSecondCategories(classifies);
                DisplayUtil.setListViewHeight(this.listView, adapter);
                adapter.notifyDataSetChanged();
            } else {
                noticeView.showErrorCode(FaqErrorCode.EMPTY_DATA_ERROR);
            }
        }
        // Runs on both entry paths, independent of how the lists were obtained.
        fetchFeedbackVisibility();
    }

    public final void fetchFeedbackVisibility() {
        // The answer is handed on to onFeedbackChecked, which switches to the main thread before
        // any view is touched.
        FaqApi.isShowFeedbackBtn(prodId, (flag, msg, data) -> onFeedbackChecked(flag, msg, data));
    }

    public final void onFeedbackChecked(int flag, String msg, Object data) {
        Logger4.info(true, TAG, flag, " msg: ", msg);
        ThreadPoolUtil.executeInMainThread(() -> updateFeedbackVisibility(flag));
    }

    public final void updateFeedbackVisibility(int flag) {
        // Any flag other than 0, or no network at that moment, hides the whole button row. For
        // example, flag 1 hides it even while online.
        if (flag == 0 && IpAddressUtil.isNetworkAvailable(this)) {
            feedbackBtnRoot.setVisibility(View.VISIBLE);
            feedbackButton.setClickable(true);
        } else {
            feedbackBtnRoot.setVisibility(View.GONE);
        }
    }

    /**
     * A value that is not a List leaves its field unchanged. If the reader throws
     * ClassCastException on "hot", the "classifies" key is never read.
     */
    public final void restoreState(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            BundleReader bundleReader = new BundleReader(bundle);
            Serializable serializable = bundleReader.getSerializable("hot");
            if (serializable instanceof List<?>) {
                hotKnowledges = (List<HotKnowledge>) serializable;
            }
            serializable = bundleReader.getSerializable("classifies");
            if (serializable instanceof List<?>) {
                classifies = (List<Classify>) serializable;
            }
        } catch (ClassCastException e) {
            Logger4.errorWithFile(true, TAG, "ClassCastException");
        }
    }

    @Override
    public void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        this.listView.setOnItemClickListener(this);
        this.noticeView.setOnClickListener(this);
        this.feedbackButton.setOnClickListener(this);
    }

    public final void bindAdapter() {
        this.listView.setAdapter(adapter);
        DisplayUtil.setListViewHeight(this.listView, adapter);
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // 防止快速重复点击
        if (Throttle.checkInterval(2000L)) {
            Logger4.warn(true, TAG, "is fast double click.");
            return;
        }
        // noticeView 统一处理点击事件
        if (view.getId() == noticeView.getId()) {
            // Retries only after a network or server-connect error, and only once the network is
            // back. With no presenter, as on the bundle entry path, the tap does nothing.
            if ((noticeView.getFaqErrorCode() == FaqErrorCode.INTERNET_ERROR || noticeView.getFaqErrorCode()
                == FaqErrorCode.CONNECT_SERVER_ERROR) && IpAddressUtil.isNetworkAvailable(this)) {
                if (presenter == null) {
                    return;
                }
                noticeView.showNoticeType(FaqNoticeView.FaqNoticeType.PROGRESS);
                loadCategories();
                fetchFeedbackVisibility();
            }
        } else if (view.getId() == R.id.btn_faq_feedback && isCurrentActivityHasFocus()) {
            // Only device types "09C" and "02E" set the home vision category flag before feedback
            // opens.
            if (TextUtils.equals(deviceType, "09C") || TextUtils.equals(deviceType, "02E")) {
                FeedbackManager.getInstance().setIsShowHomeVisionCategory(true);
            }
            // Type 2 matches the reportIfReady(2) call in onDestroy.
            BehaviorTracker.getInstance().setBehaviorType(2);
            FeedbackManager.getInstance().setFeedbackType(firstIssueType);
            FeedbackManager.getInstance().setFeedbackSecondType(secondIssueType);
            FeedbackManager.getInstance().setProdId(prodId);
            FeedbackManager.getInstance().setHomeId(homeId);
            FeedbackManager.getInstance().setBetaDeviceConfig(deviceType);
            FeedbackManager.getInstance().openFeedback();
        } else {
            Logger4.warn(true, TAG, "the click not defined");
        }
    }

    public final void loadCategories() {
        if (presenter == null) {
            presenter = new FaqCategoryPresenter(this);
        }
        // The callback and category code are set again on each call, so a reused presenter reports
        // to this activity with the current code before checkNetwork runs.
        presenter.setViewCallback(this);
        presenter.setProductCategoryCode(productCategoryCode);
        presenter.checkNetwork();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateViews();
    }

    @Override
    public void onDestroy() {
        // The type 2 behaviour is reported before teardown, and the presenter is detached after
        // super.onDestroy.
        BehaviorTracker.getInstance().reportIfReady(2);
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onFaqLoaded(FaqBaseResponse baseResponse, int flag) {
        // Only stores the data, without touching the adapter. A response with null response data
        // keeps the previous list. Flags 103 and 109 carry categories, and flag 105 carries hot
        // knowledge.
        if ((flag == 103 || flag == 109) && baseResponse instanceof FaqClassifyResponse) {
            // 更新classifies数据
            FaqClassifyResponse faqClassifyListResponse = (FaqClassifyResponse) baseResponse;
            if (faqClassifyListResponse.getResponseData() != null) {
                classifies = faqClassifyListResponse.getResponseData().getClassifies();
            }
        } else if (flag == 105 && baseResponse instanceof FaqHotKnowledgeResponse) {
            // 更新hotKnowledges数据
            FaqHotKnowledgeResponse faqHotKnowledgeResponse = (FaqHotKnowledgeResponse) baseResponse;
            if (faqHotKnowledgeResponse.getResponseData() != null) {
                try {
                    // A total page of "3" sets totalPage to 3. A non-numeric value keeps the old
                    // totalPage, but the hot list below is still replaced.
                    totalPage = Integer.parseInt(faqHotKnowledgeResponse.getResponseData().getTotalPage());
                } catch (NumberFormatException ignored) {
                    Logger4.errorWithFile(true, TAG, "total page exception");
                }
                hotKnowledges = faqHotKnowledgeResponse.getResponseData().getHotKnowledge();
            }
        } else {
            Logger4.warn(true, TAG, "showView exception flag:", flag);
        }
    }

    @Override
    public void onProgressChanged2(int flag, int errorCode) {
        DeviceLog.logInfo(TAG, "error:", errorCode);
        // Every error is recorded as an exception category before it is handled.
        BehaviorTracker.getInstance().setCategory("f_exception_0001", 1, 0);
        // Error 401 under flag 105 or 103 hides the notice view without showing an error. Error
        // 402 under any flag shows the empty-data notice.
        if (flag == 105 && errorCode == 401) {
            noticeView.setVisibility(View.GONE);
        } else if (flag == 103 && errorCode == 401) {
            noticeView.setVisibility(View.GONE);
        } else if (errorCode == 402) {
            noticeView.showErrorCode(FaqErrorCode.EMPTY_DATA_ERROR);
        } else if (errorCode == 405) {
            // When offline, the feedback row is hidden and made unclickable before the base
            // activity shows its error.
            feedbackBtnRoot.setVisibility(View.GONE);
            feedbackButton.setClickable(false);
            super.onProgressChanged2(flag, errorCode);
        } else {
            super.onProgressChanged2(flag, errorCode);
            Logger4.warn(true, TAG, "flag:", flag);
        }
    }

    @Override
    public void onEnabledChanged(boolean isShowMore) {
        noticeView.setVisibility(View.GONE);
        Logger4.warn(true, TAG, "isShowMore:", isShowMore);
        if (isShowMore) {
            if (adapter == null) {
                Logger4.warn(true, TAG, "mAdapter is null");
                return;
            }
            if (classifies != null && !classifies.isEmpty()) {
                adapter.setSecondCategories(classifies);
            }
            // Show-more mode keeps at most four hot entries. Six entries become the first four,
            // and the "more" row is switched on. Four or fewer leave the show-more setting as it
            // was.
            int maxShowCount = 4;
            if (hotKnowledges != null && hotKnowledges.size() > maxShowCount) {
                hotKnowledges = hotKnowledges.subList(0, maxShowCount);
                adapter.setShowMore(true);
            }
            if (hotKnowledges != null) {
                adapter.setHotKnowledges(hotKnowledges);
            }
            adapter.notifyDataSetChanged();
        } else {
            if (adapter == null) {
                // Without an adapter, error 400 under flag 100 goes through onProgressChanged2,
                // which passes it to the base handler.
                onProgressChanged2(100, 400);
                return;
            }
            if (hotKnowledges != null) {
                adapter.setHotKnowledges(hotKnowledges);
            }
            if (classifies != null) {
                adapter.setSecondCategories(classifies);
            }
            // With totalPage 2 the "more" row appears, and with 0 or 1 it is turned off.
            if (totalPage > 1) {
                adapter.setShowMore(true);
            } else {
                adapter.setShowMore(false);
            }
            adapter.notifyDataSetChanged();
        }
        // Reached in both modes unless the adapter was null, so the list height matches the
        // content just set.
        DisplayUtil.setListViewHeight(this.listView, adapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (!isCurrentActivityHasFocus()) {
            Logger4.warn(true, TAG, "isCurrentActivityHasFocus is false or parent is null.");
            return;
        }
        if (adapterView == null) {
            Logger4.warn(true, TAG, "isCurrentActivityHasFocus is false or parent is null.");
            return;
        }
        Intent intent = new Intent();
        // These extras are shared by both targets. A category click overrides "2stIssueType"
        // further down.
        intent.putExtra("faqTitle", appBar.getTitle());
        intent.putExtra("1stIssueType", firstIssueType);
        intent.putExtra("2stIssueType", secondIssueType);
        intent.putExtra("prodId", prodId);
        intent.putExtra("home_id", homeId);
        intent.putExtra("device_platform", devicePlatform);
        intent.putExtra("device_type", deviceType);
        Object item = adapterView.getItemAtPosition(position);
        // A hot knowledge item goes straight to the detail screen with its id, title and URL,
        // tagged with whereToDetail "hotKnowledge".
        if (item != null && item instanceof FaqHotKnowledgeResponse.ResponseData.HotKnowledge) {
            // 热门知识直接进入detail页面
            HotKnowledge knowledge = (HotKnowledge) item;
            intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
            intent.putExtra("whereToDetail", "hotKnowledge");
            intent.putExtra("knowledgeId", knowledge.getKnowledgeId());
            intent.putExtra("knowledgeTitle", knowledge.getKnowledgeTitle());
            intent.putExtra("knowledgeUrl", knowledge.getUrl());
            startActivity(intent);
        } else if (item instanceof FaqClassifyResponse.ResponseData.Classify) {
            // 进入faqMoreActivity二级页面
            Classify classify = (Classify) item;
            intent.setClassName(getPackageName(), FaqMoreActivity.class.getName());
            intent.putExtra("productCategoryCode", classify.getProductCategoryCode());
            // A subClass of exactly "N" gives moreType 2. Any other value, null included, gives 3.
            if ("N".equals(classify.getSubClass())) {
                intent.putExtra("moreType", 2);
            } else {
                intent.putExtra("moreType", 3);
            }
            intent.putExtra("prodId", prodId);
            // Built as code_name. For example, code "A1" and name "Router" give "A1_Router".
            intent.putExtra("2stIssueType",
                classify.getProductCategoryCode() + "_" + classify.getProductCategoryName());
            BehaviorTracker.getInstance().setCategory(classify.getProductCategoryCode(), 2, 0);
            startActivity(intent);
        } else {
            Logger4.warn(true, TAG, "the itemClick not defined.");
        }
    }

    @Override
    public void onMoreClick() {
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), FaqMoreActivity.class.getName());
        intent.putExtra("faqTitle", appBar.getTitle());
        intent.putExtra("productCategoryCode", productCategoryCode);
        intent.putExtra("1stIssueType", firstIssueType);
        intent.putExtra("2stIssueType", secondIssueType);
        intent.putExtra("prodId", prodId);
        intent.putExtra("home_id", homeId);
        intent.putExtra("moreType", 2);
        intent.putExtra("device_platform", devicePlatform);
        intent.putExtra("device_type", deviceType);
        startActivity(intent);
    }
}
