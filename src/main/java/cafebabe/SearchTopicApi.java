/*
 * Every method declares RemoteException and answers through the given callback; search, draft-box
 * handling and posting take a params string, while the recommended and selected topic queries take
 * only the callback.
 */
package cafebabe;

import android.os.RemoteException;

/**
 * 话题相关请求（搜索话题、草稿箱、发帖、推荐话题、已选话题），结果通过PluginCallback返回
 */
public interface SearchTopicApi {
    void getSearchTopicInfo(String params, PluginCallback pluginCallback) throws RemoteException;

    void handleDraftBoxDataBase(String params, PluginCallback pluginCallback) throws RemoteException;

    void submitPost(String params, PluginCallback pluginCallback) throws RemoteException;

    void getRecommendTopicInfo(PluginCallback pluginCallback) throws RemoteException;

    void getSelectTopic(PluginCallback pluginCallback) throws RemoteException;
}
