/*
 * Each call creates a new IsoDateFormatHolder, so holder instances are never shared.
 */
package app.di

private val ISO_DATE_FORMAT: () -> IsoDateFormatHolder = { IsoDateFormatHolder() }
