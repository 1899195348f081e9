package cafebabe;

/**
 * 列表数据源
 *
 */
public interface ItemSource {
    /**
     * 获取真实子view的个数，每个子View的Index应该在[0,getItemsCount()-1]
     *
     * @return Number of items.
     */
    int getItemsCount();

    /**
     * 获取子view展示名称
     *
     * @param index index of item
     * @return 显示名称
     */
    String getItem(int index);

    /**
     * 获取子view展示name的最大长度,所有子View需保持同样的最大展示长度
     *
     * @return 最长展示名称的长度
     */
    int getMaximumLength();
}
