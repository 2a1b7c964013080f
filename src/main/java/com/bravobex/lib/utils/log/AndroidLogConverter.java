/*
 * Keeps converter strategies in a map sorted by integer priority, and registers a string converter
 * at the top priority, Integer.MAX_VALUE.
 */
package com.bravobex.lib.utils.log;

import java.util.Map;
import java.util.TreeMap;

class AndroidLogConverter {

    public final Map<Integer, ConverterStrategy> strategies = new TreeMap<>();

    public AndroidLogConverter() {
        ConverterStrategy strategy = new StringConverterStrategy();
        // Guards against two strategies sharing a priority; the map is new and empty at this
        // point, so this check cannot fire.
        if (strategies.containsKey(Integer.MAX_VALUE)) {
            throw new RuntimeException(String.format("You must specify different priority for %s, the %s has the same priority.", strategy.getClass().getSimpleName(), strategies.get(Integer.MAX_VALUE).getClass().getSimpleName()));
        }

        strategies.put(Integer.MAX_VALUE, strategy);
    }


}
