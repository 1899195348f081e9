package com.huawei.smarthome.homeservice.nps.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 重写高度方法
 *
 */
public class NewListView extends ListView {
    /**
     * 构造
     *
     * @param context 上下文
     */
    public NewListView(Context context) {
        super(context);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs attr
     */
    public NewListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 构造
     *
     * @param context 上下文
     * @param attrs attr
     * @param defStyle def
     */
    public NewListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 以最大可能高度测量，使列表展开显示全部条目
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }


}
