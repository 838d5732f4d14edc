// Stand-in for the Firebase Auth credential snapshot under its obfuscated name (e8.si_2): fields w, x, y, z (texts) and B (flag).
package e8;

public class si_2 {
    public String w;
    public String x;
    public String y;
    public String z;
    public boolean B;
}
