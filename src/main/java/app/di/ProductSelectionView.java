/*
 * Inflated panel that lists an AuthTokenRequest's accounts in a spinner and, on submit, asks the
 * request's AccountManager for a token for the chosen account. bind rebuilds the widgets from the
 * request's state and shows or hides the attached TabView. onClick either cancels through the
 * close view or starts the token request. onAuthTokenFailed restores the inputs. onFinishInflate
 * and setTitleBar must run before bind or onClick, since both use those references without null
 * checks.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

public class ProductSelectionView extends LinearLayout
        implements View.OnClickListener, AuthTokenRequest.Listener {

    private ArrayAdapter<String> adapter;
    private View closeView;
    private ProgressBar progressBar;
    private AuthTokenRequest pendingRequest;
    private Button submitButton;
    private Spinner spinner;
    private TextView statusText;
    private TabView tabView;

    public ProductSelectionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public ProductSelectionView(Context context) {
        super(context);
    }

    public ProductSelectionView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        spinner = findViewById(R.id.order_by_spinner);
        submitButton = findViewById(R.id.order_by_submit);
        submitButton.setOnClickListener(this);
        progressBar = findViewById(R.id.order_by_progress);
        statusText = findViewById(R.id.order_by_status);
        closeView = findViewById(R.id.order_close);
        closeView.setOnClickListener(this);
    }

    public void setTitleBar(TabView titleBar) {
        this.tabView = titleBar;
    }

    public final void bind(BindingState bindingState, boolean flag) {
        AuthTokenRequest request = bindingState.request;
        if (request != null) {
            pendingRequest = request;
            // The adapter is built with a Holo Light themed context, so the spinner rows are
            // styled with that theme.
            ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), android.R.style.Theme_Holo_Light);
            adapter = new ArrayAdapter<>(themedContext, android.R.layout.simple_spinner_item, request.accountNames());
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinner.setAdapter(adapter);
            spinner.setSelection(0);
            // The widgets are reset to the enabled, idle layout first, so each case below changes
            // only what differs. State 1 reveals the status text, and state 2 locks the inputs and
            // shows progress.
            spinner.setEnabled(true);
            submitButton.setEnabled(true);
            progressBar.setVisibility(View.INVISIBLE);
            statusText.setVisibility(View.GONE);
            int state = request.state;
            switch (state) {
                case 0:
                    //IDLE
                    break;
                case 1:
                    //ERROR
                    progressBar.setVisibility(View.INVISIBLE);
                    statusText.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    spinner.setEnabled(false);
                    submitButton.setEnabled(false);
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                default:
                    //should not happen
                    throw new IllegalStateException();
            }
            tabView.show(flag);
            return;
        } else {
            // With no request the panel is hidden, but pendingRequest keeps any earlier request.
            tabView.hide(flag);
            return;
        }
    }

    @Override
    public void onClick(View view) {
        if (closeView == view) {
            if (pendingRequest != null) {
                // Detaches the request from its owner as well as from this view before the panel
                // is hidden.
                pendingRequest.owner.request = null;
                pendingRequest = null;
            }
            tabView.hide(true);
        } else if (submitButton == view) {
            if (pendingRequest != null) {
                spinner.setEnabled(false);
                submitButton.setEnabled(false);
                progressBar.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
                AuthTokenRequest request = pendingRequest;
                // The position indexes request.accounts directly, so accountNames() must list the
                // accounts in the same order. An empty spinner returns -1, and the array access
                // then throws.
                int pos = spinner.getSelectedItemPosition();
                // State 2 is set before the call, so a rebind during the wait shows the locked,
                // in-progress layout.
                request.state = 2;
                request.listener = this;
                // The request itself is passed as the AccountManagerCallback, with no options
                // bundle and no handler.
                request.accountManager.getAuthToken(request.accounts[pos], request.authTokenType, null,
                        request.activity, request, null);
            }
        }
    }

    /**
     * Makes the inputs usable again and shows the status line, matching what bind shows for state
     * 1.
     */
    @Override
    public final void onAuthTokenFailed() {
        spinner.setEnabled(true);
        submitButton.setEnabled(true);
        progressBar.setVisibility(View.INVISIBLE);
        statusText.setVisibility(View.VISIBLE);
    }
}
