package cafebabe;

/**
 * A card created with its layout type.
 */
public abstract class LayoutNode extends BaseCard2 {
    public LayoutNode(int type) {
        this.type = type;
    }
}
