/*
 * Holds public static, non-final settings that any code can change: a gateway URL, an enabled flag
 * that starts as false, and a public key string.
 */
package cafebabe;

public class AlipayConfig {
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
    public static boolean enabled = false;
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
}
