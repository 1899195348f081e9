/*
 * Shows reset-to-default instructions and picks one of two device layouts from the prodId passed
 * in the launching intent. initView inflates the page, keeps both layout containers and wires Next
 * to close it; updateDeviceView, run from initComplete, reads prodId and shows exactly one
 * container, so it relies on initView having stored both containers first.
 */
package com.huawei.smarthome.hilink.mbbguide.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilinkcomp.common.ui.base.ActivityTransitionAnimUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.hilinkcomp.common.ui.utils.RouterImageUtil;
import com.huawei.smarthome.hilink.R;

import java.util.ArrayList;
import java.util.List;

/**
 * mbb device reset default tip
 *
 */
public class MbbDeviceResetDefaultActivity extends HiLinkBaseActivity {
    /**
     * Product ids that get the dedicated LTE E5 layout with a device image; the anonymous subclass
     * fills the list in its instance initializer.
     */
    public static final List<String> e5ProdIds = new ArrayList<String>(2) {
        {
            add("007F");
            add("004H");
        }
    };

    /**
     * Stays empty when there is no launching intent; set to null when the extras lack "prodId",
     * and contains(null) is false, so both cases fall to the CPE layout.
     */
    public String prodId = "";

    public LinearLayout cpeAndE5Layout;
    public LinearLayout lteE5Layout;

    /**
     * Every close, including the Next button, goes through here, so the close-exit transition
     * always runs after the activity finishes.
     */
    @Override
    public void finish() {
        super.finish();

        ActivityTransitionAnimUtil.actAnimCloseExit(this);
    }

    public final void readProdIdFromIntent() {
        Intent jumpIntent = getIntent();
        if (jumpIntent == null) {
            return;
        }

        Bundle bundle = jumpIntent.getExtras();
        if (bundle != null) {
            prodId = bundle.getString("prodId");
        }
    }

    public final void updateDeviceView() {
        readProdIdFromIntent();
        ImageView lteE5ImageView = findViewById(R.id.image_lte_e5);

        // Example: prodId "007F" loads its local image and shows only the LTE E5 container; any
        // other id shows only the CPE container.
        if (e5ProdIds.contains(prodId)) {
            lteE5ImageView.setImageBitmap(RouterImageUtil.getInstance().getLocalDeviceImage(prodId));
            cpeAndE5Layout.setVisibility(View.GONE);
            lteE5Layout.setVisibility(View.VISIBLE);
        } else {
            cpeAndE5Layout.setVisibility(View.VISIBLE);
            lteE5Layout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initComplete() {
        updateDeviceView();
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_device_restore_default_tip_hilink);
        Button btnNext = findViewById(R.id.btn_next);
        cpeAndE5Layout = findViewById(R.id.device_cpe_and_e5);
        lteE5Layout = findViewById(R.id.device_lte_e5);
        TextView setpTwoTip = findViewById(R.id.setp2_hint);

        ImageView frontImageView = findViewById(R.id.reset_front_image);
        ImageView backImageView = findViewById(R.id.reset_back_image);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @HAInstrumented
            @Override
            public void onClick(View view) {
                finish();
                ViewClickInstrumentation.clickOnView(view);
            }
        });

        // In dark mode both reset illustrations are drawn at 86% opacity.
        if (isDarkMode()) {
            frontImageView.setAlpha(0.86F);
            backImageView.setAlpha(0.86F);
        }

        setpTwoTip.setText(getString(R.string.IDS_plugin_disconnect_to_choose_wifi_reset_second, 5));
    }
}
