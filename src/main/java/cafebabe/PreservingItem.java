package cafebabe;

/**
 * One row of the preserving list: an icon resource and two lines of text.
 */
public class PreservingItem {
    public int iconRes;
    public String title1;
    public String title2;

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle1() {
        return title1;
    }

    public String getTitle2() {
        return title2;
    }
}
