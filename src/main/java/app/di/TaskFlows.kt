package app.di

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The data of each result: a Success gives its data, a Failure throws its exception into the flow
 * (for the collector's catch), and Empty (still loading) gives null.
 */
fun <T> Flow<Result<T>>.toTaskFlow(): Flow<T?> = map { result ->
    when (result) {
        is Result.Success -> result.data
        is Result.Failure -> throw result.exception
        else -> null
    }
}
