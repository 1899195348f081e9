package com.huawei.smarthome.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import cafebabe.FastJsonUtils2;
import cafebabe.HouseMemberManager;
import cafebabe.ShareInfoManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hwidauth.api.HuaWeiIdSignInClient;

import com.huawei.smarthome.R;
import com.huawei.smarthome.SmartHomeApp;
import com.huawei.smarthome.StartProgram;
import com.huawei.smarthome.activity.MainActivity;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.entity.sharedevice.ShareMemberAndDeviceInfo;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity;
import com.huawei.smarthome.family.activity.FamilyAndShareDeviceActivity;
import com.huawei.smarthome.family.activity.ShareSelectAccountActivity;
import com.huawei.smarthome.homepage.activity.HomeManageActivity;
import com.huawei.smarthome.house.activity.HouseMemberListActivity;
import com.huawei.smarthome.login.LauncherActivity;
import com.huawei.smarthome.message.activity.MessageCenterDetailActivity;
import com.huawei.smarthome.message.activity.MessageCenterListActivity;
import com.huawei.smarthome.message.adapter.MessageCenterListAdapter;

import localcloud.LocalCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * Members and messages against the local cloud, as users go through them: signed in, the owner opens home
 * management, taps its add-member tile, picks "by account", types the second local account and invites it; home
 * management and the members page then list it, waiting for it to accept. The second account, on its own phone,
 * invites this account to its home: this account's message center lists the invitation, opens it and deletes it.
 * It then shares a device with this account: the share message opens the invite confirmation, and only once this
 * account accepts there does the device stand among the shares it has received.
 * One test, since the app's statics outlive a test in the JVM, as they outlive an activity in a phone's process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh-rCN")
@LooperMode(LooperMode.Mode.PAUSED)
public class MembersCloudTest {
    private static final String SECOND_ID = "10000000002";

    private static final String SECOND_NAME = "member@example.com";

