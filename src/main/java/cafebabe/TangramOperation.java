/*
 * Plain holder for one operation: its type, source id, config and string arguments. The
 * constructor creates args, and toString prints every field except config.
 */
package cafebabe;

import androidx.collection.ArrayMap;

public class TangramOperation {
    public ArrayMap<String, String> args;
    public TangramConfig config;
    public String sourceId;
    public String type;

    public TangramOperation() {
        this.args = new ArrayMap<>();
    }

    @Override
    public String toString() {
        return "TangramOp1{args=" + this.args + ", sourceId='" + this.sourceId + "', type=" + this.type + '}';
    }
}
