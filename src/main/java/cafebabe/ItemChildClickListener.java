package cafebabe;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * listView 子组件点击回调
 */
public interface ItemChildClickListener {
    /**
     * ListView 中某个条目被点击的回调
     *
     * @param baseQuickAdapter 条目父控件
     * @param view 条目被点击的View
     * @param position 条目
     */
    void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position);
}
