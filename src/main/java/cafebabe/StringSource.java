/*
 * Declares one method that supplies a String on demand.
 */
package cafebabe;

public interface StringSource
{
    String getString();
}
