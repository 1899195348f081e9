/*
 * Holds one static string shared by all callers; it is null until setHiLinkAlive stores a value.
 */
package cafebabe;

public class HiLinkAliveHolder {

    public static String hiLinkAlive;

    public static String getHiLinkAlive() {
        return hiLinkAlive;
    }

    public static void setHiLinkAlive(String hiLinkAlive) {
        HiLinkAliveHolder.hiLinkAlive = hiLinkAlive;
    }
    
}
