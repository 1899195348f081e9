/*
 * Declares the view-tree queries gesture handling uses: indexed drawing children, pointer event
 * settings and whether a group has gesture children.
 */
package cafebabe;

import android.view.View;
import android.view.ViewGroup;

import com.swmansion.gesturehandler.PointerEventsConfig;

public interface GestureViewHelper {
    View getDrawingChildAt(ViewGroup viewGroup, int i);

    PointerEventsConfig getPointerEventsConfig(View view);

    boolean hasGestureChildren(ViewGroup viewGroup);
}
