package app.di;

import com.telteno.ucf.services.avenue.AvenueManager;

public final class SublicenseErrorAdapter extends ValueAdapter implements GeneratedAdapter {
    private JsonConverter converter;
    private FieldIndexReader fieldIndexReader;
    private NameWriter nameWriter;

    public SublicenseErrorAdapter(JsonConverter converter, FieldIndexReader fieldIndexReader, NameWriter nameWriter) {
        this.converter = converter;
        this.fieldIndexReader = fieldIndexReader;
        this.nameWriter = nameWriter;
    }

    @Override
    public final void write(JsonOutput out, Object value) {
        final AvenueManager.ProvisionSublicenseContainer.SublicenseError sublicenseError = (AvenueManager.ProvisionSublicenseContainer.SublicenseError) value;
        if (sublicenseError == null) {
            out.nullValue();
            return;
        }
        final NameWriter nameWriter = this.nameWriter;
        out.beginObject();
        String code = sublicenseError.code;
        String message = sublicenseError.message;

        // Reference checks against the error itself, so both fields are always written.
        if ((Object) sublicenseError != code) {
            nameWriter.writeName(out, 23);
            out.value(code);
        }

        if ((Object) sublicenseError != message) {
            nameWriter.writeName(out, 100);
            out.value(message);
        }

        out.endObject();
    }

    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == TokenType.NULL) {
            reader.skipValue();
            return null;
        }
        final AvenueManager.ProvisionSublicenseContainer.SublicenseError sublicenseError = new AvenueManager.ProvisionSublicenseContainer.SublicenseError();
        final FieldIndexReader fieldIndexReader = this.fieldIndexReader;
        reader.beginObject();
        while (reader.hasNext()) {
            final int fieldIndex = fieldIndexReader.readIndex(reader);
            final boolean notNull = reader.peek() != TokenType.NULL;
            if (fieldIndex == 7) {
                if (notNull) {
                    sublicenseError.code = reader.peek() != TokenType.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                sublicenseError.code = null;
            } else if (fieldIndex == 116) {
                if (notNull) {
                    sublicenseError.message = reader.peek() != TokenType.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                sublicenseError.message = null;
            } else {
                reader.skipValue();
                continue;
            }
            reader.nextNull();
        }
        reader.endObject();
        return sublicenseError;
    }
}
