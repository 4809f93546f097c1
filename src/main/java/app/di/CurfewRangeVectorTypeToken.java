package app.di;

import com.google.gson.reflect.TypeToken;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import java.util.Vector;

/**
 * Subclass that keeps Vector<Range> at run time for Gson lookups; the body must stay empty.
 */
public final class CurfewRangeVectorTypeToken extends TypeToken<Vector<CosmosMergedValues.Common.Time.Curfew.Range>> {
}
