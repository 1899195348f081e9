/*
 * Single-method callback that receives one string, named userId, through onResult.
 */
package cafebabe;

public interface ResultCallback12 {
    void onResult(String userId);
}
