/*
 * Subclass of PreferenceStore2 that declares no members of its own and cannot be extended further.
 */
package cafebabe;

public final class ConcreteBaseTarget extends PreferenceStore2 {
}
