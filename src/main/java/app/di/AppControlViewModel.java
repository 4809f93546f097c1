package app.di;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import androidx.lifecycle.LiveData;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AppControlViewModel extends UseCase {
    // Opaque control-flow counters.
    private static int flowIndex;
    private static int flowCounter;
    private static int key;
    private final DeviceAdminEnabledUseCase deviceAdminEnabled;
    private final Observer<Result<Boolean>> appControlObserver;
    private final ProfileAccessViewModel profileAccess;

    static {
        flowCounter = 1;
        initKey();
        int i = flowIndex + 87;
        flowCounter = i % 128;
        int parity = i % 2;
    }

    public static final ProfileAccessViewModel getProfileAccess(AppControlViewModel viewModel) {
        try {
            int i = flowCounter + 109;
            flowIndex = i % 128;
            int branch = i % 2 != 0 ? 20 : 79;
            int zero = 0;
            ProfileAccessViewModel profileAccess;
            Exception e;
            if (branch != 20) {
                try {
                    profileAccess = viewModel.profileAccess;
                } catch (Exception e1) {
                    e = e1;
                    throw e;
                }
            } else {
                profileAccess = viewModel.profileAccess;
                try {
                    int trap = 99 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            int index;
            try {
                index = flowIndex;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int step = index + 49;
            int next = step % 128;
            try {
                flowCounter = next;
            } catch (Exception e1) {
                throw e1;
            }
            if ((step % 2 != 0 ? 1 : zero) != 0) {
                return profileAccess;
            }
            try {
                ((AppControlViewModel) null).baseHashCode();
                return profileAccess;
            } catch (Throwable e1) {
                throw e1;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void execute(Object value) {
        int i = flowIndex + 19;
        flowCounter = i % 128;
        int parity = i % 2;
        Unit unit;
        try {
            unit = (Unit) value;
        } catch (Exception e) {
            throw e;
        }
        try {
            execute(unit);
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowIndex + 115;
        flowCounter = i2 % 128;
        int parity2 = i2 % 2;
    }

    public AppControlViewModel(ProfileAccessViewModel observeIsAppControlRequiredUseCase, DeviceAdminEnabledUseCase observeIsDeviceAdminEnabledUseCase) {
        Intrinsics.checkNotNullParameter(observeIsAppControlRequiredUseCase, "observeIsAppControlRequiredUseCase");
        Intrinsics.checkNotNullParameter(observeIsDeviceAdminEnabledUseCase, "observeIsDeviceAdminEnabledUseCase");
        this.profileAccess = observeIsAppControlRequiredUseCase;
        this.deviceAdminEnabled = observeIsDeviceAdminEnabledUseCase;
        this.appControlObserver = new AppControlObserver(this);
    }

    private static final void handleChange(AppControlViewModel viewModel) {
        try {
            int i = flowCounter + 7;
            flowIndex = i % 128;
            int parity = i % 2;
        } catch (Exception e) {
            throw e;
        }
        Intrinsics.checkNotNullParameter(viewModel, "");
        viewModel.update();
        int i = flowCounter + 3;
        flowIndex = i % 128;
        int parity = i % 2;
    }

    private void execute(Unit parameters) {
        int i = flowCounter + 95;
        flowIndex = i % 128;
        int parity = i % 2;
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        decode(AndroidCharacter.getMirror('0') - 36,
                104 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), true,
                44 - (byte) KeyEvent.getModifierMetaStateMask(),
                new char[45]).intern();
        result.addSource((LiveData) this.profileAccess.result, this.appControlObserver);
        result.addSource((LiveData) this.deviceAdminEnabled.result, this.appControlObserver);
        this.profileAccess.execute(Unit.INSTANCE);
        this.deviceAdminEnabled.execute(Unit.INSTANCE);
        int i2 = flowIndex + 95;
        flowCounter = i2 % 128;
        int parity2 = i2 % 2;
    }

    @Override
    public final void onCleared() {
        int i = flowCounter + 73;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) != 1) {
            UseCase profileAccessUseCase;
            try {
                profileAccessUseCase = this.profileAccess;
            } catch (Exception e) {
                throw e;
            }
            try {
                profileAccessUseCase.result.removeObserver(this.appControlObserver);
                this.deviceAdminEnabled.result.removeObserver(this.appControlObserver);
                super.onCleared();
            } catch (Exception e) {
                throw e;
            }
            try {
                int trap = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.profileAccess.result.removeObserver(this.appControlObserver);
            this.deviceAdminEnabled.result.removeObserver(this.appControlObserver);
            super.onCleared();
        }
    }

    private final void update() {
        int i = flowCounter + 97;
        flowIndex = i % 128;
        int parity = i % 2;
        int rotation = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
        int offset = 103 - TextUtils.indexOf("", '0');
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        decode(rotation, offset, true, 46 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                new char[45]).intern();
        Object data = this.deviceAdminEnabled.result.getValue();
        Result adminResult = (Result) ((data == null ? 0 : 1) == 0 ? null : data);
        if (adminResult != null) {
            final class AdminStateHandler extends Lambda implements Function1 {
                private AppControlViewModel viewModel;

                @Override
                public final Object invoke(Object value) {
                    boolean enabled = (Boolean) value;
                    Unit outcome = null;
                    if (!enabled) {
                        Object profileData = AppControlViewModel.getProfileAccess(this.viewModel).result.getValue();
                        Result profileResult = (Result) (profileData);
                        if (profileResult != null) {
                            AppControlViewModel owner = this.viewModel;
                            ResultFold.fold(profileResult, (Function1) new BooleanResultAction(owner),
                                    (Function1) new ExceptionResultAction(owner), (Function0) ReturnUnitCallback.INSTANCE);
                            outcome = Unit.INSTANCE;
                        }
                    } else {
                        AppControlViewModel.getResultLiveData(this.viewModel)
                                .setValue(new Result.Success(Boolean.FALSE));
                        outcome = Unit.INSTANCE;
                    }
                    return outcome;
                }

                AdminStateHandler(AppControlViewModel viewModel) {
                    super(1);
                    this.viewModel = viewModel;
                }
            }
            final class AdminErrorHandler extends Lambda implements Function1 {
                private AppControlViewModel viewModel;

                @Override
                public final Object invoke(Object value) {
                    Exception e = (Exception) value;
                    Intrinsics.checkNotNullParameter(e, "");
                    AppControlViewModel.getResultLiveData(this.viewModel).setValue(new Result.Failure(e));
                    return Unit.INSTANCE;
                }

                AdminErrorHandler(AppControlViewModel viewModel) {
                    super(1);
                    this.viewModel = viewModel;
                }
            }
            ResultFold.fold(adminResult, (Function1) new AdminStateHandler(this),
                    (Function1) new AdminErrorHandler(this), (Function0) ReturnUnitAction.viewModel);
            int i2 = flowIndex + 105;
            flowCounter = i2 % 128;
            int parity2 = i2 % 2;
        }
    }

    public static final MediatorLiveData getResultLiveData(AppControlViewModel viewModel) {
        int i = flowIndex + 109;
        flowCounter = i % 128;
        int parity = i % 2;
        MediatorLiveData<Result<Boolean>> liveData = viewModel.result;
        try {
            int i2 = flowIndex + 99;
            flowCounter = i2 % 128;
            int parity2 = i2 % 2;
            return liveData;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string: shifts each char, then optionally rotates and reverses.
    private static String decode(int rotation, int offset, boolean reverse, int length, char[] encoded) {
        String decoded;
        synchronized (StringDecoderState.lock) {
            char[] chars = new char[length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < length) {
                StringDecoderState.current = encoded[StringDecoderState.index];
                chars[StringDecoderState.index] = (char) (StringDecoderState.current + offset);
                chars[StringDecoderState.index] -= key;
                StringDecoderState.index++;
            }
            if (rotation > 0) {
                StringDecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - StringDecoderState.rotation, StringDecoderState.rotation);
                System.arraycopy(copy, StringDecoderState.rotation, chars, 0, length - StringDecoderState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < length) {
                    reversed[StringDecoderState.index] = chars[length - StringDecoderState.index - 1];
                    StringDecoderState.index++;
                }
                chars = reversed;
            }
            decoded = new String(chars);
        }
        return decoded;
    }

    static void initKey() {
        key = 4;
    }

    public static void notifyChanged(AppControlViewModel viewModel) {
        int i = flowCounter + 35;
        flowIndex = i % 128;
        int parity = i % 2;
        try {
            handleChange(viewModel);
        } catch (Exception e) {
            throw e;
        }
        int i2 = flowIndex + 45;
        flowCounter = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            ((AppControlViewModel) null).baseHashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
