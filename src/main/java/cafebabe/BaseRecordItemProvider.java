package cafebabe;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * 执行记录列表的条目（表头与记录行）
 */
public abstract class BaseRecordItemProvider extends BaseItemProvider<Object> {
}
