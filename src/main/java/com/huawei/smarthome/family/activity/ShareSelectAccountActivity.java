/*
 * Collects an account to share with, either typed into the edit box or picked from the phone's
 * contacts, and hands it on. In "group" mode the account is encrypted with AesCryptUtils and
 * returned to the caller with result code 1001. Otherwise it is checked and passed, with the share
 * context, to SharedPhoneMemberInfoActivity. The contacts route asks for READ_CONTACTS, opens the
 * system picker with request code 0, then reads the chosen contact's name and first phone number
 * in onActivityResult. parseIntent must run after initView because it rewrites views, and before
 * initData, which needs the selected devices.
 */
package com.huawei.smarthome.family.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.StaleDataException;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Bundle;
import android.os.OperationCanceledException;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cafebabe.AccountCheckUtil;
import cafebabe.CommonUtils2;
import cafebabe.DeviceListManager2;
import cafebabe.StringUtils5;
import cafebabe.LogUtil4;
import cafebabe.DeviceRepository2;
import cafebabe.Throttle;
import cafebabe.PermissionDialogManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.PermissionUtil;
import cafebabe.SharedPrefsHelper2;
import cafebabe.PermissionUtils2;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.common.ui.dialog.DialogHelper;
import com.huawei.smarthome.common.ui.dialog.DialogInfo2;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import cafebabe.FeedbackFileUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 选择分享账号界面
 *  <p>
 *      可手动输入账号，或从通讯录中选择联系人。
 *  </p>
 *
 */
