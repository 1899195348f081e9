/*
 * Non-final class that declares no fields, methods or constructors.
 */
package cafebabe;

public class EmptyStub {
}
