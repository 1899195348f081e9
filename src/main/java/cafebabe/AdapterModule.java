package cafebabe;

import com.chad.library.adapter.base.module.DraggableModule;

/**
 * 支持拖拽排序的列表适配器
 */
public interface AdapterModule extends DraggableModule {
}
