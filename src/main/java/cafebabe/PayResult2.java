/*
 * Mutable holder for a payment result code and a return URL, both plain strings set through
 * setters and read through getters.
 */
package cafebabe;

public class PayResult2 {

    public String resultCode;

    public String returnUrl;


    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }
}
