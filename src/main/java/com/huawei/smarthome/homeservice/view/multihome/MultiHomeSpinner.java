/*
 * Shows the current home's name and lets the user switch homes through a popup list.
 * setMultiHouseView first decides whether switching is allowed: a home with hub devices is greyed
 * out, and a click then only shows a toast. It then fills the title from the database through
 * refreshHomeTitle. A click on an allowed home fetches all homes, keeps those whose role is
 * "owner", and shows the popup on the main thread. The popup is built once and then reused while
 * popupInitPending is false. Picking an entry updates mHomeId, the title and the selected row,
 * then notifies the HomeChangeListener. The popup's position is taken relative to mRootView, which
 * is set from outside; while mRootView is null the popup is not shown.
 */
package com.huawei.smarthome.homeservice.view.multihome;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import cafebabe.AppContext2;
import cafebabe.CommControl;
import cafebabe.DisplayUtil;
import cafebabe.FuzzyUtil;
import cafebabe.HomeCacheManager;
import cafebabe.HubDeviceUtils;
import cafebabe.LogUtil;
import cafebabe.MultiHomeSwitcherPopup;
import cafebabe.HmsAccountManager;
import cafebabe.NetworkUtil;
import cafebabe.PopupDismissListener;
import cafebabe.ThreadUtils;
import cafebabe.TypeConverter;
import cafebabe.ViewLayoutHelper;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.entity.home.AiLifeHomeEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 多家庭切换控件
 *
 */
public class MultiHomeSpinner extends LinearLayout {
    public static final String TAG = MultiHomeSpinner.class.getSimpleName();
    /**
     * 当前选中的家庭id
     */
    public String mHomeId;

    /**
     * popupWindow组件
     */
    public MultiHomeSwitcherPopup multiHomePopupWindow;

    /**
     * 多家庭局切换器适配器
     */
    public MultiHomeSwitcherPopup.HomeSwitcherAdapter homeSwitcherAdapter;

    /**
     * 弹窗组件是否尚未初始化
     */
    public boolean popupInitPending = true;

    /**
     * 根View
     */
    public View mRootView;

    /**
     * 家庭名称layout
     */
    LinearLayout homeInfoLayout;

    /**
     * 家庭名称view
     */
    HwTextView homeInfoTitle;
    /**
     * Receives the new home id after a successful switch; when it is null, switches happen without
     * notification.
     */
    private HomeChangeListener homeChangeListener;

    /**
     * 家庭名称右侧按钮
     */
    private ImageView homeIconView;

    /**
     * 构造方法
     *
     * @param context 上下文对象
     */
    public MultiHomeSpinner(Context context) {
        // This constructor inflates no layout, so the view fields stay null.
        super(context);
    }

