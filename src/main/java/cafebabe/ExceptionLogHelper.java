package cafebabe;

import com.huawei.apm.crash.log.AgentLog;

import java.io.IOException;

/**
 * Static helpers that append an exception's message to a caller-built prefix and log it; the
 * builder is mutated, so reusing it stacks earlier messages.
 */
public class ExceptionLogHelper {
    /**
     * 新建StringBuilder
     *
     * @param builderPrefix 前缀值
     * @return StringBuilder
     */
    public static StringBuilder newStringBuilder(String builderPrefix) {
        return new StringBuilder().append(builderPrefix);
    }

    /**
     * 记录io异常日志
     *
     * @param exception 异常类
     * @param builder StringBuilder
     * @param logger 指定日志工具
     */
    public static void logIoException(IOException exception, StringBuilder builder, AgentLog logger) {
        // getMessage may be null, which StringBuilder appends as the text "null".
        builder.append(exception.getMessage());
        logger.warn(builder.toString());
    }

    /**
     * 记录异常日志
     *
     * @param exception 异常类
     * @param builder StringBuilder
     * @param logger 指定日志工具
     */
    public static void logException(Exception exception, StringBuilder builder, AgentLog logger) {
        builder.append(exception.getMessage());
        logger.error(builder.toString());
    }
}
