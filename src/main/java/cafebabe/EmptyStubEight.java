/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package cafebabe;

public final class EmptyStubEight {

}
