/*
 * Observer that forwards each emitted value, cast to Result, to
 * FamilyRulesViewModel.handleAppStats along with the held view model and the save-changes error
 * message resource.
 */
package app.di;

import com.telteno.ms.swisscom.sa.R;
import androidx.lifecycle.Observer;

public final class FamilyRulesObserver implements Observer {
    private int messageResId;
    
    private FamilyRulesViewModel viewModel;
    
    public FamilyRulesObserver(FamilyRulesViewModel familyRulesViewModel) {
        viewModel = familyRulesViewModel;
        messageResId = R.string.family_rules_save_changes_error_message;
    }
    
    @Override
    public final void onChanged(Object object) {
        // A value that is not a Result fails the cast with a ClassCastException.
        FamilyRulesViewModel.handleAppStats(viewModel, messageResId, (Result) object);
    }
}
