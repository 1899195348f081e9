/*
 * Callback that receives a list's previous and current contents when it changes.
 */
package cafebabe;

import androidx.annotation.NonNull;

import java.util.List;

public interface CurrentListListener<T> {
    void onCurrentListChanged(@NonNull List<T> previousList, @NonNull List<T> currentList);
}
