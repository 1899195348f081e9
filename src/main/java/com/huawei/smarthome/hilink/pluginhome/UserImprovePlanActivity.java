/*
 * Shows the user improvement plan agreement from an HTML string resource: initView inflates the
 * layout and binds protocolTextView, which initComplete then fills, so initView must run first.
 */
package com.huawei.smarthome.hilink.pluginhome;

import android.text.Html;
import android.widget.TextView;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.ui.base.HiLinkBaseActivity;
import com.huawei.smarthome.hilink.R;

public class UserImprovePlanActivity extends HiLinkBaseActivity
{
    public static final String logTag = "UserImprovePlanActivity";

    public TextView protocolTextView;

    @Override
    public void initComplete()
    {
        LogUtil.i(logTag, "initComplete");
        String protocolAgreement = getString(R.string.IDS_plugin_guide_user_protocol_agreement_msg);
        // Html.fromHtml turns the resource's markup into styled text for the view.
        protocolTextView.setText(Html.fromHtml(protocolAgreement));
    }

    @Override
    public void initView()
    {
        LogUtil.i(logTag, "initView");
        setContentView(R.layout.user_improve_plan_layout);
        protocolTextView = findViewById(R.id.user_protocol_agreement_tx);
    }
}
