/*
 * Empty package-private marker type, taken by DefaultExecutorFactory's package constructor.
 */
package app.di;

final class AccessorTag
{
}
