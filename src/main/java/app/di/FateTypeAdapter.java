/*
 * Converts a DoormanServicesJSON.AllowedApis.Fate to and from a JSON object with one member,
 * registration, whose contents are delegated to the Gson adapter for AllowedApis.Api. On output
 * the member is named through nameWriter with index 31. On input it is matched when
 * fieldIndexReader yields 89. All three collaborators are supplied once at construction.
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

public final class FateTypeAdapter extends TypeAdapter
implements GeneratedAdapter {
  private final Gson gson;

  private final FieldIndexReader fieldIndexReader;

  private final NameWriter nameWriter;

  public FateTypeAdapter(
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
    // A non-null object of any other type fails here with ClassCastException.
    DoormanServicesJSON.AllowedApis.Fate value = (DoormanServicesJSON.AllowedApis.Fate) object;
    Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    out.beginObject();
    // Api registration;
    if ((Object) value != value.registration) {
      nameWriter.writeName(out,31);
      AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, value.registration).write(out, value.registration);
    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    DoormanServicesJSON.AllowedApis.Fate result;
    // A JSON null in place of the object is consumed and gives null rather than a default Fate.
    JsonToken peekedToken = in.peek();
    if (peekedToken == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    result = new DoormanServicesJSON.AllowedApis.Fate();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      int ix = fieldIndexReader.readIndex(in);
      // readIndex must already have consumed the key, so that this peek inspects the value that
      // belongs to it.
      boolean assigned = in.peek() != JsonToken.NULL;
      switch(ix) {
        case 89: {
          if (assigned) {
            result.registration = (DoormanServicesJSON.AllowedApis.Api) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class)).read(in);
          }
          else {
            // An explicit null leaves registration null, and nextNull moves past the token so the
            // next key can be read.
            result.registration = null;
            in.nextNull();
          }
          break;
        }
        default: {
          // Values at any other index are skipped entirely, nested content included, so
          // unrecognised input does not stop the read.
          in.skipValue();
          break;
        }
      }
    }
    in.endObject();
    return result;
  }
}
