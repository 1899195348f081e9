// Stands in for a Wi-Fi device in its set-up mode (soft AP), as the app meets it once the phone has joined the device's
// own open network: the device is the network's gateway and takes the app's CoAP set-up message (the home Wi-Fi and
// the cloud registration: device id, verify code, key, cloud address) on port 5683, then activates itself with its
// cloud, as a set-up device does. Here it listens on a loopback address of this machine, which the test gives as the
// network's DHCP gateway, and its cloud is the local cloud (LocalCloud). It keeps what the app sends; it commands
// nothing.
package localdevice;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.eclipse.californium.core.CoapResource;
import org.eclipse.californium.core.CoapServer;
import org.eclipse.californium.core.coap.CoAP;
import org.eclipse.californium.core.network.CoapEndpoint;
import org.eclipse.californium.core.server.resources.CoapExchange;

import localcloud.LocalCloud;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;

/**
 * A soft-AP device's set-up server: POST /CloudSetup/v2 (the register message of the app's WifiApConnectTask, a JSON
 * object) is kept and answered {"errcode":0}, the answer that the task reads as the device taking it; then the
 * device activates itself with the local cloud (POST /device-activation: the device id and verify code that the
 * message holds, with the device's own info).
 */
public final class SoftApDevice {
    /** The CoAP port on which the app sends the set-up (SpeakerCoapClient.sendRegisterInfo). */
    private static final int PORT = 5683;

    /** The loopback address on which this device listens: the gateway of its network. */
    public final String host;

    private final CoapServer server;

    /** What the app sent, or null until it has. */
    private volatile JSONObject registerInfo;

    /** The device's own info (product id, device type, maker, model, serial, MAC), which it tells its cloud. */
    private final JSONObject devInfo;

    /** The local cloud's answer to the device's activation, or null until it has one. */
    private volatile String activation;

    private SoftApDevice(String host, CoapServer server, JSONObject devInfo) {
        this.host = host;
        this.server = server;
        this.devInfo = devInfo;
    }

    /**
     * Starts the device of the info on a free loopback address (another run on this machine may hold one) and
     * returns it.
     */
    public static SoftApDevice start(JSONObject devInfo) throws Exception {
        for (int i = 1; ; i++) {
            String host = "127.0.0." + i;
            CoapServer server = new CoapServer();
            server.addEndpoint(new CoapEndpoint.Builder()
                .setInetSocketAddress(new InetSocketAddress(InetAddress.getByName(host), PORT)).build());
            SoftApDevice device = new SoftApDevice(host, server, devInfo);
            server.add(new CoapResource("CloudSetup").add(new CoapResource("v2") {
                @Override
                public void handlePOST(CoapExchange exchange) {
                    device.registerInfo = JSON.parseObject(exchange.getRequestText());
                    JSONObject answer = new JSONObject();
                    answer.put("errcode", 0);
                    exchange.respond(CoAP.ResponseCode.CHANGED, answer.toJSONString());
                    new Thread(device::activate, "softap device").start();
                }
            }));
            try {
                server.start();
                System.out.println("softap device: coap://" + host + ":" + PORT);
                return device;
            } catch (IllegalStateException e) {
                // the address's port is taken: the next one
                server.destroy();
                if (i >= 250) {
                    throw e;
                }
            }
        }
    }

    /** Activates the device with its cloud, with the device id and verify code that the app sent. */
    private void activate() {
        JSONObject request = new JSONObject();
        request.put("devId", registerInfo.getString("devId"));
        request.put("code", registerInfo.getString("code"));
        request.put("devInfo", devInfo);
        try {
            HttpsURLConnection connection = (HttpsURLConnection) new URL("https://" + LocalCloud.start()
                + "/device-activation").openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toJSONString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                activation = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            System.out.println("softap device: activation failed: " + e);
        }
    }

    /** The local cloud's answer to the device's activation (its device id), or null until it has one. */
    public String activation() {
        return activation;
    }

    /** The register message that the app sent (device id, verify code, key, cloud address), or null. */
    public JSONObject registerInfo() {
        return registerInfo;
    }

    /** Stops listening. */
    public void stop() {
        server.destroy();
    }
}
