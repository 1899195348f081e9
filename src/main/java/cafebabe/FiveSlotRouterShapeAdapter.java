/*
 * Builds a BaseCard whose slot count is fixed at five.
 */
package cafebabe;

public class FiveSlotRouterShapeAdapter extends BaseCard {
    private static final int MAX_SLOT_NUM = 5;

    public FiveSlotRouterShapeAdapter() {
        super(MAX_SLOT_NUM);
    }
}
