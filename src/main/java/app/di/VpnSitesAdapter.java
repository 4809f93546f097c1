/*
 * Converts Common.VpnProtection.Sites to and from a JSON object with an allow-unknown flag, a
 * default id string and a list of site items. allowUnknown is always written first. defaultId is
 * written as a plain value, and list goes through an adapter from AdapterFactories keyed by a
 * SiteItemListTypeToken. Read maps keys through the FieldIndexReader and reads the list with
 * gson's adapter for a fresh token of the same type.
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

import java.util.ArrayList;

final public class VpnSitesAdapter extends TypeAdapter implements GeneratedAdapter
  {
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;

  public VpnSitesAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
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
    var value = (Common.VpnProtection.Sites)object;
    var gson = this.gson;
    var nameWriter = this.nameWriter;
    writer.beginObject();
    // names are written by their index in the name writer's table
    nameWriter.writeName(writer, 64);
    // Written with no condition under name index 64, while read matches this field as 56.
    writer.value(value.allowUnknown);
    if ((Object)value != value.defaultId)
      {
      nameWriter.writeName(writer, 3);
      writer.value(value.defaultId);
      }
    if ((Object)value != value.list)
      {
      nameWriter.writeName(writer, 37);
      AdapterFactories.adapterFor(gson, new SiteItemListTypeToken(), value.list).write(writer, value.list);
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
    var result = new Common.VpnProtection.Sites();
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
        case 56:
          if (notNull)
            result.allowUnknown = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
          else
            reader.nextNull();
          break;
        case 129:
          if (notNull)
            result.defaultId = reader.peek() != JsonToken.BOOLEAN ? reader.nextString(): Boolean.toString(reader.nextBoolean());
          else
            {
            result.defaultId = null;
            reader.nextNull();
            }
          break;
        case 142:
          if (notNull)
            result.list = (ArrayList)gson.getAdapter(new SiteItemListTypeToken()).read(reader);
          else
            {
            result.list = null;
            reader.nextNull();
            }
          break;
        }
      }
    reader.endObject();
    return result;
    }
  }
