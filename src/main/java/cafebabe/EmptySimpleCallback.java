/*
 * A final SimpleCallback2 implementation whose body declares nothing of its own.
 */
package cafebabe;

public final class EmptySimpleCallback implements SimpleCallback2 {
}
