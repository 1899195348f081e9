/*
 * Models a line segment with an id, a type and two coordinate sets, current and origin. Each set
 * is kept both as float fields and as cached Point2 objects. The floats are what counts: the point
 * getters copy them into the cached Point2 before returning it, so writes to a returned Point2 are
 * overwritten on the next get. Equality and hashing use id, type and the origin points, while
 * ordering uses id alone.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.Objects;

public final class RoomLine implements Comparable {
    /**
     * 起点坐标
     */
    public Point2 start;

    /**
     * 终点坐标
     */
    public Point2 end;

    /**
     * 原点坐标
     */
    public Point2 originStart;

    /**
     * 原点坐标
     */
    public Point2 originEnd;

    /**
     * 父节点
     */
    private RoomLine parent;

    public int id;

    public int type;

    public float startX;

    public float startY;

    public float endX;

    public float endY;

    /**
     * 原始坐标
     */
    public float originStartX;

    public float originStartY;

    public float originEndX;

    public float originEndY;

    /**
     * 线段中点到户型中心的距离
     */
    public float midDistance;

    /**
     * Passing null still creates the four Point2 objects at (0, 0), so no getter sees a null
     * point.
     */
    public RoomLine() {
        this(null);
    }

    /**
     * Only current coordinates are set; the origin coordinates and type stay 0.
     */
    public RoomLine(int id, float startX, float startY, float endX, float endY) {
        this(null);
        this.id = id;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;

        this.start.setPointX(startX);
        this.start.setPointY(startY);
        this.end.setPointX(endX);
        this.end.setPointY(endY);
    }

    /**
     * Allocates fresh Point2 objects instead of sharing the source's, so later changes to one
     * line's points do not reach the other.
     */
    public RoomLine(RoomLine roomLine) {
        this.originStart = new Point2(0.0f, 0.0f);
        this.originEnd = new Point2(0.0f, 0.0f);
        this.start = new Point2(0.0f, 0.0f);
        this.end = new Point2(0.0f, 0.0f);
        if (roomLine != null) {
            copyFrom(roomLine);
        }
    }

    public final RoomLine getParent() {
        return this.parent;
    }

    /**
     * Writes values into this line's own Point2 objects rather than taking the source's
     * references; parent and midDistance keep their old values.
     */
    public final void copyFrom(RoomLine roomLine) {
        if (roomLine == null) {
            return;
        }
        this.id = roomLine.id;
        this.type = roomLine.type;
        this.startX = roomLine.startX;
        this.startY = roomLine.startY;
        this.endX = roomLine.endX;
        this.endY = roomLine.endY;

        this.start.pointX = this.startX;
        this.start.pointY = this.startY;
        this.end.pointX = this.endX;
        this.end.pointY = this.endY;
        this.originStartX = roomLine.originStartX;
        this.originEndX = roomLine.originEndX;
        this.originStartY = roomLine.originStartY;
        this.originEndY = roomLine.originEndY;
        this.originStart.pointX = this.originStartX;
        this.originStart.pointY = this.originStartY;
        this.originEnd.pointX = this.originEndX;
        this.originEnd.pointY = this.originEndY;
    }

    public final Point2 getEndPoint() {
        this.end.pointX = this.endX;
        this.end.pointY = this.endY;
        return this.end;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        RoomLine roomLine = (RoomLine) obj;
        if (roomLine != null) {
            return this.id - roomLine.id;
        }
        return 0;
    }

    public final float getEndX() {
        return this.endX;
    }

    public final float getEndY() {
        return this.endY;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomLine)) {
            return false;
        }
        RoomLine roomLine = (RoomLine) obj;
        // The origin getters refresh the cached points first, so the comparison uses the current
        // origin floats. Current coordinates are ignored, so two lines with the same id, type and
        // origin are equal even after being moved differently.
        if (this.id != roomLine.id || this.type != roomLine.type || !getOriginStart().equalsPoint(roomLine.getOriginStart()) || !getOriginEnd().equalsPoint(roomLine.getOriginEnd())) {
            return false;
        }
        return true;
    }

    public final int getType() {
        return this.type;
    }

    public final Point2 getStartPoint() {
        this.start.pointX = this.startX;
        this.start.pointY = this.startY;
        return this.start;
    }

    public final float getStartX() {
        return this.startX;
    }

    /**
     * Hashes the Point2 objects through their own hashCode, while equals compares them with
     * equalsPoint. Changing an origin float changes the hash, so a line must not be mutated while
     * it sits in a hash-based collection.
     */
    public final int hashCode() {
        return Objects.hash(Integer.valueOf(this.id), Integer.valueOf(this.type), getOriginStart(), getOriginEnd());
    }

    public final float getStartY() {
        return this.startY;
    }

    /**
     * type and midDistance are left out of this text.
     */
    @NonNull
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer(512);
        stringBuffer.append("RoomLine={");
        stringBuffer.append("id =");
        stringBuffer.append(this.id);
        stringBuffer.append(",originStartX=");
        stringBuffer.append(this.originStartX);
        stringBuffer.append(",originStartY=");
        stringBuffer.append(this.originStartY);
        stringBuffer.append(",originEndX=");
        stringBuffer.append(this.originEndX);
        stringBuffer.append(",originEndY=");
        stringBuffer.append(this.originEndY);
        stringBuffer.append(",startX=");
        stringBuffer.append(this.startX);
        stringBuffer.append(",startY=");
        stringBuffer.append(this.startY);
        stringBuffer.append(",endX=");
        stringBuffer.append(this.endX);
        stringBuffer.append(",endY=");
        stringBuffer.append(this.endY);
        stringBuffer.append("}");
        return stringBuffer.toString();
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setType(int type) {
        this.type = type;
    }

    /**
     * Refreshes the shared cached point and returns it; callers holding it see the next refresh
     * too.
     */
    public final Point2 getOriginStart() {
        this.originStart.pointX = this.originStartX;
        this.originStart.pointY = this.originStartY;
        return this.originStart;
    }

    public final Point2 getOriginEnd() {
        this.originEnd.pointX = this.originEndX;
        this.originEnd.pointY = this.originEndY;
        return this.originEnd;
    }

    /**
     * Only the float changes; originStart catches up on the next getOriginStart or copyFrom.
     */
    public final void setOriginStartX(float originStartX) {
        this.originStartX = originStartX;
    }

    public final void setOriginStartY(float originStartY) {
        this.originStartY = originStartY;
    }

    public final void setOriginEndX(float originEndX) {
        this.originEndX = originEndX;
    }

    public final void setOriginEndY(float originEndY) {
        this.originEndY = originEndY;
    }
}
