package cafebabe;

import android.graphics.drawable.Drawable;

/**
 * 模糊效果
 *
 */
public interface BlurEffectTarget {
    /**
     * 设置模糊效果
     *
     * @param drawable 背景
     */
    void setBlurEffect(Drawable drawable);

    /**
     * 设置前景色
     *
     * @param color 颜色
     */
    void setTintColor(int color);

    /**
     * 设置模糊半径
     *
     * @param radius 半径
     */
    void setBlurRadius(int radius);

    /**
     * 设置透明度
     *
     * @param alpha 透明度
     */
    void setAnimation(float alpha);
}
