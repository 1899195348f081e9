/*
 * Shows the same dismiss-only guide screen as the eyewear variant, with the same layout and view
 * ids. Tapping the confirm button or the back area finishes the activity without setting a result
 * or passing data back.
 */
package com.huawei.perrier.ota.fiji.activity;

import android.os.Bundle;
import android.view.View;

import com.huawei.perrier.R;
import com.huawei.perrier.ota.base.ui.BaseActivity;

public class ClickGuideActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_click_guide);
        findViewById(R.id.btn_known).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        findViewById(R.id.reback_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
