package cafebabe;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.music.search.bean.MusicAssociationResp;
import com.huawei.smarthome.content.music.search.bean.MusicProgramBean;
import com.huawei.smarthome.content.music.search.bean.MusicSearchResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Contract of the music search pages: the view the search model reports to, and the main-thread
 * handler that turns the model's messages into view calls.
 */
public interface MusicSearchContract {
    /**
     * 音乐搜索页面
     */
    interface MusicSearchView {
        /**
         * 请求失败
         *
         * @param index 失败请求的搜索类型下标（SearchTypes），未知类型为 -1
         */
        void onRequestFailed(int index);
    }

    /**
     * Delivers the model's results to the view: 1000 a failed request (obj: the API key), 1001 a
     * search result (arg1: the search type index), 1002 association words, 1003 the songs of a
     * playlist, 1004 a keyword whose association words are to be requested. The view is held
     * weakly; messages that arrive after it is gone are dropped.
     */
    class SearchHandler extends Handler {
        private final WeakReference<MusicSearchView> viewRef;

        public SearchHandler(MusicSearchView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            MusicSearchView view = viewRef.get();
            if (view == null) {
                return;
            }
            switch (msg.what) {
                case 1000:
                    view.onRequestFailed(msg.obj instanceof String ? SearchTypes.indexOfSearchType((String) msg.obj) : -1);
                    break;
                case 1001:
                    if (view instanceof MusicSearchPresenter.MusicCategoryView && msg.obj instanceof MusicSearchResult) {
                        ArrayList<MusicProgramBean> programs = ((MusicSearchResult) msg.obj).getPrograms();
                        ((MusicSearchPresenter.MusicCategoryView) view).updatePage(
                            programs == null ? new ArrayList<>() : programs, msg.arg1);
                    }
                    break;
                case 1002:
                    if (view instanceof MusicSearchPresenter.MusicRetrieveView && msg.obj instanceof MusicAssociationResp) {
                        ((MusicSearchPresenter.MusicRetrieveView) view).onAssociativeWordsLoaded(
                            ((MusicAssociationResp) msg.obj).getKeywords());
                    }
                    break;
                case 1003:
                    if (view instanceof MusicSearchPresenter.MusicCategoryView && msg.obj instanceof MusicSearchResult) {
                        ((MusicSearchPresenter.MusicCategoryView) view).playMusicList(
                            ((MusicSearchResult) msg.obj).getPrograms());
                    }
                    break;
                case 1004:
                    if (view instanceof MusicSearchPresenter.MusicRetrieveView && msg.obj instanceof String) {
                        ((MusicSearchPresenter.MusicRetrieveView) view).requestAssociativeWords((String) msg.obj);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
