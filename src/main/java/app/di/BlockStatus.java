package app.di;

/** A block app control reports on TimeLimitMonitor's block relay: the reason and the blocked app's name. */
public final class BlockStatus {
    public final BlockReason reason;
    public final String info;

    public BlockStatus(BlockReason reason, String info) {
        this.reason = reason;
        this.info = info;
    }
}
