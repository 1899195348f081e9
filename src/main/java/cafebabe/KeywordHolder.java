/*
 * Holds a search keyword on top of IntRange2; toString appends "=" and the keyword.
 */
package cafebabe;

/**
 * 搜索关键字实体
 */
public class KeywordHolder extends IntRange2 {
    public String keyword;

    public String getKeyword() {
        return keyword;
    }

    @Override
    public String toString() {
        return super.toString() + "=" + keyword;
    }
}
