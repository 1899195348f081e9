/*
 * Mutable holder of three public string fields, each null until assigned.
 */
package cafebabe;

public final class StringTriple {
    public String first;

    public String second;

    public String third;
}
