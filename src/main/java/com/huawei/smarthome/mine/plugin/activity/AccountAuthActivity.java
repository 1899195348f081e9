/*
 * Shows the third-party apps the user has authorized, limited to apps linked to homes the user
 * owns. onCreate builds the view with a loading notice and an adapter bound to the empty
 * mThirdAppList, then queries the house list asynchronously. Owner homes contribute their third
 * ids to mThirdIdList. The third-party config comes from internal storage if its stored timestamp
 * is under 30 minutes old, otherwise it is refetched. Each config entry whose app id is in
 * mThirdIdList and whose stored switch reads "true" is appended to mThirdAppList, and the adapter
 * is then refreshed on the main thread. Tapping a row opens a detail activity for that app by
 * class name.
 */
package com.huawei.smarthome.mine.plugin.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.CommonUtils;
import cafebabe.FastJsonUtils;
import cafebabe.HouseMemberManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.LogUtil;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils;
import cafebabe.ThreadPoolUtils;

import com.huawei.ailife.service.kit.model.HomeInfo;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.ThirdApplicationEntity;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.mine.plugin.adapter.AccountAuthListAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 帐号授权页面
 *
 */
public class AccountAuthActivity extends BaseActivity implements AccountAuthListAdapter.AccountAuthItemClickListener {
    public static final String TAG = AccountAuthActivity.class.getSimpleName();

    public HwAppBar mAppBar;
    public LinearLayout mMarginView;
    public HwRecyclerView mListView;
    public AccountAuthListAdapter mAdapter;
    /**
     * Filled from owner homes in handleHomeInfoResult and read by updateThirdData as the filter
     * deciding which apps may be listed.
     */
    public List<String> mThirdIdList = new ArrayList<String>();
    /**
     * The rows shown: the adapter receives this same list instance, and updateThirdData appends
     * matching entries to it before updateAdapterData passes it on again.
     */
    public List<ThirdApplicationEntity> mThirdAppList = new ArrayList<ThirdApplicationEntity>();

