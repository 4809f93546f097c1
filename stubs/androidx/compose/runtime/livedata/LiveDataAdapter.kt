// Stand-in for the unserved androidx.compose.runtime:runtime-livedata artifact (no served version):
// only the two observeAsState forms the code calls. The state follows the LiveData while the
// composition's lifecycle owner is at least started; the observer goes away with the composition.
package androidx.compose.runtime.livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> = observeAsState(value)

@Composable
fun <R, T : R> LiveData<T>.observeAsState(initial: R): State<R> {
    val owner = LocalLifecycleOwner.current
    @Suppress("UNCHECKED_CAST")
    val state = remember { mutableStateOf(if (isInitialized) value as R else initial) }
    DisposableEffect(this, owner) {
        val observer = Observer<T> { state.value = it }
        observe(owner, observer)
        onDispose { removeObserver(observer) }
    }
    return state
}
