package app.di;

public final class RuleListMessage extends ProtoMessage {
    static final RuleListMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int mode_ = 1;
    ProtoList rules_ = newEmptyList();

    static {
        RuleListMessage ruleList = new RuleListMessage();
        DEFAULT_INSTANCE = ruleList;
        ProtoMessage.registerDefaultInstance(RuleListMessage.class, ruleList);
    }

    private RuleListMessage() {
    }

    public static RuleListBuilder newBuilder() {
        return (RuleListBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void addRule(RuleListMessage ruleList, Label label) {
        label.getClass();
        ProtoList list = ruleList.rules_;
        if (!list.isModifiable()) {
            ruleList.rules_ = ProtoMessage.mutableCopy(list);
        }
        ruleList.rules_.add(label);
    }

    // Dispatches on the operation code passed by the message runtime.
    @Override
    protected final Object dynamicMethod(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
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
