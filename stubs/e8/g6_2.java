// Stand-in for the User Messaging Platform's internal helper under its obfuscated name (e8.g6_2).
package e8;

public final class g6_2 {
}
