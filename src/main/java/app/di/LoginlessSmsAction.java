package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The loginless SMS step's action: built by LoginlessSmsActionFactory with the ServiceController2
 * resolved for it, used by ObserveLoginlessSmsStateUseCase. Also holds IdNamePair, the base of the
 * id-and-name records (FileSegment, ErrorRecord, CounterRecord, PackageRecord, ManifestRecord).
 */
public final class LoginlessSmsAction {
    final ServiceController2 serviceController;

    public LoginlessSmsAction(ServiceController2 serviceController) {
        Intrinsics.checkNotNullParameter(serviceController, "serviceController");
        this.serviceController = serviceController;
    }

    /** An id and a name, set once by the record that extends it. */
    public static class IdNamePair {
        public final int id;
        public final String name;

        public IdNamePair(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
