/*
 * Shows a grid of club picture entries, first from a locally cached JSON string and then from a
 * fresh network request. onCreate builds the views, parses the cache into clubEntities, wires
 * listeners and starts the request. The result arrives through onResult, which parses on the UI
 * thread, stores the raw response as the next cache and posts a message to ClubHomeHandler. The
 * handler then picks the list, network-error or no-result layout. clubEntities is the one list
 * read by the adapter and the span lookup, so it is only ever refilled in place.
 */
package com.huawei.smarthome.mine.club.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cafebabe.ClubDataRequest;
import cafebabe.FastJsonUtils2;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil4;
import cafebabe.ResultCallback14;
import cafebabe.WeakHandler2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.manager.WrapGridLayoutManager;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.mine.club.ClubAdapter;
import com.huawei.smarthome.mine.club.ClubEntity;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 福域界面
 *
 */
public class ClubHomeActivity extends BaseActivity implements ResultCallback14 {
    public static final String TAG = ClubHomeActivity.class.getSimpleName();

    public RelativeLayout marginView;

    public HwAppBar appBar;

    public HwRecyclerView recyclerView;

    // 加载页面布局
    public LinearLayout loadingLayout;

    public LinearLayout networkErrorLayout;

    public LinearLayout noResultLayout;

    // 适配器
    public ClubAdapter adapter;

    /**
     * Bound to the main looper, so both result messages and the delayed retry run on the UI
     * thread.
     */
    public ClubHomeHandler handler = new ClubHomeHandler(this);

    // 数据List
    public List<ClubEntity> clubEntities = new ArrayList<>(10);

