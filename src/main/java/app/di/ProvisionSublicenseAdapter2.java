/*
 * Gson type adapter for AvenueManager.ProvisionSublicenseContainer. When reading, it maps JSON
 * member names to numeric field ids through FieldIndexReader, and when writing it emits names by
 * id through NameWriter. The nested error and data objects go to adapters from the shared Gson,
 * and transaction_id is handled as a string. Unknown members are skipped, and an explicit JSON
 * null clears the matching field.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.avenue.ProvisionSublicense;
import com.telteno.ucf.services.avenue.AvenueManager;

public final class ProvisionSublicenseAdapter2 extends TypeAdapter implements GeneratedAdapter {
   private Gson gson;
   private FieldIndexReader reader;
   private NameWriter writer;

   public ProvisionSublicenseAdapter2(Gson gson, FieldIndexReader reader, NameWriter writer) {
      this.gson = gson;
      this.reader = reader;
      this.writer = writer;
   }

   @Override
   public final Object read(JsonReader in) throws IOException {
      // A top-level JSON null yields a null container rather than an empty one.
      if (in.peek() == JsonToken.NULL) {
         in.skipValue();
         return null;
      }

      AvenueManager.ProvisionSublicenseContainer container = new AvenueManager.ProvisionSublicenseContainer();
      Gson gson = this.gson;
      FieldIndexReader reader = this.reader;
      in.beginObject();

      while(in.hasNext()) {
         // Field ids come from the generated name table.
         int field = reader.readIndex(in);
         // An explicit JSON null makes present false: the field is set to null, and control falls
         // through to nextNull below to consume the token.
         boolean present = in.peek() != JsonToken.NULL;

         if (field == 0) {
            if (present) {
               container.error = (AvenueManager.ProvisionSublicenseContainer.SublicenseError)gson.getAdapter(TypeToken.get(AvenueManager.ProvisionSublicenseContainer.SublicenseError.class)).read(in);
               continue;
            }
            container.error = null;
         } else if (field == 93) {
            if (present) {
               container.data = (ProvisionSublicense)gson.getAdapter(TypeToken.get(ProvisionSublicense.class)).read(in);
               continue;
            }
            container.data = null;
         } else if (field == 120) {
            if (present) {
               // A boolean token is kept as its text, so true becomes "true"; any other token is
               // read with nextString.
               container.transaction_id = in.peek() != JsonToken.BOOLEAN
                       ? in.nextString() : Boolean.toString(in.nextBoolean());
               continue;
            }
            container.transaction_id = null;
         } else {
            // Any other id skips the whole value and loops straight back, so nextNull is never
            // reached for it.
            in.skipValue();
            continue;
         }

         // Reached only after a known field held null; it consumes that null token so the reader
         // moves to the next member.
         in.nextNull();
      }

      in.endObject();
      return container;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      // A null container is written as JSON null, mirroring read.
      if (value == null) {
         out.nullValue();
         return;
      }

      AvenueManager.ProvisionSublicenseContainer container = (AvenueManager.ProvisionSublicenseContainer)value;
      Gson gson = this.gson;
      NameWriter writer = this.writer;
      out.beginObject();
      if ((Object)container != container.data) {
         // Writing uses NameWriter's own id numbering: data is written under id 16 but read as id
         // 93.
         writer.writeName(out, 16);
         ProvisionSublicense data = container.data;
         AdapterFactories.adapterFor(gson, ProvisionSublicense.class, data).write(out, data);
      }

      if ((Object)container != container.error) {
         writer.writeName(out, 126);
         AvenueManager.ProvisionSublicenseContainer.SublicenseError error = container.error;
         AdapterFactories.adapterFor(gson, AvenueManager.ProvisionSublicenseContainer.SublicenseError.class, error).write(out, error);
      }

      if ((Object)container != container.transaction_id) {
         writer.writeName(out, 108);
         // JsonWriter.value writes a null transaction_id as JSON null.
         out.value(container.transaction_id);
      }

      out.endObject();
   }
}
