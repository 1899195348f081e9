/*
 * Implements MarkerInterface while declaring no fields or methods itself.
 */
package cafebabe;

public class EmptyImplementation implements MarkerInterface {
}
