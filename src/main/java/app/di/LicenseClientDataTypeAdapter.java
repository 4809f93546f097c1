/*
 * Converts DoormanServicesJSON.LicenseClientData to and from JSON with Gson. Its five fields are
 * fcm_sender_id, features, product_id, product_variant and tenant_id. write uses NameWriter ids
 * 41, 13, 55, 143 and 124. read branches on FieldIndexReader indexes 100, 48, 125, 126 and 103 for
 * the same fields, and skips all other keys. String fields are read as text or as a boolean turned
 * into text. features and product_id go through Gson adapters.
 */
package app.di;

import java.io.IOException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON.LicenseClientData;

public final class LicenseClientDataTypeAdapter extends TypeAdapter implements GeneratedAdapter {

	private Gson gson;

	private FieldIndexReader fieldIndexReader;

	private NameWriter nameWriter;

	public LicenseClientDataTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
		this.gson = gson;
		this.fieldIndexReader = fieldIndexReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void write(JsonWriter out, Object value) throws IOException {
		// A null object is written as a JSON null.
		if (value == null) {
			out.nullValue();
			return;
		}

		LicenseClientData data = (LicenseClientData) value;
		Gson gson = this.gson;
		NameWriter nameWriter = this.nameWriter;

		out.beginObject();
		// Always true, so every field is written, null ones included.
		if ((Object) data != data.fcm_sender_id) {
			nameWriter.writeName(out, 41);
			// Null string fields come out as JSON nulls through JsonWriter.value.
			out.value(data.fcm_sender_id);
		}
		if ((Object) data != data.features) {
			nameWriter.writeName(out, 13);
			LicenseClientData.Features features = data.features;
			AdapterFactories.adapterFor(gson, LicenseClientData.Features.class, features).write(out, features);
		}
		if ((Object) data != data.product_id) {
			nameWriter.writeName(out, 55);
			Integer integer = data.product_id;
			// The boxed Integer goes through an adapter, so a null product_id is also written as
			// JSON null.
			AdapterFactories.adapterFor(gson, Integer.class, integer).write(out, integer);
		}
		if ((Object) data != data.product_variant) {
			nameWriter.writeName(out, 143);
			out.value(data.product_variant);
		}
		if ((Object) data != data.tenant_id) {
			nameWriter.writeName(out, 124);
			out.value(data.tenant_id);
		}
		out.endObject();
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		boolean hasValue;
		int fieldIndex;
		// A JSON null is consumed and returns null.
		if (in.peek() == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		LicenseClientData data = new LicenseClientData();
		Gson gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;

		in.beginObject();
		while (in.hasNext()) {
			fieldIndex = fieldIndexReader.readIndex(in);
			// An explicit JSON null clears the matching field and is consumed by nextNull. A
			// repeated key keeps its last value.
			hasValue = in.peek() != JsonToken.NULL;
			// Index 48 is features, 100 is fcm_sender_id, 103 is tenant_id, 125 is product_id and
			// 126 is product_variant.
			if (fieldIndex != 48) {
				if (fieldIndex != 100) {
					if (fieldIndex != 103) {
						if (fieldIndex != 125) {
							if (fieldIndex != 126) {
								in.skipValue();
								continue;
							}
							if (hasValue) {
								// For example, a boolean true stored here becomes the string
								// "true".
								data.product_variant = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
								continue;
							}
							data.product_variant = null;
							in.nextNull();
							continue;
						}
						if (hasValue) {
							data.product_id = (Integer) gson.getAdapter(TypeToken.get(Integer.class)).read(in);
							continue;
						}
						data.product_id = null;
						in.nextNull();
						continue;
					}
					if (hasValue) {
						data.tenant_id = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
						continue;
					}
					data.tenant_id = null;
					in.nextNull();
					continue;
				}
				if (hasValue) {
					data.fcm_sender_id = in.peek() != JsonToken.BOOLEAN ? in.nextString() : Boolean.toString(in.nextBoolean());
					continue;
				}
				data.fcm_sender_id = null;
				in.nextNull();
				continue;
			}
			if (hasValue) {
				data.features = (LicenseClientData.Features) gson.getAdapter(TypeToken.get(LicenseClientData.Features.class)).read(in);
				continue;
			}
			data.features = null;
			in.nextNull();
		}
		in.endObject();
		return data;
	}
}
