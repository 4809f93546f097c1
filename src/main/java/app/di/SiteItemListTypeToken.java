package app.di;

import com.google.gson.reflect.TypeToken;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import java.util.ArrayList;

/**
 * Subclass that keeps ArrayList<SiteItem> at run time for Gson lookups; the body must stay empty.
 */
public final class SiteItemListTypeToken extends TypeToken<ArrayList<CosmosMergedValues.Common.VpnProtection.Sites.SiteItem>> {
}
