/*
 * Holds an error code and description, set once in the constructor and read back through two
 * getters. The fields are public as well.
 */
package cafebabe;

public class ErrorResult {
    public int errorCode;
    public String errorDesc;

    public ErrorResult(int errorCode, String errorDesc) {
        this.errorCode = errorCode;
        this.errorDesc = errorDesc;
    }

    public int getErrorCode() {
        return this.errorCode;
    }

    public String getErrorDesc() {
        return this.errorDesc;
    }
}
