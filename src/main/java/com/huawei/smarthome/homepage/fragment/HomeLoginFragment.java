/*
 * Shows the home page for a user who is not logged in and switches its layout between login,
 * logging-in and logged-in views according to the stored HMS login state and basic mode. The
 * lifecycle sets it up in order: onCreate keeps the activity as mContext, onCreateView inflates
 * the layout, and onViewCreated binds the views in initViews before it starts a
 * HomeLoginPresenter. The presenter calls back through LoginView methods such as refreshLoginView,
 * refreshHomeTitle and setAccoutCenterGuide. A tap on the add icon opens an AddDevicePopWin whose
 * items are handled by AddMenuClickListener. If the user is not logged in, that tap starts a login
 * instead, and waitingLoginResult lets onAccountStateChanged open the add-device dialog once the
 * login succeeds.
 */
package com.huawei.smarthome.homepage.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AddDevicePopWin;
import cafebabe.AppGlobals;
import cafebabe.AppInstallChecker;
import cafebabe.ActivityStackManager;
import cafebabe.DensityUtils2;
import cafebabe.DeviceAddHelper3;
import cafebabe.DeviceControlUtil;
import cafebabe.DeviceDataLoader;
import cafebabe.DeviceListManager2;
import cafebabe.EventBus3;
import cafebabe.FontScaleHelper;
import cafebabe.HomeLoginContract;
import cafebabe.HomeLoginPresenter;
import cafebabe.IpAddressUtil;
import cafebabe.LoginStateManager;
import cafebabe.Logger4;
import cafebabe.LoginView;
import cafebabe.NavigationBarHelper;
import cafebabe.TaskExecutor2;
import cafebabe.WallpaperManager;
import cafebabe.ThirdPartyDeviceApi;
import cafebabe.ThirdPartyManager;
import cafebabe.Throttle;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewScrollInstrumentation;
import com.huawei.hiscenario.HiScenario;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.about.AgreementActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HmsLoginInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ScreenUtils;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeskill.common.view.BlurRelativeLayout;
import com.huawei.smarthome.common.ui.view.SlideTopFragment;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.family.activity.SharedDeviceSelectActivity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homepage.activity.HomeManageActivity;
import com.huawei.smarthome.homepage.widget.HomeHmsView;
import com.huawei.smarthome.homepage.widget.HomeNetworkView;
import com.huawei.smarthome.homepage.widget.HomeToolBar;
import com.huawei.smarthome.homeservice.manager.login.hms.HmsLoginManager;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.mine.SettingsActivity;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Locale;
import cafebabe.CastUtil;
import cafebabe.LayoutSizeUtil;

/**
 * 主界面的展示页
 *
 */
public class HomeLoginFragment extends SlideTopFragment implements View.OnClickListener, LoginView {
    /**
     * Log tag for every Logger4 call in this class.
     */
    private static final String TAG = HomeLoginFragment.class.getSimpleName();

    /**
     * Column counts passed to getColumnWidth in updateLoginButtonWidth: four to eight columns at
     * 840 dp and wider, three to six at 600 dp and wider, each with DIMENS_TWO as the second
     * argument.
     */
    private static final int DIMENS_TWO = 2;
    private static final int DIMENS_THREE = 3;
    private static final int DIMENS_FOUR = 4;
    private static final int DIMENS_SIX = 6;
    private static final int DIMENS_EIGHT = 8;
    /**
     * Delay in milliseconds before onConfigurationChanged reapplies the login button widths.
     */
    private static final int SLEEP_TIME = 200;
    /**
     * Divisor for the narrow-screen minimum login width, which is half the real screen width.
     */
    private static final int MARGIN_HALF = 2;
    /**
     * Length of the two-element x,y arrays built in calculatePopWindowPos.
     */
    private static final int HALF_NUMBER = 2;
    /**
     * Minimum gap in milliseconds between two accepted clicks in isNotFastClick.
     */
    private static final long SLEEP_TIME_300 = 300L;
    /**
     * Top margin in dp that setAddAndExperienceViewLocation applies to the add-device and
     * experience area.
     */
    private static final int TOP_MARGIN = 64;
    /**
     * Offset in dp that showAddPopupAtLocation subtracts from the popup x and adds to the popup y.
     */
    private static final float TOP_MARGIN_IPAD = 44;
    /**
     * Width in dp subtracted from the real screen width to get the narrow-screen maximum login
     * width.
     */
    private static final int LOGIN_WIDTH = 32;
    /**
     * Extra bottom margin in dp that adjustLoginParams adds on top of the navigation offset.
     */
    private static final int NAVIGATION_HEIGHT = 24;
    /**
     * Request code used to start HomeManageActivity; onActivityResult applies a returned title
     * only for this code.
     */
    private static final int RECOVERY_SETTING = 100;

    /**
     * Activity captured in onCreate; most guard clauses below check it for null before use.
     */
    private Context mContext;
    /**
     * Set in startPresenter or by setPresenter; startPresenter and onDetach unregister its events.
     */
    private HomeLoginContract mHomePresenter;

