package app.di;

import android.os.Bundle;
import android.text.TextUtils;
import io.reactivex.rxjava3.observers.DisposableObserver;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The corporate activation use case (LoginViewModel's activationUseCase, CorporateLoginFragment's
 * controller). execute follows the activation bundles the device management hands the app
 * (BundleResultListener, the app restrictions); activate takes one bundle with its source: the
 * corporate login's email and registration key become the sign-in (CCR) credentials, result
 * reports the start of the activation and provisioning is asked to run with them.
 */
public final class ActivationController extends UseCase<Object, Unit> {
    private final BundleResultListener bundleResultListener;
    private final AppSettings appSettings;
    private final ProductFeatures productFeatures;
    private final AttributionApi attributionApi;
    private final TrustedUriSource trustedUriSource;
    private final DataSource dataSource;
    private final CallbackRegistry callbackRegistry;
    private final Provisioning provisioning;
    private final ViewConfigChecker viewConfigChecker;
    private DisposableObserver<Result<Bundle>> subscription;

    public ActivationController(BundleResultListener bundleResultListener, AppSettings appSettings, ProductFeatures productFeatures,
            AttributionApi attributionApi, TrustedUriSource trustedUriSource, DataSource dataSource, CallbackRegistry callbackRegistry,
            Provisioning provisioning, ViewConfigChecker viewConfigChecker) {
        Intrinsics.checkNotNullParameter(bundleResultListener, "bundleResultListener");
        Intrinsics.checkNotNullParameter(callbackRegistry, "callbackRegistry");
        Intrinsics.checkNotNullParameter(provisioning, "provisioning");
        this.bundleResultListener = bundleResultListener;
        this.appSettings = appSettings;
        this.productFeatures = productFeatures;
        this.attributionApi = attributionApi;
        this.trustedUriSource = trustedUriSource;
        this.dataSource = dataSource;
        this.callbackRegistry = callbackRegistry;
        this.provisioning = provisioning;
        this.viewConfigChecker = viewConfigChecker;
    }

    /** Follows the managed-configuration bundles; each one that arrives is activated. */
    @Override
    public final void execute(Object parameters) {
        onCleared();
        this.subscription = new DisposableObserver<Result<Bundle>>() {
            @Override
            public void onNext(Result<Bundle> value) {
                if (value instanceof Result.Success) {
                    Bundle config = ((Result.Success<Bundle>) value).data;
                    if (config != null && !config.isEmpty()) {
                        activate(new ActivationUseCaseParams(config, ActivationSource.Restrictions));
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        this.bundleResultListener.subscribe(this.subscription);
    }

    /**
     * Activates with the bundle's "email" and "fate_registration_key"; without both it reports a
     * failure.
     */
    public final void activate(ActivationUseCaseParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        String email = params.config.getString("email");
        String registrationKey = params.config.getString("fate_registration_key");
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(registrationKey)) {
            this.result.postValue(new Result.Failure(new IllegalArgumentException("Activation data missing (" + params.source + ")")));
            return;
        }
        LogFileWriter.log("ActivationController", "Activation from " + params.source, true);
        this.callbackRegistry.setCredentials(email, registrationKey);
        this.result.postValue(new Result.Success<>(Unit.INSTANCE));
        this.provisioning.refresh();
    }

    @Override
    public final void onCleared() {
        if (this.subscription != null) {
            this.subscription.dispose();
        }
    }

    /** Where the activation data came from. */
    public enum ActivationSource {
        Login,
        Restrictions
    }
}
