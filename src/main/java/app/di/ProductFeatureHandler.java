package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * The loginless SMS module's (ReportModule) use of the product configuration; built by
 * ProductFeatureHandlerFactory. Nothing in the tree calls a member of it.
 */
public final class ProductFeatureHandler {
    private final ProductFeatures buildConfiguration;

    public ProductFeatureHandler(ProductFeatures buildConfiguration) {
        Intrinsics.checkNotNullParameter(buildConfiguration, "buildConfiguration");
        this.buildConfiguration = buildConfiguration;
    }
}
