/*
 * Common read interface for flags by name, implemented here by GservicesFlagSource and
 * UriFlagCache.
 */
package app.di;

interface FlagSource {

    Object getFlag(String s);
}
