/*
 * Hosts the home screen and decides which child fragment fills the main content container: the
 * home page or the login page. Once the view exists it picks a child from the customization flags,
 * the login check, a lone local MBB device and controller availability, then reports a startup BI
 * event. showToast gets or builds the child through getFragmentByTag, swaps it in, and records its
 * tag in currentFragmentTag and in HomeMbbDeviceControlManager, so later refresh and update calls
 * act on the child being shown. The presenter is created and registered in onCreate and released
 * in onDetach, and refresh re-evaluates the choice when the account state changes.
 */
package com.huawei.smarthome.homepage.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cafebabe.HomePresenter2;
import cafebabe.HomeView2;
import cafebabe.JsonUtil2;
import cafebabe.AppInstallChecker;
import cafebabe.DeviceControlUtil;
import cafebabe.Logger4;
import cafebabe.MainFragmentPresenter;
import cafebabe.StepCostTracker;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homecommon.bi.BiReportEventUtil;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

import java.util.ArrayList;

/**
 * 主页的主Fragment
 *
 */
public class HomeMainFragment extends Fragment implements HomeView2 {
    public static final String TAG = "HomeMainFragment";
    /**
     * Created in onCreate and replaceable through setPresenter; onDetach and refresh call it
     * without a null check, so they rely on onCreate having run first.
     */
    public HomePresenter2 presenter = null;
    /**
     * Tag of the last child committed by showToast; it stays null until the first commit.
     */
    public String currentFragmentTag = null;
    /**
     * One-shot flag: when set, the next newly built home fragment gets the true argument and the
     * flag is cleared.
     */
    public boolean homePageSubTabState;

    /**
     * Called from onViewCreated, so a child is chosen only once the container view exists.
     */
    private void initFragmentsAndReport() {
        showFragmentByLoginState();
        reportHomeBiEvent();
    }

    /**
     * 获取主fragment的布局ID
     *
     * @return 主fragment的布局ID
     */
    private int getLayoutId() {
        return R.layout.fragment_main;
    }

    /**
     * 根据登录状态，展示fragment
     *
     * @param state hms登录状态
     */
    public final void showFragmentByHmsState(int state) {
        // Only negative states change the page; zero or positive leaves the current child as it
        // is. A lone local MBB device or an available controller still leads to the home page,
        // otherwise the login page.
        if (state < 0) {
            if (isSingleLocalMbbDevice()) {
                showToast("fragment_tag_home");
                return;
            }
            if (AppInstallChecker.isControllerAvailable()) {
                showToast("fragment_tag_home");
                return;
            }
            showToast("fragment_tag_login");
        }
    }

    /**
     * 上报首页启动的BI事件
     */
    public final void reportHomeBiEvent() {
        // Reported as 1 when the app is not in basic service mode and 0 when it is.
        int isBasicServiceMode = 0;
        if (!CustCommUtil.isBasicServiceMode()) {
            isBasicServiceMode = 1;
        }

        // Three-way value: 1 when isHmsLoggedIn holds, 0 when only isHuaweiIdLogined2 holds, -1
        // when neither does.
        int isHmsLoggedInStatus = -1;
        if (DeviceControlUtil.isHmsLoggedIn()) {
            isHmsLoggedInStatus = 1;
        } else if (DeviceControlUtil.isHuaweiIdLogined2()) {
            isHmsLoggedInStatus = 0;
        }

        // 1 in the same two cases that let showFragmentByLoginState skip the login page.
        int isHasDeviceOrControllerIrStatus = 0;
        if (isSingleLocalMbbDevice() || AppInstallChecker.isControllerAvailable()) {
            isHasDeviceOrControllerIrStatus = 1;
        }

        // A null device list is reported as size 0.
        int mDeviceListSize = 0;
        ArrayList<AiLifeDeviceEntity> mDeviceList = DeviceInfoUtils.getAllHilinkDeviceEntity();
        if (mDeviceList != null) {
            mDeviceListSize = mDeviceList.size();
        }

        BiReportEventUtil.reportNewStarts(isHmsLoggedInStatus, isHasDeviceOrControllerIrStatus, mDeviceListSize,
            isBasicServiceMode);
    }

    /**
     * 根据登录状态跳出响应的fragment
     */
    public void showFragmentByLoginState() {
        // Checks run in priority order and the first match wins: show-home-directly (home), basic
        // service mode (login), logged in, lone local MBB device, available controller (home);
        // anything else shows login. For example, basic service mode shows login even when the
        // user is logged in.
        if (CustCommUtil.isShowHomeDirectly()) {
            showToast("fragment_tag_home");
            return;
        }

        if (CustCommUtil.isBasicServiceMode()) {
            Logger4.info(TAG, "showFragmentByLogin isBasicServiceMode");
            showToast("fragment_tag_login");
            return;
        }
        boolean isHmsLogin = DeviceControlUtil.isHmsLoggedIn();
        Logger4.infoWithFile(true, TAG, "isHmsLogin: ", isHmsLogin);

        if (isHmsLogin) {
            showToast("fragment_tag_home");
            return;
        }

        if (isSingleLocalMbbDevice()) {
            showToast("fragment_tag_home");
            return;
        }

        boolean isPhoneHasInfated = AppInstallChecker.isControllerAvailable();
        Logger4.infoWithFile(true, TAG, "isPhoneHasInfared:", isPhoneHasInfated);
        if (isPhoneHasInfated) {
            showToast("fragment_tag_home");
            return;
        }

        showToast("fragment_tag_login");
    }

