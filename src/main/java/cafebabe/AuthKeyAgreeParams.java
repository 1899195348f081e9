package cafebabe;

/**
 * Input of a PIN key agreement: the PIN (auth data) and the operation code, the length of the
 * key to return.
 */
public class AuthKeyAgreeParams {
    private String authData;
    private int operationCode;

    public String getAuthData() {
        return authData;
    }

    public void setAuthData(String authData) {
        this.authData = authData;
    }

    public int getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(int operationCode) {
        this.operationCode = operationCode;
    }
}
