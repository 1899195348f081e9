/*
 * Shows the lottery rules as a scrolling list of text lines, picking the Chinese or English rule
 * list by the system language. On create it binds views, shows a loading state and reads rule text
 * stored in a local config table. If the network is up and that text yields rules, it shows them;
 * otherwise it asks the lottery award manager for the config. A successful reply is posted to a
 * main-looper handler that swaps the adapter's list, while a failure or no network shows an error
 * layout whose tap retries. Each of the three visibility helpers shows one of the list, loading
 * and error views and hides the other two.
 */
package com.huawei.smarthome.lottery.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.ScoreAwardUtils;
import cafebabe.LotteryAwardManager;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils5;
import cafebabe.WeakHandler2;
import cafebabe.LogUtil4;
import cafebabe.LayoutSizeUtil;
import cafebabe.DiscoveryUiUtil;
import cafebabe.FastJsonUtils2;
import cafebabe.DarkModeUtil2;
import cafebabe.StatusBarHelper2;
import cafebabe.DeviceTypeUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryConfigManager;
import com.huawei.smarthome.common.db.dbtable.operationtable.LotteryConfigTable;
import com.huawei.smarthome.common.entity.lottery.entity.LotteryConfigEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeskill.common.view.AutoWrapTextView;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.operation.R;

import java.util.List;

/**
 * 抽奖规则
 */
public class LotteryRuleActivity extends BaseActivity {
    public static final String TAG = "LotteryRuleActivity";

    /**
     * 自定义消息类
     */
    public static class RuleHandler extends WeakHandler2<LotteryRuleActivity> {
        public RuleHandler(LotteryRuleActivity activity, @NonNull Looper mainLooper) {
            super(activity, mainLooper);
        }

        @Override
        public void handleMessage(LotteryRuleActivity activity, Message msg) {
            if (activity == null || msg == null) {
                return;
            }

            // 0: refresh the rule list with the config from the cloud
            if (msg.what == 0) {
                LogUtil4.warnWithFile(true, TAG, "MSG_REFRESH_UI");
                if (!(msg.obj instanceof LotteryConfigEntity)) {
                    LogUtil4.warnWithFile(true, TAG, "MSG_REFRESH_UI !instanceof");
                    return;
                }
                // Content is shown before the rule list is checked, so an empty cloud list still
                // reveals the list with whatever the adapter already held.
                activity.showContent();
                LotteryConfigEntity entity = (LotteryConfigEntity) msg.obj;
                String lang = LanguageUtil.getSystemLanguage();
                // Here only the "bo" and "zh" language codes choose the Chinese rules. Cached
                // rules in initData are chosen by LanguageUtil.isNonEnglishLanguage instead, so
                // the two paths can pick different lists for the same language.
                boolean isChineseLocale = TextUtils.equals(lang, "bo")
                    || TextUtils.equals(lang, "zh");
                LogUtil4.warnWithFile(true, TAG, "MSG_REFRESH_UI isChineseLocale = ", isChineseLocale);
                List<String> ruleList = isChineseLocale ? entity.getLotteryRuleCn() : entity.getLotteryRuleEn();
                if (ruleList == null || ruleList.isEmpty()) {
                    return;
                }
                LogUtil4.warnWithFile(true, TAG, "MSG_REFRESH_UI refresh from db");
                // The adapter is created in initData before any query is sent, so it is normally
                // present. Only its list reference is replaced; the ListView keeps the same
                // adapter.
                if (activity.adapter != null) {
                    activity.adapter.setDatas(ruleList);
                    activity.adapter.notifyDataSetChanged();
                }
            }
        }
    }

    private HwAppBar appBar = null;
    private ListView listView = null;
    private LinearLayout networkErrorLayout;
    private LinearLayout loadingLayout;
    private ImageView wifiIcon;
    /**
     * Rebuilt on every initData call, including retries; queryLotteryConfig posts to whichever
     * instance is current.
     */
    private RuleHandler handler = null;
    private RuleAdapter adapter = null;

