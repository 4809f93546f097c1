/*
 * Builds a content URI for one fixed package string and memoizes it under the class lock, so
 * repeated calls return the same Uri object.
 */
package app.di;

import android.net.Uri;

public final class PhenotypeUriCache {

    private static final IndexedArrayMap cache = new IndexedArrayMap();

    public static Uri getUri(String s) 
    {
        Uri uri;
        synchronized(PhenotypeUriCache.class)
        {
            IndexedArrayMap map = cache;
            uri = (Uri)map.get("com.google.android.gms.measurement");
            if(uri == null)
            {
                // The package string is URI-encoded and appended to the provider prefix. The
                // result is stored, so the parse runs only on the first call.
                String encoded = String.valueOf(Uri.encode("com.google.android.gms.measurement"));
                uri = Uri.parse("content://com.google.android.gms.phenotype/".concat(encoded));
                map.put("com.google.android.gms.measurement", uri);
            }
        }
        return uri;
    }
}
