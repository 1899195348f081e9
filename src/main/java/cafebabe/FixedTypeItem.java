/*
 * A TaskBase subclass that only passes 3 to the base constructor.
 */
package cafebabe;

/**
 * 固定类型Item
 *
 */
public class FixedTypeItem extends TaskBase {

    public FixedTypeItem() {
        super(3);
    }

}
