package app.di;

import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a non-null NodeParser so it can be passed around as one value.
 */
public final class NodeParserHolder {
    final NodeParser nodeParser;

    public NodeParserHolder(NodeParser nodeParser) {
        super();
        Intrinsics.checkNotNullParameter(nodeParser, "nodeParser");
        this.nodeParser = nodeParser;
    }
}
