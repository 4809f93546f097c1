/*
 * Converts a Common.Vpn to and from a JSON object that carries one nested timestamp section. Write
 * names it with index 61 and hands the value to the Common.Vpn.Timestamp adapter from
 * AdapterFactories. Read matches index 133, asks gson for that class's adapter, and skips any
 * other key.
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

final public class VpnTimestampAdapter extends TypeAdapter implements GeneratedAdapter
  {
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;

  public VpnTimestampAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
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
    var value = (Common.Vpn)object;
    var gson = this.gson;
    var nameWriter = this.nameWriter;
    writer.beginObject();
    // names are written by their index in the name writer's table
    if ((Object)value != value.timestamp)
      {
      nameWriter.writeName(writer, 61);
      AdapterFactories.adapterFor(gson, Common.Vpn.Timestamp.class, value.timestamp).write(writer, value.timestamp);
      }
    writer.endObject();
    }

  @Override  final public Object read(JsonReader reader) throws IOException
    {
    // A JSON null returns null; an object without the timestamp key gives a Common.Vpn whose
    // timestamp keeps its default.
    if (reader.peek() == JsonToken.NULL)
      {
      reader.skipValue();
      return null;
      }
    var result = new Common.Vpn();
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
        case 133:
          if (notNull)
            result.timestamp = (Common.Vpn.Timestamp)gson.getAdapter(TypeToken.get(Common.Vpn.Timestamp.class)).read(reader);
          else
            {
            // A JSON null timestamp clears the field, and nextNull consumes the token so the loop
            // can read the next name.
            result.timestamp = null;
            reader.nextNull();
            }
          break;
        }
      }
    // endObject succeeds only because every case and the default consume their value, leaving the
    // reader at the closing brace.
    reader.endObject();
    return result;
    }
  }
