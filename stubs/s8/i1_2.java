// Stand-in for the Play services flag-supplier interface under its obfuscated name (s8.i1_2), merged into CommonUtils: zza_2() reads the flag.
package s8;

public interface i1_2 {
    Object zza_2();
}
