/*
 * Empty final class with no fields, constructors or methods.
 */
package cafebabe;

public final class Placeholder14 {
}
