/*
 * Implements d_2 by returning the c_2 and b_2 given at construction. It also keeps the timestamp
 * in d and an a_2 in a.
 */
package eb;

public class e_2 implements d_2 {

    public final long d;

    public final a_2 a;

    public final c_2 b;
    public final b_2 c;

    public e_2(long timestamp, a_2 config, c_2 version, b_2 tls, int min, int max) {
        this.d = timestamp;
        this.a = config;
        this.b = version;
        this.c = tls;
    }

    @Override
    public c_2 a() {
        return this.b;
    }

    @Override
    public b_2 b() {
        return this.c;
    }

}
