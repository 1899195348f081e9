package cafebabe;

import android.view.View;

/**
 * 实现子视图点击事件监听
 *
 */
public interface ViewActionListener {
    /**
     * 子视图被点击
     *
     * @param view 被点击的子视图
     * @param holder ViewHolder 基类
     */
    void onAction(View view, BaseViewHolder2 holder);
}
