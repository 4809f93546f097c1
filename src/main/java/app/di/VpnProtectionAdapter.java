/*
 * Converts the VPN protection section to and from JSON. The section holds three nested objects
 * (browsing protection, sites and tracking protection) and one Boolean, enabled. Nested objects
 * are delegated: writing takes each adapter from AdapterFactories.adapterFor with the member's
 * value, and reading takes Gson's adapter for the member's declared class. enabled is written
 * directly and read through Gson's Boolean adapter. Names are emitted by the NameWriter from
 * numeric indices and recognized by the FieldIndexReader, both shared through the constructor with
 * the Gson instance.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

public final class VpnProtectionAdapter extends TypeAdapter implements GeneratedAdapter {
    private final NameWriter nameWriter;
    private final FieldIndexReader indexReader;
    private final Gson gson;


    public VpnProtectionAdapter(Gson gson, FieldIndexReader indexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.indexReader = indexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonWriter out, Object obj) throws IOException {
        if (obj == null) {
            out.nullValue();
            return;
        }
        CosmosMergedValues.Common.VpnProtection protection = (CosmosMergedValues.Common.VpnProtection) obj;
        TypeAdapter<CosmosMergedValues.Common.BrowsingProtection> browsingAdapter = null;
        TypeAdapter<CosmosMergedValues.Common.TrackingProtection> trackingAdapter = null;
        TypeAdapter<CosmosMergedValues.Common.VpnProtection.Sites> sitesAdapter = null;

        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) protection != protection.browsingProtection) {
            nameWriter.writeName(out, 152);
            // Each nested adapter is chosen by the factory from both the declared class and the
            // actual value. It then writes the complete nested object immediately after its name.
            browsingAdapter = AdapterFactories.adapterFor(gson, CosmosMergedValues.Common.BrowsingProtection.class, protection.browsingProtection);
            browsingAdapter.write(out, protection.browsingProtection);
        }
        if ((Object) protection != protection.enabled) {
            nameWriter.writeName(out, 63);
            // enabled is a plain value, so it goes straight to the writer with no nested adapter.
            out.value(protection.enabled);
        }
        if ((Object) protection != protection.sites) {
            nameWriter.writeName(out, 1);
            sitesAdapter = AdapterFactories.adapterFor(gson, CosmosMergedValues.Common.VpnProtection.Sites.class, protection.sites);
            sitesAdapter.write(out, protection.sites);
        }
        if ((Object) protection != protection.trackingProtection) {
            nameWriter.writeName(out, 125);
            trackingAdapter = AdapterFactories.adapterFor(gson, CosmosMergedValues.Common.TrackingProtection.class, protection.trackingProtection);
            trackingAdapter.write(out, protection.trackingProtection);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        CosmosMergedValues.Common.VpnProtection protection;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        protection = new CosmosMergedValues.Common.VpnProtection();
        TypeAdapter<CosmosMergedValues.Common.VpnProtection.Sites> sitesAdapter = null;
        TypeAdapter<Boolean> booleanAdapter = null;
        TypeAdapter<CosmosMergedValues.Common.TrackingProtection> trackingAdapter = null;
        TypeAdapter<CosmosMergedValues.Common.BrowsingProtection> browsingAdapter = null;

        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = indexReader;
        in.beginObject();
        while (in.hasNext()) {
            int ix = fieldIndexReader.readIndex(in);
            // Peeked per member so each case can either delegate a real value or consume a literal
            // null. Exactly one value is consumed in every branch.
            boolean nextNotNul = in.peek() != JsonToken.NULL;
            switch (ix) {
                case 0x0C:
                    if (nextNotNul) {
                        booleanAdapter = gson.getAdapter(TypeToken.get(Boolean.class));
                        // enabled comes from Gson's Boolean adapter, and an explicit null clears
                        // it.
                        protection.enabled = booleanAdapter.read(in);
                    } else {
                        protection.enabled = null;
                        in.nextNull();
                    }
                    break;
                case 0x0028:
                    if (nextNotNul) {
                        // sites is delegated to Gson's adapter for the Sites class, which reads
                        // the whole nested value including any list of entries inside it.
                        sitesAdapter = gson.getAdapter(TypeToken.get(CosmosMergedValues.Common.VpnProtection.Sites.class));
                        protection.sites = sitesAdapter.read(in);
                    } else {
                        protection.sites = null;
                        in.nextNull();
                    }
                    break;
                case 0x0015:
                    if (nextNotNul) {
                        // trackingProtection is read by Gson's adapter for its declared class. An
                        // explicit null clears the field.
                        trackingAdapter = gson.getAdapter(TypeToken.get(CosmosMergedValues.Common.TrackingProtection.class));
                        protection.trackingProtection = trackingAdapter.read(in);
                    } else {
                        protection.trackingProtection = null;
                        in.nextNull();
                    }
                    break;
                case 0x5F:
                    if (nextNotNul) {
                        browsingAdapter = gson.getAdapter(TypeToken.get(CosmosMergedValues.Common.BrowsingProtection.class));
                        // browsingProtection is handled the same way as the other nested members.
                        // Its null branch overwrites any earlier duplicate.
                        protection.browsingProtection = browsingAdapter.read(in);
                    } else {
                        protection.browsingProtection = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Indices with no case here, unknown members among them, are skipped along
                    // with all of their nested content.
                    in.skipValue();
                    break;
            } /* switch */
        } /* while */
        in.endObject();

        return protection;
    }

}
