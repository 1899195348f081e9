/*
 * A ColumnLayout fixed at 12 through its superclass constructor.
 */
package cafebabe;

public class DefaultPriorityTask extends ColumnLayout {
    public DefaultPriorityTask() {
        super(12);
    }
}
