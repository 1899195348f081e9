/*
 * A LayoutNode subclass that only passes 1 to its parent constructor.
 */
package cafebabe;

public class DefaultDeviceEntity extends LayoutNode {
    public DefaultDeviceEntity() {
        super(1);
    }
}
