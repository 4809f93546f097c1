/*
 * Converts MeteredScanProperties, whose only member is a nested Enabled object, to and from JSON
 * with Gson's streaming API. The nested Enabled is never encoded here. On write,
 * AdapterFactories.adapterFor supplies the adapter given the class and the actual value. On read,
 * Gson supplies the adapter registered for the Enabled class. The NameWriter emits the member name
 * by numeric index, and the FieldIndexReader turns incoming names into indices the switch
 * understands. All three collaborators are fixed at construction.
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

public final class MeteredScanPropertiesAdapter extends TypeAdapter implements GeneratedAdapter {
    private final NameWriter nameWriter;
    private final FieldIndexReader indexReader;
    private final Gson gson;


    public MeteredScanPropertiesAdapter(Gson gson, FieldIndexReader indexReader, NameWriter nameWriter) {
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
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties properties = (CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties) obj;
        TypeAdapter<CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.Enabled> enabledAdapter = null;

        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        if ((Object) properties != properties.enabled) {
            nameWriter.writeName(out, 63);
            // The factory sees the value itself, not only its class, so the writing adapter may
            // depend on the runtime object.
            enabledAdapter = AdapterFactories.adapterFor(gson, CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.Enabled.class, properties.enabled);
            enabledAdapter.write(out, properties.enabled);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties properties;
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        properties = new CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties();
        TypeAdapter<CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.Enabled> enabledAdapter = null;

        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.indexReader;
        in.beginObject();
        while (in.hasNext()) {
            int ix = fieldIndexReader.readIndex(in);
            // Decides per member whether to delegate the value to the nested adapter or to consume
            // a null directly.
            boolean nextNotNul = in.peek() != JsonToken.NULL;
            switch (ix) {
                case 0x0C:
                    if (nextNotNul) {
                        // Gson returns its adapter for the declared Enabled class. Gson caches
                        // adapters, so repeated members do not rebuild it.
                        enabledAdapter = gson.getAdapter(TypeToken.get(CosmosSchema.Android.Properties.Antivirus.AntivirusProperties.MeteredScan.MeteredScanProperties.Enabled.class));
                        properties.enabled = enabledAdapter.read(in);
                    } else {
                        // An explicit JSON null clears enabled, and nextNull consumes the token.
                        properties.enabled = null;
                        in.nextNull();
                    }
                    break;
                default:
                    // Any other index means an unrecognized member. Its full value is skipped so
                    // reading stays aligned.
                    in.skipValue();
            } /* switch */
        } /* while */
        in.endObject();

        return properties;
    }

}
