/*
 * Runs the browser's quick-controls toolbar and its animated tab switcher. openTabSwitcher
 * snapshots the title bar and page into a Preview, hides rootView and shrinks the snapshot to a
 * centred card before fading it over the switcher grid. selectTab reverses this: it grows the
 * chosen tab's thumbnail from its grid cell to full width, then hides the switcher. switcherOpen
 * and the switcher's visibility gate layout, back handling, menus and tab switching. The switcher
 * and preview are built lazily, either on message 100 once the tab view has a height or on the
 * first open.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Message;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class QuickControlsBar extends ToolbarBase {
	private final SearchBar searchBar;
	private final int toolbarHeight;
	/**
	 * Set by openTabSwitcher and cleared at the start of selectTab; while true, updateLayout skips
	 * the base layout and onTabSelected dismisses the current tab again.
	 */
	private boolean switcherOpen = false;
	/**
	 * Set when a non-floating action mode slides the tab view down; onTabsVisibilityChanged slides
	 * it back whenever this is true.
	 */
	private boolean translatedDown;
	private Preview preview;
	/**
	 * Null until message 100 or openTabSwitcher creates it; most checks treat "non-null and
	 * VISIBLE" as "grid showing".
	 */
	TabSwitcherView tabSwitcherView;

	public QuickControlsBar(@NonNull Activity activity, @NonNull BrowserController controller) {
		super(activity, controller);
		// Quick controls stay off unless the preference was saved as true.
		setQuickControlsEnabled(Settings2.getInstance().preferences.getBoolean("enable_quick_controls", false));
		// The cast requires the tab view's search bar to be this package's SearchBar.
		searchBar = (SearchBar)tabView.searchBar;

		TypedValue val = new TypedValue();
		activity.getTheme().resolveAttribute(android.R.attr.actionBarSize, val, true);
		// The action bar height in pixels is the slide distance used for action modes, e.g. 56dp
		// at density 2 gives 112 px.
		toolbarHeight = TypedValue.complexToDimensionPixelSize(val.data, activity.getResources().getDisplayMetrics());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Keys are never consumed here, so normal dispatch continues.
		return false;
	}

	@Override
	public void onSearchDismissed() {
		closeTabs();
	}

	@Override
	public void updateLayout(boolean orientationChanged, boolean firstLayout) {
		// The search bar is forced visible in tabs mode before the switcher check, so it applies
		// even while the switcher is open.
		if (tabsMode) tabView.searchBar.setVisibility(View.VISIBLE);
		if (switcherOpen) {
			return;
		}
		super.updateLayout(orientationChanged, firstLayout);
	}

	@Override
	public boolean onBackPressed() {
		// Back while the grid shows returns to the selected tab with the zoom animation and
		// consumes the event.
		if (tabSwitcherView != null && tabSwitcherView.getVisibility() == View.VISIBLE) {
			tabSwitcherView.toolbar.selectTab(browserController.getTabList().selectedIndex, true);
			return true;
		}
		return super.onBackPressed();
	}

	@Override
	public void onTabCreated(@NonNull BindingState tab) {
		super.onTabCreated(tab);
		// A height above zero means the tab view has been laid out; the message defers building
		// the switcher to the handler's queue.
		if (tabSwitcherView == null && getTabView().getHeight() > 0) {
			handler.sendEmptyMessage(100);
		}
	}

	@Override
	protected void handleMessage(@NonNull Message msg) {
		super.handleMessage(msg);
		// Prepare the switcher and the preview once the tab view has been laid out
		if (msg.what == 100) {
			if (tabSwitcherView == null) {
				tabSwitcherView = new TabSwitcherView(activity, browserController, this);
				toolbarContainer.addView(tabSwitcherView, layoutParams);
				// Built hidden so only openTabSwitcher reveals it; later opens just toggle
				// visibility.
				tabSwitcherView.setVisibility(View.GONE);
			}
			if (preview == null) {
				preview = new Preview(activity);
				// Capturing early means the first open already has bitmaps of the right size to
				// reuse.
				preview.update(getTabView(), getWebView());
			}
		}
	}

	@Override
	public void onTabSelected(@NonNull BindingState tab) {
		Animator translation = tabView.translationAnimator;
		if (translation != null) {
			// A running slide is cancelled and the translation zeroed so the new tab's title bar
			// is not left mid-slide.
			translation.cancel();
			tabView.translationAnimator = null;
		}
		tabView.setTranslationY(0f);
		tabView.updating = true;
		super.onTabSelected(tab);
		// During an open switcher, the tab current after the base selection is taken out of the
		// main layout again, as openTabSwitcher does.
		if (switcherOpen) dismissTab(currentTab);

		TabCallbacks callbacks = (TabCallbacks)tab.callbacks;
		if (callbacks == null) return;
		if (tabsMode) {
			if (tabContainer.view.getParent() != null) {
				// Removing and re-adding moves the tab container to the end of rootView's
				// children, so it draws above its siblings.
				rootView.removeView(tabContainer.view);
				rootView.addView(tabContainer.view);
			}
			// In tabs mode the tab has no title bar attached; the search bar shows only if the
			// overlay is visible.
			callbacks.setTitleBar(null);
			tabView.searchBar.setVisibility(tabView.overlay != null && tabView.overlay.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
		} else {
			callbacks.setTitleBar(tabView);
		}
		searchBar.setMode(0);
		bindTab(tab);
		tabView.updating = false;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The options menu reuses the same visibility rules as onPrepareMenu.
		onPrepareMenu(currentTab, menu);
		return true;
	}

	@Override
	public void onPrepareMenu(BindingState tab, @NonNull Menu menu) {
		MenuItem item = menu.findItem(R.id.menu_reload);
		if (item != null) {
			// Reload and forward are hidden while the grid shows; forward is also hidden when
			// there is no tab.
			item.setVisible(!(tabSwitcherView != null && tabSwitcherView.getVisibility() == View.VISIBLE));
		}

		item = menu.findItem(R.id.menu_forward);
		if (item != null) {
			item.setVisible(tab != null && !(tabSwitcherView != null && tabSwitcherView.getVisibility() == View.VISIBLE));
		}

		item = menu.findItem(R.id.menu_extensions);
		if (item != null) {
			item.setVisible(false);
		}

		item = menu.findItem(R.id.menu_clean);
		if (item != null && !tabsMode) {
			item.setVisible(false);
		}

		item = menu.findItem(R.id.menu_navigation_mode);
		if (item != null) {
			item.setVisible(false);
		}

		item = menu.findItem(R.id.menu_close);
		if (item != null) {
			// Close is enabled only when a tab exists and at least two tabs remain.
			item.setEnabled(tab != null && tabList.tabs.size() > 1);
		}

		if (tabSwitcherView != null && tabSwitcherView.getVisibility() == View.VISIBLE) {
			// With the grid showing, page and edit groups are hidden and only the tabs group stays
			// visible.
			menu.setGroupVisible(R.id.menu_group_page, false);
			menu.setGroupVisible(R.id.menu_group_page2, false);
			menu.setGroupVisible(R.id.menu_group_edit, false);
			menu.setGroupVisible(R.id.menu_group_tabs, true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (tabSwitcherView != null && tabSwitcherView.getVisibility() == View.VISIBLE) {
			int id = item.getItemId();
			// Any item but stop leaves the switcher without animation; false lets normal menu
			// handling continue.
			if (id != R.id.menu_stop) {
				selectTab(browserController.getTabList().selectedIndex, false);
			}
		}
		return false;
	}

	@Override
	public void onSearchCancelled() {
		closeTabs();
	}

	@Override
	public void onRefresh(boolean ignore) {
		// Tabs are refreshed only when the flag is true.
		if (ignore) refreshTabs();
	}

	@Override
	public void onActionModeStarted(ActionMode mode) {
		// If tabs cannot be shown, the switcher is closed and the tab view is not slid.
		if (!canShowTabs()) {
			closeTabs();
			return;
		}
		// Floating action modes exist only from API 23 and do not take toolbar space, so only
		// other modes push the tab view down by toolbarHeight.
		boolean floating = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && mode.getType() == ActionMode.TYPE_FLOATING;
		if (!floating) {
			translatedDown = true;
			tabView.animate().translationY(toolbarHeight);
		}
	}

	@Override
	public void onTabsVisibilityChanged(boolean visible) {
		// Undoes the action-mode slide before deciding whether to refresh.
		if (translatedDown) tabView.animate().translationY(0);
		if (visible) {
			if (tabsMode) {
				tabView.searchBar.setVisibility(tabView.overlay != null && tabView.overlay.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
			}
			refreshTabs();
		}
	}

	@Override
	public boolean isTabSwitchAllowed() {
		// Switching tabs is refused while the grid is on screen.
		return super.isTabSwitchAllowed() && !(tabSwitcherView != null && tabSwitcherView.getVisibility() == View.VISIBLE);
	}

	@Override
	public void onSwitcherChanged(boolean tabs) {
		super.onSwitcherChanged(tabs);
		// Re-selects the current tab, animating only when the flag is true.
		selectTab(browserController.getTabList().selectedIndex, tabs);
	}

	@Override
	public boolean hasTabSwitcher() {
		return true;
	}

	@Override
	public boolean isToolbarHidden() {
		return false;
	}

	final void openTabSwitcher() {
		// Set first so any layout pass triggered by the view changes below returns early in
		// updateLayout.
		switcherOpen = true;
		browserController.setTabSwitcherShown(true);
		// Show tab grid
		if (tabSwitcherView == null) {
			tabSwitcherView = new TabSwitcherView(activity, browserController, this);
			toolbarContainer.addView(tabSwitcherView, layoutParams);
		} else {
			tabSwitcherView.setVisibility(View.VISIBLE);
			// Alpha is restored because selectTab fades the switcher to 0.
			tabSwitcherView.setAlpha(1f);
			TabSwitcherView switcher = tabSwitcherView;
			TabSwitcherGrid grid = switcher.tabGrid;
			TabList switcherTabs = switcher.controller.getTabList();
			BindingState shownTab = switcher.toolbar.getCurrentTab();
			// Highlights the toolbar's current tab in the grid; -1 when there is none or indexOf
			// finds no match.
			grid.setSelectedIndex(shownTab == null ? -1 : switcherTabs.tabs.indexOf(shownTab));
		}
		// The thumbnail is captured before the tab is dismissed so its grid cell shows the latest
		// page.
		currentTab.captureThumbnail();
		if (preview == null) {
			preview = new Preview(activity);
		} else {
			// Restore preview
			preview.root.setAlpha(1.0f);
			// A previous open left the root and title faded to 0 and the scale shrunk, so all
			// three are reset.
			preview.titleImage.setAlpha(1.0f);
			preview.scale = 1.0f;
			Matrix contentImageMatrix = new Matrix();
			contentImageMatrix.postScale(preview.scale, preview.scale);
			preview.contentImage.setImageMatrix(contentImageMatrix);
		}
		preview.update(getTabView(), getWebView());

		// The root is removed when each animation ends; the check avoids adding a view that still
		// has a parent, which addView rejects.
		if (preview.root.getParent() == null) {
			toolbarContainer.addView(preview.root, layoutParams);
		}
		toolbarContainer.setVisibility(View.VISIBLE);
		toolbarContainer.bringToFront();
		// Manual layout gives the preview full size at once, before the bounds animation starts,
		// instead of waiting for the next layout pass.
		preview.root.layout(0, 0, rootView.getWidth(), rootView.getHeight());

		// The start rectangle is the page area below the tab view, out to the root's edges.
		int webViewTop = getTabView().getHeight();
		int webViewLeft = 0;
		int webViewRight = rootView.getWidth();
		int webViewBottom = rootView.getHeight();

		Resources r = activity.getResources();
		int previewWidth = r.getDimensionPixelSize(R.dimen.tab_preview_width);
		int previewHeight = r.getDimensionPixelSize(R.dimen.tab_preview_height);
		int previewTop = r.getDimensionPixelSize(R.dimen.tab_preview_top);

		// Centres the card with integer division; e.g. root 1080x1920, card 600x900, top 100 gives
		// left 240 and top 100+(1920-1000)/2=560.
		int previewLeft = (rootView.getWidth() - previewWidth) / 2;
		previewTop += (webViewBottom - (previewTop + previewHeight)) / 2;

		// Scaling by width alone keeps the snapshot's aspect ratio; 600/1080 ≈ 0.556 in that
		// example.
		float scaleX = (float)previewWidth / rootView.getWidth();
		int previewRight = previewLeft + previewWidth;
		int previewBottom = previewTop + previewHeight;

		dismissTab(currentTab);
		// The preview snapshot now stands in for the hidden page during the animation.
		rootView.setVisibility(View.GONE);

		AnimatorSet s = new AnimatorSet();
		AnimatorSet s1 = new AnimatorSet();
		ObjectAnimator left = ObjectAnimator.ofInt(preview.contentImage, "left", webViewLeft, previewLeft);
		ObjectAnimator top = ObjectAnimator.ofInt(preview.contentImage, "top", webViewTop, previewTop);
		ObjectAnimator right = ObjectAnimator.ofInt(preview.contentImage, "right", webViewRight, previewRight);
		ObjectAnimator bottom = ObjectAnimator.ofInt(preview.contentImage, "bottom", webViewBottom, previewBottom);
		ObjectAnimator fade = ObjectAnimator.ofFloat(preview.titleImage, "alpha", 1.0f, 0.0f);
		ObjectAnimator scale = ObjectAnimator.ofFloat(preview, "scaleFactor", 1f, scaleX);

		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(preview.root, "alpha", 1.0f, 0.0f);

		fadeOut.setDuration(100);
		// s1 shrinks the bounds and scale and fades the title over 200 ms; then fadeOut fades the
		// whole preview in 100 ms.
		s1.playTogether(left, top, right, bottom, scale, fade);
		s1.setDuration(200);
		s.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
				// On end, the preview is removed; if the grid is visible it gets an accessibility
				// event and becomes the selected view.
				toolbarContainer.removeView(preview.root);

				if (tabSwitcherView != null && tabSwitcherView.getVisibility() == View.VISIBLE) {
					tabSwitcherView.sendAccessibilityEvent(32);
					tabList.selectedView = tabSwitcherView;
				}
				browserController.setTabSwitcherShown(false);
			}
		});
		s.playSequentially(s1, fadeOut);
		s.start();

		BrowserEventReporter.reportView(activity, "browser_tabs_switcher_view");
	}

	final void selectTab(int index, boolean supportAnimation) {
		// Cleared even when the method returns early because the switcher is not showing.
		switcherOpen = false;
		if (tabSwitcherView == null || tabSwitcherView.getVisibility() != View.VISIBLE) {
			return;
		}
		TabList tabList = browserController.getTabList();
		// An out-of-range index yields null and takes the unanimated path.
		BindingState current = index >= 0 && index < tabList.tabs.size() ? tabList.tabs.get(index) : null;
		if (current == null || !supportAnimation) {
			if (current != null) {
				onTabSelected(current);
			} else {
				// Without a valid target, this bar's own tabList selection is re-selected instead.
				if (this.tabList.tabs.size() > 0) {
					int indexS = this.tabList.selectedIndex;
					BindingState selectedTab = indexS >= 0 && indexS < this.tabList.tabs.size() ? this.tabList.tabs.get(indexS) : null;
					onTabSelected(selectedTab);
				}
			}
			rootView.setVisibility(View.VISIBLE);
			hideTabSwitcher();
			return;
		}
		// Grid children are expected in tab order; a missing cell falls back to an unanimated
		// return.
		TabItemView item = (TabItemView)tabSwitcherView.tabGrid.container.getChildAt(index);
		if (item == null) {
			if (this.tabList.tabs.size() > 0) {
				int indexS = this.tabList.selectedIndex;
				BindingState selectedTab = indexS >= 0 && indexS < this.tabList.tabs.size() ? this.tabList.tabs.get(indexS) : null;
				onTabSelected(selectedTab);
			}
			rootView.setVisibility(View.VISIBLE);
			hideTabSwitcher();
			return;
		}

		browserController.setTabSwitcherShown(true);
		// The target tab is shown first so the page is ready behind the preview as rootView
		// reappears.
		browserController.showTab(current);
		rootView.setVisibility(View.VISIBLE);

		if (preview == null) {
			preview = new Preview(activity);
		}
		Preview tp = preview;
		Bitmap thumbnail = current.getThumbnail();
		// Only the content thumbnail grows; the title snapshot stays hidden.
		tp.titleImage.setVisibility(View.GONE);
		tp.contentImage.setImageBitmap(thumbnail);
		if (preview.root.getParent() == null) {
			toolbarContainer.addView(preview.root, layoutParams);
		}
		preview.root.layout(0, 0, rootView.getWidth(), rootView.getHeight());
		tabSwitcherView.tabGrid.refresh();

		ImageView thumb = item.thumbnail;
		int rootWidth = rootView.getWidth();
		int bmpWidth = thumb.getDrawable().getIntrinsicWidth();
		int bitmapHeight = thumb.getDrawable().getIntrinsicHeight();
		// The start rectangle is the thumbnail's position in the grid, minus the grid's scroll, at
		// the drawable's intrinsic size.
		int bitmapLeft = item.getLeft() + thumb.getLeft() - tabSwitcherView.tabGrid.getScrollX();
		int bitmapTop = item.getTop() + thumb.getTop() - tabSwitcherView.tabGrid.getScrollY();
		int bitmapRight = bitmapLeft + bmpWidth;
		int bitmapBottom = bitmapTop + bitmapHeight;

		float f2 = (float)rootView.getWidth() / bmpWidth;
		// Full width keeps the aspect ratio, e.g. root 1080 and thumbnail 360x540 give f2=3 and
		// bottom 1620.
		int bottom = (int)(bitmapHeight * f2);

		preview.contentImage.setLeft(bitmapLeft);
		preview.contentImage.setTop(bitmapTop);
		preview.contentImage.setRight(bitmapRight);
		preview.contentImage.setBottom(bitmapBottom);
		// The scale is reset so the zoom starts from the cell size rather than a leftover factor.
		preview.scale = 1.0f;
		Matrix contentImageMatrix = new Matrix();
		contentImageMatrix.postScale(preview.scale, preview.scale);
		preview.contentImage.setImageMatrix(contentImageMatrix);

		AnimatorSet s3 = new AnimatorSet();
		ObjectAnimator fadeIn = ObjectAnimator.ofFloat(preview.root, "alpha", 0.0f, 1.0f);
		ObjectAnimator fadeOut = ObjectAnimator.ofFloat(tabSwitcherView, "alpha", 1.0f, 0.0f);

		s3.playTogether(fadeOut, fadeIn);
		s3.setDuration(100);

		AnimatorSet zoom = new AnimatorSet();

		ObjectAnimator left = ObjectAnimator.ofInt(preview.contentImage, "left", bitmapLeft, 0);
		ObjectAnimator top = ObjectAnimator.ofInt(preview.contentImage, "top", bitmapTop, 0);
		ObjectAnimator right = ObjectAnimator.ofInt(preview.contentImage, "right", bitmapRight, rootWidth);
		ObjectAnimator bottom2 = ObjectAnimator.ofInt(preview.contentImage, "bottom", bitmapBottom, bottom);
		ObjectAnimator scale1 = ObjectAnimator.ofFloat(preview, "scaleFactor", 1f, f2);

		ObjectAnimator fadeOut2 = ObjectAnimator.ofFloat(toolbarContainer, "alpha", 1.0f, 0.0f);

		fadeOut2.setDuration(100);

		zoom.playTogether(left, top, right, bottom2, scale1);
		zoom.setDuration(200);

		AnimatorSet set = new AnimatorSet();
		// Runs a 100 ms crossfade from grid to preview, a 200 ms zoom, then a 100 ms fade of the
		// whole container.
		set.playSequentially(s3, zoom, fadeOut2);
		set.addListener(new AnimatorListenerAdapter() {
			@Override
			public void onAnimationEnd(Animator animation) {
                toolbarContainer.removeView(preview.root);
				hideTabSwitcher();
				browserController.setTabSwitcherShown(false);
			}
		});
		set.start();
	}

	private void hideTabSwitcher() {
		tabList.selectedView = null;
		tabSwitcherView.setVisibility(View.GONE);
		// Container alpha is reset because selectTab fades it to 0; otherwise the next open would
		// be invisible.
		toolbarContainer.setAlpha(1f);
		toolbarContainer.setVisibility(View.GONE);
	}

	/**
	 * Holds the snapshots for the switcher animations: tabBitmap for the title bar in titleImage,
	 * toolbarBitmap for the web page in contentImage.
	 */
	static final class Preview {
		private Bitmap tabBitmap;
		private Bitmap toolbarBitmap;
		final ImageView contentImage;
		final ImageView titleImage;
		final View root;
		float scale;

		public Preview(@NonNull Context context) {
			root = LayoutInflater.from(context).inflate(R.layout.tab_preview, null);
			titleImage = (ImageView)root.findViewById(R.id.title);
			contentImage = (ImageView)root.findViewById(R.id.content);
			// MATRIX scale type makes contentImage draw through the image matrix that scale
			// drives.
			contentImage.setScaleType(ImageView.ScaleType.MATRIX);
			contentImage.setImageMatrix(new Matrix());
			scale = 1.0f;
			Matrix contentImageMatrix = new Matrix();
			contentImageMatrix.postScale(scale, scale);
			contentImage.setImageMatrix(contentImageMatrix);
		}

		/**
		 * ObjectAnimator calls this through the "scaleFactor" property on every frame; each call
		 * installs a fresh matrix.
		 */
		public void setScaleFactor(float factor) {
			scale = factor;
			Matrix contentImageMatrix = new Matrix();
			contentImageMatrix.postScale(scale, scale);
			contentImage.setImageMatrix(contentImageMatrix);
		}

		public final void update(@Nullable TabView tabView, @Nullable WebView webView) {
			// With either view missing, the previous bitmaps stay in place.
			if (tabView == null || webView == null) return;
			int width = 0;
			int height = 0;

			// The title snapshot is drawn only when the view has width and its content height is
			// positive; otherwise titleImage is cleared.
			if (tabView.getWidth() > 0 && (!tabView.hidden && !tabView.empty ? tabView.getContentHeight() : 0) > 0) {
				// A bitmap is reused when its size still matches and is reallocated otherwise;
				// RGB_565 stores no alpha.
				if (tabBitmap == null || tabBitmap.getWidth() != tabView.getWidth() || tabBitmap.getHeight() != (!tabView.hidden && !tabView.empty ? tabView.getContentHeight() : 0)) {
					int newWidth = tabView.getWidth();
					int newHeight = !tabView.hidden && !tabView.empty ? tabView.getContentHeight() : 0;
					tabBitmap = newWidth > 0 && newHeight > 0 ? Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565) : null;
				}

				if (tabBitmap != null) {
					Canvas c = new Canvas(tabBitmap);
					tabView.draw(c);
					// Detaches the canvas so it no longer holds the bitmap.
					c.setBitmap(null);
				}
			} else {
				tabBitmap = null;
			}

			titleImage.setImageBitmap(tabBitmap);
			titleImage.setVisibility(View.VISIBLE);

			int toolbarBottom = webView.getHeight();
			int toolbarTop = !tabView.hidden && !tabView.empty ? tabView.getContentHeight() : 0;
			// The page snapshot covers the web view below the title bar; e.g. web view 1800 and
			// content height 168 give 1632 rows, and a non-positive height yields no new bitmap.
			height = toolbarBottom - toolbarTop;

			if (toolbarBitmap == null || toolbarBitmap.getWidth() != webView.getWidth() || toolbarBitmap.getHeight() != height) {
				width = webView.getWidth();
				toolbarBitmap = width > 0 && height > 0 ? Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565) : null;
			}

			if (toolbarBitmap != null) {
				Canvas c = new Canvas(toolbarBitmap);
				// Shifting by the scroll offset and the content height puts the page's visible
				// area just below the title bar at the bitmap origin; e.g. scrollY 400 and content
				// height 168 shift it up 568.
				c.translate(-webView.getScrollX(), -webView.getScrollY() - (!tabView.hidden && !tabView.empty ? tabView.getContentHeight() : 0));
				webView.draw(c);
				c.setBitmap(null);
			}

			contentImage.setImageBitmap(toolbarBitmap);
		}
	}
}
