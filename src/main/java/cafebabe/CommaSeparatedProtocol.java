/*
 * Matches one fixed protocol name against a comma-separated list of offered protocols, ignoring
 * space characters. Instances compare and hash by that name alone.
 */
package cafebabe;

import java.util.regex.Pattern;

public class CommaSeparatedProtocol implements ProtocolSelector {

    public static final Pattern SPACE_PATTERN = Pattern.compile(" ");
    public static final Pattern COMMA_PATTERN = Pattern.compile(",");
    public final String protocol;

    public CommaSeparatedProtocol(String protocol) {
        // Rejecting null here lets equals, hashCode and the match loop use protocol without null
        // checks.
        if (protocol == null) {
            throw new IllegalArgumentException();
        }
        this.protocol = protocol;
    }

    @Override
    public boolean supportsProtocol(String protocols) {
        // An empty protocol accepts anything
        if ("".equals(protocol)) {
            return true;
        }
        // Only the space character is removed, not tabs. For example, with protocol "ws" and input
        // "chat, ws", the text becomes "chat,ws", splits into "chat" and "ws", and matches.
        String replaceAll = SPACE_PATTERN.matcher(protocols).replaceAll("");
        for (String token : COMMA_PATTERN.split(replaceAll)) {
            if (protocol.equals(token)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getProvidedProtocol() {
        return protocol;
    }

    @Override
    public ProtocolSelector getDelegate() {
        // Returns a fresh instance with the same name, which compares equal to this one.
        return new CommaSeparatedProtocol(getProvidedProtocol());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // instance.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        return protocol.equals(((CommaSeparatedProtocol) obj).protocol);
    }

    @Override
    public int hashCode() {
        return protocol.hashCode();
    }

    @Override
    public String toString() {
        return getProvidedProtocol();
    }
}
