/*
 * Hosts the discovery tab. Once HiScenario reports Duola as initialised, it sets up screen
 * metrics, adds a DiscoveryFragment child, sizes the margin spacers and wires the add button and
 * the search bar. initUi is the entry point, and initContent polls every 500 ms until that
 * initialisation is done. The add button and the search bar both check connectivity first, then
 * login and network initialisation through showErrorTips, and stop with a toast on any failure. A
 * created scene comes back to onActivityResultImpl as JSON, which is parsed into a ScenarioBrief
 * and passed to HiscenarioMainActivity.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.service.StringBuilderFactory;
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
import com.huawei.hiscenario.service.bean.scene.ScenarioBrief;
import com.huawei.hiscenario.service.common.hianalytics.BiClickUtils;
import com.huawei.hiscenario.service.common.hianalytics.BiUtils;
import com.huawei.hiscenario.util.IntentJumpUtil;
import com.huawei.hiscenario.util.SafeIntentUtils;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.hiscenario.util.ToastHelper;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwsearchview.widget.HwSearchView;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DiscoverySceneFragmentImpl extends BaseLazyFragment {
    public static final Logger LOG = LoggerFactory.getLogger(DiscoverySceneFragmentImpl.class);
    private static final String FROM_DISCOVERY = "fromDiscovery";
    private static final String MAIN_FRAGMENT = "mDiscoverySceneFragment";
    /**
     * Counts the reposts of initContent while Duola is not initialised. Only the retry branch
     * changes it, and nothing resets it, so after giving up a later initUi call returns at once.
     */
    public int retryCount;
    /**
     * Created only when initialisation succeeds; initMargin reads it, so it stays null until then.
     */
    public AutoScreenColumn mAutoScreenColumn;
    public FragmentManager fragmentManager;

    /**
     * With retryCount starting at 0, the calls at counts 0 through 10 each repost after 500 ms.
     * That gives up to 11 retries, about 5.5 s, before the call at count 11 returns without
     * building the UI.
     */
    private void initContent() {
        if (!HiScenario.INSTANCE.isDuolaInited()) {
            StringBuilderFactory.newBuilderFrom("duola not init, retry count is: ").append(retryCount);
            if (retryCount > 10) {
                StringBuilderFactory.newBuilderFrom("discovery init failed: ").append(retryCount);
                return;
            }
            // The no-argument Handler posts to the calling thread's looper, so the retry runs on
            // the same thread.
            new Handler().postDelayed(this::initContent, 500L);
            retryCount++;
            return;
        }

        StringBuilderFactory.newBuilderFrom("duola init success, retry count is: ").append(retryCount);
        LOG.info("initUi");

        // Must come before initMargin, which reads the basic left/right margin from this object.
        mAutoScreenColumn = new AutoScreenColumn(requireContext());
        DensityUtils.initDisplayMode(requireActivity().getWindow());
        ScreenUtils.initSafeInset(requireActivity());

        initFragment();
        // Uses requireView, which throws if the fragment's view does not exist yet; the returned
        // root is used for the widget lookups below.
        View view = initMargin();

        FrameLayout btnView = view.findViewById(R.id.frameLayoutAdd);
        btnView.setOnClickListener(this::jumpToCreateScene);
        HwSearchView editText = view.findViewById(R.id.sv_search);
        // The hint is the localised search label with a literal ellipsis appended.
        String hintText = getResources().getString(R.string.hiscenario_discovery_search) + "...";
        editText.setQueryHint(hintText);
        // Non-focusable, so the field does not take input here; the search_view click listener
        // below opens the search page instead.
        editText.setFocusable(false);
        view.findViewById(R.id.search_view).setOnClickListener(new MultiClickUtils.AntiShakeListener() {
            @Override
            public void onEffectiveClick(View v) {
                jumpToSearchPage();
            }
        });
    }

    /**
     * Resizes the three spacer views in place and returns the root view. The status-bar spacer
     * keeps its layout height when AppUtils.isVassistant() is true.
     */
    private View initMargin() {
        View view = requireView();
        if (!AppUtils.isVassistant()) {
            // 状态栏
            view.findViewById(R.id.marginView).getLayoutParams().height = ScreenUtils.getInstance().getStatusBarHeight();
        }

        // 左边距
        view.findViewById(R.id.leftMarginView).getLayoutParams().width = mAutoScreenColumn.getBasicLRMargin();
        // 右边距
        view.findViewById(R.id.rightMarginView).getLayoutParams().width = mAutoScreenColumn.getBasicLRMargin();
        return view;
    }

    /**
     * Runs the cheaper connectivity check first, with an offset toast, then the login and
     * initialisation check. The click is reported and the search activity started only when both
     * pass.
     */
    private void jumpToSearchPage() {
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            ToastHelper.showToastOffset(getString(R.string.hiscenario_network_no));
            return;
        }

        if (showErrorTips(getContext(), R.string.hiscenario_login_then_retry,
            R.string.hiscenario_network_not_ready)) {
            return;
        }
        BiClickUtils.clickEnterSearchPage();

        // 跳转到搜索界面
        Intent intent = new Intent(getActivity(), ScenarioSearchActivity.class);
        SafeIntentUtils.safeStartActivity(getContext(), intent);
    }

    /**
     * Looks the child up by MAIN_FRAGMENT before adding it, so a child the FragmentManager
     * restored after recreation is reused instead of stacked. commitAllowingStateLoss lets the add
     * go through even after the state has been saved.
     */
    private void initFragment() {
        fragmentManager = getChildFragmentManager();
        Fragment mDiscoverySceneFragment = getFromManager();
        if (mDiscoverySceneFragment == null) {
            mDiscoverySceneFragment = new DiscoveryFragment();
            fragmentManager.beginTransaction().add(R.id.discovery_page, mDiscoverySceneFragment, MAIN_FRAGMENT)
                    .commitAllowingStateLoss();
        }
    }

    private Fragment getFromManager() {
        return fragmentManager.findFragmentByTag(MAIN_FRAGMENT);
    }

    public static DiscoverySceneFragmentImpl newInstance() {
        return new DiscoverySceneFragmentImpl();
    }

    @Override
    public void initUi() {
        LOG.info("AppStart initUi");
        initContent();
    }
    /**
     * Sends a click event, filling the fields this screen does not use with empty strings.
     */
    public static void biOperLogClick(String clickName, String pageName, String result, String resultCode) {
        BiUtils.getHiScenarioClick(clickName, pageName, "", "", result, resultCode, "");
    }

    /**
     * Shows a short toast and returns true when the account is not logged in (loginErrorRes), or,
     * if it is logged in, when the network is not initialised (initErrorRes). Returns false, with
     * no toast, only when both checks pass.
     */
    private boolean showErrorTips(Context context, int loginErrorRes, int initErrorRes) {
        String errorTip = "";
        if (!HiScenario.INSTANCE.tryAccountLoggedIn()) {
            errorTip = getString(loginErrorRes);
        } else {
            if (!HiScenario.INSTANCE.isNetworkInit()) {
                errorTip = getString(initErrorRes);
            } else {
                return false;
            }
        }
        ToastHelper.showToast(errorTip, Toast.LENGTH_SHORT);
        return true;
    }

    /**
     * Uses the same gate as the search page. A failed login or initialisation check is logged as
     * fail with code no_internet. On success it logs the click, then starts SceneCreateActivity
     * for result with request code 4999, which onActivityResultImpl matches.
     */
    public void jumpToCreateScene(View view) {
        if (!WiFiUtil.isNetworkConnected(getContext())) {
            ToastHelper.showToast(getString(R.string.hiscenario_network_no));
            return;
        }

        if (showErrorTips(getContext(), R.string.hiscenario_login_first, R.string.hiscenario_network_not_ready)) {
            DiscoverySceneFragmentImpl.biOperLogClick("click_enter_create_scenario",
                "page_discover_scenario", "fail", "no_internet");
            return;
        }
        DiscoverySceneFragmentImpl.biOperLogClick("click_enter_create_scenario", "page_discover_scenario", "succ", "");
        Intent intent = new Intent(getActivity(), SceneCreateActivity.class);
        IntentJumpUtil.jumpForResult(this, FROM_DISCOVERY, intent, 4999);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Acts only on request 4999 with result 4996. An empty scenarioBrief extra, or JSON that fails
     * to parse, is logged and dropped, so no main activity is started.
     */
    @Override
    public void onActivityResultImpl(int requestCode, int resultCode, @NonNull SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        SafeIntent safeIntent = new SafeIntent(data);
        if (requestCode == 4999 && resultCode == 4996 && data != null) {
            String createScenarioInfo = safeIntent.getStringExtra("scenarioBrief");
            if (TextUtils.isEmpty(createScenarioInfo)) {
                LOG.error("scenario create success but not have any information");
                return;
            }
            ScenarioBrief scenarioBrief = null;
            try {
                scenarioBrief = GsonUtils.fromJson(createScenarioInfo, ScenarioBrief.class);
            } catch (GsonUtilException e) {
                LOG.error("parse scenarioBriefStr failed.");
            }
            if (scenarioBrief != null) {
                HiscenarioMainActivity.startDoraMainActivity(requireContext(), scenarioBrief);
            } else {
                LOG.error("scenario create success but generate card failed");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LOG.debug("DEEP_LINK onCreate");
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateViewImpl(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        LOG.debug("DEEP_LINK onCreateView");
        // The inflated layout must supply discovery_page for initFragment and every id that
        // initContent and initMargin look up.
        return LayoutInflater.from(getContext()).inflate(R.layout.hiscenario_scene_discovery_fragment, FindBugs.nullRef());
    }
}
