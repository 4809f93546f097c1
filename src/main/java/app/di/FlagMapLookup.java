/*
 * Answers lookups from a fixed two-level map: the URI's string selects an inner map, and the last
 * argument, passed through String.valueOf, is the key within it.
 */
package app.di;

import android.net.Uri;

import java.util.Map;

public final class FlagMapLookup {

    private final Map flagMap;

    public final String lookup(Uri uri, String s, String s1, String s2) {
        if(uri != null)
        {
            Map map = (Map)flagMap.get(uri.toString());
            if(map == null)
                return null;
            // A null s2 becomes the key "null".
            return (String)map.get(String.valueOf(s2));
        }
        return null;
    }

    FlagMapLookup(Map map) {
        flagMap = map;
    }
}
