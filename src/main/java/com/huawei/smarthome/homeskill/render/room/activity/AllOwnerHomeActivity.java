/*
 * Lists the homes to choose from before editing room or device aliases, with the intent's type
 * string deciding which. The lists from AliasHelper.getOwnerHomes and getAdminMemberHomes are
 * joined and handed to AllHomeAdapter together with the type. The title, the empty tip text and
 * the empty tip image are each chosen by AliasHelper.isRoomAlias. When the type is empty, onCreate
 * stops after setContentView.
 */
package com.huawei.smarthome.homeskill.render.room.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import cafebabe.AliasHelper;
import cafebabe.LayoutSizeUtil;
import cafebabe.SecurityUtils2;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.HomeInfoTable;
import com.huawei.smarthome.common.ui.view.HwAppBar;
import com.huawei.smarthome.homeskill.R;
import com.huawei.smarthome.homeskill.common.activity.BaseActivity;
import com.huawei.smarthome.homeskill.render.room.adapter.AllHomeAdapter;
import com.huawei.uikit.phone.hwrecyclerview.widget.HwRecyclerView;

import java.util.List;

/**
 * 展示所有家庭及房间
 *
 */
public class AllOwnerHomeActivity extends BaseActivity
{

    public RelativeLayout mContentLayout;

    public LinearLayout mEmptyLayout;

    public TextView mTipsTxt;

    public ImageView mTipsImg;

    /**
     * Taken from the intent's MIME type slot, not from an extra. It is passed unchanged to the
     * adapter and to every room/device choice.
     */
    public String mSourceType;

    public HwRecyclerView mRecyclerView;

    public HwAppBar mAppbar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room_device);
        changeAbStatusBar(ContextCompat.getColor(this, R.color.common_emui_background_color));
        SafeIntent intent = new SafeIntent(getIntent());
        mSourceType = intent.getType();
        if (TextUtils.isEmpty(mSourceType)) {
            // A null or empty type leaves the layout inflated but unbound. Every view field stays
            // null and margins are not applied.
            return;
        }
        initView();
        applyLayoutMargins();
    }

    private void initView()
    {
        mAppbar = findViewById(R.id.appbar);
        // Room types get the room title and tips. Any other non-empty type gets the device
        // variants.
        mAppbar.setTitle(AliasHelper.isRoomAlias(mSourceType) ? R.string.room_alias_set 
            : R.string.device_alias_set);
        mAppbar.setAppBarListener(new HwAppBar.AppBarListener()
        {
            @Override
            public void onBackClick()
            {
                onBackPressed();
            }
        });
        mContentLayout = findViewById(R.id.content_layout);
        mRecyclerView = findViewById(R.id.base_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<HomeInfoTable> allOwnerHomes = AliasHelper.getOwnerHomes(mSourceType);
        List<HomeInfoTable> allAdminHomes = AliasHelper.getAdminMemberHomes(mSourceType);
        // The owner list is extended in place, so getOwnerHomes must return a non-null, modifiable
        // list. A null admin list simply adds nothing.
        if (allAdminHomes != null) {
            allOwnerHomes.addAll(allAdminHomes);
        }
        mRecyclerView.setAdapter(
            new AllHomeAdapter(this, mSourceType, allOwnerHomes));
        mEmptyLayout = findViewById(R.id.empty_page);
        mTipsTxt = findViewById(R.id.tips_txt);
        // Visibility follows the combined list, so the empty page shows only when neither source
        // returned a home.
        mEmptyLayout.setVisibility(allOwnerHomes.isEmpty() ? View.VISIBLE : View.GONE);
        mTipsTxt.setText(AliasHelper.isRoomAlias(mSourceType) ? R.string.room_empty_tips :
            R.string.device_empty_tips);
        mTipsImg = findViewById(R.id.tips_img);
        mTipsImg.setImageResource(AliasHelper.isRoomAlias(mSourceType) ? R.drawable.alias_empty_img :
            R.drawable.device_empty);
    }

    @Override
    public void finish()
    {
        super.finish();
        overridePendingTransition(R.anim.no_animation, R.anim.animation_close_exit);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        applyLayoutMargins();
    }

    private void applyLayoutMargins() {
        int[] paddings = LayoutSizeUtil.computeMargins(this, 0, 0, 2);
        // Only the first computed value is used, converted from dp to px. A null or empty array
        // gives a margin of 0.
        int margins = (paddings != null && paddings.length > 0) ? SecurityUtils2.dpToPx(this, paddings[0]) : 0;
        LayoutSizeUtil.setMarginsAlt(mContentLayout, margins, 2);
        LayoutSizeUtil.setPaddingDefault(mAppbar);
        View baseLayout = findViewById(R.id.base_layout);
        // Resets the root layout's extra margin to zero after the content margin is set.
        updateRootViewMargin(baseLayout, 0, 0);
    }
}
