/*
 * Shows one house member's account and nickname and, when an owner opens a family member, offers a
 * button to remove the member or revoke a pending invitation. onCreate builds the views, then
 * parseIntent binds the HouseMemberInfoBean passed as "datas" and sets button visibility from the
 * source marker written by putSourceExtra. A confirm click opens a dialog whose OK path asks
 * HouseMemberManager to remove the member. On success, finishWithResult posts message 7 to
 * DetailHandler, which sets result 20012 and finishes, and broadcasts a member-changed event on
 * EventBus. parseIntent fills memberInfo, homeId and fromPage, and the click and dialog paths read
 * them.
 */
package com.huawei.smarthome.house.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cafebabe.ActivityHandler;
import cafebabe.AppContextHolder;
import cafebabe.DensityUtils;
import cafebabe.EventBus;
import cafebabe.HouseMemberManager;
import cafebabe.Logger;
import cafebabe.ResultCallback14;
import cafebabe.StringUtil;
import cafebabe.Throttle;
import cafebabe.TypeConverter;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.homecommon.ui.view.HarmonyStyleDialog;
import com.huawei.uikit.hwbutton.widget.HwButton;

import java.util.Locale;
import cafebabe.StringUtils5;

/**
 * 展示成员账号、完成成员移除。
 */
