package cafebabe;

import android.view.View;

import com.swmansion.gesturehandler.GestureHandler;

import java.util.ArrayList;

/**
 * 手势处理程序提供者
 *
 */
public interface GestureHandlerProvider {
    /**
     * 返回附加到此视图的处理程序的{@link ArrayList} 。
     *
     * @param view 要查找关联处理程序的视图
     * @return 处理程序
     */
    ArrayList<GestureHandler> getGestureHandlers(View view);
}
