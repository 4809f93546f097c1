/*
 * Zero-argument callback that does no work and returns Unit; the shared INSTANCE means no new
 * object is made per use.
 */
package app.di;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class EmptyResultAction extends Lambda implements Function0 {

	public static final EmptyResultAction INSTANCE = new EmptyResultAction();

	@Override
	public Object invoke() {
		return Unit.INSTANCE;
	}

	EmptyResultAction() {
		super(0);
	}
}
