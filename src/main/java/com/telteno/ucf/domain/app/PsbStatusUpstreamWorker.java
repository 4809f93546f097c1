/*
 * Runs as a WorkManager background job that logs a message built by decode, looks up the
 * PsbStatusReporter through Koin and calls sendStatus, then returns success. getKoin supplies the
 * container from the global default context. doWork resolves from the component's own scope only
 * when it is a KoinScopeComponent, and from the root scope otherwise. The static counters are
 * rewritten modulo 128 on calls, and decode works on shared StateHolder fields under that class's
 * lock.
 */
package com.telteno.ucf.domain.app;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import kotlin.jvm.internal.Reflection;
import app.di.LogFileWriter;
import kotlin.jvm.internal.Intrinsics;
import app.di.PsbStatusReporter;
import app.di.StateHolder;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.scope.Scope;
import org.koin.mp.KoinPlatformTools;

public final class PsbStatusUpstreamWorker extends Worker implements KoinComponent {
    /**
     * seed and stateIndex are shared counters kept in 0..127 by the modulo updates in doWork and
     * getKoin; xorKey is subtracted from every char in decode.
     */
    private static int seed;
    private static int stateIndex;
    private static int xorKey;

    public PsbStatusUpstreamWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
    }

    static {
        stateIndex = 1;
        xorKey = 159;
        seed = 0;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        // Packed position 0 carries the group type 0, so rotation is 2.
        int rotation = 2 - ExpandableListView.getPackedPositionType(0L);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // offset is 263 plus the sign of the zoom timeout, so 264 when it is positive, and length
        // is 24 minus the sign of the key timeout, so 23 when positive; the decoded text is
        // interned before logging.
        LogFileWriter.log(decode(rotation,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 263, true,
                24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                new char[24]).intern(), "doWork", true);
        KoinComponent component = this;
        Scope scope;
        // The two marker values only encode the instanceof test, so a scope-aware component
        // resolves from its own scope.
        if ((!(component instanceof KoinScopeComponent) ? 46 : 23) != 46) {
            int counter = stateIndex + 65;
            seed = counter % 128;
            int parity = counter % 2;
            scope = ((KoinScopeComponent) component).getScope();
        } else {
            scope = component.getKoin().getScopeRegistry().getRootScope();
        }
        ((PsbStatusReporter) scope.get(Reflection.getOrCreateKotlinClass(PsbStatusReporter.class), null, null)).sendStatus();
        ListenableWorker.Result.Success success = new ListenableWorker.Result.Success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        int next = seed + 83;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return success;
    }

    @Override
    public final Koin getKoin() {
        int counter = stateIndex + 87;
        seed = counter % 128;
        Koin container;
        if ((counter % 2 != 0 ? 'K' : 14) != 14) {
            KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
            container = KoinPlatformTools.INSTANCE.defaultContext().get();
            try {
                int crash = 30 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            // Reads the container from the global default context, so Koin must be started before
            // this worker runs.
            KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
            container = KoinPlatformTools.INSTANCE.defaultContext().get();
        }
        int next = stateIndex + 41;
        seed = next % 128;
        int parity = next % 2;
        return container;
    }

    // Shifts each char, then rotates and optionally reverses the result.
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] input) {
        String result;
        // The lock serializes use of StateHolder's static index, current and shift, which serve as
        // loop variables for every caller.
        synchronized (StateHolder.LOCK) {
            char[] decoded = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.current = input[StateHolder.index];
                decoded[StateHolder.index] = (char) (StateHolder.current + offset);
                // Each char becomes input plus offset minus xorKey, truncated to 16 bits; with
                // input 10, offset 264 and xorKey 159 the result is 115.
                decoded[StateHolder.index] = (char) (decoded[StateHolder.index] - xorKey);
                StateHolder.index++;
            }
            if (rotation > 0) {
                StateHolder.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                // Rotates left by rotation: with length 4 and rotation 2, abcd becomes cdab; a
                // rotation above length makes arraycopy throw.
                System.arraycopy(copy, 0, decoded, length - StateHolder.shift, StateHolder.shift);
                System.arraycopy(copy, StateHolder.shift, decoded, 0, length - StateHolder.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                StateHolder.index = 0;
                while (StateHolder.index < length) {
                    reversed[StateHolder.index] = decoded[(length - StateHolder.index) - 1];
                    StateHolder.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }
}
