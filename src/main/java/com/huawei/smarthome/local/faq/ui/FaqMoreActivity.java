/*
 * Runs a help-center "more" page that, according to the moreType intent extra, shows either a
 * paged list of hot knowledge (2), categories (3) or offering knowledge (4), or a grid of the
 * user's devices with a search box (1). initData reads the extras, showByMoreType builds the
 * matching views, and loadData configures FaqMorePresenter and starts the request. Results come
 * back through onFaqLoaded, whose flag picks the adapter to fill. currentPage, totalPage and
 * canLoadMore together decide when the scroll listener asks for the next page, and jumpedOut hides
 * the notice view once a click has left the page. Item clicks open detail or category pages, or
 * start one of several feedback flows for a device.
 */
package com.huawei.smarthome.local.faq.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityHandler;
import cafebabe.AppGlobals;
import cafebabe.BehaviorTracker;
import cafebabe.DensityUtils2;
import cafebabe.DeviceActionHelper;
import cafebabe.DeviceFeedbackChecker;
import cafebabe.DeviceUtil3;
import cafebabe.EventBus3;
import cafebabe.FaqDeviceController;
import cafebabe.FeedbackFileUtils;
import cafebabe.FeedbackManager;
import cafebabe.IpAddressUtil;
import cafebabe.JsonUtils3;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.feedback.R;
import com.huawei.smarthome.local.faq.FaqBaseActivity;
import com.huawei.smarthome.local.faq.adapter.FaqMoreAdapter;
import com.huawei.smarthome.local.faq.adapter.FaqMoreMultiHomeMyDeviceAdapater;
import com.huawei.smarthome.local.faq.adapter.FaqSearchDeviceAdapter;
import com.huawei.smarthome.local.faq.base.constants.FaqConstants.FaqErrorCode;
import com.huawei.smarthome.local.faq.model.FaqApi;
import com.huawei.smarthome.local.faq.model.response.FaqBaseResponse;
import com.huawei.smarthome.local.faq.model.response.FaqClassifyResponse;
import com.huawei.smarthome.local.faq.model.response.FaqHotKnowledgeResponse;
import com.huawei.smarthome.local.faq.model.response.FaqMyDevicesResponse;
import com.huawei.smarthome.local.faq.model.response.FaqOfferingKnowledgeResponse;
import com.huawei.smarthome.local.faq.presenter.FaqMorePresenter;
import com.huawei.smarthome.local.faq.widget.FaqFootOverScrollListView;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView;
import com.huawei.smarthome.local.faq.widget.FaqNoticeView.FaqNoticeType;
import com.huawei.smarthome.local.faq.widget.NoMoreDrawable;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;
import com.huawei.uikit.phone.hwsearchview.widget.HwSearchView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助中心搜索更多的页面
 */
