/*
 * Keeps page-change listeners in three separate string-keyed concurrent maps plus one plain list.
 * Getters return the stored list itself, or null when a key has no entry.
 */
package cafebabe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class ListenerRegistry {
    public ConcurrentHashMap<String, List<PageChangeListener>> primaryListeners = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, List<PageChangeListener>> secondaryListeners = new ConcurrentHashMap<>();
    public ConcurrentHashMap<String, List<PageChangeListener>> tertiaryListeners = new ConcurrentHashMap<>();
    @Deprecated
    public List<PageChangeListener> listeners = new ArrayList();

    /**
     * Empties the three maps but leaves the listeners list untouched.
     */
    public void clearAll() {
        clearPrimary();
        clearSecondary();
        clearTertiary();
    }

    public void clearTertiary() {
        this.tertiaryListeners.clear();
    }

    public void clearSecondary() {
        this.secondaryListeners.clear();
    }

    public void clearPrimary() {
        this.primaryListeners.clear();
    }

    /**
     * Returns the live list, so changes made by the caller change the registry.
     */
    public List<PageChangeListener> getTertiary(String str) {
        return this.tertiaryListeners.get(str);
    }

    public List<PageChangeListener> getSecondary(String str) {
        return this.secondaryListeners.get(str);
    }

    public List<PageChangeListener> getPrimary(String str) {
        return this.primaryListeners.get(str);
    }

    public List<PageChangeListener> getListeners() {
        return this.listeners;
    }
}
