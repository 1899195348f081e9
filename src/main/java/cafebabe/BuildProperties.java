/*
 * Reads the system build.prop file from the Android root directory into a Properties table, and
 * shares one lazily created instance across the whole process.
 */
package cafebabe;

import android.os.Environment;

import com.huawei.apm.crash.log.AgentLog;
import com.huawei.apm.crash.log.AgentLogManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Build 属性类
 *
 */
public class BuildProperties {
    public static final AgentLog logger = AgentLogManager.getAgentLog();

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile BuildProperties instance;

    public final Properties properties = new Properties();

    public BuildProperties() throws IOException {
        FileInputStream in = null;
        try {
            in = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            properties.load(in);
        } catch (IOException e) {
            logger.error("load properties failed. Cause: " + e.getMessage());
        } finally {
            if (in != null) {
                in.close();
            }
        }
    }

    /**
     * 获取实例
     *
     * @return BuildProperties
     * @throws IOException io异常
     */
    public static BuildProperties getInstance() throws IOException {
        if (instance == null) {
            synchronized (BuildProperties.class) {
                if (instance == null) {
                    instance = new BuildProperties();
                }
            }
        }
        return instance;
    }
}