    @Override
    public String getSupportRegion() {
        return "ZH";
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins and list row widths depend on screen size, so both are recomputed when the
        // configuration changes.
        updateAppBar();
        refreshListView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView must bind listView before initData calls setAdapter on it.
        // showLoading runs first so that initData can replace it with content or the error state.
        setContentView(R.layout.activity_lottery_rule);
        DiscoveryUiUtil.updateStatusBarStyle(this, true);
        LogUtil4.warnWithFile(true, TAG, "onCreate()");
        initView();
        showLoading();
        initData();
        // Runs after initView because appBar and networkErrorLayout are used here without null
        // checks.
        initListener();
    }

    @HAInstrumented
    private void onRetryClicked(View view){
        // With no network the screen stays in the error state and only a toast is shown. The click
        // is reported to analytics on both paths.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showToast(R.string.update_network_error);
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        showLoading();
        initData();
        ViewClickInstrumentation.clickOnView(view);
    }

    private void showLoading() {
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showNetworkError() {
        if (listView != null) {
            listView.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.VISIBLE);
        }
    }

    private void updateAppBar() {
        appBar.updateLeftIconMargin();
        appBar.updateRightIconMargin();
    }

    private void initData() {
        LogUtil4.warnWithFile(true, TAG, "initData()");
        // Must exist before queryLotteryConfig, whose callback posts to it.
        handler = new RuleHandler(this, Looper.getMainLooper());
        LotteryConfigManager manager = new LotteryConfigManager();
        LotteryConfigTable table = manager.getConfig();
        boolean isChineseLocale = false;
        List<String> ruleList = null;
        if (table != null) {
            isChineseLocale = LanguageUtil.isNonEnglishLanguage();
            LogUtil4.warnWithFile(true, TAG, "isChineseLocale = ", isChineseLocale);
            // The stored columns hold JSON arrays of strings. With no table row, ruleList stays
            // null and the adapter reports zero items.
            ruleList = isChineseLocale ? FastJsonUtils2
                .parseList(table.getLotteryRuleCn(), String.class) : FastJsonUtils2
                .parseList(table.getLotteryRuleEn(), String.class);
        }
        LogUtil4.warnWithFile(true, TAG, "initData() refresh from db");
        adapter = new RuleAdapter(this, ruleList);
        listView.setAdapter(adapter);
        // The network is checked before cached rules are shown, so with no network the error
        // layout appears even when the table already has rules.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            showNetworkError();
            return;
        }
        // The cloud is queried only when the cache yields nothing. Stored rules are shown as they
        // are and are not refreshed.
        if (ruleList == null || ruleList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "initData() no db, refresh from cloud");
            queryLotteryConfig();
        } else {
            showContent();
        }
    }

    private void initListener() {
        LogUtil4.warnWithFile(true, TAG, "initListener()");
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                LogUtil4.warnWithFile(true, TAG, "mBackView onClick()");
                finish();
            }
        });
        // The whole error layout acts as the retry button.
        networkErrorLayout.setOnClickListener(view -> onRetryClicked(view));
    }

    /**
     * adaptList.
     */
    public static class RuleAdapter extends BaseAdapter {
        /**
         * May be null; getCount then returns 0 and getView binds no text.
         */
        private List<String> datas;
        private Context context;

        public RuleAdapter(Context context, List<String> datas) {
            this.context = context;
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            // Positions at or past the end return null instead of throwing.
            if (datas == null || position >= datas.size()) {
                LogUtil4.warnWithFile(true, TAG, "getItem mDatas == null");
                return null;
            }
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are built once with a ViewHolder and reused. When convertView carries no
            // ViewHolder tag, holder stays null and the view is returned with no text set.
            ViewHolder holder = null;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_lottery_rule, null);
                if (convertView != null) {
                    holder.contentView = convertView.findViewById(R.id.lottery_rule_content_item_tv);
                    convertView.setTag(holder);
                    // The width is set only when a row is inflated, so recycled rows keep the
                    // width they were built with until refreshListView forces new rows.
                    applyItemPadding(holder.contentView);
                }
            } else {
                if (convertView.getTag() instanceof ViewHolder) {
                    holder = (ViewHolder) convertView.getTag();
                }
            }

            if (holder != null) {
                // Guards against a list that was replaced with a shorter one since the count was
                // last read.
                if (datas != null && position < datas.size() && position >= 0) {
                    String content = datas.get(position);
                    if (holder.contentView != null) {
                        holder.contentView.setText(content);
                    }
                }
            }
            return convertView;
        }

        public void setDatas(List<String> datas) {
            this.datas = datas;
        }

        public final void applyItemPadding(@NonNull View view) {
            // Checks run in order and the first match wins. For example, a pad in landscape spans
            // 8 grid columns, a foldable with the screen spread spans 6, and a non-foldable pad in
            // portrait also spans 6. Any other screen keeps the layout's own width.
            String screenCategory = LayoutSizeUtil.getScreenCategory(view.getContext());
            if (StringUtils5.equalsNullSafe(screenCategory, "pad_land")) {
                LayoutSizeUtil.setWidthFromCols(view, 0, 8);
                return;
            }

            if (DeviceTypeUtil.isFoldableDevice() && LayoutSizeUtil.isScreenSpreaded(view.getContext())) {
                LayoutSizeUtil.setWidthFromCols(view, 0, 6);
                return;
            }

            if (StringUtils5.equalsNullSafe(screenCategory, "pad_port")
                && !DeviceTypeUtil.isFoldableDevice()) {
                LayoutSizeUtil.setWidthFromCols(view, 0, 6);
            }
        }

        /**
         * Caches the text view found in each inflated row so that reused rows skip findViewById.
         */
        static class ViewHolder {
            AutoWrapTextView contentView;
        }
    }

    private void initView() {
        LogUtil4.warnWithFile(true, TAG, "initView()");
        // Dark status bar content is requested only in light mode, so it stays readable against a
        // light background.
        boolean useWhiteStatusBar = !DarkModeUtil2.isDarkMode();
        StatusBarHelper2.getInstance().setStatusBarDark(this, useWhiteStatusBar);
        appBar = findViewById(R.id.rule_title_bar);
        listView = findViewById(R.id.lottery_rule_content_lv);
        networkErrorLayout = findViewById(R.id.network_error_layout);
        loadingLayout = findViewById(R.id.lottery_rule_loading);
        wifiIcon = findViewById(R.id.icon_wifi);
        // Sets the top margin of the no-network icon inside the error layout.
        ScoreAwardUtils.setNoNetworkImgMarginTop(wifiIcon);
        updateAppBar();
        // Both the app bar and the list get root margins with zero extra offsets.
        updateRootAppbarMargin(appBar, 0, 0);
        updateRootViewMargin(listView, 0, 0);
    }

    /**
     * Re-binds the adapter so the list items are laid out again on foldable devices.
     */
    public final void refreshListView() {
        // Only foldables are handled here, since their screen category can change when unfolded.
        // Setting the same adapter again makes ListView drop its recycled rows, so every row is
        // inflated again and applyItemPadding runs for the new size.
        if (!DeviceTypeUtil.isFoldableDevice()) {
            return;
        }
        listView.setAdapter(listView.getAdapter());
        adapter.notifyDataSetChanged();
    }

    public final void queryLotteryConfig() {
        // Relies on handler having been created by initData. A result code of 0 counts as success,
        // and its data is passed through as message 0 without any type check here; the handler
        // checks the type.
        LotteryAwardManager.getInstance().queryLotteryConfig2(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String msg, @Nullable Object data) {
                LogUtil4.warnWithFile(true, TAG, "queryLotteryConfig errCode = ", resultCode);
                if (resultCode == 0) {
                    Message msg1 = handler.obtainMessage(0);
                    msg1.obj = data;
                    handler.sendMessage(msg1);
                } else {
                    // A failure is moved to the UI thread before views are touched, because this
                    // callback is not assumed to run there.
                    runOnUiThread(() -> handleQueryFailure());
                }
            }

            private void handleQueryFailure() {
                showNetworkError();
            }
        });
    }

    /**
     * Called both from initData and from the handler once rules are available.
     */
    public final void showContent() {
        if (networkErrorLayout != null) {
            networkErrorLayout.setVisibility(View.GONE);
        }
        if (loadingLayout != null) {
            loadingLayout.setVisibility(View.GONE);
        }
        if (listView != null) {
            listView.setVisibility(View.VISIBLE);
        }
    }
}
