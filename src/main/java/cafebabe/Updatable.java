/*
 * Contract for types that refresh themselves through one argument-less update call.
 */
package cafebabe;

public interface Updatable {
    void update();
}
