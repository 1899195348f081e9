/*
 * A card data record that also carries one extra string, with a getter and setter.
 */
package cafebabe;

public class ExtendData extends CardData {
    private String extendData;

    public String getExtendData() {
        return extendData;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
    }
}
