/*
 * Plain mutable holder for an ECPoint2 offset, a LookupTable and a width, with no checks on
 * assignment; until they are set, both objects are null and the width is -1.
 */
package cafebabe;

public class LookupTableConfig implements MarkerInterface3 {
    public ECPoint2 offset = null;

    public LookupTable lookupTable = null;

    public int width = -1;

    public int getWidth() {
        return this.width;
    }

    public LookupTable getLookupTable() {
        return this.lookupTable;
    }

    public ECPoint2 getOffset() {
        return this.offset;
    }

    public void setLookupTable(LookupTable lookupTable) {
        this.lookupTable = lookupTable;
    }

    public void setOffset(ECPoint2 offset) {
        this.offset = offset;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
