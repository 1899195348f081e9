/*
 * Shows the light modes in a recycler: one column on normal screens and a spaced two-column grid
 * on other screen types. onCreate parses the modes from the model_infos argument.
 * onViewCreatedImpl builds a ModeAdapter from them with the mode listener, the handler and the
 * screen type. It then shows a mask and disables clicks when the light_infos_size argument is
 * zero. ModeFragmentHandler reaches the fragment through a weak reference and, depending on the
 * message code, refreshes the adapter, ignores the message or shows a network toast.
 */
package com.huawei.hiscenario.features.musiclight;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.huawei.hiscenario.PlaceholderInterface;
import com.huawei.hiscenario.base.fragment.BaseFragment;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.ScreenType;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.features.musiclight.adapter.ModeAdapter;
import com.huawei.hiscenario.service.bean.musiclight.ModeInfo;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.uikit.hwrecyclerview.widget.HwRecyclerView;

import java.lang.ref.WeakReference;
import java.util.List;

public class ModeListFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Passed to ModeAdapter; it holds the fragment only weakly, so pending messages do not keep it
     * alive.
     */
    public final ModeFragmentHandler handler = new ModeFragmentHandler(this);

    public ModeAdapter mAdapter;
    /**
     * Read once, when the adapter is built in onViewCreatedImpl, so it has to be set before the
     * view is created.
     */
    public PlaceholderInterface modeListener;
    public HwRecyclerView mRecyclerView;
    public List<ModeInfo> modes;
    public View mask;

    /**
     * Set in onCreate, before onViewCreatedImpl chooses the layout manager from it.
     */
    public ScreenType screenType;

    @Override
    public final void onViewCreatedImpl(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreatedImpl(view, savedInstanceState);
        mAdapter = new ModeAdapter(modes, modeListener, handler, screenType);
        mRecyclerView = view.findViewById(R.id.rl_view_light_model);
        mask = view.findViewById(R.id.mask);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.enableOverScroll(false);
        mRecyclerView.enablePhysicalFling(false);

        // Normal screens use a single-column list; other screen types use two columns with
        // GridSpacingDecoration's 4dp inner offsets.
        if (screenType == ScreenType.SCREEN_NORMAL) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
            mRecyclerView.addItemDecoration(new GridSpacingDecoration());
        }

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing light_infos_size key reads as 0, which shows the mask and disables clicks.
            int lightInfosSize = bundle.getInt("light_infos_size");
            updateMask(lightInfosSize > 0);
            mAdapter.clickEnabled = lightInfosSize > 0;
        }
    }

    @Override
    public final View onCreateViewImpl(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateViewImpl(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.hiscenario_musiclight_fragment_modelist, container, false);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AutoScreenColumn autoScreenColumn = new AutoScreenColumn(this.getContext());
        screenType = autoScreenColumn.getScreenType();

        // requireArguments throws when the fragment has no arguments, and a GsonUtilException is
        // rethrown as IllegalStateException, which stops creation.
        Bundle bundle = requireArguments();
        String modesJson = bundle.getString("model_infos");
        try {
            modes = (List<ModeInfo>) GsonUtils.fromJson(modesJson, new ModeInfoListTypeToken().getType());
        } catch (GsonUtilException e) {
            throw new IllegalStateException();
        }
    }

    /**
     * Needs the views found in onViewCreatedImpl. Passing true hides the mask and enables adapter
     * clicks; passing false shows the mask and blocks them.
     */
    public final void updateMask(boolean clickEnabled) {
        if (clickEnabled) {
            mask.setVisibility(View.GONE);
            mAdapter.clickEnabled = true;
        } else {
            mask.setVisibility(View.VISIBLE);
            mAdapter.clickEnabled = false;
        }
    }

    public static final class ModeFragmentHandler extends Handler {
        public final WeakReference<ModeListFragment> fragmentRef;

        public ModeFragmentHandler(ModeListFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            ModeListFragment fragment = fragmentRef.get();
            // Messages that arrive after the fragment is collected or detached are dropped with a
            // log, so they never touch its adapter.
            if (fragment == null || !fragment.isAdded()) {
                FastLogger.error("The Fragment Attached by current handler was missing.");
                return;
            }
            // Code 15 refreshes the whole mode list, 3613 is ignored, and any other code shows the
            // network-not-ready toast.
            switch (msg.what) {
                case 15:
                    fragment.mAdapter.notifyDataSetChanged();
                    break;
                case 3613:
                    break;
                default:
                    ToastHelper.showToast(fragment.getString(R.string.hiscenario_network_not_ready));
                    break;
            }
        }
    }
}
