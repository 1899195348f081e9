package cafebabe;

/**
 * Card laying out its items in four columns.
 */
public class FourColumnCard extends ColumnLayout {
    public FourColumnCard() {
        super(4);
    }
}
