/*
 * Shows one screen of defense (security) message records, grouped by day. onCreate reads a
 * serialized HashMap extra from the launching intent. It parses that map's "jsonbean" string into
 * DefenseMessageBean records and picks a title from "msgType" and "defMsgTitle". It then hands the
 * records to DefenseRecordsByDateAdapter inside a vertical list, and wires item clicks to an
 * ItemClickHandler built on this activity. The app bar's left icon finishes the screen.
 * applyHarmonyOsLayout runs last because it adjusts margins on recordView and appBar, which
 * onCreate assigns first.
 */
package com.huawei.smarthome.homeskill.security.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.AppContext2;
import cafebabe.DisplayUtils;
import cafebabe.ItemClickHandler;
import cafebabe.SecurityRecordHelper;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.security.adapter.DefenseRecordsByDateAdapter;
import com.huawei.smarthome.homeskill.security.entity.DefenseMessageBean;
import com.huawei.smarthome.homeskill.security.view.DefenseRecordDataRecyclerView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * 安防信息-详情
 *
 */
public class DefenseRecordsActivity extends SecuritySkillBaseActivity
{
    private static final String TAG = DefenseRecordsActivity.class.getSimpleName();

    /**
     * Outer list holding one row per day; applyHarmonyOsLayout also adjusts its margin.
     */
    private DefenseRecordDataRecyclerView recordView;

    DefenseRecordsActivity activity;

    /**
     * Stays null when the intent carries no String "jsonbean", and is then passed as null to the
     * adapter.
     */
    private List<DefenseMessageBean> records;

    private DefenseRecordsByDateAdapter adapter;

    /**
     * Final app bar title; only a "service" message type keeps a non-empty value.
     */
    private String mTitle = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null)
        {
            // Returns before setContentView, so no layout or list is set up when the activity has
            // no intent.
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        Serializable mapObject = safeIntent.getSerializableExtra("defense_record_msg_intent_key");
        // Starts as an empty map so the get calls below return null instead of throwing when the
        // extra is missing or is not a HashMap.
        HashMap<?, ?> mIntentData = new HashMap<>();
        if (mapObject instanceof HashMap)
        {
            mIntentData = (HashMap<?, ?>) mapObject;
        }
        Object msgType = mIntentData.get("msgType");
        // With "-1" as the default, a missing or non-String msgType falls into the switch's
        // default branch and clears the title.
        String defMsgType = "-1";
        if (msgType instanceof String)
        {
            defMsgType = (String) msgType;
        }
        Object jsonResultObj = mIntentData.get("jsonbean");
        if (jsonResultObj instanceof String)
        {
            // The parser is chosen by a plain substring test, so any JSON text containing
            // "snapshots" anywhere goes to parseSnapshotRecords.
            if (jsonResultObj.toString().contains("snapshots"))
            {
                records = SecurityRecordHelper.parseSnapshotRecords(jsonResultObj.toString());
            }
            else
            {
                records = SecurityRecordHelper.parseRecords(jsonResultObj.toString());
            }
        }
        Object defMsgTitle = mIntentData.get("defMsgTitle");
        if (defMsgTitle instanceof String)
        {
            mTitle = defMsgTitle.toString();
        }
        // Example: msgType "service" with an empty defMsgTitle gives the security_defense_record
        // string; msgType "service" with defMsgTitle "X" keeps "X"; any other msgType gives ""
        // even when a title was passed.
        switch (defMsgType)
        {
            case "service":
                mTitle = TextUtils.isEmpty(mTitle) ? getString(R.string.security_defense_record) : mTitle;
                break;
            default:
                mTitle = "";
                break;
        }
        setContentView(R.layout.activity_defense_detail);

        recordView = findViewById(R.id.defense_record_parent);
        // Anonymous manager whose canScrollVertically always returns true.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this)
        {
            @Override
            public boolean canScrollVertically()
            {
                return true;
            }
        };
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        adapter = new DefenseRecordsByDateAdapter(this, records, defMsgType);
        // The by-date adapter copies this listener into each day's inner adapter when that row is
        // bound, so it is set before the adapter is attached.
        adapter.listener = new ItemClickHandler(this);
        // 该间隔装饰只被创建，未添加到列表中
        new RecyclerView.ItemDecoration()
        {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state)
            {
                super.getItemOffsets(outRect, view, parent, state);
                if (outRect == null)
                {
                    return;
                }
                // 设置item的间隔
                outRect.left = DisplayUtils.dpToPx(activity, 0);
            }
        };
        recordView.setLayoutManager(layoutManager);
        recordView.setAdapter(adapter);

        appBar = findViewById(R.id.appbar);
        // applyHarmonyOsLayout later reassigns mainLayout to the view with id root_view.
        mainLayout = findViewById(R.id.root_content);
        mTitle = (mTitle != null) ? mTitle : "";
        appBar.setTitle(mTitle);

        appBar.setAppBarListener(new HwAppBar.HwAppBarListener()
        {
            @Override
            public void onLeftIconClick()
            {
                finish();
            }
        });
        // Must follow the findViewById calls above, since it reads recordView and appBar.
        applyHarmonyOsLayout();
    }

    @Override
    public final void applyHarmonyOsLayout()
    {
        mainLayout = findViewById(R.id.root_view);
        // The left-edge margin is applied only when mLeftEdgeWidth is positive; that width is
        // converted from pixels to dip before being passed on.
        if (AppContext2.getInstance().mLeftEdgeWidth > 0)
        {
            DensityUtils.updateViewMarginForHarmonyOs(this, mainLayout,
                    DensityUtils.pxToDip(this, AppContext2.getInstance().mLeftEdgeWidth), 2);
        }
        // The list margin is applied on every call, whatever the left-edge width is.
        DensityUtils.updateViewMarginForHarmonyOs(this, recordView, 12, 2);
        DensityUtils.updateAppBarForHarmonyOs(appBar);
    }

    /**
     * 打开消息类型
     *
     * @param defenseRecordsActivity defenseRecordsActivity
     * @param bean                   DefenseMessageBean
     */
    public static void openDefenseDetail(DefenseRecordsActivity defenseRecordsActivity, DefenseMessageBean bean)
    {
        // Static entry point that delegates opening a record's detail to
        // SecurityRecordHelper.navigateToDetail with this activity.
        SecurityRecordHelper.navigateToDetail(defenseRecordsActivity, bean);
    }
}
