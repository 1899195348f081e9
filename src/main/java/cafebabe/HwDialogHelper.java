package cafebabe;

/**
 * Callers' name for the dialog layout helper; all of it lives in {@link ViewLayoutHelper}.
 */
public class HwDialogHelper extends ViewLayoutHelper {
}
