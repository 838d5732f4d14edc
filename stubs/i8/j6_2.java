// Stand-in for protobuf's ByteString under its obfuscated name (i8.j6_2): h() = size, e(i) = byteAt.
package i8;

public final class j6_2 {
    private final byte[] bytes;

    public j6_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int h() {
        return bytes.length;
    }

    public byte e(int index) {
        return bytes[index];
    }
}
