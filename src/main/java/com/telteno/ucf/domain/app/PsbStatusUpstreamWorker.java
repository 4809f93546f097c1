package com.telteno.ucf.domain.app;

import android.content.Context;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import shared.ClassReferences;
import app.di.ComponentAware;
import app.di.ComponentLocator;
import app.di.CrashLogger;
import shared.DependencyComponent;
import shared.DependencyContainer;
import shared.DependencyScope;
import shared.NullChecks;
import app.di.PsbStatusReporter;
import app.di.StateHolder;
import org.koin.core.scope.Scope;

public final class PsbStatusUpstreamWorker extends Worker implements DependencyComponent {
    private static int seed;
    private static int stateIndex;
    private static int xorKey;

    public PsbStatusUpstreamWorker(Context context, WorkerParameters workerParameters) {
        super(context, workerParameters);
        NullChecks.checkParameter(context, "context");
        NullChecks.checkParameter(workerParameters, "workerParameters");
    }

    static {
        stateIndex = 1;
        xorKey = 159;
        seed = 0;
    }

    @Override
    public final ListenableWorker.Result doWork() {
        int rotation = 2 - ExpandableListView.getPackedPositionType(0L);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        CrashLogger.log(decode(rotation,
                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 263, true,
                24 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                new char[]{}).intern(), "doWork", true);
        DependencyComponent component = this;
        Scope scope;
        if ((!(component instanceof ComponentAware) ? 46 : 23) != 46) {
            int counter = stateIndex + 65;
            seed = counter % 128;
            int parity = counter % 2;
            scope = ((ComponentAware) component).getScope();
        } else {
            scope = component.getContainer().registry.rootScope;
        }
        ((PsbStatusReporter) scope.get(ClassReferences.kotlinClassOf(PsbStatusReporter.class), null, null)).report();
        ListenableWorker.Result.Success success = new ListenableWorker.Result.Success();
        NullChecks.checkExpression(success, "success()");
        int next = seed + 83;
        stateIndex = next % 128;
        int nextParity = next % 2;
        return success;
    }

    @Override
    public final DependencyContainer getContainer() {
        int counter = stateIndex + 87;
        seed = counter % 128;
        DependencyContainer container;
        if ((counter % 2 != 0 ? 'K' : 14) != 14) {
            ComponentLocator componentLocator = ComponentLocator.INSTANCE;
            container = ComponentLocator.getHolder().build();
            try {
                int crash = 30 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            ComponentLocator componentLocator = ComponentLocator.INSTANCE;
            container = ComponentLocator.getHolder().build();
        }
        int next = stateIndex + 41;
        seed = next % 128;
        int parity = next % 2;
        return container;
    }

    // Shifts each char, then rotates and optionally reverses the result.
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] input) {
        String result;
        synchronized (StateHolder.LOCK) {
            char[] decoded = new char[length];
            StateHolder.index = 0;
            while (StateHolder.index < length) {
                StateHolder.current = input[StateHolder.index];
                decoded[StateHolder.index] = (char) (StateHolder.current + offset);
                decoded[StateHolder.index] = (char) (decoded[StateHolder.index] - xorKey);
                StateHolder.index++;
            }
            if (rotation > 0) {
                StateHolder.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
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
