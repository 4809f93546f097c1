/*
 * A navigator destination that also supplies its own navigation instructions.
 */
package app.di;

public interface NavigationTarget extends Navigator.Destination {

    NavigationInstructions instructions();
}
