/*
 * Converts a Common.TrackingProtection, whose one field is an enabled flag, to and from a JSON
 * object with that single key. Write emits it under name-table index 63. Read matches index 12 and
 * skips every other key with its value.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues.Common;

final public class TrackingProtectionAdapter extends TypeAdapter implements GeneratedAdapter
  {
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;

  public TrackingProtectionAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
    {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
    }

  @Override final public void write(JsonWriter writer, Object object) throws IOException
    {
    if (object == null)
      {
      writer.nullValue();
      return;
      }
    var value = (Common.TrackingProtection)object;
    var nameWriter = this.nameWriter;
    writer.beginObject();
    // names are written by their index in the name writer's table
    if ((Object)value != value.enabled)
      {
      nameWriter.writeName(writer, 63);
      // The Boolean cast selects JsonWriter.value(Boolean), which writes a JSON null for a null
      // value instead of throwing.
      writer.value((Boolean)value.enabled);
      }
    writer.endObject();
    }

  @Override  final public Object read(JsonReader reader) throws IOException
    {
    if (reader.peek() == JsonToken.NULL)
      {
      reader.skipValue();
      return null;
      }
    var result = new Common.TrackingProtection();
    var gson = this.gson;
    var fieldIndexReader = this.fieldIndexReader;
    reader.beginObject();
    while (reader.hasNext())
      {
      var fieldIndex = fieldIndexReader.readIndex(reader);
      final var notNull  = reader.peek() != JsonToken.NULL;
      // fields are matched by the index the reader resolves for their name
      switch (fieldIndex)
        {
        // An empty object, or one with only unknown keys, yields a TrackingProtection whose
        // enabled keeps its default.
        default:
          reader.skipValue();
          break;
        case 12:
          if (notNull)
            result.enabled = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
          else
            {
            // Unlike QuotaDayAdapter and TimePolicyAdapter, a JSON null here does clear enabled,
            // and write then emits that null back as a JSON null.
            result.enabled = null;
            reader.nextNull();
            }
          break;
        }
      }
    reader.endObject();
    return result;
    }
  }
