/*
 * Converts a DoormanServicesJSON.AllowedApis object to and from a JSON object with six nested
 * members, and hands each member to the Gson adapter for its own type. write emits the members in
 * a fixed order and names each one through nameWriter with a numeric index. read asks
 * fieldIndexReader for an index per key and switches on it, so keys may arrive in any order. The
 * Gson instance and both helpers are fixed at construction and shared by the two directions.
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

public final class AllowedApisTypeAdapter extends TypeAdapter implements GeneratedAdapter {
	private final Gson gson;
	private final FieldIndexReader fieldIndexReader;
	private final NameWriter nameWriter;

	public AllowedApisTypeAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
		this.gson = gson;
		this.fieldIndexReader = fieldIndexReader;
		this.nameWriter = nameWriter;
	}

	/**
	 * A null object becomes JSON null. Any other object must be an AllowedApis, or the cast below
	 * throws ClassCastException.
	 */
	@Override
	public final void write(JsonWriter out, Object object) throws IOException {
		if (object == null) {
			out.nullValue();
			return;
		}
		DoormanServicesJSON.AllowedApis value = (DoormanServicesJSON.AllowedApis) object;
		Gson gson = this.gson;
		NameWriter nameWriter = this.nameWriter;
		out.beginObject();
		// AllowedApis.Cosmos cosmos;
		if ((Object) value != value.cosmos) {
			// The index written for a member is not the case number that read uses for it (cosmos
			// is 87 here but 74 in read), so each side must be edited on its own when a member is
			// renumbered.
			nameWriter.writeName(out, 87);
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Cosmos.class, value.cosmos).write(out, value.cosmos);
		}
		// AllowedApis.Dis2 dis2;
		if ((Object) value != value.dis2) {
			nameWriter.writeName(out, 5);
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Dis2.class, value.dis2).write(out, value.dis2);
		}
		// AllowedApis.Fate fate;
		if ((Object) value != value.fate) {
			nameWriter.writeName(out, 110);
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Fate.class, value.fate).write(out, value.fate);
		}
		// AllowedApis.Push push;
		if ((Object) value != value.push) {
			nameWriter.writeName(out, 49);
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Push.class, value.push).write(out, value.push);
		}
		// AllowedApis.SafeAvenue safeavenue;
		if ((Object) value != value.safeavenue) {
			nameWriter.writeName(out, 22);
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.SafeAvenue.class, value.safeavenue).write(out, value.safeavenue);
		}
		// AllowedApis.Ucfvpn ucfvpn;
		if ((Object) value != value.ucfvpn) {
			nameWriter.writeName(out, 86);
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.Ucfvpn.class, value.ucfvpn).write(out, value.ucfvpn);
		}
		out.endObject();
	}

	@Override
	public final Object read(JsonReader in) throws IOException {
		// A JSON null in place of the whole object is consumed and yields null, not an empty
		// AllowedApis.
		final JsonToken peek = in.peek();
		if (peek == JsonToken.NULL) {
			in.skipValue();
			return null;
		}
		DoormanServicesJSON.AllowedApis result = new DoormanServicesJSON.AllowedApis();
		Gson gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;
		in.beginObject();
		while (in.hasNext()) {
			// readIndex must consume the property name, because the peek that follows is treated
			// as that member's value token.
			final int ix = fieldIndexReader.readIndex(in);
			final JsonToken token = in.peek();
			final boolean assigned = token != JsonToken.NULL;
			// A member absent from the input keeps whatever the AllowedApis constructor gives it.
			// A repeated key overwrites the earlier value, since each case simply assigns.
			switch (ix) {
				case 65:
					if (assigned) {
						result.dis2 = (DoormanServicesJSON.AllowedApis.Dis2) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Dis2.class)).read(in);
					} else {
						result.dis2 = null;
						in.nextNull();
					}
					break;
				case 144:
					if (assigned) {
						result.safeavenue = (DoormanServicesJSON.AllowedApis.SafeAvenue) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.SafeAvenue.class)).read(in);
					} else {
						result.safeavenue = null;
						in.nextNull();
					}
					break;
				case 81:
					if (assigned) {
						result.push = (DoormanServicesJSON.AllowedApis.Push) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Push.class)).read(in);
					} else {
						result.push = null;
						in.nextNull();
					}
					break;
				case 74:
					if (assigned) {
						result.cosmos = (DoormanServicesJSON.AllowedApis.Cosmos) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Cosmos.class)).read(in);
					} else {
						result.cosmos = null;
						in.nextNull();
					}
					break;
				case 80:
					if (assigned) {
						result.fate = (DoormanServicesJSON.AllowedApis.Fate) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Fate.class)).read(in);
					} else {
						result.fate = null;
						in.nextNull();
					}
					break;
				case 124:
					if (assigned) {
						result.ucfvpn = (DoormanServicesJSON.AllowedApis.Ucfvpn) gson.getAdapter(TypeToken.get(DoormanServicesJSON.AllowedApis.Ucfvpn.class)).read(in);
					} else {
						result.ucfvpn = null;
						in.nextNull();
					}
					break;
				// An index with no case has its whole value skipped, nested objects included, so
				// the loop stays aligned on the next key instead of failing.
				default:
					in.skipValue();
					break;
			}
		}
		// This is reached only after hasNext returns false, which means every member was consumed
		// either by a case or by skipValue.
		in.endObject();
		return result;
	}


}