    @Test
    public void invitationsListMembersAndComeAsMessages() throws Exception {
        System.setProperty("hwid.account.second.id", SECOND_ID);
        System.setProperty("hwid.account.second.name", SECOND_NAME);
        assertTrue(RuntimeEnvironment.getApplication() instanceof SmartHomeApp);
        StartProgram.startUp();
        MainActivity main = (MainActivity) StartProgram.run(
            new Intent(RuntimeEnvironment.getApplication(), LauncherActivity.class), activity -> { });
        StartProgram.signIn(main);
        assertEquals(1, DataBaseApi.getHmsLoginState());
        String homeId = DataBaseApi.getCurrentHomeId();
        assertFalse(homeId.isEmpty());

        // home management, as the homes list opens it: its add-member tile opens member choice, whose "by
        // account" opens the account page
        Intent management = new Intent(main, HomeManageActivity.class).putExtra("ADD_HOME", 2)
            .putExtra("home_id", homeId).putExtra("KEY_FAMILY_HOME", homeName(homeId))
            .putExtra("KEY_LOCAL_POSITION", "");
        HomeManageActivity manage = Robolectric.buildActivity(HomeManageActivity.class, management).setup()
            .windowFocusChanged(true).get();
        settle(5);
        assertTrue(manage.homeNameText.getText().toString().contains(homeName(homeId)));
        shadowOf(manage).clearNextStartedActivities();
        clickMember(manage, "");
        Intent choose = shadowOf(manage).getNextStartedActivity();
        assertEquals(ChoiceSharedMemberActivity.class.getName(), choose.getComponent().getClassName());
        ActivityController<ChoiceSharedMemberActivity> chooser =
            Robolectric.buildActivity(ChoiceSharedMemberActivity.class, choose).setup().windowFocusChanged(true);
        settle(10);
        chooser.get().findViewById(R.id.item_account_num).performClick();
        StartProgram.idle();
        Intent byAccount = shadowOf(chooser.get()).getNextStartedActivity();
        assertEquals(ShareSelectAccountActivity.class.getName(), byAccount.getComponent().getClassName());
        Activity account = Robolectric.buildActivity(ShareSelectAccountActivity.class, byAccount).setup()
            .windowFocusChanged(true).get();
        ((EditText) account.findViewById(R.id.account_num_edit)).setText(SECOND_NAME);
        Thread.sleep(700);
        account.findViewById(R.id.ok_btn).performClick();
        StartProgram.idle();
        assertTrue(account.isFinishing());
        // The account page hands the typed account back encrypted with the app's data key, which comes from the
        // white-box key library that this build lacks (README), so its extras are empty here; the member is the
        // one that member choice builds from those extras once decrypted (onNicknameIntentResult).
        HouseMemberInfoBean typed = new HouseMemberInfoBean();
        typed.setMemberNickName(SECOND_NAME);
        typed.setAccountName(SECOND_NAME);
        typed.setAccountId(SECOND_NAME);
        typed.setUserId(SECOND_NAME);
        typed.setAddMemberType("hawei_id_add_member");
        chooser.get().addHouseMember(typed);
        settle(2);
        // a user's taps are more than the app's double-tap interval (600 ms) apart
        Thread.sleep(700);
        // the app bar's OK invites the members chosen (the account typed is chosen)
        chooser.get().mAppBar.findViewById(R.id.hwappbarpattern_ok_icon).performClick();
        settle(15);
        assertTrue(chooser.get().isFinishing());

        // the home's members list the invited account, waiting for it to accept
        manage.refreshMemberList(true);
        settle(10);
        HouseMemberInfoBean invited = member(manage, SECOND_ID);
        assertNotNull(invited);
        assertEquals("1", invited.getConfirmStatus());
        // so does the members page
        Intent membersPage = new Intent(main, HouseMemberListActivity.class).putExtra("home_id", homeId)
            .putExtra("homeName", homeName(homeId)).putExtra("home_role", "owner");
        Activity members = Robolectric.buildActivity(HouseMemberListActivity.class, membersPage).setup().get();
        settle(10);
        RecyclerView memberList = members.findViewById(R.id.house_member_list_lv);
        assertEquals(2, memberList.getAdapter().getItemCount());

        // The second account, on a phone of its own, creates a home and invites this account to it, as its app
        // does (these are its app's requests, sent here over HTTPS with its own token); the invitation is a
        // message that the cloud keeps for this account.
        String second = token(SECOND_ID, SECOND_NAME);
        JSONObject secondHome = JSON.parseObject(send("POST", "/userApp/v1.2.0/homes/", second,
            "{\"name\":\"Cabin\"}"));
        JSONObject invite = new JSONObject();
        invite.put("accountId", HuaWeiIdSignInClient.getLocalAccountName());
        send("POST", "/smart-life/v3/home/" + secondHome.getString("homeId") + "/member/byaccount", second,
            invite.toJSONString());

        // the message center lists it; tapping it opens its details; deleting it leaves the list empty
        ActivityController<MessageCenterListActivity> center =
            Robolectric.buildActivity(MessageCenterListActivity.class).setup().windowFocusChanged(true);
        settle(10);
        // the list row: the invitation's home, unread
        MessageCenterListAdapter messages = center.get().adapter;
        assertEquals(1, messages.getItemCount());
        View row = row(messages, center.get().recyclerView, 0);
        assertTrue(holds(row, "Cabin"));
        shadowOf(center.get()).clearNextStartedActivities();
        row.findViewById(R.id.message_content_layout).performClick();
        Intent open = shadowOf(center.get()).getNextStartedActivity();
        assertEquals(MessageCenterDetailActivity.class.getName(), open.getComponent().getClassName());
        Activity detail = Robolectric.buildActivity(MessageCenterDetailActivity.class, open).setup()
            .windowFocusChanged(true).get();
        settle(10);
        RecyclerView details = detail.findViewById(R.id.msg_center_detail_recycler_view);
        assertEquals(1, details.getAdapter().getItemCount());
        View invitation = row((RecyclerView.Adapter<?>) details.getAdapter(), details, 0);
        assertTrue(holds(invitation, "Cabin"));
        // accepting it joins this account to the second account's home, which its homes then hold
        invitation.findViewById(R.id.msg_agree_group_text).performClick();
        settle(5);
        List<String> homes = new ArrayList<>();
        HouseMemberManager.getInstance().queryHouseList((code, msg, data) -> homes.add(String.valueOf(data)));
        settle(5);
        assertTrue(homes.get(0).contains("Cabin"));
        center.get().deleteOperateItem(0);
        settle(5);
        // opened anew, the message center finds no message in the cloud and shows its empty page
        MessageCenterListActivity again = Robolectric.buildActivity(MessageCenterListActivity.class).setup().get();
        settle(10);
        assertNull(again.adapter);
        assertEquals(View.VISIBLE, again.noMessageLayout.getVisibility());

        // The second account's app registers a device in its home and shares it with this account: the share waits
        // for this account to accept it, so this account's received shares are still empty, and a share message
        // is kept for it.
        String cabin = secondHome.getString("homeId");
        String lamp = JSON.parseObject(send("POST", "/smart-life/v2/devices/device-register?homeId=" + cabin, second,
            "{\"devName\":\"Lamp\",\"devInfo\":{\"devType\":\"001\",\"prodId\":\"A001\"}}")).getString("devId");
        send("POST", "/home-manager/v1/homes/" + cabin + "/shareDevice", second, "{\"userIds\":[\""
            + HuaWeiIdSignInClient.getLocalAccountId() + "\"],\"resources\":[{\"resourceType\":\"DEVICE\","
            + "\"resourceId\":\"" + lamp + "\"}]}");
        assertTrue(receivedShares().isEmpty());
        // the message center lists it; its details offer to look at the share, which opens the invite confirmation
        ActivityController<MessageCenterListActivity> shareCenter =
            Robolectric.buildActivity(MessageCenterListActivity.class).setup().windowFocusChanged(true);
        settle(10);
        assertEquals(1, shareCenter.get().adapter.getItemCount());
        View shareRow = row(shareCenter.get().adapter, shareCenter.get().recyclerView, 0);
        assertTrue(holds(shareRow, SECOND_NAME));
        shadowOf(shareCenter.get()).clearNextStartedActivities();
        shareRow.findViewById(R.id.message_content_layout).performClick();
        Intent openShare = shadowOf(shareCenter.get()).getNextStartedActivity();
        Activity shareDetail = Robolectric.buildActivity(MessageCenterDetailActivity.class, openShare).setup()
            .windowFocusChanged(true).get();
        settle(10);
        RecyclerView shareDetails = shareDetail.findViewById(R.id.msg_center_detail_recycler_view);
        View shareMessage = row((RecyclerView.Adapter<?>) shareDetails.getAdapter(), shareDetails, 0);
        assertTrue(holds(shareMessage, "Lamp"));
        shareMessage.findViewById(R.id.msg_card_bottom_text_jump_layout).performClick();
        Intent confirm = shadowOf(shareDetail).getNextStartedActivity();
        assertEquals(FamilyAndShareDeviceActivity.class.getName(), confirm.getComponent().getClassName());
        FamilyAndShareDeviceActivity confirmPage = Robolectric.buildActivity(FamilyAndShareDeviceActivity.class,
            confirm).setup().windowFocusChanged(true).get();
        settle(5);
        assertEquals(1, confirmPage.mAdapter.getCount());
        // accepting it makes the share effective: the received shares list the second account and its lamp
        confirmPage.findViewById(R.id.familyandsharedeviceactivity_accept).performClick();
        settle(10);
        assertTrue(confirmPage.isFinishing());
        List<ShareMemberAndDeviceInfo> received = receivedShares();
        assertEquals(1, received.size());
        assertEquals(SECOND_ID, received.get(0).getMemberInfo().getUserId());
        assertEquals(List.of(lamp), received.get(0).getShareDeviceInfoList().get(0).getDevIds());
    }

