/*
 * Connection guide step that labels which port of each router to use, plays the connection
 * animation and passes the business source on to GuideOldLearnStep3Act. The source travels as the
 * "BizSource" extra: createIntent writes it, handleIntent reads it back into mBizSourceType, and
 * the next-button sends it onward with request code 10001. showRouterNames has to run after
 * setContentView, because it looks up views in the inflated layout. A RESULT_OK reply with data
 * from the next step is passed on to this page's caller before the page finishes.
 */
package com.huawei.smarthome.hilink.guide.activity.oldlearn;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.DeviceCapability;
import cafebabe.RouterImageLoader;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;

import java.io.Serializable;

/**
 * Connection guide page: shows which port of the old and the new router to use.
 */
public class GuideOldLearnStep2Act extends BaseGuideActivity {
    public static final String TAG = GuideOldLearnStep2Act.class.getSimpleName();

    public BizSourceType mBizSourceType;

    /**
     * Builds an explicit intent by class name. A null bizSourceType is stored as a null extra,
     * which the receiving handleIntent rejects, so its field stays unset.
     */
    public static Intent createIntent(@NonNull Context context, BizSourceType bizSourceType) {
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideOldLearnStep2Act.class.getName());
        intent.putExtra("BizSource", bizSourceType);
        return intent;
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            LogUtil.w(TAG, "initData, intent is null");
            return;
        }
        Serializable bizSource = intent.getSerializableExtra("BizSource");
        if (bizSource instanceof BizSourceType) {
            this.mBizSourceType = (BizSourceType) bizSource;
        }
        LogUtil.i(TAG, "initData, mBizSourceType =", mBizSourceType);
    }

    /**
     * Both labels use the same key-value string, with the router name as key and the port text as
     * value. The old router is labelled with its WAN port. The new router gets the LAN/WAN
     * self-adapting text when DeviceCapability.isSupportCap63() is true, and the LAN text
     * otherwise.
     */
    public final void showRouterNames() {
        TextView oldRouter = findViewById(R.id.home_guide_old_learn_step2_old_text);
        TextView newRouter = findViewById(R.id.home_guide_old_learn_step2_new_text);
        oldRouter.setVisibility(View.VISIBLE);
        newRouter.setVisibility(View.VISIBLE);
        oldRouter.setText(getString(R.string.home_guide_common_key_value_segment, getString(R.string.home_guide_old_router_learning_old_router_name),
            getString(R.string.home_guide_common_net_access_wan)));
        if (DeviceCapability.isSupportCap63()) {
            newRouter.setText(getString(R.string.home_guide_common_key_value_segment, getString(R.string.home_guide_common_new_router_name),
                getString(R.string.home_guide_common_net_access_lan_wan_self_adapter)));
        } else {
            newRouter.setText(getString(R.string.home_guide_common_key_value_segment, getString(R.string.home_guide_common_new_router_name),
                getString(R.string.home_guide_common_net_access_lan)));
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_old_learn_step2);

        showRouterNames();
        findViewById(R.id.home_guide_old_learn_step2_next_btn)
            .setOnClickListener((view) -> startActivityForResult(
                GuideOldLearnStep3Act.createIntent(guideContext, mBizSourceType),
                10001));

        // Animation display for connection
        ImageView connectionImg = findViewById(R.id.home_guide_old_learn_connection_img);
        connectionImg.setImageResource(new RouterImageLoader().getConnectedIcon());
        Drawable drawable = connectionImg.getDrawable();
        // A drawable that is not an AnimationDrawable is left as a still image.
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResultSafe(requestCode, resultCode, data);
        if (data == null || resultCode != RESULT_OK) {
            LogUtil.i(TAG, "onActivityResult, data is null");
            return;
        }
        // Only request code 10001, used by the next-button, is handled; any other code falls
        // through with no action.
        switch (requestCode) {
            case 10001:
                LogUtil.i(TAG, "is BACKUP_SETUP, setResult to finish");
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
