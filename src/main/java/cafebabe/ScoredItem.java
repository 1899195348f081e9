/*
 * Value holder with public fields. Its natural order follows the score scaled by 100 and rounded
 * through HouseFitUtils, while equals and hashCode use every field. Two items can therefore
 * compare as 0 yet still be unequal.
 */
package cafebabe;

import java.util.Objects;

public final class ScoredItem implements Comparable {
    public int index;

    public int count;
    public String name;
    public String description;
    public float score;
    public boolean enabled = true;
    public Point2 type;

    public ScoredItem() {
    }

    public final float getScore() {
        return this.score;
    }

    /**
     * Compares items by their score multiplied by 100.
     *
     * @param other Object
     * @return int
     */
    @Override
    public final int compareTo(Object other) {
        ScoredItem item = (ScoredItem) other;
        // Scaling by 100 before rounding to scale 0 compares scores at two decimal places. So
        // 0.501 and 0.504 (50.1 and 50.4) end on the same integer and compare as 0.
        int thisScore = (int) HouseFitUtils.roundToScale(0, this.score * 100.0F);
        // A null argument is treated as score 0 rather than throwing.
        int otherScore = item == null ? 0 : (int) HouseFitUtils.roundToScale(0, item.score * 100.0F);
        return thisScore != otherScore ? (thisScore > otherScore ? 1 : -1) : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ScoredItem) {
                ScoredItem item = (ScoredItem) other;
                // type is compared by reference, name and description with Objects.equals, and
                // score with Float.compare, so NaN equals NaN.
                if (this.index != item.index || this.count != item.count || Float.compare(this.score, item.score) != 0 || this.enabled != item.enabled || this.type != item.type || !Objects.equals(this.name, item.name) || !Objects.equals(this.description, item.description)) {
                    return false;
                }

                return true;
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(new Object[] { this.index, this.count, this.name, this.score, this.description, this.enabled, this.type });
    }
}
