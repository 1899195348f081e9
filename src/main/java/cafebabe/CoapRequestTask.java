/*
 * Handles the reply to a CoAP request and turns its text into an entity for the callback.
 * Californium calls onLoad with a reply, which handleResponse checks for a 2.05 Content code
 * before choosing a parse path by the builder's URI. The cloud-setup discovery path also passes
 * the sender's address and port, the home-music path first stores the sender's IP on the builder,
 * and every other URI parses the text alone. onError only logs, so the callback hears nothing on a
 * transport failure.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.BaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.eclipse.californium.core.CoapHandler;
import org.eclipse.californium.core.CoapResponse;
import org.eclipse.californium.core.coap.CoAP;

public class CoapRequestTask implements CoapHandler {
    public BaseBuilder builder;
    public EntityCallback2 callback;
    public String tag;

    public CoapRequestTask(String tagSuffix, BaseBuilder baseBuilder, EntityCallback2 entityCallback) {
        this.tag = CoapRequestTask.class.getSimpleName();
        // The suffix lets several tasks be told apart in the log, since each tag is the class name
        // followed by it.
        this.tag = this.tag + tagSuffix;
        this.builder = baseBuilder;
        this.callback = entityCallback;
    }

    @Override
    public void onLoad(CoapResponse coapResponse) {
        handleResponse(coapResponse);
    }

    @Override
    public void onError() {
        Log.error(true, this.tag, "CoAP ScanDevice Error");
    }

    public final void handleResponse(CoapResponse coapResponse) {
        // A null reply or any code other than Content returns before the callback, so the callback
        // runs only for Content replies.
        if (coapResponse == null || !CoAP.ResponseCode.CONTENT.equals(coapResponse.getCode())) {
            Log.warn(true, this.tag, "parseResult response is null");
            return;
        }
        Log.info(true, this.tag, "CoAP ScanDevice Success");
        Log.info(true, this.tag, "get: uri ", CommonLibUtil.fuzzyData(this.builder.getUri()));
        BaseEntityModel baseEntityModel = null;
        String uri = this.builder.getUri();
        if ("/.well-known/core?st=cloudSetup".equals(uri)) {
            boolean hasPeerAddress = (coapResponse.advanced() == null || coapResponse.advanced().getSourceContext() == null || coapResponse.advanced().getSourceContext().getPeerAddress() == null) ? false : true;
            String url = "coap:/";
            InetSocketAddress inetSocketAddress = null;
            if (hasPeerAddress) {
                inetSocketAddress = coapResponse.advanced().getSourceContext().getPeerAddress();
                url = url + inetSocketAddress.getAddress() + ":" + inetSocketAddress.getPort();
            }
            Log.info(true, this.tag, "address ", CommonLibUtil.fuzzyData(url));
            boolean isCoapUrl = CoapMessageUtils.isCoapUrl(url);
            Log.info(true, this.tag, "get flag:", Boolean.valueOf(isCoapUrl));
            if (isCoapUrl) {
                // If the URL passes the check but no peer address was read, the entity stays null
                // and the callback receives null.
                if (hasPeerAddress && inetSocketAddress != null) {
                    baseEntityModel = this.builder.makeResponseEntity(coapResponse.getResponseText(), url, inetSocketAddress.getPort());
                }
            } else {
                baseEntityModel = this.builder.makeResponseEntity(coapResponse.getResponseText());
            }
        } else if ("/.well-known/core?st=homeMusic".equals(uri)) {
            baseEntityModel = parseHomeServiceResponse(coapResponse);
        } else {
            baseEntityModel = this.builder.makeResponseEntity(coapResponse.getResponseText());
        }
        if (baseEntityModel != null) {
            // Only a built entity is marked with error code 0; a null result is still handed to
            // the callback.
            baseEntityModel.errorCode = 0;
            Log.debug(true, this.tag, "result:", CommonLibUtil.fuzzyData(baseEntityModel.toString()));
        }
        this.callback.onEntityReceived(baseEntityModel);
    }

    public final BaseEntityModel parseHomeServiceResponse(CoapResponse coapResponse) {
        Log.info(true, this.tag, "getHomeServiceResponse");
        if (!(coapResponse.advanced() == null || coapResponse.advanced().getSourceContext() == null || coapResponse.advanced().getSourceContext().getPeerAddress() == null)) {
            InetAddress address = coapResponse.advanced().getSourceContext().getPeerAddress().getAddress();
            Log.info(true, this.tag, "set ip address start");
            if (address != null) {
                // The host address is stored on the builder before makeResponseEntity runs, so the
                // builder already holds it while building the entity.
                this.builder.setIpAddress(address.getHostAddress());
            }
        }
        return this.builder.makeResponseEntity(coapResponse.getResponseText());
    }
}
