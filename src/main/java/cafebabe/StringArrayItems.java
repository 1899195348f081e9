/*
 * Serves a fixed list of strings by index, along with a caller-chosen maximum length.
 */
package cafebabe;

/**
 * 字符串数组数据源
 */
public class StringArrayItems implements ItemSource {
    public String[] items;

    public int maxLength;

    public StringArrayItems(String[] items) {
        this(items, -1);
    }

    /**
     * Copies the array so later changes by the caller do not show; a null array reads as zero
     * items, and getItem returns null for it or for any out-of-range index.
     */
    public StringArrayItems(String[] items, int maxLength) {
        if (items != null) {
            this.items = items.clone();
        }

        this.maxLength = maxLength;
    }

    @Override
    public String getItem(int id) {
        if (items == null) {
            return null;
        }

        if (id >= 0 && id < items.length) {
            return items[id];
        }

        return null;
    }

    @Override
    public int getItemsCount() {
        if (items == null) {
            return 0;
        }

        return items.length;
    }

    @Override
    public int getMaximumLength() {
        return maxLength;
    }
}
