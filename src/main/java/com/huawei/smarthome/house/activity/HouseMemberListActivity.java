/*
 * Lists the members of one home and opens either a member's detail screen or the add-member flow.
 * initData reads the home id, name and current role, shows the member list HouseMemberUtil already
 * holds at once, and replaces it when queryHouseMembers answers. Every later refresh goes through
 * MemberHandler message 20001. It is sent when a child screen reports a change (request 10002 with
 * RESULT_OK, or 10001 with result 20012), or when EventBus delivers
 * "multiHome_homesMemberChanged". memberChanged records a child-screen change and is returned to
 * the caller as "memberRefresh" when the user goes back.
 */
package com.huawei.smarthome.house.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.ActivityHandler;
import cafebabe.DensityUtils;
import cafebabe.EventBus;
import cafebabe.HouseMemberUtil;
import cafebabe.Logger;
import cafebabe.Throttle;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.entity.house.bean.HouseMemberInfoBean;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.activity.ChoiceSharedMemberActivity;
import com.huawei.smarthome.homecommon.ui.base.BaseActivity;
import com.huawei.smarthome.house.adapter.HouseMemberListAdapter;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * 列出该家庭所有成员
 */
public class HouseMemberListActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "HouseMemberListActivity";

    public HwAppBar appBar;
    public ScrollView scrollView;
    public RelativeLayout contentLayout;
    public HwRecyclerView recyclerView;
    public HouseMemberListAdapter adapter;
    public View footerView;
    public HwButton addMemberButton;
    public String currentUserRole;
    public String homeId;
    public String homeName;
    /**
     * Set to this in onCreate and used to build the detail intent.
     */
    public Context context;
    /**
     * Built when the activity is constructed, so it exists before onCreate registers for events.
     */
    public MemberHandler handler = new MemberHandler(this);
    /**
     * Becomes true only when a child screen reports a change; EventBus events refresh the list
     * without setting it.
     */
    public boolean memberChanged = false;

    /**
     * Registered in onCreate for the member-changed action and unregistered in onDestroy. Null
     * events and null actions are dropped before dispatch.
     */
    public EventBus.ArkEventListener eventListener = new EventBus.ArkEventListener() {
        @Override
        public void onEvent(EventBus.EventMessage eventMessage) {
            if (eventMessage == null) {
                Logger.warnWithFile(true, TAG, "onEvent event is null.");
                return;
            }
            String action = eventMessage.getAction();
            if (action == null) {
                return;
            }
            onHomeMembersChanged(action);
        }
    };

    /**
     * Needs initView to have run first, because footerView and adapter are used here.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            Logger.warnWithFile(true, TAG, "intent is null, please check");
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        homeId = safeIntent.getStringExtra("home_id");
        homeName = safeIntent.getStringExtra("homeName");
        currentUserRole = safeIntent.getStringExtra("home_role");
        Logger.infoWithFile(true, TAG, "refreshData() mCurrentUserRole = ", currentUserRole);
        // Only the owner sees the add-member footer; INVISIBLE keeps its space in the layout.
        if ("owner".equals(currentUserRole)) {
            footerView.setVisibility(View.VISIBLE);
        } else {
            footerView.setVisibility(View.INVISIBLE);
        }
        // Shows whatever HouseMemberUtil already holds for this home, then queries again and
        // replaces the list in onMembersLoaded.
        adapter.setData(HouseMemberUtil.getHouseMembers(homeId));
        HouseMemberUtil.queryHouseMembers(homeId, (resultCode, resultDesc, resultObj) -> {
            onMembersLoaded(resultCode, resultDesc, resultObj);
        });
    }

    /**
     * Always returns RESULT_OK; the "memberRefresh" extra tells the caller whether members changed
     * while this screen was open.
     */
    private void setChangedResult() {
        Intent intent = new Intent();
        Logger.infoWithFile(true, TAG, "member changed ", memberChanged);
        intent.putExtra("memberRefresh", memberChanged);
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * Reapplies padding and margins through DensityUtils; it runs from onCreate and again on every
     * configuration change.
     */
    private void adjustLayout() {
        DensityUtils.setPaddingDefault(appBar);
        DensityUtils.setMarginsAlt(contentLayout, 12, 2);
        DensityUtils.setPaddingHorizontal12(addMemberButton);
        updateRootViewMargin(findViewById(R.id.house_member_list_root), 0, 0);
    }

    private void initListView() {
        adapter = new HouseMemberListAdapter();
        recyclerView = findViewById(R.id.house_member_list_lv);
        // With no item animator, each setData replacement shows without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((view, dataBean) -> onMemberItemClicked(view, dataBean));
        addDividerDecoration();
    }

    private void initView() {
        appBar = findViewById(R.id.house_member_list_bar);
        appBar.setTitle(R.string.house_member_list_title);
        appBar.setAppBarListener(new HwAppBar.AppBarListener() {
            @Override
            public void onBackClick() {
                HouseMemberListActivity.this.onBackPressed();
            }
        });
        scrollView = findViewById(R.id.scroll_view);
        contentLayout = findViewById(R.id.house_member_list_scroll_content);
        initListView();
        initFooter();
    }

    /**
     * Builds a vertical DividerItemDecoration whose onDraw paints the divider along the bottom
     * bottomSize pixels of each child except the last, so no line appears under the final member.
     * With clipToPadding, drawing is clipped to the padded area and spans between the side
     * paddings; otherwise it spans the full width. Each bottom edge includes the child's
     * translationY, so dividers follow items that are moving. Example: a child bottom of 200 with
     * bottomSize 1 gives a divider from 199 to 200.
     */
    public final DividerItemDecoration createDivider(@NonNull Drawable divider, int bottomSize) {
        return new DividerItemDecoration(this, DividerItemDecoration.VERTICAL) {
            // Reused for every child, so drawing does not allocate a Rect per item.
            public final Rect bounds = new Rect();

            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
                if (canvas == null || parent == null) {
                    return;
                }
                // save and the matching restore keep the clip from leaking into later drawing on
                // the same canvas.
                canvas.save();
                final int left;
                final int right;

                if (parent.getClipToPadding()) {
                    left = parent.getPaddingLeft();
                    right = parent.getWidth() - parent.getPaddingRight();
                    canvas.clipRect(left, parent.getPaddingTop(), right,
                            parent.getHeight() - parent.getPaddingBottom());
                } else {
                    left = 0;
                    right = parent.getWidth();
                }

                final int childCount = parent.getChildCount();
                // Stopping at childCount - 1 skips the last visible child; with zero or one child
                // nothing is drawn.
                for (int i = 0; i < childCount - 1; i++) {
                    final View child = parent.getChildAt(i);
                    parent.getDecoratedBoundsWithMargins(child, bounds);
                    final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                    final int top = bottom - bottomSize;
                    divider.setBounds(left, top, right, bottom);
                    divider.draw(canvas);
                }
                canvas.restore();
            }
        };
    }

    /**
     * Only "multiHome_homesMemberChanged" triggers a refresh, by posting 20001 to the handler;
     * other actions are ignored.
     */
    public final void onHomeMembersChanged(String action) {
        switch (action) {
            case "multiHome_homesMemberChanged":
                Message message = Message.obtain();
                message.what = 20001;
                handler.sendMessage(message);
                break;
            default:
        }
    }

    public final void initFooter() {
        footerView = findViewById(R.id.myfooterview);
        addMemberButton = findViewById(R.id.house_member_list_add_member);
        addMemberButton.setText(R.string.house_member_add);
        addMemberButton.setOnClickListener(this);
    }

    /**
     * 列表选择监听
     */
    public final void onMemberItemClicked(View view, HouseMemberInfoBean dataBean) {
        // When Throttle.isThrottled returns true, the tap is logged and no screen opens.
        if (Throttle.isThrottled()) {
            Logger.warnWithFile(true, TAG, "item fast click");
            return;
        }
        Logger.infoWithFile(true, TAG, "start HouseMemberDetailActivity");
        Intent intent = new Intent(context, HouseMemberDetailActivity.class);
        // The source marker decides whether the detail screen offers removal; the bean and home id
        // it needs are added next.
        HouseMemberDetailActivity.putSourceExtra(currentUserRole, dataBean, intent);
        intent.putExtra("home_id", homeId);
        intent.putExtra("datas", dataBean);
        try {
            ActivityInstrumentation.instrumentStartActivity(intent);
            // Request 10001; if the detail screen answers with 20012, onActivityResult marks the
            // list as changed and reloads it.
            startActivityForResult(intent, 10001);
        } catch (ActivityNotFoundException ex) {
            Logger.errorWithFile(true, TAG, " failed to start activity");
        }
    }

    /**
     * Only a List result replaces the adapter data. The code and description are not checked, so a
     * non-list answer leaves the current list shown.
     */
    public final void onMembersLoaded(int code, String desc, Object object) {
        if (object instanceof List<?>) {
            List<HouseMemberInfoBean> members = (List<HouseMemberInfoBean>) object;
            adapter.setData(members);
        }
    }

    /**
     * Does nothing when the list or the divider drawable is missing. The divider thickness is the
     * dividing_0_25 dimension in pixels.
     */
    public final void addDividerDecoration() {
        if (recyclerView == null) {
            return;
        }
        Drawable divider = ContextCompat.getDrawable(this, R.drawable.smarthome_list_divider);
        if (divider == null) {
            return;
        }
        int bottomSize = getResources().getDimensionPixelSize(R.dimen.dividing_0_25);
        DividerItemDecoration dividerItemDecoration = createDivider(divider, bottomSize);
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            memberChanged = true;
            Message message = Message.obtain();
            message.what = 20001;
            handler.sendMessage(message);
        }

        if (requestCode == 10001 && resultCode == 20012) {
            memberChanged = true;
            Message message = Message.obtain();
            message.what = 20001;
            handler.sendMessage(message);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so it is in place when the activity finishes.
        setChangedResult();
        super.onBackPressed();
    }

    @Override
    @HAInstrumented
    public void onClick(View view) {
        // Every path reports the click to ViewClickInstrumentation, including null and throttled
        // clicks.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        if (Throttle.isThrottled()) {
            Logger.warnWithFile(true, TAG, "item fast click");
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        // Add-member opens ChoiceSharedMemberActivity with the home id, home name and source
        // "group" under request 10002, and a RESULT_OK answer reloads the list.
        if (view.getId() == R.id.house_member_list_add_member) {
            Logger.infoWithFile(true, TAG, "add member");
            Intent intent = new Intent();
            intent.setClass(HouseMemberListActivity.this, ChoiceSharedMemberActivity.class);
            intent.putExtra("choseHomeId", homeId);
            intent.putExtra("homeName", homeName);
            intent.putExtra("from", "group");
            try {
                ActivityInstrumentation.instrumentStartActivity(intent);
                startActivityForResult(intent, 10002);
            } catch (ActivityNotFoundException ex) {
                Logger.errorWithFile(true, TAG, " failed to start activity");
            }
        } else {
            Logger.info(TAG, "onClick other");
        }
        ViewClickInstrumentation.clickOnView(view);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Adds a divider decoration and reapplies the DensityUtils layout for the new
        // configuration.
        super.onConfigurationChanged(newConfig);
        addDividerDecoration();
        adjustLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_member_list);
        // Views are created first, then data that writes into them, then layout, and the event
        // listener registers last.
        context = this;
        initView();
        initData();
        adjustLayout();
        EventBus.register(eventListener, 2,
            "multiHome_homesMemberChanged");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Unregistering here stops member-changed events from reaching this activity after it is
        // destroyed.
        EventBus.unregister(eventListener);
        super.onDestroy();
    }

    /**
     * Only message 20001 is acted on: it queries the home's members again and passes the answer to
     * refreshMembers.
     */
    public static class MemberHandler extends cafebabe.ActivityHandler<HouseMemberListActivity> {
        public MemberHandler(HouseMemberListActivity activity) {
            super(activity);
        }

        /**
         * Same rule as onMembersLoaded: only a List result replaces the adapter data, and any
         * other answer leaves the list as it is.
         */
        public static void refreshMembers(HouseMemberListActivity activity, int code, String desc, Object object) {
            if (object instanceof List<?>) {
                List<HouseMemberInfoBean> members = (List<HouseMemberInfoBean>) object;
                activity.adapter.setData(members);
            }
        }

        @Override
        public void handleMessage(HouseMemberListActivity activity, Message msg) {
            if (activity == null || msg == null) {
                Logger.warnWithFile(true, TAG, "MyHandler:object or msg is null");
                return;
            }
            if (msg.what == 20001) {
                HouseMemberUtil.queryHouseMembers(activity.homeId, (resultCode, resultDesc, resultObj) -> {
                    refreshMembers(activity, resultCode, resultDesc, resultObj);
                });
            }
        }
    }
}
