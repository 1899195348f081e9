/*
 * Shows up to two emergency contacts for the current home and sends adding or editing one to a
 * separate edit activity. onCreate binds the views and labels, starts a contact query, then reads
 * the jumpToAddContact extra. onResume queries again, and result code 1 from the edit screen
 * triggers another query. onContactsQueried finishes the activity on an error code and shows a
 * single add prompt for a missing or empty list. Otherwise it binds slots 0 and 1. Every add or
 * edit click goes through checkOwnerAndEdit, which stops non-owners with a toast and otherwise
 * opens the edit screen on the UI thread after the privacy check callback.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cafebabe.SecuritySupportManager;
import cafebabe.AppVersionHelper;
import cafebabe.ActivityLauncher;
import cafebabe.Logger4;
import cafebabe.DensityUtils2;
import cafebabe.AppGlobals;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.healthservice.ContactListEntity;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoManager;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.lib.utils.ToastUtil;
import com.huawei.smarthome.homeskill.R;

import java.util.List;

public class SecurityContactsActivity extends SecuritySkillBaseActivity {
    public static final String logTag = "SecurityContactsActivity";
    public LinearLayout firstContactLayout;
    public LinearLayout secondContactLayout;
    public TextView firstContactTitle;
    public TextView secondContactTitle;
    public View firstContactItem;
    public View secondContactItem;
    public TextView callInfoView;
    /**
     * Set by a successful query that returned a non-null list, and read by openEditContact to fill
     * the edit extras. It stays null until then.
     */
    public List<ContactListEntity.ContactInfo> contactList;
    public LinearLayout contactRootView;
    /**
     * Read from the launch intent in initData. When true, the add flow for slot 1 starts as soon
     * as the screen is created, still subject to the owner and privacy checks.
     */
    public boolean jumpToAddContact = false;

    private void initAppBar() {
        appBar = findViewById(R.id.app_bar);
        appBar.setTitle(getResources().getString(R.string.emergency_contacts_title));
        appBar.setAppBarListener(new HwAppBar.HwAppBarListener() {
            @Override
            public void onLeftIconClick() {
                finish();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger4.warnWithFile(true, logTag, "intent is null");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        jumpToAddContact = safeIntent.getBooleanExtra("jumpToAddContact", false);
        if (jumpToAddContact) {
            checkOwnerAndEdit(1, false);
        }
    }

    private void initView() {
        initAppBar();
        bindViews();
        // The same string resource is formatted with 1 and 2 to title the two slots. The call info
        // text embeds both titles along with 2, 2 and 3, in the order the format string expects.
        String firstTitle = getString(R.string.emergency_contact, 1);
        firstContactTitle.setText(firstTitle);
        String secondTitle = getString(R.string.emergency_contact, 2);
        secondContactTitle.setText(secondTitle);
        callInfoView.setText(getString(R.string.calling_info, firstTitle, 2, secondTitle, 2, 3));
        queryContacts();
        contactRootView = findViewById(R.id.contact_root_view);
        // Non-owners see both slots dimmed to 40% opacity, and checkOwnerAndEdit also blocks them
        // from editing.
        if (!HomeInfoManager.getCurrentHomeIsOwner()) {
            Logger4.infoWithFile(true, logTag, "current home is shared");
            firstContactLayout.setAlpha(0.4f);
            secondContactLayout.setAlpha(0.4f);
        }
        DensityUtils2.setMarginsCompact(contactRootView);
        if (LanguageUtil.isRtlLanguage()) {
            setRtlLayout(firstContactItem);
            setRtlLayout(secondContactItem);
        }
    }

    public final void bindViews() {
        firstContactLayout = findViewById(R.id.first_contact);
        secondContactLayout = findViewById(R.id.second_contact);
        firstContactTitle = findViewById(R.id.first_contact_titile);
        secondContactTitle = findViewById(R.id.second_contact_titile);
        firstContactItem = findViewById(R.id.first_contact_item);
        secondContactItem = findViewById(R.id.second_contact_item);
        callInfoView = findViewById(R.id.call_info_view);
    }

    /**
     * Accepts only indices 0 and 1, matching the two slots. For an edit, contactList must hold a
     * non-null entry at that index so its phone number, name and id can be passed. For example,
     * index 1 with a one-entry list logs a warning and opens nothing. An add sends only the index
     * and the isEdit flag. onActivityResult checks request code 1002 to decide whether to query
     * again.
     */
    public final void openEditContact(final int index, final boolean isEdit) {
        if (index < 0 || index > 1) {
            Logger4.warnWithFile(true, logTag, "index invalid");
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "com.huawei.smarthome.homeskill.security.activity.SecurityEditContactActivity");
        intent.putExtra("contactIndex", index);
        intent.putExtra("isEdit", isEdit);
        if (isEdit) {
            if (contactList != null && index < contactList.size()
                && contactList.get(index) != null) {
                ContactListEntity.ContactInfo info = contactList.get(index);
                intent.putExtra("contact_phone_no", info.getContactPhoneNo());
                intent.putExtra("contact_name", info.getContactName());
                intent.putExtra("contactId", info.getContactId());
            } else {
                Logger4.warnWithFile(true, logTag, "edit contact invalid : ", index);
                return;
            }
        }
        ActivityLauncher.startActivityForResult(this, intent, 1002, null);
    }

    @HAInstrumented
    public final void onAddContactClick(final View view) {
        checkOwnerAndEdit(0, false);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * The service id is the current home id followed by "_security". The result is handled in
     * onContactsQueried.
     */
    public final void queryContacts() {
        final String serviceId = DataBaseApi.getCurrentHomeId() + "_security";
        if (TextUtils.isEmpty(serviceId)) {
            Logger4.warnWithFile(true, logTag, "emergency contacts serviceId is empty");
            return;
        }
        SecuritySupportManager.getInstance().getContactList(serviceId,
            (code, message, obj) -> onContactsQueried(code, message, obj));
    }

    public final void finishActivity() {
        finish();
    }

    /**
     * Any non-zero code closes the screen on the UI thread. Slot 0 gets entry 0. Slot 1 gets entry
     * 1 only when the list has exactly two entries; otherwise it gets null, which shows its add
     * prompt.
     */
    public final void onContactsQueried(final int code, final String message, final ContactListEntity obj) {
        Logger4.infoWithFile(true, logTag, "emergency contacts queryContacts errorCode: ", code);
        if (code != 0) {
            runOnUiThread(() -> finishActivity());
        } else if (obj == null || obj.getContactList() == null) {
            Logger4.warnWithFile(true, logTag, "get contact list, value is empty");
            showNoContactInfo();
        } else {
            contactList = obj.getContactList();
            Logger4.infoWithFile(true, logTag, "emergency contacts queryContacts contactList: ", contactList.size());
            if (contactList.size() == 0) {
                showNoContactInfo();
            } else {
                // An earlier showNoContactInfo may have hidden these views, so they are made
                // visible again before binding.
                firstContactTitle.setVisibility(View.VISIBLE);
                secondContactLayout.setVisibility(View.VISIBLE);
                callInfoView.setVisibility(View.VISIBLE);
                bindContactItem(contactList.get(0), 0);
                ContactListEntity.ContactInfo info = contactList.size() == 2 ? contactList.get(1) : null;
                bindContactItem(info, 1);
            }
        }
    }

    public final void openEditContactOnUi(final int index, final boolean isEdit) {
        openEditContact(index, isEdit);
    }

    /**
     * Posts to the UI thread so the edit screen opens there, whatever thread the privacy callback
     * in checkOwnerAndEdit runs on.
     */
    public final void postOpenEditContact(final int index, final boolean isEdit) {
        runOnUiThread(() -> openEditContactOnUi(index, isEdit));
    }

    /**
     * Request 5013 with result 5008 opens the add screen for slot 0. It then stores an empty value
     * under the privacy update tag and the current app version under "security_client_version".
     * Request 1002 with result 1 comes from the screen opened in openEditContact and refreshes the
     * contacts.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger4.infoWithFile(true, logTag, "emergency contacts onActivityResult, requestCode: ", requestCode,
            ", resultCode: ", resultCode);
        if (requestCode == 5013) {
            if (resultCode == 5008) {
                openEditContact(0, false);
                DataBaseApi.setInternalStorage(SecuritySupportManager.getInstance().getPrivacyUpdateTag(), "");
                DataBaseApi.setInternalStorage("security_client_version",
                        AppVersionHelper.getInstance().getAppVersionName(AppGlobals.getAppContext()));
            }
        } else if (requestCode == 1002 && resultCode == 1) {
            queryContacts();
        }
    }

    @HAInstrumented
    public final void onContactItemAddClick(final int index, final View view) {
        checkOwnerAndEdit(index, false);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * A filled contact opens in edit mode. A null contactInfo falls back to add mode for the same
     * slot.
     */
    @HAInstrumented
    public final void onContactItemClick(final int index, final ContactListEntity.ContactInfo contactInfo, final View view) {
        checkOwnerAndEdit(index, contactInfo != null);
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * Only the root margins are reapplied here. The alpha and RTL settings made in initView are
     * left as they are.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DensityUtils2.setMarginsCompact(contactRootView);
    }

    /**
     * initView binds every view before initData can start the add flow, and before any query
     * result reaches onContactsQueried, which writes to those views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.security_emergency_contact);
        initView();
        initData();
    }

    /**
     * Refreshes the contacts each time the screen returns to the foreground, including after the
     * edit screen closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        queryContacts();
    }

    /**
     * Collapses the screen to a single add prompt in the first slot. The second slot, the first
     * title and the call info are hidden, and the first slot's contact view gives way to the add
     * view. Clicking the prompt starts the add flow for index 0.
     */
    public final void showNoContactInfo() {
        Logger4.infoWithFile(true, logTag, "emergency contacts noContactInfo");
        firstContactTitle.setVisibility(View.GONE);
        secondContactLayout.setVisibility(View.GONE);
        callInfoView.setVisibility(View.GONE);
        final View contactView = firstContactLayout.findViewById(R.id.contact_info_view);
        final View addView = firstContactLayout.findViewById(R.id.contact_info_add_view);
        contactView.setVisibility(View.GONE);
        addView.setVisibility(View.VISIBLE);
        addView.setOnClickListener(view -> onAddContactClick(view));
    }

    /**
     * Non-owners get only a toast, whose text depends on whether an edit or an add was attempted.
     * For owners, the edit screen opens only when checkPrivacy invokes its callback; its first
     * argument is false.
     */
    public final void checkOwnerAndEdit(final int index, final boolean isEdit) {
        if (!HomeInfoManager.getCurrentHomeIsOwner()) {
            ToastUtil.showToast(isEdit ? R.string.contact_administrator : R.string.administrator_add);
            return;
        }
        SecuritySupportManager.getInstance().checkPrivacy(false,
                () -> postOpenEditContact(index, isEdit));
    }

    /**
     * Index 0 binds the first item view and any other index the second. A null info shows the add
     * prompt, dimmed for non-owners. A contact shows its name and number, hides the edit icon for
     * non-owners, and opens in edit mode on click.
     */
    public final void bindContactItem(final ContactListEntity.ContactInfo info, final int index) {
        final View contactItem;
        if (index == 0) {
            contactItem = firstContactItem;
        } else {
            contactItem = secondContactItem;
        }
        final View contactInfoView = contactItem.findViewById(R.id.contact_info_view);
        final View contactInfoAddView = contactItem.findViewById(R.id.contact_info_add_view);
        if (info == null) {
            contactInfoView.setVisibility(View.GONE);
            contactInfoAddView.setVisibility(View.VISIBLE);
            contactInfoAddView.setOnClickListener((view) -> onContactItemAddClick(index, view));
            if (!HomeInfoManager.getCurrentHomeIsOwner()) {
                contactItem.setAlpha(0.4f);
            }
        } else {
            contactInfoView.setVisibility(View.VISIBLE);
            contactInfoAddView.setVisibility(View.GONE);
            final TextView contactName = contactItem.findViewById(R.id.contact_name);
            final TextView contactPhoneNo = contactItem.findViewById(R.id.contact_phone_no);
            contactName.setText(info.getContactName());
            contactPhoneNo.setText(info.getContactPhoneNo());
            contactInfoView.setOnClickListener(view -> onContactItemClick(index, info, view));
            if (!HomeInfoManager.getCurrentHomeIsOwner()) {
                final ImageView editView = contactInfoView.findViewById(R.id.contact_info_edit_view);
                editView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets right-to-left direction on the item and right-aligns its name and phone texts when
     * those views exist. initView calls this for both items only in RTL languages.
     */
    public final void setRtlLayout(View view) {
        view.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        TextView contactName = view.findViewById(R.id.contact_name);
        TextView contactPhoneNo = view.findViewById(R.id.contact_phone_no);
        if (contactName != null) {
            contactName.setGravity(Gravity.RIGHT);
        }
        if (contactPhoneNo != null) {
            contactPhoneNo.setGravity(Gravity.RIGHT);
        }
    }
}
