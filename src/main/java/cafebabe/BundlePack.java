/*
 * A plain mutable holder for a length, name, item, value and raw command list, with no logic of
 * its own.
 */
package cafebabe;

import java.util.ArrayList;

public final class BundlePack {

    public int len;

    public String name;

    public BundleItem item;

    public String value;

    public ArrayList commands = new ArrayList<>(10);
}