    private ImageView mAddDeviceButton = null;
    /**
     * Created on the first add click made while logged in and reused afterwards; onPause and loss
     * of focus dismiss it.
     */
    private AddDevicePopWin mPopupWindow;
    /**
     * Device list reloaded each time the popup opens; openShareDeviceSelect reads it, so sharing
     * sees the list from the most recent opening.
     */
    private ArrayList<AiLifeDeviceEntity> mAddedDynamicDevice;
    private LinearLayout mServiceCardView;
    private HwButton mLoginButton;
    private BlurRelativeLayout mLoginLaterLayout;
    /**
     * Set when an add click started a login; onAccountStateChanged reads it and then clears it.
     */
    private boolean waitingLoginResult = false;

    private HomeToolBar mHomeToolBar;
    private TextView mHomeTitleView;
    private LinearLayout mOwnerTitleView;
    private TextView mBaseModeTitleView;

    private ImageView mInfoMyhome;
    private View mFamilyHomeLayout;
    private RelativeLayout mEmptyHmsLayout;
    private HomeHmsView mHmsOginErrorView;
    private HomeNetworkView mHomeNoNetworkView;
    private View mLayoutBaseMode;
    private LinearLayout mAddAndTyView;
    private TextView mLoginLaterButton;

    private View mLoginLayout;

    /**
     * Time of the last accepted click, shared by the add icon and the popup's add-device item.
     */
    private long mLastClickTime = 0;

    private int getLayoutId() {
        return R.layout.fragment_home_login;
    }

    /**
     * dp转px，dp是根据屏幕密度转化来的
     *
     * @param context 上下文
     * @param dpValue 目标值
     * @return 转化结果
     */
    public static int dpToPx(Context context, float dpValue) {
        // A null context returns -1 instead of throwing, so callers get a negative pixel value.
        if (context == null) {
            return -1;
        }

        // Example: 64 dp at density 2.75 gives 176 + 0.5 = 176.5, which truncates to 176; adding
        // 0.5 rounds positive values to the nearest integer.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void startPresenter() {
        if (mHomePresenter != null) {
            // The previous presenter's events are unregistered first so that it is not left
            // receiving events beside the new one.
            mHomePresenter.unregisterEvents();
        }
        mHomePresenter = new HomeLoginPresenter(this);
        mHomePresenter.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = null;
        // When the inflater is null the method returns a null view, and the framework then skips
        // onViewCreated.
        if (inflater != null) {
            rootView = inflater.inflate(getLayoutId(), container, false);

            DensityUtils2.applyPaddingOnLayout(rootView);
        }
        return rootView;
    }

