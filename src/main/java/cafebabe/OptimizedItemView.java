/*
 * Item view that turns on optimized mode when constructed and binds items exactly as BaseItemView
 * does.
 */
package cafebabe;

import android.view.View;

/**
 * 开启优化模式的条目视图
 */
public class OptimizedItemView extends BaseItemView
{
    public OptimizedItemView() {
        setOptimizedMode(true);
    }

    @Override
    public void onBindItem(View itemView, BaseViewHolder2 baseViewHolder, int position) {
        super.onBindItem(itemView, baseViewHolder, position);
    }
}
