/*
 * Final class with no declared fields or methods; only the type exists.
 */
package cafebabe;

public final class EmptyHolderD2
{
}
