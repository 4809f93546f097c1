/*
 * Turns the current user's profile into a yes-or-no answer on whether the user is a child account,
 * and publishes it as a Result on the inherited result, which is used as a MediatorLiveData.
 * execute starts the flow: observeProfile adds the controller's result as a mediator source, with
 * profileObserver as its observer, and then runs the controller. Each profile update reaches
 * onProfileChanged, which folds the Result into Success(isChild) or Failure(error) on the
 * mediator, while the third fold branch does nothing. onCleared detaches the observer, and most
 * methods update the two static counters.
 */
package app.di;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileAccessViewModel extends UseCase {
    private final UserProfileController observeCurrentUserProfileUseCase;
    /**
     * Created once in the constructor, so the same instance is both added as a source and later
     * removed in onCleared.
     */
    private final Observer<Result<UserProfile>> profileObserver;
    /**
     * Filled by initEncodedChars during static initialization; decode copies slices of it by
     * offset and length.
     */
    private static char[] encodedChars;
    // Counters driving the branch checks scattered through this class; their values carry no data.
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    static {
        initEncodedChars();
        int i = primaryCounter + 83;
        secondaryCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Expects parameters to be a Unit; any other type fails the cast before observeProfile runs.
     */
    @Override
    public final void execute(Object parameters) {
        int i = secondaryCounter + 23;
        primaryCounter = i % 128;
        if (i % 2 != 0) {
            observeProfile((Unit) parameters);
            return;
        }
        observeProfile((Unit) parameters);
        // Deliberately fails on this branch.
        int i3 = 25 / 0;
    }

    public ProfileAccessViewModel(UserProfileController observeCurrentUserProfileUseCase) {
        super();
        this.observeCurrentUserProfileUseCase = observeCurrentUserProfileUseCase;
        ProfileAccessViewModel viewModel = this;
        // Captures this view model so each emitted Result is handed to onProfileChanged for this
        // instance.
        this.profileObserver = profile -> {
            int i = primaryCounter + 19;
            secondaryCounter = i % 128;
            int i1 = i % 2;
            onProfileChanged(viewModel, profile);
            int i2 = primaryCounter + 113;
            secondaryCounter = i2 % 128;
            if (i2 % 2 == 0) {
                return;
            }
            // Deliberately fails on this branch.
            int length = ((Object[]) null).length;
        };
    }

    private static final void onProfileChanged(ProfileAccessViewModel this$0, Result profile) {
        // Success callback: receives the unwrapped UserProfile and overwrites the mediator's
        // value.
        final class OnProfileLoaded extends Lambda implements Function1 {
            private ProfileAccessViewModel viewModel;

            @Override
            public final Object invoke(Object value) {
                UserProfile userProfile = (UserProfile) value;
                MediatorLiveData data = ProfileAccessViewModel.getMediator(viewModel);
                // Only CHILD_USER gives true; every other user type gives false.
                boolean isChild = userProfile.type == UserType.CHILD_USER;
                data.setValue(new Result.Success(Boolean.valueOf(isChild)));
                return Unit.INSTANCE;
            }

            OnProfileLoaded(ProfileAccessViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // Failure callback: passes the exception through unchanged as a Failure on the same
        // mediator.
        final class OnProfileError extends Lambda implements Function1 {
            private ProfileAccessViewModel viewModel;

            @Override
            public final Object invoke(Object value) {
                Exception error = (Exception) value;
                ProfileAccessViewModel.getMediator(viewModel).setValue(new Result.Failure(error));
                return Unit.INSTANCE;
            }

            OnProfileError(ProfileAccessViewModel viewModel) {
                super(1);
                this.viewModel = viewModel;
            }
        }
        // NoOpCallback fills the third slot, so that branch returns Unit and leaves the mediator's
        // current value untouched.
        ResultFold.fold(profile, (Function1) new OnProfileLoaded(this$0), (Function1) new OnProfileError(this$0), (Function0) NoOpCallback.INSTANCE);
        int i = primaryCounter + 37;
        secondaryCounter = i % 128;
        int i2 = i % 2;
    }

    private void observeProfile(Unit parameters) {
        secondaryCounter = (primaryCounter + 45) % 128;
        int i = secondaryCounter % 2;
        // The decoded string is computed and interned but not used further.
        decode(new byte[]{1, 1, 1, 0, 1, 0, 1, 0, 0, 1, 0, 1, 1, 0, 1, 0, 0, 1, 0, 0, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0, 0, 0}, new int[]{0, 32, 144, 0}, false).intern();
        ((MediatorLiveData) this.result).addSource((LiveData) this.observeCurrentUserProfileUseCase.result, this.profileObserver);
        this.observeCurrentUserProfileUseCase.execute(Unit.INSTANCE);
        primaryCounter = (secondaryCounter + 93) % 128;
        int i2 = primaryCounter % 2;
    }

    @Override
    public final void onCleared() {
        secondaryCounter = (primaryCounter + 45) % 128;
        int i = secondaryCounter % 2;
        // Uses the same profileObserver instance that observeProfile registered, then lets the
        // base class finish clearing.
        this.observeCurrentUserProfileUseCase.result.removeObserver(this.profileObserver);
        super.onCleared();
        secondaryCounter = (primaryCounter + 99) % 128;
        int i2 = secondaryCounter % 2;
    }

    /**
     * Static accessor used by the nested fold callbacks; both branches read the same inherited
     * result field.
     */
    public static final MediatorLiveData getMediator(ProfileAccessViewModel viewModel) {
        int i = primaryCounter + 103;
        secondaryCounter = i % 128;
        MediatorLiveData<Result<Boolean>> mediator;
        if (i % 2 == 0) {
            mediator = (MediatorLiveData) viewModel.result;
        } else {
            mediator = (MediatorLiveData) viewModel.result;
            // Deliberately fails on this branch.
            int length = ((Object[]) null).length;
        }
        return mediator;
    }

    /**
     * Builds a string from a slice of {@link #encodedChars}: params holds offset, length,
     * subtracted shift and rotation; bits drives the per-character unfolding and reverse flips the result.
     */
    private static String decode(byte[] bits, int[] params, boolean reverse) {
        String s;
        // The lock guards FlagHolder.index, a static counter that every pass below reuses as its
        // loop index; without the lock, concurrent calls would advance each other's index.
        synchronized (FlagHolder.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            // Offset plus length must lie within encodedChars, otherwise arraycopy throws.
            System.arraycopy(source, offset, chars, 0, length);
            if (bits != null) {
                char[] unfolded = new char[length];
                FlagHolder.index = 0;
                char previous = '\0';
                while (FlagHolder.index < length) {
                    if (bits[FlagHolder.index] == 1) {
                        // Each output char is twice the stored char plus its bit, minus the
                        // previous output char; for example, stored 5, bit 1 and previous 3 give
                        // 2*5+1-3 = 8.
                        unfolded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) + 1 - previous);
                    } else {
                        unfolded[FlagHolder.index] = (char) ((chars[FlagHolder.index] << 1) - previous);
                    }
                    previous = unfolded[FlagHolder.index];
                    FlagHolder.index++;
                }
                chars = unfolded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes
                // "cdeab", because the first two chars move to the end.
                int head = length - rotation;
                System.arraycopy(copy, 0, chars, head, rotation);
                System.arraycopy(copy, rotation, chars, 0, head);
            }
            if (reverse) {
                char[] reversed = new char[length];
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    reversed[FlagHolder.index] = chars[length - FlagHolder.index - 1];
                    FlagHolder.index++;
                }
                chars = reversed;
            }
            // Runs last, after rotation and reversal, and subtracts the shift from every char; a
            // zero or negative shift leaves the chars unchanged.
            if (shift > 0) {
                FlagHolder.index = 0;
                while (FlagHolder.index < length) {
                    chars[FlagHolder.index] = (char) (chars[FlagHolder.index] - params[2]);
                    FlagHolder.index++;
                }
            }
            s = new String(chars);
        }
        return s;
    }

    static void initEncodedChars() {
        // Raw table read only by decode; its entries are transformed there and are not used
        // directly anywhere else.
        encodedChars = new char[]{'o', 232, 250, 252, 251, 260, 253, 228, 236, 259, 258, 251, 249, 257, 244, 244, 252, 251, 241, 241, 256, 250, 247, 250, 248, 237, 244, 252, 228, 226, 250, 252};
    }

}
