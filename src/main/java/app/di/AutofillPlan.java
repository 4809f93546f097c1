package app.di;

import android.view.autofill.AutofillId;
import java.util.ArrayList;
import java.util.List;

/** What the autofill request can fill: the fields found in the form, or nothing. */
public abstract class AutofillPlan {

    private AutofillPlan() {
    }

    /** The form's username and password fields (either may be missing) and the package it belongs to. */
    public static final class IdentifiedPlan extends AutofillPlan {
        public final AutofillId usernameId;
        public final AutofillId passwordId;
        public final String packageName;

        public IdentifiedPlan(AutofillId usernameId, AutofillId passwordId, String packageName) {
            this.usernameId = usernameId;
            this.passwordId = passwordId;
            this.packageName = packageName;
        }

        /** The ids of the fields found, for a response that needs authentication first. */
        public AutofillId[] autofillIds() {
            List<AutofillId> ids = new ArrayList<>();
            if (usernameId != null) {
                ids.add(usernameId);
            }
            if (passwordId != null) {
                ids.add(passwordId);
            }
            return ids.toArray(new AutofillId[0]);
        }
    }

    /** No fillable field was found. */
    public static final class NoPlan extends AutofillPlan {
        public static final NoPlan INSTANCE = new NoPlan();

        private NoPlan() {
        }
    }
}
