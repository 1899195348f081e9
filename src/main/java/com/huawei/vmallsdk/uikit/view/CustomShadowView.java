/*
 * Draws one filled circle in the center_notice colour with a soft drop shadow in the color_c76
 * colour, on a hardware layer.
 */
package com.huawei.vmallsdk.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.huawei.vmallsdk.uikit.R;

public class CustomShadowView extends View
{
    public Paint paint = new Paint();
    
    public CustomShadowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.paint.setColor(this.getResources().getColor(R.color.center_notice));
        //设置当前View为硬件加速图层
        this.setLayerType(2, (Paint)null);
    }
    
    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        //设置Shadow([模糊半径],[X偏移量],[Y偏移量],[阴影颜色])
        this.paint.setShadowLayer(6.0F, 0.0F, 2.0F, this.getResources().getColor(R.color.color_c76));
        //绘制一个圆形([X坐标],[Y坐标],[半径],[画笔])
        canvas.drawCircle((float)(width / 2), (float)(height / 2), (float)((width - 4) / 2), this.paint);
    }
}
