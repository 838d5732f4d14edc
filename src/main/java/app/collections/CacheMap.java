/*
 * Indexes the inherited linked list with a HashMap from key to entry, so key lookups and removals
 * skip the linear scan while iteration keeps insertion order.
 */
package app.collections;

import java.util.HashMap;

public class CacheMap<K, V> extends IterableMap<K, V>
{
    @Override
    public Entry<K, V> findEntry( K k )
    {
        return entries.get( k );
    }

    public HashMap<K, Entry<K, V>> entries = new HashMap<>();

    public boolean contains( K k )
    {
        return entries.containsKey( k );
    }

    @Override
    public V putIfAbsent( K k, V v )
    {
        Entry<K, V> current = entries.get( k );
        if ( current != null )
        {
            return current.value;
        }
        entries.put( k, append( k, v ) );
        return null;
    }

    @Override
    public V remove( K k )
    {
        V v = super.remove( k );
        // Dropped only after super.remove, which finds the node through this index by way of the
        // overridden findEntry.
        entries.remove( k );
        return v;
    }
}
