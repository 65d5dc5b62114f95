/*
 * Checks that MapOfLists.entrySet gives one entry per key: the first value of the key's list, or
 * null when the list is empty.
 */
package oracle.as.assemblybuilder.introspector.plugin.wls12.internal.util;

import static org.junit.Assert.assertEquals;

import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;

public class MapOfListsTest {

    /** One entry per key with its first value; a key whose list is empty has none. */
    @Test
    public void entrySetHoldsTheFirstValueOfEachKey() {
        MapOfLists<String, String> map = new MapOfLists<String, String>();
        map.put("cluster1", "ms1");
        map.put("cluster1", "ms2");
        // The empty list still makes cluster2 a key, so the set holds (cluster2, null). Comparing
        // with SimpleEntry works only if the returned entries follow Map.Entry equality on key and
        // value.
        map.putList("cluster2", new ArrayList<String>());
        assertEquals(new HashSet<Map.Entry<String, String>>(Arrays.<Map.Entry<String, String>>asList(
                         new SimpleEntry<String, String>("cluster1", "ms1"), new SimpleEntry<String, String>("cluster2", null))),
                     map.entrySet());
    }
}
