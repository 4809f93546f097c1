/*
 * Declares the callbacks an implementer must answer: state queries, key events, lifecycle steps,
 * intents, action mode changes, option and context menus, refresh, search, clear, select and
 * activity results. Only signatures are fixed here, so each implementer decides what its boolean
 * results mean.
 */
package app.di;

import android.content.Intent;
import android.view.ActionMode;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public interface MenuCallbacks {

	boolean isActive();

	boolean isVisible();

	boolean isReady();

	boolean isKeyHandled(int i);

	boolean onKeyDown(int keyCode, KeyEvent event);

	boolean onKeyUp(int keyCode, KeyEvent event);

	void onDetach();

	void onAttach();

	void onResume();

	void onPause();

	void onDestroy();

	void handleIntent(Intent intent);

	void onNewIntent(Intent intent);

	void onActionModeChanged(ActionMode actionMode);

	boolean onCreateMenu(Menu menu);

	boolean onPrepareMenu(Menu menu);

	void onRefresh();

	boolean onSearch();

	void onClear();

	void onSelect();

	boolean canHandle();

	boolean onOptionsItemSelected(MenuItem item);

	void onContextMenuCreated(ContextMenu menu, View view);

	boolean onContextItemSelected(MenuItem item);

	void onStop();

	void onActivityResult(int requestCode, int resultCode, Intent data);

	boolean hasEvent();

	boolean isBackEnabled();
}
