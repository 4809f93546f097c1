/*
 * Describes one permission entry as a value: its type, its button action, and three optional
 * callbacks for the action, skip and denial events. Only type and buttonAction are checked
 * non-null. A callback may be null; equality and hashing treat a null callback as equal only to
 * null and hash it as 0. Non-null callbacks are compared with their own equals.
 */
package app.di;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PermissionItem {
	/**
	 * The fields are package-private and final, so code in app.di reads them directly and they
	 * cannot change after construction.
	 */
	final PermissionType type;
	final PermissionButtonAction buttonAction;
	final Function2<PermissionType, FragmentActivity, Unit> onActionPressed;
	final Function1<PermissionType, Unit> onSkipPressed;
	final Function1<PermissionType, Unit> onPermissionDenied;

	/**
	 * The wildcard parameter types accept callbacks that take a supertype of PermissionType or
	 * FragmentActivity. The casts store them under the narrower field types, which holds because
	 * such a callback also accepts the narrower arguments.
	 */
	public PermissionItem(PermissionType type, PermissionButtonAction buttonAction, Function2<? super PermissionType, ? super FragmentActivity, Unit> onActionPressed, Function1<? super PermissionType, Unit> onSkipPressed, Function1<? super PermissionType, Unit> onPermissionDenied) {
		Intrinsics.checkNotNullParameter(type, "type");
		Intrinsics.checkNotNullParameter(buttonAction, "buttonAction");
		this.type = type;
		this.buttonAction = buttonAction;
		this.onActionPressed = (Function2<PermissionType, FragmentActivity, Unit>) onActionPressed;
		this.onSkipPressed = (Function1<PermissionType, Unit>) onSkipPressed;
		this.onPermissionDenied = (Function1<PermissionType, Unit>) onPermissionDenied;
	}

	public final boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (!(other instanceof PermissionItem)) {
			return false;
		}
		PermissionItem permissionItem = (PermissionItem) other;
		// type and buttonAction are compared by identity with != rather than equals, so only the
		// same instances match.
		if (this.type != permissionItem.type) {
			return false;
		}
		if (this.buttonAction != permissionItem.buttonAction) {
			return false;
		}
		if (!Intrinsics.areEqual(this.onActionPressed, permissionItem.onActionPressed)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.onSkipPressed, permissionItem.onSkipPressed)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.onPermissionDenied, permissionItem.onPermissionDenied)) {
			return false;
		}
		return true;
	}

	public final int hashCode() {
		int result = this.type.hashCode();
		int result2 = this.buttonAction.hashCode();
		Function2<PermissionType, FragmentActivity, Unit> function2 = this.onActionPressed;
		// i holds the hash of onPermissionDenied and stays 0 when it is null, just as result3 and
		// result4 do for the other two callbacks.
		int i = 0;
		int result3 = function2 == null ? 0 : function2.hashCode();
		Function1<PermissionType, Unit> function1 = this.onSkipPressed;
		int result4 = function1 == null ? 0 : function1.hashCode();
		Function1<PermissionType, Unit> function12 = this.onPermissionDenied;
		if (function12 != null) {
			i = function12.hashCode();
		}
		// Folds the five parts in field order with multiplier 31. With all callbacks null the hash
		// reduces to (type*31+action)*29791, since 31*31*31 = 29791.
		return (((((((result * 31) + result2) * 31) + result3) * 31) + result4) * 31) + i;
	}

	public final String toString() {
		StringBuilder r = new StringBuilder();
		r.append("PermissionItem(type=");
		r.append(this.type);
		r.append(", buttonAction=");
		r.append(this.buttonAction);
		r.append(", onActionPressed=");
		r.append(this.onActionPressed);
		r.append(", onSkipPressed=");
		r.append(this.onSkipPressed);
		r.append(", onPermissionDenied=");
		r.append(this.onPermissionDenied);
		r.append(')');
		return r.toString();
	}
}
