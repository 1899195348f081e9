/*
 * Mutable XML tree node that writes itself to an XmlSerializer: start tag, attributes, text, then
 * each child recursively, then end tag.
 */
package cafebabe;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import org.xmlpull.v1.XmlSerializer;

/**
 * Xml 节点
 */
public class XmlNode {
    public String tag;
    public String text;
    public List<XmlNode> children;
    public LinkedHashMap<String, String> attributes;

    public void serialize(@NonNull XmlSerializer serial) throws IOException {
        // A null serializer is logged, and nothing is written.
        if (serial == null) {
            Log.w("XmlNode", "serial input is null");
            return;
        }
        // A null tag throws NullPointerException before any output, so this node writes no
        // half-open element.
        Objects.requireNonNull(tag, "tag cannot be empty!");
        serial.startTag(null, tag);
        if (attributes != null && !attributes.isEmpty()) {
            // The iterator starts past the last entry and walks backwards, so attributes come out
            // in reverse insertion order: a, b, c inserted in that order are written c, b, a.
            ListIterator<Map.Entry<String, String>> listIterator =
                    new ArrayList<Map.Entry<String, String>>(attributes.entrySet())
                            .listIterator(attributes.size());
            while (listIterator.hasPrevious()) {
                Map.Entry<String, String> entry = null;
                Object previous = listIterator.previous();
                if (previous instanceof Map.Entry) {
                    entry = (Map.Entry<String, String>) previous;
                }
                // Entries with a null key or value fail the instanceof checks and are skipped.
                if (entry != null && (entry.getKey() instanceof String)
                        && (entry.getValue() instanceof String)) {
                    serial.attribute(null, entry.getKey(), entry.getValue());
                }
            }
        }
        // Text is written before the children, so mixed content always puts this node's text
        // first.
        if (text != null) {
            serial.text(text);
        }
        if (children != null && !children.isEmpty()) {
            for (XmlNode child : children) {
                child.serialize(serial);
            }
        }
        serial.endTag(null, tag);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
