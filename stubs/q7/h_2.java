// Stand-in for Google Play services' IOUtils.copyStream under its obfuscated name (q7.h_2.a(in, out, closeStreams, bufferSize)).
package q7;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class h_2 {
    private h_2() {
    }

    public static long a(InputStream in, OutputStream out, boolean closeStreams, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        try {
            for (int n; (n = in.read(buffer, 0, bufferSize)) != -1; ) {
                out.write(buffer, 0, n);
                total += n;
            }
        } finally {
            if (closeStreams) {
                // A failing close throws from here, while Play services' copyStream closes both
                // streams quietly.
                try {
                    in.close();
                } finally {
                    out.close();
                }
            }
        }
        return total;
    }
}
