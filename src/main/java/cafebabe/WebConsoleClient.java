/*
 * WebView chrome client whose console-message hook simply returns the default WebChromeClient
 * result.
 */
package cafebabe;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public class WebConsoleClient extends WebChromeClient {
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }
}
