/*
 * Converts DoormanServicesJSON.LicenseClientData.Features to and from JSON; it has eleven members,
 * and each holds a Feature. write emits all eleven in a fixed order, names each by number through
 * NameWriter, and writes each through the adapter that AdapterFactories.adapterFor returns for the
 * Feature class and the member's current value. read dispatches on the number FieldIndexReader
 * gives each member name and passes the value to the Gson instance's adapter for Feature. Each
 * member has two numbers, one for writing and one for reading, and the two never coincide here.
 */
package app.di;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.telteno.ucf.interfaces.doorman.DoormanServicesJSON;
import java.io.IOException;

public final class FeaturesAdapter extends TypeAdapter implements GeneratedAdapter {
    private Gson gson;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;
    public FeaturesAdapter(Gson gson, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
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
        DoormanServicesJSON.LicenseClientData.Features object = (DoormanServicesJSON.LicenseClientData.Features) value;
        Gson gson = this.gson;
        NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        // The reference checks never match, so every member is written, null or not.
        if ((Object) object != object.epp_antivirus) {
            // epp_antivirus is written under name number 60 and read back from index 22.
            nameWriter.writeName(out, 60);
            // adapterFor receives the member's value as well as the class, and the returned
            // adapter writes that value even when it is null.
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.epp_antivirus);
            featureTypeAdapter.write(out, object.epp_antivirus);
        }
        if ((Object) object != object.epp_banking_protection) {
            // epp_banking_protection is written under 115 and read from 86.
            nameWriter.writeName(out, 115);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter1 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.epp_banking_protection);
            featureTypeAdapter1.write(out, object.epp_banking_protection);
        }
        if ((Object) object != object.epp_browsing_protection) {
            // epp_browsing_protection is written under 36 and read from 23.
            nameWriter.writeName(out, 36);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter2 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.epp_browsing_protection);
            featureTypeAdapter2.write(out, object.epp_browsing_protection);
        }
        if ((Object) object != object.epp_content_control) {
            // epp_content_control is written under 89 and read from 59.
            nameWriter.writeName(out, 89);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter3 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.epp_content_control);
            featureTypeAdapter3.write(out, object.epp_content_control);
        }
        if ((Object) object != object.epp_time_limits) {
            // epp_time_limits is written under 70 and read from 67.
            nameWriter.writeName(out, 70);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter4 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.epp_time_limits);
            featureTypeAdapter4.write(out, object.epp_time_limits);
        }
        if ((Object) object != object.identity_protection) {
            // identity_protection is written under 77 and read from 5.
            nameWriter.writeName(out, 77);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter5 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.identity_protection);
            featureTypeAdapter5.write(out, object.identity_protection);
        }
        if ((Object) object != object.password_management) {
            // password_management is written under 17 and read from 113.
            nameWriter.writeName(out, 17);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter6 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.password_management);
            featureTypeAdapter6.write(out, object.password_management);
        }
        if ((Object) object != object.password_sync) {
            // password_sync is written under 53 and read from 32. Read number 53 belongs to
            // vpn_child_profiles instead, so one number means different members in the two
            // directions.
            nameWriter.writeName(out, 53);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter7 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.password_sync);
            featureTypeAdapter7.write(out, object.password_sync);
        }
        if ((Object) object != object.vpn) {
            // vpn is written under 120 and read from 85.
            nameWriter.writeName(out, 120);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter8 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.vpn);
            featureTypeAdapter8.write(out, object.vpn);
        }
        if ((Object) object != object.vpn_all) {
            // vpn_all is written under 26 and read from 110.
            nameWriter.writeName(out, 26);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter9 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.vpn_all);
            featureTypeAdapter9.write(out, object.vpn_all);
        }
        if ((Object) object != object.vpn_child_profiles) {
            // vpn_child_profiles is written under 98 and read from 53.
            nameWriter.writeName(out, 98);
            final TypeAdapter<DoormanServicesJSON.LicenseClientData.Features.Feature> featureTypeAdapter10 = AdapterFactories.adapterFor(gson, DoormanServicesJSON.LicenseClientData.Features.Feature.class, object.vpn_child_profiles);
            featureTypeAdapter10.write(out, object.vpn_child_profiles);
        }
        out.endObject();
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        JsonToken peek = in.peek();
        // A JSON null for the whole Features returns null, and skipValue moves the reader past
        // that token.
        if (peek == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        DoormanServicesJSON.LicenseClientData.Features object = new DoormanServicesJSON.LicenseClientData.Features();
        Gson gson = this.gson;
        FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        in.beginObject();
        while (in.hasNext()) {
            // readIndex consumes the member name, so the peek that follows sees the member's
            // value.
            int fieldIndex = fieldIndexReader.readIndex(in);
            boolean isNotNull = in.peek() != JsonToken.NULL;
            // The cases are ordered by read number, not by write order. Each case either reads one
            // nested Feature or consumes a null and clears the member.
            switch (fieldIndex) {
                case 5: {
                    if (isNotNull) {
                        // gson.getAdapter runs on every matching member, but Gson caches adapters
                        // by type, so lookups after the first return the same instance.
                        object.identity_protection = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.identity_protection = null;
                        in.nextNull();
                    }
                    break;
                }
                case 22: {
                    if (isNotNull) {
                        object.epp_antivirus = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.epp_antivirus = null;
                        in.nextNull();
                    }
                    break;
                }
                case 23: {
                    if (isNotNull) {
                        object.epp_browsing_protection = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.epp_browsing_protection = null;
                        in.nextNull();
                    }
                    break;
                }
                case 32: {
                    if (isNotNull) {
                        object.password_sync = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.password_sync = null;
                        in.nextNull();
                    }
                    break;
                }
                // Read number 53 fills vpn_child_profiles, while write number 53 names
                // password_sync.
                case 53: {
                    if (isNotNull) {
                        object.vpn_child_profiles = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.vpn_child_profiles = null;
                        in.nextNull();
                    }
                    break;
                }
                case 59: {
                    if (isNotNull) {
                        object.epp_content_control = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.epp_content_control = null;
                        in.nextNull();
                    }
                    break;
                }
                case 67: {
                    if (isNotNull) {
                        object.epp_time_limits = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.epp_time_limits = null;
                        in.nextNull();
                    }
                    break;
                }
                case 85: {
                    if (isNotNull) {
                        object.vpn = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.vpn = null;
                        in.nextNull();
                    }
                    break;
                }
                case 86: {
                    if (isNotNull) {
                        object.epp_banking_protection = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.epp_banking_protection = null;
                        in.nextNull();
                    }
                    break;
                }
                case 110: {
                    if (isNotNull) {
                        object.vpn_all = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.vpn_all = null;
                        in.nextNull();
                    }
                    break;
                }
                case 113: {
                    if (isNotNull) {
                        object.password_management = gson.<DoormanServicesJSON.LicenseClientData.Features.Feature>getAdapter(TypeToken.get(DoormanServicesJSON.LicenseClientData.Features.Feature.class)).read(in);
                    } else {
                        object.password_management = null;
                        in.nextNull();
                    }
                    break;
                }
                // Unknown members are skipped whole. Fields whose members are absent keep the
                // values a new Features starts with, and a repeated member overwrites the earlier
                // value.
                default: {
                    in.skipValue();
                    break;
                }
            }
        }
        // endObject needs every member consumed, and each loop pass consumes one name and exactly
        // one value.
        in.endObject();
        return object;
    }
}
