/*
 * Defines product spec 509 by passing fixed values to ProductBase.
 */
package cafebabe;

/**
 * 509 product spec
 *
 */
public class ProductSpec509 extends ProductBase {
    /**
     * constructor
     */
    public ProductSpec509() {
        super(509, 0x0B, 0x20, 0x20, 0x20);
    }
}
