/*
 * Mutable holder bundling a path, an integer timeout and a DatabaseHandle, each with a getter and
 * a setter.
 */
package cafebabe;

import androidx.annotation.NonNull;

public class DatabaseConfig {
    public int timeout;

    public String path;

    public DatabaseHandle database;

    public DatabaseConfig(@NonNull String path, int timeout, @NonNull DatabaseHandle database) {
        this.timeout = timeout;
        this.path = path;
        this.database = database;
    }

    public int getTimeout() {
        return this.timeout;
    }

    public DatabaseHandle getDatabase() {
        return this.database;
    }

    public String getPath() {
        return this.path;
    }

    public void setDatabase(DatabaseHandle database) {
        this.database = database;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
