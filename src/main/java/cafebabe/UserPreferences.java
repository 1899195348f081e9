package cafebabe;

import android.content.Context;

/**
 * The store pages' view of the shared "sharedMessage" preferences; the store itself is
 * SharedPreferenceStore's single instance.
 */
public class UserPreferences extends SharedPreferenceStore {
    public UserPreferences(String path, Context context) {
        super(path, context);
    }

    public static SharedPreferenceStore getInstance() {
        return getDefault();
    }
}
