/*
 * Fixes the five ProductBase constructor values for this product.
 */
package cafebabe;

public class ProductConfig extends ProductBase {
    public ProductConfig() {
        super(677, 11, 32, 32, 32);
    }
}
