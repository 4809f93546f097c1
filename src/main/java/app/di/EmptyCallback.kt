package app.di

/**
 * No-op callback passed as the third handler when collecting save results.
 */
internal val EmptyCallback = {}
