/*
 * Screen that fills two tip texts with step numbers and sends clicks from its check button and
 * from the title view's left button to one onClick. That onClick either opens system settings and
 * closes this screen, goes back, or only logs.
 */
package com.huawei.hiscenario.mine;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.view.GeneralTitleView;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.ScreenUtils;
import com.huawei.uikit.phone.hwbutton.widget.HwButton;

import java.util.Locale;

public class NoNetworkActivity extends NoActionBarActivity implements View.OnClickListener {
    public HwButton checkNetworkButton;

    @Override
    public void onCreateImpl(Bundle savedInstanceState) {
        // The parent call runs the BaseActivity setup and hides the action bar before this
        // screen's own layout is set.
        super.onCreateImpl(savedInstanceState);
        setContentView(R.layout.hiscenario_network_no_connect);
        ScreenUtils.getInstance().setNavAndStatusBarColor(ContextCompat.getColor(this, R.color.hiscenario_white), this);
        checkNetworkButton = findViewById(R.id.hbtn_check_network);
        final TextView noConnectTextView4 = findViewById(R.id.no_network_tip4);
        final String noConnectTip4 = getString(R.string.hiscenario_no_network_tip_4_new);
        // Each tip string is a format pattern filled with its step number, 1 here and 2 below.
        // Locale.ROOT keeps the digits the same whatever the device language.
        final String appendNoConnectTip4 = String.format(Locale.ROOT, noConnectTip4, 1);
        noConnectTextView4.setText(appendNoConnectTip4);
        final TextView noConnectTextView5 = findViewById(R.id.no_network_tip5);
        final String noConnectTip5 = getString(R.string.hiscenario_no_network_tip_5_new);
        final String appendNoConnectTip5 = String.format(Locale.ROOT, noConnectTip5, 2);
        noConnectTextView5.setText(appendNoConnectTip5);
        checkNetworkButton.setOnClickListener(this);
        GeneralTitleView titleView = findViewById(R.id.glv_title_view);
        titleView.getLeftImageButton().setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.hbtn_check_network) {
            final Intent networkCheckActivity = new Intent(Settings.ACTION_SETTINGS);
            // NO_HISTORY keeps the settings screen out of the back stack once the user leaves it,
            // and finish() removes this screen too, so returning does not land on either.
            networkCheckActivity.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(networkCheckActivity);
            finish();
        } else if (viewId == R.id.hiscenario_ib_cancel) {
            onBackPressed();
        } else {
            FastLogger.info("don't handle the click event");
        }
    }
}