    /**
     * The devices shared with this account, as the family page reads them (FamilyFragment.reloadReceivedMembers).
     */
    private static List<ShareMemberAndDeviceInfo> receivedShares() throws InterruptedException {
        List<Object> answers = new ArrayList<>();
        ShareInfoManager.getInstance().getReceiveMemberInfo((code, msg, data) -> answers.add(code == 0 ? data : null));
        settle(5);
        assertEquals(1, answers.size());
        return FastJsonUtils2.parseList(String.valueOf(answers.get(0)), ShareMemberAndDeviceInfo.class);
    }

    /**
     * The second account signs in on its own phone: the cloud's token for its authorization code.
     */
    private static String token(String id, String name) throws Exception {
        System.setProperty("hwid.account.id", id);
        System.setProperty("hwid.account.name", name);
        String code;
        try {
            code = HuaWeiIdSignInClient.getLocalAuthorizationCode();
        } finally {
            System.clearProperty("hwid.account.id");
            System.clearProperty("hwid.account.name");
        }
        JSONObject body = new JSONObject();
        body.put("code", code);
        return JSON.parseObject(send("POST", "/smart-life/v2/hms-lite/token", null, body.toJSONString()))
            .getString("access_token");
    }

    private static String send(String method, String path, String token, String body) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + LocalCloud.start() + path)
            .openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertTrue(connection.getResponseCode() < 300);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * The list's row at the position, as the list makes and binds it.
     */
    private static <T extends RecyclerView.ViewHolder> View row(RecyclerView.Adapter<T> adapter, ViewGroup list,
        int position) {
        T holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Taps the member tile of the user id ("": the add tile) in home management's member grid.
     */
    private static void clickMember(HomeManageActivity manage, String userId) {
        for (int i = 0; i < manage.memberAdapter.getCount(); i++) {
            HouseMemberInfoBean bean = (HouseMemberInfoBean) manage.memberAdapter.getItem(i);
            if (userId.equals(bean.getUserId() == null ? "" : bean.getUserId())) {
                manage.memberAdapter.getView(i, null, manage.memberGridView).performClick();
                StartProgram.idle();
                return;
            }
        }
        throw new AssertionError("no member tile " + userId);
    }

    private static HouseMemberInfoBean member(HomeManageActivity manage, String userId) {
        for (int i = 0; i < manage.memberAdapter.getCount(); i++) {
            HouseMemberInfoBean bean = (HouseMemberInfoBean) manage.memberAdapter.getItem(i);
            if (userId.equals(bean.getUserId())) {
                return bean;
            }
        }
        return null;
    }

    private static String homeName(String homeId) {
        for (HomeInfoTable home : HomeDataBaseApi.getHomeInfo()) {
            if (homeId.equals(home.getHomeId())) {
                return home.getName();
            }
        }
        throw new AssertionError("no home " + homeId);
    }

    private static void settle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            StartProgram.settle();
        }
    }
}
