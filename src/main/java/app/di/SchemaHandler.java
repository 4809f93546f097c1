/*
 * Success callback that pulls the VPN protection section out of a schema and publishes it on the
 * controller's LiveData as a Result.Success. It walks from common to properties to vpnProtection.
 * If any step is null, it returns null and leaves the LiveData unchanged; otherwise it returns
 * Unit.
 */
package app.di;

import com.telteno.ucf.interfaces.cosmos.CosmosSchema;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SchemaHandler extends Lambda implements Function1 {
    private VpnProtectionController protectionController;

    SchemaHandler(VpnProtectionController vpnProtectionController) {
        super(1);
        this.protectionController = vpnProtectionController;
    }

    @Override
    public final Object invoke(Object obj) {
        CosmosSchema.Common.Properties properties;
        CosmosSchema cosmosSchema = (CosmosSchema) obj;
        Intrinsics.checkNotNullParameter(cosmosSchema, "data");
        CosmosSchema.Common common = cosmosSchema.common;
        if (common != null && (properties = common.properties) != null) {
            CosmosSchema.Common.Properties.VpnProtection vpnProtection = properties.vpnProtection;
            if (vpnProtection != null) {
                // setValue, unlike postValue, must run on the main thread, so the schema stream
                // has to deliver there.
                VpnProtectionController.protectionFlowOf(this.protectionController).setValue(new Result.Success(vpnProtection));
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
