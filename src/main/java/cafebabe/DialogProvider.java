package cafebabe;

import android.app.Activity;
import android.app.Dialog;

/**
 * 弹窗提供者
 *
 */
public interface DialogProvider extends HomeSwitcherMarker {

    /**
     * 获取弹窗
     *
     * @param context 上下文
     * @return Dialog
     */
    Dialog createDialog(Activity context);
}
