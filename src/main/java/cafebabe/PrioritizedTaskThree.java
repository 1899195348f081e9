/*
 * Supplies ColumnLayout's constructor with the fixed argument 3 through a no-argument constructor.
 */
package cafebabe;

public class PrioritizedTaskThree extends ColumnLayout {
    public PrioritizedTaskThree() {
        super(3);
    }
}