public class HouseMemberDetailActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "HouseMemberDetailActivity";

    public HwAppBar appBar;
    public LinearLayout accountItem;
    public TextView accountTitle;
    public TextView accountValue;
    public LinearLayout nicknameLayout;
    public TextView nicknameTitle;
    public TextView nicknameValue;
    public LinearLayout buttonGroup;
    public HwButton confirmButton;
    public LinearLayout accountLayout;

    /**
     * Created in onCreate before parseIntent. finishWithResult closes the screen only through it,
     * so while it is null no result is sent and no event is posted.
     */
    public DetailHandler handler;
    /**
     * Source marker read from the intent. Only "ownerOther" shows the buttons and lets a confirm
     * click open the removal dialog.
     */
    public String fromPage;
    /**
     * Set by bindMemberInfo. If it is null, the activity has already been finished as a data
     * error.
     */
    public HouseMemberInfoBean memberInfo;
    public String homeId;
    public String memberNickname;
    public String accountId;
    /**
     * Dismissed in onDestroy and refreshed through updateDialog when the configuration changes.
     */
    public HarmonyStyleDialog dialog;

    /**
     * Marks the detail intent with whether removal is allowed. Only a current role of "owner"
     * viewing a bean whose role is "family" writes "ownerOther", and any other pair writes
     * "Default". For example, an owner viewing another owner gets "Default", so the buttons stay
     * hidden. With an empty role, a null bean or a null intent nothing is written, so the detail
     * screen reads null and hides the buttons.
     */
    public static void putSourceExtra(String currentUserRole, HouseMemberInfoBean bean, Intent intent) {
        if (TextUtils.isEmpty(currentUserRole) || bean == null || intent == null) {
            return;
        }
        if (TextUtils.equals(currentUserRole, "owner") && TextUtils.equals(bean.getRole(), "family")) {
            intent.putExtra("", "ownerOther");
        } else {
            intent.putExtra("", "Default");
        }
    }

    /**
     * 解析Intent
     */
    private void parseIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warnWithFile(true, TAG, "intent is null, please check");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // bindMemberInfo returns true when the bean is missing. The activity is then already
        // finishing, so the remaining extras are not read.
        if (bindMemberInfo(safeIntent.getParcelableExtra("datas"))) {
            return;
        }
        fromPage = safeIntent.getStringExtra("");
        homeId = safeIntent.getStringExtra("home_id");
        // Button visibility depends on memberInfo, so it is chosen only after binding has
        // succeeded.
        if (TextUtils.equals(fromPage, "ownerOther")) {
            showButtons();
        } else {
            hideButtons();
        }
    }

    /**
     * Must run before parseIntent, because binding and showButtons write into the views found
     * here.
     */
    private void initView() {
        appBar = findViewById(R.id.house_member_bar);
        appBar.setTitle(R.string.house_member_detail_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                HouseMemberDetailActivity.this.onBackPressed();
            }
        });
        accountLayout = findViewById(R.id.house_member_detail_account_ll);
        buttonGroup = findViewById(R.id.button_group_ll);
        confirmButton = findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(this);
        initAccountView();
        initNicknameView();
    }

    /**
     * Lets the title wrap and clears its padding, then applies the medium font family named by a
     * string resource in normal style.
     */
    public final void initAccountView() {
        accountItem = findViewById(R.id.house_member_account);
        accountTitle = findViewById(R.id.house_member_account_title);
        accountTitle.setSingleLine(false);
        accountTitle.setBackgroundResource(R.drawable.selector_list_item_background);
        accountTitle.setPadding(0, 0, 0, 0);
        accountTitle.setText(R.string.HW_account);
        accountValue = findViewById(R.id.house_member_account_value);
        String fontFamily = AppContextHolder.getString(R.string.emui_text_font_family_medium);
        Typeface typeface = Typeface.create(fontFamily, Typeface.NORMAL);
        accountTitle.setTypeface(typeface);
    }

    /**
     * Starts with the owner wording as the title; bindMemberInfo replaces it to match the bound
     * member's role.
     */
    public final void initNicknameView() {
        nicknameLayout = findViewById(R.id.house_member_nickname);
        nicknameTitle = findViewById(R.id.house_member_nickname_title);
        nicknameTitle.setSingleLine(false);
        nicknameTitle.setBackgroundResource(R.drawable.selector_list_item_background);
        nicknameTitle.setPadding(0, 0, 0, 0);
        nicknameTitle.setText(R.string.house_member_name_title_owner);
        nicknameValue = findViewById(R.id.house_member_nickname_value);
        String fontFamily = AppContextHolder.getString(R.string.emui_text_font_family_medium);
        Typeface typeface = Typeface.create(fontFamily, Typeface.NORMAL);
        nicknameTitle.setTypeface(typeface);
    }

    /**
     * Casts the parcelable to HouseMemberInfoBean, fills the account and nickname values and picks
     * the nickname title by role. It returns true after finishing the activity when the cast gives
     * null, which tells parseIntent to stop. The account id passes through
     * StringUtils5.normalizePhone, and both values pass through LanguageUtil.wrapLeftToRight
     * before display.
     */
    public final boolean bindMemberInfo(Parcelable parcelable) {
        memberInfo = TypeConverter.castTo(parcelable, HouseMemberInfoBean.class);
        if (memberInfo == null) {
            finish();
            Logger.warnWithFile(true, TAG, "data error");
            return true;
        }
        accountId = memberInfo.getAccountId();
        accountValue.setText(LanguageUtil.wrapLeftToRight(StringUtils5.normalizePhone(accountId)));
        // Role "owner" gets the owner title; any other role, including null, gets the member
        // title.
        if (TextUtils.equals(memberInfo.getRole(), "owner")) {
            nicknameTitle.setText(R.string.house_member_name_title_owner);
        } else {
            nicknameTitle.setText(R.string.house_member_name_title_member);
        }
        memberNickname = memberInfo.getMemberNickname();
        nicknameValue.setText(LanguageUtil.wrapLeftToRight(memberNickname));
        return false;
    }

    @Override
    public void dismissDialog(Dialog dialog) {
        // Only a dialog that is showing is dismissed; null is ignored.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 显示底部按钮
     */
    public final void showButtons() {
        if (memberInfo == null) {
            return;
        }
        buttonGroup.setVisibility(View.VISIBLE);
        // Status "0" labels the button remove, and any other value, null included, labels it
        // revoke invitation. showRemoveDialog uses the same rule to pick its wording.
        if (TextUtils.equals(memberInfo.getConfirmStatus(), "0")) {
            confirmButton.setText(R.string.house_member_remove);
        } else {
            confirmButton.setText(R.string.house_member_revoke_invitation);
        }
    }

    /**
     * 隐藏底部按钮
     */
    public final void hideButtons() {
        // INVISIBLE rather than GONE keeps the button group's space in the layout.
        buttonGroup.setVisibility(View.INVISIBLE);
    }

    /**
     * 删除成员
     *
     * @param isDelete 是否为删除
     */
    public final void deleteMember(boolean isDelete) {
        // Asks HouseMemberManager to remove memberInfo's member from homeId, so memberInfo must be
        // bound; showRemoveDialog checks this before offering the action. Result code 0 counts as
        // success and leads to finishWithResult. Any other code shows a failure toast and the
        // screen stays open. isDelete is passed on only to decide whether a revoke toast appears.
        HouseMemberManager.getInstance().removeHouseMember(new ResultCallback14() {
            @Override
            public void onResult(int resultCode, String resultDesc, @Nullable Object resultObj) {
                if (resultCode == 0) {
                    finishWithResult(isDelete);
                } else {
                    ToastUtil.showShortToastById(HouseMemberDetailActivity.this, R.string.smarthome_family_delete_fail);
                }
            }
        }, homeId, memberInfo.getMemberId());
    }

    /**
     * Message 7 makes DetailHandler set result 20012 and finish, which the list screen treats as a
     * member change. The EventBus post tells any registered listener that home members changed.
     */
    public final void finishWithResult(boolean isDelete) {
        if (handler != null) {
            Message message = handler.obtainMessage(7);
            handler.sendMessage(message);
            EventBus.post(new EventBus.EventMessage("multiHome_homesMemberChanged"));
        }
        // For example, status "0" gives isDelete true and no toast, while any other status shows
        // the revoke toast after success.
        if (!isDelete) {
            ToastUtil.showShortToastById(HouseMemberDetailActivity.this, R.string.house_member_revoke_toast);
        }
    }

    /**
     * 确认移除
     */
    public final void onConfirmClicked() {
        // Only the owner-viewing-family source may remove a member; other sources just log.
        if (TextUtils.equals(fromPage, "ownerOther")) {
            Logger.infoWithFile(true, TAG, "remove member");
            showRemoveDialog(memberInfo);
        } else {
            Logger.info(TAG, "other page");
        }
    }

    /**
     * 显示移除确认对话框
     *
     * @param dataBean dataBean
     */
    public final void showRemoveDialog(HouseMemberInfoBean dataBean) {
        // Needs a bean, a home id and a bound member; otherwise no dialog is shown.
        if (dataBean == null || TextUtils.isEmpty(homeId) || memberInfo == null) {
            return;
        }
        String nickname = dataBean.getMemberNickname();
        // Same status rule as showButtons: "0" selects the delete wording for both the message and
        // the OK button, and any other value selects the revoke wording.
        boolean isDelete = TextUtils.equals(memberInfo.getConfirmStatus(), "0");
        String msgTemplate = AppContextHolder.getString(
            isDelete ? R.string.house_member_delete_dialog_msg : R.string.house_member_revoke_dialog_msg);
        // Locale.ROOT keeps the formatting independent of the device locale, and the nickname
        // fills the template's placeholder.
        String msgContent = String.format(Locale.ROOT, msgTemplate, nickname);
        DialogInfo dialogInfo = new DialogInfo(null, msgContent);
        dialogInfo.setOkText(getResources().getString(
            isDelete ? R.string.remove_share_device_delete : R.string.house_member_revoke));
        dialogInfo.setDialogType(ContextCompat.getColor(this, R.color.emui_dialog_red_text));
        dialogInfo.setCancelText(getResources().getString(R.string.cancel));
        dialogInfo.setStyleMode(ContextCompat.getColor(this, R.color.smarthome_functional_blue));
        // The cancel listener is empty, so only OK starts the removal, carrying the isDelete
        // choice made above.
        dialogInfo.setButtonListeners(new DialogInfo.OkButtonListener() {
            @Override
            public void onOkButtonClick(View view) {
                deleteMember(isDelete);
            }
        }, new DialogInfo.CancelButtonListener() {
            @Override
            public void onCancelButtonClick(View view) {
            }
        });
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * Reapplies padding and margins through DensityUtils and sizes the confirm button relative to
     * this activity. It is called from onCreate and on every configuration change.
     */
    public final void adjustLayout() {
        DensityUtils.setPaddingDefault(appBar);
        DensityUtils.setPaddingHorizontal12(accountItem);
        DensityUtils.setPaddingHorizontal12(nicknameLayout);
        DensityUtils.setMarginsAlt(accountLayout, 12, 2);
        DensityUtils.setWidthHalfOrFraction(confirmButton, HouseMemberDetailActivity.this);
        updateRootViewMargin(findViewById(R.id.house_member_detail_root), 0, 0);
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every path reports the click to ViewClickInstrumentation before returning, including
        // null and throttled clicks.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // When Throttle.isThrottled returns true, the click is logged and dropped.
        if (Throttle.isThrottled()) {
            Logger.warnWithFile(true, TAG, "item fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (view.getId() == R.id.confirm_btn) {
            onConfirmClicked();
        } else {
            Logger.info(TAG, "onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The layout is recomputed for the new configuration before the dialog is updated.
        adjustLayout();
        updateDialog(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_member_detail);
        handler = new DetailHandler(this);
        initView();
        adjustLayout();
        // Runs last, because binding and button visibility write into the views created above.
        parseIntent();
    }

    @Override
    public void onDestroy() {
        dismissDialog(dialog);
        super.onDestroy();
    }

    /**
     * Works on the activity through ActivityHandler. Only message 7 is acted on: it sets result
     * code 20012 with an empty intent and finishes the activity.
     */
    public static class DetailHandler extends cafebabe.ActivityHandler<HouseMemberDetailActivity> {
        public DetailHandler(HouseMemberDetailActivity activity) {
            super(activity);
        }

        @Override
        public void handleMessage(HouseMemberDetailActivity object, Message msg) {
            if (object == null || msg == null) {
                return;
            }
            Intent intent = new Intent();
            if (msg.getData() == null) {
                return;
            }
            if (msg.what == 7) {
                object.setResult(20012, intent);
                object.finish();
            }
        }
    }
}
