package cafebabe;

import com.huawei.wearengine.WearEngineException;

import java.io.File;

/**
* Describe the payload data, including type, description, content, etc.
*/
public class WearPayload {
    public File file;
    public byte[] data;
    public String description;
    public boolean cacheable;

    public WearPayload(Builder builder) {
        this.description = builder.description;
        this.data = Builder.data(builder);
        this.file = Builder.file(builder);
        this.cacheable = Builder.cacheable(builder);
    }

    /**
     * Returns a copy, so callers cannot change the stored bytes.
     */
    public byte[] getData() {
        byte[] bytes = this.data;
        return bytes == null ? null : (byte[]) bytes.clone();
    }

    /**
    * Get the type of data load.
    *
    * Returns 1 if byte data is set (see {@link #getData()}), 2 if a file is set (see {@link #getFile()}),
    * otherwise 0.
    *
    * @return Data load type
    */
    public int getType() {
        // Data takes precedence: if both were somehow set, the type is reported as 1.
        if (this.data != null) {
            return 1;
        }
        return this.file != null ? 2 : 0;
    }

    public boolean isCacheable() {
        return this.cacheable;
    }

    public String getDescription() {
        return this.description;
    }

    public File getFile() {
        return this.file;
    }

    /**
    * Auxiliary construction class
    */
    public static class Builder {
        public String description;
        /**
         * 0 means nothing is set yet, 1 means data and 2 means file. Once one kind is chosen,
         * setting the other kind throws.
         */
        public int type = 0;
        public boolean cacheable = true;
        public byte[] data;
        public File file;

        public static byte[] data(Builder builder) {
            return builder.data;
        }

        public static File file(Builder builder) {
            return builder.file;
        }

        public static boolean cacheable(Builder builder) {
            return builder.cacheable;
        }

        /**
        * Set the file object for the WearPayload object.
        *
        * @param file File corresponding to data payload
        * @return Returns the Builder object to apply this interface multiple times.
        */
        public Builder setFile(File file) {
            // Setting a file again replaces it; setting a file after data throws
            // WearEngineException with code 5.
            if (this.type != 0 && this.type != 2) {
                throw new WearEngineException(5);
            }
            this.file = file;
            this.type = 2;
            return this;
        }

        /**
        * Sets the byte array for the WearPayload object.
         *
         * @param bytes Data corresponding to data payload
        * @return Returns the Builder object.
        */
        public Builder setData(byte[] bytes) {
            if (this.type != 0 && this.type != 1) {
                throw new WearEngineException(5);
            }
            // The array is copied so later changes by the caller do not reach the payload. Passing
            // null still locks the builder to type 1.
            this.data = bytes == null ? null : (byte[]) bytes.clone();
            this.type = 1;
            return this;
        }

        /**
        * build
         * @return WearPayload
         */
        public WearPayload build() {
            return new WearPayload(this);
        }
    }
}
