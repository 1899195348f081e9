package cafebabe;

/**
 * Time of the last accepted click, shared by the speaker pages so that a second click on any
 * guarded view within their interval is ignored.
 */
public final class ClickGuard {
    public static volatile long sLastClickTime;

    private ClickGuard() {
    }
}
