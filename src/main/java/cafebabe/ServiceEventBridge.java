/*
 * Skill result callback that can also bind an event listener by name.
 */
package cafebabe;

public interface ServiceEventBridge extends SkillResultCallback {
    void bindEventListener(String name, PluginRepairInfo recoverInfo);
}
