/*
 * Holds use cases and helpers for privacy state. The consent check reads the current values of two
 * LiveData streams from the privacy settings and returns the enabled flag. The nested wrapper
 * filters a map of maps by a set of inner keys.
 */
package app.di;

import androidx.lifecycle.LiveData;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PrivacyConsentCheck extends TaskUseCase {
    private final PrivacySettings storeDao;

    public PrivacyConsentCheck(PrivacySettings storeDao) {
        Intrinsics.checkNotNullParameter(storeDao, "privacy");
        this.storeDao = storeDao;
    }

    @Override
    public final Object execute(Object obj) {
        Intrinsics.checkNotNullParameter((Unit) obj, "parameters");
        // Reads the current LiveData value, which can be null if no value has been set yet.
        Object privacyState = this.storeDao.getConsentState().getValue();
        Object value = this.storeDao.getConsentEnabled().getValue();
        Boolean bool2 = (Boolean) value;
        // A missing value counts as disabled, so the result is a boxed false rather than null.
        return bool2 != null ? bool2.booleanValue() : false;
    }

    public static final class PermissionWrapper {
        /**
         * Outer keys map to inner maps whose keys are matched against the caller's collection.
         */
        private Map<String, Map<String, String>> mapping;

        private PermissionWrapper() {}

        public PermissionWrapper(Map mapping) {
            this.mapping = mapping;
        }

        // For every key, collects the values whose entry keys are in the given collection.
        public final Map<String, Set<String>> valuesForKeys(Collection<String> collection) {
            Map<String, Set<String>> map = new HashMap<>();
            for (String key : mapping.keySet()) {
                Set<String> set;
                if (!mapping.containsKey(key)) {
                    set = Collections.emptySet();
                } else {
                    Set<String> matching = new HashSet<>();
                    // Example: mapping {a: {x: 1, y: 2}} with collection [x] gives {a: {1}};
                    // values that repeat under different matched keys collapse into one set entry.
                    for (Map.Entry<String, String> entry : mapping.get(key).entrySet()) {
                        if (collection.contains(entry.getKey())) {
                            matching.add(entry.getValue());
                        }
                    }
                    // Each inner set is read-only, while the returned outer HashMap can still be
                    // changed by the caller.
                    set = Collections.unmodifiableSet(matching);
                }
                map.put(key, set);
            }
            return map;
        }
    }
}
