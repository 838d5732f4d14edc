package adapters;

import java.io.IOException;

import zb.t_2;
import zb.v_2;
import zb.w_2;

/**
 * Applies one delegate adapter to the base type and to every subtype of it, checking on read that
 * the value fits the requested type.
 */
public class TypeHierarchyAdapterFactory implements w_2 {

    /**
     * The type of the base class
     */
    public final Class baseType;

    /**
     * The adapter to delegate reading and writing of Json
     */
    public final v_2 delegate;


    public TypeHierarchyAdapterFactory(Class baseType,
                                       v_2 delegate) {
        this.baseType = baseType;
        this.delegate = delegate;
    }

    @Override
    public <T2> v_2<T2> a(final zb.h_2 gson,
                                            fc.a_2<T2> typeToken) {
        final Class rawType = typeToken.a;
        // Types that are neither the base type nor a subtype of it get null instead of an adapter.
        if (!baseType.isAssignableFrom(rawType)) {
            return null;
        }

        return (v_2<T2>) new v_2<Object>() {
            @Override
            public Object a(final gc.a_2 in) throws IOException {
                Object object = delegate.a(in);
                // One delegate reads for the whole hierarchy, so a value of a sibling subtype is
                // rejected rather than returned as the requested type; null passes through.
                if (object != null && !rawType.isInstance(object)) {
                    throw new t_2(
                            "Expected a " + rawType.getName() + " but was " + object.getClass().getName());
                }
                return object;
            }

            @Override
            public void b(gc.b_2 out, Object src) throws IOException {
                // Writing goes straight to the delegate with no type check.
                delegate.b(out, src);
            }
        };
    }


    @Override
    public String toString() {
        return new StringBuilder("Factory[typeHierarchy=")
                .append(
                        this.baseType.getName()).append(",adapter=").append(delegate).append("]").toString();
    }
}
