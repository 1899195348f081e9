/*
 * Final, empty class: it declares no fields, methods or constructors.
 */
package cafebabe;

public final class NoInstances {
}
