package app.di;

import android.database.Cursor;

// Firebase datatransport runtime internals: SQLiteEventStore's cursor function (package-private Function) telling whether a
// query returned rows, moved verbatim out of OptionsDialogs, where the shrinker had merged it with the app's options dialog.
final class CursorHasRows implements fcu.If {

  /** Returns whether the cursor holds at least one row. */
  @Override
  public final Object cancel(Object cursor) {
    // Empty cursor gives false; a null argument or one that is not a Cursor throws instead of
    // returning false.
    return ((Cursor) cursor).getCount() > 0;
  }
}
