/*
 * Shared instance a is picked once at class load: a_2 when n_2.a is below 9, otherwise c_2.
 */
package ec;

import app.factory.n_2;

import java.lang.reflect.AccessibleObject;

public abstract class b_2 {
    public static final b_2 a = n_2.a < 9 ? new a_2() : new c_2();

    public abstract void a(AccessibleObject accessibleObject);
}
