/*
 * Shows the scene list in a RecyclerView, filled by SceneShortcutPresenter, which posts its
 * results as messages to SceneListHandler. onCreateViewImpl creates the handler, the shared
 * sceneList and the presenter, in that order. onViewCreatedImpl then builds the adapter over the
 * same list and subscribes to the scene-create bus event. Every resume sends 10004, which
 * schedules a query 500 ms later. Handler messages switch the progress bar, empty view and adapter
 * items. Saves made through SceneUpdateProxy report back as 202 or 203. onDestroy releases the
 * presenter and clears the handler's queue.
 */
package com.huawei.hiscenario.devices.scenelist.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.SceneShortcutPresenter;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.safehandler.SafeHandlerEx;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.LifeCycleBus;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.repository.SceneUpdateProxy;
import com.huawei.hiscenario.service.bean.scene.ScenarioDetail;
import com.huawei.hiscenario.util.DialogUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwprogressbar.widget.HwProgressBar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class SceneListFragment extends BaseFragment {
    public RecyclerView recyclerView;
    public SceneListAdapter adapter;
    public SceneShortcutPresenter presenter;
    public View emptyView;
    public HwProgressBar progressBar;
    /**
     * Created in onCreateViewImpl and handed to both the presenter and the adapter, so they start
     * from the same list object.
     */
    public ArrayList sceneList;
    public SceneListHandler handler;

    public static class SceneListHandler extends SafeHandlerEx {
        /**
         * Held weakly so queued or delayed messages do not keep a destroyed fragment alive; every
         * use checks for null.
         */
        public final WeakReference<SceneListFragment> fragmentRef;

        public SceneListHandler(SceneListFragment fragment) {
            super(fragment.getViewLifecycleOwner());
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public final void handleMessageSafely(@NonNull Message msg) {
            // The fragment may have been collected between posting and handling; the message is
            // then dropped.
            SceneListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            switch (msg.what) {
                // save failed
                case 202:
                    // The result code travels in arg1. For 2002 and 2003, msg.obj is put into the
                    // repeat-command text. Code 2017 shows its dialog via the UI thread runner,
                    // and any other code gets the generic failure toast.
                    int resultCode = msg.arg1;
                    if (resultCode == 2017) {
                        HiScenario.INSTANCE.runOnUiThread(() -> DialogUtils.showCurrentVersionNotSupportEditDialog(fragment.getContext()));
                    }else if (resultCode == 2002 || resultCode == 2003) {
                        ToastHelper.showToast(
                            fragment.getString(R.string.hiscenario_voice_command_repeat, msg.obj));
                    } else {
                        ToastHelper.showToast(
                            fragment.getString(R.string.hiscenario_save_failed));
                    }
                    return;
                // save succeeded
                case 203:
                    FastLogger.info("to refresh ui");
                    ToastHelper.showToast(
                        fragment.getString(R.string.hiscenario_save_success));
                    // A successful save triggers a delayed re-query so the list shows the saved
                    // scene.
                    scheduleRefresh();
                    return;
                // refresh request
                case 10004:
                    scheduleRefresh();
                    return;
                // scene list loaded
                case 10001:
                    FastLogger.info("do refresh ui");
                    // A payload that is not a List is ignored, and the progress bar stays visible.
                    if (!(msg.obj instanceof List)) {
                        return;
                    }
                    if (fragment.progressBar != null){
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                    // Replaces the adapter items wholesale. After the break, the shared notify at
                    // the end runs as well.
                    List scenarios = (List) msg.obj;
                    // An empty list shows the empty view and clears the old adapter items.
                    if (scenarios.size() == 0){
                        fragment.adapter.items.clear();
                        fragment.adapter.notifyDataSetChanged();
                        fragment.setEmptyVisible(true);
                        return;
                    }else {
                        fragment.setEmptyVisible(false);
                    }
                    SceneListAdapter scenarioAdapter = fragment.adapter;
                    scenarioAdapter.items.clear();
                    scenarioAdapter.items.addAll(scenarios);
                    scenarioAdapter.notifyDataSetChanged();

                    break;
                // empty result
                case 10002:
                    // Adapter items are left as they are; only the progress bar and the empty view
                    // change.
                    if (fragment.progressBar != null){
                        fragment.progressBar.setVisibility(View.GONE);
                    }
                    fragment.setEmptyVisible(true);
                    return;
                // data changed
                case 10005:
                    // Only reaches the shared notifyDataSetChanged below, without touching the
                    // items.
                    break;
                default:
                    return;
            }
            fragment.adapter.notifyDataSetChanged();
        }

        public final void scheduleRefresh() {
            // Each call posts its own runnable, so two triggers within 500 ms lead to two queries.
            postDelayed(this::refreshScenes, 500);
        }

        private void refreshScenes() {
            SceneListFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            // The presenter is null before onCreateViewImpl has run; the refresh is then skipped.
            if (fragment.presenter != null) {
                fragment.presenter.needsQuery = true;
                fragment.presenter.queryScenarios();
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The handler must exist before the presenter, which receives it and posts its results to
        // it.
        handler = new SceneListHandler(this);
        sceneList = new ArrayList();
        presenter = new SceneShortcutPresenter(this, handler, sceneList);
        View root = inflater.inflate(R.layout.hiscenario_fragment_scene_list, container, false);
        initViews(root);
        return root;
    }

    public final void initViews(View root) {
        recyclerView = root.findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        emptyView = root.findViewById(R.id.empty);
        progressBar = root.findViewById(R.id.scenario_list_progress);
        // The empty view starts hidden until a load result or an empty result arrives.
        setEmptyVisible(false);
        root.findViewById(R.id.add_area).setOnClickListener(this::onAddAreaClick);
    }

    public final void initListener() {
        // The subscription is tied to this fragment. The payload is cast to an Intent, and its
        // sceneJson extra is parsed into a ScenarioDetail. The update goes out with this handler,
        // so its 202 or 203 reply lands in handleMessageSafely.
        LifeCycleBus.getInstance().subscribe(this, "hiscenario_scene_create_back", o -> {
            Intent data = FindBugs.cast(o);
            SafeIntent safeIntent = new SafeIntent(data);
            String sceneJson = safeIntent.getStringExtra("sceneJson");
            try {
                ScenarioDetail sceneDetail = GsonUtils.fromJson(sceneJson, ScenarioDetail.class);
                SceneUpdateProxy.updateScenarioByDetail(sceneDetail, handler, false, false);
            } catch (GsonUtilException e) {
                // A parse failure surfaces as an IllegalStateException thrown from the bus
                // callback, carrying no cause.
                throw new IllegalStateException();
            }
        });
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.release();
        }
        /* Handler must remove callbacks and messages */
        if (handler != null) {
            // A null token removes every pending message and the delayed refresh runnables, so
            // nothing runs against a destroyed fragment.
            handler.removeCallbacksAndMessages(null);
        }
    }

    @HAInstrumented
    private void onAddAreaClick(View view) {
        if (presenter != null) {
            presenter.jumpToDevice();
        }
        // The analytics hook runs after the click has been handled.
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public final void onViewCreatedImpl(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        getActivity();
        // Relies on onCreateViewImpl having already set sceneList, presenter and recyclerView.
        adapter = new SceneListAdapter(sceneList, presenter);
        recyclerView.setAdapter(adapter);
        initListener();
    }

    @Override
    public final void onResumeImpl() {
        super.onResumeImpl();
        if (handler == null) {
            return;
        }
        // Every resume schedules a fresh query through the 10004 path.
        handler.sendEmptyMessage(10004);
    }

    public final void setEmptyVisible(boolean visible) {
        // Before initViews runs, emptyView is null and this call does nothing.
        if (emptyView == null) {
            return;
        }
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
