package cafebabe;

/**
 * Implemented by a page fragment that does its work when its page is shown.
 */
public interface FragmentShowListener {
    void onFragmentShow();
}
