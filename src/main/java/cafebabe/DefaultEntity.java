/*
 * Declares an empty subclass of LocalizedMessage; it adds no members or behavior.
 */
package cafebabe;

public class DefaultEntity extends LocalizedMessage {
}
