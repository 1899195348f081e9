package cafebabe;

/**
 * 视图布局
 *
 */
public abstract class BaseCard extends LayoutNode {
    /**
     * 构造函数
     *
     * @param knspayType knspayType
     */
    public BaseCard(int knspayType) {
        // Passes the layout type through unchanged.
        super(knspayType);
    }
}
