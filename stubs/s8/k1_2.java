// Stand-in for the Play services phenotype flag holder under its obfuscated name (s8.k1_2.b).
package s8;

public final class k1_2 {
    public static final j1_2 b = new j1_2();

    private k1_2() {
    }
}
