// Stand-in for the Play services phenotype flag supplier under its obfuscated name (i8.fa_2.x.zza().b()); the flag gives its default, 0.
package i8;

public final class fa_2 {
    public static final fa_2 x = new fa_2();

    private final Flag flag = new Flag();

    public Flag zza() {
        return flag;
    }

    public static final class Flag {
        public long b() {
            return 0L;
        }
    }
}
