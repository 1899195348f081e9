/*
 * Shows the account a set of devices is about to be shared with, lists those devices, and sends
 * the share request on confirm. The device selection comes from DeviceListManager2, while the
 * phone number, name, entrance and share type come from the launching intent. onCreate must build
 * the views before parseIntent2 fills them, and initData then binds the selection to the list
 * adapter. On confirm, devices whose product id is 113J are checked for camera extend data and
 * uploaded one at a time through a chain of async callbacks; any whose upload fails are dropped
 * from mAllList before the rest go to ShareMemberManager. A successful share posts a message to
 * InfoHandler, which unwinds the stack back to MainActivity, and a failure is mapped to a dialog
 * or toast in showShareError, which keeps a retry deadline in the schedule preferences.
 */
package com.huawei.smarthome.family.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.CommonUtils2;
import cafebabe.DeviceListManager2;
import cafebabe.LocalRouterHelper;
import cafebabe.DeviceEntityUtils;
import cafebabe.BatteryIconResources;
import cafebabe.ResultCallback14;
import cafebabe.StringUtils5;
import cafebabe.WeakHandler2;
import cafebabe.LogUtil4;
import cafebabe.DeviceShareReporter;
import cafebabe.DeviceExtendDataUtil;
import cafebabe.DeviceRepository2;
import cafebabe.LayoutSizeUtil;
import cafebabe.ShareMemberManager;
import cafebabe.AppGlobals;
import cafebabe.ActivityStackManager;
import cafebabe.SecurityUtils2;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.cloud.ExtendDataEntity;
import com.huawei.smarthome.common.entity.entity.model.home.AiLifeMemberEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.List;
import cafebabe.DensityUtils2;

/**
 * 分享设备，手机用户信息显示页面
 */
public class SharedPhoneMemberInfoActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Log tag, also used by the static DeviceListAdapter2, which has no activity instance of its
     * own.
     */
    public static final String TAG = SharedPhoneMemberInfoActivity.class.getSimpleName();
    /**
     * The only Message.what value InfoHandler acts on; shareDeviceToMembers sends it once per
     * successful share.
     */
    private static final int SPINNER_DISMISS = 1010;
    /**
     * Created in initData, so it is null until onCreate has finished; the share callback checks
     * for null before posting.
     */
    public InfoHandler sHandler;
    /**
     * 分享设备列表
     */
    public ListView listView;
    public Context mContext;
    /**
     * Raw phoneNum extra, untrimmed; the confirm handler normalizes it into the account id, while
     * the on-screen copy is trimmed separately.
     */
    public String phoneNum;
    public DeviceListAdapter2 adapter;
    /**
     * Devices picked on the previous screen, read from DeviceListManager2 rather than the intent;
     * this same list is shown, reported and shared.
     */
    public List<AiLifeDeviceEntity> deviceList;
    /**
     * Replaced in parseIntent2 by the key_share_entrance extra, or by an empty string when that
     * extra is missing, so this default survives only when there is no intent.
     */
    public String shareEntrance = "upperRightAddShare";
    public View ownerTitle;
    public RelativeLayout nameRl;
    public RelativeLayout phoneRl;
    public HwButton okBtn;
    public TextView nameTv;
    public TextView phoneTv;
    public TextView cancelBtn;
    public LinearLayout layoutShare;
    public TextView shareInfo;
    /**
     * Replaced by the share_type extra, which may be null; personal_share also clears
     * mKeyEntranceFrom and is reported as a null type.
     */
    public String mShareType = "personal_share";
    /**
     * Devices in the current selection whose product id is 113J; collectHaiQueDevices refills it
     * on every confirm and dealWithHaiQueCameraData walks it by index.
     */
    public ArrayList<AiLifeDeviceEntity> mSubmitShareHaiQueDeviceEntityList = new ArrayList<>(2);
    /**
     * Working copy of the selection for the camera path: cameras whose extend data upload fails
     * are removed here, so deviceList itself stays unchanged.
     */
    public List<AiLifeDeviceEntity> mAllList = new ArrayList<>(2);
    /**
     * Static, so it is shared by every instance and outlives this page; it is set when a camera
     * upload fails and read by InfoHandler to add a toast before closing.
     */
    public static boolean sIsAddFailed = false;
    // 分享入口来源，用于上报
    public String mKeyEntranceFrom = "mine_share";
    /**
     * Last dialog made by showDialog, kept so onConfigurationChanged can hand it to updateDialog.
     */
    public CustomDialog dialog;

    /**
     * Views that get the computed side margins in adjustLayout; initView fills it once, before the
     * first adjustLayout call.
     */
    public List<View>layoutViews = CommonUtils2.newArrayList();

    /**
     * Turns the success message into leaving the page; the activity arrives as a parameter and may
     * be null, which is checked first.
     */
    public static class InfoHandler extends WeakHandler2<SharedPhoneMemberInfoActivity> {
        public InfoHandler(SharedPhoneMemberInfoActivity reference) {
            super(reference);
        }

        @Override
        public void handleMessage(SharedPhoneMemberInfoActivity object, Message msg) {
            if (object == null || msg == null) {
                return;
            }
            // Only SPINNER_DISMISS is handled, and other message codes are ignored.
            if (msg.what == SPINNER_DISMISS) {
                // sIsAddFailed is set when at least one camera could not get its extend data; the
                // toast tells the user while the share of the remaining devices still closes the
                // page.
                if (sIsAddFailed){
                    ToastUtil.showShortToastById(object, R.string.share_ai_camera_tips);
                }
                object.navigateToMainActivity();
                object.finish();
            }
        }
    }

    /**
     * Delegates to ActivityStackManager with the main screen's class name, so after a share the
     * user lands back there.
     */
    private void navigateToMainActivity() {
        ActivityStackManager.getInstance().finishTopUntilContains("com.huawei.smarthome.activity.MainActivity");
    }

    /**
     * Must run after initView, since it writes into phoneTv, nameTv, nameRl and phoneRl; a null
     * intent leaves every field at its default and the account rows as laid out.
     */
    private void parseIntent2(Intent intent) {
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        phoneNum = safeIntent.getStringExtra("phoneNum");
        // If this returns null, the list simply shows no rows, because the adapter's getCount
        // returns 0 for a null list.
        deviceList = DeviceListManager2.getSharedSelectDevice();
        String shareEntrance1 = safeIntent.getStringExtra("key_share_entrance");
        shareEntrance = TextUtils.isEmpty(shareEntrance1) ? "" :shareEntrance1;
        mShareType = safeIntent.getStringExtra("share_type");
        mKeyEntranceFrom = safeIntent.getStringExtra("key_group_entrance");
        // A personal share is reported without a group entrance, so the key_group_entrance value
        // is dropped.
        if (StringUtils5.equalsNullSafe(mShareType, "personal_share")){
            mKeyEntranceFrom = null;
        }
        // 保证手机号码不换行
        phoneTv.setSingleLine(true);
        // With single-line mode on, a long number is cut at the end with an ellipsis instead of
        // wrapping.
        phoneTv.setEllipsize(TextUtils.TruncateAt.valueOf("END"));

        // An empty or missing name hides the whole name row rather than showing a blank value.
        String phoneName = safeIntent.getStringExtra("phoneName");
        if (!TextUtils.isEmpty(phoneName)) {
            nameTv.setText(phoneName.trim());
        } else {
            nameRl.setVisibility(View.GONE);
        }

        // Read again so that the display is trimmed while phoneNum keeps the raw extra; a missing
        // number hides the phone row, and the confirm button then reports an account error.
        String phoneNumber = safeIntent.getStringExtra("phoneNum");
        if (!TextUtils.isEmpty(phoneNumber)) {
            phoneTv.setText(phoneNumber.trim());
        } else {
            phoneRl.setVisibility(View.GONE);
        }
        LogUtil4.infoWithFile(true, TAG,  " parseIntent() mShareEntrance = ",
                shareEntrance, " mShareType = ", mShareType, " mKeyEntranceFrom = ", mKeyEntranceFrom);
    }

    /**
     * Uploads the share extend data for one device and stores the returned object locally. The
     * callback runs on success with 0, and on failure with the error code, so a caller waiting on
     * it always continues.
     */
    private void postDeviceExtendData(AiLifeDeviceEntity aiLifeDeviceEntity, ResultCallback14 callback) {
        if (aiLifeDeviceEntity == null) {
            return;
        }
        // The same payload built by DeviceListManager2 is sent for each camera; only the device id
        // changes.
        ExtendDataEntity dataEntity = DeviceListManager2.createDeviceShareExtendData();
        String deviceId = aiLifeDeviceEntity.getDeviceId();
        DeviceEntityUtils.postDeviceExtendData(deviceId, 0,
                dataEntity, (errCode, msg, object1) -> {
                    LogUtil4.infoWithFile(true, TAG,  " postDeviceExtendData errCode ", errCode, " msg = ", msg);
                    // On failure nothing is stored and the error code is passed on unchanged, so
                    // dealWithHaiQueCameraData can drop this device.
                    if (errCode != 0) {
                        LogUtil4.warnWithFile(true, TAG, "postDeviceExtendData onResult is fail errCode = ", errCode);
                        callback.onResult(errCode, "", null);
                        return;
                    }
                    // A successful response without an object still reports success; only a
                    // returned object is cached under the device id.
                    if (object1 != null) {
                        DeviceListManager2.insertExtendData(object1, deviceId);
                    }
                    callback.onResult(0, "", null);
                });
    }

    private void initData() {
        // Has to exist before any share completes, since shareDeviceToMembers posts to it;
        // onCreate calls this method last.
        sHandler = new InfoHandler(SharedPhoneMemberInfoActivity.this);
        // deviceList was set by parseIntent2, which runs just before this in onCreate.
        adapter.setData(deviceList);
        listView.setAdapter(adapter);
    }

    public HwAppBar appBar;

    /**
     * Finds and wires the views, then sizes them; parseIntent2 and initData depend on the fields
     * set here.
     */
    private void initView() {
        appBar = findViewById(R.id.phone_member_bar);
        appBar.setTitle(R.string.smarthome_family_my_share_account);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                onBackPressed();
            }

            @Override
            public void onOkClick() {

            }
        });

        ((TextView) findViewById(R.id.hw_account_title)).setText(R.string.share_huawei_account);
        ownerTitle = findViewById(R.id.device_share_subheader);
        ownerTitle.setBackgroundColor(ContextCompat.getColor(mContext, R.color.common_emui_background_color));
        // ownerTitle, the phone container and the list are the views to which adjustLayout gives
        // side margins.
        layoutViews.add(ownerTitle);
        TextView listTitle = ownerTitle.findViewById(R.id.hwsubheader_title_left);
        listTitle.setText(R.string.share_devices);

        nameRl = findViewById(R.id.item_account_name);
        nameTv = findViewById(R.id.tv_member_real_name);
        phoneRl = findViewById(R.id.item_account_phone_num);
        phoneTv = findViewById(R.id.hw_account_value);
        layoutViews.add(findViewById(R.id.item_account_phone_container));
        listView = findViewById(R.id.share_account_list);
        layoutViews.add(listView);
        // The adapter is created here but gets its data only in initData.
        adapter = new DeviceListAdapter2(SharedPhoneMemberInfoActivity.this);
        // The phone row is a click target, but onClick takes no action for its id.
        phoneRl.setOnClickListener(SharedPhoneMemberInfoActivity.this);

        layoutShare = findViewById(R.id.layout_share);
        shareInfo = findViewById(R.id.share_info);
        okBtn = findViewById(R.id.ok_btn);
        okBtn.setOnClickListener(SharedPhoneMemberInfoActivity.this);
        cancelBtn = findViewById(R.id.cancel_btn);
        cancelBtn.setOnClickListener(SharedPhoneMemberInfoActivity.this);
        // Runs once here and again from onConfigurationChanged.
        adjustLayout();
    }

    /**
     * 动态设置页面间距
     */
    private void adjustLayout() {
        View rootLayout = findViewById(R.id.phone_member_root);
        // The returned array is read at index 0 below, as a dp value for the side margins of
        // layoutViews.
        int[] margins = LayoutSizeUtil.computeMargins(mContext, 0, 0,2);
        LayoutSizeUtil.setPaddingArray(rootLayout, margins);

        View title = findViewById(R.id.hw_account_title);
        title.setPadding(0,0,0,0);

        // getDimension gives pixels, which are truncated to int and used as the subheader's left
        // and right padding.
        int px = (int)getResources().getDimension(R.dimen.cs_12_dp);
        ownerTitle.setPadding(px,0,px,0);

        // margins[0] is treated as dp here and converted with dpToPx before use.
        for(View view : layoutViews){
            LayoutSizeUtil.setMarginsAlt(view, SecurityUtils2.dpToPx(mContext, margins[0]), 2);
        }

        LayoutSizeUtil.setMarginsByType(shareInfo, 0);
        LayoutSizeUtil.setMarginsByType(layoutShare,  0);

        // 更新按钮宽度
        updateButtonWidth(R.id.cancel_btn);
        // Both widths are updated first; DensityUtils2.setAdjacentMargins is then called with the
        // two buttons in cancel, ok order.
        updateButtonWidth(R.id.ok_btn);
        DensityUtils2.setAdjacentMargins(this, cancelBtn, okBtn);
    }

    /**
     * Read-only list of the devices to share, showing icon, name and a card-style background, with
     * touches swallowed so rows do not react.
     */
    public static class DeviceListAdapter2 extends BaseAdapter {
        public List<AiLifeDeviceEntity> data;
        public Context mContext;

        public DeviceListAdapter2(Context context) {
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // A null list counts as empty, so the ListView shows no rows before setData or when
            // the selection was null.
            if (data == null) {
                return 0;
            }
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return CommonUtils2.getOrNull(data, position);
        }

        @Override
        public long getItemId(int position) {
            // Row ids are positions, so they stay stable only while the list is unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Rows are recycled: a new row is inflated and its views cached in a ViewHolder tag
            // only when no old row is given.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.swipelistview_item,
                        parent, false);
                viewHolder.setIcon((ImageView) convertView.findViewById(R.id.hwlistpattern_icon));
                viewHolder.setTitle4((TextView) convertView.findViewById(R.id.hwlistpattern_title));
                viewHolder.setDivider(convertView.findViewById(R.id.item_divider));
                convertView.setTag(viewHolder);
            } else {
                // The cast result is null-checked below and in updateItemDivider, so a row whose
                // tag is not a ViewHolder gets no data but is still styled.
                viewHolder = TypeConverter.castTo(convertView.getTag(), ViewHolder.class);
            }
            AiLifeDeviceEntity aiLifeDeviceEntity = CommonUtils2.getOrNull(data, position);
            if (aiLifeDeviceEntity != null && viewHolder != null) {
                String deviceId = aiLifeDeviceEntity.getDeviceId();
                // Icon loading needs the product id, which is looked up from the device id in
                // DeviceRepository2 rather than read from the entity.
                String aiLifeDeviceIdentify = DeviceRepository2.getProductId(deviceId);
                DeviceRepository2.loadDeviceIcon(viewHolder.getIcon(), deviceId,
                        aiLifeDeviceIdentify);
                viewHolder.getTitle().setText(aiLifeDeviceEntity.getDeviceName());
            }

            // Background and divider are reset on every bind, because a recycled row may have held
            // another position.
            updateItemBackground(convertView, position);
            updateItemDivider(viewHolder, position);
            // Returning true consumes every touch, so rows never show pressed states or fire
            // clicks and the list stays display only.
            convertView.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return true;
                }
            });
            return convertView;
        }

        /**
         * 设置背景
         */
        public final void updateItemBackground(View view, int position){
            // Chooses the card shape by position: with one row it is a full card; otherwise the
            // first row gets the top corners, the last the bottom ones and the rest a plain panel
            // colour. For three rows, positions 0, 1 and 2 get top, plain and bottom, and the 4dp
            // vertical padding goes only on the outer edges.
            if (data != null && data.size() == 1) {
                view.setBackgroundResource(R.drawable.emui11_1_card_view_corner);
                view.setPadding(BatteryIconResources.getHorizontalPadding(), LayoutSizeUtil.dpToPx(4f), BatteryIconResources.getHorizontalPadding(), LayoutSizeUtil.dpToPx(4f));
            }else if (position == 0){
                view.setBackgroundResource(R.drawable.emui11_1_card_view_top_corner);
                view.setPadding(BatteryIconResources.getHorizontalPadding(), LayoutSizeUtil.dpToPx(4f), BatteryIconResources.getHorizontalPadding(), 0);
            } else if (data != null && position == data.size() - 1){
                view.setBackgroundResource(R.drawable.emui11_1_card_view_bottom_corner);
                view.setPadding(BatteryIconResources.getHorizontalPadding(), 0, BatteryIconResources.getHorizontalPadding(), LayoutSizeUtil.dpToPx(4f));
            } else {
                view.setBackgroundResource(R.color.emui_card_panel_bg);
                view.setPadding(BatteryIconResources.getHorizontalPadding(), 0, BatteryIconResources.getHorizontalPadding(), 0);
            }
        }

        /**
         * 设置分割线间距
         */
        public final void updateItemDivider(ViewHolder viewHolder, int position){
            // A null holder only comes from a recycled row whose tag could not be cast; its
            // divider is then left as it is.
            if(viewHolder == null){
                LogUtil4.warnWithFile(true, TAG, "updateItemDivider holder is null");
                return;
            }
            // The first entry is the icon width plus its margin, and the third is the same
            // horizontal padding used for the row itself.
            int[] margins = new int[]{BatteryIconResources.getIconWidth() + BatteryIconResources.getIconMargin(), 0, BatteryIconResources.getHorizontalPadding(), 1};
            LayoutSizeUtil.setAllMargins(viewHolder.getDivider(), margins);

            // 最后一个条目隐藏分割线
            if (data != null && position == data.size() - 1){
                viewHolder.getDivider().setVisibility(View.GONE);
            }else {
                viewHolder.getDivider().setVisibility(View.VISIBLE);
            }
        }

        /**
         * Stores the list reference as given without notifying the ListView; initData sets it
         * before the adapter is attached.
         */
        public void setData(List<AiLifeDeviceEntity> list) {
            data = list;
        }

        public List<AiLifeDeviceEntity> getData() {
            return data;
        }

        /**
         * Caches the three views of a row; each setter returns the holder, so the calls can be
         * chained.
         */
        public static class ViewHolder {
            public ImageView iconView;
            public TextView titleView;
            public View dividerView;

            public ImageView getIcon() {
                return iconView;
            }

            public ViewHolder setIcon(ImageView iconView) {
                this.iconView = iconView;
                return this;
            }

            public TextView getTitle() {
                return titleView;
            }

            public ViewHolder setTitle4(TextView titleView) {
                this.titleView = titleView;
                return this;
            }

            public View getDivider() {
                return dividerView;
            }

            public ViewHolder setDivider(View dividerView) {
                this.dividerView = dividerView;
                return this;
            }
        }
    }

    /**
     * Closes only this page; unlike a successful share, it does not unwind the stack to
     * MainActivity.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Every return path calls ViewClickInstrumentation.clickOnView, so analytics records the click
     * whether or not it led to a share.
     */
    @HAInstrumented
    @Override
    public void onClick(View view) {
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }

        int viewId = view.getId();

        // The name and phone rows are click targets with no action.
        if (viewId == R.id.item_account_name || viewId == R.id.item_account_phone_num) {
            // 账号信息条目点击不做处理
        } else if (viewId == R.id.ok_btn) {
            // Only a null number is rejected here; an empty extra still reaches normalizePhone and
            // the share request.
            AiLifeMemberEntity info = new AiLifeMemberEntity();

            // 校验对端手机号
            if (phoneNum == null) {
                ToastUtil.showShortToast(SharedPhoneMemberInfoActivity.this,
                        getResources().getString(R.string.family_account_error));
                ViewClickInstrumentation.clickOnView(view);
                return;
            } else {
                info.setAccountId(StringUtils5.normalizePhone(phoneNum));
            }

            List<AiLifeMemberEntity> members = new ArrayList<>(1);
            members.add(info);

            // type ends as null for a personal share, and otherwise as the raw mShareType, which
            // may itself be null.
            String type = "personal_share";
            if (!StringUtils5.equalsNullSafe(mShareType, type)  ) {
                type = mShareType;
            }else {
                type = null;
            }
            // 上报分享入口
            DeviceShareReporter.reportAdminShareDeviceEntrance(shareEntrance, type, deviceList, members);

            // 分享设备给成员
            List<AiLifeDeviceEntity> deviceList1 = deviceList;
            // The selection goes to shareDevices unchanged, the same list that was just reported.
            this.shareDevices(deviceList1, members, 1);
        } else if (viewId == R.id.cancel_btn) {
            finish();
        }

        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Rotation or a resize re-runs the margin math and passes the last dialog, which may be null,
     * to updateDialog.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        adjustLayout();
        updateDialog(dialog);
    }

    /**
     * 处理分享失败
     *
     * @param errCode 错误码
     */
    public final void showShareError(int errCode) {
        SharedPreferences.Editor edit;
        // The schedule preferences keep one value, time, as an epoch-millisecond deadline for the
        // rate-limit message.
        SharedPreferences shareTime = this.getSharedPreferences("schedule", Context.MODE_PRIVATE);
        edit = shareTime.edit();
        // Each handled code shows its own message; codes 100310040 and 100310036 also reset the
        // stored deadline to 0, while 100310032 leaves it alone.
        if (errCode == 100310032) {
            showDialog(getResources().getString(R.string.family_not_add_self));
        } else if (errCode == 100310040) {
            showDialog(getResources().getString(R.string.family_not_found));
            edit.putLong("time", 0);
            edit.commit();
        } else if (errCode == 100310036) {
            showDialog(getResources().getString(R.string.family_not_Logged_ailife));
            edit.putLong("time", 0);
            edit.commit();
        } else if (errCode == 100310038) {
            // A stored time of 0, or one already passed, means no deadline is pending. The other handled error codes reset
            // the value to 0, so the next hit of this code starts a new countdown.
            long time = shareTime.getLong("time", 0);
            // Starts at 5 for a fresh countdown. With a deadline 240000 ms ahead, 240000 / 1000 /
            // 60 gives 4; integer division rounds down, so less than a minute left shows 0.
            long minute = 5;
            if (time > System.currentTimeMillis()) {
                minute = (time - System.currentTimeMillis()) / 1000 / 60;
            } else {
                // When no deadline is pending, a new one is stored 360000 ms from now.
                edit.putLong("time", System.currentTimeMillis() + 360000L);
                edit.commit();
            }
            // minute serves both as the plural selector and as the format argument.
            ToastUtil.showShortToast(
                    this,
                    getResources().getQuantityString(R.plurals.frequent_opration_new, (int) minute , minute));

        } else {
            // Any other code gets a generic toast and is logged.
            ToastUtil.showShortToast(this, getResources().getString(R.string.share_faild));
            LogUtil4.warnWithFile(true, TAG,  "processShareFail errCode:", errCode);
        }
    }

    /**
     * 共享设备接口
     *
     * @param shareDeviceList       需要共享的设备列表
     * @param shareAccount          共享设备到某个账户
     * @param pierFamilyAccountType 共享设备账户类型
     */
    public final void shareDevices(List<AiLifeDeviceEntity> shareDeviceList,
                              List<AiLifeMemberEntity> shareAccount, int pierFamilyAccountType) {

        // Refills the camera list from this selection, so a second confirm on the same page does
        // not append the same devices again.
        collectHaiQueDevices(shareDeviceList);
        // Without any 113J device the selection is shared at once; otherwise the camera extend
        // data is handled first.
        if (mSubmitShareHaiQueDeviceEntityList.isEmpty()) {
            shareDeviceToMembers(shareDeviceList, shareAccount, pierFamilyAccountType);
        } else {
            // 海雀摄像头逻辑
            shareDevicesToMembers(shareDeviceList, shareAccount, pierFamilyAccountType);
        }
    }

    public final void showDialog(String message) {
        // The new dialog replaces the stored one; it offers a single dismiss button and can also
        // be cancelled.
        dialog = (new CustomDialog.Builder(this))
                .setStyle(CustomDialog.Style.NORMAL_NEW_NO_TITLE).setMessage(message)
                .setCancelable(true)
                .setNegativeButton(AppGlobals.getString3(R.string.hw_common_ui_custom_dialog_btn_i_know),
                        new DialogInterface.OnClickListener() {
                            @HAInstrumented
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                ViewClickInstrumentation.clickOnDialog(dialog, which);
                            }
                        }).create();
        dialog.show();
    }

    /**
     * 收集海雀设备
     */
    public final void collectHaiQueDevices(List<AiLifeDeviceEntity> shareDeviceList) {
        // Cleared first so each confirm starts from this selection alone; a null list leaves it
        // empty, and shareDevices then takes the direct path.
        mSubmitShareHaiQueDeviceEntityList.clear();
        if (shareDeviceList == null) {
            return;
        }
        for (AiLifeDeviceEntity deviceEntity : shareDeviceList) {
            // Null entries are skipped, and the product id is compared exactly.
            if (deviceEntity != null && TextUtils.equals(deviceEntity.getProdId(), "113J")) {
                mSubmitShareHaiQueDeviceEntityList.add(deviceEntity);
            }
        }
        LogUtil4.infoWithFile(true, TAG,  "mSubmitShareHaiQueDeviceEntityList size : ", mSubmitShareHaiQueDeviceEntityList.size());
    }

    public final void shareDevicesToMembers(List<AiLifeDeviceEntity> shareDeviceList,
                                       List<AiLifeMemberEntity> shareAccount, int pierFamilyAccountType) {
        // mAllList is rebuilt from the current selection, so removals from an earlier attempt do
        // not carry over.
        if (!mAllList.isEmpty()) {
            mAllList.clear();
        }
        mAllList.addAll(shareDeviceList);
        LogUtil4.infoWithFile(true, TAG,  "shareDeviceToMembers mAllList.size:", mAllList.size());
        // Starts the camera chain at index 0; the lambda runs once, after the last camera is
        // processed.
        dealWithHaiQueCameraData(0, (errCode, msg, object) -> {
            if (errCode != 0) {
                LogUtil4.warnWithFile(true, TAG,  "dealWithHaiQueCameraData onResult fail");
                ToastUtil.showBottomToast(SharedPhoneMemberInfoActivity.this,
                        getString(R.string.update_network_error));
                return;
            }
            // When every device in the selection was a camera that failed, mAllList is empty and
            // no share request is sent.
            if (!mAllList.isEmpty()) {
                LogUtil4.infoWithFile(true, TAG,  "dealWithHaiQueCameraData onResult mAllList.size:", mAllList.size());
                shareDeviceToMembers(mAllList, shareAccount, pierFamilyAccountType);
            }
        });
    }

    /**
     * Handles one camera per call and continues with position + 1 from inside the upload callback,
     * so uploads run one after another, never in parallel. For two cameras, where the first lacks
     * data and its upload fails while the second already has data, the first is removed from
     * mAllList and sIsAddFailed is set; position 1 then finds data and calls the callback with 0.
     */
    public final void dealWithHaiQueCameraData(int position, ResultCallback14 callback) {
        LogUtil4.info(TAG,  "dealWithHaiQueCameraData | processCameraNumber:", position);
        if (mSubmitShareHaiQueDeviceEntityList.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG,  "dealWithHaiQueCameraData | mSubmitShareHaiQueDeviceEntityList is empty");
            return;
        }
        // A start index at or past the end finishes at once with success.
        if (position >= mSubmitShareHaiQueDeviceEntityList.size()) {
            LogUtil4.infoWithFile(true, TAG,  "dealWithHaiQueCameraData completed");
            callback.onResult(0, "", null);
            return;
        }
        final AiLifeDeviceEntity curAiLifeDeviceEntity = CommonUtils2.getOrNull(mSubmitShareHaiQueDeviceEntityList, position);
        if (curAiLifeDeviceEntity == null) {
            return;
        }
        final String curDeviceId = curAiLifeDeviceEntity.getDeviceId();
        // Cameras that already have shared-camera extend data skip the upload and keep their place
        // in mAllList.
        if (!DeviceExtendDataUtil.hasSharedCameraExtendData(curDeviceId)) {
            postDeviceExtendData(
                curAiLifeDeviceEntity,
                (errCode, msg, object) -> {
                    LogUtil4.infoWithFile(true, TAG,  " dealWithHaiQueCameraData errCode ", errCode, " msg = ", msg);
                    if (errCode == 0) {
                        LogUtil4.infoWithFile(true, TAG,  "dealWithHaiQueCameraData | add success");
                    } else {
                        // A camera that could not get its data is left out of the share, but the
                        // chain still moves on to the rest.
                        mAllList.remove(curAiLifeDeviceEntity);
                        sIsAddFailed = true;
                    }
                    // For the last index, completion is signalled here rather than by a further
                    // call, and always with 0; failures show only in mAllList and sIsAddFailed.
                    if (position + 1 >= mSubmitShareHaiQueDeviceEntityList.size()) {
                        LogUtil4.infoWithFile(true, TAG,  "dealWithHaiQueCameraData completed");
                        callback.onResult(0, "", null);
                    } else {
                        dealWithHaiQueCameraData(position + 1, callback);
                    }
                });
        } else {
            LogUtil4.infoWithFile(true, TAG,  "has extend data");
            if (position + 1 >= mSubmitShareHaiQueDeviceEntityList.size()) {
                LogUtil4.infoWithFile(true, TAG,  "dealWithHaiQueCameraData completed");
                callback.onResult(0, "", null);
            } else {
                dealWithHaiQueCameraData(position + 1, callback);
            }
        }
    }

    /**
     * Sends one share request for the whole list through ShareMemberManager and handles the result
     * in its callback.
     */
    public final void shareDeviceToMembers(List<AiLifeDeviceEntity> shareDeviceList,
                                      List<AiLifeMemberEntity> shareAccount, int pierFamilyAccountType) {
        ShareMemberManager.getInstance().shareDeviceToMembers(shareDeviceList,
                shareAccount, pierFamilyAccountType, new ResultCallback14() {
                    @Override
                    public void onResult(int errCode, String msg, @Nullable Object object) {
                        LogUtil4.infoWithFile(true, TAG,  " shareDeviceToMember errCode ", errCode, " msg = ", msg);
                        // Errors stop here: the page stays open and showShareError picks the
                        // message.
                        if (errCode != 0) {
                            // fail
                            LogUtil4.warnWithFile(true, TAG,  "shared fail ", errCode);
                            showShareError(errCode);
                            return;
                        }
                        // 是路由器设备且分享成功 提示授权操作 Toast
                        if (LocalRouterHelper.hasRouterDevice(shareDeviceList)) {
                            ToastUtil.showToastById(R.string.router_successful_share_tip);
                        }
                        // Closing goes through the handler message, so InfoHandler can add the
                        // camera toast and unwind the stack.
                        if (sHandler != null) {
                            sHandler.obtainMessage(SPINNER_DISMISS).sendToTarget();
                        }

                        // Stays empty when no member was given; only the first member is reported,
                        // and onClick passes exactly one.
                        String accountId = "";
                        AiLifeMemberEntity aiLifeMemberEntity =
                                CommonUtils2.firstOrNull(shareAccount);
                        if(aiLifeMemberEntity != null){
                            accountId = aiLifeMemberEntity.getAccountId();
                        }
                        // Reporting happens after the close message is queued; mKeyEntranceFrom is
                        // null for a personal share.
                        DeviceShareReporter.reportShareDeviceToAccount(mKeyEntranceFrom, accountId,
                                shareDeviceList);
                        LogUtil4.infoWithFile(true, TAG,  " reportShareDueToAccount succeed ");
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_member_info);
        // mContext must be set before initView, which reads it for colours and margins.
        mContext = this;
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        // Order matters: the views come first, then the intent values written into them, then the
        // adapter bound to the selection that parseIntent2 loaded.
        initView();
        parseIntent2(getIntent());
        initData();
    }

    /**
     * Fixed region string handed back to BaseActivity; it does not depend on the intent or on any
     * state.
     */
    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }
}
