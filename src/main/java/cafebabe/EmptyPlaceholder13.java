/*
 * Class with no members, adding nothing beyond Object.
 */
package cafebabe;

public class EmptyPlaceholder13 {
}
