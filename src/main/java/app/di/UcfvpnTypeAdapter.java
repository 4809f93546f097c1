/*
 * Converts a DoormanServicesJSON.AllowedApis.Ucfvpn to and from a JSON object with two members,
 * consumer and corporate, each passed to the Gson adapter for AllowedApis.Api. write emits
 * consumer (index 80) and then corporate (index 29). read accepts the members in any order,
 * matching indices 1 and 107 from fieldIndexReader. The Gson instance and both helpers come in
 * through the constructor and serve both directions.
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

public final class UcfvpnTypeAdapter extends TypeAdapter
implements GeneratedAdapter {
  private final Gson gson;

  private final FieldIndexReader fieldIndexReader;

  private final NameWriter nameWriter;

  public UcfvpnTypeAdapter(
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
    // Any non-null argument that is not a Ucfvpn throws ClassCastException at this cast.
    DoormanServicesJSON.AllowedApis.Ucfvpn value = (DoormanServicesJSON.AllowedApis.Ucfvpn) object;
    Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    out.beginObject();
    // Api consumer;
    if ((Object) value != value.consumer) {
      nameWriter.writeName(out,80);
      AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, value.consumer).write(out, value.consumer);
    }
    // Api corporate;
    if ((Object) value != value.corporate) {
      nameWriter.writeName(out,29);
      AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, value.corporate).write(out, value.corporate);
    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    DoormanServicesJSON.AllowedApis.Ucfvpn result;
    JsonToken peekedToken = in.peek();
    // A JSON null for the whole object is consumed and yields null instead of an empty Ucfvpn.
    if (peekedToken == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    result = new DoormanServicesJSON.AllowedApis.Ucfvpn();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      int ix = fieldIndexReader.readIndex(in);
      // The key must already have been consumed by readIndex, so that this peek sees the value
      // that belongs to it.
      boolean assigned = in.peek() != JsonToken.NULL;
      switch(ix) {
        // A repeated consumer key overwrites the earlier value, because each case simply assigns.
        case 1: {
          if (assigned) {
            result.consumer = (DoormanServicesJSON.AllowedApis.Api) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class)).read(in);
          }
          else {
            result.consumer = null;
            in.nextNull();
          }
          break;
        }
        case 107: {
          if (assigned) {
            result.corporate = (DoormanServicesJSON.AllowedApis.Api) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class)).read(in);
          }
          else {
            // An explicit null leaves corporate null, and nextNull consumes the token so that the
            // next key is read correctly.
            result.corporate = null;
            in.nextNull();
          }
          break;
        }
        default: {
          // Values at any other index are skipped whole. A member missing from the input keeps the
          // value the Ucfvpn constructor set.
          in.skipValue();
          break;
        }
      }
    }
    in.endObject();
    return result;
  }
}
