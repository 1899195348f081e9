/*
 * Final class with no members, so only its type can be used.
 */
package cafebabe;

public final class EmptyHolder47 {
}
