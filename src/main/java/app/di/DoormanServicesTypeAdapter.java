/*
 * Converts DoormanServicesJSON to and from JSON with Gson, covering allowed_apis, denied_apis,
 * license and license_client_data. write asks NameWriter to emit each key from a numeric id. read
 * asks FieldIndexReader to turn each incoming key into a number and branches on that number. The
 * write ids (150, 78, 47, 131) and read ids (149, 39, 96, 70) are different sets, so both must
 * stay aligned with those two components. Nested objects and the list go through Gson adapters,
 * keys that are not recognised are skipped, and a JSON null maps to a null object both ways.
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

import java.util.ArrayList;

public final class DoormanServicesTypeAdapter extends TypeAdapter implements GeneratedAdapter {

	private Gson gson;

	private FieldIndexReader fieldIndexReader;

	private NameWriter nameWriter;

	public DoormanServicesTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
		this.gson = gson;
		this.fieldIndexReader = fieldIndexReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		// A null object is written as a JSON null rather than an empty object.
		if (value == null) {
			out.nullValue();
			return;
		}

		DoormanServicesJSON json = (DoormanServicesJSON) value;
		Gson gson = this.gson;
		NameWriter nameWriter = this.nameWriter;

		out.beginObject();
		// Always true, so every field is written, null ones included.
		if ((Object) json != json.allowed_apis) {
			nameWriter.writeName(out, 150);
			DoormanServicesJSON.AllowedApis allowedApis = json.allowed_apis;
			// The value is serialised by the adapter that AdapterFactories returns for the
			// declared class and this value.
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.class, allowedApis).write(out, allowedApis);
		}
		if ((Object) json != json.denied_apis) {
			nameWriter.writeName(out, 78);
			ArrayList<String> arrayList = json.denied_apis;
			// The ArrayList<String> field uses ArrayListTypeToken, because a plain class token
			// cannot carry the element type.
			AdapterFactories.adapterFor(gson, new ArrayListTypeToken(), arrayList).write(out, arrayList);
		}
		if ((Object) json != json.license) {
			nameWriter.writeName(out, 47);
			DoormanServicesJSON.License license = json.license;
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.License.class, license).write(out, license);
		}
		if ((Object) json != json.license_client_data) {
			nameWriter.writeName(out, 131);
			DoormanServicesJSON.LicenseClientData licenseClientData = json.license_client_data;
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.class, licenseClientData).write(out, licenseClientData);
		}
		out.endObject();
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		boolean hasValue;
		int fieldIndex;
		// A JSON null is consumed and yields null, so callers must handle a null result.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		DoormanServicesJSON json = new DoormanServicesJSON();
		Gson gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;

		in.beginObject();
		while (in.hasNext()) {
			// Any key that maps to an index outside 39, 70, 96 and 149 is skipped, so unknown
			// fields do not fail the parse. A repeated key overwrites the earlier value.
			fieldIndex = fieldIndexReader.readIndex(in);
			// Checked before branching, so an explicit JSON null sets the field to null and
			// consumes the token with nextNull.
			hasValue = in.peek() != JsonToken.NULL;
			// Index 39 is denied_apis, 70 is license_client_data, 96 is license and 149 is
			// allowed_apis.
			if (fieldIndex != 39) {
				if (fieldIndex != 70) {
					if (fieldIndex != 96) {
						if (fieldIndex != 149) {
							in.skipValue();
							continue;
						}
						if (hasValue) {
							json.allowed_apis = (DoormanServicesJSON.AllowedApis) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.class)).read(in);
							continue;
						}
						json.allowed_apis = null;
						in.nextNull();
						continue;
					}
					if (hasValue) {
						json.license = (DoormanServicesJSON.License) gson.getAdapter(TypeToken.get(DoormanServicesJSON.License.class)).read(in);
						continue;
					}
					json.license = null;
					in.nextNull();
					continue;
				}
				if (hasValue) {
					json.license_client_data = (DoormanServicesJSON.LicenseClientData) gson.getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.class)).read(in);
					continue;
				}
				json.license_client_data = null;
				in.nextNull();
				continue;
			}
			if (hasValue) {
				json.denied_apis = (ArrayList) gson.getAdapter(new ArrayListTypeToken()).read(in);
				continue;
			}
			json.denied_apis = null;
			in.nextNull();
		}
		in.endObject();
		return json;
	}
}
