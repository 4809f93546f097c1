package app.di;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/** Settings of the safe-browsing client (SafeBrowsingClient). */
public final class ProtectionSettings {

    private ProtectionSettings() {
    }

    /**
     * What the client registers with the SP API (the safe-browsing category and, with content
     * blocking on, the blocked content categories) and how an answer maps to the category of the
     * RequestResponse: 3 harmful (blocked by safe browsing), 2 a blocked content category,
     * 1 allowed, 5 no rating (no answer, an error or a stopped client).
     */
    public static final class Config {
        public final BankingProtection bankingProtection;
        public boolean contentBlockingEnabled;
        public boolean stopOnExit;
        private Collection<String> registered;

        public Config(BankingProtection bankingProtection, boolean contentBlockingEnabled, boolean stopOnExit) {
            this.bankingProtection = bankingProtection;
            this.contentBlockingEnabled = contentBlockingEnabled;
            this.stopOnExit = stopOnExit;
        }

        /** A changed setting: the next refresh registers the categories again. */
        public final synchronized void applySettings() {
            registered = null;
        }

        public final synchronized boolean hasSameCategories(Collection<String> categories) {
            return registered != null && new HashSet<>(registered).equals(new HashSet<>(categories));
        }

        /** The safe-browsing rating comes as a category too, so the categories of an answer are always read. */
        public final boolean isCategoryCheckEnabled() {
            return true;
        }

        public final synchronized String toRegistration(Collection<String> categories) {
            registered = new ArrayList<>(categories);
            return String.join(",", categories);
        }

        public final synchronized int categoryOf(PendingRequest request) {
            if (request.state != 0) {
                return 5;
            }
            if (request.status == 2 || request.status == 3) {
                return 3;
            }
            HashSet<String> categories = request.categories;
            if (categories == null) {
                return 1;
            }
            if (!categories.contains(ServiceCategory.SAFEBROWSING.getName())) {
                return 3;
            }
            if (contentBlockingEnabled && registered != null) {
                for (String category : registered) {
                    if (!category.equals(ServiceCategory.SAFEBROWSING.getName()) && categories.contains(category)) {
                        return 2;
                    }
                }
            }
            return 1;
        }
    }
}
