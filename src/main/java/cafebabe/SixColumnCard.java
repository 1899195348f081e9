/*
 * Column layout card fixed at six columns through its parent constructor.
 */
package cafebabe;

public class SixColumnCard extends ColumnLayout {
    public SixColumnCard() {
        super(6);
    }
}
