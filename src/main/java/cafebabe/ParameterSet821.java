/*
 * Fixed parameter set passing 821, 12 and three 32s to ProductBase.
 */
package cafebabe;

public class ParameterSet821 extends ProductBase {
    public ParameterSet821() {
        super(821, 12, 32, 32, 32);
    }
}