    public Context context;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updatePadding();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_club);
        // Must be set before initView, because initRecyclerView passes context to the layout
        // manager and adapter.
        context = this;
        // 初始化视图
        initView();
        // 基本数据
        loadCachedData();
        // 设置监听事件
        initListener();
        // 重新请求线上数据
        requestData();
    }

    @Override
    public void onResult(int resultCode, String errorCode, @Nullable Object obj) {
        // Only a zero result code with a non-null payload counts as success; any other case leads
        // to the no-result page rather than the network-error page.
        LogUtil4.i(true, TAG, "errorCode :", resultCode);
        if (resultCode == 0 && obj != null) {
            String data = obj.toString();
            // Parsing mutates the list the adapter reads, so it runs on the UI thread together
            // with the refresh. Message 0 is sent only after parsing, so the empty check sees the
            // new size.
            runOnUiThread(() -> {
                parseClubData(data);
                refreshAdapter();
                handler.sendEmptyMessage(0);
            });
            // The raw response is saved under the same key loadCachedData reads, so the next
            // launch can show it before the network answers.
            DataBaseApi.setInternalStorage("clubDataDbKey", obj.toString());
        } else {
            handler.sendEmptyMessage(1);
        }
    }

    public static class ClubHomeHandler extends WeakHandler2<ClubHomeActivity> {
        public ClubHomeHandler(ClubHomeActivity clubActivity) {
            super(clubActivity, Looper.getMainLooper());
        }

        @Override
        public void handleMessage(ClubHomeActivity clubActivity, Message msg) {
            // The activity argument can be null, and is then skipped.
            if (clubActivity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // Message 0 means data arrived: an empty list shows the error page, otherwise
                    // the list. Message 1 means the request failed.
                    clubActivity.showListOrError(clubActivity.clubEntities.size() == 0);
                    break;
                case 1:
                    clubActivity.showNoResult();
                    break;
                default:
                    break;
            }
        }
    }

    private void initView() {
        marginView = findViewById(R.id.margin_view);
        // 标题
        initAppBar();
        // 列表
        initRecyclerView();
        // 加载页面
        initLoadingViews();
        updatePadding();
    }

    private void initAppBar() {
        appBar = findViewById(R.id.club_app_bar);
        appBar.setLeftIconImage(R.drawable.common_appbar_back);
        appBar.setRightIconClickable(false);
        appBar.setTitle(R.string.smarthome_mine_forum);
    }

    private void initRecyclerView() {
        recyclerView = findViewById(R.id.club_body);
        // The grid has 12 spans per row. Each item's span size comes from calculateSpanCount, so
        // 3, 4 or 6 spans give four, three or two columns.
        WrapGridLayoutManager layoutManager = new WrapGridLayoutManager(context, 12);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Out-of-range or null items get a span size of 0 instead of throwing.
                if (!isValidPosition(clubEntities, position)) {
                    // 防止角标异常
                    return 0;
                }
                ClubEntity clubEntity = clubEntities.get(position);
                if (clubEntity == null) {
                    LogUtil4.e(true, TAG, "Error: item is null.");
                    return 0;
                }
                // 根据窗口大小获取占比
                return calculateSpanCount();
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        adapter = new ClubAdapter(context, clubEntities);
        recyclerView.setAdapter(adapter);
    }

    private void initListener() {
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        // 点击重试
        networkErrorLayout.setOnClickListener(this::startRetry);
    }

    @HAInstrumented
    private void startRetry(View view) {
        // Loading is shown at once. The request is posted 200 ms later on the main-looper handler.
        loadingLayout.setVisibility(View.VISIBLE);
        networkErrorLayout.setVisibility(View.GONE);
        handler.postDelayed(this::retryRequest, 200);
        ViewClickInstrumentation.clickOnView(view);
    }

    private void showNoResult() {
        loadingLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        networkErrorLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Despite its name, the value returned is the span size of one item within the 12-span grid,
     * not a column count.
     */
    public final int calculateSpanCount() {
        // 根据窗口大小获取占比
        int widthPx = LayoutSizeUtil.getWindowWidth(context);
        // Dividing pixels by display density converts to dp, e.g. 1680 px at density 2.0 is 840
        // dp, which takes the first branch and gives span 3.
        float widthDp = widthPx / context.getResources().getDisplayMetrics().density;
        int spanCount;
        // Widths are raw pixels from LayoutSizeUtil.getWindowWidth, converted to dp and checked
        // widest first. For example, 700 dp falls into the 600 branch and gives 12 / 4 = 3 columns.
        if (widthDp >= 840) {
            // 四栏显示
            spanCount = 3;
        } else if (widthDp >= 600) {
            // 三栏显示
            spanCount = 4;
        } else {
            // 两栏显示
            spanCount = 6;
        }
        return spanCount;
    }

    public final void initLoadingViews() {
        loadingLayout = findViewById(R.id.services_loading_layout);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        noResultLayout = findViewById(R.id.event_no_result);
    }

    /**
     * Accepts only 0 <= position < size, so an empty or null list rejects every position.
     */
    public final boolean isValidPosition(List<ClubEntity> datList, int position) {
        if (datList == null || position < 0 || position >= datList.size()) {
            LogUtil4.e(true, TAG, "Error: position ", position);
            return false;
        }
        return true;
    }

    public final void retryRequest() {
        requestData();
    }

    public final void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    public final void loadCachedData() {
        String str = DataBaseApi.getInternalStorage("clubDataDbKey");
        // With no cache, the loading layout stays visible until the request reports back.
        if (str == null) {
            return;
        }
        parseClubData(str);
        adapter.notifyDataSetChanged();
        // An empty parsed cache shows the error page, as does a missing network inside
        // showListOrError.
        showListOrError(clubEntities.size() == 0 ? true : false);
    }

    public final void requestData() {
        // 没有网络时显示网络异常页面
        if (!NetworkUtil.isNetworkAvailable(this)) {
            // Without a network no request is made, and the error page replaces any cached list
            // already shown.
            showListOrError(true);
        } else {
            // Passes this activity as the callback, so the outcome comes back through onResult.
            ClubDataRequest.requestClubData(this);
        }
    }

    public final void parseClubData(String obj) {
        try {
            // Expects a JSON object whose "pictureList" array holds the entries. An empty array
            // clears the list.
            JSONObject jsObject = new JSONObject(obj);
            // 获取到数据List
            List<ClubEntity> datList = FastJsonUtils2.parseList(
                    jsObject.getJSONArray("pictureList").toString(), ClubEntity.class);
            // A null parse result or any caught exception leaves the previous entries untouched.
            if (datList != null) {
                clubEntities.clear();
                clubEntities.addAll(datList);
            }
        } catch (JSONException | NumberFormatException | ClassCastException | IllegalStateException exception) {
            LogUtil4.e(true, TAG, "get jsObject from db failed.");
        }
    }

    public final void showListOrError(boolean isShowError) {
        loadingLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
        // Network state is checked again here, so even a non-empty list is hidden behind the error
        // page while offline.
        if (isShowError || !NetworkUtil.isNetworkAvailable(this)) {
            // 显示网络异常
            recyclerView.setVisibility(View.GONE);
            networkErrorLayout.setVisibility(View.VISIBLE);
        } else {
            // 显示列表
            networkErrorLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public final void updatePadding() {
        // Horizontal padding is 18 dp on wide screens and 6 dp otherwise. It is recomputed on
        // configuration changes because the screen width can change there.
        int padding = LayoutSizeUtil.dipToPx(LayoutSizeUtil.isWideScreen() ? 18 : 6);
        marginView.setPadding(padding, 0, padding, 0);
    }
}
