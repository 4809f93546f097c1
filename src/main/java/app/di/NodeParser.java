package app.di;

import android.app.assist.AssistStructure;
import android.view.View;
import android.view.autofill.AutofillId;

import kotlin.jvm.internal.Intrinsics;

/**
 * Walks an autofill request's AssistStructure and keeps the first username and password fields
 * the classifier finds, and the package the views belong to.
 */
public final class NodeParser {
    private final AutofillClassifier classifier;
    private FieldIds usernameField;
    private FieldIds passwordField;
    private String packageName = "";

    public NodeParser(AutofillClassifier autofillClassifier) {
        Intrinsics.checkNotNullParameter(autofillClassifier, "autofillClassifier");
        this.classifier = autofillClassifier;
    }

    public final void parse(AssistStructure structure) {
        Intrinsics.checkNotNullParameter(structure, "structure");
        this.usernameField = null;
        this.passwordField = null;
        this.packageName = "";
        int count = structure.getWindowNodeCount();
        for (int i = 0; i < count; i++) {
            visit(structure.getWindowNodeAt(i).getRootViewNode());
        }
    }

    private void visit(AssistStructure.ViewNode node) {
        if (this.packageName.length() == 0 && node.getIdPackage() != null) {
            this.packageName = node.getIdPackage();
        }
        AutofillId id = node.getAutofillId();
        if (id != null) {
            boolean valid = node.getVisibility() == View.VISIBLE && node.isEnabled();
            if (this.passwordField == null && this.classifier.isPasswordField(node)) {
                this.passwordField = new FieldIds(id, valid);
            } else if (this.usernameField == null && this.classifier.isUsernameField(node)) {
                this.usernameField = new FieldIds(id, valid);
            }
        }
        int children = node.getChildCount();
        for (int i = 0; i < children; i++) {
            visit(node.getChildAt(i));
        }
    }

    public final FieldIds findUsernameField() {
        return this.usernameField;
    }

    public final FieldIds findPasswordField() {
        return this.passwordField;
    }

    public final String packageName() {
        return this.packageName;
    }

    /** One field found by the parser: its autofill id and whether it can be filled. */
    public static final class FieldIds {
        public final AutofillId autofillId;
        public final boolean valid;

        public FieldIds(AutofillId autofillId, boolean valid) {
            Intrinsics.checkNotNullParameter(autofillId, "autofillId");
            this.autofillId = autofillId;
            this.valid = valid;
        }
    }
}
