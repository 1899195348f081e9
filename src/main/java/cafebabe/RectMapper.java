/*
 * Converts safe-area insets and layout frames from pixels to density-independent units for React
 * Native. Each shape has two forms, a plain Map built with MapBuilder and a bridge WritableMap,
 * with the same keys and the same conversion.
 */
package cafebabe;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.common.MapBuilder;
import com.facebook.react.uimanager.PixelUtil;

import java.util.Map;

public class RectMapper {
    /**
     * EdgeInsets 转Map 带单位转换
     *
     * @param edgeInsets EdgeInsets对象
     * @return map EdgeInsets对象
     */
    public static Map<String, Float> edgeInsetsToDipMap(SafeAreaInsets edgeInsets) {
        // Builds a map keyed top, right, bottom and left with float values in dp; for example, 48
        // px at density 3 becomes 16.
        Map<String, Float> map = MapBuilder.of(
            "top", PixelUtil.toDIPFromPixel(edgeInsets.top),
            "right", PixelUtil.toDIPFromPixel(edgeInsets.right),
            "bottom", PixelUtil.toDIPFromPixel(edgeInsets.bottom),
            "left", PixelUtil.toDIPFromPixel(edgeInsets.left)
        );
        return map;
    }

    /**
     * EdgeInsets 转Map 带单位转换
     *
     * @param edgeInsets EdgeInsets对象
     * @return map EdgeInsets对象
     */
    public static WritableMap edgeInsetsToDipMap2(SafeAreaInsets edgeInsets) {
        // Stores the same dp values as the plain-map form, widened to doubles by putDouble.
        WritableMap map = Arguments.createMap();
        map.putDouble("top", PixelUtil.toDIPFromPixel(edgeInsets.top));
        map.putDouble("right", PixelUtil.toDIPFromPixel(edgeInsets.right));
        map.putDouble("bottom", PixelUtil.toDIPFromPixel(edgeInsets.bottom));
        map.putDouble("left", PixelUtil.toDIPFromPixel(edgeInsets.left));
        return map;
    }

    /**
     * Rect 转成map 带单位转换
     *
     * @param frame Rect对象
     * @return map Rect对象
     */
    public static Map<String, Float> frameToDipMap(LayoutFrame frame) {
        // Position is converted like size: x of 30 px at density 2 becomes 15, the same as a width
        // of 30 px would.
        Map<String, Float> map = MapBuilder.of(
            "x", PixelUtil.toDIPFromPixel(frame.x),
            "y", PixelUtil.toDIPFromPixel(frame.y),
            "width", PixelUtil.toDIPFromPixel(frame.width),
            "height", PixelUtil.toDIPFromPixel(frame.height)
        );
        return map;
    }

    /**
     * Rect 转成map 带单位转换
     *
     * @param frame Rect对象
     * @return map Rect对象
     */
    public static WritableMap frameToDipMap2(LayoutFrame frame) {
        // Uses the same keys as frameToDipMap, but in a bridge map that can be passed to
        // JavaScript.
        WritableMap map = Arguments.createMap();
        map.putDouble("x", PixelUtil.toDIPFromPixel(frame.x));
        map.putDouble("y", PixelUtil.toDIPFromPixel(frame.y));
        map.putDouble("width", PixelUtil.toDIPFromPixel(frame.width));
        map.putDouble("height", PixelUtil.toDIPFromPixel(frame.height));
        return map;
    }
}
