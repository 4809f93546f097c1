/*
 * Converts a Common.Time to and from a JSON object with a curfew section, an enabled flag and a
 * quota section. On write, curfew and quota go through adapters from AdapterFactories, and enabled
 * is written directly between them. On read, the FieldIndexReader turns each key into an index.
 * The switch then hands curfew and quota to gson's adapters for their classes and reads enabled
 * through gson's Boolean adapter.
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

final public class TimePolicyAdapter extends TypeAdapter implements GeneratedAdapter
  {
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;

  public TimePolicyAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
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
    var value = (Common.Time)object;
    var gson = this.gson;
    var nameWriter = this.nameWriter;
    writer.beginObject();
    // names are written by their index in the name writer's table
    if ((Object)value != value.curfew)
      {
      nameWriter.writeName(writer, 46);
      AdapterFactories.adapterFor(gson, Common.Time.Curfew.class, value.curfew).write(writer, value.curfew);
      }
    // enabled is written with no condition under name index 63, the same index QuotaDayAdapter and
    // TrackingProtectionAdapter use for their enabled field.
    nameWriter.writeName(writer, 63);
    writer.value(value.enabled);
    if ((Object)value != value.quota)
      {
      nameWriter.writeName(writer, 44);
      AdapterFactories.adapterFor(gson, Common.Time.Quota.class, value.quota).write(writer, value.quota);
      }
    writer.endObject();
    }

  /**
   * Returns null for a JSON null; keys missing from the object leave the new Common.Time's
   * defaults in place.
   */
  @Override  final public Object read(JsonReader reader) throws IOException
    {
    if (reader.peek() == JsonToken.NULL)
      {
      reader.skipValue();
      return null;
      }
    var result = new Common.Time();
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
        default:
          reader.skipValue();
          break;
        case 88:
          if (notNull)
            result.curfew = (Common.Time.Curfew)gson.getAdapter(TypeToken.get(Common.Time.Curfew.class)).read(reader);
          else
            {
            result.curfew = null;
            reader.nextNull();
            }
          break;
        // Index 12 is enabled on read, as in the other adapters. A JSON null is consumed without
        // assigning, so enabled keeps its default, while a null curfew or quota clears that field.
        case 12:
          if (notNull)
            result.enabled = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
          else
            reader.nextNull();
          break;
        case 71:
          if (notNull)
            result.quota = (Common.Time.Quota)gson.getAdapter(TypeToken.get(Common.Time.Quota.class)).read(reader);
          else
            {
            result.quota = null;
            reader.nextNull();
            }
          break;
        }
      }
    reader.endObject();
    return result;
    }
  }
