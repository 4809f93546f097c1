/*
 * A HashMap from String keys to arbitrary Object values, adding nothing.
 */
package app.di;

import java.util.HashMap;

public final class AttributeMap extends HashMap<String, Object> {
}
