/*
 * Exposes AnimationHelper2.SessionBase under a top-level name, adding no members.
 */
package cafebabe;

public class DeviceSessionAdapter extends AnimationHelper2.SessionBase {
}
