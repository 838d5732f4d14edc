// Stand-in for Gson's PreJava9ReflectionAccessor under its obfuscated name (ec.a_2): plain setAccessible.
package ec;

import java.lang.reflect.AccessibleObject;

public final class a_2 extends b_2 {
    @Override
    public void a(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
