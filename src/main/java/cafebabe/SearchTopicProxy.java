/*
 * Forwards topic search, draft box, post submission, recommended topic and selected topic requests
 * to a SearchTopicApi implementation installed at run time on one shared instance. Each forwarding
 * method first drops the call when the callback is null, then, if no implementation is set, logs
 * and fails the callback with code -1 instead of forwarding. A RemoteException thrown by the
 * implementation propagates to the caller.
 */
package cafebabe;

import android.os.RemoteException;

/**
 * 话题相关请求代理，转发给已设置的实现
 *
 */
public class SearchTopicProxy implements SearchTopicApi {
    public static final String TAG = "qg3";

    /**
     * Null until setImpl is called; isImplSet reports whether one is present.
     */
    public SearchTopicApi impl;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and class
     * initialization runs only once, so a single proxy exists.
     */
    public static class InstanceHolder {
        public static final SearchTopicProxy INSTANCE = new SearchTopicProxy();

        public static SearchTopicProxy get() {
            return INSTANCE;
        }
    }

    public static SearchTopicProxy getInstance() {
        return InstanceHolder.get();
    }

    @Override
    public void getSearchTopicInfo(String params, PluginCallback pluginCallback) throws RemoteException {
        // A null callback leaves no way to deliver a result, so the request is dropped without
        // logging.
        if (pluginCallback == null) {
            return;
        }
        if (impl == null) {
            LogUtil4.warnWithFile(true, TAG, "getSearchTopicInfo impl is not set up");
            pluginCallback.onFailure(-1, "impl is not set up", "");
            return;
        }
        impl.getSearchTopicInfo(params, pluginCallback);
    }

    @Override
    public void handleDraftBoxDataBase(String params, PluginCallback pluginCallback) throws RemoteException {
        if (pluginCallback == null) {
            return;
        }
        if (impl == null) {
            LogUtil4.warnWithFile(true, TAG, "handleDraftBoxDataBase impl is not set up");
            pluginCallback.onFailure(-1, "impl is not set up", "");
            return;
        }
        impl.handleDraftBoxDataBase(params, pluginCallback);
    }

    @Override
    public void submitPost(String params, PluginCallback pluginCallback) throws RemoteException {
        if (pluginCallback == null) {
            return;
        }
        if (impl == null) {
            LogUtil4.warnWithFile(true, TAG, "submitPost impl is not set up");
            pluginCallback.onFailure(-1, "impl is not set up", "");
            return;
        }
        impl.submitPost(params, pluginCallback);
    }

    @Override
    public void getRecommendTopicInfo(PluginCallback pluginCallback) throws RemoteException {
        if (pluginCallback == null) {
            return;
        }
        if (impl == null) {
            LogUtil4.warnWithFile(true, TAG, "getRecommendTopicInfo impl is not set up");
            pluginCallback.onFailure(-1, "impl is not set up", "");
            return;
        }
        impl.getRecommendTopicInfo(pluginCallback);
    }

    @Override
    public void getSelectTopic(PluginCallback pluginCallback) throws RemoteException {
        if (pluginCallback == null) {
            return;
        }
        if (impl == null) {
            LogUtil4.warnWithFile(true, TAG, "getSelectTopic impl is not set up");
            pluginCallback.onFailure(-1, "impl is not set up", "");
            return;
        }
        impl.getSelectTopic(pluginCallback);
    }

    /**
     * setImpl
     *
     * @param impl impl
     */
    public void setImpl(SearchTopicApi impl) {
        // Passing null puts the proxy back into the state where every request fails with -1.
        this.impl = impl;
    }

    /**
     * isImplSet
     *
     * @return setimpl
     */
    public boolean isImplSet() {
        return impl != null;
    }
}
