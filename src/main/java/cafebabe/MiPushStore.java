/*
 * Keeps one process-wide store, reached through getInstance, that holds a list of key entries with
 * per-key counts and a SharedPreferences file of extra strings. Every list operation locks the
 * list itself and finds entries through a probe IdentityKey that has only its key set, so matching
 * depends on IdentityKey.equals. The extra-string methods lock the store instance instead.
 */
package cafebabe;

import android.content.Context;

import com.xiaomi.mipush.sdk.aq;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MiPushStore {

    /**
     * volatile so that the double-checked creation in getInstance publishes a fully built store;
     * the first caller's context is the one kept, and later contexts are ignored.
     */
    public static volatile MiPushStore sStorage;
    public List<IdentityKey> items = new ArrayList();
    public Context mContext;

    public MiPushStore(Context context) {
        // Falls back to the given context when getApplicationContext returns null.
        this.mContext = context.getApplicationContext();
        if (mContext == null) {
            mContext = context;
        }
    }

    public static MiPushStore getInstance(Context context) {
        if (sStorage == null) {
            synchronized (MiPushStore.class) {
                if (sStorage == null) {
                    sStorage = new MiPushStore(context);
                }
            }
        }
        return sStorage;
    }

    public int getCount(String key) {
        int i;
        synchronized (items) {
            IdentityKey tmp = new IdentityKey();
            tmp.key = key;
            if (items.contains(tmp)) {
                Iterator<IdentityKey> it = items.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        i = 0;
                        break;
                    }
                    IdentityKey item = it.next();
                    if (item.equals(tmp)) {
                        i = item.level;
                        break;
                    }
                }
            } else {
                i = 0;
            }
        }
        return i;
    }

    public synchronized String getExtra(aq condition) {
        // Values live in the private "mipush_extra" file, keyed by the condition's name; a missing
        // entry reads as "".
        return mContext.getSharedPreferences("mipush_extra", 0).getString(condition.name(), "");
    }

    public synchronized void putExtra(aq condition, String value) {
        mContext.getSharedPreferences("mipush_extra", 0).edit().putString(condition.name(), value).apply();
    }

    public void addItem(String key) {
        synchronized (items) {
            IdentityKey tmp = new IdentityKey();
            tmp.level = 0;
            tmp.key = key;
            if (items.contains(tmp)) {
                items.remove(tmp);
            }
            // Removing before adding means a repeated key moves to the end of the list and its
            // count resets to 0.
            items.add(tmp);
        }
    }

    public boolean containsItem(String key) {
        synchronized (items) {
            IdentityKey tmp = new IdentityKey();
            tmp.key = key;
            if (!items.contains(tmp)) {
                return false;
            }
            return true;
        }
    }

    public void increaseCount(String key) {
        synchronized (items) {
            IdentityKey tmp = new IdentityKey();
            tmp.key = key;
            if (items.contains(tmp)) {
                Iterator<IdentityKey> it = items.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    IdentityKey item = it.next();
                    if (tmp.equals(item)) {
                        tmp = item;
                        break;
                    }
                }
            }
            // An absent key gets a new entry at level 1; an existing entry is bumped, for example
            // from 2 to 3, and moved to the end of the list.
            tmp.level++;
            items.remove(tmp);
            items.add(tmp);
        }
    }

    public void removeItem(String key) {
        synchronized (items) {
            IdentityKey tmp = new IdentityKey();
            tmp.key = key;
            if (items.contains(tmp)) {
                items.remove(tmp);
            }
        }
    }
}
