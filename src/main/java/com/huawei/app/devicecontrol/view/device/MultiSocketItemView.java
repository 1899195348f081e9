/*
 * Image view used as one socket icon in MultiSocketViewEmui, preset at construction with the
 * multisocket jack drawable; its selected state is set by that parent.
 */
package com.huawei.app.devicecontrol.view.device;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.smarthome.devicecontrol.R;

public class MultiSocketItemView extends ImageView {
    public MultiSocketItemView(Context context) {
        this(context, null);
    }

    public MultiSocketItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiSocketItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setImageResource(R.drawable.selector_multisocket_jack);
    }
}
