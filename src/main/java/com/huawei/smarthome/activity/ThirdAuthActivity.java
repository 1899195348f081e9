/*
 * Shows the homes the user owns and lets them grant or revoke one third-party app's access to each
 * home, then revoke that access everywhere at once. onCreate reads the app's display name and id
 * from the launching intent, builds the list and its adapter, and starts an asynchronous house
 * query whose owner homes are appended to a list the adapter shares by reference. Each row switch
 * sends an authHomes request as soon as it is flipped and, on success, edits that home's stored id
 * list, while the adapter records switch state by row position. The next button opens a
 * confirmation dialog whose OK path clears local records of the id, sends a request for every home
 * still switched on, and returns to the main screen without waiting for the results.
 */
package com.huawei.smarthome.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cafebabe.ListStyleUtil;
import cafebabe.TaskExecutor2;
import cafebabe.Logger4;
import cafebabe.HouseMemberManager;
import cafebabe.DensityUtils2;
import cafebabe.AppGlobals;
import cafebabe.DeviceServiceManager;
import cafebabe.JsonUtils3;
import cafebabe.StringUtils3;

import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.manager.ThirdOpenManager;
import com.huawei.ailife.service.kit.model.HomeInfo;
import com.huawei.ailife.service.kit.model.ThirdInfo;
import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.common.ui.view.OperationNoticeView;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwswitch.widget.HwSwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方页面授权取消授权页面.
 */
public class ThirdAuthActivity extends BaseActivity {
    /**
     * Also used by the nested adapter's log calls.
     */
    public static final String TAG = ThirdAuthActivity.class.getSimpleName();
    public LinearLayout marginView;
    public HwAppBar appBar;
    public OperationNoticeView noticeView;

    /**
     * 第三方功能名称.
     */
    public String activityName;

    /**
     * 第三方appID.
     */
    public String thirdId;

    /**
     * 第三方页面展示列表.
     */
    public ListView houseListView;

    /**
     * 下一步按钮，触发取消授权弹框.
     */
    public HwButton nextButton;
    /**
     * Set to this in onCreate and read by the adapter, string lookup and pixel conversion.
     */
    public Context context;

    /**
     * 家庭列表.
     */
    public List<HomeInfo> homes = new ArrayList<>();

    /**
     * 适配器.
     */
    public HomeListAdapter2 homeAdapter;

    /**
     * 选中列表key为代表hodme在home列表的位置.
     */
    public SparseBooleanArray checkedHouses = new SparseBooleanArray();

    /**
     * Renders one row per home with a switch that mirrors whether the home's third-party id list
     * contains thirdId. After setData the adapter holds the activity's own homes list, so both see
     * the same HomeInfo objects and the edits made by updateThirdIds.
     */
    public static class HomeListAdapter2 extends BaseAdapter {

        public List<HomeInfo> homes;
        /**
         * Switch state per row position; bindSwitch rewrites an entry each time a row is bound and
         * the listener updates it on a flip, so it only holds positions that have been shown.
         */
        public SparseBooleanArray checkedStates = new SparseBooleanArray();
        public Context context;
        public String thirdId;

        public HomeListAdapter2(@NonNull Context context, String thirdId) {
            this.context = context;
            this.thirdId = thirdId;
        }

        /**
         * 获取.
         * 视图对于数据集中指定位置的数据类型的ID
         *
         * @param position 整数，指定位置
         * @return 视图对于数据集中指定位置的数据类型的ID
         */
        @Override
        public long getItemId(int position) {
            // 视图对于数据集中指定位置的数据类型的ID
            return position;
        }

        /**
         * 获取.
         * 项目数量
         *
         * @return 项目数量
         */
        @Override
        public int getCount() {
            if (homes == null) {
                return 0;
            }
            return homes.size();
        }

        /**
         * 获取.
         * 数据
         *
         * @return Object
         */
        @Override
        public Object getItem(int position) {
            // Returns null instead of throwing for a position at or past the end, for example
            // position 2 in a two-home list.
            if (homes == null || homes.size() <= position) {
                return null;
            }
            return homes.get(position);
        }

