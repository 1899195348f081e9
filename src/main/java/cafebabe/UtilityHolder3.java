/*
 * Final class with only a public no-argument constructor and no members.
 */
package cafebabe;

public final class UtilityHolder3 {
    public UtilityHolder3() {
    }
}
