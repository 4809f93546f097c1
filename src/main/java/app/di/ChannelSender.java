package app.di;

import android.os.Process;
import android.view.ViewConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public class ChannelSender {

    public Channel channel;
    public boolean open;

    private ChannelSender() {
    }

    public ChannelSender(Channel channel) {
        Intrinsics.checkNotNullParameter(channel, "");
        this.channel = channel;
        open = true;
    }



    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public void flush() {
    }

    public void reset() {
    }

    public void send(byte b) {
        this.channel.write(b);
    }

    public void send(short s) {
        channel.write(s);
    }

    public void send(int i) {
        channel.write(i);
    }

    public void send(long j) {
        channel.write(j);
    }

    protected final void setOpen(boolean z) {
        open = z;
    }
}
