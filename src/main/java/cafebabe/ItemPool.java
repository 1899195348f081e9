/*
 * Recycles TangramOperation objects through one shared thread-safe pool that keeps up to 25 idle
 * items, so callers acquire, fill and release them instead of allocating.
 */
package cafebabe;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pools;

public class ItemPool {
    public Pools.SynchronizedPool<TangramOperation> pool = new Pools.SynchronizedPool<>(25);

    public ItemPool() {
    }

    public static ItemPool getInstance() {
        return Holder.get();
    }

    /**
     * Creates a fresh object when the pool is empty, so the result is never null.
     */
    @NonNull
    public TangramOperation acquire() {
        TangramOperation item = this.pool.acquire();
        if (item == null) {
            return new TangramOperation();
        }
        return item;
    }

    /**
     * Clears the fields first so a later acquire gets no stale data. Returns false when 25 items
     * are already pooled.
     */
    public boolean release(@NonNull TangramOperation trackItem) {
        trackItem.type = null;
        trackItem.sourceId = null;
        SimpleArrayMap args = trackItem.args;
        if (args != null) {
            args.clear();
        }
        trackItem.config = null;
        return this.pool.release(trackItem);
    }

    public static class Holder {
        public static final ItemPool INSTANCE = new ItemPool();

        public static ItemPool get() {
            return INSTANCE;
        }
    }
}
