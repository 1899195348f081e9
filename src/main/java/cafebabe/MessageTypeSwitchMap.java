/*
 * Declares an empty public class with no members or behavior.
 */
package cafebabe;

public class MessageTypeSwitchMap {
}
