/*
 * Writes each CurrentUser from the group use case into the repository's mediator as it is,
 * replacing any earlier status, and always returns Unit.
 */
package app.di;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GroupStatusSink extends Lambda implements Function1 {
    private GroupStatusRepository repository;
    
    GroupStatusSink(GroupStatusRepository repository) {
        super(1);
        this.repository = repository;
    }

    @Override
	public final Object invoke(Object obj) {
        CurrentUser groupStatus = (CurrentUser) obj;
        GroupStatusRepository.getGroupStatus(this.repository).setValue(groupStatus);
        return Unit.INSTANCE;
    }
}
