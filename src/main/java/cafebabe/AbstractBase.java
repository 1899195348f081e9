/*
 * Abstract class that implements LookupTable and declares no members of its own.
 */
package cafebabe;

public abstract class AbstractBase implements LookupTable
{
}
