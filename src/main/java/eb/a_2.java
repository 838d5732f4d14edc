/*
 * Declares two constructors with empty bodies and no fields, so instances carry no state.
 */
package eb;

public class a_2 {
    public a_2(String host, String ip, String ip2, String ip3, boolean compatible) {}

    public a_2(String host, String ip, String ip2, String ip3, String port, String ip4, boolean compatible, int firstNumber, int secondNumber) {}
}
