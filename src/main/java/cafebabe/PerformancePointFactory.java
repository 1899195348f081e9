/*
 * Builds a MediaCodecInfo PerformancePoint, passing width, height and frame rate straight to its
 * constructor.
 */
package cafebabe;

import android.media.MediaCodecInfo;

public final class PerformancePointFactory {
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint create(int width, int height, int frameRate) {
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }
}
