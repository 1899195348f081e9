/*
 * A result callback that adds one completion method taking a result string and a data string.
 */
package cafebabe;

public interface CompleteCallback extends SkillResultCallback {
    void onComplete(String result, String data);
}
