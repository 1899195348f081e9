/*
 * A ColumnLayout whose only customization is passing 15 to its superclass constructor.
 */
package cafebabe;

public class DefaultPolicyConfig extends ColumnLayout {
    public DefaultPolicyConfig() {
        super(15);
    }
}
