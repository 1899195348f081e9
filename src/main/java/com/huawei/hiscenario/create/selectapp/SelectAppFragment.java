/*
 * Shows a four-column grid of apps and opens a capability screen for the app the user taps.
 * `setupList` reads a JSON list of `SystemCapabilityInfo` from the `select_app_brief` argument.
 * Only if that parses does it take the app list from `AddECAHelper`. A tap goes through
 * `FragmentItemClickHandler` to `onAppItemClick`, then to `startCapabilityActivity`. That method
 * matches the tapped app to a capability by package name and starts one of two activities for a
 * result. A result with code 3 is passed to the hosting `ScenarioDetailView`, which is held only
 * between `onAttach` and `onDetach`.
 */
package com.huawei.hiscenario.create.selectapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import cafebabe.BundleReader;
import cafebabe.FragmentItemClickHandler;

import com.google.gson.reflect.TypeToken;
import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hiscenario.ScenarioDetailView;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.AddECAHelper;
import com.huawei.hiscenario.create.systemcapability.SystemActionAppUrlActivity;
import com.huawei.hiscenario.create.systemcapability.SystemCapabilityActivity;
import com.huawei.hiscenario.service.bean.SystemCapabilityInfo;
import com.huawei.hiscenario.service.bean.dialog.AppInfo;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

public class SelectAppFragment extends Fragment {
    public ScenarioDetailView host;
    public HwRecyclerView recyclerView;
    public List<AppInfo> appList;
    public List<SystemCapabilityInfo> capabilityList;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // host stays null if the activity is not a ScenarioDetailView, and onDetach clears it again.
        if (getActivity() instanceof ScenarioDetailView) {
            host = (ScenarioDetailView)getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.hiscenario_select_app, container, false);
        recyclerView = view.findViewById(R.id.hiscenario_select_app_recycleView);
        setupList();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        host = null;
    }

    /**
     * Runs on every `onCreateView`, so each new view gets a fresh adapter. When the argument is
     * empty or fails to parse, `appList` keeps its previous value, which is null on first
     * creation, and the grid then shows zero items.
     */
    public final void setupList() {
        Context context = AppUtils.getAppContext();
        Bundle bundle = getArguments();
        BundleReader bundleReader = new BundleReader(bundle);
        String systemCapabilityInfos = bundleReader.getString("select_app_brief");
        if (!TextUtils.isEmpty(systemCapabilityInfos)) {
            // `TypeToken.getParameterized` builds the runtime type `List<SystemCapabilityInfo>`,
            // since a plain `List.class` would lose the element type to erasure.
            Type type = TypeToken.getParameterized(List.class, SystemCapabilityInfo.class).getType();
            try {
                capabilityList = GsonUtils.fromJson(systemCapabilityInfos, type);
                // Reached only after a successful parse, so the app list and the capability list
                // it is matched against are loaded together.
                appList = AddECAHelper.getInstance().getCustomAppList();
            } catch (GsonUtilException e) {
                FastLogger.error("Select App parse systemCapabilityInfos failed");
            }
        }

        // Four columns. The custom manager refuses vertical scrolling, so the grid itself never
        // scrolls.
        NonScrollingGridLayoutManager layoutManager = new NonScrollingGridLayoutManager(context, 4);
        recyclerView.setLayoutManager(layoutManager);
        SelectAppAdapter selectAppAdapter = new SelectAppAdapter(appList);
        // Set before `setAdapter`, because the adapter attaches click handlers only to holders
        // created after a listener is present.
        selectAppAdapter.setOnItemClickListener(new FragmentItemClickHandler(this, context));
        recyclerView.setAdapter(selectAppAdapter);
        selectAppAdapter.notifyDataSetChanged();
    }

    private void startCapabilityActivity(Context context, View v, int position) {
        // `position` indexes `appList`, the same list the adapter displays, so it names the tapped
        // app.
        String packageName = appList.get(position).getPackageName();
        SystemCapabilityInfo capabilityInfo = null;
        // Linear search that takes the first capability with the same package name.
        // `Objects.equals` also matches two null names. With no match, `capabilityInfo` stays null
        // and is serialized as it is.
        for (SystemCapabilityInfo info : capabilityList) {
            if (Objects.equals(info.getPackageName(), packageName)) {
                capabilityInfo = info;
                break;
            }
        }
        Intent intent = new Intent(context, SystemCapabilityActivity.class);
        intent.putExtra("systemCapabilityInfo", GsonUtils.toJson(capabilityInfo));
        // The browser package goes to the URL-entry activity, and any other app goes to the
        // general capability activity. Both carry the same `systemCapabilityInfo` JSON extra and
        // request code 3000.
        if ("com.huawei.browser".equals(packageName)) {
            Intent browserIntent = new Intent(context, SystemActionAppUrlActivity.class);
            browserIntent.putExtra("systemCapabilityInfo", GsonUtils.toJson(capabilityInfo));
            SafeIntentUtils.safeStartActivityForResult(this, browserIntent, 3000);
        } else {
            SafeIntentUtils.safeStartActivityForResult(this, intent, 3000);
        }
    }

    // Entry point used by the item click handler
    public static void onAppItemClick(SelectAppFragment fragment, Context context, View view, int position) {
        // Static bridge so the external click handler can reach the private launcher without it
        // being made public.
        fragment.startCapabilityActivity(context, view, position);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 3 is forwarded, as the "MessageNoticeContent" extra under the
        // "addActionFragment" key. This needs host to be set, that is, the activity must be a
        // ScenarioDetailView and still attached.
        if (resultCode == 3) {
            // `SafeIntent` wraps the returned intent so the string extra is read through it.
            SafeIntent safeIntent = new SafeIntent(data);
            String content = safeIntent.getStringExtra("MessageNoticeContent");
            host.onTitleChanged("addActionFragment", content);
        }
    }

    /**
     * This and the following lifecycle overrides call `super` first, then report the same event to
     * the analytics instrumentation.
     */
    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    /**
     * Grid manager whose only change is to disable vertical scrolling.
     */
    public static class NonScrollingGridLayoutManager extends GridLayoutManager {
        public NonScrollingGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }
}
