/*
 * Creates a BaseCard that passes the fixed value 4 to its parent constructor.
 */
package cafebabe;

public class PriorityTask extends BaseCard {
    public PriorityTask() {
        super(4);
    }
}
