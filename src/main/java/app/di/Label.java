/*
 * Declares a protobuf-lite message carrying a text string and a long weight, with presence
 * recorded in bitField0 as bit 1 for text and bit 2 for weight. A shared DEFAULT_INSTANCE is
 * created and registered when the class loads, newBuilder derives a LabelBuilder from it, and
 * dynamicMethod answers the library's requests for schema, fresh instances, builders and the
 * default.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class Label extends GeneratedMessageLite
{
    static final Label DEFAULT_INSTANCE;
    int bitField0;
    long weight;
    String text = "";

    private Label()
    {
    }

    public static LabelBuilder newBuilder()
    {
        return (LabelBuilder)DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj1)
    {
        // The operation codes are one-based.
        switch (i.ordinal())
        {
        case 0:
            return Byte.valueOf((byte)1);

        case 2:
            return newMessageInfo(DEFAULT_INSTANCE, "", new Object[] {
                "", "", ""
            });

        case 3:
            return new Label();

        case 4:
            return new LabelBuilder(null);

        case 5:
            return DEFAULT_INSTANCE;
        }
        return null;
    }

    static 
    {
        DEFAULT_INSTANCE = new Label();
        GeneratedMessageLite.registerDefaultInstance(app.di.Label.class, DEFAULT_INSTANCE);
    }
}
