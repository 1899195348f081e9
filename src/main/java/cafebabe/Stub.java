/*
 * Declares an empty class with no fields or methods.
 */
package cafebabe;

public class Stub {
}