    /**
     * 构造方法
     *
     * @param context 上下文对象
     * @param attrs 构造参数
     */
    public MultiHomeSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view before initView, so findViewById can find the
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_multi_home, this, true);
        initView();
    }

    /**
     * 初始化相关view
     */
    private void initView() {
        homeInfoLayout = findViewById(R.id.container_multi_home_ll);
        homeInfoTitle = findViewById(R.id.title_multi_home_tv);
        homeIconView = findViewById(R.id.icon_multi_home_iv);
    }

    /**
     * 根据家庭是否支持转移设置家庭名称控件的状态
     *
     * @param homeId 家庭ID
     */
    public void setMultiHouseView(String homeId) {
        // An empty homeId counts as supported; only a home with hub devices is marked as not
        // supporting transfer.
        boolean isNotSupported = false;
        if (!TextUtils.isEmpty(homeId) && HubDeviceUtils.hasHubDevices(homeId)) {
            Object[] logParts = {"device not support transfer home ", FuzzyUtil.fuzzyData(homeId)};
            LogUtil.record(TAG, LogUtil.join(logParts, "|"));
            LogUtil.info(TAG, logParts);
            isNotSupported = true;
        }
        boolean supported = !isNotSupported;
        if (supported) {
            homeInfoTitle.setTextColor(AppContext2.getColor(R.color.emui_color_text_primary));
            homeIconView.setEnabled(true);
        } else {
            homeInfoTitle.setTextColor(AppContext2.getColor(R.color.empty_desc_color));
            homeIconView.setEnabled(false);
        }
        // The title is refreshed first, then the click handler is registered with the resolved
        // flag. The lambda captures that value, so each call replaces the earlier handler.
        refreshHomeTitle();
        setOnHomeNameClickListener(supported);
    }

    /**
     * 刷新家庭名称控件内容
     */
    public final void refreshHomeTitle() {
        if (homeInfoTitle == null) {
            LogUtil.warn(true, TAG, "mHomeInfoTitle is null");
            return;
        }
        // The default name is used in three cases: no mHomeId, no matching row, or an empty name
        // in the row.
        String defaultHomeName = getContext().getString(R.string.smarthome_home_fragment_my_ailife);
        if (TextUtils.isEmpty(mHomeId)) {
            LogUtil.warn(true, TAG, "mHomeId is empty");
            homeInfoTitle.setText(defaultHomeName);
            return;
        }
        // The home row is looked up by the value stored under "last_id" together with mHomeId.
        String live = DataBaseApi.getInternalStorage("last_id");
        HomeInfoTable homeInfoTable = HomeDataBaseApi.getHomeInfo(live, mHomeId);
        if (homeInfoTable == null) {
            LogUtil.warn(true, TAG, "table is null");
            homeInfoTitle.setText(defaultHomeName);
            return;
        }
        String homeName = homeInfoTable.getName();
        if (TextUtils.isEmpty(homeName)) {
            LogUtil.warn(true, TAG, "homeName is empty");
            homeInfoTitle.setText(defaultHomeName);
            return;
        }
        homeInfoTitle.setText(homeName);
        // The privacy tag is applied only when a real home name is shown, not the default.
        ViewLayoutHelper.setTagForPrivacyInfoView(homeInfoTitle);
    }

    /**
     * 注册家庭名称控件点击事件
     *
     * @param supported 是否支持转移家庭,true支持,false不支持
     */
    private void setOnHomeNameClickListener(boolean supported) {
        if (homeInfoLayout == null) {
            LogUtil.warn(true, TAG, "mHomeInfoLayout is null");
            return;
        }
        // The handler checks the flag captured at registration time, not the current state of the
        // home.
        homeInfoLayout.setOnClickListener(view -> {
            if (supported) {
                // Any non-zero ret is treated as failure, and the popup is not shown.
                CommControl.getInstance().getAllHomeInternal(false, (int ret, String msg, @Nullable Object data) -> {
                    if (ret != 0) {
                        LogUtil.warn(true, TAG, "get all home failed");
                        return;
                    }
                    List<AiLifeHomeEntity> homeEntities = new ArrayList<>(10);
                    // The fetched homes are filtered through the cache manager first. Only entries
                    // whose role is exactly "owner" are offered in the popup.
                    List<AiLifeHomeEntity> allEntities = HomeCacheManager.getInstance()
                        .getMultiHomeFilterList(TypeConverter.convertToList(data, AiLifeHomeEntity.class), true, false);
                    if (allEntities.isEmpty()) {
                        LogUtil.warn(true, TAG, "showMultiHomePopWindow aiLifeAllHomeEntities is null or empty");
                        return;
                    }
                    for (AiLifeHomeEntity entity : allEntities) {
                        if (TextUtils.equals(entity.getRole(), "owner")) {
                            homeEntities.add(entity);
                        }
                    }
                    if (homeEntities.isEmpty()) {
                        LogUtil.warn(true, TAG, "get all home is empty");
                        return;
                    }
                    LogUtil.info(true, TAG, "showMultiHomePopWindow");
                    // The callback thread is not guaranteed, so the popup is built and shown on
                    // the main thread.
                    ThreadUtils.runOnMainThread(() -> MultiHomeSpinner.this.showMultiHomePopWindow(homeEntities,
                        MultiHomeSpinner.this.getContext()));
                }, 3, false);
                return;
            }
            // When transfer is not supported, a click shows a toast and no homes are fetched.
            ToastUtil.showShortToast(MultiHomeSpinner.this.getContext(), R.string.device_not_support_transfer_home);
        });
    }

    /**
     * 注册多家庭切换弹窗点击事件
     *
     * @param aiLifeHomeEntities 多家庭集合
     */
    final void setOnMultiHomePopWindowItemClickListener(List<AiLifeHomeEntity> aiLifeHomeEntities) {
        // The handler captures this specific list. Callers must register it again whenever the
        // adapter's entities change, so that positions map to the same list.
        if (multiHomePopupWindow == null) {
            LogUtil.warn(true, TAG, "mMultiHomePopupWindow is null");
            return;
        }
        multiHomePopupWindow.setOnItemClickListener(new MultiHomeSwitcherPopup.HomeItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object[] logParts = {"MultiHomePopupWindow onItemClick::position=", position};
                LogUtil.record(TAG, LogUtil.join(logParts, "|"));
                LogUtil.info(TAG, logParts);
                // The popup closes on every click, even when the checks below reject the entry.
                if (multiHomePopupWindow.isShowing()) {
                    multiHomePopupWindow.dismiss();
                }
                if (aiLifeHomeEntities == null) {
                    LogUtil.warn(true, TAG, "aiLifeHomeEntities is null");
                    return;
                }
                // Valid positions run from 0 to size - 1; for example, with 3 homes only 0, 1 and
                // 2 pass.
                if (position < 0 || position > aiLifeHomeEntities.size() - 1) {
                    LogUtil.warn(true, TAG, "position out of bound, position=", position);
                    return;
                }
                AiLifeHomeEntity entity = aiLifeHomeEntities.get(position);
                if (entity == null) {
                    LogUtil.warn(true, TAG, "entity is null");
                    return;
                }
                // mHomeId is assigned before the checks. An entry with an empty name still changes
                // mHomeId, but the title, selection and listener are left untouched.
                mHomeId = entity.getHomeId();
                String homeName = entity.getName();
                if (homeSwitcherAdapter == null || TextUtils.isEmpty(mHomeId) || TextUtils.isEmpty(homeName)) {
                    LogUtil.warn(true, TAG, "mMultiHomeSwitcherAdapter || mHomeId || homeName is null");
                    return;
                }
                homeInfoTitle.setText(homeName);
                ViewLayoutHelper.setTagForPrivacyInfoView(homeInfoTitle);
                homeSwitcherAdapter.setSelectPosition(position);
                // The listener is called last, after the title and the selected row already show
                // the new home.
                if (homeChangeListener != null) {
                    homeChangeListener.onHomeChanged(mHomeId);
                }
            }
        });
    }

    /**
     * Only one listener is kept; passing null removes it.
     */
    public void setOnHomeChangeListener(HomeChangeListener listener) {
        homeChangeListener = listener;
    }

    /**
     * 展示多家庭切换弹窗
     *
     * @param aiLifeHomeEntities 多家庭集合
     * @param context 上下文对象
     */
    private void showMultiHomePopWindow(List<AiLifeHomeEntity> aiLifeHomeEntities, Context context) {
        if (aiLifeHomeEntities == null || context == null) {
            return;
        }
        // A login state of 1 skips both checks below. Any other value requires a network
        // connection and a logged-in account before the popup opens.
        int hmsLoginState = DataBaseApi.getHmsLoginState();
        if (hmsLoginState != 1) {
            Object[] logParts = {"showMultiHomePopWindow hms Login State: ", hmsLoginState};
            LogUtil.record(TAG, LogUtil.join(logParts, "|"));
            LogUtil.info(TAG, logParts);
            if (!NetworkUtil.isNetworkConnected(context)) {
                ToastUtil.showShortToast(context, context.getString(R.string.feedback_no_network_connection_prompt));
                return;
            }
            // When no account is logged in, the login flow is started only if the context is an
            // Activity; the popup is not shown either way.
            if (!CustCommUtil.isLoggedIn()) {
                ToastUtil.showShortToast(context, R.string.smarthome_not_logged_in);
                if (getContext() instanceof Activity) {
                    // 跳转登录提示界面
                    HmsAccountManager.login((Activity) getContext(), true);
                }
                return;
            }
        }
        // A new popup and adapter are built on the first call and again whenever popupInitPending
        // is true. Otherwise the existing popup is reused with the new list.
        if (multiHomePopupWindow == null || popupInitPending) {
            multiHomePopupWindow = new MultiHomeSwitcherPopup(aiLifeHomeEntities, context, false);
            homeSwitcherAdapter = multiHomePopupWindow.getMultiHomeSwitcherAdapter();
            multiHomePopupWindow.setAnimationStyle(R.style.AddPopupAnimation);
            if (multiHomePopupWindow == null) {
                LogUtil.warn(true, TAG, "mMultiHomePopupWindow is null");
            } else {
                multiHomePopupWindow.getContentView()
                    .setOnFocusChangeListener((v, hasFocus) -> {
                        if (!hasFocus) {
                            multiHomePopupWindow.dismiss();
                        }
                    });
            }
            // The item handler is bound to the list just given to the new popup.
            setOnMultiHomePopWindowItemClickListener(aiLifeHomeEntities);

            // Clearing the flag here makes the next call take the reuse branch.
            popupInitPending = false;

            // 设置弹窗取消时的回调方法
            multiHomePopupWindow.setOnDismissListener(new PopupDismissListener(this));
            // The selected row is taken from the current title text, not from mHomeId.
            updateSelectedHome(aiLifeHomeEntities);
        } else {
            // In the reuse branch the entities are replaced in place, the adapter is notified, and
            // the handler is bound again so clicks index into the new list.
            homeSwitcherAdapter = multiHomePopupWindow.getMultiHomeSwitcherAdapter();
            if (homeSwitcherAdapter == null) {
                LogUtil.warn(true, TAG, "mMultiHomeSwitcherAdapter is null");
            } else {
                homeSwitcherAdapter.replaceEntities(aiLifeHomeEntities);
                homeSwitcherAdapter.notifyDataSetChanged();
                setOnMultiHomePopWindowItemClickListener(aiLifeHomeEntities);
                updateSelectedHome(aiLifeHomeEntities);
            }
        }

        // A transparent background is set on each call, before the popup is shown.
        multiHomePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // An empty array means homeInfoLayout or mRootView is null, and the popup is not shown.
        int[] location = getAnchorLocation();
        if (location.length == 0) {
            LogUtil.warn(true, TAG, "location is null");
            return;
        }
        // 右侧边界大小
        int dpMargin = AppContext2.getDisplayConfig().mRightEdgeWidth;
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        // For example, a 900 px wide screen adds 20 dp to the right edge width, while a 600 px
        // screen adds 8 dp.
        int rightMargin = dpMargin + (screenWidth >= 840
            ? DisplayUtil.dipToPx(20.0f) : DisplayUtil.dipToPx(8.0f));
        // yDiff comes from 0 dp and is therefore 0, so y is the anchor's top relative to
        // mRootView.
        int yDiff = DisplayUtil.dipToPx(AppContext2.getAppContext(), 0);
        multiHomePopupWindow.setFocusable(true);
        int x = 0;
        int y = location[1] + yDiff;
        // The threshold is 840 + 331 = 1171 px. The branch only logs, because the added offset is
        // 0 dp.
        if (screenWidth >= 840 + 331) {
            LogUtil.info(true, TAG, "projecting the screen to the monitor");
            y += DisplayUtil.dipToPx(AppContext2.getAppContext(), 0);
        }

        // By default x stays 0, the start edge. In a mirrored right-to-left layout the popup is
        // right-aligned: with a right edge at 1080, a popup width of 600 and a rightMargin of 40,
        // x = 1080 - 600 - 40 = 440.
        if (!LanguageUtil.shouldUseSpecialLanguageLayout() && LanguageUtil.isRtlLanguage() && CustCommUtil.isSupportMirrorLayout()) {
            x = DisplayUtil.getRightEdgeX(getContext()) - multiHomePopupWindow.getPopupWidth() - rightMargin;
        }
        LogUtil.info(true, TAG, "location：x = ", x, ",y = ", y);
        try {
            // update is called with -1 for width and height, which keeps the current size, and
            // with force true, so the position is applied again after showing.
            multiHomePopupWindow.showAtLocation(homeInfoLayout, Gravity.START | Gravity.TOP, x, y);
            multiHomePopupWindow.update(x, y, -1, -1, true);
        } catch (WindowManager.BadTokenException exception) {
            LogUtil.error(true, TAG, "Unable to add window -- token null is not valid");
        }
    }

    /**
     * 根据当前显示的家庭名称设置弹窗的选中项
     *
     * @param aiLifeHomeEntities 多家庭集合
     */
    private void updateSelectedHome(List<AiLifeHomeEntity> aiLifeHomeEntities) {
        // The selection is matched by display name. An empty or missing title leaves the adapter's
        // selection unchanged.
        String homeName = "";
        if (homeInfoTitle != null && homeInfoTitle.getText() != null) {
            homeName = homeInfoTitle.getText().toString();
        }
        if (homeSwitcherAdapter != null && !TextUtils.isEmpty(homeName)) {
            homeSwitcherAdapter.setSelectPosition(adjustSelectedPosition(homeName, aiLifeHomeEntities));
        } else {
            LogUtil.warn(true, TAG, "mMultiHomeSwitcherAdapter || homeName is null");
        }
    }

    /**
     * Converts screen coordinates into coordinates relative to mRootView. For example, an anchor
     * at (100, 300) with the root at (0, 80) gives (100, 220).
     */
    private int[] getAdjustLocationInScreen(int[] anchorLocation) {
        int[] rootLocation = new int[2];
        if (mRootView == null) {
            LogUtil.warn(true, TAG, "mRootView is null");
            return new int[0];
        }
        mRootView.getLocationOnScreen(rootLocation);
        return new int[] {
            anchorLocation[0] - rootLocation[0],
            anchorLocation[1] - rootLocation[1]
        };
    }

    /**
     * Returns the index of the first entity whose name equals homeName, so with duplicate names
     * the first one wins. It returns 0 when nothing matches, the list is null or the name is
     * empty.
     */
    private int adjustSelectedPosition(String homeName, List<AiLifeHomeEntity> aiLifeHomeEntities) {
        if (aiLifeHomeEntities == null || TextUtils.isEmpty(homeName)) {
            return 0;
        }
        for (int i = 0; i < aiLifeHomeEntities.size(); i++) {
            AiLifeHomeEntity entity = aiLifeHomeEntities.get(i);
            if (entity == null) {
                continue;
            }
            if (homeName.equals(entity.getName())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The popup is anchored to the home name layout, and its screen position is converted through
     * getAdjustLocationInScreen.
     */
    private int[] getAnchorLocation() {
        if (homeInfoLayout == null) {
            LogUtil.warn(true, TAG, "anchorView is null");
            return new int[0];
        }
        int[] anchorLocation = new int[2];
        homeInfoLayout.getLocationOnScreen(anchorLocation);
        return getAdjustLocationInScreen(anchorLocation);
    }

    public interface HomeChangeListener {
        /**
         * homeId changed callback
         *
         * @param homeId new homeId
         */
        void onHomeChanged(String homeId);
    }

    /**
     * 添加家庭点击处理, 家庭数量未达上限时打开家庭管理, 否则提示已达上限
     *
     * @param spinner spinner
     */
    public static void onAddHomeClick(MultiHomeSpinner spinner) {
        // A home can be created when no popup exists yet or the popup reports fewer than 5 homes.
        // Creation also needs the spinner's context to be a FragmentActivity; at 5 or more homes
        // only the limit toast is shown.
        if (spinner.multiHomePopupWindow == null || spinner.multiHomePopupWindow.getHomeCount() < 5) {
            if (spinner.getContext() instanceof FragmentActivity) {
                FragmentActivity activity = (FragmentActivity) spinner.getContext();
                HomeCacheManager.getInstance().createHome(activity, false);
            }
        } else {
            ToastUtil.showShortToastById(R.string.home_manager_home_number_upper_limit_hints);
        }
    }
}
