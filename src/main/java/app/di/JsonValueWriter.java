package app.di;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoderContext;
import android.util.Base64;
import android.util.JsonWriter;
import com.google.firebase.encoders.EncodingException;
import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

/** firebase-encoders-json copy (JsonValueObjectEncoderContext), moved out of ServiceBundle, where the shrinker nested it; it reads FieldDescriptor fields that are private in the served library. */
final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    private JsonValueWriter parent;
    private boolean open;
    public JsonWriter writer;
    private Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    private Map<Class<?>, ValueEncoder<?>> valueEncoders;
    private ObjectEncoder<Object> fallbackEncoder;
    private boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoderMap, Map<Class<?>, ValueEncoder<?>> valueEncoderMap, ObjectEncoder<Object> defaultEncoder, boolean shouldIgnoreNull) {
        this.parent = null;
        this.open = true;
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoderMap;
        this.valueEncoders = valueEncoderMap;
        this.fallbackEncoder = defaultEncoder;
        this.ignoreNullValues = shouldIgnoreNull;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        return writeField(fieldDescriptor.name, obj);
    }

    private JsonValueWriter() {
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.name;
        closeParent();
        this.writer.name(str);
        closeParent();
        this.writer.value(i);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.name;
        closeParent();
        this.writer.name(str);
        closeParent();
        this.writer.value(j);
        return this;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        closeParent();
        this.writer.value(str);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        String str = fieldDescriptor.name;
        closeParent();
        this.writer.name(str);
        closeParent();
        this.writer.value(z);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        closeParent();
        this.writer.value(z);
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        if (obj == null) {
            this.writer.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            this.writer.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                closeParent();
                if (bArr == null) {
                    this.writer.nullValue();
                } else {
                    this.writer.value(Base64.encodeToString(bArr, 2));
                }
                return this;
            }
            this.writer.beginArray();
            if (obj instanceof int[]) {
                for (int value2 : (int[]) obj) {
                    this.writer.value(value2);
                }
            } else if (obj instanceof long[]) {
                for (long j2 : (long[]) obj) {
                    closeParent();
                    this.writer.value(j2);
                }
            } else if (obj instanceof double[]) {
                for (double value3 : (double[]) obj) {
                    this.writer.value(value3);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    this.writer.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Object obj2 : (Number[]) obj) {
                    writeValue(obj2);
                }
            } else {
                for (Object obj3 : (Object[]) obj) {
                    writeValue(obj3);
                }
            }
            this.writer.endArray();
            return this;
        }
        Iterator it;
        if (obj instanceof Collection) {
            Collection collection = (Collection)obj;
            this.writer.beginArray();
            it = collection.iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            this.writer.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) obj;
            this.writer.beginObject();
            it = map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry obj4 = (Map.Entry)it.next();
                Object key = obj4.getKey();
                try {
                    writeField((String) key, obj4.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, key.getClass()}), e);
                }
            }
            this.writer.endObject();
            return this;
        }
        ObjectEncoder encoder = this.objectEncoders.get(obj.getClass());
        if (encoder != null) {
            this.writer.beginObject();
            encoder.encode(obj, this);
            this.writer.endObject();
            return this;
        }
        ValueEncoder encoder2 = this.valueEncoders.get(obj.getClass());
        if (encoder2 != null) {
            encoder2.encode(obj, this);
            return this;
        }
        boolean isEnum = obj instanceof Enum;
        if (isEnum) {
            String name = ((Enum) obj).name();
            closeParent();
            this.writer.value(name);
            return this;
        }
        ObjectEncoder<Object> objectEncoder = this.fallbackEncoder;
        this.writer.beginObject();
        objectEncoder.encode(obj, this);
        this.writer.endObject();
        return this;
    }

    public void closeParent() throws IOException {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
        JsonValueWriter jsonValueWriter = this.parent;
        if (jsonValueWriter != null) {
            jsonValueWriter.closeParent();
            this.parent.open = false;
            this.parent = null;
            this.writer.endObject();
        }
    }

    private JsonValueWriter writeField(String str, Object obj) throws IOException {
        if (!this.ignoreNullValues) {
            closeParent();
            this.writer.name(str);
            if (obj == null) {
                this.writer.nullValue();
                return this;
            }
        } else if (obj == null) {
            return this;
        } else {
            closeParent();
            this.writer.name(str);
        }
        return writeValue(obj);
    }
}
