/*
 * Final class with no fields, methods or declared constructor.
 */
package cafebabe;

public final class UtilHolder5 {
}
