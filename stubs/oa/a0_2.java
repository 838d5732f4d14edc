// Stand-in for the Firebase Auth credential data under its obfuscated name (oa.a0_2): fields w, x, z, B (texts) and A (flag).
package oa;

public class a0_2 {
    public String w;
    public String x;
    public String z;
    public String B;
    public boolean A;
}
