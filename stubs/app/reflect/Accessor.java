// Stand-in for Gson's ReflectionAccessor, under the name the app's copy of Gson's ConstructorConstructor uses (app.reflect.Accessor): makes a member accessible.
package app.reflect;

import java.lang.reflect.AccessibleObject;

public class Accessor {
    public static final Accessor INSTANCE = new Accessor();

    public void makeAccessible(AccessibleObject member) {
        member.setAccessible(true);
    }
}
