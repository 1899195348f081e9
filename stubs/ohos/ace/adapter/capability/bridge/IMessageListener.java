// Stand-in for the ArkUI-X Android adapter IMessageListener: messages from the ArkTS side of a bridge and replies to ours.
package ohos.ace.adapter.capability.bridge;

public interface IMessageListener {
    Object onMessage(Object message);

    void onMessageResponse(Object response);
}
