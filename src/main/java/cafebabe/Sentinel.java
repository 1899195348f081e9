/*
 * Final class with no declared fields or methods.
 */
package cafebabe;

public final class Sentinel
{
}
