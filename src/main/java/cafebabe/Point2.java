/*
 * Mutable float 2D point whose equality compares coordinates with DensityUtils4.isFloatEqual
 * instead of exact ==.
 */
package cafebabe;

import java.util.Objects;

public final class Point2 {
    public float pointX;
    public float pointY;

    public Point2() {
        this(0.0f, 0.0f);
    }

    public Point2(float pointX, float pointY) {
        this.pointX = pointX;
        this.pointY = pointY;
    }

    public final float getPointX() {
        return this.pointX;
    }

    public final void setPointX(float pointSpaceX) {
        this.pointX = pointSpaceX;
    }

    public final float getPointY() {
        return this.pointY;
    }

    public final void setPointY(float pointSpaceY) {
        this.pointY = pointSpaceY;
    }

    /**
     * True only when both coordinates are non-zero. For example, (5, 0) lies on an axis and gives
     * false, just like (0, 0).
     */
    public final boolean isNotOrigin() {
        return !DensityUtils4.isFloatEqual(this.pointX, 0.0f) && !DensityUtils4.isFloatEqual(this.pointY, 0.0f);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any object that is not a Point2, including null, is unequal.
        if (!(object instanceof Point2)) {
            return false;
        }
        return equalsPoint((Point2) object);
    }

    /**
     * A null point gives false. Otherwise each coordinate is compared with the tolerance helper.
     */
    public final boolean equalsPoint(Point2 point) {
        return point != null && DensityUtils4.isFloatEqual(point.pointX, this.pointX) && DensityUtils4.isFloatEqual(point.pointY, this.pointY);
    }

    @Override
    public final int hashCode() {
        int hash = Objects.hash(Float.valueOf(this.pointX), Float.valueOf(this.pointY));
        return hash;
    }

    @Override
    public final String toString() {
        return "Point{pointX=" + this.pointX + ", pointY=" + this.pointY + "}";
    }
}
