/*
 * Plain holder for four strings and one ByteCodec listener, each with a getter and a setter that
 * store and return values as given, with no checks.
 */
package cafebabe;

public class ValueHolder {
    public String firstValue;

    public String secondValue;

    public String fourthValue;

    public String thirdValue;

    /**
     * Within this class the listener is only stored by setListener and returned by getListener.
     */
    public ByteCodec listener;


    public String getFirstValue() {
        return firstValue;
    }

    public void setListener(ByteCodec listener) {

        this.listener = listener;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

    public String getThirdValue() {
        return thirdValue;
    }

    public void setFourthValue(String fourthValue) {
        this.fourthValue = fourthValue;
    }

    public String getFourthValue() {
        return fourthValue;
    }

    public void setThirdValue(String thirdValue) {
        this.thirdValue = thirdValue;
    }

    public ByteCodec getListener() {
        return listener;
    }
}
