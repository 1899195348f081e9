/*
 * Subclasses ColumnLayout, passing the fixed value 8 to its constructor.
 */
package cafebabe;

public class Block8Cipher extends ColumnLayout {
    public Block8Cipher() {
        super(8);
    }
}
