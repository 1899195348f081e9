/*
 * Callback contract for refreshing a view from a list of IDataBean items.
 */
package cafebabe;

import com.huawei.smarthome.content.music.bean.IDataBean;

import java.util.List;

public interface MusicViewUpdater {
    void updateView(List<IDataBean> data);
}
