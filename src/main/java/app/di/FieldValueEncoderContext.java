package app.di;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ValueEncoderContext;
import com.telteno.ucf.interfaces.ccr.CcrPausedException;
import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class FieldValueEncoderContext implements ValueEncoderContext {
    public FieldDescriptor fieldDescriptor;
    public boolean valueSet;
    public boolean inline;
    private ObjectWriter objectWriter;

    private FieldValueEncoderContext() {
    }

    public FieldValueEncoderContext(ObjectWriter objectWriter) {
        this.valueSet = false;
        this.inline = false;
        this.objectWriter = objectWriter;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        objectWriter.write(fieldDescriptor, str, inline);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        if (valueSet) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        valueSet = true;
        objectWriter.write(fieldDescriptor, z ? 1 : 0, inline);
        return this;
    }
}
