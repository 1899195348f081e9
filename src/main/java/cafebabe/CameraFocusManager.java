package cafebabe;

/**
 * Focus state of the QR scanner's camera. The preview runs in continuous auto focus; while a dialog
 * covers the scanner, preview frames are held back from decoding until the dialog is closed.
 */
public class CameraFocusManager {
    public boolean isDialogShowing = false;
}
