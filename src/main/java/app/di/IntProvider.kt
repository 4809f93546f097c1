package app.di

/** A source of one int value (KeyEntryUseCase.IntHolder implements it). */
interface IntProvider {
    fun value(): Int
}
