/*
 * Empty abstract base type with no members; subclasses supply all state.
 */
package cafebabe;

public abstract class BaseModel2 {
}