    /**
     * 初始化布局
     *
     * @param view            view
     * @param savedInstanceState savedInstanceState
     */
    private void initViews(View view, Bundle savedInstanceState) {
        // The layout must contain the add icon, the title, the owner title and the login views,
        // because they are used directly below without checks.
        mLoginButton = view.findViewById(R.id.tv_login);
        mLoginLaterLayout = view.findViewById(R.id.login_later_button_area);
        mLoginLaterButton = view.findViewById(R.id.tv_login_later);
        mEmptyHmsLayout = view.findViewById(R.id.empty_hms_layout);
        // This must run after mEmptyHmsLayout is bound, because updateServiceCardVisibility
        // changes that view's visibility.
        initServiceCard(view);
        mFamilyHomeLayout = view.findViewById(R.id.home_layout);
        mLayoutBaseMode = view.findViewById(R.id.home_layout_base_mode);
        mBaseModeTitleView = view.findViewById(R.id.tv_myhome_base_mode);
        mHomeToolBar = view.findViewById(R.id.home_exp_toolbar);
        mAddDeviceButton = view.findViewById(R.id.iv_deviceadd);
        mAddDeviceButton.setOnClickListener(this);

        // 主界面 title 布局初始化
        mHomeTitleView = view.findViewById(R.id.tv_myhome);
        mHomeTitleView.setOnClickListener(this);

        mInfoMyhome = view.findViewById(R.id.home_info_icon);
        mHomeNoNetworkView = view.findViewById(R.id.home_login_nonetwork);

        mAddAndTyView = view.findViewById(R.id.add_device_and_ty);

        mOwnerTitleView = view.findViewById(R.id.owner_title_view);
        // Top padding equal to the status bar height keeps the title below the status bar; it
        // needs the mContext set in onCreate.
        mOwnerTitleView.setPadding(0, ScreenUtils.getStatusBarHeight(mContext), 0, 0);
        mLoginLayout = view.findViewById(R.id.layout_login);
        // Order matters here: mLoginLayout and mHmsOginErrorView are bound before the calls that
        // read them, initHmsErrorView runs before updateNetworkView, and refreshLoginView sets
        // visibility after theming.
        adjustLoginParams();
        updateOwnerTitleLayout();
        initHmsErrorView(view);
        applyThemeColor();
        updateNetworkView();
        refreshLoginView();
        updateLoginButtonWidth();
        mLoginButton.setOnClickListener(this);
        mLoginLaterLayout.setOnClickListener(this);
        // Reports the login-later text as a Button class to accessibility services, so they
        // announce it as a button.
        mLoginLaterButton.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                if (info == null) {
                    Logger4.warnWithFile(true, TAG, "mLoginButton info is null");
                    return;
                }
                info.setClassName(Button.class.getName());
            }
        });
    }

    /**
     * createView
     *
     * @return HomeLoginFragment
     */
    public static HomeLoginFragment newInstance() {
        return new HomeLoginFragment();
    }

    /**
     * fragment生命周期
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored once here; initViews depends on it, so views built later can rely on it.
        mContext = getActivity();
    }

    /**
     * fragment生命周期
     *
     * @param view               View
     * @param savedInstanceState savedInstanceState
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DensityUtils2.applyPaddingOnLayout(view);
        initViews(view, savedInstanceState);
        // The presenter starts only after initViews, because its callbacks update the views bound
        // there.
        startPresenter();
    }

    /**
     * fragment生命周期
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger4.infoWithFile(true, TAG, "onResume");
        // Reapplies login-state visibility and the bottom margin each time the page returns to the
        // foreground.
        updateEnvViewVisible();
        adjustLoginParams();
    }

    @Override
    public void refreshHomeTitle() {
        if (mOwnerTitleView == null) {
            return;
        }
        // The name is read on the calling thread, and the view change is posted to run on the
        // owner title view's UI queue.
        String homeName = HomeDataBaseApi.getHomeNameByHomeId(DataBaseApi.getCurrentHomeId());
        mOwnerTitleView.post(new Runnable() {
            @Override
            public void run() {
                if (!TextUtils.isEmpty(homeName)) {
                    setHomeTitle(homeName);
                } else {
                    // An empty name falls through to refreshHomeTitleFromDb, which reads the
                    // database again.
                    refreshHomeTitleFromDb();
                }
            }
        });
    }

    private void refreshHomeTitleFromDb() {
        if (mHomeTitleView == null || mContext == null) {
            Logger4.warnWithFile(true, TAG, "setHomeTitle mLinearLayoutHome or mContext is null");
            return;
        }
        // Fallback order: the stored home name, then the HMS login display name through
        // setHomeTitle, then the default title string.
        String hmsHomeName = HomeDataBaseApi.getHomeNameByHomeId(DataBaseApi.getCurrentHomeId());
        if (!TextUtils.isEmpty(hmsHomeName)) {
            mHomeTitleView.setText(hmsHomeName);
            return;
        }
        HmsLoginInfoTable hmsLoginInfoTable = DataBaseApi.getHmsLoginInfo();
        if (hmsLoginInfoTable != null) {
            setHomeTitle(hmsLoginInfoTable.getDisplayName());
        } else {
            String homeValue = mContext.getString(R.string.smarthome_home_fragment_my_ailife);
            mHomeTitleView.setText(homeValue);
        }
    }

    private void setHomeTitle(String friendDisplayName) {
        if (mHomeTitleView == null || mContext == null) {
            return;
        }
        // A stored home name always takes precedence over the passed name. The passed name is used
        // only when no name is stored, and it is formatted into member_home_name with Locale.ROOT
        // so the result does not depend on the device locale.
        String hmsHomeName = HomeDataBaseApi.getHomeNameByHomeId(DataBaseApi.getCurrentHomeId());
        if (!TextUtils.isEmpty(hmsHomeName)) {
            mHomeTitleView.setText(hmsHomeName);
        } else if (!TextUtils.isEmpty(friendDisplayName)) {
            String homeTitle = mContext.getString(R.string.member_home_name);
            mHomeTitleView.setText(String.format(Locale.ROOT, homeTitle, friendDisplayName));
        } else {
            String homeValue = mContext.getString(R.string.smarthome_home_fragment_my_ailife);
            mHomeTitleView.setText(homeValue);
        }
    }

    @Override
    public void setAccoutCenterGuide(final int visibleState) {
        // Does nothing in basic mode or before initHmsErrorView has bound the view.
        if (mHmsOginErrorView == null || CustCommUtil.isBasicMode()) {
            return;
        }
        mHmsOginErrorView.post(new Runnable() {
            @Override
            public void run() {
                // With no network the error view is hidden whatever visibleState is. Otherwise the
                // no-network view is hidden, and visibleState is applied only when HMS is reported
                // installed; if it is not installed, the current visibility stays as it is.
                if (NetworkUtil.isShowNoNetwork(AppGlobals.getAppContext())) {
                    mHmsOginErrorView.setVisibility(View.GONE);
                    return;
                }
                if (mHomeNoNetworkView != null) {
                    mHomeNoNetworkView.setVisibility(View.GONE);
                }
                if (DeviceControlUtil.isHmsInstalled(mContext)) {
                    mHmsOginErrorView.setVisibility(visibleState);
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Title and bottom margins are reapplied at once, while the width update is posted on the
        // login button to run SLEEP_TIME (200 ms) later.
        updateOwnerTitleLayout();
        adjustLoginParams();
        mLoginButton.postDelayed(() -> updateLoginButtonWidth(), SLEEP_TIME);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mHomePresenter != null) {
            // Unregisters presenter events so the detached fragment stops receiving callbacks.
            mHomePresenter.unregisterEvents();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger4.infoWithFile(true, TAG, " onPause");
        // Closes the add popup when the page pauses.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void updateNetworkView() {
        if (mHomeNoNetworkView != null) {
            // The no-network view follows isShowNoNetwork. This method can only hide the HMS error
            // view, and it does so when HMS is logged in or the no-network view is showing.
            boolean isShowNoNetwork = NetworkUtil.isShowNoNetwork(AppGlobals.getAppContext());
            if (!isShowNoNetwork) {
                mHomeNoNetworkView.setVisibility(View.GONE);
            } else {
                mHomeNoNetworkView.setVisibility(View.VISIBLE);
            }
            if (DeviceControlUtil.isHmsLoggedIn() || isShowNoNetwork) {
                if (mHmsOginErrorView != null) {
                    mHmsOginErrorView.setVisibility(View.GONE);
                }
            }
        }
        // Runs even when the no-network view is missing, and reapplies the constraints of the
        // add-and-experience area.
        setAddAndExperienceViewLocation();
    }

    /**
     * 描述：加载家页面卡片.
     *
     * @param parent the parent 根布局
     */
    private void initServiceCard(View parent) {
        if (parent == null) {
            Logger4.warnWithFile(true, TAG, "initSubView parent is null");
            return;
        }
        mServiceCardView = parent.findViewById(R.id.service_model_card);
        // Adjusts the empty-state text size under the root view for the current font scale.
        FontScaleHelper.adjustEmptyTextSize(parent);
        updateServiceCardVisibility();
    }

    /**
     * 描述：更新服务卡区域的显示.
     */
    private void updateServiceCardVisibility() {
        // Basic mode shows the service card and hides the empty HMS layout; any other mode does
        // the reverse.
        if (CustCommUtil.isBasicMode()) {
            mServiceCardView.setVisibility(View.VISIBLE);
            mEmptyHmsLayout.setVisibility(View.GONE);
        } else {
            mServiceCardView.setVisibility(View.GONE);
            mEmptyHmsLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 描述：刷新服务卡.
     */
    public void refreshServiceCard() {
        if (mServiceCardView == null) {
            return;
        }
        // Only a card that is not GONE is redrawn; postInvalidate can be called from any thread.
        if (mServiceCardView.getVisibility() != View.GONE) {
            mServiceCardView.postInvalidate();
        }
    }

    @Override
    public void refreshLoginView() {
        updateEnvViewVisible();
    }

    @Override
    public void refreshView() {
    }

    /**
     * 更新根据登录状态刷新页面
     */
    public void updateEnvViewVisible() {
        if (mHomeToolBar == null || mLoginLaterLayout == null) {
            Logger4.warnWithFile(true, TAG, "updateEnvViewVisible: mToolBar is null");
            return;
        }
        // The login-later area is redrawn if it is visible, before its visibility may change
        // below.
        if (mLoginLaterLayout.getVisibility() == View.VISIBLE) {
            mLoginLaterLayout.postInvalidate();
        }
        // Basic mode ignores the HMS login state: showLoginState shows both login entries, and the
        // base-mode toolbar replaces the family layout.
        if (CustCommUtil.isBasicMode()) {
            showLoginState();
            showBaseModeToolbar();
            return;
        }
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        // State 1 hides the login button with INVISIBLE, so it keeps its space, and shows the
        // toolbar and info icon. State 2 shows the button with the logging-in text and the add
        // area. Any other value falls through to showLoginState.
        if (hmsLoginState == 1) {
            mLoginButton.setVisibility(View.INVISIBLE);
            mHomeToolBar.setVisibility(View.VISIBLE);
            mAddAndTyView.setVisibility(View.GONE);
            mLoginLaterLayout.setVisibility(View.GONE);
            if (mInfoMyhome != null) {
                mInfoMyhome.setVisibility(View.VISIBLE);
            }
        } else if (hmsLoginState == 2) {
            mLoginButton.setText(R.string.smarthome_home_fragment_logging_in_1);
            mLoginButton.setVisibility(View.VISIBLE);
            mHomeToolBar.setVisibility(View.GONE);
            mAddAndTyView.setVisibility(View.VISIBLE);
            mLoginLaterLayout.setVisibility(View.GONE);
            if (mInfoMyhome != null) {
                mInfoMyhome.setVisibility(View.GONE);
            }
        } else {
            showLoginState();
        }
    }

    private void showLoginState() {
        mHomeToolBar.setVisibility(View.GONE);
        mAddAndTyView.setVisibility(View.VISIBLE);
        // In basic mode the button keeps its current text and the login-later area is shown; in
        // other modes the text is reset to the login string and login-later is hidden.
        if (CustCommUtil.isBasicMode()) {
            mLoginButton.setVisibility(View.VISIBLE);
            mLoginLaterLayout.setVisibility(View.VISIBLE);
        } else {
            mLoginButton.setText(R.string.smarthome_home_fragment_login);
            mLoginButton.setVisibility(View.VISIBLE);
            mLoginLaterLayout.setVisibility(View.GONE);
        }
        if (mInfoMyhome != null) {
            mInfoMyhome.setVisibility(View.GONE);
        }
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every return path calls ViewClickInstrumentation.clickOnView exactly once, including
        // null and throttled clicks; new cases must keep this.
        if (view == null) {
            Logger4.warnWithFile(true, TAG, "onClick view is null");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        switch (view.getId()) {
            case R.id.iv_deviceadd:    // 添加设备
                // Taps closer together than 300 ms are ignored, so the popup is not opened twice.
                if (isNotFastClick()) {
                    openAddPopup();
                }
                break;

            case R.id.tv_myhome:
                startHomeManageActivity();
                break;

            case R.id.tv_login:
                onLoginClicked();
                break;
            case R.id.login_later_button_area:
                // A throttled click returns before any local data is cleared.
                if (Throttle.isThrottled()) {
                    ViewClickInstrumentation.clickOnView(view);
                    return;
                }
                // Clears local data, then posts the two events and stores only_show_device_list as
                // true. login_later is stored only when AppInstallChecker reports the controller
                // available.
                clearLocalData();
                EventBus3.post(new EventBus3.EventMessage("create_home_mbb_card"));
                EventBus3.post(new EventBus3.EventMessage("change_to_home_fragment_only_device_list"));
                DataBaseApi.setInternalStorage("only_show_device_list", String.valueOf(true));
                if (AppInstallChecker.isControllerAvailable()) {
                    DataBaseApi.setInternalStorage("login_later", String.valueOf(true));
                }
                break;
            default:
                break;
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Nothing is applied for a null intent, a result other than OK, another request code, a
        // false isTitleChange or an empty title.
        if (data == null) {
            Logger4.warnWithFile(true, TAG, "onActivityResult data is null");
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(data);
        boolean isTitleChange = safeIntent.getBooleanExtra("isTitleChange", false);
        if (requestCode == RECOVERY_SETTING && isTitleChange) {
            if (!TextUtils.isEmpty(safeIntent.getStringExtra("home_string_title"))) {
                setHomeTitle(safeIntent.getStringExtra("home_string_title"));
            }
        }
    }

    /**
     * 弹框show在不同的位置上需要根据控件获取
     *
     * @return 返回当前view位置
     */
    public int[] calculatePopWindowPos(View anchorView, View contentView) {
        if (anchorView == null || contentView == null) {
            Logger4.warnWithFile(true, TAG, "calculatePopWindowPos anchorView or contentView is null");
            // Returns null when either view is missing; showAddPopupAtLocation then does not show
            // the popup.
            return null;
        }
        final int[] windowPos = new int[HALF_NUMBER];
        final int[] anchorLoc = new int[HALF_NUMBER];
        anchorView.getLocationOnScreen(anchorLoc);
        Context context = anchorView.getContext();
        int screenWidth = CommonLibUtil.getScreenWidth(context);
        // Measuring with UNSPECIFIED gives the content's natural width before it is shown. x then
        // lines up the popup's right edge with the screen's right edge, and y takes the anchor's
        // top on screen. Example: a 1080 px screen, 400 px of content and an anchor top of 120
        // give {680, 120}.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int contentWidth = contentView.getMeasuredWidth();
        windowPos[0] = screenWidth - contentWidth;
        windowPos[1] = anchorLoc[1];
        return windowPos;
    }

    private void openAddPopup() {
        // 判断用户是否已登录

        if (DataBaseApi.getHmsLoginState() != 1) {
            // 判断网络
            if (!IpAddressUtil.isActiveNetworkConnected(mContext)) {
                // When offline, only a toast is shown and no login is attempted.
                ToastUtil.showShortToast(mContext,
                        mContext.getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            ToastUtil.showShortToastById(mContext, R.string.smarthome_not_logged_in);
            FragmentActivity activity = getActivity();
            if (activity != null) {
                // The flag lets onAccountStateChanged open the add-device dialog after this login
                // succeeds; it is not set when no activity is available.
                waitingLoginResult = true;
                DeviceControlUtil.login(activity, true);
            }
            return;
        }
        // Built only once. Its focus listener dismisses the popup whenever the content view loses
        // focus.
        if (mPopupWindow == null) {
            AddMenuClickListener listener = new AddMenuClickListener();
            mPopupWindow = new AddDevicePopWin(mContext, listener);
            mPopupWindow.setAnimationStyle(R.style.AddPopupAnimation);
            mPopupWindow.getContentView()
                .setOnFocusChangeListener((view, hasFocus) -> onAddPopupFocusChanged(view, hasFocus));
        }
        // 判断是否有设备
        DeviceListManager2.initCurrentDeviceDatas();
        // The list is reloaded on every opening. With no devices the share entry turns grey and
        // member add is disabled; otherwise both are enabled.
        mAddedDynamicDevice = DeviceListManager2.getCurrentDeviceDatas();
        if (mAddedDynamicDevice == null || mAddedDynamicDevice.isEmpty()) {
            mPopupWindow.setShareDevicesTextColor(mContext, R.color.device_card_name_offline_color_grey);
            mPopupWindow.setMemberAddEnable(false);
        } else {
            mPopupWindow.setShareDevicesTextColor(mContext, R.color.black);
            mPopupWindow.setMemberAddEnable(true);
        }
        showAddPopupAtLocation();
    }

    @HAInstrumented
    private void onAddPopupFocusChanged(View view, boolean hasFocus) {
        if (!hasFocus) {
            // Loss of focus dismisses the popup, and every focus change is still reported to
            // instrumentation.
            mPopupWindow.dismiss();
        }
        ViewScrollInstrumentation.focusChangeOnView(view, hasFocus);
    }

    @Override
    public Activity getFragmentActivity() {
        // Returns null when the fragment is not attached to an activity.
        return getActivity() instanceof Activity ? (Activity) getActivity() : null;
    }

    private void clearLocalData() {
        // Local data is cleared on the calling thread, while the loader's list is cleared on
        // TaskExecutor2, so that part may finish after onClick returns.
        DeviceControlUtil.clearAllLocalData();
        TaskExecutor2.execute(new Runnable() {
            @Override
            public void run() {
                DeviceDataLoader.getInstance().clearList();
            }
        });
    }

    private void onLoginClicked() {
        Logger4.infoWithFile(true, TAG, " Account click tv_login");
        if (CustCommUtil.isBasicMode()) {
            // In basic mode this opens the agreement screen and returns, so the HMS
            // login-state checks below do not run.
            openAgreementActivity();
            return;
        }
        HmsLoginManager.increaseErrorCount(-9);
        // State 2 only shows a wait toast. When HMS is not logged in, the presenter starts a login
        // and LoginStateManager is told the button was clicked. A logged-in user only gets a log
        // line.
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        if (hmsLoginState == 2) {
            ToastUtil.showShortToastById(R.string.IDS_plugin_wifi_close_time_login_watting);
        } else if (!DeviceControlUtil.isHmsLoggedIn()) {
            mHomePresenter.startLogin2();
            LoginStateManager.getInstance().onLoginButtonClicked(true, false);
        } else {
            Logger4.infoWithFile(true, TAG, " tv_login unknown branch");
        }
    }

    private void showAddPopupAtLocation() {
        int[] location = calculatePopWindowPos(mAddDeviceButton, mPopupWindow.getContentView());
        if (location == null) {
            Logger4.warnWithFile(true, TAG, "setAddViewLocation the location is null");
            return;
        }
        // Made focusable so the content view's focus listener can observe focus loss and dismiss
        // the popup.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));

        int mLocationDiff = DensityUtils2.dpToPxFor(mContext, TOP_MARGIN_IPAD);
        // Example: with location {680, 120} and an offset of 132 px, the popup is placed at x 548,
        // y 252.
        int viewX = location[0] - mLocationDiff;
        int viewY = location[1] + mLocationDiff;
        Logger4.infoWithFile(true, TAG, "setAddViewLocation：viewX = ", viewX, ",viewY = ", viewY);

        // A BadTokenException while showing is caught and only logged, so the tap then has no
        // visible effect.
        try {
            mPopupWindow.showAtLocation(mAddDeviceButton, Gravity.START | Gravity.TOP, viewX, viewY);
            mPopupWindow.update(viewX, viewY, -1, -1, true);
        } catch (WindowManager.BadTokenException exception) {
            Logger4.errorWithFile(true, TAG, "Unable to add window");
        }
    }

    /**
     * 设置添加设备与体验区域的位置
     */
    private void setAddAndExperienceViewLocation() {
        if (mAddAndTyView == null) {
            return;
        }
        ConstraintLayout.LayoutParams params = CastUtil.cast(mAddAndTyView.getLayoutParams(),
                ConstraintLayout.LayoutParams.class);
        // A null result from the cast ends the method without changing the layout.
        if (params == null) {
            Logger4.warnWithFile(true, TAG, "setAddAndExperienceViewLocation params is null!");
            return;
        }
        // Constraining all four sides to root_view centres the area; the top margin of TOP_MARGIN
        // dp then moves it down.
        params.topToTop = R.id.root_view;
        params.leftToLeft = R.id.root_view;
        params.rightToRight = R.id.root_view;
        params.bottomToBottom = R.id.root_view;
        params.setMargins(0, dpToPx(mContext, TOP_MARGIN), 0, 0);
        mAddAndTyView.setLayoutParams(params);
    }

    private void applyThemeColor() {
        WallpaperManager instance = WallpaperManager.getInstance();
        // Each non-null view gets the primary text colour from WallpaperManager, and the info icon
        // is tinted with it through a colour filter.
        int primaryColor = instance.getTextPrimaryColor();
        if (mHomeTitleView != null) {
            mHomeTitleView.setTextColor(primaryColor);
        }
        if (mBaseModeTitleView != null) {
            mBaseModeTitleView.setTextColor(primaryColor);
        }
        if (mHomeNoNetworkView != null) {
            mHomeNoNetworkView.setStyle(primaryColor);
        }
        if (mHomeToolBar != null) {
            mHomeToolBar.setStyle(primaryColor);
        }
        if (mHmsOginErrorView != null) {
            mHmsOginErrorView.setStyle(primaryColor);
        }
        if (mInfoMyhome != null) {
            mInfoMyhome.setImageResource(R.drawable.ic_narrow_white);
            mInfoMyhome.setColorFilter(primaryColor);
        }
    }

    /**
     * 初始化登陆失败view
     *
     * @param rootView 根布局
     */
    private void initHmsErrorView(View rootView) {
        mHmsOginErrorView = rootView.findViewById(R.id.loginpage_hmsoginerror_view);
    }

    private void openShareDeviceSelect() {
        // Depends on the list loaded in openAddPopup; without devices, no activity is started.
        if (mAddedDynamicDevice == null || mAddedDynamicDevice.isEmpty()) {
            Logger4.warnWithFile(true, TAG, "No devices to share.");
            return;
        }
        Intent shareIntent = new Intent();
        shareIntent.setClass(mContext, SharedDeviceSelectActivity.class);
        shareIntent.putExtra("from", "MainActivity");
        shareIntent.putExtra("key_share_entrance", "upperRightAddShare");
        shareIntent.putExtra("key_group_entrance", "mine_family");
        try {
            ActivityInstrumentation.instrumentStartActivity(shareIntent);
            startActivity(shareIntent);
        } catch (ActivityNotFoundException exception) {
            Logger4.errorWithFile(true, TAG, "Activity Not Found Exception");
        }
    }

    /**
     * 处理账号状态变化
     */
    public void onAccountStateChanged(int changedItems) {
        // Calls made before the view exists are dropped, and waitingLoginResult keeps its value in
        // that case.
        if (getView() == null) {
            Logger4.warnWithFile(true, TAG, "handleAccountStateChanged enter, but view is null");
            return;
        }

        mHomePresenter.onLoginFinished(changedItems);
        // The add-device dialog opens only if an add click started the login and changedItems is
        // 1; the flag is cleared after every handled change.
        if (waitingLoginResult && changedItems == 1) {
            DeviceAddHelper3.showAddDeviceDialog(getActivity());
        }
        waitingLoginResult = false;
    }

    private void startHomeManageActivity() {
        if (mHomeTitleView == null) {
            Logger4.warnWithFile(true, TAG, "startHomeManageActivity mLinearLayoutHome is null");
            return;
        }
        // Only a logged-in user opens HomeManageActivity. It is started from the activity on top
        // of ActivityStackManager with RECOVERY_SETTING, and the current title text is passed
        // along.
        if (DeviceControlUtil.isHmsLoggedIn()) {
            Intent intent = new Intent(getActivity(), HomeManageActivity.class);
            intent.putExtra("ADD_HOME", 2);
            intent.putExtra("KEY_FAMILY_HOME", mHomeTitleView.getText());
            intent.putExtra("KEY_LOCAL_POSITION", "");
            Activity activity = ActivityStackManager.getInstance().getCurrentActivity();
            if (activity == null) {
                Logger4.infoWithFile(true, TAG, "startHomeManageActivity currentActivity is null");
                return;
            }
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                activity.startActivityForResult(intent, RECOVERY_SETTING);
            } catch (ActivityNotFoundException activityNotFoundException) {
                Logger4.errorWithFile(true, TAG, " activity not found!");
            }
        }
    }

    private boolean isNotFastClick() {
        boolean flag = false;
        long now = System.currentTimeMillis();
        // Example: accepted click at 1000 ms, tap at 1200 ms rejected (gap 200), tap at 1350 ms
        // accepted (gap 350). Rejected taps do not move mLastClickTime.
        if (now - mLastClickTime < SLEEP_TIME_300) {
            return flag;
        }
        mLastClickTime = now;
        flag = true;
        return flag;
    }

    /**
     * 添加按钮点击后的响应事件
     */
    private class AddMenuClickListener implements View.OnClickListener {

        @Override
        @HAInstrumented
        public void onClick(View view) {
            if (view == null) {
                Logger4.warnWithFile(true, TAG, "onClick view is null");
                ViewClickInstrumentation.clickOnView(view);
                return;
            }
            // Each item starts its own flow: third-party connection, the add-device dialog behind
            // the shared fast-click guard, scene creation through HiScenario, or device sharing.
            // Every exit calls clickOnView.
            switch (view.getId()) {
                case R.id.connected_to_third:
                    ThirdPartyDeviceApi.setEntrance("upperRightAddShare");
                    ThirdPartyManager.startThirdPartyManagerActivity(mContext);
                    break;
                case R.id.tv_add_device:
                    if (isNotFastClick()) {
                        DeviceAddHelper3.showAddDeviceDialog(getActivity());
                    }
                    break;
                case R.id.tv_add_ifttt:
                    if (getActivity() == null) {
                        Logger4.warnWithFile(true, TAG, "getActivity return null");
                        ViewClickInstrumentation.clickOnView(view);
                        return;
                    }
                    HiScenario.INSTANCE.startSceneCreateActivity(getActivity());
                    break;
                case R.id.tv_add_member:
                    openShareDeviceSelect();
                    break;
                default:
                    break;
            }
            ViewClickInstrumentation.clickOnView(view);
        }
    }

    private void showBaseModeToolbar() {
        // Replaces the family layout with the base-mode layout and shows the toolbar with its add
        // entry hidden; its more entry opens SettingsActivity, and each call sets a fresh
        // listener.
        mFamilyHomeLayout.setVisibility(View.GONE);
        mLayoutBaseMode.setVisibility(View.VISIBLE);
        mHomeToolBar.setVisibility(View.VISIBLE);
        mHomeToolBar.findViewById(R.id.rl_add_device).setVisibility(View.GONE);
        mHomeToolBar.findViewById(R.id.rl_more_view).setVisibility(View.VISIBLE);
        mHomeToolBar.findViewById(R.id.rl_more_view).setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClassName(mContext, SettingsActivity.class.getName());
                try {
                    ActivityInstrumentation.instrumentStartActivity(intent);
                    startActivity(intent);
                } catch (ActivityNotFoundException exception) {
                    Logger4.errorWithFile(true, TAG, "Activity Not Found Exception");
                }
                ViewClickInstrumentation.clickOnView(v);
            }
        });
    }

    /**
     * 更新login的边距，距离
     */
    public void adjustLoginParams() {
        if (mLoginLayout == null) {
            return;
        }
        // Only LinearLayout params are adjusted; with any other parent type the margin stays as it
        // is.
        if (!(mLoginLayout.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            Logger4.warnWithFile(true, TAG, " adjustLoginParams err");
            return;
        }
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mLoginLayout.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        // Starts from the DensityUtils2 offset. With navigation bar adaptation enabled it uses the
        // bar height instead, or 0 when the bar is hidden. The height of a small bar is then added
        // on top.
        int layoutNavBarHeight = DensityUtils2.getNavigationOffset();
        if (CustCommUtil.isNavigationBarAdaptEnabled()) {
            layoutNavBarHeight = ScreenUtils.getNavigationBarHeight();
            if (NavigationBarHelper.getInstance().isNavBarHidden()) {
                layoutNavBarHeight = 0;
            }
        }

        // 适配小底部导航栏机型
        int navBarHeight = ScreenUtils.getNavigationBarHeight();
        boolean isSmallNavigationBar = NavigationBarHelper.getInstance().isSmallNavBarHeight(navBarHeight);
        if (isSmallNavigationBar) {
            layoutNavBarHeight += navBarHeight;
        }

        // Example: a layoutNavBarHeight of 0 and 24 dp equal to 72 px give a bottom margin of 72
        // px.
        layoutParams.setMargins(0, 0, 0, layoutNavBarHeight + DensityUtils2.dpToPx(NAVIGATION_HEIGHT));
        mLoginLayout.setLayoutParams(layoutParams);
    }

    /**
     * title更新
     */
    private void updateOwnerTitleLayout() {
        DensityUtils2.setMarginsCompact(mOwnerTitleView);
    }

    /**
     * 适配按钮
     */
    private void updateLoginButtonWidth() {
        // Without real metrics the method returns and the previous widths stay.
        DisplayMetrics dm = LayoutSizeUtil.getRealMetrics2(mContext);
        if (dm == null) {
            return;
        }

        int minWidth;
        int maxWidth;
        // Width bands in dp: 840 and wider uses four to eight columns, 600 up to 840 uses three to
        // six. Narrower screens take half the real width as the minimum and the width less 32 dp
        // as the maximum; for example, a 1080 px phone gets a minimum of 540.
        int dpWidth = DensityUtils2.getScreenWidthDp(mContext);
        if (dpWidth >= 840) {
            minWidth = DensityUtils2.dpToPxFor(mContext, DensityUtils2
                .getColumnWidth(mContext, DIMENS_FOUR, DIMENS_TWO));
            maxWidth = DensityUtils2.dpToPxFor(mContext, DensityUtils2
                .getColumnWidth(mContext, DIMENS_EIGHT, DIMENS_TWO));
        } else if (dpWidth >= 600) {
            minWidth = DensityUtils2.dpToPxFor(mContext, DensityUtils2
                    .getColumnWidth(mContext, DIMENS_THREE, DIMENS_TWO));
            maxWidth = DensityUtils2.dpToPxFor(mContext, DensityUtils2
                .getColumnWidth(mContext, DIMENS_SIX, DIMENS_TWO));
        } else {
            minWidth = dm.widthPixels / MARGIN_HALF;
            maxWidth = dm.widthPixels - DensityUtils2.dpToPxFor(mContext, LOGIN_WIDTH);
        }
        Logger4.infoWithFile(true, TAG, "updateLoginButtonWidth minWidth: ", minWidth,
                ", maxWidth: ", maxWidth, ", screenWidth: ", dpWidth);
        // Both login entries get the same width bounds, so they line up.
        mLoginButton.setMinWidth(minWidth);
        mLoginButton.setMaxWidth(maxWidth);
        mLoginLaterButton.setMinWidth(minWidth);
        mLoginLaterButton.setMaxWidth(maxWidth);
    }

    /**
     * 刷新主题色
     */
    public void refreshThemeColor() {
        // Reapplies the wallpaper-based text colour to the views bound in initViews.
        applyThemeColor();
    }

    /**
     * 主界面翻页或壁纸变化后刷新页面
     */
    public void refreshLayout() {
        // Page turns and wallpaper changes only need the colours refreshed.
        refreshThemeColor();
    }

    public void updateNavigationPadding() {
        // Recomputes the login layout's bottom margin for the current navigation bar.
        adjustLoginParams();
    }

    /**
     * 打开协议页面
     */
    private void openAgreementActivity() {
        Logger4.infoWithFile(true, TAG, "basicModeLoginAction start AgreementActivity");
        Intent intent = new Intent();
        intent.setClass(mContext, AgreementActivity.class);
        // SINGLE_TOP together with CLEAR_TOP reuses an existing AgreementActivity and removes the
        // activities above it; NEW_TASK starts it as a new task when no existing task matches.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "Activity Not Found Exception");
        }
    }

    @Override
    public void setPresenter(HomeLoginContract presenter) {
        // Later clicks and onAccountStateChanged use the presenter injected here.
        mHomePresenter = presenter;
    }
}
