/*
 * A centred horizontal row of dots in which setSelectedPage marks one dot active and the rest
 * inactive.
 */
package com.huawei.smarthome.homeskill.security.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.huawei.iotplatform.appcommon.base.openapi.utils.DensityUtilsBase;

import java.util.List;

public class PageIndicatorView extends LinearLayout {
    public Context context = null;
    /**
     * Both values start in dp; init converts them to pixels in place, so each call to init scales
     * them again.
     */
    public int dotSize = 10;
    public int dotMargin = 4;
    public List<View> dotViews = null;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors chain here, so init runs once per instance.
     */
    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        this.setGravity(Gravity.CENTER);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.dotSize = DensityUtilsBase.dipToPx(context, this.dotSize);
        this.dotMargin = DensityUtilsBase.dipToPx(context, this.dotMargin);
    }

    /**
     * Does nothing while dotViews is null.
     */
    public void setSelectedPage(int selectedPosition) {
        if (dotViews == null) {
            return;
        }

        // The dot at selectedPosition gets the online presence drawable and the others the
        // invisible one; a position outside the list leaves every dot inactive.
        for (int i = 0; i < dotViews.size(); i++) {
            if (i == selectedPosition) {
                dotViews.get(i).setBackgroundResource(android.R.drawable.presence_online);
            } else {
                dotViews.get(i).setBackgroundResource(android.R.drawable.presence_invisible);
            }
        }
    }
}
