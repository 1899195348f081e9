/*
 * Guide page that asks the user to power up, plays its page animation and passes the business
 * source on to GuideOldLearnStep4Act. It follows the same pattern as the earlier steps.
 * handleIntent reads the "BizSource" extra into mBizSourceType, and the next-button starts the
 * following step for result with request code 10001. onActivityResultSafe then hands a successful
 * result with data back to the caller and finishes.
 */
package com.huawei.smarthome.hilink.guide.activity.oldlearn;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cafebabe.RouterImageLoader;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;
import com.huawei.smarthome.hilink.guide.constant.BizSourceType;

import java.io.Serializable;

/**
 * 插电指引页
 */
public class GuideOldLearnStep3Act extends BaseGuideActivity {
    public static final String TAG = GuideOldLearnStep3Act.class.getSimpleName();

    public BizSourceType mBizSourceType;

    public static Intent createIntent(@NonNull Context context, BizSourceType bizSourceType) {
        Intent intent = new SafeIntent();
        intent.setClassName(context, GuideOldLearnStep3Act.class.getName());
        intent.putExtra("BizSource", bizSourceType);
        return intent;
    }

    @Override
    public void handleIntent(@Nullable Intent intent) {
        if (intent == null) {
            LogUtil.w(TAG, "initData, intent is null");
            return;
        }
        // getSerializableExtra yields null when the extra is absent. The instanceof check also
        // rejects a value of another type, so the field keeps its previous value.
        Serializable bizSource = intent.getSerializableExtra("BizSource");
        if (bizSource instanceof BizSourceType) {
            this.mBizSourceType = (BizSourceType) bizSource;
        }
        LogUtil.i(TAG, "initData, mBizSourceType =", mBizSourceType);
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_guide_old_learn_step3);
        findViewById(R.id.home_guide_old_learn_step3_next_btn)
            .setOnClickListener((view) -> startActivityForResult(
                GuideOldLearnStep4Act.createIntent(guideContext, mBizSourceType),
                10001));

        ImageView powerUpImg = findViewById(R.id.home_guide_old_learn_power_up_img);
        // The resource id comes from getSignalIcon. It is started below only if it inflates to an
        // AnimationDrawable.
        powerUpImg.setImageResource(new RouterImageLoader().getSignalIcon());
        Drawable drawable = powerUpImg.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    @Override
    public void onActivityResultSafe(int requestCode, int resultCode, @Nullable Intent data) {
        // The super call runs first, so the base class's result handling happens even when this
        // page ignores the result.
        super.onActivityResultSafe(requestCode, resultCode, data);
        if (data == null || resultCode != RESULT_OK) {
            LogUtil.i(TAG, "onActivityResult, data is null");
            return;
        }
        switch (requestCode) {
            case 10001:
                LogUtil.i(TAG, "is BACKUP_SETUP, setResult to finish");
                setResult(RESULT_OK, data);
                finish();
                break;
        }
    }
}
