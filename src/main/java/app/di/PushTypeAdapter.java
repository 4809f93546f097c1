/*
 * Converts a DoormanServicesJSON.AllowedApis.Push to and from a JSON object with two members,
 * register and unregister, each delegated to the Gson adapter for AllowedApis.Api. write emits
 * register first (index 88) and then unregister (index 95). read accepts them in either order,
 * matching indices 45 and 152 from fieldIndexReader. The Gson instance and both helpers are shared
 * by the two directions.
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

public final class PushTypeAdapter extends TypeAdapter
implements GeneratedAdapter {
  private final Gson gson;

  private final FieldIndexReader fieldIndexReader;

  private final NameWriter nameWriter;

  public PushTypeAdapter(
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
    // Passing a non-null object other than a Push throws ClassCastException at this cast.
    DoormanServicesJSON.AllowedApis.Push value = (DoormanServicesJSON.AllowedApis.Push) object;
    Gson gson = this.gson;
    NameWriter nameWriter = this.nameWriter;
    out.beginObject();
    // Api register;
    if ((Object) value != value.register) {
      nameWriter.writeName(out,88);
      AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, value.register).write(out, value.register);
    }
    // Api unregister;
    if ((Object) value != value.unregister) {
      nameWriter.writeName(out,95);
      AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Api.class, value.unregister).write(out, value.unregister);
    }
    out.endObject();
  }

  @Override
  public final Object read(JsonReader in) throws IOException {
    DoormanServicesJSON.AllowedApis.Push result;
    JsonToken peekedToken = in.peek();
    // A JSON null for the whole object is consumed and returns null, not an empty Push.
    if (peekedToken == JsonToken.NULL) {
      in.skipValue();
      return null;
    }
    result = new DoormanServicesJSON.AllowedApis.Push();
    Gson gson = this.gson;
    FieldIndexReader fieldIndexReader = this.fieldIndexReader;
    in.beginObject();
    while (in.hasNext()) {
      int ix = fieldIndexReader.readIndex(in);
      // Relies on readIndex having consumed the key, so that this peek reports the member's value.
      boolean assigned = in.peek() != JsonToken.NULL;
      switch(ix) {
        // If the same key appears twice, the later value replaces the earlier one, because this
        // case only assigns.
        case 45: {
          if (assigned) {
            result.register = (DoormanServicesJSON.AllowedApis.Api) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class)).read(in);
          }
          else {
            result.register = null;
            in.nextNull();
          }
          break;
        }
        case 152: {
          if (assigned) {
            result.unregister = (DoormanServicesJSON.AllowedApis.Api) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Api.class)).read(in);
          }
          else {
            // A JSON null sets unregister to null, and nextNull consumes it to keep the reader
            // aligned.
            result.unregister = null;
            in.nextNull();
          }
          break;
        }
        default: {
          // Any index without a case has its value skipped whole. A member that never appears
          // keeps the value the Push constructor set.
          in.skipValue();
          break;
        }
      }
    }
    in.endObject();
    return result;
  }
}
