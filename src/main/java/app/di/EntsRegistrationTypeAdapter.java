/*
 * Converts EntsRegistrationJSON to and from JSON with Gson, covering credentials and region. write
 * emits key ids 135 and 130 through NameWriter. read recognises indexes 44 and 123 from
 * FieldIndexReader and skips every other key. Credentials go through Gson's adapter, while region
 * is handled as a plain string. A JSON null on either side maps to a null object.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;

public final class EntsRegistrationTypeAdapter extends TypeAdapter implements GeneratedAdapter {

	private Gson gson;

	private FieldIndexReader fieldIndexReader;

	private NameWriter nameWriter;

	public EntsRegistrationTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
		this.gson = gson;
		this.fieldIndexReader = fieldIndexReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		if (value == null) {
			out.nullValue();
			return;
		}

		EntsRegistrationJSON json = (EntsRegistrationJSON) value;
		Gson gson = this.gson;
		NameWriter nameWriter = this.nameWriter;

		out.beginObject();
		// Always true, so every field is written, null ones included.
		if ((Object) json != json.credentials) {
			nameWriter.writeName(out, 135);
			EntsRegistrationJSON.Credentials credentials = json.credentials;
			AdapterFactories.adapterFor(gson, EntsRegistrationJSON.Credentials.class, credentials).write(out,
					credentials);
		}
		if ((Object) json != json.region) {
			nameWriter.writeName(out, 130);
			// JsonWriter writes a null region as a JSON null.
			out.value(json.region);
		}
		out.endObject();
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		boolean hasValue;
		int fieldIndex;
		// A JSON null is consumed and returns null instead of an empty registration.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		EntsRegistrationJSON json = new EntsRegistrationJSON();
		Gson gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;

		in.beginObject();
		while (in.hasNext()) {
			fieldIndex = fieldIndexReader.readIndex(in);
			hasValue = in.peek() != JsonToken.NULL;
			// Index 44 is credentials and 123 is region.
			if (fieldIndex != 44) {
				if (fieldIndex != 123) {
					in.skipValue();
					continue;
				}
				if (hasValue) {
					// A boolean token becomes the text "true" or "false". Other tokens go through
					// nextString, which in Gson also accepts numbers as text.
					json.region = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
					continue;
				}
				json.region = null;
				in.nextNull();
				continue;
			}
			if (hasValue) {
				json.credentials = (EntsRegistrationJSON.Credentials) gson.getAdapter(TypeToken.get(EntsRegistrationJSON.Credentials.class)).read(in);
				continue;
			}
			json.credentials = null;
			in.nextNull();
		}
		in.endObject();
		return json;
	}
}
