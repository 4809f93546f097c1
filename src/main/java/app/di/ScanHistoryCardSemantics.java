package app.di;

/**
 * Stateless semantics block shared through one instance; it attaches the history card test tag.
 */
final class ScanHistoryCardSemantics extends hxp implements hvy
{
    public static final ScanHistoryCardSemantics INSTANCE;
    
    static {
        INSTANCE = new ScanHistoryCardSemantics();
    }
    
    @Override
    public final Object invoke(final Object o) {
        final aom semantics = (aom) o;
        hxn.INotificationSideChannel(semantics, "$this$semantics");
        // Tags the node so the card can be located in UI tests.
        aog.IActivityManager(semantics, "antivirus_scanhistorycard");
        return hsw.INotificationSideChannel;
    }

    ScanHistoryCardSemantics() {
        super(1);
    }
}
