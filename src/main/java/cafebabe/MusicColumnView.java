/*
 * Callback that receives a music column's content summary once loaded.
 */
package cafebabe;

import com.huawei.smarthome.content.music.bean.MusicContentSimpleInfo;

/**
 * 音乐栏目的接口回调
 *
 */
public interface MusicColumnView {
    void onContentLoaded(MusicContentSimpleInfo musicContent);
}