public class FaqMoreActivity extends FaqBaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * Log tag, also used by the static DeviceProblemSpan when it logs.
     */
    public static final String TAG = "FaqMoreActivity";

    /**
     * Created lazily in loadData. requestNextPage and the retry in onNoticeClick do nothing while
     * this is still null.
     */
    public FaqMorePresenter morePresenter;
    /**
     * Used only by the list modes (2, 3 and 4) and created in initListView. isListAtBottom treats
     * a null adapter as not at the bottom.
     */
    public FaqMoreAdapter<?> moreAdapter;

    /**
     * One-based page index. loadData resets it to 1 and requestNextPage increments it before each
     * further request.
     */
    public int currentPage = 1;

    // 总页数默认为0
    public int totalPage = 0;

    /**
     * Sent to the presenter only for moreType 4. Every other type sends categoryCode instead.
     */
    public String offeringCode;
    public String categoryCode;

    /**
     * Taken from the "1stIssueType" extra and passed on to FeedbackManager, to DeviceActionHelper
     * and to the detail-page intents.
     */
    public String feedbackType;
    public String feedbackSecondType;
    public String prodId;
    public String deviceType;
    public String devicePlatform;
    /**
     * "from_feedback" changes the empty-data notice and makes device clicks return a selection to
     * the feedback page. "healthService" sets showSpecificDevices.
     */
    public String pageFrom;
    /**
     * Created lazily on the first device click. onDeviceSelectedForFeedback reads its feedback
     * type, so it must exist before that callback runs.
     */
    public FaqDeviceController feedbackHelper;
    public HwButton feedbackButton;
    /**
     * Installed as the list's overscroll footer once the last page has been reached.
     */
    public NoMoreDrawable noMoreDrawable;

    /**
     * Hidden when the feedback-button check fails, in device mode (moreType 1), or after error
     * code 405.
     */
    public LinearLayout feedbackBtnContainer;

    /**
     * Cleared when the feedback-button check fails. onNoticeClick re-shows the feedback container
     * only while this is still true.
     */
    public boolean showFooter = true;
    /**
     * Inflated in initView and added in initListView. loadData removes it for types other than 2
     * and 4, and the scroll listener removes it once no pages remain.
     */
    public View footerView;

    public HwAppBar appBar;
    public FaqFootOverScrollListView listView;

    /**
     * Device grid used only when moreType is 1. Its layout manager and decorations are rebuilt by
     * refreshLayout.
     */
    public HwRecyclerView multiHomeRecyclerView;
    public FaqMoreMultiHomeMyDeviceAdapater multiHomeAdapter;
    public GridLayoutManager gridLayoutManager;

    // 首页不同详情页跳转类别
    public int moreType;

    //设备列表数据
    public List<FaqMyDevicesResponse.FaqMyDevice> myDevices;

    // 设备搜索框
    public HwSearchView searchView;
    public View searchBackground;
    public View searchContainer;
    public RecyclerView searchRecyclerView;
    public FaqSearchDeviceAdapter searchAdapter;

    /**
     * Created only in showMultiHomeDevices and given to the device adapter. In list modes it stays
     * null, so onPause hides the notice at once instead of with a delay.
     */
    public MoreActivityHandler uiHandler;
    public String homeId;
    /**
     * Parsed from the JSON extra in initData and passed unchanged to the presenter on every
     * loadData.
     */
    public List<AiLifeDeviceEntity> outsideDeviceList;

    /**
     * Stops duplicate next-page requests. The scroll listener clears it when it schedules a
     * request, and onFaqLoaded or onProgressChanged2 set it again when that request ends.
     */
    public boolean canLoadMore = true;

    /**
     * Set when a click leaves this page and reset in onResume. While it is set, onStop and onPause
     * hide the notice view.
     */
    public boolean jumpedOut = false;

    public TextView notDeviceProblemView;

    /**
     * Set only when pageFrom is "healthService". It hides the search box and the
     * not-device-problem link and is forwarded to the presenter and to the grid adapter.
     */
    public boolean showSpecificDevices = false;

    /**
     * Lets the device adapter ask the activity to redraw the grid. Message 1 triggers a full
     * notifyDataSetChanged on multiHomeAdapter, and any other code is ignored.
     */
    public static class MoreActivityHandler extends cafebabe.ActivityHandler<FaqMoreActivity> {
        public MoreActivityHandler(FaqMoreActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(FaqMoreActivity faqMoreActivity, Message msg) {
            if (msg == null || faqMoreActivity == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    if (faqMoreActivity.multiHomeAdapter != null) {
                        faqMoreActivity.multiHomeAdapter.notifyDataSetChanged();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @HAInstrumented
    @Override
    public void onClick(View v) {
        // A null view is still reported to the click instrumentation before returning, so every
        // path reports the click exactly once.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }
        int viewId = v.getId();
        // The notice view doubles as a retry button after a load error.
        if (viewId == R.id.faq_search_notice_view) {
            onNoticeClick();
        } else if (viewId == R.id.btn_faq_feedback && isCurrentActivityHasFocus()) {
            // For device types "09C" and "02E", an extra flag is set on FeedbackManager before the
            // shared fields below.
            if (TextUtils.equals(deviceType, "09C")
                    || TextUtils.equals(deviceType, "02E")) {
                FeedbackManager.getInstance().setIsShowHomeVisionCategory(true);
            }
            // 设置数据打点行为
            BehaviorTracker.getInstance().setBehaviorType(2);
            // 调用反馈入口
            FeedbackManager.getInstance().setFeedbackType(feedbackType);
            // Each field is set on the FeedbackManager singleton before openFeedback is called, so
            // the feedback entry is opened with this page's type, product, home and device type.
            FeedbackManager.getInstance().setFeedbackSecondType(feedbackSecondType);
            FeedbackManager.getInstance().setProdId(prodId);
            FeedbackManager.getInstance().setHomeId(homeId);
            FeedbackManager.getInstance().setBetaDeviceConfig(deviceType);
            FeedbackManager.getInstance().openFeedback();
        } else {
            Logger4.warn(true, TAG, "click exception");
        }
        ViewClickInstrumentation.clickOnView(v);
    }

    /**
     * Override OnScrollListener 监听滑动状态
     * 当滑动状态为不滑动，且最后一个显示的item序号等于最后一个item序号时，请求数据
     */
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        }

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            // Three cases. The first loads the next page when the list is idle at the bottom and
            // pages remain. The second switches to the no-more footer when no pages remain. The
            // last only logs, which includes the time while a request is pending. Example: with
            // totalPage 3 and currentPage 1, stopping at the bottom schedules page 2 and clears
            // canLoadMore until the response arrives.
            if (isListAtBottom(scrollState) && currentPage < totalPage
                    && canLoadMore) {
                // 当屏幕停止滚动且滚动到底端时，则加载下一页
                canLoadMore = false;
                // The listener runs on the UI thread, so this Handler posts back to the main
                // looper. The request starts 500 ms later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        requestNextPage();
                    }
                }, 500); // 延迟0.5秒
            } else if (currentPage >= totalPage && canLoadMore) {
                // This branch runs only while canLoadMore is true, so the footer is never swapped
                // while a page request is still in flight.
                listView.removeFooterView(footerView);
                listView.setOverscrollFooter(noMoreDrawable);
            } else {
                Logger4.warn(true, TAG, "currentPage:", currentPage, " total:", totalPage);
            }
        }
    };

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_faq_more_layout;
    }

    @NonNull
    public final ArrayList<AiLifeDeviceEntity> filterDevicesByHome(ArrayList<AiLifeDeviceEntity> devices, String homeId) {
        // Returns a new list holding, in their original order, the devices whose home id equals
        // homeId. TextUtils.equals treats null as equal to null, and an empty input gives an empty
        // list. The homeId parameter hides the field of the same name.
        ArrayList<AiLifeDeviceEntity> filtered = new ArrayList<>();
        for (AiLifeDeviceEntity device : devices) {
            if (TextUtils.equals(device.getHomeId(), homeId)) {
                filtered.add(device);
            }
        }
        return filtered;
    }

    @Override
    public void initData() {
        // The progress notice shows until onFaqLoaded hides it or the base class shows an error
        // state.
        noticeView.showNotice(FaqNoticeType.PROGRESS);
        Intent intent = getIntent();
        // Without an intent every field stays null and moreType stays 0, so no view mode is chosen
        // and no data is loaded.
        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            String title = safeIntent.getStringExtra("faqTitle");
            appBar.setTitle(title);
            moreType = safeIntent.getIntExtra("moreType", 0);
            categoryCode = safeIntent.getStringExtra("productCategoryCode");
            offeringCode = safeIntent.getStringExtra("offeringCode");
            feedbackType = safeIntent.getStringExtra("1stIssueType");
            feedbackSecondType = safeIntent.getStringExtra("2stIssueType");
            prodId = safeIntent.getStringExtra("prodId");
            homeId = safeIntent.getStringExtra("home_id");
            deviceType = safeIntent.getStringExtra("device_type");
            devicePlatform = safeIntent.getStringExtra("device_platform");
            pageFrom = safeIntent.getStringExtra("page_from");
            String deviceListStr = safeIntent.getStringExtra("feedback_outside_device_list");
            // Parsed from the JSON string extra and only forwarded to the presenter in loadData.
            outsideDeviceList = JsonUtils3.parseList(deviceListStr, AiLifeDeviceEntity.class);
        }
        // Pages opened from feedback show their own empty-data image and text.
        if (TextUtils.equals(pageFrom, "from_feedback")) {
            noticeView.setEmptyDataImageResId(R.drawable.faq_sdk_ic_empty_data);
            noticeView.setEmptyDataContentResId(R.string.faq_sdk_service_help_empty_data);
        }
        if (TextUtils.equals(pageFrom, "healthService")) {
            showSpecificDevices = true;
        }
        // The views for the chosen mode are built first, so their adapters exist before any result
        // reaches onFaqLoaded.
        showByMoreType();
        loadData();
        // Whether the feedback button shows is decided asynchronously for prodId. The callback
        // moves to the main thread because updateFeedbackButton changes views.
        FaqApi.isShowFeedbackBtn(prodId,
                    (resultCode, message, response) ->
                            ThreadPoolUtil.executeInMainThread(() -> updateFeedbackButton(resultCode))
        );
    }

    public final void updateFeedbackButton(int resultCode) {
        // Any non-zero result, or device mode, hides the button container. Otherwise the button is
        // made half as wide as the screen, for example 540 px on a 1080 px wide display.
        if (resultCode != 0 || moreType == 1) {
            feedbackBtnContainer.setVisibility(View.GONE);
            showFooter = false;
        } else {
            feedbackButton.setWidth((int) (DensityUtils2.getMetricsWidth(AppGlobals.getAppContext()) * 0.5f));
            feedbackBtnContainer.setVisibility(View.VISIBLE);
        }
    }

    public final void showByMoreType() {
        // Types 2, 3 and 4 use the paged list. Type 1 uses the device grid, and any other value
        // only logs.
        if (moreType == 2 || moreType == 3
            || moreType == 4) {
            initListView();
        } else if (moreType == 1) {
            // The specific-device view hides both the search box and the not-device-problem link.
            // Otherwise the link follows the customization flag.
            if (showSpecificDevices) {
                searchView.setVisibility(View.GONE);
                notDeviceProblemView.setVisibility(View.GONE);
            } else {
                searchView.setVisibility(View.VISIBLE);
                if (CustCommUtil.isShowNotDeviceProblem()) {
                    notDeviceProblemView.setVisibility(View.VISIBLE);
                } else {
                    notDeviceProblemView.setVisibility(View.GONE);
                }
            }
            showMultiHomeDevices();
        } else {
            Logger4.warn(true, TAG, "moreType:", moreType);
        }
    }

    private void initListView() {
        // Reuses an existing adapter, so calling this again does not discard its data.
        if (moreAdapter == null) {
            moreAdapter = new FaqMoreAdapter<>(FaqMoreActivity.this);
        }
        listView.setVisibility(View.VISIBLE);
        // The footer is added before setAdapter, since ListView on API levels before 19 only
        // accepts footers added that way.
        listView.addFooterView(footerView);
        listView.setAdapter(moreAdapter);
        if (multiHomeRecyclerView != null) {
            multiHomeRecyclerView.setVisibility(View.GONE);
        }
    }

    public final void showMultiHomeDevices() {
        // Called from showByMoreType and again from each onResume in device mode. The handler,
        // adapter and layout manager are created once and then reused.
        if (uiHandler == null) {
            uiHandler = new MoreActivityHandler(FaqMoreActivity.this);
        }
        if (multiHomeAdapter == null) {
            multiHomeAdapter = new FaqMoreMultiHomeMyDeviceAdapater(FaqMoreActivity.this, uiHandler);
        }
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(FaqMoreActivity.this, getSpanCount(), RecyclerView.VERTICAL, false);
        }
        // Grid clicks drop the position and go through the same onDeviceClick path as search
        // results.
        multiHomeAdapter.setOnItemClickListener(this::onMultiHomeDeviceClick);
        listView.setVisibility(View.GONE);
        // The layout manager and item decoration are installed before the adapter is attached.
        refreshLayout();
        multiHomeRecyclerView.enableOverScroll(true);
        multiHomeRecyclerView.setAdapter(multiHomeAdapter);
        // Device mode never shows the feedback button. updateFeedbackButton hides it again for
        // moreType 1.
        feedbackBtnContainer.setVisibility(View.GONE);
    }

    private void refreshGridLayout() {
        // Configuration changes call this. It leaves the grid alone until device mode has created
        // its adapter.
        if (multiHomeAdapter == null) {
            return;
        }
        refreshLayout();
    }

    public final void refreshLayout() {
        // Span count and spacing are read from the current screen. setupGridLayout runs first
        // because it removes existing decorations before a new one is added, so spacing is not
        // applied twice.
        int spanCount = getSpanCount();
        int spacing = getItemMarginPx();
        setupGridLayout(spanCount);
        addItemDecoration(spanCount, spacing);
    }

    public final void addItemDecoration(int spanCount, int spacing) {
        // spanCount and spacing are captured when this decoration is created. A later change in
        // screen size therefore needs a new decoration, which refreshLayout provides.
        multiHomeRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent == null || outRect == null) {
                    return;
                }
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // Positions the adapter reports as invalid keep the default zero offsets, and no
                // view type is looked up for them.
                if (!multiHomeAdapter.isValidPosition(position)) {
                    return;
                }
                setItemOffset(outRect, position, spanCount, spacing);
            }
        });
    }

    private void setupGridLayout(int spanCount) {
        if (gridLayoutManager == null) {
            gridLayoutManager = new GridLayoutManager(FaqMoreActivity.this, spanCount, RecyclerView.VERTICAL, false);
        }
        gridLayoutManager.setSpanCount(spanCount);
        // Only view type 1 (a device cell) takes a single column, and every other row spans the
        // full width. With spanCount 3, three cells share a row while a header fills one row by
        // itself.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                if (!multiHomeAdapter.isValidPosition(position)) {
                    // Invalid positions get a full-width span instead of querying the adapter.
                    return spanCount;
                }
                int type = multiHomeAdapter.getItemViewType(position);
                if (type == 1) {
                    return 1;
                }
                return spanCount;
            }
        });
        multiHomeRecyclerView.setLayoutManager(gridLayoutManager);
        int itemDecorationCount = multiHomeRecyclerView.getItemDecorationCount();
        for (int i = 0; i < itemDecorationCount; i++) {
            multiHomeRecyclerView.removeItemDecorationAt(i);
        }
    }

    /**
     * The vertical gaps of 8 and 16 are raw pixels. The horizontal spacing passed in has already
     * been converted from dp.
     */
    public final void setItemOffset(@NonNull Rect outRect, int position, int spanCount, int spacing) {
        int viewType = multiHomeAdapter.getItemViewType(position);
        switch (viewType) {
            case 0:
                outRect.bottom = 8;
                break;
            case 1:
                int sectionStart = multiHomeAdapter.findSectionStart(position);
                // findSectionStart gives the header's position, and the minus one skips the header
                // itself. A header at 5 with a cell at 8 gives a local index of 2. Without header
                // rows the grid runs on across sections, so the row position is the index.
                int localIndex = multiHomeAdapter.mIsShowSharedInMySmartHome ? position
                    : position - sectionStart - 1;
                // Cells in the first column get no left gap, and the others get spacing. With
                // spanCount 3, local indices 0, 1 and 2 get 0, spacing and spacing, and index 3
                // starts a new row at 0.
                if (localIndex % spanCount != 0) {
                    outRect.left = spacing;
                }
                outRect.bottom = 16;
                break;
            default:
                Logger4.warn(true, TAG, "addItemDecoration getItemOffsets: undefined viewType");
                break;
        }
    }

    private int getSpanCount() {
        // Checked in order: 7 columns on a pad in landscape, 5 on an unfolded foldable, and 3
        // otherwise.
        return DensityUtils2.isPadLandscape(this) ? 7
                : DeviceUtil3.isFoldableDevice() && DensityUtils2.isScreenSpreaded(this) ? 5 : 3;
    }

    public final int getItemMarginPx() {
        String layoutType = DensityUtils2.getLayoutType(this);
        // Pad layouts, landscape or portrait, use 24 dp and all others 16 dp. At a density of 3.0,
        // 16 dp comes to about 48 px.
        float spacingDp = TextUtils.equals(layoutType, "pad_land")
            || TextUtils.equals(layoutType, "pad_port") ? 24f : 16f;
        return DensityUtils2.dpToPx(spacingDp);
    }

    public final void onMultiHomeDeviceClick(int position, FaqMyDevicesResponse.FaqMyDevice device) {
        // The position is not used. Grid taps behave the same as a tap on a search result.
        onDeviceClick(device);
    }

    public final void showOfferingKnowledge(FaqBaseResponse response) {
        // onFaqLoaded calls this only after hasOfferingKnowledge has confirmed non-null response
        // data, so the unchecked getResponseData calls below rely on that order.
        if (!(response instanceof FaqOfferingKnowledgeResponse)) {
            return;
        }
        FaqOfferingKnowledgeResponse offeringResponse = (FaqOfferingKnowledgeResponse) response;
        ArrayList<FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge> knowledges =
                offeringResponse.getResponseData().getOfferingKnowledge();
        moreAdapter.setOfferingKnowledges(knowledges);
        moreAdapter.notifyDataSetChanged();
        // The offering response gives the page count as a number, while the hot-knowledge page
        // count needs parseTotalPage.
        totalPage = offeringResponse.getResponseData().getTotalPage();
    }

    public final boolean hasClassifies(FaqBaseResponse response, int flag) {
        // True only for flag 103 with a non-empty category list. Every other case logs and returns
        // false.
        if (flag == 103
            && response instanceof FaqClassifyResponse) {
            FaqClassifyResponse classifyResponse = (FaqClassifyResponse) response;
            if (classifyResponse.getResponseData() != null
                && classifyResponse.getResponseData().getClassifies() != null
                && !classifyResponse.getResponseData().getClassifies().isEmpty()) {
                return true;
            }
        }
        Logger4.warn(true, TAG, "haven't classify");
        return false;
    }

    public final boolean hasHotKnowledge(FaqBaseResponse response, int flag) {
        // True only for flag 105 with a non-empty hot-knowledge list. Both failing branches log
        // the same warning.
        if (flag == 105
            && response instanceof FaqHotKnowledgeResponse) {
            FaqHotKnowledgeResponse hotResponse = (FaqHotKnowledgeResponse) response;
            if (hotResponse.getResponseData() != null
                && hotResponse.getResponseData().getHotKnowledge() != null
                && !hotResponse.getResponseData().getHotKnowledge().isEmpty()) {
                return true;
            }
        } else {
            Logger4.warn(true, TAG, "haven't hotKnowledge");
            return false;
        }
        Logger4.warn(true, TAG, "haven't hotKnowledge");
        return false;
    }

    public final boolean hasOfferingKnowledge(FaqBaseResponse response, int flag) {
        // True only for flag 108 with a non-empty offering list. Any other flag or an empty list
        // logs and returns false.
        if (flag == 108
            && response instanceof FaqOfferingKnowledgeResponse) {
            FaqOfferingKnowledgeResponse offeringResponse = (FaqOfferingKnowledgeResponse) response;
            if (offeringResponse.getResponseData() != null
                && offeringResponse.getResponseData().getOfferingKnowledge() != null
                && !offeringResponse.getResponseData().getOfferingKnowledge().isEmpty()) {
                return true;
            }
        } else {
            Logger4.warn(true, TAG, "haven't offeringKnowledge");
            return false;
        }
        Logger4.warn(true, TAG, "haven't offeringKnowledge");
        return false;
    }

    @Override
    public void onProgressChanged2(int status, int errorCode) {
        // Error 405 removes the feedback button and also makes it unclickable.
        if (errorCode == 405) {
            feedbackBtnContainer.setVisibility(View.GONE);
            feedbackButton.setClickable(false);
        }
        // Reset before the base class handles the state, so a failed page request does not block
        // the next scroll-triggered load.
        canLoadMore = true;
        super.onProgressChanged2(status, errorCode);
    }

    @Override
    public void onFaqLoaded(FaqBaseResponse response, int flag) {
        if (response == null) {
            return;
        }
        // Any non-null response hides the notice, even one that does not match the current mode.
        noticeView.setVisibility(View.GONE);
        boolean isHasDevice = false;
        // 多家庭设备判断
        if (flag == 104) {
            if (response instanceof FaqMyDevicesResponse) {
                FaqMyDevicesResponse faqMyDevicesResponse = (FaqMyDevicesResponse) response;
                if (faqMyDevicesResponse.getFaqMyDevices() != null
                    && !faqMyDevicesResponse.getFaqMyDevices().isEmpty()) {
                    isHasDevice = true;
                }
            }
        }
        // All three checks run for every response, and each one whose flag does not match logs a
        // warning.
        boolean hasHot = hasHotKnowledge(response, flag);
        boolean hasOff = hasOfferingKnowledge(response, flag);
        boolean hasClass = hasClassifies(response, flag);
        // A response is shown only when both the mode and its content match. Every other
        // combination ends in the final log.
        if (moreType == 1 && isHasDevice) {
            // The cast holds because isHasDevice is set only for a FaqMyDevicesResponse. The list
            // is kept so onResume can reapply it.
            myDevices = ((FaqMyDevicesResponse) response).getFaqMyDevices();
            multiHomeAdapter.setDeviceList(myDevices, showSpecificDevices);
            searchAdapter.setSearchDevices(myDevices);
        } else if (moreType == 2 && hasHot && listView != null) {
            if (response instanceof FaqHotKnowledgeResponse) {
                FaqHotKnowledgeResponse hotKnowledgeResponse = (FaqHotKnowledgeResponse) response;
                ArrayList<FaqHotKnowledgeResponse.ResponseData.HotKnowledge> knowledges =
                    hotKnowledgeResponse.getResponseData().getHotKnowledge();
                moreAdapter.setHotKnowledges(knowledges);
                moreAdapter.notifyDataSetChanged();
                // Only hot-knowledge responses update totalPage here. Categories have no paging,
                // so totalPage stays 0 for them.
                parseTotalPage(hotKnowledgeResponse);
            }
        } else if (moreType == 4 && hasOff && listView != null) {
                showOfferingKnowledge(response);
        } else if (moreType == 3 && hasClass && listView != null) {
            if (response instanceof FaqClassifyResponse) {
                ArrayList<FaqClassifyResponse.ResponseData.Classify> classifies =
                    ((FaqClassifyResponse) response).getResponseData().getClassifies();
                moreAdapter.setClassifies(classifies);
                moreAdapter.notifyDataSetChanged();
            }
        } else {
            Logger4.warn(true, TAG, "showView flag:", flag);
        }
        // Re-enables paging after every non-null response, whether or not anything was shown.
        canLoadMore = true;
    }

    /**
     * 当滑动状态为不滑动，且最后一个显示的item序号等于最后一个item序号时，返回true
     *
     * @param scrollState scrollState
     * @return 到达底部返回true, 否则返回false
     */
    public final boolean isListAtBottom(int scrollState) {
        // ListView positions count the footer. With 20 items plus the footer, the footer sits at
        // position 20 and equals getCount, so the bottom is reached when the footer is visible.
        // Once the footer is removed, the last position is 19 and this stays false.
        return scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
            && moreAdapter != null && listView.getLastVisiblePosition() == moreAdapter.getCount();
    }

    @Override
    public void initView() {
        Logger4.info(true, TAG, "initView enter");
        View moreLayout = findViewById(R.id.faq_more_layout);
        // Sets the root view's margins for this page before the other views are looked up.
        updateRootViewMargin(moreLayout, 0, 0);
        appBar = findViewById(R.id.include_title_back);
        listView = findViewById(R.id.faq_search_list);
        listView.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        multiHomeRecyclerView = findViewById(R.id.faq_more_multihome_recyclerView);
        noticeView = findViewById(R.id.faq_search_notice_view);
        noMoreDrawable = new NoMoreDrawable(this);
        feedbackBtnContainer = findViewById(R.id.lin_feedback_btn_root);
        feedbackButton = findViewById(R.id.btn_faq_feedback);
        // Inflated without a parent because it is attached later through addFooterView.
        footerView = getLayoutInflater().inflate(R.layout.activity_footer, null);
        // Must run after appBar, listView and feedbackButton have been found, since it changes all
        // three.
        refreshButtonLayout();
        // 设备搜索框
        searchView = findViewById(R.id.faq_search_view);
        searchBackground = findViewById(R.id.recycler_search_device_bg);
        searchContainer = findViewById(R.id.recycler_search_device_container);
        searchRecyclerView = findViewById(R.id.recycler_search_device);
        // On pads the search results container gets 24 dp side margins, but only when its parent
        // is a LinearLayout. Phones size it through setWidthWithOffset instead.
        if (DensityUtils2.isPadDevice() || DensityUtils2.isPadSupported()) {
            ViewGroup.LayoutParams params = searchContainer.getLayoutParams();
            if (params instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
                layoutParams.leftMargin = DensityUtils2.dpToPx(24.0f);
                layoutParams.rightMargin = DensityUtils2.dpToPx(24.0f);
                searchContainer.setLayoutParams(layoutParams);
            }
        } else {
            DensityUtils2.setWidthWithOffset(searchContainer, this, 2, 0);
        }
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        searchAdapter = new FaqSearchDeviceAdapter(this);
        searchRecyclerView.setAdapter(searchAdapter);

        notDeviceProblemView = findViewById(R.id.faq_more_not_device_problem);
        // Must run after notDeviceProblemView has been found.
        setupNotDeviceProblemText();
    }

    private void refreshButtonLayout() {
        // Also runs from onConfigurationChanged, which is why the list adapter is redrawn here for
        // the new width.
        updateButtonWidth(feedbackButton.getId());
        if (moreAdapter != null) {
            moreAdapter.notifyDataSetChanged();
        }
        DensityUtils2.setPaddingDefault(appBar);
        updateButtonWidth(R.id.btn_faq_feedback);
        // The list margins are changed only when the page is not shown as a half screen.
        if (!FaqApi.getInstance().isNeedHalfScreen()) {
            DensityUtils2.setMarginsAlt(listView, 0, 2);
        }
    }

    @Override
    public void onDestroy() {
        // Reports the pending behavior data before the base class tears the page down.
        BehaviorTracker.getInstance().reportIfReady(1);
        super.onDestroy();
    }

    @Override
    public void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                FaqMoreActivity.this.finish();
            }
        });
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(scrollListener);
        noticeView.setOnClickListener(this);
        feedbackButton.setOnClickListener(this);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                onSearchTextChanged(newText);
                refreshSearchEmptyView();
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                onSearchTextChanged(query);
                refreshSearchEmptyView();
                return false;
            }
        });
        // Search results go through the same onDeviceClick path as grid cells.
        searchAdapter.setOnItemClickListener(new FaqSearchDeviceAdapter.OnSearchItemClickListener() {
            @Override
            public void onItemClick(int position, FaqMyDevicesResponse.FaqMyDevice faqMyDevice) {
                onDeviceClick(faqMyDevice);
            }
        });
    }

    public final void onSearchTextChanged(String text) {
        // Empty text hides the results overlay and skips the search.
        if (TextUtils.isEmpty(text)) {
            searchBackground.setVisibility(View.GONE);
            return;
        }
        searchBackground.setVisibility(View.VISIBLE);
        searchAdapter.searchDevices(text);
    }

    public final void refreshSearchEmptyView() {
        RelativeLayout searchEmptyView = findViewById(R.id.search_result_empty);
        // With no matches, the "no result" view replaces the results container.
        if (searchAdapter.getItemCount() == 0) {
            searchEmptyView.setVisibility(View.VISIBLE);
            searchContainer.setVisibility(View.GONE);
        } else {
            searchContainer.setVisibility(View.VISIBLE);
            searchEmptyView.setVisibility(View.GONE);
        }
    }

    private void onNoticeClick() {
        // The feedback button comes back on retry only if the availability check allowed it and
        // the page was not opened from the encyclopedia.
        if (showFooter && !FaqApi.getInstance().isFromEncyclopedia()) {
            feedbackBtnContainer.setVisibility(View.VISIBLE);
        }
        // 错误提示界面点击事件，重新加载数据
        if ((noticeView.getFaqErrorCode() == FaqErrorCode.INTERNET_ERROR
            || noticeView.getFaqErrorCode() == FaqErrorCode.CONNECT_SERVER_ERROR)
            && IpAddressUtil.isNetworkAvailable(this)) {
            if (morePresenter != null) {
                noticeView.showNotice(FaqNoticeType.PROGRESS);
                loadData();
            }
        }
    }

    private void loadData() {
        if (morePresenter == null) {
            morePresenter = new FaqMorePresenter(FaqMoreActivity.this);
        }
        morePresenter.setViewCallback(FaqMoreActivity.this);
        morePresenter.setMoreType(moreType);
        // Type 4 queries by offering code. Every other type queries by category code.
        if (moreType == 4) {
            // 更多产品服务的接口用offer_code
            morePresenter.setOfferingCode(offeringCode);
        } else {
            // 更多热点问题或我的设备的接口用category_code
            if (moreType != 2) {
                // Only types 2 and 4 keep the loading footer, since categories and devices are not
                // paged.
                listView.removeFooterView(footerView);
            }
            morePresenter.setCategoryCode(categoryCode);
        }
        // 每次重新加载数据重新将当前页设置为1
        currentPage = 1;
        morePresenter.setCurrentPage(currentPage);
        //设置处于Feedback页面时从feedback获取的用户设备列表
        morePresenter.setDevicesList(outsideDeviceList);
        //设置是否只显示特定的设备列表
        if (showSpecificDevices) {
            morePresenter.setShowSpecificDevices(showSpecificDevices);
        }
        // Type 0 never triggers a request, so the progress notice set in initData stays on screen.
        if (moreType != 0) {
            morePresenter.checkNetwork();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (noticeView != null) {
            // Redraws the current notice type so it fits the new size.
            noticeView.showNotice(noticeView.getNoticeType());
        }
        refreshGridLayout();
        // 分辨率切换，界面宽高改变的时候重新设置margin
        refreshButtonLayout();
    }

    @HAInstrumented
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // 父类为空时跳过处理逻辑
        if (!isCurrentActivityHasFocus() || parent == null) {
            Logger4.warn(true, TAG, "isCurrentActivityHasFocus is false or parent is null");
            ViewClickInstrumentation.clickOnListView(parent, view, position);
            return;
        }
        // Marks that the page is being left, so onStop and onPause hide the notice.
        jumpedOut = true;
        Intent intent = new Intent();
        // The extras shared by every target page are set before dispatching on the item type.
        intent.putExtra("faqTitle", appBar.getTitle());
        intent.putExtra("1stIssueType", feedbackType);
        intent.putExtra("2stIssueType", feedbackSecondType);
        intent.putExtra("prodId", prodId);
        intent.putExtra("device_type", deviceType);
        intent.putExtra("device_platform", devicePlatform);
        // 根据点击子项的不同跳转到对应的页面(分类或具体问题)
        Object item = parent.getItemAtPosition(position);
        if (item instanceof FaqClassifyResponse.ResponseData.Classify) {
            onClassifyItemClick(parent, position, intent);
        } else if (item instanceof FaqHotKnowledgeResponse.ResponseData.HotKnowledge) {
            onHotKnowledgeItemClick(parent, position, intent);
        } else if (item instanceof FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) {
            onOfferingItemClick(parent, position, intent);
        } else if (item instanceof FaqMyDevicesResponse.FaqMyDevice) {
            onDeviceClick((FaqMyDevicesResponse.FaqMyDevice) item);
        }  else {
            Logger4.warn(true, TAG, "itemClick exception");
        }
        ViewClickInstrumentation.clickOnListView(parent, view, position);
    }

    public final void onDeviceClick(FaqMyDevicesResponse.FaqMyDevice device) {
        jumpedOut = true;
        // From feedback, the device is bound and the list of devices for its product is fetched.
        // The callback then returns the selection to the feedback page instead of opening a new
        // page.
        if (TextUtils.equals(pageFrom, "from_feedback")) {
            if (feedbackHelper == null) {
                feedbackHelper = new FaqDeviceController();
            }
            feedbackHelper.bindDevice(device, FaqMoreActivity.this, 0, false);
            String deviceid = device.getDeviceId();
            FeedbackManager.getInstance().fetchDeviceList(device.getProdId(), deviceid,
                        (data, result) -> onDeviceSelectedForFeedback(device, data, result));
        } else {
            String productId = device.getProdId();
            String currentDeviceType = device.getDeviceType();
            Logger4.info(true, TAG, "productId is : ", productId, " , deviceType is : ", currentDeviceType);
            // When both the customization flag and the device allow it, a device list is shown for
            // the product. Otherwise the device's FAQ flow starts, with a progress notice shown
            // while it opens.
            if (CustCommUtil.isDeviceListFeedbackSupported()
                    && DeviceFeedbackChecker.isDeviceListSupported(productId, currentDeviceType, device.getPlatform())) {
                DeviceActionHelper.setFeedbackType(feedbackType);
                DeviceActionHelper.showDeviceList(this, productId, FaqApi.getInstance().getLocalDevices(),
                        5);
                FeedbackFileUtils.clearSaveFileCache();
            } else {
                startFeedbackFlow(device);
                noticeView.setVisibility(View.VISIBLE);
                noticeView.showNotice(FaqNoticeType.PROGRESS);
                BehaviorTracker.getInstance().setCategory(productId, 1, 0);
            }
        }
    }

    public final void onDeviceSelectedForFeedback(FaqMyDevicesResponse.FaqMyDevice device,
                                             ArrayList<AiLifeDeviceEntity> deviceList, AiLifeDeviceEntity selectedDevice) {
        Bundle bundle = new Bundle();
        // Keeps only devices in the clicked device's home before posting the selection.
        // feedbackHelper was created in onDeviceClick before the fetch started.
        ArrayList<AiLifeDeviceEntity> filteredDevices = filterDevicesByHome(deviceList, device.getHomeId());
        bundle.putSerializable("feedback_selected_device_list", filteredDevices);
        bundle.putSerializable("feedback_selected_device", selectedDevice);
        bundle.putString("1stIssueType", feedbackHelper.getFeedbackType());
        bundle.putString("2stIssueType", feedbackSecondType);
        EventBus3.post(new EventBus3.EventMessage("event_search_device_selected", bundle));
        // The page closes right after the event is posted, returning to the page that listens for
        // it.
        finish();
    }
    private void startFeedbackFlow(FaqMyDevicesResponse.FaqMyDevice faqMyDevice) {
        if (feedbackHelper == null) {
            feedbackHelper = new FaqDeviceController();
        }
        // The helper is created once and reused for later device clicks.
        feedbackHelper.openFaqForDevice(faqMyDevice, FaqMoreActivity.this,
                0, true);
    }

    public final void onOfferingItemClick(AdapterView<?> parent, int position, Intent intent) {
        // The target class is set before the type check, so an unexpected item still opens the
        // detail page, carrying only the shared extras.
        intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
        Object item = parent.getItemAtPosition(position);
        if (item instanceof FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) {
            FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge knowledge
                    = (FaqOfferingKnowledgeResponse.ResponseData.OfferingKnowledge) item;
            intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
            intent.putExtra("whereToDetail", "offering");
            intent.putExtra("knowledgeId", knowledge.getKnowledgeId());
            intent.putExtra("knowledgeTitle", knowledge.getKnowledgeTitle());
            intent.putExtra("knowledgeUrl", knowledge.getUrl());
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void onHotKnowledgeItemClick(AdapterView<?> parent, int position, Intent intent) {
        intent.setClassName(getPackageName(), FaqDetailActivity.class.getName());
        // "whereToDetail" tells the detail page which list the item came from.
        intent.putExtra("whereToDetail", "hotKnowledge");
        Object item = parent.getItemAtPosition(position);
        if (item instanceof FaqHotKnowledgeResponse.ResponseData.HotKnowledge) {
            FaqHotKnowledgeResponse.ResponseData.HotKnowledge knowledge
                    = (FaqHotKnowledgeResponse.ResponseData.HotKnowledge) item;
            intent.putExtra("knowledgeId", knowledge.getKnowledgeId());
            intent.putExtra("knowledgeTitle", knowledge.getKnowledgeTitle());
            intent.putExtra("knowledgeUrl", knowledge.getUrl());
        }
        ActivityInstrumentation.instrumentStartActivity(intent);
        startActivity(intent);
    }

    public final void onClassifyItemClick(AdapterView<?> parent, int position, Intent intent) {
        Object item = parent.getItemAtPosition(position);
        // A non-category item, or a null one, returns without starting anything.
        if (!(item instanceof FaqClassifyResponse.ResponseData.Classify)) {
            return;
        }
        FaqClassifyResponse.ResponseData.Classify classify =
            (FaqClassifyResponse.ResponseData.Classify) parent.getItemAtPosition(position);
        if (classify != null) {
            // Categories open the category page with their code, and the code is also recorded for
            // behavior tracking.
            intent.setClassName(getPackageName(), FaqCategoryActivity.class.getName());
            String code = classify.getProductCategoryCode();
            intent.putExtra("productCategoryCode", code);
            BehaviorTracker.getInstance().setCategory(code, 2, 0);
            noticeView.setVisibility(View.GONE);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }
    }

    public final void parseTotalPage(FaqHotKnowledgeResponse hotResponse) {
        // Any failure below keeps the previous totalPage.
        if (hotResponse == null) {
            Logger4.warn(true, TAG, "hotResponse OR getResponseData is null");
            return;
        }
        FaqHotKnowledgeResponse.ResponseData responseData = hotResponse.getResponseData();
        if (responseData == null) {
            Logger4.warn(true, TAG, "responseData is null");
            return;
        }
        String totalPage = responseData.getTotalPage();
        // Only digit strings are parsed, so "12" gives 12 while "-1" or "12a" is rejected and
        // logged. A digit string too large for an int passes the pattern, but parseInt throws and
        // the error is logged.
        if (totalPage != null && totalPage.matches("[0-9]*")) {
            try {
                this.totalPage = Integer.parseInt(totalPage);
            } catch (NumberFormatException e) {
                Logger4.error(true, TAG, "parse total page NumberFormatException");
            }
        } else {
            Logger4.warn(true, TAG, "total page not int : ", totalPage);
        }
    }

    /**
     * 请求下一页
     */
    public final void requestNextPage() {
        // Needs the presenter created by loadData. The type and code are set again before the page
        // is raised, for example from 1 to 2, and canLoadMore stays false until the response
        // arrives.
        if (morePresenter != null) {
            morePresenter.setMoreType(moreType);
            if (moreType == 4) {
                // 更多产品服务的接口用offer_code
                morePresenter.setOfferingCode(offeringCode);
            } else {
                // 更多热点问题或我的设备的接口用category_code
                morePresenter.setCategoryCode(categoryCode);
            }
            currentPage++;
            morePresenter.setCurrentPage(currentPage);
            morePresenter.checkNetwork();
        }
    }

    public final void setupNotDeviceProblemText() {
        String notDeviceProblem = getString(R.string.faq_sdk_not_device_problem_click);
        String text = getString(R.string.faq_sdk_not_device_problem, notDeviceProblem);
        SpannableString spannableString = new SpannableString(text);
        // The clickable span runs from the start of the click phrase to the end of the text. If
        // the phrase is not found, the text stays plain.
        int start = spannableString.toString().indexOf(notDeviceProblem);
        if (start != -1) {
            spannableString.setSpan(new DeviceProblemSpan(this), start, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        notDeviceProblemView.setText(spannableString);
        // LinkMovementMethod is what makes the span receive taps. The transparent highlight
        // removes the pressed background.
        notDeviceProblemView.setMovementMethod(LinkMovementMethod.getInstance());
        notDeviceProblemView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Clickable part of the not-device-problem text. It holds the activity so it can read pageFrom
     * and finish the page.
     */
    public static class DeviceProblemSpan extends ClickableSpan {
        public FaqMoreActivity mActivity;
        public DeviceProblemSpan(FaqMoreActivity activity) {
            this.mActivity = activity;
        }

        @Override
        @HAInstrumented
        public void onClick(View widget) {
            if (mActivity == null) {
                ViewClickInstrumentation.clickOnView(widget);
                return;
            }
            // From feedback, it posts an empty device list, a blank device and empty issue types
            // as the selection, then closes the page. Elsewhere it opens feedback with the
            // not-device-problem route.
            if (TextUtils.equals(mActivity.pageFrom, "from_feedback")) {
                Bundle bundle = new Bundle();
                ArrayList<AiLifeDeviceEntity> deviceList = new ArrayList<>();
                AiLifeDeviceEntity device = new AiLifeDeviceEntity();
                bundle.putSerializable("feedback_selected_device_list", deviceList);
                bundle.putSerializable("feedback_selected_device", device);
                bundle.putString("1stIssueType", "");
                bundle.putString("2stIssueType", "");
                EventBus3.post(new EventBus3.EventMessage("event_search_device_selected", bundle));
                mActivity.finish();
                ViewClickInstrumentation.clickOnView(widget);
                return;
            }
            FeedbackManager.getInstance().openFeedbackWithRoute("from_page_not_device_problem");
            ViewClickInstrumentation.clickOnView(widget);
        }
        @Override
        public void updateDrawState(TextPaint ds) {
            if (ds == null) {
                Logger4.error(true, TAG, "updateDrawState textPaint is null");
                return;
            }
            super.updateDrawState(ds);
            // Draws the link in the accent color without an underline.
            ds.setColor(ContextCompat.getColor(mActivity, R.color.emui_accent));
            ds.setUnderlineText(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // After leaving the page, the notice is hidden so it is not showing on return.
        if (noticeView != null && jumpedOut) {
            noticeView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (noticeView != null && jumpedOut) {
            // In list modes there is no handler, so the notice is hidden at once. In device mode
            // it is hidden 500 ms later through the grid's handler.
            if (uiHandler == null) {
                noticeView.setVisibility(View.GONE);
                return;
            }
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    noticeView.setVisibility(View.GONE);
                }
            }, 500  /* delayMillis */);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the flag so the notice behaves normally again after returning.
        jumpedOut = false;
        // Device mode rebuilds the grid and reapplies the saved devices. On the first resume
        // myDevices is still null, so this is skipped.
        if (moreType == 1 && myDevices != null) {
            showMultiHomeDevices();
            multiHomeAdapter.setDeviceList(myDevices, showSpecificDevices);
            searchAdapter.setSearchDevices(myDevices);
        }
    }
}
