/*
 * Shares one token per provider across threads and fans refresh outcomes out to registered
 * listeners; storing a token does not notify anyone.
 */
package com.huawei.hiscenario.common.base;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.function.Consumer;

/**
 * Keeps the latest token and the listeners waiting for refreshes; whoever sets a new token tells
 * the listeners through notifyRefreshListeners.
 */
public abstract class AbstractTokenProvider<T> implements TokenProvider<T> {
    /**
     * Volatile, so a token stored on one thread is seen by getLatestToken on another without
     * locking.
     */
    protected volatile T mToken;

    /**
     * Copy-on-write: each loop reads a snapshot, so removing a listener mid-notification is
     * allowed, and registering the same listener twice keeps one entry.
     */
    private final Set<TokenRefreshListener<T>> listeners = new CopyOnWriteArraySet<>();

    @Override
    public void setLatestToken(T token) {
        mToken = token;
    }

    @Override
    public T getLatestToken() {
        return mToken;
    }

    @Override
    public void register(TokenRefreshListener<T> listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    @Override
    public void unregister(TokenRefreshListener<T> listener) {
        listeners.remove(listener);
    }

    public void notifyRefreshListeners(Consumer<TokenRefreshListener<T>> action) {
        for (TokenRefreshListener<T> listener : listeners) {
            action.accept(listener);
            // Throwaway listeners are dropped after this single call; lasting ones remain for
            // later refreshes.
            if (listener.isThrowaway()) {
                listeners.remove(listener);
            }
        }
    }
}
