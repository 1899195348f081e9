/*
 * Contract for registering, removing and clearing java.util.Observer instances, with removal
 * reporting a boolean.
 */
package cafebabe;

import java.util.Observer;

/**
 * 定义注册器
 */
public interface ObserverRegistry {
    void addObserver(Observer observer);

    void clearObservers();

    boolean removeObserver(Observer observer);
}
