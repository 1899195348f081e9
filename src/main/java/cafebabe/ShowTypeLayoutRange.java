/*
 * Layout range whose visibility rule depends on showType: 0 (the default) shows every item, while
 * 1 and 2 compare an offset or position with the range's lower bound.
 */
package cafebabe;

/**
 * 判断是否只显示item中image。
 *
 */
public class ShowTypeLayoutRange extends RangeLayoutBase {
    // 默认全部显示
    private int showType = 0;

    /**
     * The arguments shift by one place: ShowTypeLayoutRange(3, 7) calls super(0, 3, 7), so order
     * becomes 0, start becomes 3 and end becomes 7.
     */
    public ShowTypeLayoutRange(int order, int start) {
        this(0, order, start);
    }

    public ShowTypeLayoutRange(int order, int start, int end) {
        super(order, start, end);
    }

    @Override
    public boolean isVisible(com.alibaba.android.vlayout.LayoutManagerHelper helper, int position, int startPositionOffset,
            int endPositionOffset) {
        switch (showType) {
            case 1:
                // With a lower bound of 5, items are visible when startPositionOffset is 4 or
                // more.
                return startPositionOffset >= getRange().getLower() - 1;
            case 2:
                // With a lower bound of 5, only positions 6 and above are visible.
                return position >= getRange().getLower() + 1;
            default:
                return true;
        }
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }
}
