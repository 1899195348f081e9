/*
 * Subclass of BaseCard whose only constructor always passes the constant 2 to the BaseCard
 * constructor.
 */
package cafebabe;

public class FixedLevelTask extends BaseCard {
    public FixedLevelTask() {
        super(2);
    }
}
