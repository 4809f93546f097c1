/*
 * Copies profile data from merged configuration values into a PsbStatusReporter and asks it to
 * send status. When common.profileManagement is present, the current profile becomes the account
 * id and the profile version becomes the session key. sendStatus then runs and Unit is returned.
 * Otherwise nothing is sent and null is returned.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProfileHandler extends Lambda<Unit> implements Function1<CosmosMergedValues, Unit> {
    private PsbStatusReporter reporter;

    ProfileHandler(PsbStatusReporter psbStatusReporter) {
        super(1);
        this.reporter = psbStatusReporter;
    }

    public final Unit invoke(CosmosMergedValues cosmosMergedValues) {
        Intrinsics.checkNotNullParameter(cosmosMergedValues, "data");
        CosmosMergedValues.Common.ProfileManagement profileManagement = cosmosMergedValues.common.profileManagement;
        Unit unit = null;
        if (profileManagement != null) {
            // Both setters run before sendStatus so the sent status carries the new values.
            PsbStatusReporter.access$setAccountId(this.reporter, profileManagement.currentProfile);
            PsbStatusReporter.access$setSessionKey(this.reporter, profileManagement.profileVersion);
            this.reporter.sendStatus();
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
