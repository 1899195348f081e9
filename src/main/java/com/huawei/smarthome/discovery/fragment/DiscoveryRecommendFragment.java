/*
 * Shows the recommendation column of the discovery feed and decides whether to offer a banner that
 * asks the user to turn on personalized recommendations. On creation it fetches the user's
 * preferences, keeps their keys, and shows the banner only when the switch is not "on", the stored
 * back-off time has passed, and the stored account age range is empty or zero. Declining the
 * banner stores a growing back-off time in shared preferences. Accepting it posts the switch with
 * the kept keys and sets the banner and the stored flag from the reply.
 */
package com.huawei.smarthome.discovery.fragment;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.CommonUtils2;
import cafebabe.DiscoveryFeedPresenter;
import cafebabe.RequestCallback2;
import cafebabe.DateTimeFormatter2;
import cafebabe.LogUtil4;
import cafebabe.DiscoveryBiReporter;
import cafebabe.CommunityApi;
import cafebabe.LayoutSizeUtil;
import cafebabe.DiscoveryUiUtil;
import cafebabe.SharedPrefsHelper2;
import cafebabe.DiscoveryRecommendPresenter;
import cafebabe.AppGlobals;
import cafebabe.FastJsonUtils2;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.discovery.bean.PreferenceBean;
import com.huawei.smarthome.discovery.bean.PreferencesBean;
import com.huawei.smarthome.operation.R;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryRecommendFragment extends DiscoveryFragmentAbs
{
    public static final String TAG = "DiscoveryRecommendFragment";

    /**
     * Keys from the most recent preference response; submitRecommendationSwitchOn sends them with
     * the switch value when the list is not empty.
     */
    public List<String> preferenceKeys = new ArrayList<>(10);

    /**
     * Banner that is shown or hidden by updatePersonalizedGuideVisible, by the decline click and
     * by both switch-on callbacks.
     */
    public RelativeLayout personalizedGuideLayout;

    public TextView notNeedTextView;

    public TextView openTextView;

    /**
     * Set by the one-argument constructor or setParent; the no-argument constructor leaves it
     * null, which onConfigurationChanged checks before use.
     */
    public DiscoveryMainFragment parentFragment;

    public static DiscoveryRecommendFragment newInstance(DiscoveryMainFragment discoveryMainFragment) {
        DiscoveryRecommendFragment fragment = new DiscoveryRecommendFragment(discoveryMainFragment);
        fragment.setArguments(new Bundle());
        return fragment;
    }

    public DiscoveryRecommendFragment(DiscoveryMainFragment discoveryMainFragment) {this.parentFragment = discoveryMainFragment;}

    /**
     * Leaves parentFragment null until setParent is called.
     */
    public DiscoveryRecommendFragment() {}

    /**
     * Pulling to refresh does nothing in this column.
     */
    @Override
    public void onRefresh() {

    }

    @Override
    public DiscoveryFeedPresenter createPresenter(DiscoveryFragmentAbs fragmentAbs)
    {
        DiscoveryRecommendPresenter presenter = new DiscoveryRecommendPresenter(fragmentAbs);
        return presenter;
    }

    /**
     * Re-applies the fragment margin to the first child of the root view, and does nothing when
     * the root is not a ViewGroup or has no children.
     */
    public void refreshChildLayout() {
        if (!(finalView instanceof ViewGroup)) {
            return;
        }
        ViewGroup root = (ViewGroup) finalView;
        View contentView = root.getChildAt(0);
        if (contentView == null) {
            return;
        }
        applyFragmentMargin(contentView);
    }

    @Override
    public void applyFragmentMargin(View fragmentView) {
        super.applyFragmentMargin(fragmentView);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are recomputed after the superclass handles the new configuration, and then the
        // parent's search icon is refreshed.
        refreshChildLayout();
        DiscoveryMainFragment parent = this.getParent();
        if (parent == null) {
            return;
        }
        parent.refreshSearchIcon();
    }

    @HAInstrumented
    private void onNotNeedClick(View notNeedView) {
        // Code 0 marks a decline; onOpenClick reports 1 for an accept.
        DiscoveryBiReporter.reportRecommendClick(0);
        Context context = AppGlobals.getAppContext();
        // Example: on the first refusal the count goes from 0 to 1 and getStopTime(1) is stored;
        // on the fifth it goes from 4 to 5 and getStopTime(4) is stored.
        int count = SharedPrefsHelper2.getInt(context, "refusePersonalizedCount", 0);
        count++;
        // Each refusal hides the guide for longer, capped at the fourth step
        if (count <= 3) {
            SharedPrefsHelper2.putLong(context, "refusePersonalizedStopTime", DateTimeFormatter2.getStopTime(count));
        } else {
            SharedPrefsHelper2.putLong(context, "refusePersonalizedStopTime", DateTimeFormatter2.getStopTime(4));
        }
        // The counter is stored without a cap, so it keeps growing while the stop time stays at
        // step 4.
        SharedPrefsHelper2.putInt(context, "refusePersonalizedCount", count);
        personalizedGuideLayout.setVisibility(View.GONE);
        ViewClickInstrumentation.clickOnView(notNeedView);
    }

    @HAInstrumented
    private void onOpenClick(View openView) {
        DiscoveryBiReporter.reportRecommendClick(1);
        // The banner is not hidden here; its visibility is set in the callbacks of this request.
        submitRecommendationSwitchOn();
        ViewClickInstrumentation.clickOnView(openView);
    }

    @Override
    public void initView(@NonNull View fragmentView) {
        super.initView(fragmentView);
        personalizedGuideLayout = fragmentView.findViewById(R.id.personalized_guide);
        notNeedTextView = fragmentView.findViewById(R.id.not_need);
        // Click handlers are bound as method references, so each click goes to the matching
        // private handler.
        notNeedTextView.setOnClickListener(this::onNotNeedClick);
        openTextView = fragmentView.findViewById(R.id.open);
        openTextView.setOnClickListener(this::onOpenClick);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fetch starts when the fragment is created, and its response arrives later through a
        // callback.
        fetchPreferenceData();
    }

    @Override
    public String getColumnName() {
        return "recommendation";
    }


    /**
     * On failure the result is only logged and the banner visibility is left as it is; on success
     * the response goes to handlePreferenceResponse.
     */
    public final void fetchPreferenceData() {
        CommunityApi.getInstance().getUserPreferences(new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object errorMsgObj) {
                LogUtil4.infoWithFile(true, getTag(), "getPreferenceData onRequestFailure statusCode =", statusCode);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object responseObj) {
                LogUtil4.infoWithFile(true, getTag(), "getPreferenceData onRequestSuccess statusCode =", statusCode);
                handlePreferenceResponse(statusCode, responseObj);
            }
        });
    }

    /**
     * A status other than 200 or a null body skips the switch and back-off checks, so the banner
     * then depends only on the age range. If the body does not parse to a PreferencesBean, nothing
     * changes.
     */
    private void handlePreferenceResponse(int statusCode, Object responseObj) {
        if (statusCode != 200 || responseObj == null) {
            LogUtil4.infoWithFile(true, getTag(), "getPreferenceData onRequestSuccess but statusCode =", statusCode);
            updatePersonalizedGuideVisible();
            return;
        }
        String json = responseObj.toString();
        PreferencesBean preferencesBean = FastJsonUtils2.parseObjectOfClass(json, PreferencesBean.class);
        if (preferencesBean != null) {
            // The match must be exactly "on"; a null or other value counts as off.
            boolean isSwitchOn = TextUtils.equals(preferencesBean.getPreferenceSwitch(), "on");
            List<PreferenceBean> list = preferencesBean.getPreferences();
            updatePreferenceKeys(list);
            long personalizedStopTime = SharedPrefsHelper2
                .getLongOrDefault(AppGlobals.getAppContext(), "refusePersonalizedStopTime", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            // Example: with no refusal stored the stop time defaults to 0, so any current time is
            // later and the banner check runs whenever the switch is off.
            boolean isTimeout = currentTimeMillis > personalizedStopTime;
            if (!isSwitchOn && isTimeout) {
                updatePersonalizedGuideVisible();
            }
        }
    }

    public final void updatePersonalizedGuideVisible() {
        // Shows the banner when the stored age range is empty or parses to 0 and hides it
        // otherwise; for example "0" shows it and "3" hides it.
        String ageRange = DataBaseApi.getInternalStorage("current_hw_account_service_age_range");
        LogUtil4.infoWithFile(true, TAG, "handlePersonalizedGuideVisible ageRange=", ageRange);

        if (TextUtils.isEmpty(ageRange) || CommonUtils2.parseInt(ageRange) == 0) {
            personalizedGuideLayout.setVisibility(View.VISIBLE);
        } else {
            personalizedGuideLayout.setVisibility(View.GONE);
        }
    }

    /**
     * A null or empty list swaps in a new empty list. Otherwise the existing list is cleared and
     * refilled with the key of each non-null bean, in order.
     */
    public final void updatePreferenceKeys(List<PreferenceBean> preferenceBeans) {
        if (CompatUtil.isEmpty(preferenceBeans)) {
            preferenceKeys = new ArrayList<>(10);
            return;
        }
        preferenceKeys.clear();
        for (PreferenceBean bean : preferenceBeans) {
            if (bean == null) {
                continue;
            }
            preferenceKeys.add(bean.getKey());
        }
    }

    public final void submitRecommendationSwitchOn() {
        // The request body is {"preferenceSwitch":"on"}, plus a "preferenceKeys" array when keys
        // are known.
        JSONObject prefSwitch = new JSONObject();
        prefSwitch.put("preferenceSwitch", "on");
        if (!CompatUtil.isEmpty(preferenceKeys)) {
            prefSwitch.put("preferenceKeys", preferenceKeys);
        }
        CommunityApi.getInstance().postPreferenceData(prefSwitch, new RequestCallback2() {
            @Override
            public void onRequestFailure(int statusCode, Object errorMsgObj) {
                LogUtil4.infoWithFile(true, getTag(), "set recommend fail statusCode = ", statusCode);
                // A failed request stores the flag as "false" and shows the banner again.
                DataBaseApi.setInternalStorage("personal_recommendation_flag", "false");
                personalizedGuideLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRequestSuccess(int statusCode, Object responseObj) {
                LogUtil4.infoWithFile(true, TAG, "set recommend success statusCode = ", statusCode);
                // Only status 200 counts as success. Any other status is handled like a failure,
                // and it also sets the switch state to off.
                if (statusCode == 200) {
                    DiscoveryUiUtil.setRecommendationSwitchState(true);
                    DataBaseApi.setInternalStorage("personal_recommendation_flag", "true");
                    personalizedGuideLayout.setVisibility(View.GONE);
                } else {
                    DiscoveryUiUtil.setRecommendationSwitchState(false);
                    DataBaseApi.setInternalStorage("personal_recommendation_flag", "false");
                    personalizedGuideLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public DiscoveryMainFragment getParent() {
        return parentFragment;
    }

    public void setParent(DiscoveryMainFragment parent) {
        this.parentFragment = parent;
    }

    @Override
    public int getLayoutId() {
        // The checks run in order: a pad in landscape outside a magic window gets the landscape
        // layout first, then pads and landscape magic windows get the foldable layout, and
        // everything else gets the default layout.
        if (LayoutSizeUtil.isPadLandscape(getContext()) && !LayoutSizeUtil.isMagicWindowActive()) {
            return R.layout.discovery_recommend_fragment_landscape;
        }
        if (LayoutSizeUtil.isPadSupported() || LayoutSizeUtil.isPadLandscapeMagic(getContext())) {
            return R.layout.discovery_recommend_fragment_foldable;
        }
        return R.layout.discovery_recommend_fragment;
    }

    @Override
    public boolean usesFixedLayout()
    {
        return false;
    }
}
