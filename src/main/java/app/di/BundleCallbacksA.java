/*
 * Empty final class implementing il; it declares no members of its own.
 */
package app.di;

import app.di.il;

public final class BundleCallbacksA implements il
{
}
