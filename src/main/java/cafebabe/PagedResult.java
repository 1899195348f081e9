/*
 * Plain holder for one page of SignalRecord items with page size and total.
 */
package cafebabe;

import java.util.ArrayList;

public class PagedResult {
    public int pageSize;
    public int total;
    public ArrayList<SignalRecord> items;
}
