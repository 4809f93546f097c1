/*
 * Protobuf-lite message with an int mode field that starts at 1, a has-bits field and a list of
 * Label rules. The schema it gives the runtime uses EnumCheck to validate one field.
 */
package app.di;


import com.google.protobuf.Internal;
import com.google.protobuf.GeneratedMessageLite;
public final class RuleListMessage extends GeneratedMessageLite {
    static final RuleListMessage DEFAULT_INSTANCE;
    private int bitField0_;
    /**
     * Starts at 1, a value that EnumCheck accepts.
     */
    private int mode_ = 1;
    Internal.ProtobufList rules_ = emptyProtobufList();

    static {
        RuleListMessage ruleList = new RuleListMessage();
        DEFAULT_INSTANCE = ruleList;
        GeneratedMessageLite.registerDefaultInstance(RuleListMessage.class, ruleList);
    }

    private RuleListMessage() {
    }

    public static RuleListBuilder newBuilder() {
        return (RuleListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void addRule(RuleListMessage ruleList, Label label) {
        // Same null check and copy-before-first-add pattern as ItemListMessage.addItem: the shared
        // empty list is replaced by a mutable copy, and later adds go straight to that copy.
        label.getClass();
        Internal.ProtobufList list = ruleList.rules_;
        if (!list.isModifiable()) {
            ruleList.rules_ = GeneratedMessageLite.mutableCopy(list);
        }
        ruleList.rules_.add(label);
    }

    // Dispatches on the operation code passed by the message runtime.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object obj, Object obj2) {
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The schema array carries EnumCheck.INSTANCE and Label.class, so the runtime can
                // check enum numbers and create rule elements.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumCheck.INSTANCE, "", Label.class});
            case 3:
                return new RuleListMessage();
            case 4:
                return new RuleListBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
