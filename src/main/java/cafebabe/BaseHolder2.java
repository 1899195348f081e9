/*
 * Declares an empty abstract base class with no members for subclasses to extend.
 */
package cafebabe;

public abstract class BaseHolder2 {
}
