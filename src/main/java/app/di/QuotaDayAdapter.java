/*
 * Converts a Common.Time.Quota.QuotaDay to and from a JSON object holding a duration number and an
 * enabled flag. Write emits both with no condition, using name-table indices 145 and 63. Read
 * matches the indices 33 and 12 from the FieldIndexReader and skips any other key along with its
 * value.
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
import com.google.gson.JsonSyntaxException;

final public class QuotaDayAdapter extends TypeAdapter implements GeneratedAdapter
  {
  private Gson gson;
  private FieldIndexReader fieldIndexReader;
  private NameWriter nameWriter;

  public QuotaDayAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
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
    var value = (Common.Time.Quota.QuotaDay)object;
    var nameWriter = this.nameWriter;
    writer.beginObject();
    // names are written by their index in the name writer's table
    nameWriter.writeName(writer, 145);
    // duration is boxed and written as a JSON number, so 90 is written as 90.
    writer.value(Integer.valueOf(value.duration));
    nameWriter.writeName(writer, 63);
    writer.value(value.enabled);
    writer.endObject();
    }

  @Override  final public Object read(JsonReader reader) throws IOException
    {
    if (reader.peek() == JsonToken.NULL)
      {
      reader.skipValue();
      return null;
      }
    var result = new Common.Time.Quota.QuotaDay();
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
        case 33:
          // nextInt also accepts a quoted whole number such as "90". A value like 1.5, or one
          // beyond int range, throws NumberFormatException, which is rethrown as Gson's
          // JsonSyntaxException so callers see a parse error.
          if (notNull)
            try { result.duration = reader.nextInt(); } catch (NumberFormatException e) { throw new JsonSyntaxException(e); }
            else reader.nextNull();
          break;
        case 12:
          // A JSON null for either field only consumes the token and keeps the constructor's
          // value, whereas most object fields in these adapters are set to null.
          if (notNull)
            result.enabled = (Boolean)gson.getAdapter(TypeToken.get(Boolean.class)).read(reader);
          else
            reader.nextNull();
          break;
        }
      }
    reader.endObject();
    return result;
    }
  }
