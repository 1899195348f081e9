/*
 * First page of the HiLink networking guide. It shows an animated guide image under a title asking
 * the user to press the key, and its next button opens HiConnectCompleteActivity. The layout is
 * set first in initView, so the view lookups, the image setup and the binding of this activity as
 * the click listener all depend on that order.
 */
package com.huawei.smarthome.hilink.guide.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cafebabe.WifiGuideUtils;
import cafebabe.RouterImageLoader;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.lib.utils.SafeIntent;
import com.huawei.hilinkcomp.common.ui.title.CustomTitle;
import com.huawei.smarthome.hilink.R;
import com.huawei.smarthome.hilink.guide.base.BaseGuideActivity;

/**
 * hilink组网配置引导第一页
 *
 */
public class HiConnectActivity extends BaseGuideActivity implements View.OnClickListener {
    /**
     * Guide image view, assigned in initView and null before that.
     */
    public ImageView mConnectImage;

    /**
     * 进入hiconnect界面的intent
     *
     * @param guideContext guideContext
     * @return Intent
     */
    public static Intent createHiConnectIntent(@NonNull Context guideContext) {
        // Explicit intent aimed at this activity; the caller starts it.
        return new SafeIntent(guideContext, HiConnectActivity.class);
    }

    @Override
    public void initView() {
        // Must come first, otherwise every findViewById below returns null and the calls on the
        // views fail.
        setContentView(R.layout.hi_connect_activity);
        findViewById(R.id.hi_connect_next).setOnClickListener(this);
        mConnectImage = findViewById(R.id.guide_hi_connect_image);
        RouterImageLoader imageLoader = new RouterImageLoader();
        // The loader's error icon is the frame that the shared animation helper then animates.
        mConnectImage.setImageResource(imageLoader.getErrorIcon());
        WifiGuideUtils.startImageAnimation(mConnectImage);
        CustomTitle customTitle = findViewById(R.id.custom_title);
        customTitle.setTitleText(getString(R.string.home_guide_press_key_connect));
    }

    @Override
    @HAInstrumented
    public void onClick(View v) {
        // Click reporting runs on every path, including a null view, before returning.
        if (v == null) {
            ViewClickInstrumentation.clickOnView(v);
            return;
        }

        // Only the next button moves on; any other id falls through to reporting alone.
        if (v.getId() == R.id.hi_connect_next) {
            Intent intent = HiConnectCompleteActivity.createHiConnectCompleteIntent(this);
            ActivityInstrumentation.instrumentStartActivity(intent);
            startActivity(intent);
        }

        ViewClickInstrumentation.clickOnView(v);
    }
}
