package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A MapOfLists allows a key to point to more than one value in the underlying map.  This class should generally
 * be called if a key might point to more than one value.  Without this class, you'd have to iterate the map looking
 * for the various entries.  This class makes that simpler and more efficient.
 */
public class MapOfLists<K, V> implements Map<K, V>
{

    /**
     * Each key maps to the list of all values put under it, kept in insertion order.
     */
    private Map<K, List<V>> internalMap = new HashMap<K, List<V>>();

    /**
     * Constructor
     *
     * @param original Original to copy
     */
    public MapOfLists(MapOfLists<K, V> original)
    {
        // putList copies each source list into a fresh list, so the copy and the original never
        // share value lists.
        this.internalMap = new HashMap<K, List<V>>();

        Set<K> keys = original.internalMap.keySet();
        for(K key : keys)
        {
            List<V> list = original.internalMap.get(key);
            this.putList(key, list);
        }
    }

    /**
     * Constructor
     */
    public MapOfLists()
    {
    }

    @Override
    public String toString()
    {
        StringBuilder string = new StringBuilder();
        string.append("MapOfLists[");
        string.append(this.internalMap);
        string.append("]");
        return string.toString();
    }

    @Override
    public void clear()
    {
        this.internalMap.clear();
    }

    @Override
    public boolean containsKey(Object key)
    {
        return this.internalMap.containsKey(key);
    }

    /**
     * Builds a flattened copy of every value on each call, so the cost grows with the total number
     * of values.
     */
    @Override
    public boolean containsValue(Object value)
    {
        Collection<V> allValues = this.values();
        return allValues.contains(value);
    }

    /**
     * Returns a detached set with one entry per key, holding only that key's first value, or null
     * when its list is empty. Changes to it do not reach this map.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet()
    {
        Set<java.util.Map.Entry<K, List<V>>> set = this.internalMap.entrySet();
        Set<java.util.Map.Entry<K, V>> newSet = new HashSet<Map.Entry<K, V>>();
        Iterator<java.util.Map.Entry<K, List<V>>> iter = set.iterator();

        while(iter.hasNext())
        {
            java.util.Map.Entry<K, List<V>> current = iter.next();
            K key = current.getKey();
            V value = this.get(key);
            java.util.Map.Entry<K, V> newEntry = new AbstractMap.SimpleEntry<K, V>(key, value);
            newSet.add(newEntry);
        }

        return newSet;
    }

    /**
     * Returns only the first value stored under the key, or null if there is none.
     */
    @Override
    public V get(Object key)
    {
        V obj = null;
        List<V> list = this.internalMap.get(key);

        if(list != null && list.size() > 0)
        {
            obj = list.get(0);
        }

        return obj;
    }

    /**
     * This method gets the list associated with this key.  If the key is invalid then
     * a null is returned.  The list is a reference to the internal list of the list.
     * Care should be taken because the list can be manipulated directly that could
     * result in unexpected results.
     *
     * @param key The key to look up
     * @return The list associated with the key or null if none
     */
    public List<V> getList(Object key)
    {
        return this.internalMap.get(key);
    }

    @Override
    public boolean isEmpty()
    {
        return this.internalMap.isEmpty();
    }

    /**
     * Live view of the internal keys. size() also counts keys, not values.
     */
    @Override
    public Set<K> keySet()
    {
        return this.internalMap.keySet();
    }

    /**
     * Appends to the key's list instead of replacing. Returns the value just added, not a previous
     * value.
     */
    @Override
    public V put(K key, V value)
    {
        List<V> list = this.internalMap.get(key);

        if(list == null)
        {
            list = new ArrayList<V>();
            this.internalMap.put(key, list);
        }

        list.add(value);

        return value;
    }

    /**
     * This method puts a list of values associated with the key.  If the key already exists, the values
     * will be appended to the list.  The return value is a reference to the internal list that is modifiable.
     * This list may be modified directly to alter the contents however care should be taken because making changes
     * to the list may result in unexpected permutations.
     *
     * @param key The key to store the values under
     * @param values The values to append
     * @return The internal list to be modified
     */
    public List<V> putList(K key, List<V> values)
    {
        List<V> list = this.internalMap.get(key);

        if(list == null)
        {
            list = new ArrayList<V>();
            this.internalMap.put(key, list);
        }

        list.addAll(values);

        return list;
    }

    /**
     * Takes one value per key through m.get. A MapOfLists passed with static type Map lands here,
     * so only its first value per key is copied.
     */
    @Override
    public void putAll(Map<? extends K, ? extends V> m)
    {
        Set<? extends K> keys = m.keySet();
        for(K current : keys)
        {
            this.put(current, m.get(current));
        }
    }

    /**
     * Puts all of the same type as another MapOfLists
     *
     * @param m MapOfLists
     */
    public void putAll(MapOfLists<? extends K, ? extends V> m)
    {
        Set<? extends K> keys = m.keySet();
        for(K current : keys)
        {
            List<? extends V> list = m.getList(current);
            for(V value : list)
            {
                this.put(current, value);
            }
        }
    }

    /**
     * Drops every value stored under the key but returns only the first, or null.
     */
    @Override
    public V remove(Object key)
    {
        V toReturn = null;
        List<V> list = this.internalMap.remove(key);

        if(list != null && list.size() > 0)
        {
            toReturn = list.get(0);
        }

        return toReturn;
    }

    /**
     * Removes the list of elements associated with the key
     *
     * @param key The key to remove
     * @return The list of elements previously associated with the key OR null if no entry was found
     */
    public List<V> removeList(Object key)
    {
        return this.internalMap.remove(key);
    }

    @Override
    public int size()
    {
        return this.internalMap.size();
    }

    /**
     * New list of all values, grouped per key. Key order follows HashMap iteration.
     */
    @Override
    public Collection<V> values()
    {
        Collection<V> allValues = new ArrayList<V>();
        Collection<List<V>> values = this.internalMap.values();
        Iterator<List<V>> iter = values.iterator();

        while(iter.hasNext())
        {
            List<V> currentList = iter.next();
            allValues.addAll(currentList);
        }

        return allValues;
    }

}
