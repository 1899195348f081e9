package cafebabe;

import com.huawei.hiscenario.service.network.NetworkService;

/**
 * Entry to the scenario cloud API: the network service built on the shared rest client.
 */
public final class ScenarioApiProxy {
    private ScenarioApiProxy() {
    }

    public static NetworkService proxy() {
        return NetworkService.proxy();
    }
}
