/*
 * Three strength levels, ordered from Weak (ordinal 0) to Strong (ordinal 2).
 */
package app.di;

public enum Strength {
   Weak,
   Moderate,
   Strong;
}
