/*
 * Empty abstract base type with no members or behavior of its own.
 */
package cafebabe;

public abstract class AbstractDiscoveryTask {
}
