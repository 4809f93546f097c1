/*
 * Builds the composable content for stopping a service from a modifier, and holds a FrontendApi
 * reference. stopServiceBlock checks the modifier, wraps it in a StopServiceBlock, loads that
 * block into a RestartableLambda and returns the lambda as a Function3. The returned function
 * takes an updater, a composer and an integer.
 */
package app.di;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public class ServiceStopper {

    public static final Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> stopServiceBlock(Modifier modifier) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        StopServiceBlock block = new StopServiceBlock(modifier);
        Intrinsics.checkNotNullParameter(block, "block");
        // wraps the block in a keyed, tracked lambda
        RestartableLambda lambda = new RestartableLambda(-1586257396, true);
        lambda.update(block);
        return (Function3) (RestartableFunction) lambda;
    }

    /**
     * The private constructors chain from byte to char to the no-argument one. None of them sets
     * frontendApi, so it stays null for objects built this way.
     */
    private ServiceStopper(byte b) {
        this('\0');
    }

    private ServiceStopper(char c) {
        this();
    }

    private ServiceStopper() {
    }

    public ServiceStopper(FrontendApi frontendApi) {
        this.frontendApi = frontendApi;
    }

    public FrontendApi frontendApi;

}
