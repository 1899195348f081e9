// Stand-in for the voice assistant host app's service router (com.huawei.vassistant). The scene
// module asks it for the host's services only when it runs inside that app; this app is not that
// host, so it offers no host service.
package com.huawei.vassistant.base.router;

public final class VoiceRouter {
    private VoiceRouter() {
    }

    public static <T> T getService(Class<T> type) {
        return null;
    }
}
