package app.diagnostics;

import java.io.File;
import java.io.PrintWriter;

import writer.StringBuilderWriter;

public class StackTraceSupport {
    public static final int flags;

    static {
        // flags is always 0; nothing below changes it.
        flags = 0;
        char separatorChar = File.separatorChar;
        // Prints a line separator into a throwaway buffer when the class loads.
        StringBuilderWriter buffer = new StringBuilderWriter(4);
        try (PrintWriter printWriter = new PrintWriter(buffer)) {
            printWriter.println();
            buffer.toString();
        }
    }
}
