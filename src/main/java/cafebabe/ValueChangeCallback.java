/*
 * Passes each value-change event, a device id plus a character id, to the BleSpeakerAddTask given
 * at construction, through its static invokeStartNetReconfigure.
 */
package cafebabe;

public class ValueChangeCallback extends BaseCallback2 {
    public final BleSpeakerAddTask speakerAddTask;

    public ValueChangeCallback(BleSpeakerAddTask bleSpeakerAddTask) {
        this.speakerAddTask = bleSpeakerAddTask;
    }

    @Override
    public void onValueChanged(String devId, int characterId) {
        BleSpeakerAddTask.invokeStartNetReconfigure(this.speakerAddTask, devId, characterId);
    }
}
