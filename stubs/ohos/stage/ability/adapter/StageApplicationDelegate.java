// Stand-in for the ArkUI-X Android stage adapter StageApplicationDelegate: keeps the app-level ArkUI settings (locale, log level).
package ohos.stage.ability.adapter;

import android.app.Application;
import android.content.res.Configuration;

import ohos.ace.adapter.ILogger;

public class StageApplicationDelegate {
    private Application application;
    private String language;
    private String country;
    private String script;
    private int logLevel;
    private ILogger logInterface;

    public void initApplication(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void setLocale(String language, String country, String script) {
        this.language = language;
        this.country = country;
        this.script = script;
    }

    public String getLocaleTag() {
        return language + "-" + script + "-" + country;
    }

    public void setLogInterface(ILogger logInterface) {
        this.logInterface = logInterface;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Empty in this stub, so configuration changes reach no ArkUI runtime, unlike the adapter,
     * which forwards them.
     */
    public void onConfigurationChanged(Configuration configuration) {
    }
}