    public OperationNoticeView mNoticeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        setContentView(R.layout.activity_mobile_data);
        // initView must run first because it creates mNoticeView and mAdapter, which the query
        // result path later uses.
        initView();
        initData();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins depend on the current window size, so they are recomputed after every
        // configuration change.
        adjustAuthLayout();
    }

    private void initView() {
        mMarginView = findViewById(R.id.margin_view);
        mAppBar = findViewById(R.id.change_language_app_bar);
        mAppBar.setTitle(getString(R.string.scenario_auth));
        mAppBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                AccountAuthActivity.this.finish();
            }
        });

        mNoticeView = findViewById(R.id.notice_view);
        // The loading notice stays visible until hideLoadingView runs on one of the result paths.
        mNoticeView.showNotice(OperationNoticeView.NoticeType.LOADING);
        mListView = findViewById(R.id.mobile_data_list_view);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(manager);
        mListView.enableOverScroll(true);
        mListView.setHasFixedSize(true);
        mListView.setFocusable(false);
        mAdapter = new AccountAuthListAdapter(this);
        mAdapter.setItemClickListener(this);
        // The adapter starts with the empty list; rows appear only after updateThirdData fills it.
        mAdapter.setData(mThirdAppList);
        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        adjustAuthLayout();
    }

    private void initData() {
        // The lambda forwards the house-list result to onInitDataResult; UI changes on that path
        // are posted with runOnMainThread.
        HouseMemberManager.getInstance().queryHouseList(
            (errorCode, responseStr, responseJson) -> onInitDataResult(errorCode, responseStr, responseJson));
    }

    private void onInitDataResult(int errorCode, String responseStr, Object responseJson) {
        LogUtil.infoWithFile(true, TAG, "initData errorCode= ", errorCode);
        handleHomeInfoResult(errorCode, responseJson);
    }

    /**
     * A nonzero error code or a null body skips all parsing and only hides the loading notice;
     * otherwise the body is parsed into HomeInfo records and the config is taken from the cache or
     * refetched.
     */
    public final void handleHomeInfoResult(int errorCode, Object responseJson) {
        if (errorCode == 0 && responseJson != null) {
            String response = ObjectConvertUtil.convertToString(responseJson);
            List<HomeInfo> HomeInfoList = FastJsonUtils.parseList(response, HomeInfo.class);
            // An empty home list hides the loading notice and returns.
            if (HomeInfoList.isEmpty()) {
                hideLoadingView();
                return;
            }
            for (HomeInfo homeInfo : HomeInfoList) {
                // Only homes whose role is exactly "owner" count, and a home with null third ids
                // is skipped.
                if (homeInfo != null && TextUtils.equals(homeInfo.getRole(), "owner")
                    && homeInfo.getThirdIds() != null) {
                    mThirdIdList.addAll(homeInfo.getThirdIds());
                }
            }
            // A user who owns no home with third ids gets the loading notice hidden before returning.
            if (CommonUtils.isListEmpty(mThirdIdList)) {
                LogUtil.warnWithFile(true, TAG, "initData mThirdIdList is empty");
                hideLoadingView();
                return;
            }
            // Cached JSON list of third-party app configs, which the callback in
            // queryThirdAuthConfig also reads.
            String resultList = DataBaseApi.getInternalStorage("third_auth_config_key");
            // The timestamp key is the stored last_id value plus a fixed suffix, so each last_id
            // has its own timestamp; 0L is passed as the default.
            long lastTime = CommonUtils.parseLongOrDefault(DataBaseApi
                .getInternalStorage(DataBaseApi.getInternalStorage("last_id") + "_third_auth_time_stamp"),
                0L);
            // Both times come from elapsedRealtime, which restarts at boot, so after a reboot the
            // difference can be negative; a negative difference counts as expired below.
            long currentTime = SystemClock.elapsedRealtime() - lastTime;
            LogUtil.infoWithFile(true, TAG, "initData lastTime = ", lastTime);
            // The cache is used only when it is non-empty and its age is between 0 and 1,800,000
            // ms inclusive; e.g. stamped at 5,000,000 and now 6,000,000 gives 1,000,000 and reads
            // the cache, while now 7,000,000 gives 2,000,000 and refetches.
            if (!TextUtils.isEmpty(resultList) && currentTime >= 0L && currentTime <= 1800000L) {
                updateThirdData(resultList);
            } else {
                queryThirdAuthConfig();
            }
        }
        // Runs right after the cache read or the refetch has started, so on the refetch path the
        // notice can disappear before any rows arrive.
        hideLoadingView();
    }

    /**
     * Posted to the main thread because it is called from the query result path.
     */
    public final void hideLoadingView() {
        ThreadPoolUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                mNoticeView.hide();
            }
        });
    }

    /**
     * Whatever the result, the callback reads the config back from internal storage, not from
     * responseJson. Only a successful query stamps the time and starts the 30-minute window.
     */
    public final void queryThirdAuthConfig() {
        //当前没有缓存或缓存已过期
        HouseMemberManager.getInstance().queryThirdAuthConfig(new ResultCallback14() {
            @Override
            public void onResult(int errorCode, String responseStr, @Nullable Object responseJson) {
                LogUtil.infoWithFile(true, TAG, "queryThirdAuthConfig errorCode = ", errorCode);
                if (errorCode == 0) {
                    DataBaseApi.setInternalStorage(DataBaseApi.getInternalStorage("last_id")
                        + "_third_auth_time_stamp", String.valueOf(SystemClock.elapsedRealtime()));
                }
                // If storage holds nothing usable, updateThirdData logs and returns without
                // touching the list or the adapter.
                String resultList = DataBaseApi.getInternalStorage("third_auth_config_key");
                updateThirdData(resultList);
            }
        });
    }

    public final void updateThirdData(String resultList) {
        // Matches are appended to mThirdAppList rather than replacing it, so each call adds to
        // whatever earlier calls left there.
        List<ThirdApplicationEntity> entityList = FastJsonUtils.parseList(resultList, ThirdApplicationEntity.class);
        if (CommonUtils.isListEmpty(entityList)) {
            LogUtil.warnWithFile(true, TAG, "updateThirdData resultList is empty");
            return;
        }
        for (ThirdApplicationEntity entity : entityList) {
            if (entity == null) {
                LogUtil.warnWithFile(true, TAG, "updateThirdData entity is null");
                continue;
            }
            String appId = entity.getAppId();
            // Each app's on/off state is stored under its app id; only the exact string "true"
            // lists the app, so a missing entry keeps it hidden.
            String authSwitch = DataBaseApi.getInternalStorage(appId);
            if (mThirdIdList.contains(appId) && TextUtils.equals(authSwitch, "true")) {
                mThirdAppList.add(entity);
            }
        }
        updateAdapterData();
    }

    private void updateAdapterData() {
        ThreadPoolUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Hands the same list over again on the main thread so the adapter is updated from
                // that thread.
                mAdapter.setData(mThirdAppList);
            }
        });
    }

    /**
     * Does nothing until initView has assigned mListView.
     */
    private void adjustAuthLayout() {
        if (mListView == null) {
            LogUtil.warnWithFile(true, TAG, "initRasterize mListView is null");
            return;
        }
        View rootView = findViewById(R.id.activity_change_language_root);
        // margins[0] is treated as a dp value and converted to pixels for the list's margins.
        int[] margins = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        LayoutSizeUtil.setPaddingArray(rootView, margins);
        LayoutSizeUtil.setMarginsAlt(mListView, SecurityUtils.dpToPx(this, margins[0]), 2);
        updateRootViewMargin(mMarginView, 0, 0);
        LayoutSizeUtil.setPaddingDefault(mAppBar);
        if (mAdapter != null) {
            // 重新设置适配器以刷新列表布局
            mListView.setAdapter(mListView.getAdapter());
        }
    }

    @Override
    public void onItemClick(int clickPosition) {
        if (mListView == null) {
            return;
        }
        // Positions past the end are ignored; e.g. with 3 rows, position 3 returns here.
        if (clickPosition > mThirdAppList.size() - 1) {
            return;
        }
        Intent intent = new Intent();
        // The target is named by class name in this app's package, so whether it exists is known
        // only at runtime; a missing activity is caught and logged below.
        intent.setClassName(this, "com.huawei.smarthome.activity.ThirdAuthActivity");
        intent.putExtra("activityName", mThirdAppList.get(clickPosition).getName());
        intent.putExtra("third_id", mThirdAppList.get(clickPosition).getAppId());
        try {
            // The analytics hook is called before the activity is actually started.
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            LogUtil.errorWithFile(true, TAG, " activity not found!");
        }
    }
}
