/*
 * Configuration of remote service endpoints, grouped by service. ServiceApis holds six group
 * objects, each group holds one or more Api entries, and each Api holds a URL with header and
 * parameter maps. All of them are final-field value holders with field-by-field equals, a
 * 31-multiplier hashCode and a labelled toString, so two configurations are equal when every URL
 * and map entry matches. Group references may be null at every level except inside Api, where all
 * three members are required.
 */
package app.di;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceApis {

    /**
     * Fields are declared in a different order from the constructor. Equals, hashCode and toString
     * follow the constructor order: dis2, fate, vpn, cosmos, push, safeAvenue.
     */
    private final SafeAvenue safeAvenue;
    private final Dis2 dis2;
    private final Fate fate;
    private final Push push;
    private final Cosmos cosmos;
    private final Vpn vpn;

    /**
     * Stores each group reference as given. Any of them may be null; a null group counts as 0 in
     * hashing and prints as "null".
     */
    public ServiceApis(Dis2 dis2, Fate fate, Vpn vpn, Cosmos cosmos, Push push, SafeAvenue safeAvenue) {
        this.dis2 = dis2;
        this.fate = fate;
        this.vpn = vpn;
        this.cosmos = cosmos;
        this.push = push;
        this.safeAvenue = safeAvenue;
    }

    /**
     * Compares each group with the null-safe areEqual, so two null groups count as equal and a
     * null group never equals a non-null one.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ServiceApis)) return false;
        ServiceApis that = (ServiceApis) other;
        if (!Intrinsics.areEqual(this.dis2, that.dis2)) return false;
        if (!Intrinsics.areEqual(this.fate, that.fate)) return false;
        if (!Intrinsics.areEqual(this.vpn, that.vpn)) return false;
        if (!Intrinsics.areEqual(this.cosmos, that.cosmos)) return false;
        if (!Intrinsics.areEqual(this.push, that.push)) return false;
        if (!Intrinsics.areEqual(this.safeAvenue, that.safeAvenue)) return false;
        return true;
    }

    /**
     * Each step multiplies by 31 before adding the next group's hash, so reordering these lines
     * changes the result. For example, with only dis2 set, the result is dis2.hashCode() times 31
     * to the fifth power, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        int hash = dis2 == null ? 0 : dis2.hashCode();
        hash = 31 * hash + (fate == null ? 0 : fate.hashCode());
        hash = 31 * hash + (vpn == null ? 0 : vpn.hashCode());
        hash = 31 * hash + (cosmos == null ? 0 : cosmos.hashCode());
        hash = 31 * hash + (push == null ? 0 : push.hashCode());
        hash = 31 * hash + (safeAvenue == null ? 0 : safeAvenue.hashCode());
        return hash;
    }

    /**
     * Prints the groups in constructor order through their own toString, so nested Api entries
     * show their URL and maps in full.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ServiceApis(");
        sb.append("dis2=").append(dis2);
        sb.append(", fate=").append(fate);
        sb.append(", vpn=").append(vpn);
        sb.append(", cosmos=").append(cosmos);
        sb.append(", push=").append(push);
        sb.append(", safeAvenue=").append(safeAvenue);
        sb.append(')');
        return sb.toString();
    }

    /**
     * One endpoint: a service URL plus header and parameter maps. Unlike the groups, none of its
     * members may be null.
     */
    public static final class Api {

        private final String serviceUrl;
        private final HashMap<String, String> headers;
        private final HashMap<String, String> params;

        /**
         * Rejects any null argument with an exception. The two maps are kept by reference, not
         * copied, so later changes to them change this Api's equality and hash.
         */
        public Api(String serviceUrl, HashMap<String, String> headers, HashMap<String, String> params) {
            Intrinsics.checkNotNullParameter(serviceUrl, "serviceUrl");
            Intrinsics.checkNotNullParameter(headers, "headers");
            Intrinsics.checkNotNullParameter(params, "params");
            this.serviceUrl = serviceUrl;
            this.headers = headers;
            this.params = params;
        }

        /**
         * Map equality follows HashMap.equals, which compares entries regardless of insertion
         * order.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Api)) return false;
            Api that = (Api) other;
            if (!Intrinsics.areEqual(this.serviceUrl, that.serviceUrl)) return false;
            if (!Intrinsics.areEqual(this.headers, that.headers)) return false;
            if (!Intrinsics.areEqual(this.params, that.params)) return false;
            return true;
        }

        /**
         * No null checks are needed because the constructor forbids nulls. For example, URL "a"
         * (hash 97) with two empty maps (hash 0 each) gives 97*31*31 = 93217.
         */
        @Override
        public int hashCode() {
            int hash = serviceUrl.hashCode();
            hash = 31 * hash + headers.hashCode();
            hash = 31 * hash + params.hashCode();
            return hash;
        }

        /**
         * Maps print in HashMap iteration order, which is not guaranteed to match insertion order,
         * so entries may appear in any order.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Api(");
            sb.append("serviceUrl=").append(serviceUrl);
            sb.append(", headers=").append(headers);
            sb.append(", params=").append(params);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Group with a single client endpoint, which may be null.
     */
    public static final class Cosmos {

        private final Api clientApi;

        public Cosmos(Api clientApi) {
            this.clientApi = clientApi;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Cosmos)) return false;
            Cosmos that = (Cosmos) other;
            if (!Intrinsics.areEqual(this.clientApi, that.clientApi)) return false;
            return true;
        }

        /**
         * Returns the endpoint's hash unchanged, or 0 when the endpoint is null.
         */
        @Override
        public int hashCode() {
            return clientApi == null ? 0 : clientApi.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Cosmos(");
            sb.append("clientApi=").append(clientApi);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Group of three optional endpoints for analytics, status and app-list updates.
     */
    public static final class Dis2 {

        private final Api analytics;
        private final Api status;
        private final Api appListUpdate;

        public Dis2(Api analytics, Api status, Api appListUpdate) {
            this.analytics = analytics;
            this.status = status;
            this.appListUpdate = appListUpdate;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Dis2)) return false;
            Dis2 that = (Dis2) other;
            if (!Intrinsics.areEqual(this.analytics, that.analytics)) return false;
            if (!Intrinsics.areEqual(this.status, that.status)) return false;
            if (!Intrinsics.areEqual(this.appListUpdate, that.appListUpdate)) return false;
            return true;
        }

        /**
         * Folds analytics, status, then appListUpdate with the 31 multiplier. For example, with
         * only status set to hash h, the result is h*31.
         */
        @Override
        public int hashCode() {
            int hash = analytics == null ? 0 : analytics.hashCode();
            hash = 31 * hash + (status == null ? 0 : status.hashCode());
            hash = 31 * hash + (appListUpdate == null ? 0 : appListUpdate.hashCode());
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Dis2(");
            sb.append("analytics=").append(analytics);
            sb.append(", status=").append(status);
            sb.append(", appListUpdate=").append(appListUpdate);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Group holding one optional registration endpoint; its equals and hashCode reduce to those of
     * that endpoint.
     */
    public static final class Fate {

        private final Api registration;

        public Fate(Api registration) {
            this.registration = registration;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Fate)) return false;
            Fate that = (Fate) other;
            if (!Intrinsics.areEqual(this.registration, that.registration)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return registration == null ? 0 : registration.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Fate(");
            sb.append("registration=").append(registration);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Group pairing optional register and unregister endpoints.
     */
    public static final class Push {

        private final Api register;
        private final Api unregister;

        public Push(Api register, Api unregister) {
            this.register = register;
            this.unregister = unregister;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Push)) return false;
            Push that = (Push) other;
            if (!Intrinsics.areEqual(this.register, that.register)) return false;
            if (!Intrinsics.areEqual(this.unregister, that.unregister)) return false;
            return true;
        }

        /**
         * Order matters: register X with unregister Y hashes as 31*hash(X)+hash(Y), so swapping
         * the two endpoints usually changes the result.
         */
        @Override
        public int hashCode() {
            int hash = register == null ? 0 : register.hashCode();
            hash = 31 * hash + (unregister == null ? 0 : unregister.hashCode());
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Push(");
            sb.append("register=").append(register);
            sb.append(", unregister=").append(unregister);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Group holding one optional endpoint named frea; a null endpoint hashes to 0.
     */
    public static final class SafeAvenue {

        private final Api frea;

        public SafeAvenue(Api frea) {
            this.frea = frea;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SafeAvenue)) return false;
            SafeAvenue that = (SafeAvenue) other;
            if (!Intrinsics.areEqual(this.frea, that.frea)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return frea == null ? 0 : frea.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("SafeAvenue(");
            sb.append("frea=").append(frea);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Group holding optional corporate and consumer endpoints, compared and hashed in that order.
     */
    public static final class Vpn {

        private final Api corporate;
        private final Api consumer;

        public Vpn(Api corporate, Api consumer) {
            this.corporate = corporate;
            this.consumer = consumer;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Vpn)) return false;
            Vpn that = (Vpn) other;
            if (!Intrinsics.areEqual(this.corporate, that.corporate)) return false;
            if (!Intrinsics.areEqual(this.consumer, that.consumer)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int hash = corporate == null ? 0 : corporate.hashCode();
            hash = 31 * hash + (consumer == null ? 0 : consumer.hashCode());
            return hash;
        }

        /**
         * The label is written in capitals as "VPN(", not as the class name, which matters for
         * anything that parses or matches this text.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("VPN(");
            sb.append("corporate=").append(corporate);
            sb.append(", consumer=").append(consumer);
            sb.append(')');
            return sb.toString();
        }
    }
}
