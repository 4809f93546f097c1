package app.di;

import com.telteno.ucf.interfaces.ents.EntsRegistrationJSON;

/**
 * Writes and reads EntsRegistrationJSON field by field; field names go through NameWriter and
 * FieldIndexReader as numeric indices, not literal strings.
 */
public final class EntsRegistrationTypeAdapter extends hhz implements hna {

	private hho gson;

	private FieldIndexReader fieldIndexReader;

	private NameWriter nameWriter;

	public EntsRegistrationTypeAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
		this.gson = gson;
		this.fieldIndexReader = fieldIndexReader;
		this.nameWriter = nameWriter;
	}

	@Override
	public final void IActivityManager(hjj out, Object value) {
		if (value == null) {
			out.stopServiceToken();
			return;
		}

		EntsRegistrationJSON json = (EntsRegistrationJSON) value;
		hho gson = this.gson;
		NameWriter nameWriter = this.nameWriter;

		out.IActivityManager();
		// Always true, so every field is written, null ones included.
		if ((Object) json != json.credentials) {
			nameWriter.writeFieldName(out, 135);
			EntsRegistrationJSON.Credentials credentials = json.credentials;
			AdapterFactories.adapterFor(gson, EntsRegistrationJSON.Credentials.class, credentials).IActivityManager(out,
					credentials);
		}
		if ((Object) json != json.region) {
			nameWriter.writeFieldName(out, 130);
			out.setServiceForeground(json.region);
		}
		out.setServiceForeground();
	}

	@Override
	public final Object stopServiceToken(hjd in) {
		boolean hasValue;
		int fieldIndex;
		// A JSON null for the whole object is consumed and yields null rather than an empty
		// instance.
		if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
			in.read();
			return null;
		}
		EntsRegistrationJSON json = new EntsRegistrationJSON();
		hho gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;

		in.cancel();
		while (in.getDefaultImpl()) {
			fieldIndex = fieldIndexReader.readFieldIndex(in);
			// The peek happens before dispatch so a null value is consumed and stored as null
			// instead of being passed to a nested adapter.
			hasValue = in.RemoteActionCompatParcelizer() != hjf.NULL;
			if (fieldIndex != 44) {
				if (fieldIndex != 123) {
					// Unknown field indices are skipped, so extra keys in the input never fail the
					// read.
					in.read();
					continue;
				}
				if (hasValue) {
					// A boolean token is accepted for region and stored as its text, so true
					// becomes "true".
					json.region = in.RemoteActionCompatParcelizer() != hjf.BOOLEAN ? in.setDefaultImpl() : Boolean.toString(in.cancelAll());
					continue;
				}
				json.region = null;
				in.getInterfaceDescriptor();
				continue;
			}
			if (hasValue) {
				json.credentials = (EntsRegistrationJSON.Credentials) gson.cancel(hjc.cancel(EntsRegistrationJSON.Credentials.class)).stopServiceToken(in);
				continue;
			}
			json.credentials = null;
			in.getInterfaceDescriptor();
		}
		in.IActivityManager();
		return json;
	}
}
