/*
 * Builds a manufacturer-and-model display string from the device data Result for
 * AboutViewModel.deviceData.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class DeviceDataMapper extends Lambda implements Function1 {

    public static final DeviceDataMapper INSTANCE;

    static {
        INSTANCE = new DeviceDataMapper();
    }

    DeviceDataMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        String result = null;

        final Result outcome = (Result) o;

        if (outcome instanceof Result.Success) {
            // Manufacturer and model are joined with one space, e.g. manufacturer M and model 7
            // give "M 7".
            result = (((DeviceData) ((Result.Success) outcome).data) == null) ? null : ((DeviceData) ((Result.Success) outcome).data).manufacturer;
            result = result + ' ' + ((((DeviceData) ((Result.Success) outcome).data) == null) ? null : ((DeviceData) ((Result.Success) outcome).data).model);
        } else {
            // Only a Failure is logged; any other non-success Result returns null without a log
            // entry.
            if (outcome instanceof Result.Failure) {
                LogFileWriter.log("AboutViewModel", ("Error getting device data: " + outcome), true);
            }
            result = null;
        }
        return result;
    }
}
