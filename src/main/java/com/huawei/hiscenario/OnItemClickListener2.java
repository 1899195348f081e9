package com.huawei.hiscenario;

import android.view.View;

/**
 * 列表子项点击事件回调接口
 */
public interface OnItemClickListener2 {
    /**
     * 子项被选中的回调函数
     *
     * @param view 被选中的view
     * @param position 子项位置
     */
    void onItemClick(View view, int position);
}
