package app.di;

import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON.LicenseClientData;

/**
 * Adapter for LicenseClientData; product_id goes through the Integer adapter, the other scalars
 * are written as strings.
 */
public final class LicenseClientDataTypeAdapter extends hhz implements hna {

	private hho gson;

	private FieldIndexReader fieldIndexReader;

	private NameWriter nameWriter;

	public LicenseClientDataTypeAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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

		LicenseClientData data = (LicenseClientData) value;
		hho gson = this.gson;
		NameWriter nameWriter = this.nameWriter;

		out.IActivityManager();
		// Always true, so every field is written, null ones included.
		if ((Object) data != data.fcm_sender_id) {
			nameWriter.writeFieldName(out, 41);
			out.setServiceForeground(data.fcm_sender_id);
		}
		if ((Object) data != data.features) {
			nameWriter.writeFieldName(out, 13);
			LicenseClientData.Features features = data.features;
			AdapterFactories.adapterFor(gson, LicenseClientData.Features.class, features).IActivityManager(out, features);
		}
		if ((Object) data != data.product_id) {
			nameWriter.writeFieldName(out, 55);
			Integer integer = data.product_id;
			// Routing through the Integer adapter lets a null product_id be written as JSON null.
			AdapterFactories.adapterFor(gson, Integer.class, integer).IActivityManager(out, integer);
		}
		if ((Object) data != data.product_variant) {
			nameWriter.writeFieldName(out, 143);
			out.setServiceForeground(data.product_variant);
		}
		if ((Object) data != data.tenant_id) {
			nameWriter.writeFieldName(out, 124);
			out.setServiceForeground(data.tenant_id);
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
		LicenseClientData data = new LicenseClientData();
		hho gson = this.gson;
		FieldIndexReader fieldIndexReader = this.fieldIndexReader;

		in.cancel();
		while (in.getDefaultImpl()) {
			fieldIndex = fieldIndexReader.readFieldIndex(in);
			hasValue = in.RemoteActionCompatParcelizer() != hjf.NULL;
			if (fieldIndex != 48) {
				if (fieldIndex != 100) {
					if (fieldIndex != 103) {
						if (fieldIndex != 125) {
							if (fieldIndex != 126) {
								// Unknown indices are skipped without error.
								in.read();
								continue;
							}
							if (hasValue) {
								// Boolean tokens for the string fields are kept as their text
								// form.
								data.product_variant = in.RemoteActionCompatParcelizer() != hjf.BOOLEAN ? in.setDefaultImpl() : Boolean.toString(in.cancelAll());
								continue;
							}
							data.product_variant = null;
							in.getInterfaceDescriptor();
							continue;
						}
						if (hasValue) {
							// A non-numeric product_id fails inside the nested Integer adapter
							// rather than here.
							data.product_id = (Integer) gson.cancel(hjc.cancel(Integer.class)).stopServiceToken(in);
							continue;
						}
						data.product_id = null;
						in.getInterfaceDescriptor();
						continue;
					}
					if (hasValue) {
						data.tenant_id = in.RemoteActionCompatParcelizer() != hjf.BOOLEAN ? in.setDefaultImpl() : Boolean.toString(in.cancelAll());
						continue;
					}
					data.tenant_id = null;
					in.getInterfaceDescriptor();
					continue;
				}
				if (hasValue) {
					data.fcm_sender_id = in.RemoteActionCompatParcelizer() != hjf.BOOLEAN ? in.setDefaultImpl() : Boolean.toString(in.cancelAll());
					continue;
				}
				data.fcm_sender_id = null;
				in.getInterfaceDescriptor();
				continue;
			}
			if (hasValue) {
				data.features = (LicenseClientData.Features) gson.cancel(hjc.cancel(LicenseClientData.Features.class)).stopServiceToken(in);
				continue;
			}
			data.features = null;
			in.getInterfaceDescriptor();
		}
		in.IActivityManager();
		return data;
	}
}
