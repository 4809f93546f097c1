/*
 * Protobuf-lite message with a has-bits field, a nested DetailsMessage and two string fields,
 * created and described to the runtime only through dynamicMethod.
 */
package app.di;


import com.google.protobuf.GeneratedMessageLite;
public final class SettingsMessage extends GeneratedMessageLite {
    private int bitField0_;
    private DetailsMessage details_;
    /**
     * The string fields start as empty strings rather than null, while details_ stays null until
     * it is set.
     */
    private String title_ = "";
    private String subtitle_ = "";

    static {
        // The static block assigns DEFAULT_INSTANCE even though the field is declared below it;
        // Java allows this forward assignment, and registering the instance lets the runtime find
        // it by class.
        SettingsMessage defaultInstance = new SettingsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, defaultInstance);
    }

    private SettingsMessage() {
    }

    static final SettingsMessage DEFAULT_INSTANCE;

    // Dispatches on the operation code passed by the message runtime.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new SettingsMessage();
            case 4:
                return new SettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
