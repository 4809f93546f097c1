/*
 * Empty public marker type, taken by NoOpLogSink's package constructor.
 */
package app.di;

public final class AccessorTagHolder
{
}
