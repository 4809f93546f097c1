/*
 * Converts a DoormanServicesJSON.AllowedApis.SafeAvenue to and from a JSON object with one member,
 * frea, whose contents are passed to the Gson adapter for AllowedApis.Api. nameWriter names the
 * member with index 111 when writing, and read matches it when fieldIndexReader returns 104. The
 * Gson instance and both helpers are fixed at construction.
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

public final class SafeAvenueTypeAdapter extends TypeAdapter
implements GeneratedAdapter {
  private final Gson gson;

  private final FieldIndexReader fieldIndexReader;

  private final NameWriter nameWriter;

  public SafeAvenueTypeAdapter(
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
    // A non-null argument that is not a SafeAvenue makes this cast throw ClassCastException.
    DoormanServicesJSON.AllowedApis.SafeAvenue value = (DoormanServicesJSON.AllowedApis.SafeAvenue) object;
    Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    out.beginObject();
    // Api frea;
    if ((Object) value != value.frea) {
      nameWriter.writeName(out,111);
      AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, value.frea).write(out, value.frea);
    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    DoormanServicesJSON.AllowedApis.SafeAvenue result;
    JsonToken peekedToken = in.peek();
    // When the object itself is JSON null, the token is consumed and null is returned instead of
    // an empty SafeAvenue.
    if (peekedToken == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    result = new DoormanServicesJSON.AllowedApis.SafeAvenue();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      int ix = fieldIndexReader.readIndex(in);
      // readIndex has to consume the property name first, or this peek would not see the member's
      // value.
      boolean assigned = in.peek() != JsonToken.NULL;
      switch(ix) {
        case 104: {
          if (assigned) {
            result.frea = (DoormanServicesJSON.AllowedApis.Api) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class)).read(in);
          }
          else {
            // A JSON null value leaves frea null, and nextNull advances past it so the loop can
            // continue.
            result.frea = null;
            in.nextNull();
          }
          break;
        }
        default: {
          // Values at any other index are skipped in full, so unexpected members are ignored and
          // the reader stays aligned.
          in.skipValue();
          break;
        }
      }
    }
    in.endObject();
    return result;
  }
}
