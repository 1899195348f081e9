/*
 * A BaseCard subclass that only passes 1 to the parent constructor.
 */
package cafebabe;

public class PriorityTask2 extends BaseCard {

    /**
     * 构造方法
     */
    public PriorityTask2() {
        super(1);
    }

}
