/*
 * Converts a Common policy object to and from a JSON object with six nested sections:
 * applications, content, profile management, time, VPN and VPN protection. Each section is handed
 * to its own type's adapter. Writing emits each property name through the NameWriter by its index
 * in a table. Reading turns each incoming name into an index with the FieldIndexReader and
 * switches on it. The two tables number names differently, so a field has one number on write and
 * another on read, and both must change together when a field is added.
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

final public class CommonPolicyAdapter extends TypeAdapter implements GeneratedAdapter
  {
  /**
   * The Gson instance that nested adapters come from: read asks it directly with getAdapter, and
   * write passes it to AdapterFactories.adapterFor.
   */
  private Gson gson;
  /**
   * Maps each incoming property name to the integer that the read switch matches on.
   */
  private FieldIndexReader fieldIndexReader;
  /**
   * Emits a property name given its integer index; these numbers are not the ones read uses for
   * the same field.
   */
  private NameWriter nameWriter;

  public CommonPolicyAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter)
    {
    this.gson = gson;
    this.fieldIndexReader = fieldIndexReader;
    this.nameWriter = nameWriter;
    }

  /**
   * A null Common becomes a JSON null rather than an empty object; emitted sections always appear
   * in the fixed order applications, content, profile management, time, VPN, VPN protection.
   */
  @Override final public void write(JsonWriter writer, Object object) throws IOException
    {
    if (object == null)
      {
      writer.nullValue();
      return;
      }
    var value = (Common)object;
    var gson = this.gson;
    var nameWriter = this.nameWriter;
    writer.beginObject();
    // names are written by their index in the name writer's table
    if ((Object)value != value.applications)
      {
      nameWriter.writeName(writer, 38);
      // The adapter is chosen from the field's value as well as its declared class, unlike read,
      // which asks gson only for the declared class.
      AdapterFactories.adapterFor(gson, Common.Applications.class, value.applications).write(writer, value.applications);
      }
    if ((Object)value != value.content)
      {
      nameWriter.writeName(writer, 68);
      AdapterFactories.adapterFor(gson, Common.Content.class, value.content).write(writer, value.content);
      }
    if ((Object)value != value.profileManagement)
      {
      nameWriter.writeName(writer, 66);
      AdapterFactories.adapterFor(gson, Common.ProfileManagement.class, value.profileManagement).write(writer, value.profileManagement);
      }
    if ((Object)value != value.time)
      {
      nameWriter.writeName(writer, 59);
      AdapterFactories.adapterFor(gson, Common.Time.class, value.time).write(writer, value.time);
      }
    if ((Object)value != value.vpn)
      {
      nameWriter.writeName(writer, 120);
      AdapterFactories.adapterFor(gson, Common.Vpn.class, value.vpn).write(writer, value.vpn);
      }
    if ((Object)value != value.vpnProtection)
      {
      nameWriter.writeName(writer, 118);
      AdapterFactories.adapterFor(gson, Common.VpnProtection.class, value.vpnProtection).write(writer, value.vpnProtection);
      }
    writer.endObject();
    }

  /**
   * A JSON null yields null instead of an empty Common; otherwise every field starts at a fresh
   * Common's default and only keys present in the input overwrite it.
   */
  @Override  final public Object read(JsonReader reader) throws IOException
    {
    if (reader.peek() == JsonToken.NULL)
      {
      reader.skipValue();
      return null;
      }
    var result = new Common();
    var gson = this.gson;
    var fieldIndexReader = this.fieldIndexReader;
    reader.beginObject();
    while (reader.hasNext())
      {
      // readIndex consumes the name, so the peek that follows sees the value token; notNull must
      // be taken before any case reads that value.
      var fieldIndex = fieldIndexReader.readIndex(reader);
      final var notNull  = reader.peek() != JsonToken.NULL;
      // fields are matched by the index the reader resolves for their name
      switch (fieldIndex)
        {
        // Names with no matching index are skipped together with their whole value, nested objects
        // included, so unknown keys do not fail the read.
        default:
          reader.skipValue();
          break;
        // Index 82 is applications on read, while write names it with 38; if a key repeats in the
        // input, the last occurrence wins.
        case 82:
          if (notNull)
            result.applications = (Common.Applications)gson.getAdapter(TypeToken.get(Common.Applications.class)).read(reader);
          else
            {
            // An explicit JSON null clears the field, and nextNull must still consume the token,
            // or the next readIndex would start on the null instead of a name.
            result.applications = null;
            reader.nextNull();
            }
          break;
        case 114:
          if (notNull)
            result.content = (Common.Content)gson.getAdapter(TypeToken.get(Common.Content.class)).read(reader);
          else
            {
            result.content = null;
            reader.nextNull();
            }
          break;
        case 8:
          if (notNull)
            result.profileManagement = (Common.ProfileManagement)gson.getAdapter(TypeToken.get(Common.ProfileManagement.class)).read(reader);
          else
            {
            result.profileManagement = null;
            reader.nextNull();
            }
          break;
        case 141:
          if (notNull)
            result.time = (Common.Time)gson.getAdapter(TypeToken.get(Common.Time.class)).read(reader);
          else
            {
            result.time = null;
            reader.nextNull();
            }
          break;
        case 85:
          if (notNull)
            result.vpn = (Common.Vpn)gson.getAdapter(TypeToken.get(Common.Vpn.class)).read(reader);
          else
            {
            result.vpn = null;
            reader.nextNull();
            }
          break;
        case 64:
          if (notNull)
            result.vpnProtection = (Common.VpnProtection)gson.getAdapter(TypeToken.get(Common.VpnProtection.class)).read(reader);
          else
            {
            result.vpnProtection = null;
            reader.nextNull();
            }
          break;
        }
      }
    reader.endObject();
    return result;
    }
  }
