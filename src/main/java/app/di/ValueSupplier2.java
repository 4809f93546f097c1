/*
 * No-argument source of an untyped value; the implementations here are singletons backed by
 * ProxyFactory.
 */
package app.di;

interface ValueSupplier2 {
    Object get();
}
