/*
 * Static logging front that joins message parts into one string with a fixed prefix and hands it
 * to a replaceable LogInterface2 sink. The static level methods build the joined string first and
 * pass it to the current sink. The default sink runs its arguments through joinWithPrefix and
 * writes error, info and warn levels with android.util.Log. setLogImpl swaps the sink for all
 * later calls.
 */
package cafebabe;

import android.util.Log;

import java.util.ConcurrentModificationException;

public class HomeHubLogger {
    public static LogInterface2 logger = new LogInterface2() {
        @Override
        public void debug(String tag, Object... msg) {
            joinWithPrefix(msg, new String[]{"HomeHubKit|"});
        }

        @Override
        public void error(String tag, Object... msg) {
            Log.e(tag, joinWithPrefix(msg, new String[]{"HomeHubKit|"}));
        }

        @Override
        public void info(String tag, Object... msg) {
            Log.i(tag, joinWithPrefix(msg, new String[]{"HomeHubKit|"}));
        }

        @Override
        public void warn(String tag, Object... msg) {
            Log.w(tag, joinWithPrefix(msg, new String[]{"HomeHubKit|"}));
        }
    };

    public static String joinWithPrefix(Object[] msg, String[] prefix) {
        return join(msg, prefix);
    }

    /**
     * A null or empty msg gives "" with no prefix. Otherwise the prefixes come first, then each
     * element's toString, with null elements adding nothing; for example {"a", null, 3} with
     * prefix "P|" gives "P|a3". A ConcurrentModificationException while appending also yields "".
     */
    public static String join(Object[] msg, String... prefix) {
        if (msg == null || msg.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        try {
            if (prefix != null) {
                for (String p : prefix) {
                    sb.append(p);
                }
            }
            for (Object msgElem : msg) {
                if (msgElem == null) {
                    msgElem = "";
                }
                sb.append(msgElem);
            }
        } catch (ConcurrentModificationException e) {
            return "";
        }
        return sb.toString();
    }

    public static void debug(String tag, Object... msg) {
        logger.debug(tag, join(msg, "HomeHubKit|"));
    }

    public static void error(String tag, Object... msg) {
        logger.error(tag, join(msg, "HomeHubKit|"));
    }

    public static void info(String tag, Object... msg) {
        logger.info(tag, join(msg, "HomeHubKit|"));
    }

    public static void warn(String tag, Object... msg) {
        logger.warn(tag, join(msg, "HomeHubKit|"));
    }

    public static void setLogImpl(LogInterface2 logInterface) {
        // A null implementation is ignored, so the current sink stays in place.
        if (logInterface == null) {
            return;
        }
        logger = logInterface;
    }

    // The same levels under the names the home hub managers call.
    public static void info2(String tag, Object... msg) {
        info(tag, msg);
    }

    public static void warn2(String tag, Object... msg) {
        warn(tag, msg);
    }

    public static void error2(String tag, Object... msg) {
        error(tag, msg);
    }
}
