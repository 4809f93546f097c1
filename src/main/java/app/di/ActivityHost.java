/*
 * Supplies an Activity and a way to start activities for a result.
 */
package app.di;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();

    void startActivityForResult(Intent intent, int i);
}
