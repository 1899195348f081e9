/*
 * Slides a RelativeLayout vertically by 60 dp over 200 ms when the column count changes. Leaving 4
 * columns moves it from -60 dp back to 0, and leaving 3 columns moves it from 0 up to -60 dp.
 * Every other change, for example 2 to 4 or 4 to 4, returns without animating.
 */
package com.huawei.hiscenario;

import android.animation.ObjectAnimator;
import android.widget.RelativeLayout;

import com.huawei.hiscenario.common.util.SizeUtils;

public final class RelativeLayoutAnimator
{
    public static void animateTranslation(int currentColumn, int nextColumn, RelativeLayout relativeLayout)
    {
        float panelHeight = SizeUtils.dp2px(60.0F);
        ObjectAnimator animator;
        if (currentColumn == 4 && nextColumn != 4)
        {
            animator = ObjectAnimator.ofFloat(relativeLayout, "translationY", new float[]{-panelHeight, 0.0F});
        }
        else
        {
            if (currentColumn != 3 || nextColumn == 3)
            {
                return;
            }

            animator = ObjectAnimator.ofFloat(relativeLayout, "translationY", new float[]{0.0F, -panelHeight});
        }

        animator.setDuration(200L);
        animator.start();
    }
}
