package app.di

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class AutoLockController(
    private val resetAutoLockTimerUseCase: KeyStatusFlow,
    private val cancelAutoLockTimerUseCase: CancelAutoLockTimerUseCase,
    private val observeLockingUseCase: NavTokenFlow,
    private val navMapper: ActionHandler
) : BaseViewModel() {

    /**
     * Passed unchanged to the reset use case on every reset, and nothing in this class assigns it,
     * so callers must set it before calling resetIfEnabled or restartAutoLockTimer.
     */
    var lockScheduled = false
    /**
     * Gates both timer resets and navigation forwarding, but cancelAutoLockTimer ignores it.
     */
    var autoLockEnabled = true
    var isLocked = false

    val navigation = MutableLiveData<NavigationInstructions>()


    // Tracks the lock state and, while auto-lock is enabled, forwards results as navigation events.
    fun observeLocking() {
        viewModelScope.launch {
            observeLockingUseCase(Unit).collect { result ->
              isLocked = (result as? Result.Success<*>)?.data != null
                if (autoLockEnabled)
                    // Only the first callback acts; the other two are empty, so those results
                    // produce no navigation.
                    ResultFold.fold<NavigationInstructions, Unit>(result, { navigation.setValue(it) }, { }, { })

            }
        }
    }

    fun unlock() {
      // setValue must run on the main thread.
      navigation.setValue(navMapper.handle(Screen.UNLOCK, null))
    }

    fun cancelAutoLockTimer() {
        viewModelScope.launch {
            val r = cancelAutoLockTimerUseCase(Unit)
            // collect() with no action just drives the returned flow to completion, discarding its
            // values.
            r.collect()
        }
    }

    fun resetIfEnabled() {
        viewModelScope.launch {
            if (autoLockEnabled) {
                resetAutoLockTimerUseCase(lockScheduled).collect()
            }
        }
    }

    fun restartAutoLockTimer() {
        viewModelScope.launch {
            if (autoLockEnabled) {
                // Same body as resetIfEnabled.
                resetAutoLockTimerUseCase(lockScheduled).collect()
            }
        }
    }

}
