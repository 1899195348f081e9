/*
 * Interface with one no-argument init method that returns nothing.
 */
package cafebabe;

public interface Initializable {
    void init();
}
