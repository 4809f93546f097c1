/*
 * Converts DoormanServicesJSON.License to and from JSON with Gson, covering expires, service and
 * state. write emits key ids 127, 99 and 148 through NameWriter. read maps keys through
 * FieldIndexReader to indexes 52, 72 and 105 and skips any other key. expires and state are read
 * as text, with booleans turned into "true" or "false". service goes through Gson's adapter. A
 * JSON null maps to a null license both ways.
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

public final class LicenseTypeAdapter extends TypeAdapter implements GeneratedAdapter {

	private Gson gson;

	private FieldIndexReader fieldIndexReader;

	private NameWriter nameWriter;

	public LicenseTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

		DoormanServicesJSON.License license = (DoormanServicesJSON.License) value;
		Gson gson = this.gson;
		NameWriter nameWriter = this.nameWriter;

		out.beginObject();
		// Always true, so every field is written, null ones included.
		if ((Object) license != license.expires) {
			nameWriter.writeName(out, 127);
			// A null expires is written as a JSON null by JsonWriter.value.
			out.value(license.expires);
		}
		if ((Object) license != license.service) {
			nameWriter.writeName(out, 99);
			DoormanServicesJSON.License.Service service = license.service;
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.License.Service.class, service).write(out, service);
		}
		if ((Object) license != license.state) {
			nameWriter.writeName(out, 148);
			out.value(license.state);
		}
		out.endObject();
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		boolean hasValue;
		// A JSON null is consumed and yields null.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		DoormanServicesJSON.License license = new DoormanServicesJSON.License();
		Gson gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;

		in.beginObject();
		while (in.hasNext()) {
			int fieldIndex = fieldIndexReader.readIndex(in);
			hasValue = in.peek() != JsonToken.NULL;
			// Index 52 is expires, 72 is service and 105 is state.
			if (fieldIndex != 52) {
				if (fieldIndex != 72) {
					if (fieldIndex != 105) {
						in.skipValue();
						continue;
					}
					if (hasValue) {
						license.state = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						continue;
					}
					license.state = null;
					in.nextNull();
					continue;
				}
				if (hasValue) {
					license.service = (DoormanServicesJSON.License.Service) gson.getAdapter(TypeToken.get(DoormanServicesJSON.License.Service.class)).read(in);
					continue;
				}
				license.service = null;
				in.nextNull();
				continue;
			}
			if (hasValue) {
				// A boolean token is stored as its text, so expires may read "true" or "false".
				license.expires = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
				continue;
			}
			license.expires = null;
			in.nextNull();
		}
		in.endObject();
		return license;
	}
}
