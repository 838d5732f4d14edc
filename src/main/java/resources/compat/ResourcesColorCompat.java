/*
 * Resolves color state lists through a cache shared via ResourcesCompat, keyed first by Resources
 * and theme and then by resource id, and passes drawables to ResourceManagerInternal. A cached
 * list is used only while its stored configuration matches the current one. Otherwise the resource
 * is inflated again from XML and cached, and when that is not possible the platform's
 * getColorStateList is used.
 */
package resources.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;

import content.ContextHelper;

import java.util.WeakHashMap;

import res.ColorStateListInflater;
import res.ResourcesCompat;

@SuppressLint("RestrictedAPI")
public final class ResourcesColorCompat {
    public static ColorStateList getColorStateList(Context context, int i) {
        Object lock = ContextHelper.lock;
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> typedValueHolder = ResourcesCompat.tempTypedValue;
        ResourcesCompat.CacheKey key = new ResourcesCompat.CacheKey(resources, theme);
        Object cacheLock = ResourcesCompat.colorStateCacheLock;
        ColorStateList inflated;
        ColorStateList result;
        // For example, a list cached for id 5 under one configuration is dropped after a rotation
        // changes the configuration, so result stays null and the list is inflated again.
        lookup: {
            synchronized (cacheLock) {
                SparseArray<ResourcesCompat.CacheEntry> entries = ResourcesCompat.colorStateCaches.get(key);
                inflated = null;
                if (entries != null && entries.size() > 0) {
                    ResourcesCompat.CacheEntry entry = entries.get(i);
                    if (entry != null) {
                        if (entry.configuration.equals(resources.getConfiguration())) {
                            result = entry.value;
                            break lookup;
                        }
                        entries.remove(i);
                    }
                }
                result = null;
            }
        }
        // The cache lock is released before inflation, so XML parsing does not block other threads
        // reading the cache.
        if (result == null) {
            ThreadLocal<TypedValue> holder = ResourcesCompat.tempTypedValue;
            // One TypedValue is reused per thread and created on its first use.
            TypedValue value = holder.get();
            if (value == null) {
                value = new TypedValue();
                holder.set(value);
            }
            // The true argument resolves references, so it is the final value type that gets
            // checked.
            resources.getValue(i, value, true);
            int type = value.type;
            // Plain color values (types 28..31) are left to the framework
            if ((type < 28 || type > 31 ? 0 : 1) == 0) {
                XmlResourceParser xml = resources.getXml(i);
                try {
                    // A parse failure is only logged; inflated stays null and the platform lookup
                    // below is used instead.
                    inflated = ColorStateListInflater.createFromXml(resources, xml, theme);
                } catch (Exception e) {
                    Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
                } finally {
                    xml.close();
                }
            }
            if (inflated != null) {
                synchronized (ResourcesCompat.colorStateCacheLock) {
                    WeakHashMap<ResourcesCompat.CacheKey, SparseArray<ResourcesCompat.CacheEntry>> caches = ResourcesCompat.colorStateCaches;
                    SparseArray<ResourcesCompat.CacheEntry> entries = caches.get(key);
                    if (entries == null) {
                        entries = new SparseArray<>();
                        caches.put(key, entries);
                    }
                    // The entry records the configuration at insert time, which the lookup above
                    // compares against later.
                    entries.append(i, new ResourcesCompat.CacheEntry(inflated, key.resources.getConfiguration()));
                    result = inflated;
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                result = resources.getColorStateList(i, theme);
            } else {
                result = resources.getColorStateList(i);
            }
        }
        return result;
    }

    public static Drawable getDrawable(Context context, int i) {
        // Drawables bypass the color cache and come straight from ResourceManagerInternal.
        return ResourceManagerInternal.get().getDrawable(context, i);
    }
}
