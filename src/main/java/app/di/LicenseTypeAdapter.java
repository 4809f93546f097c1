package app.di;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;

/**
 * Adapter for DoormanServicesJSON.License with expires, service and state.
 */
public final class LicenseTypeAdapter extends hhz implements hna {

	private hho gson;

	private FieldIndexReader fieldIndexReader;

	private NameWriter nameWriter;

	public LicenseTypeAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

		DoormanServicesJSON.License license = (DoormanServicesJSON.License) value;
		hho gson = this.gson;
		NameWriter nameWriter = this.nameWriter;

		out.IActivityManager();
		// Always true, so every field is written, null ones included.
		if ((Object) license != license.expires) {
			nameWriter.writeFieldName(out, 127);
			out.setServiceForeground(license.expires);
		}
		if ((Object) license != license.service) {
			nameWriter.writeFieldName(out, 99);
			DoormanServicesJSON.License.Service service = license.service;
			AdapterFactories.adapterFor(gson, DoormanServicesJSON.License.Service.class, service).IActivityManager(out, service);
		}
		if ((Object) license != license.state) {
			nameWriter.writeFieldName(out, 148);
			out.setServiceForeground(license.state);
		}
		out.setServiceForeground();
	}

	@Override
	public final Object stopServiceToken(hjd in) {
		boolean hasValue;
		if (in.RemoteActionCompatParcelizer() == hjf.NULL) {
			in.read();
			return null;
		}
		DoormanServicesJSON.License license = new DoormanServicesJSON.License();
		hho gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;

		in.cancel();
		while (in.getDefaultImpl()) {
			int fieldIndex = fieldIndexReader.readFieldIndex(in);
			hasValue = in.RemoteActionCompatParcelizer() != hjf.NULL;
			if (fieldIndex != 52) {
				if (fieldIndex != 72) {
					if (fieldIndex != 105) {
						// Unrecognised keys are skipped so newer payloads still parse.
						in.read();
						continue;
					}
					if (hasValue) {
						// State and expires accept a boolean token and keep it as "true" or
						// "false" text.
						license.state = in.RemoteActionCompatParcelizer() != hjf.BOOLEAN ? in.setDefaultImpl() : Boolean.toString(in.cancelAll());
						continue;
					}
					license.state = null;
					in.getInterfaceDescriptor();
					continue;
				}
				if (hasValue) {
					license.service = (DoormanServicesJSON.License.Service) gson.cancel(hjc.cancel(DoormanServicesJSON.License.Service.class)).stopServiceToken(in);
					continue;
				}
				license.service = null;
				in.getInterfaceDescriptor();
				continue;
			}
			if (hasValue) {
				license.expires = in.RemoteActionCompatParcelizer() != hjf.BOOLEAN ? in.setDefaultImpl() : Boolean.toString(in.cancelAll());
				continue;
			}
			// An explicit null clears the field and consumes the null token so the loop stays in
			// step.
			license.expires = null;
			in.getInterfaceDescriptor();
		}
		in.IActivityManager();
		return license;
	}
}