    /**
     * 判断是否为单独添加的本地mbb设备
     *
     * @return true为单独添加的本地mbb设备，false不是
     */
    public static boolean isSingleLocalMbbDevice() {
        // True only when the type check passes and the list holds exactly one entity flagged
        // local; two devices, or one non-local device, give false.
        if (DeviceTypeUtils.isMbbDevice()) {
            ArrayList<AiLifeDeviceEntity> deviceList = DeviceInfoUtils.getAllHilinkDeviceEntity();
            if (deviceList.size() == 1 && deviceList.get(0).getIsLocalDevice()) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * 获取Fragment的实例
     *
     * @return Fragment的实例
     */
    public static HomeMainFragment newInstance() {
        return new HomeMainFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records this app start step for timing; the 6 is passed as given.
        StepCostTracker.recordStep(TAG, "appStart", 6);
        // The presenter and its event and account listeners are set up before the view exists, so
        // account changes can reach refresh from this point on.
        presenter = new MainFragmentPresenter(this);
        presenter.registerEventListener();
        presenter.registerAccountBroadcast();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // A null inflater yields a null view, so onViewCreated is not called and no child is
        // shown.
        if (inflater == null) {
            Logger4.warnWithFile(true, TAG, "onCreateView inflater is null");
            return null;
        }
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDetach() {
        // Undoes both registrations from onCreate and stops the account timer that refresh may
        // have started.
        super.onDetach();
        presenter.unregisterEventListener();
        presenter.unRegisterAccountBroadcast();
        presenter.stopAccountCheckTimer();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initFragmentsAndReport();
    }

    @Override
    public void setHomePageFragmentSubTabState(boolean state) {
        this.homePageSubTabState = state;
    }

    /**
     * 展示相应的fragment
     *
     * @param fragmentTag 将要展示的fragment的tag
     */
    @Override
    public void showToast(String fragmentTag) {
        // getFragmentByTag returns null both when this fragment is not attached and when the tag
        // is unknown; both cases end below without a commit.
        Fragment fragment = getFragmentByTag(fragmentTag);
        if (!isAdded()) {
            Logger4.infoWithFile(true, TAG, "showChildFragment fragment did not added");
            return;
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (fragment == null || ft == null) {
            Logger4.warnWithFile(true, TAG, "fragment is null or ft is null");
            return;
        }
        // Replacing removes the previous child from the container, and the tag given here is what
        // later findFragmentByTag calls match, so the shown instance is reused instead of rebuilt.
        ft.replace(R.id.main_fragment_content, fragment, fragmentTag);
        // Lets the swap go through even after state has been saved, at the cost that it can be
        // lost if the activity is restored.
        ft.commitAllowingStateLoss();
        currentFragmentTag = fragmentTag;

        // Mirrors the tag into a static holder so isLoginPageShown can answer without a reference
        // to this fragment.
        HomeMbbDeviceControlManager.setCurrentFragment(currentFragmentTag);
    }

    /**
     * 获取Fragment
     *
     * @param fragmentTag fragment的tag
     * @return Fragment
     */
    public final Fragment getFragmentByTag(String fragmentTag) {
        if (!isAdded()) {
            Logger4.infoWithFile(true, TAG, "getFragment fragment did not added");
            return null;
        }
        // An existing child with this tag is returned as is; a new one is built only when none
        // exists, so the sub-tab flag affects only newly built home fragments.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(fragmentTag);
        if (fragment == null) {
            if (TextUtils.equals(fragmentTag, "fragment_tag_home")) {
                boolean isInfar = AppInstallChecker.isControllerAvailable();
                // The true variant is chosen when the flag is set, or when a controller is
                // available while isHuaweiIdLogined2 is false; for example a controller with no ID
                // login gives newInstance(true) even with the flag false.
                if (homePageSubTabState || (isInfar && !DeviceControlUtil.isHuaweiIdLogined2())) {
                    fragment = HomePageFragment.newInstance(true);
                    homePageSubTabState = false;
                } else {
                    fragment = HomePageFragment.newInstance();
                }
            } else if (TextUtils.equals(fragmentTag, "fragment_tag_login")) {
                fragment = HomeLoginFragment.newInstance();
            } else {
                Logger4.warnWithFile(true, TAG, "fragment is noting");
                return null;
            }
        }
        return fragment;
    }

    @Override
    public void setPresenter(HomePresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void dismissDialog() {
        // Acts only while the login page is current; on any other page it does nothing.
        if (!TextUtils.equals(currentFragmentTag, "fragment_tag_login")) {
            return;
        }

        Fragment fragment = getFragmentByTag("fragment_tag_login");
        if (fragment instanceof HomeLoginFragment) {
            HomeLoginFragment loginFragment = (HomeLoginFragment) fragment;
            // 网络改变的时候需要更新一下
            if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
                Logger4.infoWithFile(true, TAG, "handleNetworkTypeChange ", "fragment_tag_login");
                loginFragment.updateEnvViewVisible();
            }
        } else {
            Logger4.warnWithFile(true, TAG, "handleNetworkTypeChange fragment is null");
        }
    }

    /**
     * 更新升级小红点
     */
    public void refreshHomePageFragment() {
        // Finds the current child by its recorded tag; only a home page child gets the upgrade
        // tips update, a login page child is left alone.
        Fragment fragment = getFragmentByTag(currentFragmentTag);
        if (fragment instanceof HomePageFragment) {
            HomePageFragment homePageFragment = (HomePageFragment) fragment;
            homePageFragment.updateUpgradeTips();
        }
    }

    /**
     * 登陆状态变化
     */
    @Override
    public void refresh() {
        // Stored login state drives the periodic account check: 1 and -3 stop it, every other
        // value starts it.
        int isHmsLoginState = DataBaseApi.getHmsLoginState();
        boolean isHmsLogin = DeviceControlUtil.isHmsLoggedIn();
        boolean isHasInfared = AppInstallChecker.isControllerAvailable();
        boolean isShowMbbHome2 = HomeMbbDeviceControlManager.isHomeMbbDataExisted();

        Logger4.infoWithFile(true, TAG, "handleAccountStateChanged isHmsLogin: ", isHmsLogin,
            ", isPhoneHasInfared: ", isHasInfared, ", isHomeMbbDataExisted: ", isShowMbbHome2);
        if (isHmsLoginState == 1 || isHmsLoginState == -3) {
            presenter.stopAccountCheckTimer();
        } else {
            presenter.startAccountCheckTimer();
        }
        // Only state 1 resets both stored flags to the string false.
        if (isHmsLoginState == 1) {
            DataBaseApi.setInternalStorage("login_later", "false");
            DataBaseApi.setInternalStorage("only_show_device_list", "false");
        }

        // As in showFragmentByLoginState, show-home-directly overrides everything, but here only
        // after the timer and stored flags are updated.
        if (CustCommUtil.isShowHomeDirectly()) {
            showToast("fragment_tag_home");
            return;
        }

        // Logged in goes to home; if the login page is already shown it is told the new state
        // instead of being replaced; otherwise showFragmentByHmsState decides, which changes the
        // page only for negative states.
        if (isHmsLogin) {
            showToast("fragment_tag_home");
        } else if (TextUtils.equals(currentFragmentTag, "fragment_tag_login")) {
            HomeLoginFragment loginFragment = JsonUtil2.castTo(
                getFragmentByTag("fragment_tag_login"), HomeLoginFragment.class);
            // A null result from the lookup is skipped, leaving the login page untouched.
            if (loginFragment != null) {
                loginFragment.onAccountStateChanged(isHmsLoginState);
            }
        } else {
            showFragmentByHmsState(isHmsLoginState);
        }
    }

    /**
     * 登录页是否为当前展示的页面
     *
     * @return 是否展示登录页
     */
    public static boolean isLoginPageShown() {
        // Reads the static tag written by showToast, so it reflects the last commit made by any
        // instance.
        return TextUtils.equals(HomeMbbDeviceControlManager.getCurrentFragment(), "fragment_tag_login");
    }

    /**
     * 刷新当前页面的家庭名称
     */
    public void updateHomeTitle() {
        // Home page children refresh home info, login page children refresh their title; with no
        // current child nothing happens.
        Fragment fragment = getFragmentByTag(currentFragmentTag);
        if (fragment instanceof HomePageFragment) {
            ((HomePageFragment) fragment).refreshHomeInfo();
        } else if (fragment instanceof HomeLoginFragment) {
            ((HomeLoginFragment) fragment).refreshHomeTitle();
        }
    }

    /**
     * 更新当前Fragment的页面
     */
    public void updateCurrentPage() {
        // Only a home page child is updated; the login page has no such step.
        Fragment fragment = getFragmentByTag(currentFragmentTag);
        if (fragment instanceof HomePageFragment) {
            HomePageFragment homePageFragment = (HomePageFragment) fragment;
            homePageFragment.updateCurrentPage();
        }
    }

    @Override
    public Activity getMainActivity() {
        return getActivity();
    }

    /**
     * 根据返回键处理相应Fragment的事件
     */
    public void refreshBackground() {
        // Re-applies the style on a home page child or the theme color on a login page child.
        Fragment fragment = getFragmentByTag(currentFragmentTag);
        if (fragment instanceof HomePageFragment) {
            HomePageFragment homePageFragment = (HomePageFragment) fragment;
            homePageFragment.refreshStyle();
        } else if (fragment instanceof HomeLoginFragment) {
            HomeLoginFragment loginFragment = (HomeLoginFragment) fragment;
            loginFragment.refreshThemeColor();
        }
    }
}
