package cafebabe;

import android.content.Context;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.tmall.wireless.tangram.core.adapter.GroupBasicAdapter;

/**
 * Tangram Card适配器创建工厂
 */
public interface CardAdapterFactory<L, C> {
    /**
     * 创建 Tangram 适配器
     *
     * @param context         上下文
     * @param layoutManager   布局管理器
     * @param serviceLocator  Tangram 平台内部功能的服务提供工具
     *
     * @return GroupBasicAdapter Tangram 适配器
     */
    GroupBasicAdapter<L, C> createAdapter(
        @NonNull Context context,
        @NonNull VirtualLayoutManager layoutManager,
        @NonNull ServiceLocator serviceLocator
    );
}
