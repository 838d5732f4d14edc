// Stand-in for a Play services phenotype flag under its obfuscated name (s8.j1_2).
package s8;

public final class j1_2 {
}
