package app.di;
import kotlin.Unit;

/**
 * Plain holder; the private no-arg constructor leaves every reference null and timestamp zero.
 */
public final class ProvisionState implements ResultHolder2 {
    public long timestamp;
    public ObserveSubscriptionStatusUseCase.ResponseAux response;
    private FateLicenseChecker.ParamHolder params;
    private Descriptor.DescriptorField descriptor;

    @Override
    public final Descriptor.DescriptorField getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final FateLicenseChecker.ParamHolder getParams() {
        return this.params;
    }

    private ProvisionState() {
    }

    public ProvisionState(long timestamp, ObserveSubscriptionStatusUseCase.ResponseAux response, FateLicenseChecker.ParamHolder params, Descriptor.DescriptorField descriptor) {
        this.timestamp = timestamp;
        this.response = response;
        this.params = params;
        this.descriptor = descriptor;
    }
}
