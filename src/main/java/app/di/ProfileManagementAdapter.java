package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

import app.di.hho;
import app.di.hhz;
import app.di.hjd;
import app.di.hjf;
import app.di.hjj;

/**
 * Converts a ProfileManagement value to and from JSON. Field names are written by index through
 * nameWriter and read back as indices through fieldIndexReader.
 */
public final class ProfileManagementAdapter extends hhz implements GeneratedAdapter {

    private hho gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public ProfileManagementAdapter(hho gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.gson = gson;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    /**
     * Writes a null value through stopServiceToken and returns. Otherwise it writes one object
     * holding currentProfile, profileName and profileVersion in that order.
     */
    @Override
    public final void IActivityManager(hjj jsonWriter, Object obj) {
        if (obj == null) {
            jsonWriter.stopServiceToken();
            return;
        }
        CosmosMergedValues.Common.ProfileManagement value = (CosmosMergedValues.Common.ProfileManagement) obj;
        NameWriter writer = nameWriter;
        jsonWriter.IActivityManager();
        // a value is never the same reference as its own field, so each field is always written
        if ((Object) value != value.currentProfile) {
            // The name indices used for writing (106, 96, 10) differ from the ones the reader
            // matches (109, 62, 15). Each pair has to be changed together with its table.
            writer.write(jsonWriter, 106);
            jsonWriter.setServiceForeground(value.currentProfile);
        }
        if ((Object) value != value.profileName) {
            writer.write(jsonWriter, 96);
            jsonWriter.setServiceForeground(value.profileName);
        }
        if ((Object) value != value.profileVersion) {
            writer.write(jsonWriter, 10);
            jsonWriter.setServiceForeground(value.profileVersion);
        }
        jsonWriter.setServiceForeground();
    }

    /**
     * Returns null for a JSON null and consumes that token. Otherwise it fills a fresh instance
     * from the object's members. Members not present leave their fields at the constructor's
     * values.
     */
    @Override
    public final Object stopServiceToken(hjd jsonReader) {
        if (jsonReader.RemoteActionCompatParcelizer() == hjf.NULL) {
            jsonReader.read();
            return null;
        }
        CosmosMergedValues.Common.ProfileManagement instance = new CosmosMergedValues.Common.ProfileManagement();
        FieldIndexReader reader = this.fieldIndexReader;
        jsonReader.cancel();
        // Every branch that assigns from a value continues. A null member takes the break path
        // down to getInterfaceDescriptor, so that call must stay after the switch.
        while (jsonReader.getDefaultImpl()) {
            int nextFieldIndex = reader.readFieldIndex(jsonReader);
            boolean isTypeNotNull = jsonReader.RemoteActionCompatParcelizer() != hjf.NULL;
            if (nextFieldIndex != 15) {
                switch (nextFieldIndex) {
                    case 62:
                        if (!isTypeNotNull) {
                            instance.profileName = null;
                            break;
                        } else {
                            // A boolean token is accepted for this string field and stored as
                            // "true" or "false". Any other non-null token is read through
                            // setDefaultImpl.
                            instance.profileName = jsonReader.RemoteActionCompatParcelizer() != hjf.BOOLEAN ? jsonReader.setDefaultImpl() : Boolean.toString(jsonReader.cancelAll());
                            continue;
                        }
                    case 109:
                        if (!isTypeNotNull) {
                            instance.currentProfile = null;
                            break;
                        } else {
                            instance.currentProfile = jsonReader.RemoteActionCompatParcelizer() != hjf.BOOLEAN ? jsonReader.setDefaultImpl() : Boolean.toString(jsonReader.cancelAll());
                            continue;
                        }
                    default:
                        // Unknown members are skipped with read(), so unrecognised input never
                        // fails the parse.
                        jsonReader.read();
                        continue;
                }
            } else if (!isTypeNotNull) {
                instance.profileVersion = null;
            } else {
                instance.profileVersion = jsonReader.RemoteActionCompatParcelizer() != hjf.BOOLEAN ? jsonReader.setDefaultImpl() : Boolean.toString(jsonReader.cancelAll());
                continue;
            }
            jsonReader.getInterfaceDescriptor();
        }
        jsonReader.IActivityManager();
        return instance;
    }
}
