// Stand-in for commons-io's StringBuilderWriter (writer.StringBuilderWriter): a Writer that appends to a StringBuilder.
package writer;

import java.io.Writer;

public class StringBuilderWriter extends Writer {
    private final StringBuilder builder;

    public StringBuilderWriter(int capacity) {
        this.builder = new StringBuilder(capacity);
    }

    @Override
    public void write(char[] chars, int offset, int length) {
        // A null array throws NullPointerException here, unlike commons-io, which ignores it.
        builder.append(chars, offset, length);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
