package app.di;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

import java.util.ArrayList;

/**
 * Serializes DoormanServicesJSON; the write side uses one set of field indices and the read side
 * another, so changing a field means updating both.
 */
public final class DoormanServicesTypeAdapter extends hhz implements hna {

	private hho gson;

	private FieldIndexReader fieldIndexReader;

	private NameWriter nameWriter;

	public DoormanServicesTypeAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

		DoormanServicesJSON json = (DoormanServicesJSON) value;
		hho gson = this.gson;
		NameWriter nameWriter = this.nameWriter;

		out.IActivityManager();
		// Always true, so every field is written, null ones included.
		if ((Object) json != json.allowed_apis) {
			nameWriter.writeFieldName(out, 150);
			DoormanServicesJSON.AllowedApis allowedApis = json.allowed_apis;
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.AllowedApis.class, allowedApis).IActivityManager(out, allowedApis);
		}
		if ((Object) json != json.denied_apis) {
			nameWriter.writeFieldName(out, 78);
			ArrayList<String> arrayList = json.denied_apis;
			// A fresh type token is built on each call to select the adapter for the String list.
			AdapterFactories.adapterForType(gson, new ArrayListTypeToken(), arrayList).IActivityManager(out, arrayList);
		}
		if ((Object) json != json.license) {
			nameWriter.writeFieldName(out, 47);
			DoormanServicesJSON.License license = json.license;
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.License.class, license).IActivityManager(out, license);
		}
		if ((Object) json != json.license_client_data) {
			nameWriter.writeFieldName(out, 131);
			DoormanServicesJSON.LicenseClientData licenseClientData = json.license_client_data;
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.class, licenseClientData).IActivityManager(out, licenseClientData);
		}
		out.setServiceForeground();
	}

	@Override
	public final Object stopServiceToken(hjd in) {
		boolean hasValue;
		int fieldIndex;
		if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
			in.read();
			return null;
		}
		DoormanServicesJSON json = new DoormanServicesJSON();
		hho gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;

		in.cancel();
		// Fields may arrive in any order; a field seen twice keeps its last value.
		while (in.getDefaultImpl()) {
			fieldIndex = fieldIndexReader.readFieldIndex(in);
			hasValue = in.RemoteActionCompatParcelizer() != hjf.NULL;
			if (fieldIndex != 39) {
				if (fieldIndex != 70) {
					if (fieldIndex != 96) {
						if (fieldIndex != 149) {
							// Keys outside the four known indices are consumed and ignored.
							in.read();
							continue;
						}
						if (hasValue) {
							json.allowed_apis = (DoormanServicesJSON.AllowedApis) gson.cancel(hjc.cancel(DoormanServicesJSON.AllowedApis.class)).stopServiceToken(in);
							continue;
						}
						json.allowed_apis = null;
						in.getInterfaceDescriptor();
						continue;
					}
					if (hasValue) {
						json.license = (DoormanServicesJSON.License) gson.cancel(hjc.cancel(DoormanServicesJSON.License.class)).stopServiceToken(in);
						continue;
					}
					json.license = null;
					in.getInterfaceDescriptor();
					continue;
				}
				if (hasValue) {
					json.license_client_data = (DoormanServicesJSON.LicenseClientData) gson.cancel(hjc.cancel(DoormanServicesJSON.LicenseClientData.class)).stopServiceToken(in);
					continue;
				}
				json.license_client_data = null;
				in.getInterfaceDescriptor();
				continue;
			}
			if (hasValue) {
				// The list is read through the same token type used when writing, so both
				// directions agree on element type.
				json.denied_apis = (ArrayList) gson.cancel(new ArrayListTypeToken()).stopServiceToken(in);
				continue;
			}
			json.denied_apis = null;
			in.getInterfaceDescriptor();
		}
		in.IActivityManager();
		return json;
	}
}
