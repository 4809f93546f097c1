/*
 * Immutable description of one navigation step, every field optional: a destination id, whether to
 * clear the back stack, a status target id, a dialog fragment, arguments and a custom dialog type.
 * Equality and hashing cover all six fields, so two instances match only when every field matches.
 */
package app.di;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationInstructions {

    public final Integer targetId;
    public final boolean shouldClearBackStack;
    public final Integer statusTargetId;
    public final BaseNavigationFragment dialog;
    public final Bundle parameters;
    public final Navigator.DialogType customNavigationTarget;

    public NavigationInstructions(Integer targetId, boolean shouldClearBackStack, Integer statusTargetId, BaseNavigationFragment dialog, Bundle parameters, Navigator.DialogType customNavigationTarget) {
        this.targetId = targetId;
        this.shouldClearBackStack = shouldClearBackStack;
        this.statusTargetId = statusTargetId;
        this.dialog = dialog;
        this.parameters = parameters;
        this.customNavigationTarget = customNavigationTarget;
    }

    /**
     * The ids, dialog and bundle are compared null-safely through their own equals. The enum is
     * compared by reference, which is enough for enum constants.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NavigationInstructions)) {
            return false;
        }
        NavigationInstructions navigationInstructions = (NavigationInstructions) object;
        if (!Intrinsics.areEqual(this.targetId, navigationInstructions.targetId)) {
            return false;
        }
        if (this.shouldClearBackStack != navigationInstructions.shouldClearBackStack) {
            return false;
        }
        if (!Intrinsics.areEqual(this.statusTargetId, navigationInstructions.statusTargetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dialog, navigationInstructions.dialog)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parameters, navigationInstructions.parameters)) {
            return false;
        }
        if (this.customNavigationTarget != navigationInstructions.customNavigationTarget) {
            return false;
        }
        return true;
    }

    /**
     * Folds the six fields in declaration order, multiplying by 31 between steps. A null field
     * adds 0, and the flag adds 1 when true or 0 when false.
     */
    public int hashCode() {
        Integer target = this.targetId;
        int customTargetHash = 0;
        int hash = (target == null ? 0 : target.hashCode()) * 31;
        boolean clearBackStack = this.shouldClearBackStack;
        int clearBackStackHash = 1;
        if (!clearBackStack) {
            clearBackStackHash = 0;
        }
        // For example, targetId 5 with the flag true and the rest null: 5*31=155, then
        // (155+1)*31=4836, then three more multiplications by 31 give 144069276.
        int withClearBackStack = (hash + clearBackStackHash) * 31;
        Integer statusTarget = this.statusTargetId;
        int withStatusTarget = (withClearBackStack + (statusTarget == null ? 0 : statusTarget.hashCode())) * 31;
        BaseNavigationFragment baseNavigationFragment = this.dialog;
        int withDialog = (withStatusTarget + (baseNavigationFragment == null ? 0 : baseNavigationFragment.hashCode())) * 31;
        Bundle bundle = this.parameters;
        int withParameters = (withDialog + (bundle == null ? 0 : bundle.hashCode())) * 31;
        Navigator.DialogType dialogType = this.customNavigationTarget;
        if (dialogType != null) {
            customTargetHash = dialogType.hashCode();
        }
        // With every field null and the flag false, the result is 0.
        return withParameters + customTargetHash;
    }

    /**
     * Lists all six fields in declaration order; a null field prints as "null".
     */
    public String toString() {
        return "NavigationInstructions(targetId=" + this.targetId + ", shouldClearBackStack=" + this.shouldClearBackStack + ", statusTargetId=" + this.statusTargetId + ", dialog=" + this.dialog + ", parameters=" + this.parameters + ", customNavigationTarget=" + this.customNavigationTarget + ')';
    }
}
