/*
 * Final class that declares no fields, constructors or methods.
 */
package cafebabe;

public final class EmptyStubB {
}
