/*
 * Hosts SingleDeviceSceneFragment for one device. onCreateImpl sets the layout and display mode,
 * then reads a HiLinkDeviceInfo from the "key_device_info" extra. It sets the title, bar colors
 * and back button, and adds the fragment synchronously. Activity results are forwarded to that
 * fragment, and finish applies the exit animation from AutoScreenColumn.
 */
package com.huawei.hiscenario.devices.singleitem;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hiscenario.common.multiscreen.AutoScreenColumn;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.create.helper.SceneFragmentHelper;
import com.huawei.hiscenario.service.bean.message.HiLinkDeviceInfo;
import com.huawei.hiscenario.base.activity.BaseActivity;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.uikit.hwtextview.widget.HwTextView;

public class SingleDeviceSceneActivity extends BaseActivity {
    public HwTextView titleView;
    public ImageButton backButton;
    public SingleDeviceSceneFragment sceneFragment;
    public AutoScreenColumn screenColumn;
    public HiLinkDeviceInfo deviceInfo;

    public final void initBackButton() {
        backButton.setOnClickListener(this::onBackClicked);
    }

    @Override
    public final void onCreateImpl(Bundle instance) {
        FastLogger.info("scene list onCreate");
        super.onCreateImpl(instance);
        setContentView(R.layout.hiscenario_activity_single_device_scene);
        DensityUtils.initDisplayMode(getWindow());
        screenColumn = new AutoScreenColumn(this);
        final SafeIntent intent = new SafeIntent(getIntent());
        final Object deviceBean = intent.getSerializableExtra("key_device_info");
        // If the extra is missing or of another type, deviceInfo stays null and the fragment is
        // built with null.
        if (deviceBean instanceof HiLinkDeviceInfo) {
            deviceInfo = (HiLinkDeviceInfo) deviceBean;
        }
        titleView = (HwTextView) findViewById(R.id.hiscenario_tv_title);
        backButton = findViewById(R.id.hiscenario_ib_cancel);
        String title = getString(R.string.hiscenario_author_scene_tabitem);
        titleView.setText(title);

        ScreenUtils.getInstance()
            .setNavAndStatusBarColor(ContextCompat.getColor(SingleDeviceSceneActivity.this,
                R.color.hiscenario_color_sub_background), SingleDeviceSceneActivity.this);
        SceneFragmentHelper.initDeviceInfo(null);
        initBackButton();
        sceneFragment = new SingleDeviceSceneFragment(deviceInfo);
        // commitNow attaches the fragment before onCreateImpl returns. The fragment is tagged with
        // its class name.
        getSupportFragmentManager().beginTransaction()
            .add(R.id.scene_and_recommend, sceneFragment, sceneFragment.getClass().getName()).commitNow();
    }

    @Override
    public final void onActivityResultImpl(int requestCode, int resultCode, SafeIntent data) {
        super.onActivityResultImpl(requestCode, resultCode, data);
        // Results that arrive before the fragment is created are ignored.
        if(sceneFragment == null) {
            return;
        }
        sceneFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void finish() {
        super.finish();

        // screenColumn is created in onCreateImpl; before that, no exit animation override is
        // applied. The enter animation is 0 and the exit animation comes from the screen column.
        if (screenColumn != null) {
            //退场
            overridePendingTransition(0, screenColumn.getPendingTransitionExitAnim());
        }
    }

    @HAInstrumented
    private void onBackClicked(View v) {
        // The toolbar back button takes the same path as the system back key.
        onBackPressed();
        ViewClickInstrumentation.clickOnView(v);
    }
}
