/*
 * Fixes the argument of ColumnLayout's constructor at 2 and adds no behaviour.
 */
package cafebabe;

public class DelayedRetryTask extends ColumnLayout {
    public DelayedRetryTask() {
        super(2);
    }
}
