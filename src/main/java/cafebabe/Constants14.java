/*
 * Declares no members, and being final it cannot be subclassed.
 */
package cafebabe;

public final class Constants14 {
}
