/*
 * Declares the measure and layout calls, plus measured-size setters and getters, that an
 * implementing layout component exposes.
 */
package cafebabe;

public interface MeasurableLayout {

    void setMeasuredDimension(int width, int height);

    void measure(int widthMeasureSpec, int heightMeasureSpec);

    int getComMeasuredHeight();

    int getComMeasuredWidth();

    void onLayoutChanged(boolean changed, int left, int top, int right, int bottom);

    void layout(int l, int t, int r, int b);
}
