/*
 * Plain mutable holder for level, name, type, state and a PagedResult.
 */
package cafebabe;

public class ItemRange {
    public int level;
    public PagedResult extra;

    public String name;

    public int type;

    public int state;
}
