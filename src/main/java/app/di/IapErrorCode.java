/*
 * Enumerates numeric error codes, with each constant holding its int code. The codes form one
 * block from -1 through 15 and another from 1000 through 1023, with nothing between 1012 and 1016.
 * A static block builds a map from each code to its constant, and byCode exposes it. A numeric
 * code can therefore be turned into a constant by a map lookup, and iteration over the map follows
 * declaration order.
 */
package app.di;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

public enum IapErrorCode {
    INVALID_HTTP_RESPONSE(-1),
    INVALID_JSON(0),
    INVALID_APPLICATION_ID(1),
    INVALID_PRODUCT_ID(2),
    REQUIRED_FIELD_MISSING(3),
    PURCHASE_VERIFICATION_FAILED(4),
    NOT_FOUND(5),
    NOTHING_HERE(6),
    INTERNAL_SERVER_ERROR(7),
    COULD_NOT_UPDATE_LICENSE(8),
    GIVEN_INPUT_DOES_NOT_MATCH_SCHEMA(9),
    UNKNOWN_ERROR_OCCURRED(10),
    HTTP_METHOD_NOT_SUPPORTED(11),
    INVALID_SIGNATURE(12),
    NOT_ALLOWED_FOR_THIS_RESOURCE(13),
    CANNOT_FULFILL(14),
    SERVICE_UNAVAILABLE(15),
    NO_SUCH_APPLICATION(1000),
    NO_SUCH_PRODUCT_SUBSCRIPTION(1001),
    RECEIPT_REJECTED_BY_APP_STORE(1002),
    PRODUCT_NOT_AVAILABLE(1003),
    LICENSE_UPDATE_FAILED(1004),
    MISMATCHED_PRODUCT_ID(1005),
    APP_STORE_UNREACHABLE(1006),
    PROVISIONING_SERVICE_UNREACHABLE(1007),
    MISMATCHED_APPLICATION_ID(1008),
    NO_SUCH_APP_STORE_ID(1009),
    CANNOT_FULFILL_REQUEST(1010),
    SERVICE_UNAVAILABLE_FOR_REQUEST(1011),
    INVALID_ONEID_AUTHENTICATION_TOKEN(1012),
    DUPLICATE_REQUEST(1016),
    RENEWABLE_SUBSCRIPTION_WAS_ENDED(1017),
    IAPS_CONFIGURATION(1018),
    AMBIGUOUS_TRANSACTION_ID(1019),
    MISSING_EXPIRATION_DATE(1020),
    MISMATCHING_APP_STORE(1021),
    WRONG_RECEIPT_TYPE(1022),
    PROVISIONING_NOT_SUPPORTED(1023);

    /**
     * Lists every constant in declaration order. The static block builds its map from values()
     * rather than from this array.
     */
    private static final IapErrorCode[] ALL = {INVALID_HTTP_RESPONSE, INVALID_JSON, INVALID_APPLICATION_ID, INVALID_PRODUCT_ID, REQUIRED_FIELD_MISSING, PURCHASE_VERIFICATION_FAILED, NOT_FOUND, NOTHING_HERE, INTERNAL_SERVER_ERROR, COULD_NOT_UPDATE_LICENSE, GIVEN_INPUT_DOES_NOT_MATCH_SCHEMA, UNKNOWN_ERROR_OCCURRED, HTTP_METHOD_NOT_SUPPORTED, INVALID_SIGNATURE, NOT_ALLOWED_FOR_THIS_RESOURCE, CANNOT_FULFILL, SERVICE_UNAVAILABLE, NO_SUCH_APPLICATION, NO_SUCH_PRODUCT_SUBSCRIPTION, RECEIPT_REJECTED_BY_APP_STORE, PRODUCT_NOT_AVAILABLE, LICENSE_UPDATE_FAILED, MISMATCHED_PRODUCT_ID, APP_STORE_UNREACHABLE, PROVISIONING_SERVICE_UNREACHABLE, MISMATCHED_APPLICATION_ID, NO_SUCH_APP_STORE_ID, CANNOT_FULFILL_REQUEST, SERVICE_UNAVAILABLE_FOR_REQUEST, INVALID_ONEID_AUTHENTICATION_TOKEN, DUPLICATE_REQUEST, RENEWABLE_SUBSCRIPTION_WAS_ENDED, IAPS_CONFIGURATION, AMBIGUOUS_TRANSACTION_ID, MISSING_EXPIRATION_DATE, MISMATCHING_APP_STORE, WRONG_RECEIPT_TYPE, PROVISIONING_NOT_SUPPORTED};
    /**
     * A shared ConstructorTag, created through the byte constructor because the no-argument one is
     * private.
     */
    public static final ConstructorTag constructorTag = new ConstructorTag((byte) 0);
    /**
     * Filled once during class initialisation. Every code is distinct, so no put replaces an
     * earlier constant.
     */
    private static final Map<Integer, IapErrorCode> BY_CODE;
    private final int code;

    /**
     * Has no state or behavior, and its public constructor ignores the byte and delegates to the
     * private one.
     */
    public static final class ConstructorTag {
        private ConstructorTag() {
        }

        public ConstructorTag(byte b) {
            this();
        }
    }

    static {
        // Lookup table from numeric code to constant, sized for at least 16 entries
        IapErrorCode[] all = values();
        // For the 38 constants, mapCapacity returns more than 16, so here the 16 floor changes
        // nothing.
        int capacity = MapsKt.mapCapacity(all.length);
        Map<Integer, IapErrorCode> linkedHashMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        for (IapErrorCode entry : all) {
            // Keys are boxed Integers, so byCode().get(1002) autoboxes the literal and finds
            // RECEIPT_REJECTED_BY_APP_STORE.
            linkedHashMap.put(Integer.valueOf(entry.code), entry);
        }
        BY_CODE = linkedHashMap;
    }

    private IapErrorCode(int code) {
        this.code = code;
    }

    /**
     * Returns the shared map itself, so any change a caller makes to it alters later lookups for
     * every caller.
     */
    public static final Map byCode() {
        return BY_CODE;
    }
}
