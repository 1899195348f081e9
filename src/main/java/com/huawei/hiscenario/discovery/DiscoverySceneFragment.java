/*
 * Shows the discovery page once the scenario engine reports it is ready. Until then, initContent
 * re-posts itself at short intervals a limited number of times. When the engine is ready, it sizes
 * margin spacers, adds a child DiscoveryFragment and wires the create button and the search bar.
 * Both entry points check the network connection, the login and network initialization before
 * leaving the page. The create flow launches SceneCreateActivity for a result, and a returned
 * scenario brief opens the main activity with that scenario.
 */
package com.huawei.hiscenario.discovery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.service.StringBuilderFactory;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.hiscenario.base.fragment.BaseLazyFragment;
import com.huawei.hiscenario.common.gson.GsonUtilException;
import com.huawei.hiscenario.common.gson.GsonUtils;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.AppUtils;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hiscenario.common.util.MultiClickUtils;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.SceneCreateActivity;
import com.huawei.hiscenario.discovery.search.ScenarioSearchActivity;
import com.huawei.hiscenario.mine.HiscenarioMainActivity;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.hianalytics.BiClickUtils;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoverySceneFragment extends BaseLazyFragment {
    public static final Logger LOG = LoggerFactory.getLogger(DiscoverySceneFragment.class);
    public FragmentManager fragmentManager;
    public AutoScreenColumn mAutoScreenColumn;
    /**
     * Counts delayed retries of initContent. It is only ever incremented, so the limit covers the
     * whole life of the fragment.
     */
    public int retryCount = 0;

    private void initFragment() {
        this.fragmentManager = getChildFragmentManager();
        // The child fragment manager can keep DiscoveryFragment across recreation, so it is added
        // only when no fragment with that tag exists yet. commitAllowingStateLoss lets the commit
        // go ahead even after state has been saved.
        if (getFromManager() == null) {
            DiscoveryFragment discoveryFragment = new DiscoveryFragment();
            this.fragmentManager.beginTransaction().add(R.id.discovery_page, discoveryFragment, "mDiscoverySceneFragment").commitAllowingStateLoss();
        }
    }

    /**
     * Returns true after showing a toast when the user is not logged in or the network layer is
     * not initialized, checking login first. A false result means the caller may go on.
     */
    private boolean showErrorTips(Context context, int notLoggedInTip, int networkNotReadyTip) {
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            ToastHelper.showToast(getString(notLoggedInTip), 0);
            return true;
        }
        if (HiScenario.INSTANCE.isNetworkInit()) {
            return false;
        }
        ToastHelper.showToast(getString(networkNotReadyTip), 0);
        return true;
    }

    /**
     * There are three outcomes. No connection shows a toast and records nothing. A login or
     * network-init failure records a "fail" click. Otherwise, a "succ" click is recorded and
     * SceneCreateActivity starts for result with request code 4999 and "from" set to
     * "fromDiscovery".
     */
    public void jumpToCreateScene(View view) {
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            getContext();
            ToastHelper.showToast(getString(R.string.hiscenario_network_no));
        } else if (showErrorTips(getContext(), R.string.hiscenario_login_first, R.string.hiscenario_network_not_ready)) {
            biOperLogClick("click_enter_create_scenario", "page_discover_scenario", "fail", "no_internet");
        } else {
            biOperLogClick("click_enter_create_scenario", "page_discover_scenario", "succ", "");
            Intent intent = new Intent(getActivity(), SceneCreateActivity.class);
            intent.putExtra("from", "fromDiscovery");
            SafeIntentUtils.safeStartActivityForResult(this, intent, 4999);
        }
    }

    private Fragment getFromManager() {
        return this.fragmentManager.findFragmentByTag("mDiscoverySceneFragment");
    }

    public static DiscoverySceneFragment newInstance() {
        return new DiscoverySceneFragment();
    }

    @Override
    public void initUi() {
        LOG.info("AppStart initUi");
        initContent();
    }

    @Override
    public void onActivityResultImpl(int requestCode, int resultCode, @NonNull SafeIntent safeIntent) {
        super.onActivityResultImpl(requestCode, resultCode, safeIntent);
        // Only a 4996 result from the 4999 create request carries a scenario. Any other result, or
        // a missing intent (marked "null" by the base fragment), is ignored.
        if (4999 != requestCode || 4996 != resultCode || safeIntent.getBooleanExtra("null", false)) {
            return;
        }
        // The created scenario arrives as a JSON string in the "scenarioBrief" extra.
        String briefJson = safeIntent.getStringExtra("scenarioBrief");
        if (TextUtils.isEmpty(briefJson)) {
            LOG.error("scenario create success but not have any information");
            return;
        }
        ScenarioBrief scenarioBrief = null;
        try {
            // A parse failure leaves scenarioBrief null, so the failure is also logged below as a
            // card-generation failure.
            scenarioBrief = GsonUtils.fromJson(briefJson, ScenarioBrief.class);
        } catch (GsonUtilException e) {
            LOG.error("parse scenarioBriefStr failed.");
        }
        if (scenarioBrief != null) {
            HiscenarioMainActivity.startDoraMainActivity(requireContext(), scenarioBrief);
        } else {
            LOG.error("scenario create success but generate card failed");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        LOG.debug("DEEP_LINK onCreate");
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateViewImpl(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        LOG.debug("DEEP_LINK onCreateView");
        return LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_scene_discovery_fragment, (ViewGroup) FindBugs.nullRef());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initContent() {
        // Wait until the engine is ready, retrying every 500 ms
        if (!HiScenario.INSTANCE.isDuolaInited()) {
            StringBuilderFactory.newBuilderFrom("duola not init, retry count is: ").append(this.retryCount);
            // Checks made with retryCount 0 through 10 each post another try and then increment
            // it. The check at 11 stops without posting, so there are at most twelve checks over
            // about 5.5 s, after which the page stays uninitialized.
            if (this.retryCount > 10) {
                StringBuilderFactory.newBuilderFrom("discovery init failed: ").append(this.retryCount);
                return;
            } else {
                new Handler().postDelayed(this::initContent, 500L);
                this.retryCount++;
                return;
            }
        }
        StringBuilderFactory.newBuilderFrom("duola init success, retry count is: ").append(this.retryCount);
        LOG.info("initUi");
        // Must be set before initMargin, which reads its basic left and right margin.
        this.mAutoScreenColumn = new AutoScreenColumn(requireContext());
        DensityUtils.initDisplayMode(requireActivity().getWindow());
        ScreenUtils.initSafeInset(requireActivity());
        initFragment();
        View viewInitMargin = initMargin();
        ((FrameLayout) viewInitMargin.findViewById(R.id.frameLayoutAdd)).setOnClickListener(this::jumpToCreateScene);
        HwSearchView hwSearchView = (HwSearchView) viewInitMargin.findViewById(R.id.sv_search);
        hwSearchView.setQueryHint(new StringBuilder().append(getResources().getString(R.string.hiscenario_discovery_search)).append("...").toString());
        // The search view does not take focus itself; a click on search_view opens the search page
        // instead.
        hwSearchView.setFocusable(false);
        viewInitMargin.findViewById(R.id.search_view).setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View view) {
                DiscoverySceneFragment.this.jumpToSearchPage();
            }
        });
    }

    /**
     * Sets the top spacer to the status bar height unless AppUtils.isVassistant() is true, and
     * sets the left and right spacers to the basic column margin. requireView throws if the
     * fragment's view does not exist yet.
     */
    private View initMargin() {
        View viewRequireView = requireView();
        if (!AppUtils.isVassistant()) {
            viewRequireView.findViewById(R.id.marginView).getLayoutParams().height = ScreenUtils.getInstance().getStatusBarHeight();
        }
        viewRequireView.findViewById(R.id.leftMarginView).getLayoutParams().width = this.mAutoScreenColumn.getBasicLRMargin();
        viewRequireView.findViewById(R.id.rightMarginView).getLayoutParams().width = this.mAutoScreenColumn.getBasicLRMargin();
        return viewRequireView;
    }

    public static void biOperLogClick(String clickId, String pageId, String result, String errorCode) {
        // Fills the remaining BI click fields with empty strings.
        BiUtils.getHiScenarioClick(clickId, pageId, "", "", result, errorCode, "");
    }

    /**
     * Runs the same checks as jumpToCreateScene but with the login-then-retry tip and no BI
     * failure record; only a passing check records the search entry.
     */
    private void jumpToSearchPage() {
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            ToastHelper.showToast(getString(R.string.hiscenario_network_no));
            return;
        }
        if (showErrorTips(getContext(), R.string.hiscenario_login_then_retry, R.string.hiscenario_network_not_ready)) {
            return;
        }
        BiClickUtils.clickEnterSearchPage();
        Intent intent = new Intent(getActivity(), ScenarioSearchActivity.class);
        SafeIntentUtils.safeStartActivity(getContext(), intent);
    }
}
