/*
 * Holds a CSRF token and a parameter string in static fields shared across the process; both start
 * empty and are read and replaced through plain accessors.
 */
package cafebabe;

public class CsrfHolder {
    public static String csrfParameters = "";
    public static String csrfToken = "";

    public static String getCsrfToken() {
        return csrfToken;
    }

    public static void setCsrfToken(String value) {
        csrfToken = value;
    }

    public static String getCsrfParameters() {
        return csrfParameters;
    }

    public static void setCsrfParameters(String value) {
        csrfParameters = value;
    }
}
