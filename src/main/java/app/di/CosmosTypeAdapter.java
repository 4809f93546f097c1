/*
 * Converts a DoormanServicesJSON.AllowedApis.Cosmos to and from a JSON object with one member,
 * client_api, whose contents go through the Gson adapter for AllowedApis.Api. write names the
 * member through nameWriter with index 15, while read recognises it when fieldIndexReader returns
 * 6. The Gson instance and both helpers come in through the constructor.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

public final class CosmosTypeAdapter extends TypeAdapter
implements GeneratedAdapter {
  private final Gson gson;

  private final FieldIndexReader fieldIndexReader;

  private final NameWriter nameWriter;

  public CosmosTypeAdapter(
      Gson gson,
      FieldIndexReader fieldIndexReader,
      NameWriter nameWriter
  ) {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
  }

  @Override
  public final void write(JsonWriter out, Object object) throws IOException {
    if (object == null) {
      out.nullValue();
      return;
    }
    // Any non-null argument that is not a Cosmos makes this cast throw ClassCastException.
    DoormanServicesJSON.AllowedApis.Cosmos value = (DoormanServicesJSON.AllowedApis.Cosmos) object;
    Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    out.beginObject();
    // Api client_api;
    if ((Object) value != value.client_api) {
      nameWriter.writeName(out,15);
      AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, value.client_api).write(out, value.client_api);
    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    DoormanServicesJSON.AllowedApis.Cosmos result;
    // A JSON null where the object should be is consumed and returns null instead of an empty
    // Cosmos.
    JsonToken peekedToken = in.peek();
    if (peekedToken == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    result = new DoormanServicesJSON.AllowedApis.Cosmos();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      int ix = fieldIndexReader.readIndex(in);
      // This peek sees the member's value only because readIndex has already consumed its key.
      boolean assigned = in.peek() != JsonToken.NULL;
      switch(ix) {
        case 6: {
          if (assigned) {
            result.client_api = (DoormanServicesJSON.AllowedApis.Api) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class)).read(in);
          }
          else {
            // A JSON null value leaves client_api null, and nextNull consumes the token so the
            // loop can advance.
            result.client_api = null;
            in.nextNull();
          }
          break;
        }
        default: {
          // Values at any other index are skipped whole, so they are ignored and the reader stays
          // on the next key.
          in.skipValue();
          break;
        }
      }
    }
    in.endObject();
    return result;
  }
}
