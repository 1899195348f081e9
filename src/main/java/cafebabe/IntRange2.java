/*
 * Closed integer interval, ordered by start and then by end, and equal by value to any Interval
 * with the same bounds.
 */
package cafebabe;

public class IntRange2 implements Interval {
    public int start;
    public int end;

    @Override // cafebabe.Interval
    public int getEnd() {
        return this.end;
    }

    public int length() {
        // Both ends are included: start 3, end 7 gives 5.
        return (this.end - this.start) + 1;
    }

    @Override // cafebabe.Interval
    public int getStart() {
        return this.start;
    }

    @Override // java.lang.Comparable
    public int compareTo(Object obj) {
        if (!(obj instanceof Interval)) {
            return -1;
        }
        Interval interval = (Interval) obj;
        int start = this.start - interval.getStart();
        return start == 0 ? this.end - interval.getEnd() : start;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj instanceof Interval) {
            Interval interval = (Interval) obj;
            return this.start == interval.getStart() && this.end == interval.getEnd();
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses only start and end, so equal intervals share a hash; 5:120 gives 5 + 20 = 25, and
        // negative bounds give negative remainders.
        return (this.start % 100) + (this.end % 100);
    }

    @Override // java.lang.Object
    public String toString() {
        return this.start + ":" + this.end;
    }
}