public class ShareSelectAccountActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 打印本类的TAG
     */
    public static final String TAG = ShareSelectAccountActivity.class.getSimpleName();

    public RelativeLayout rootLayout;
    public HwAppBar appBar;

    public ImageView deviceArrowView;

    public TextView memberRealNameText;

    public TextView supportVersionText;

    public EditText accountNumEdit;

    public RelativeLayout phoneNumItemLayout;

    public HwButton numSelectButton;

    public HwButton okButton;

    /**
     * Looked up with the same view id as deviceArrowView, so both fields point at one ImageView.
     */
    public ImageView deviceImage;

    /**
     * Devices chosen for sharing, taken from DeviceListManager2 in parseIntent; the field stays
     * null if that call returns null.
     */
    public ArrayList<AiLifeDeviceEntity> selectedDevices;

    /**
     * These defaults are replaced in parseIntent whenever an intent is present, and all three are
     * forwarded to SharedPhoneMemberInfoActivity.
     */
    public String shareEntrance = "upperRightAddShare";

    public String shareType = "personal_share";

    public String groupEntrance = "mine_family";
    /**
     * Becomes "group" only when the "from" extra is exactly "group"; it decides between returning
     * a result and opening the member info page.
     */
    public String shareFrom = "share";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_account_info);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        initView();
        parseIntent(getIntent());
        initData();
    }

    @Override
    public String getSupportRegion() {
        return "ZH|FOREIGNCLOUD";
    }

    private void initData() {
        // The device icon is loaded only when exactly one device is selected; a null, empty or
        // multiple selection leaves the layout's image.
        if (selectedDevices == null || selectedDevices.size() != 1) {
            return;
        }

        AiLifeDeviceEntity tmpDeviceEntity = CommonUtils2.firstOrNull(selectedDevices);
        if (null != tmpDeviceEntity) {
            String deviceId = tmpDeviceEntity.getDeviceId();
            // The product id from DeviceRepository2 is what loadDeviceIcon receives as its third
            // argument.
            String deviceName = DeviceRepository2.getProductId(deviceId);
            DeviceRepository2.loadDeviceIcon(deviceImage, deviceId, deviceName);
        }
    }

    private void initView() {
        deviceArrowView = findViewById(R.id.img_device_arrow);
        memberRealNameText = findViewById(R.id.tv_member_real_name);
        String version = "12.0.1.300";
        supportVersionText = findViewById(R.id.multi_home_support_version);
        // Fills the version hint once here; parseIntent repeats this in group mode and also makes
        // the text visible.
        supportVersionText.setText(String.format(Locale.ROOT,
                getString(R.string.house_support_version), version));

        numSelectButton = findViewById(R.id.num_select_btn);
        okButton = findViewById(R.id.ok_btn);
        deviceImage = (ImageView) findViewById(R.id.img_device_arrow);
        LayoutSizeUtil.setWidthHalfOrFraction(okButton, this);
        appBar = findViewById(R.id.select_account_bar);
        LayoutSizeUtil.setPaddingDefault(appBar);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
        accountNumEdit = (EditText) findViewById(R.id.account_num_edit);
        // The edit box is registered too, but onClick acts only on the two buttons, so a tap on
        // the box only passes the null and throttle checks.
        accountNumEdit.setOnClickListener(this);
        numSelectButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
        // 允许用户编辑填写
        accountNumEdit.setEnabled(true);
        phoneNumItemLayout = findViewById(R.id.item_account_phone_num);
        LayoutSizeUtil.setMarginsCompact(phoneNumItemLayout);
        LayoutSizeUtil.setMarginsCompact(numSelectButton);
        rootLayout = findViewById(R.id.select_account_root);
        // The layout helpers applied here are reapplied in onConfigurationChanged, except the root
        // margin.
        updateRootViewMargin(rootLayout, 0, 0);
    }

    private void parseIntent(Intent intent) {
        if (null == intent) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String from = safeIntent.getStringExtra("from");
        // Group mode switches the icon and hint text to member wording and shows the version hint;
        // other sources keep shareFrom as "share".
        if (TextUtils.equals(from, "group")) {
            shareFrom = from;
            deviceArrowView.setImageResource(R.drawable.group_member);
            memberRealNameText.setText(R.string.group_input_account_tips);
            String supportVersion = "12.0.1.300";
            supportVersionText.setText(String.format(Locale.ROOT,
                    getString(R.string.house_support_version), supportVersion));
            supportVersionText.setVisibility(View.VISIBLE);
        }

        String entrance = safeIntent.getStringExtra("key_share_entrance");
        // A null or empty entrance becomes "", so a non-null value is always forwarded.
        shareEntrance = TextUtils.isEmpty(entrance) ? "" : entrance;
        // Overwrites the default with the extra, which may be null.
        shareType = safeIntent.getStringExtra("share_type");
        groupEntrance = safeIntent.getStringExtra("key_group_entrance");
        // Personal shares always forward "native" as the group entrance, whatever the extra held;
        // other share types forward the extra as read.
        groupEntrance = StringUtils5.equalsNullSafe(shareType, "personal_share")
                ? "native"
                : groupEntrance;
        ArrayList<AiLifeDeviceEntity> devices = DeviceListManager2.getSharedSelectDevice();
        // A null device list keeps the previous selection instead of clearing it.
        if (null == devices) {
            return;
        }
        selectedDevices = devices;
    }

    /**
     * Fallback when the system request is not used. The positive button opens app settings and the
     * negative one only dismisses, and both close the PermissionDialogManager dialog.
     */
    public final void showPermissionDeniedDialog() {
        LogUtil4.i(true, TAG, " showPermissionDeniedDialog");
        String message;
        String title = getResources().getString(R.string.app_permission_contacts_title);
        message = getResources().getString(R.string.app_permission_contacts);
        DialogInfo2 dialogInfo = new DialogInfo2(title, message);
        dialogInfo.setNegativeText(getResources().getString(R.string.app_cancel));
        dialogInfo.setPositiveText(getResources().getString(R.string.app_go_to_seting));
        dialogInfo.setButtonListeners(view -> openPermissionSettings(view),
                ShareSelectAccountActivity::onCancelButtonClick);
        DialogHelper.showCommonDialog(this, dialogInfo);
    }

    /**
     * Group-mode result path. Emptiness is checked on the raw text, then the trimmed text is
     * encrypted and stored twice, under "nickName" and "accountName", so the caller gets the same
     * value for either key.
     */
    public final void returnAccountResult() {
        Editable accountNameIntent = accountNumEdit.getText();
        if (TextUtils.isEmpty(accountNameIntent)) {
            ToastUtil.showToast(this, R.string.toast_family_account_is_null);
            return;
        }
        String accountName = accountNameIntent.toString().trim();
        Intent returnIntent = new Intent();
        returnIntent.putExtra("nickName", AesCryptUtils.aesEncrypt(accountName));
        returnIntent.putExtra("accountName", AesCryptUtils.aesEncrypt(accountName));
        setResult(1001, returnIntent);
        finish();
    }

    /**
     * Non-group path: validation runs on the untrimmed text, but the trimmed number is forwarded
     * with a null contact name, since the number was typed rather than picked.
     */
    public final void confirmPhoneNumber() {
        Editable accountName = accountNumEdit.getText();
        if (TextUtils.isEmpty(accountName)) {
            ToastUtil.showToast(this, R.string.toast_family_account_is_null);
            return;
        }
        if (!AccountCheckUtil.isValidAccount(accountName.toString())) {
            String phoneMismatchingErrMsg =
                    getResources().getString(com.huawei.smarthome.feedback.R.string.format_error_toast);
            ToastUtil.showShortToast(this, phoneMismatchingErrMsg);
            return;
        }
        openPhoneMemberInfo(null, accountName.toString().trim());
    }

    public final void requestContactsPermission() {
        PermissionUtils2 permissionUtils = PermissionUtils2.getInstance();
        String[] permissions = new String[]{Manifest.permission.READ_CONTACTS};
        // If the permission is already granted, the picker opens straight away with no dialog.
        if (permissionUtils.hasPermissions(this, permissions)) {
            openContactsPicker();
        } else {
            // The explanatory dialog shown here stays up until onRequestPermissionsResult, a
            // dialog button or onDestroy dismisses it.
            PermissionDialogManager.getInstance().showPermissionDialog(this, Manifest.permission.READ_CONTACTS);
            // Uses the same tag key that onRequestPermissionsResult writes as "true" after a
            // request with code 1 completes. A true result leads to the system request and false
            // to the settings dialog.
            boolean ifCanNotShowDialog = PermissionUtil.isPermissionRationaleNeeded(this,
                    "contact_permission_tag", new String[] { Manifest.permission.READ_CONTACTS });
            if (ifCanNotShowDialog) {
                ActivityCompat.requestPermissions(this,
                        new String[] { Manifest.permission.READ_CONTACTS },
                        1);
            } else {
                showPermissionDeniedDialog();
            }
        }
    }

    /**
     * Null-safe for either cursor, so it can run from finally even when a query failed or never
     * ran.
     */
    public final void closeCursors(Cursor contactCursor, Cursor idCursor) {
        if (idCursor != null) {
            idCursor.close();
        }
        if (contactCursor != null) {
            contactCursor.close();
        }
    }

    /**
     * Returns {name, number} for the picked contact, or the empty array from CommonUtils2 when the
     * uri or resolver is null or the query finds no row. If an exception is caught after the array
     * is created, the partly filled array is still returned, so either slot can be null.
     */
    public final String[] readContactFromUri(Uri data) {
        if (data == null) {
            return CommonUtils2.emptyArray();
        }

        ContentResolver resolver = getContentResolver();
        if (null == resolver) {
            return CommonUtils2.emptyArray();
        }

        String[] contacts = new String[2];
        Cursor contactCursor = null;
        Cursor idCursor = null;
        try {
            contactCursor = resolver.query(data, null, null, null, null);
            if (contactCursor != null && contactCursor.moveToFirst()) {
                // 获取联系人姓名
                int nameIndex = contactCursor.getColumnIndex("display_name");
                contacts[0] = contactCursor.getString(nameIndex);

                // 获取联系人ID
                int contactIndex = contactCursor.getColumnIndex("_id");
                String contactId = contactCursor.getString(contactIndex);

                // 使用联系人ID查询联系人的电话信息
                idCursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=?",
                        new String[] {String.valueOf(contactId)}, null);
                if (idCursor != null) {
                    // When the contact has no phone row, the cursor stays unpositioned and
                    // getString throws CursorIndexOutOfBoundsException, a subclass of
                    // IndexOutOfBoundsException; it is caught below and contacts[1] stays null.
                    idCursor.moveToFirst();
                    int phoneIndex = idCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String number = idCursor.getString(phoneIndex);
                    contacts[1] = number;
                }
            } else {
                return CommonUtils2.emptyArray();
            }
        } catch (OperationCanceledException | StaleDataException | IllegalStateException
                | SQLiteException | IndexOutOfBoundsException mE) {
            LogUtil4.error(TAG, "get Contacts error");
        } catch (SecurityException securityException) {
            LogUtil4.error(TAG, "get Contacts fail");
        } finally {
            // Runs on every path, including the early empty-array return inside try.
            closeCursors(contactCursor, idCursor);
        }
        return contacts;
    }

    public final void openContactsPicker() {
        try {
            // Request code 0 is the one onActivityResult handles, and the picker's data uri is
            // passed to readContactFromUri.
            Intent intent = new Intent("android.intent.action.PICK",
                    ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(intent, 0);
        } catch (IllegalArgumentException iae) {
            LogUtil4.error(TAG, "goToContactsNumActivity IllegalArgumentException");
        } catch (ActivityNotFoundException anfe) {
            LogUtil4.error(TAG, "goToContactsNumActivity ActivityNotFoundException");
        }
    }

    public final void openPhoneMemberInfo(String phoneName, String phoneNum) {
        LogUtil4.i(true, TAG, "goToPhoneNumInfoActivity start ");
        try {
            Intent intent = new Intent();
            // Names an explicit class in this package; its request code 1000 falls into the
            // default branch of onActivityResult.
            intent.setClassName(getPackageName(), SharedPhoneMemberInfoActivity.class.getName());
            intent.putExtra("phoneName", phoneName);
            intent.putExtra("phoneNum", phoneNum);
            intent.putExtra("key_share_entrance", shareEntrance);
            intent.putExtra("share_type", shareType);
            intent.putExtra("key_group_entrance", groupEntrance);
            startActivityForResult(intent, 1000);
        } catch (IllegalArgumentException iae) {
            LogUtil4.e(true, TAG, "goToPhoneNumInfoActivity IllegalArgumentException");
        } catch (ActivityNotFoundException anfe) {
            LogUtil4.e(true, TAG, "goToPhoneNumInfoActivity ActivityNotFoundException");
        }
    }

    /**
     * Static so it can be passed as a method reference to DialogInfo2.
     */
    public static void onCancelButtonClick(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
        LogUtil4.i(true, TAG, "cancel button click");
    }

    public final void openPermissionSettings(View view) {
        PermissionDialogManager.getInstance().dismissDialog();
        FeedbackFileUtils.gotoAppDetailSettings(this);
    }

    @Override
    public void onDestroy() {
        // The dialog manager is a shared instance, so its dialog is dismissed here before the
        // activity goes away.
        PermissionDialogManager.getInstance().dismissDialog();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty grant array, as when the request is interrupted, is ignored without dismissing
        // the dialog or storing the tag.
        if (grantResults.length <= 0) {
            return;
        }
        if (requestCode == 1) {
            PermissionDialogManager.getInstance().dismissDialog();
            SharedPrefsHelper2.putString(this, "contact_permission_tag", "true");
            // 0 is PackageManager.PERMISSION_GRANTED; on denial nothing happens beyond storing the
            // tag.
            if (0 == grantResults[0]) {
                openContactsPicker();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration config) {
        super.onConfigurationChanged(config);
        LayoutSizeUtil.setPaddingDefault(appBar);
        LayoutSizeUtil.setMarginsCompact(phoneNumItemLayout);
        LayoutSizeUtil.setMarginsCompact(numSelectButton);
        LayoutSizeUtil.setWidthHalfOrFraction(okButton, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns null data, so nothing is read.
        if (data == null) {
            return;
        }
        String nickNameKey = "nickName";
        switch (requestCode) {
            case 0:
                String[] contactArray = readContactFromUri(data.getData());
                // Rejects any result shorter than two entries, so only an array built in
                // readContactFromUri passes; its entries may still be null.
                if (contactArray == null || contactArray.length < 2) {
                    return;
                }
                String nickName = contactArray[0];
                String phoneNumber = contactArray[1];
                if (TextUtils.equals(shareFrom, "group")) {
                    Intent intent = new Intent();
                    // Spaces are removed before encrypting, so "12 34" is sent as "1234"; a null
                    // number stays null instead of being encrypted.
                    String phoneName = (phoneNumber == null) ? null : AesCryptUtils.aesEncrypt(phoneNumber.
                        replaceAll(" ", ""));
                    intent.putExtra("accountName", phoneName);
                    intent.putExtra(nickNameKey, AesCryptUtils.aesEncrypt(nickName));
                    // Marks the result as coming from a picked contact, unlike the typed result
                    // from returnAccountResult, which carries no "from" extra.
                    intent.putExtra("from", "show_nickname");
                    setResult(1001, intent);
                    finish();
                } else {
                    // Non-group mode forwards the raw name and number unencrypted and without
                    // removing spaces.
                    openPhoneMemberInfo(nickName, phoneNumber);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (view == null) {
            return;
        }
        // Rapid repeated taps are dropped before any action.
        if (Throttle.isThrottled()) {
            LogUtil4.w(true, TAG, "onClick is double");
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.ok_btn) {
            if (TextUtils.equals(shareFrom, "group")) {
                // Group mode checks the account format here, then returnAccountResult checks for
                // empty text and builds the result.
                String text = accountNumEdit.getText().toString();
                if (!AccountCheckUtil.isValidAccount(text)) {
                    String phoneMismatchingErrMsg =
                            getResources().getString(com.huawei.smarthome.feedback.R.string.format_error_toast);
                    ToastUtil.showShortToast(this, phoneMismatchingErrMsg);
                    return;
                }
                returnAccountResult();
            } else {
                confirmPhoneNumber();
            }
        } else if (viewId == R.id.num_select_btn) {
            requestContactsPermission();
        }
    }
}
