// Stand-in for Gson's UnsafeReflectionAccessor under its obfuscated name (ec.c_2): setAccessible, with a clear error where the module system refuses it.
package ec;

import com.google.gson.JsonIOException;

import java.lang.reflect.AccessibleObject;

public final class c_2 extends b_2 {
    @Override
    public void a(AccessibleObject accessibleObject) {
        try {
            accessibleObject.setAccessible(true);
        } catch (RuntimeException e) {
            throw new JsonIOException("Gson couldn't modify fields for " + accessibleObject, e);
        }
    }
}
