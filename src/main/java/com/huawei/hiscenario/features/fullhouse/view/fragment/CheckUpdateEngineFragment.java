/*
 * Shows two engine options, auto and inquiry, as a pair of radio buttons and sends the user's
 * choice through an AiHomePresenter. That presenter is built in onCreateView and reports back
 * through this fragment's AiHomeCallback methods. On each resume, the radios are set from
 * MineFragment.pluginConfig when the presenter already has a config. Otherwise a status query is
 * started, and onStatusLoaded sets them once it answers. A tap on either option builds an
 * AiHomePluginConfigReq and calls updateConfig. onConfigLoaded saves the answer and re-checks the
 * radios. Engine code "1" always means auto; any other value means inquiry.
 */
package com.huawei.hiscenario.features.fullhouse.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.EngineFragmentClickListener;

import com.huawei.hiscenario.AiHomePresenter;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.mine.MineFragment;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigReq;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigResp;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginStatusResp;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class CheckUpdateEngineFragment extends Fragment implements View.OnClickListener, AiHomePresenter.AiHomeCallback {
    /**
     * Null until onCreateView runs. onResume and the click handler use it without a null check, so
     * they rely on the normal lifecycle order where the view is created first.
     */
    public AiHomePresenter engineManager;
    /**
     * Made visible before each presenter request. onStatusLoaded, onConfigLoaded and
     * onRequestFailed each hide it first thing.
     */
    public HwProgressBar loadingBar;

    public RelativeLayout autoLayout;
    public HwTextView autoDescView;
    public RelativeLayout autoMoreLayout;
    /**
     * The code always sets this radio and inquiryMoreRadio as a pair: one checked and one not, or
     * both unchecked when no engine is known.
     */
    public RadioButton autoMoreRadio;

    public RelativeLayout inquiryLayout;
    public RelativeLayout inquiryMoreLayout;
    public RadioButton inquiryMoreRadio;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public CheckUpdateEngineFragment() {
    }

    public static CheckUpdateEngineFragment newInstance() {
        return new CheckUpdateEngineFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hiscenario_check_update_select_fragment, null);
        engineManager = new AiHomePresenter(requireActivity());
        // The callback is registered before bindViews and before onResume can call queryStatus, so
        // no response arrives without a receiver.
        engineManager.callback = this;
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public final void bindViews(View view) {
        view.findViewById(R.id.ll_auto_update);
        loadingBar = view.findViewById(R.id.hpb_engine_loading);
        autoLayout = view.findViewById(R.id.rl_check_update_engin_auto);
        inquiryLayout = view.findViewById(R.id.rl_check_update_engin_inquiry);
        view.findViewById(R.id.tv_check_update_engin_auto_name);
        autoDescView = view.findViewById(R.id.tv_check_update_engin_auto_desc);
        autoMoreLayout = view.findViewById(R.id.rl_check_update_engin_auto_more);
        autoMoreRadio = view.findViewById(R.id.rb_check_update_engin_auto_more);
        view.findViewById(R.id.ll_inquriy_update);
        view.findViewById(R.id.tv_check_update_engine_inquiry_name);
        inquiryMoreLayout = view.findViewById(R.id.rl_check_update_engine_inquiry_more);
        inquiryMoreRadio = view.findViewById(R.id.rb_check_update_engine_inquiry_more);

        autoDescView.setText(getString(R.string.hiscenario_leisure_auto_update_time_quantum, 3, 5));

        // Each of the six views gets its own EngineFragmentClickListener that wraps this fragment.
        // onEngineOptionClick sorts them back into the two options by view id.
        autoMoreLayout.setOnClickListener(new EngineFragmentClickListener(this));
        inquiryMoreLayout.setOnClickListener(new EngineFragmentClickListener(this));
        autoLayout.setOnClickListener(new EngineFragmentClickListener(this));
        inquiryLayout.setOnClickListener(new EngineFragmentClickListener(this));
        autoMoreRadio.setOnClickListener(new EngineFragmentClickListener(this));
        inquiryMoreRadio.setOnClickListener(new EngineFragmentClickListener(this));
    }

    /**
     * Maps the clicked view id to an engine code. The row, the more-row or the radio of the auto
     * option gives "1"; the same three views of the inquiry option give "0". For example, a tap on
     * rb_check_update_engin_auto_more with a config present sends engine "1" with the stored edge
     * device id.
     */
    public final void onEngineOptionClick(View view) {
        AiHomePluginConfigReq configInfo = new AiHomePluginConfigReq();
        configInfo.setAiScene("");
        // The edge device id is read from MineFragment.pluginConfig, so a request is only built
        // when the presenter reports that a config exists.
        if (engineManager.hasConfig()) {
            configInfo.setEdgeDeviceId(MineFragment.pluginConfig.getEdgeDeviceId());
            if (view.getId() == R.id.rl_check_update_engin_auto || view.getId() == R.id.rl_check_update_engin_auto_more
                || view.getId() == R.id.rb_check_update_engin_auto_more) {
                configInfo.setEngine("1");
            } else if (view.getId() == R.id.rl_check_update_engin_inquiry || view.getId() == R.id.rl_check_update_engine_inquiry_more
                || view.getId() == R.id.rb_check_update_engine_inquiry_more) {
                configInfo.setEngine("0");
            } else {
                FindBugs.nop();
            }
            // Shown before the request; whichever callback method answers hides it again.
            loadingBar.setVisibility(View.VISIBLE);
            engineManager.updateConfig(configInfo);
        } else {
            FastLogger.info("CheckUpdateEngineFragment radio click request fail");
            // Action code 2 makes onRequestFailed call refreshEngineState, which puts the radios
            // back to the stored state instead of leaving the tapped one checked.
            onRequestFailed(2);
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void onStatusLoaded(AiHomePluginStatusResp status) {
        // The bar is hidden and the radios are set again from the stored config through
        // refreshEngineState, not from the status object.
        loadingBar.setVisibility(View.GONE);
        refreshEngineState();
    }

    @Override
    public void onConfigLoaded(AiHomePluginConfigResp config) {
        loadingBar.setVisibility(View.GONE);
        // The response is saved through the presenter before the radios change. Only an engine of
        // exactly "1" checks auto; null, empty or any other value checks inquiry.
        engineManager.saveConfig(config);
        if (!TextUtils.isEmpty(config.getEngine()) && config.getEngine().equals("1")) {
            autoMoreRadio.setChecked(true);
            inquiryMoreRadio.setChecked(false);
        } else {
            autoMoreRadio.setChecked(false);
            inquiryMoreRadio.setChecked(true);
        }
    }

    @Override
    public void onRequestFailed(int requestAction) {
        // The bar is hidden before the attach check. getString needs an attached context, so a
        // fragment that is not added only logs and returns.
        loadingBar.setVisibility(View.GONE);
        if (!isAdded()) {
            FastLogger.error("fragment is not attached to activity.");
            return;
        }
        // 网络存在异常
        ToastHelper.showToast(getString(R.string.hiscenario_network_not_ready));
        // Only action 2, the code used by onEngineOptionClick when no config exists, resets the
        // radios; other failure codes only show the toast.
        if (requestAction == 2) {
            refreshEngineState();
        }
    }

    @Override
    public void onUpdateSucceeded(String scenarioIds) {
    }

    /**
     * Three outcomes: a config with engine "1" checks auto; a config with any other non-empty
     * engine checks inquiry; no config or an empty engine clears both radios.
     */
    public final void refreshEngineState() {
        if (engineManager.hasConfig() && !TextUtils.isEmpty(MineFragment.pluginConfig.getEngine())) {
            if (TextUtils.isEmpty(MineFragment.pluginConfig.getEngine())) {
                return;
            }
            if (MineFragment.pluginConfig.getEngine().equals("1")) {
                autoMoreRadio.setChecked(true);
                inquiryMoreRadio.setChecked(false);
            } else {
                autoMoreRadio.setChecked(false);
                inquiryMoreRadio.setChecked(true);
            }
        } else {
            autoMoreRadio.setChecked(false);
            inquiryMoreRadio.setChecked(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. With a config present, the radios sync at once. Without one, the
        // spinner shows and queryStatus answers later through onStatusLoaded.
        if (engineManager.hasConfig()) {
            refreshEngineState();
        } else {
            loadingBar.setVisibility(View.VISIBLE);
            engineManager.queryStatus();
        }
    }
}
