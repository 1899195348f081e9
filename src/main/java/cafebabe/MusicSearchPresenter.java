package cafebabe;

import androidx.annotation.Nullable;

import com.huawei.smarthome.content.music.bean.PlayListParamBean;
import com.huawei.smarthome.content.music.bean.ProgramInfo;
import com.huawei.smarthome.content.music.search.bean.MusicProgramBean;
import com.huawei.smarthome.content.music.search.model.ContentMusicSearchModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the music search pages: category searches, association words and playing the
 * found songs on the selected speaker.
 *
 * @param <V> 搜索页面
 */
public class MusicSearchPresenter<V extends MusicSearchContract.MusicSearchView> {
    public static final String TAG = "MusicSearchPresenter";

    private final ContentMusicSearchModel<V> model;

    public MusicSearchPresenter(V view) {
        model = new ContentMusicSearchModel<>(view);
    }

    /**
     * 分类搜索结果页面
     */
    public interface MusicCategoryView extends MusicSearchContract.MusicSearchView {
        /**
         * 刷新某一分类的结果
         *
         * @param list 搜索结果
         * @param currentItem 分类下标
         */
        void updatePage(List<MusicProgramBean> list, int currentItem);

        /**
         * 播放整个列表
         *
         * @param totalList 歌曲列表
         */
        void playMusicList(List<MusicProgramBean> totalList);
    }

    /**
     * 联想词页面
     */
    public interface MusicRetrieveView extends MusicSearchContract.MusicSearchView {
        /**
         * 请求关键字的联想词
         *
         * @param keyword 关键字
         */
        void requestAssociativeWords(String keyword);

        /**
         * 联想词已加载
         *
         * @param associtiveWords 联想词
         */
        void onAssociativeWordsLoaded(String[] associtiveWords);
    }

    /**
     * 按分类搜索
     *
     * @param keyword 关键字
     * @param searchType 搜索类型（SearchTypes）
     */
    public void searchByCategory(String keyword, String searchType) {
        model.searchContentMusic(keyword, searchType);
    }

    /**
     * 发出联想词请求（只保留最后一次）
     *
     * @param keyword 关键字
     */
    public void postAssociativeWordsRequest(String keyword) {
        model.sendAssociationMsg(keyword);
    }

    /**
     * 查询联想词
     *
     * @param keyword 关键字
     */
    public void queryAssociativeWords(String keyword) {
        model.queryAssociation(keyword);
    }

    /**
     * Plays the found songs on the selected speaker, starting at the given song (or the first one).
     *
     * @param totalList 歌曲列表
     * @param program 起播歌曲，为 null 时从第一首开始
     * @param keyword 搜索关键字
     */
    public void playPrograms(List<MusicProgramBean> totalList, @Nullable MusicProgramBean program, String keyword) {
        if (totalList == null || totalList.isEmpty()) {
            LogUtil4.warn(true, TAG, "playPrograms list is empty");
            return;
        }
        List<ProgramInfo> cardsMusicList = new ArrayList<>(totalList.size());
        for (MusicProgramBean bean : totalList) {
            ProgramInfo programInfo = FastJsonUtils2.parseObjectOfClass(FastJsonUtils2.toJsonString(bean), ProgramInfo.class);
            if (programInfo != null) {
                cardsMusicList.add(programInfo);
            }
        }
        MusicProgramBean startProgram = program == null ? totalList.get(0) : program;
        PlayListParamBean paramBean = new PlayListParamBean();
        paramBean.setCardsMusicList(cardsMusicList);
        paramBean.setPlayingToken(startProgram == null ? null : startProgram.getToken());
        LogUtil4.info(true, TAG, "playPrograms size: ", cardsMusicList.size());
        ConvergenceMusicModule.playMusicList(paramBean, new ResultCallback6() {
            @Override
            public void onResult(int errorCode, String errorMsg, @Nullable Object response) {
                LogUtil4.info(true, TAG, "playPrograms errorCode : ", errorCode);
            }
        });
    }
}