        /**
         * 获取.
         * 相关联的视图
         *
         * @param position    Position
         * @param convertView View
         * @param parent      ViewGroup
         * @return View
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            View view = null;
            // A fresh row is inflated without a parent and its holder is kept in the tag, so a
            // recycled convertView skips the findViewById lookups.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.emui_list_singleline_with_right_switch_with_divider, null);
                if (view != null) {
                    HwSwitch hs = view.findViewById(R.id.switch_widget);
                    viewHolder.setSwitch(hs);
                    viewHolder.setNameView(view.findViewById(R.id.text));
                    view.setTag(viewHolder);
                }
            } else {
                Object tag = convertView.getTag();
                if (tag instanceof ViewHolder) {
                    viewHolder = (ViewHolder) tag;
                }
                view = convertView;
            }
            // Divider and background depend on position and list size, so they are set on every
            // bind, including reused rows.
            if (view != null) {
                ListStyleUtil.setDividerVisibility(view.findViewById(R.id.divider), position, homes.size());
                ListStyleUtil.setItemBackground(view, position, homes.size());
            }

            bindSwitch(position, viewHolder);

            TextView name = viewHolder.getNameView();
            // The name is set only when the row's home is not null; otherwise a recycled row keeps
            // its old text.
            if (name != null && homes.get(position) != null) {
                name.setText(homes.get(position).getName());
            }
            return view;
        }

        /**
         * ViewHolder.
         */
        public static class ViewHolder {
            public TextView nameView;
            public HwSwitch switchView;

            public final HwSwitch getSwitch() {
                return switchView;
            }

            public final TextView getNameView() {
                return nameView;
            }

            public final void setSwitch(HwSwitch widget) {
                this.switchView = widget;
            }

            public final void setNameView(TextView nameView) {
                this.nameView = nameView;
            }
        }

