/*
 * Settings screen for AI Home plugin updates. It lets the user choose automatic or ask-first
 * updating, and update the plugins of the listed scenarios one at a time or all at once. Network
 * work goes through AiHomePresenter, which answers through the AiHomeCallback methods here. The
 * current config sits in the static MineFragment.pluginConfig, which refreshViews reads to set the
 * radios and to show or hide the list. After an update succeeds, a Timer runs PollStatusTask every
 * two seconds. updateType and scenarioIds remember the last update, so the status and failure
 * callbacks can log the matching analytics event.
 */
package com.huawei.hiscenario.features.fullhouse.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hiscenario.AiHomePresenter;
import com.huawei.hiscenario.PollStatusTask;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.adapter.PlugUpdateAdapter;
import com.huawei.hiscenario.mine.MineFragment;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigReq;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginConfigResp;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginStatusResp;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomePluginUpdateReq;
import com.huawei.hiscenario.service.bean.fullhouse.AiHomeScenarioInfo;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * AI Home插件询问升级与自动升级设置Fragment
 */
public class CheckUpdateAiHomeFragment extends Fragment
        implements PlugUpdateAdapter.OnUpdateClickListener, View.OnClickListener, AiHomePresenter.AiHomeCallback {
    public HwProgressBar loadingBar;

    public AiHomePresenter presenter;

    public RadioButton autoUpdateRadio;

    public RadioButton inquiryUpdateRadio;

    public RelativeLayout autoUpdateLayout;

    public RelativeLayout inquiryUpdateLayout;

    public RelativeLayout inquiryAiHomeLayout;

    public RelativeLayout autoAiHomeLayout;

    public RecyclerView recyclerView;

    public PlugUpdateAdapter pluginAdapter;

    public List<AiHomeScenarioInfo> scenarios;

    /**
     * Created on each update success and cancelled by refreshViews when no updates remain, and by
     * onDestroyView.
     */
    public Timer pollTimer;

    public TimerTask pollTask;

    /**
     * Set true when polling starts and false when it stops in refreshViews or onDestroyView.
     */
    public boolean pollingActive = true;

    /**
     * -1 until the first update, 0 after a batch update from onClick, 1 after a single update from
     * onUpdate; -1 logs no analytics event.
     */
    public int updateType = -1;

    public LinearLayout listContainer;

    /**
     * Either one scenario id or a comma-joined list with a trailing comma, for example "s1,s2,".
     */
    public String scenarioIds;

    public HwTextView autoUpdateDesc;

    public HwTextView updateAllButton;

    public static CheckUpdateAiHomeFragment newInstance() {
        return new CheckUpdateAiHomeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hiscenario_aihome_check_update_fragment, null);
        // The callback is attached before any query, so every presenter reply reaches this
        // fragment.
        presenter = new AiHomePresenter(requireActivity());
        presenter.callback = this;
        bindViews(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a cached config the views are redrawn at once; otherwise the loading bar shows
        // until onStatusLoaded or onRequestFailed answers.
        if (presenter.hasConfig()) {
            refreshViews();
        } else {
            loadingBar.setVisibility(View.VISIBLE);
            presenter.queryStatus();
        }
    }

    @Override
    public void onDestroyView() {
        // Polling is stopped, and both the timer and the task are cancelled, before the view is
        // torn down.
        pollingActive = false;
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        if (pollTask != null) {
            pollTask.cancel();
        }
        super.onDestroyView();
    }

    public final void refreshViews() {
        // Needs a config with a non-empty aiScene; otherwise both radios are unchecked. "1" means
        // automatic, and any other value means ask first.
        if (presenter.hasConfig() && !TextUtils.isEmpty(MineFragment.pluginConfig.getAiScene())) {
            if (!TextUtils.isEmpty(MineFragment.pluginConfig.getAiScene())) {
                if (MineFragment.pluginConfig.getAiScene().equals("1")) {
                    autoUpdateRadio.setChecked(true);
                    inquiryUpdateRadio.setChecked(false);
                } else {
                    autoUpdateRadio.setChecked(false);
                    inquiryUpdateRadio.setChecked(true);
                }
            }
            if (presenter.hasPluginUpdate()) {
                scenarios = MineFragment.pluginConfig.getScenarios();
                pluginAdapter = new PlugUpdateAdapter(scenarios, getActivity());
                pluginAdapter.setUpdateListener(this);
                listContainer.setVisibility(View.VISIBLE);
                recyclerView.setAdapter(pluginAdapter);
            } else {
                // With no pending updates, polling stops and scenarioIds is cleared, so later
                // status replies mark nothing and log no ids.
                pollingActive = false;
                if (pollTimer != null) {
                    pollTimer.cancel();
                }
                if (pollTask != null) {
                    pollTask.cancel();
                }
                scenarioIds = null;
                listContainer.setVisibility(View.GONE);
            }
        } else {
            autoUpdateRadio.setChecked(false);
            inquiryUpdateRadio.setChecked(false);
        }
    }

    /**
     * Each success makes a fresh Timer and PollStatusTask with no initial delay and a 2000 ms
     * period, stored where onDestroyView and refreshViews can cancel them.
     */
    @Override
    public void onUpdateSucceeded(String scenarioId) {
        pollingActive = true;
        pollTimer = new Timer();
        pollTask = new PollStatusTask(this);
        pollTimer.schedule(pollTask, 0L, 2000L);
    }

    @Override
    public void onStatusLoaded(AiHomePluginStatusResp statusInfo) {
        loadingBar.setVisibility(View.GONE);
        if (presenter.hasPluginUpdate() && !TextUtils.isEmpty(scenarioIds)) {
            // Marks each config scenario whose id appears in scenarioIds as in progress; with
            // "s1,s2," both s1 and s2 are marked before the redraw.
            for (int i = 0; i < MineFragment.pluginConfig.getScenarios().size(); i++) {
                if (scenarioIds.contains(MineFragment.pluginConfig.getScenarios().get(i).getScenarioId())) {
                    MineFragment.pluginConfig.getScenarios().get(i).setInfoStatus(true);
                }
            }
        }

        // A status reply is logged as result "200"; the status is serialized to JSON, or sent as
        // an empty string when it is null.
        if (updateType == 0) {
            BiUtils.getHiScenarioClick(
                    "bi_all_house_update_ai_pluge_batch",
                    "bi_all_pluge_page_id",
                    BiUtils.getTraceId(),
                    BiUtils.getUserTypeContent(),
                    statusInfo == null ? "" : GsonUtils.toJson(statusInfo),
                    "200",
                    scenarioIds);
        } else if (updateType == 1) {
            BiUtils.getHiScenarioClick(
                    "bi_all_house_update_ai_pluge",
                    "bi_all_pluge_page_id",
                    BiUtils.getTraceId(),
                    BiUtils.getUserTypeContent(),
                    statusInfo == null ? "" : GsonUtils.toJson(statusInfo),
                    "200",
                    scenarioIds);
        } else {
            FindBugs.nop();
        }
        refreshViews();
    }

    @Override
    public void onRequestFailed(int updateType) {
        // A reply can arrive after the fragment is detached, when getString and the views must not
        // be used.
        if (!isAdded()) {
            return;
        }
        loadingBar.setVisibility(View.GONE);
        ToastHelper.showToast(getString(R.string.hiscenario_network_not_ready));
        // onRadioClick passes 2 when no config exists; the redraw then unchecks both radios.
        if (updateType == 2) {
            refreshViews();
        }
        // A failure of kind 1 logs the matching batch or single event with result "400" and an
        // empty status.
        if (updateType == 1) {
            if (this.updateType == 0) {
                BiUtils.getHiScenarioClick(
                        "bi_all_house_update_ai_pluge_batch",
                        "bi_all_pluge_page_id",
                        BiUtils.getTraceId(),
                        BiUtils.getUserTypeContent(),
                        "",
                        "400",
                        scenarioIds);
            } else if (this.updateType == 1) {
                BiUtils.getHiScenarioClick(
                        "bi_all_house_update_ai_pluge",
                        "bi_all_pluge_page_id",
                        BiUtils.getTraceId(),
                        BiUtils.getUserTypeContent(),
                        "",
                        "400",
                        scenarioIds);
            } else {
                FindBugs.nop();
            }
        }
    }

    /**
     * Each option has three clickable views, and any of them maps to aiScene "1" or "0". An
     * unknown view still sends the request, with no aiScene set.
     */
    public final void onRadioClick(View view) {
        AiHomePluginConfigReq req = new AiHomePluginConfigReq();
        req.setEngine("");

        if (presenter.hasConfig()) {
            req.setEdgeDeviceId(MineFragment.pluginConfig.getEdgeDeviceId());
            if (view.getId() == R.id.rl_check_update_auto_aihome
                    || view.getId() == R.id.rl_auto_update
                    || view.getId() == R.id.radioButton) {
                req.setAiScene("1");
            } else if (view.getId() == R.id.rl_check_update_inquiry_aihome
                    || view.getId() == R.id.rl_inquriy_update
                    || view.getId() == R.id.radioButtonInquriy) {
                req.setAiScene("0");
            } else {
                FindBugs.nop();
            }
            // The loading bar stays up until the presenter reports back through onConfigLoaded or
            // onRequestFailed.
            loadingBar.setVisibility(View.VISIBLE);
            presenter.updateConfig(req);
        } else {
            FastLogger.info("CheckUpdateAiHomeFragment radio click request fail");
            // Without a config no request is sent; the failure path redraws and clears both
            // radios, undoing the toggle the click itself made.
            onRequestFailed(2);
        }
    }

    @Override
    public void onUpdate(AiHomeScenarioInfo scenario) {
        // Sets the single-update mode before the request, so the status or failure callback logs
        // the single-update event.
        updateType = 1;
        AiHomePluginUpdateReq req = new AiHomePluginUpdateReq();
        List<AiHomeScenarioInfo> list = new ArrayList<AiHomeScenarioInfo>();
        list.add(scenario);
        req.setScenarios(list);
        req.setEnginePkg("");
        // The edge device is filled only when a config exists; the request is sent either way.
        if (presenter.hasConfig()) {
            req.setEdgeDeviceId(MineFragment.pluginConfig.getEdgeDeviceId());
        }
        // A single id with no trailing comma, which onStatusLoaded still finds by substring match.
        scenarioIds = scenario.getScenarioId();
        presenter.updatePlugins(req);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_aihome_all_update) {
            // scenarios is only set once refreshViews shows the list, so the button does nothing
            // before that.
            if (scenarios == null) {
                return;
            }
            updateType = 0;
            StringBuilder scenarioIdBuilder = new StringBuilder();
            // Every scenario is marked in progress and its id appended, giving "a,b," for ids a
            // and b, before the request is sent.
            for (int i = 0; i < scenarios.size(); i++) {
                scenarios.get(i).setInfoStatus(true);
                scenarioIdBuilder.append(scenarios.get(i).getScenarioId());
                scenarioIdBuilder.append(",");
            }
            scenarioIds = scenarioIdBuilder.toString();
            pluginAdapter.notifyDataSetChanged();
            AiHomePluginUpdateReq param = new AiHomePluginUpdateReq();
            // Without a config the request is sent with no fields set.
            if (presenter.hasConfig()) {
                param.setEnginePkg("");
                param.setEdgeDeviceId(MineFragment.pluginConfig.getEdgeDeviceId());
                param.setScenarios(scenarios);
            }
            presenter.updatePlugins(param);
        }
    }

    @Override
    public void onConfigLoaded(AiHomePluginConfigResp aiHome) {
        if (!isAdded()) {
            return;
        }
        loadingBar.setVisibility(View.GONE);
        // The config is saved first, because refreshViews reads it straight afterwards and may
        // change the radios again.
        presenter.saveConfig(aiHome);
        // Only "1" checks automatic; an empty or any other aiScene checks ask first.
        if (!TextUtils.isEmpty(aiHome.getAiScene()) && aiHome.getAiScene().equals("1")) {
            autoUpdateRadio.setChecked(true);
            inquiryUpdateRadio.setChecked(false);
        } else {
            autoUpdateRadio.setChecked(false);
            inquiryUpdateRadio.setChecked(true);
        }
        refreshViews();
    }

    public final void bindViews(View view) {
        view.findViewById(R.id.ll_auto_update);
        view.findViewById(R.id.tv_auto_update_title);
        autoUpdateDesc = view.findViewById(R.id.tv_auto_update_desc);
        autoUpdateLayout = view.findViewById(R.id.rl_auto_update);
        listContainer = view.findViewById(R.id.ll_recyclerview);
        autoUpdateRadio = view.findViewById(R.id.radioButton);
        autoAiHomeLayout = view.findViewById(R.id.rl_check_update_auto_aihome);
        inquiryAiHomeLayout = view.findViewById(R.id.rl_check_update_inquiry_aihome);

        view.findViewById(R.id.ll_inquriy_update);
        view.findViewById(R.id.tv_inquriy_update_title);
        inquiryUpdateLayout = view.findViewById(R.id.rl_inquriy_update);

        inquiryUpdateRadio = view.findViewById(R.id.radioButtonInquriy);
        view.findViewById(R.id.rl_pop_select_scene_edit);
        view.findViewById(R.id.tvPop_select_item_edit_title);
        updateAllButton = view.findViewById(R.id.tv_aihome_all_update);
        loadingBar = view.findViewById(R.id.hpb_loading);
        recyclerView = view.findViewById(R.id.recycler_aihome);
        autoUpdateDesc.setText(getString(R.string.hiscenario_leisure_auto_update_time_quantum,
                3, 5));
        // Vertical, non-reversed list for the plugin rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        FindBugs.cast(getActivity());
        // All six views route to onRadioClick, and the update-all button goes to onClick through
        // this fragment's listener.
        autoUpdateLayout.setOnClickListener(this::onRadioClick);
        inquiryUpdateLayout.setOnClickListener(this::onRadioClick);

        autoAiHomeLayout.setOnClickListener(this::onRadioClick);
        inquiryAiHomeLayout.setOnClickListener(this::onRadioClick);

        autoUpdateRadio.setOnClickListener(this::onRadioClick);
        inquiryUpdateRadio.setOnClickListener(this::onRadioClick);

        updateAllButton.setOnClickListener(this);
    }
}
