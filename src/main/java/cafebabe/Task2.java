/*
 * Task contract with cancel and a completion callback that receives an AccountTask.
 */
package cafebabe;

public interface Task2<TResult> {
    void cancel();

    void onComplete(AccountTask<TResult> accountTask);
}
