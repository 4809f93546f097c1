/*
 * Drives a collapsible search bar whose child buttons are all routed to one click handler once the
 * layout is inflated. setMode picks which buttons show for modes 0, 1 and 2. The action button
 * switches between a back icon and a search icon. Its clicks go to navigation or reload the
 * WebView held by controls. The query is kept both as the field text and in the field's tag, and
 * focus changes use that tag to restore the stored query. The activity fills a popup menu that is
 * built on first use, and the popup's showing flag feeds isActive until the menu is dismissed.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupMenu;

import com.telteno.ms.swisscom.sa.R;

/**
 * Search bar whose buttons change with the current mode.
 */
public class SearchBar extends BaseSearchBar implements SearchEditText.QueryListener, PopupMenu.OnMenuItemClickListener,
    PopupMenu.OnDismissListener {
  private String backDescription;
  private Drawable backIcon;
  private ImageView actionButton;
  private ImageView clearButton;
  private ImageView voiceButton;
  private ImageView extraIcon;
  private View menuButton;
  private View moreButton;
  private View filterButton;
  private View container;
  private Drawable containerBackground;
  private String searchDescription;
  private Drawable searchIcon;
  private PopupMenu popupMenu;
  private boolean popupShowing;
  private View bottomBar;

  public SearchBar(Context context) {
    super(context);
  }

  public SearchBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SearchBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();

    // Each looked-up view that gets a listener must exist in the layout, or the setOnClickListener
    // call right after it throws NullPointerException.
    actionButton = (ImageView) findViewById(R.id.stop);
    actionButton.setOnClickListener(this);
    clearButton = (ImageView) findViewById(R.id.clear);
    clearButton.setOnClickListener(this);
    voiceButton = (ImageView) findViewById(R.id.voice);
    voiceButton.setOnClickListener(this);
    extraIcon = (ImageView) findViewById(R.id.extra);
    menuButton = findViewById(R.id.menu);
    menuButton.setOnClickListener(this);
    moreButton = findViewById(R.id.more);
    moreButton.setOnClickListener(this);
    filterButton = findViewById(R.id.fabFilter);
    filterButton.setOnClickListener(this);
    container = findViewById(R.id.searchContainer);

    //Default state: collapsed
    setExpanded(false);
    Resources resources = getContext().getResources();
    // These drawables are loaded once. showBackButton compares the button's drawable to backIcon
    // by reference, so it relies on this same instance.
    backIcon = resources.getDrawable(2131231142);
    searchIcon = resources.getDrawable(2131231109);
    backDescription = resources.getString(2131951779);
    searchDescription = resources.getString(2131951777);
    containerBackground = resources.getDrawable(2131231300);
    // Every field used by the mode and query methods stays null until this method has run.
    queryInput.setStateListener(this);

    bottomBar = findViewById(R.id.bottombar);
  }

  @Override
  public final void showBackButton() {
    super.showBackButton();

    Drawable current = actionButton.getDrawable();
    // The reference check skips work when the back icon is already shown. The filter button is
    // hidden only when the action button was not visible before.
    if (current != backIcon) {
      actionButton.setImageDrawable(backIcon);
      actionButton.setContentDescription(backDescription);

      if (actionButton.getVisibility() != VISIBLE) {
        filterButton.setVisibility(GONE);
        actionButton.setVisibility(VISIBLE);
      }
    }
  }

  @Override
  public final void showSearchButton() {
    super.showSearchButton();

    actionButton.setImageDrawable(searchIcon);
    actionButton.setContentDescription(searchDescription);
    // The filter button is shown only while the bar is expanded.
    if (!isIconified()) {
      filterButton.setVisibility(VISIBLE);
    }

    // Re-applies the last query so the field shows it again after leaving back mode.
    setQuery(queryInput.lastQuery);
  }

  @Override
  final void setQuery(String query) {
    // The tag keeps the raw query even when the bar is iconified or the query is special, so
    // onFocusChange can restore it later.
    queryInput.setTag(query);
    if (isIconified()) {
      return;
    }
    if (query == null) {
      queryInput.setText(2131952939);
      return;
    }

    // A special query leaves the field text as it is; only the tag is updated.
    if (listener.isSpecialQuery(query)) {
      return;
    }
    final SearchEditText input = queryInput;
    input.setText(query, false);
    if (!TextUtils.isEmpty(query)) {
      final String completion = QueryUtils.getCompletion(query);
      if (!TextUtils.isEmpty(completion)) {
        // Puts the caret at the end of the completion inside the query. For "abc def" with
        // completion "def", index is 4 and the caret goes to 7. If the completion is not found,
        // index falls back to 0, and the caret goes to the completion's length.
        int index = query.indexOf(completion);
        int length = completion.length();
        if (index == -1) {
          index = 0;
        }

        queryInput.setSelection(index + length);
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (v == actionButton) {
      // With useVoiceBack set, the action button only navigates and never reloads.
      if (SearchConfig.useVoiceBack) {
        listener.onNavigationClicked();
        return;
      }
      WebView webView = controls.getWebView();
      if (webView != null) {
        prepareReload();
        webView.reload();
      }
    } else if (v == menuButton) {
      QuickControlsBar controls = (QuickControlsBar) this.controls;

      // Toggles the panel. When it is closed, onBackClicked runs; when it is open, showPanel is
      // called with the current page's close button and false.
      boolean isOpen = controls.panel != null && controls.panel.getVisibility() == View.VISIBLE;
      if (!isOpen) {
        controls.onBackClicked();
      } else {
        View closeButton = controls.navigator.getCurrent().closeButton;
        controls.showPanel(closeButton, false);
      }
    } else if (moreButton == v) {
      final Activity activity = listener.getActivity();
      // The popup is built once and then reused. If the activity's onCreateOptionsMenu returns
      // false, the reference is dropped, so the next click tries to build it again.
      if (null == popupMenu) {
        popupMenu = new PopupMenu(getContext(), moreButton);
        popupMenu.setOnMenuItemClickListener(this);
        popupMenu.setOnDismissListener(this);

        // Let the activity populate the menu.
        boolean handled = activity.onCreateOptionsMenu(popupMenu.getMenu());
        if (!handled) {
          popupMenu = null;
          return;
        }

      }

      // The menu is prepared on every click. popupShowing is set only when the popup is actually
      // shown.
      boolean prepared = activity.onPrepareOptionsMenu(popupMenu.getMenu());
      if (prepared) {
        popupShowing = true;
        popupMenu.show();
      }
    } else if (clearButton == v) {
      queryInput.setText("");
    } else if (filterButton == v) {
      listener.onFilterClicked();
    } else if (voiceButton == v) {
      listener.onVoiceClicked();
    } else {
      super.onClick(v);
    }
  }

  @Override
  public final boolean isActive() {
    // An open popup keeps the bar reported as active.
    return super.isActive() || popupShowing;
  }

  @Override
  public void onDismiss(PopupMenu menu) {
    // Dismiss callbacks from any menu other than the current popup are ignored.
    if (menu != popupMenu) {
      return;
    }

    popupShowing = false;
    controls.onPopupDismissed();
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    if (v == queryInput) {
      // When the field gains focus and its text differs from the stored tag, restoring the tag
      // query (a special query becomes empty) and selecting all is posted to run after the focus
      // change. In any other case, setQuery re-applies the current text, which also refreshes the
      // tag.
      if (hasFocus && !queryInput.getText().toString().equals(queryInput.getTag())) {
        SearchBar search = this;
        post(new Runnable() {
          @Override
          public final void run() {
            String query = (String) search.queryInput.getTag();
            if (search.listener.isSpecialQuery(query)) {
              query = "";
            }

            search.queryInput.setText(query, false);
            search.queryInput.selectAll();
          }
        });
      } else {
        setQuery(queryInput.getText().toString());
      }
    }
    super.onFocusChange(v, hasFocus);
  }

  @Override
  public final void setMode(int mode) {
    // The voice button starts hidden, so only mode 1 with voice enabled shows it. A mode other
    // than 0, 1 or 2 leaves the remaining buttons as they were.
    voiceButton.setVisibility(GONE);
    switch (mode) {
      case 1: {
        filterButton.setVisibility(GONE);
        actionButton.setVisibility(VISIBLE);
        clearButton.setVisibility(GONE);
        if (listener != null && listener.isVoiceEnabled()) {
          voiceButton.setVisibility(VISIBLE);
        }
        extraIcon.setVisibility(GONE);
        menuButton.setVisibility(GONE);
        moreButton.setVisibility(GONE);
        container.setBackground(containerBackground);
        break;
      }
      case 2: {
        filterButton.setVisibility(GONE);
        actionButton.setVisibility(GONE);
        clearButton.setVisibility(VISIBLE);
        extraIcon.setVisibility(VISIBLE);
        menuButton.setVisibility(GONE);
        moreButton.setVisibility(GONE);
        container.setBackground(containerBackground);
        break;
      }
      // Mode 0 removes the container background and shows the filter, menu and more buttons.
      case 0: {
        filterButton.setVisibility(VISIBLE);
        actionButton.setVisibility(GONE);
        clearButton.setVisibility(GONE);
        extraIcon.setVisibility(GONE);
        menuButton.setVisibility(VISIBLE);
        container.setBackground(null);
        moreButton.setVisibility(VISIBLE);
        break;
      }
    }
  }

  @Override
  public final void onBindingStateChanged(BindingState state) {
    super.onBindingStateChanged(state);
    // The bottom bar follows the visibility carried by the binding state.
    bottomBar.setVisibility(state.isVisible() ? VISIBLE : GONE);
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // The listener's result tells PopupMenu whether the click was handled.
    return listener.onMenuItemSelected(item);
  }
}
