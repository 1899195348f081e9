/*
 * Writes PEM text to a wrapped writer. writePemObject emits a BEGIN line with the object's type,
 * then any name-value headers followed by a blank line, then the Base64 content split into lines
 * of at most 64 characters, then a matching END line. Every line ends through BufferedWriter's
 * newLine.
 */
package cafebabe;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.List;

public class PemWriter extends BufferedWriter {
    /**
     * Length of the line separator, falling back to 2 when none is reported.
     */
    public final int lineSeparatorLength;

    public PemWriter(Writer writer) {
        super(writer);
        String lineSeparator = StringUtils9.getLineSeparator();
        if (lineSeparator != null) {
            this.lineSeparatorLength = lineSeparator.length();
        } else {
            this.lineSeparatorLength = 2;
        }
    }

    public final void writeEncodedBytes(byte[] bytes) throws IOException {
        byte[] base64Encoded = Base64Utils.encode(bytes);
        // Copies the encoded bytes through charBuffer one chunk at a time: 100 Base64 bytes give a
        // 64-character line and a 36-character line. Empty content writes nothing.
        for (int offset = 0; offset < base64Encoded.length; offset += this.charBuffer.length) {
            int i = 0;
            while (true) {
                char[] buffer = this.charBuffer;
                if (i == buffer.length || i + offset >= base64Encoded.length) {
                    break;
                }
                buffer[i] = (char) base64Encoded[i + offset];
                i++;
            }
            write(this.charBuffer, 0, i);
            newLine();
        }
    }

    public void writePemObject(PemObjectGenerator generator) throws IOException {
        PemObject pemObject = generator.generate();
        writeBeginBoundary(pemObject.getType());
        // The blank line after the headers is written only when at least one header exists.
        if (!pemObject.getHeaders().isEmpty()) {
            for (NameValuePair nameValuePair : (List<NameValuePair>) pemObject.getHeaders()) {
                write(nameValuePair.getName());
                write(": ");
                write(nameValuePair.getValue());
                newLine();
            }
            newLine();
        }
        writeEncodedBytes(pemObject.getContent());
        writeEndBoundary(pemObject.getType());
    }

    public final void writeEndBoundary(String str) throws IOException {
        write("-----END " + str + "-----");
        newLine();
    }

    public final void writeBeginBoundary(String str) throws IOException {
        write("-----BEGIN " + str + "-----");
        newLine();
    }

    /**
     * Its length sets the Base64 line width; field initializers run before the constructor body,
     * so it is ready before any write.
     */
    public char[] charBuffer = new char[64];
}
