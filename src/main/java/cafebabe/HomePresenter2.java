/*
 * Declares start and stop pairs for the home page's event listeners, account broadcast and account
 * check timer.
 */
package cafebabe;

/**
 * 首页presenter接口
 */
public interface HomePresenter2 {
    void registerEventListener();

    void unregisterEventListener();

    void registerAccountBroadcast();

    void unRegisterAccountBroadcast();

    void startAccountCheckTimer();

    void stopAccountCheckTimer();
}
