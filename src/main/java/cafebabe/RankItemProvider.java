package cafebabe;

import com.chad.library.adapter.base.provider.BaseItemProvider;

/**
 * 排行榜二级页的条目（榜首与榜单列表）; subclasses bind RankViewBean items.
 */
@SuppressWarnings("rawtypes")
public abstract class RankItemProvider extends BaseItemProvider {
}
