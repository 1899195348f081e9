/*
 * Hosts the scenes page as a child fragment inside an inflated container and keeps the container's
 * bottom padding clear of the navigation bar. onCreateView inflates and stores the root view.
 * initUi, once the fragment is added, posts the child add onto that view's queue. onHide and
 * onShowUp post padding updates the same way. The root view is the shared state: when it is null,
 * nothing is posted and the padding steps do nothing.
 */
package com.huawei.smarthome.homepage.fragment.fake;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DensityUtils2;
import cafebabe.Logger4;
import cafebabe.NavigationBarHelper;

import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.ui.base.fragment.NewLazyFragment;

public class FakeSceneFragment extends NewLazyFragment implements NavigationBarHelper.NavBarListener {
    public static final String TAG = "FakeSceneFragment";
    public View rootView;

    @Override
    public void initUi() {
        // A fragment that is not added has no host, so the child fragment manager used by the
        // posted add could not be used; the call only logs and returns.
        if (!isAdded()) {
            Logger4.warnWithFile(true, TAG, "this is not added");
            return;
        }
        // The root view is null when onCreateView got a null inflater, and in that case no scenes
        // page is ever added.
        if (rootView != null) {
            rootView.post(this::addScenarioFragment);
        }
    }

    public final void addScenarioFragment() {
        adjustPaddingOnShowUp();
        // Allowing state loss lets the posted add run even after the host state is saved, where a
        // plain commit would throw. The tab is showing, so the scenes page builds its content once
        // it is added.
        ScenarioFragment scenarioFragment = new ScenarioFragment();
        // runOnCommit calls preloadUi only after the transaction has been executed, so the child
        // is already attached when it preloads.
        getChildFragmentManager().beginTransaction().add(
            R.id.scene_fragment_container,
            scenarioFragment
        ).runOnCommit(scenarioFragment::preloadUi).commitAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        if (inflater == null) {
            Logger4.warnWithFile(true, TAG, "inflater is null");
            return null;
        }
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fake_scene_fragment, container, false);
        DensityUtils2.applyPaddingOnLayout(rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onHide() {
        if (rootView != null) {
            rootView.post(this::adjustPaddingOnHide);
        }
    }

    @Override
    public void onShowUp() {
        if (rootView != null) {
            rootView.post(this::adjustPaddingOnShowUp);
        }
    }

    /**
     * Hide and show apply the same rule; the navigation bar state is read when the posted call
     * runs, not when it was posted.
     */
    public final void adjustPaddingOnHide() {
        applyBottomPadding(rootView);
    }

    public final void adjustPaddingOnShowUp() {
        applyBottomPadding(rootView);
    }

    private void applyBottomPadding(View view) {
        if (view == null) {
            return;
        }
        // With the navigation bar shown and, say, 126 px high, the padding becomes (0, 0, 0, 126);
        // with the bar hidden it becomes 0. The left, top and right padding are always reset to 0.
        int bottomPadding = !NavigationBarHelper.getInstance().isNavBarHidden()
            ? ScreenUtils.getNavigationBarHeight() : 0;
        view.setPadding(0, 0, 0, bottomPadding);
    }
}
