/*
 * Converts a MeteredScan object, whose single member is a nested MeteredScanProperties object, to
 * and from JSON through Gson's streaming API. The nested object is not encoded here. Writing hands
 * it to the adapter that AdapterFactories.adapterFor returns, and reading hands it to the adapter
 * Gson provides for MeteredScanProperties. This class therefore only frames the outer object and
 * routes the one member. Names are emitted and recognized by numeric index through the NameWriter
 * and FieldIndexReader given to the constructor, together with the Gson instance used for adapter
 * lookup.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosSchema;

public final class AntivirusMeteredScanAdapter extends TypeAdapter implements GeneratedAdapter {
    private final NameWriter nameWriter;
    private final FieldIndexReader indexReader;
    private final Gson gson;


    public AntivirusMeteredScanAdapter(Gson gson, FieldIndexReader indexReader, NameWriter nameWriter) {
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
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan scan = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan) obj;
        TypeAdapter<CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties> propertiesAdapter = null;

        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) scan != scan.properties) {
            nameWriter.writeName(out, 128);
            // The factory receives the runtime value as well as the declared class. The adapter
            // that writes the member can therefore differ from the one read uses, which is always
            // Gson's adapter for the declared class.
            propertiesAdapter = AdapterFactories.adapterFor(gson, CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.class, scan.properties);
            propertiesAdapter.write(out, scan.properties);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan scan;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        scan = new CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan();
        TypeAdapter<CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties> propertiesAdapter = null;

        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.indexReader;
        in.beginObject();
        while (in.hasNext()) {
            int ix = fieldIndexReader.readIndex(in);
            // Recorded before the switch because the case needs to know whether to delegate or to
            // consume a literal null. Delegating a null token to the nested adapter is avoided
            // entirely.
            boolean nextNotNul = in.peek() != JsonToken.NULL;
            switch (ix) {
                case 0x86:
                    if (nextNotNul) {
                        propertiesAdapter = gson.getAdapter(TypeToken.get(CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.class));
                        scan.properties = propertiesAdapter.read(in);
                    } else {
                        // An explicit JSON null clears properties even if an earlier duplicate
                        // member had set it. nextNull then consumes the token.
                        scan.properties = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Unmatched members, including any unknown ones, are skipped as a whole value
                    // so the loop stays aligned on names.
                    in.skipValue();
            } /* switch */
        } /* while */
        in.endObject();

        return scan;
    }

}
