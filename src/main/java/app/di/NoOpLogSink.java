/*
 * Empty LogSink; LogSinkProvider creates its default through the tag constructor.
 */
package app.di;

final class NoOpLogSink implements LogSink
{
    private NoOpLogSink() {
    }

    NoOpLogSink(final AccessorTagHolder tag) {
    }
}