        /**
         * Sets the switch from the home's stored ids, not from checkedStates, so a rebound row
         * shows the last confirmed state: a flip whose authHomes call failed shows its earlier
         * state the next time the row is bound.
         */
        public final void bindSwitch(final int position, ViewHolder viewHolder) {
            HwSwitch hs = viewHolder.getSwitch();
            // The listener is removed before setChecked so that restoring a recycled row's state
            // is not treated as a user flip and does not send an authHomes request.
            hs.setOnCheckedChangeListener(null);
            if (hasThirdIds(position) && homes.get(position).getThirdIds().contains(thirdId)) {
                checkedStates.put(position, true);
                hs.setChecked(true);
            } else {
                checkedStates.put(position, false);
                hs.setChecked(false);
            }
            // The listener captures this bind's position; a recycled row gets a new listener on
            // every bind, so it acts on the position it now shows.
            hs.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @HAInstrumented
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    Logger4.info(true, TAG, "dealSwitch onCheckedChanged isChecked = ", isChecked);
                    if (isChecked) {
                        checkedStates.put(position, true);
                    } else {
                        checkedStates.put(position, false);
                    }
                    // Each flip reaches the service at once; the dialog's revoke step only reads
                    // the recorded states.
                    authHome(position, isChecked);
                    ViewClickInstrumentation.clickOnView(compoundButton);
                }
            });
        }

        /**
         * Sends the home and a ThirdInfo holding only thirdId to authHomes; the checked flag is
         * not part of the request and only decides, after success, whether thirdId is added to or
         * removed from the home's local list.
         */
        public final void authHome(final int position, final boolean checked) {
            // 这里需要判断下position 是否大于当前数量
            if (position > homes.size() - 1) {
                // With three homes, position 3 fails the test 3 > 2 and returns without a request.
                return;
            }

            final HomeInfo home = homes.get(position);
            ThirdOpenManager mThirdOpenManager = DeviceServiceManager.getInstance().getThirdOpenManager();
            // Without a manager nothing is sent and the home's local list stays unchanged.
            if (mThirdOpenManager == null) {
                Logger4.warn(true, TAG, " authHome failed");
                return;
            }
            ThirdInfo info = new ThirdInfo();
            info.setAppId(thirdId);
            mThirdOpenManager.authHomes(info, home, new DataCallback<List<HomeInfo>>() {
                @Override
                public void onSuccess(List<HomeInfo> data) {
                    Logger4.info(true, TAG, "authHome success");
                    updateThirdIds(home, checked);
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    Logger4.warn(true, TAG, "authHome fail:", errorCode);
                }
            });
        }

        /**
         * True only when the home exists and holds at least one id; callers then test for thirdId
         * itself. The position must be a valid index into homes.
         */
        public final boolean hasThirdIds(final int position) {
            return homes.get(position) != null
                && homes.get(position).getThirdIds() != null
                && homes.get(position).getThirdIds().size() > 0;
        }

        /**
         * A home with no list gets a new one, which setThirdIds stores so later calls see it;
         * removing an id that is absent leaves the list as it was.
         */
        public final void updateThirdIds(HomeInfo home, boolean checked) {
            List<String> thirdIds = home.getThirdIds();
            if (thirdIds == null) {
                thirdIds = new ArrayList<>(10);
            }
            if (checked) {
                thirdIds.add(thirdId);
            } else {
                thirdIds.remove(thirdId);
            }
            home.setThirdIds(thirdIds);
        }

        /**
         * 数据设置.
         *
         * @param data 数据
         */
        public void setData(List<HomeInfo> data) {
            // Keeps the caller's list itself, so items the caller adds later appear after the next
            // notifyDataSetChanged.
            this.homes = data;
            notifyDataSetChanged();
        }

        /**
         * 已经选中设备集合.
         *
         * @return 已经选中设备集合
         */
        public SparseBooleanArray getCheckHouse() {
            // Returns the live array, so the caller also sees later binds and flips.
            if (checkedStates == null) {
                return new SparseBooleanArray();
            }
            return checkedStates;
        }
    }

    /**
     * Recomputes the app bar padding and list margins for the new configuration.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateListLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger4.info(true, TAG, "onCreate");
        // Stored before initView because the adapter and updateListLayout read it.
        context = this;
        int bgColor = ContextCompat.getColor(this, R.color.common_emui_background_color);
        changeAbStatusBar(bgColor);
        setContentView(R.layout.activity_third_house_auth);
        initView();
        // initData must follow initView: its callback uses nextButton and homeAdapter, which
        // initView creates.
        initData();
    }

    /**
     * 页面初始化.
     */
    private void initView() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        activityName = safeIntent.getStringExtra("activityName");
        // thirdId is read before the adapter is built because the adapter copies it for matching
        // and for its requests.
        thirdId = safeIntent.getStringExtra("third_id");
        marginView = findViewById(R.id.margin_view);
        appBar = findViewById(R.id.third_auth_app_bar);
        appBar.setTitle(activityName);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        noticeView = findViewById(R.id.notice_view);
        // The loading notice stays until initData's callback hides it, whether or not the query
        // succeeded.
        noticeView.showNotice(OperationNoticeView.NoticeType.LOADING);

        houseListView = findViewById(R.id.house_list_view);
        houseListView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        homeAdapter = new HomeListAdapter2(context, thirdId);
        // At this point the list has no adapter, so the re-attach step in updateListLayout sets
        // null and the real adapter is attached on the next line.
        updateListLayout();
        houseListView.setAdapter(homeAdapter);
        nextButton = findViewById(R.id.next_btn);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                showCancelAuthDialog();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * 按栅格调整标题栏与列表的边距.
     */
    private void updateListLayout() {
        if (houseListView == null) {
            Logger4.warn(true, TAG, "initRasterize mListView is null");
            return;
        }
        // The first computed margin is in dp and is converted to pixels; an empty result gives
        // zero padding.
        int[] padding = DensityUtils2.computeMargins(context, 0, 0, 2);
        int paddingFull = padding.length > 0 ? StringUtils3.dpToPx(this, padding[0]) : 0;
        DensityUtils2.setPaddingDefault(appBar);
        DensityUtils2.setMarginsAlt(houseListView, paddingFull, 2);
        updateRootViewMargin(marginView, 0, 0);
        if (homeAdapter != null) {
            // Setting the current adapter again makes the ListView drop and rebuild its rows, so
            // they are laid out with the new margins.
            houseListView.setAdapter(houseListView.getAdapter());
        }
    }

    private void initData() {
        // The connection is started without waiting; authHome and cancelAuthorization fetch the
        // ThirdOpenManager later and stop if it is still null.
        DeviceServiceManager.getInstance().connectAsync(AppGlobals.getAppContext(), null);
        HouseMemberManager.getInstance().queryHouseList((errorCode, errorMsg, data) -> {
            Logger4.info(true, TAG, "initData errorCode= ", errorCode);
            if (errorCode == 0 && data != null) {
                // 解析家庭返回数据
                parseOwnerHomes(data);
            }
            // The notice is hidden on the main thread after every query result, including errors,
            // so the page does not stay in the loading state.
            TaskExecutor2.runOnMainThread(this::hideNotice);
        });
    }

    public final void showCancelAuthDialog() {
        // The message is formatted with the third-party function name taken from the intent.
        String content = context.getString(R.string.cancle_auth_dialog_message, activityName);
        // The dialog cannot be closed by back or an outside touch; only its two buttons close it,
        // and only OK starts revocation.
        HarmonyStyleDialog dialog = new HarmonyStyleDialog.Builder(ThirdAuthActivity.this)
            .setContentStyle(HarmonyStyleDialog.ContentStyle.MESSAGE)
            .setMessage(content)
            .setNegativeButton(R.string.IDS_common_cancel, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            })
            .setPositiveButton(R.string.IDS_common_ok, new DialogInterface.OnClickListener() {
                @Override
                @HAInstrumented
                public void onClick(DialogInterface dialogInterface, int which) {
                    cancelAuthorization();
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    ViewClickInstrumentation.clickOnDialog(dialogInterface, which);
                }
            })
            .setCancelable(false).build();
        dialog.show();
    }

    public final void cancelAuthorization() {
        // Takes the adapter's live state array; positions never bound have no entry and fall back
        // to stored authorization in the loop below.
        this.checkedHouses = this.homeAdapter.getCheckHouse();
        ThirdOpenManager mThirdOpenManager = DeviceServiceManager.getInstance().getThirdOpenManager();
        // When the manager is missing the method stops before clearing storage or the member list,
        // so local and remote state stay as they were.
        if (mThirdOpenManager == null) {
            Logger4.warn(true, TAG, " cancelAuth failed");
            return;
        }
        // 内部存储界面第三方的appId设置为空
        DataBaseApi.setInternalStorage(this.thirdId, "");
        // mHouseMember的第三方列表去除thirdId,false 表示取消授权
        HouseMemberManager.getInstance().updateThirdIdList(this.thirdId, false);
        ThirdInfo info = new ThirdInfo();
        info.setAppId(this.thirdId);
        // Only positions whose switch was bound or toggled have entries; for a missing key the
        // home's stored authorization is used, so homes never shown on screen are still handled.
        for (int i = 0; i < homes.size(); i++) {
            // homes和checkedHouses对应
            boolean isAuthorized = homeAdapter.hasThirdIds(i) && homes.get(i).getThirdIds().contains(this.thirdId);
            // With three homes, checkedHouses holding {0: true, 1: false} and home 2 already
            // listing thirdId, requests go out for homes 0 and 2 and home 1 is skipped.
            if (!checkedHouses.get(i, isAuthorized)) {
                continue;
            }
            cancelAuthForHome(mThirdOpenManager, info, i);
        }
        // 提前结束界面
        navigateToMainActivity();
    }

    /**
     * Sends for homes.get(position) the same authHomes request that a switch flip sends; results
     * are only logged and the home's stored ids are not touched because the page is leaving.
     */
    public final void cancelAuthForHome(ThirdOpenManager mThirdOpenManager,
              ThirdInfo info, int position) {
        mThirdOpenManager.authHomes(info,
                homes.get(position), new DataCallback<List<HomeInfo>>() {
                    @Override
                    public void onSuccess(List<HomeInfo> data) {
                        Logger4.info(true, TAG, "cancelAuth success");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        Logger4.warn(true, TAG, "cancelAuth fail:", errorCode);
                    }
                });
    }

    /**
     * The raw query result is turned into a JSON string and parsed into HomeInfo objects; null
     * entries are skipped and only homes whose role equals "owner" are appended to the shared
     * list. The next button is made visible here, after a successful query.
     */
    public final void parseOwnerHomes(Object data) {
        String dataStr = ObjectConvertUtil.convertToString(data);

        List<HomeInfo> infos = JsonUtils3.parseList(dataStr, HomeInfo.class);
        for (HomeInfo info : infos) {
            if (info == null) {
                continue;
            }
            if (TextUtils.equals(info.getRole(), "owner")) {
                homes.add(info);
            }
        }
        nextButton.setVisibility(View.VISIBLE);
        homeAdapter.setData(homes);
    }

    /**
     * Opens the main activity by class name with pageNo set to 4; CLEAR_TOP with SINGLE_TOP reuses
     * a running instance and removes screens above it. This page finishes even when the main
     * activity cannot be found.
     */
    private void navigateToMainActivity() {
        Intent intentMain = new Intent();
        intentMain.putExtra("pageNo", 4);
        intentMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
            | Intent.FLAG_ACTIVITY_NEW_TASK
            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentMain.setClassName(this, "com.huawei.smarthome.activity.MainActivity");
        try {
            ActivityInstrumentation.instrumentStartActivity(intentMain);
            startActivity(intentMain);
        } catch (ActivityNotFoundException e) {
            Logger4.error(true, TAG, " activity not found!");
        }
        finish();
    }

    /**
     * Posted to the main thread by the house query callback.
     */
    public final void hideNotice() {
        noticeView.hide();
    }
}
