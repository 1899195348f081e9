package cafebabe;

import android.view.View;

/**
 * 控件属性类对外暴露接口
 *
 */
public interface ViewDataBinder<DT, V extends View> extends ViewBinder<DT, V>, ViewProvider<V> {
}
