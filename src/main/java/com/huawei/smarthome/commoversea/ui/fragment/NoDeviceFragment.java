/*
 * Empty-state page shown inside GlobalHomeFragment: a title, an add button that forwards to the
 * parent's onAddDeviceClick, and a no-network banner driven by "network_changed" events. The
 * network listener lives from onCreate to onDestroy. updateView recomputes the margins when the
 * view is built and on each configuration change. Several lifecycle callbacks also forward to the
 * analytics instrumentation.
 */
package com.huawei.smarthome.commoversea.ui.fragment;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.EventBus;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.commoversea.R;
import com.huawei.smarthome.commoversea.ui.view.GlobalNetworkView;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;

import java.util.HashMap;

/**
 * 没有设备时显示的Fragment
 *
 */
public class NoDeviceFragment extends Fragment {
    public RelativeLayout addLayout;
    public LinearLayout homepageDeviceLayout;
    public TextView titleView;
    public GlobalNetworkView networkView;
    /**
     * Set only when the parent is a GlobalHomeFragment; while it is null, the add button does
     * nothing.
     */
    public GlobalHomeFragment parentHomeFragment;

    /**
     * The same instance is registered in onCreate and unregistered in onDestroy.
     */
    public EventBus.ArkEventListener networkListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage msg) {
            handleNetworkEvent(msg);
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            return null;
        }
        return inflater.inflate(R.layout.fragment_no_device, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerNetworkListener();
    }

    @Override
    public void onDestroy() {
        unregisterNetworkListener();
        super.onDestroy();
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView = view.findViewById(R.id.no_device_title);
        homepageDeviceLayout = view.findViewById(R.id.linearLayout_homepage_device);
        addLayout = view.findViewById(R.id.relativeLayout_add);
        networkView = view.findViewById(R.id.home_no_network_global);
        // The banner starts hidden until the first network event updates it.
        networkView.setTextInvisiable();
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof GlobalHomeFragment) {
            parentHomeFragment = (GlobalHomeFragment) parentFragment;
        }
        if (parentHomeFragment != null) {
            // Hides the parent's add icon, since this page has its own add button.
            parentHomeFragment.setAddIconVisible(View.INVISIBLE);
        }

        ImageView addImageView = view.findViewById(R.id.add_device_button);
        addImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View v) {
                triggerParentAddDevice();
                // The click is first forwarded to the parent, then recorded by the
                // instrumentation.
                ViewClickInstrumentation.clickOnView(v);
            }
        });

        updateView();
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateView();
    }

    private void handleNetworkEvent(EventBus.EventMessage msg) {
        if (msg == null) {
            return;
        }
        String action = msg.getAction();
        if (TextUtils.equals(action, "network_changed")) {
            // No activity means the fragment is detached, so the update is skipped.
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            updateNetworkStatus(activity);
        }
    }

    private void registerNetworkListener() {
        EventBus.register(networkListener, 2, "network_changed");
    }

    private void unregisterNetworkListener() {
        EventBus.unregister(networkListener);
    }

    public final void updateNetworkStatus(Activity activity) {
        // The banner is changed inside a runnable posted to the activity's UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (networkView == null) {
                    return;
                }
                // When isShowNoNetwork is true the banner gets its no-network style; otherwise its
                // text is hidden.
                if (NetworkUtil.isShowNoNetwork(AppContextHolder.getAppContext())) {
                    networkView.setStyle();
                } else {
                    networkView.setTextInvisiable();
                }
            }
        });
    }

    /**
     * Builds one margin array for each screen class, "pad_land", "normal", "big_phone" and
     * "pad_port", and applies the map to addLayout. It then edits the same arrays and applies the
     * map again to homepageDeviceLayout.
     */
    private void updateView() {
        DensityUtils.setMarginsByType(titleView, 0);
        HashMap<String, Integer> offsetMap = new HashMap<>(2);
        offsetMap.put("offset_left", 0);
        offsetMap.put("offset_right", 0);
        // Both pad arrays use zero left and right offsets from offsetMap and differ only in the
        // numbers passed to getOffsetMargins.
        int[] padLandMargins = DensityUtils.getOffsetMargins(getContext(), 2, 9, 2, offsetMap);
        HashMap<String, int[]> marginMap = new HashMap<>(4);
        marginMap.put("pad_land", padLandMargins);
        // The normal array is dpToPx(12), 0, dpToPx(12), 0, and the big-phone array uses 24dp in
        // the same slots.
        int[] normalMargins = DensityUtils.packMargins(DensityUtils.dpToPx(12.0F), 0,
            DensityUtils.dpToPx(12.0F), 0);
        marginMap.put("normal", normalMargins);
        int[] bigPhoneMargins = DensityUtils.packMargins(DensityUtils.dpToPx(24.0F), 0,
            DensityUtils.dpToPx(24.0F), 0);
        marginMap.put("big_phone", bigPhoneMargins);
        int[] padPortMargins = DensityUtils.getOffsetMargins(getContext(), 1, 6, 2,
            offsetMap);
        marginMap.put("pad_port", padPortMargins);
        DensityUtils.setMarginsFromMap(addLayout, getContext(), marginMap);
        // In every array the second entry becomes 0 and the fourth becomes dpToPx(12). Example:
        // normal becomes dpToPx(12), 0, dpToPx(12), dpToPx(12) for the device layout.
        padLandMargins[1] = 0;
        normalMargins[1] = 0;
        bigPhoneMargins[1] = 0;
        padPortMargins[1] = 0;
        padLandMargins[3] = DensityUtils.dpToPx(12.0F);
        normalMargins[3] = DensityUtils.dpToPx(12.0F);
        bigPhoneMargins[3] = DensityUtils.dpToPx(12.0F);
        padPortMargins[3] = DensityUtils.dpToPx(12.0F);

        // The edited arrays are put back under the same keys before the second setMarginsFromMap
        // call.
        marginMap.put("pad_port", padPortMargins);
        marginMap.put("pad_land", padLandMargins);
        marginMap.put("big_phone", bigPhoneMargins);
        marginMap.put("normal", normalMargins);
        DensityUtils.setMarginsFromMap(homepageDeviceLayout, getContext(), marginMap);
    }

    public final void triggerParentAddDevice() {
        if (parentHomeFragment != null) {
            parentHomeFragment.onAddDeviceClick();
        }
    }

    /**
     * This callback and the visibility, resume and pause ones below call super, then report the
     * event to the analytics instrumentation.
     */
    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }
}
