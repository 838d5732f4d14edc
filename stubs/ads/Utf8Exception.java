// Stand-in for protobuf's InvalidProtocolBufferException as the app's UTF-8 decoder copy throws it (ads.Utf8Exception.invalidUtf8()).
package ads;

import java.io.IOException;

public class Utf8Exception extends IOException {
    public Utf8Exception(String message) {
        super(message);
    }

    public static Utf8Exception invalidUtf8() {
        return new Utf8Exception("Protocol message had invalid UTF-8.");
    }
}
