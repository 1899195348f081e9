/*
 * Empty interface with no methods; implementing it adds no behaviour.
 */
package cafebabe;

public interface Marker9 {
}
