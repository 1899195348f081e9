/*
 * Runs a listener through the filter list stored in one of six slots and then releases it.
 */
package cafebabe;

import java.util.List;

public class SlotDispatcher {
    public Object[] slots = new Object[6];

    public boolean dispatchToSlot(int slot, Releasable2 listener) {
        boolean result = false;
        // Slots outside 0 to 5, or holding null, skip filtering and return false.
        if (slot >= 0 & slot < 6) {
            List<ItemFilter> filters = (List<ItemFilter>) slots[slot];
            if (filters != null) {
                int size = filters.size();
                // 以最后一个过滤器的结果为准
                for (int index = 0; index < size; index++) {
                    result = filters.get(index).accept(listener);
                }
            }
        }
        // Release happens after every filter has run, whatever the slot.
        if (listener != null) {
            listener.release();
        }
        return result;
    }
}
