package app.di;

/**
 * Service refreshed with the others at start-up (see WorkSchedulerFactory); callers use no other
 * member of it.
 */
public interface FreaActionController extends Refreshable {
}
