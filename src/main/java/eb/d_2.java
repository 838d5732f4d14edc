/*
 * Contract for getting a c_2 through a() and a b_2 through b().
 */
package eb;

public interface d_2 {

    c_2 a();
    b_2 b();

}
