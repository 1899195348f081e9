/*
 * Holds one device operation outcome: a numeric code, a description that defaults to an empty
 * string, and a result string. toString prints all three.
 */
package cafebabe;

public class DeviceResult2 {
    public int code;
    /**
     * Starts empty rather than null, so an instance built with the no-argument constructor prints
     * codeDes=''. getCodeDes and setCodeDes read and write this field.
     */
    public String codeDescription = "";
    public String result;

    public DeviceResult2() {
    }

    /**
     * codeDes is stored as given, so passing null replaces the empty default.
     */
    public DeviceResult2(int code, String codeDes, String result) {
        this.code = code;
        this.codeDescription = codeDes;
        this.result = result;
    }

    public int getCode() {
        return this.code;
    }

    public String getCodeDes() {
        return this.codeDescription;
    }

    public String getResult() {
        return this.result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCodeDes(String codeDes) {
        this.codeDescription = codeDes;
    }

    public void setResult(String result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "DeviceResult{codeDes='" + this.codeDescription + "', code=" + this.code + ", result='" + this.result + "'}";
    }
}
