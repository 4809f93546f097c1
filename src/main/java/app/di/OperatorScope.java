/*
 * Whether a setting applies to all operators or only the own one.
 */
package app.di;

public enum OperatorScope {
	ALL_OPERATORS,
	OWN_OPERATOR_ONLY,
}
