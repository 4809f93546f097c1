/*
 * Filters autofill entries down to those that relate to one domain. filterEntries splits the
 * domain into lowercase labels, drops country codes, one-character labels and other excluded
 * labels, and widens the rest through fixed groups of related names, so one name of a group brings
 * in the others. Each entry is then checked field by field (URL, service, username's email domain,
 * notes) against those labels and put into a per-field list held on the instance. drainEntries
 * joins those lists in that fixed order and empties them, so each pass starts from empty groups.
 * URL, service and notes matching looks for whole labels, ignoring case.
 */
package app.di;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;
import android.os.Bundle;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class EmailNormalizer {

    /**
     * expandDomain drops any label found in this list, the same way it drops country codes.
     */
    private final List<String> emptyStrings;
    /**
     * Lowercased ISO country codes plus one extra entry; expandDomain drops any label found here,
     * so "de" in "shop.example.de" is dropped.
     */
    private final List<String> countryCodes;
    /**
     * expandDomain drops a label only when this pattern matches the whole label, not part of it.
     */
    private final Regex addressPattern;
    /**
     * These four lists sort matched entries by the field that matched: URL, service, username
     * domain, notes. matchEntry fills them and drainEntries empties them, so they hold data only
     * during one filterEntries call.
     */
    private final List<app.di.AutofillEntry> urlEntries;
    private final List<app.di.AutofillEntry> serviceEntries;
    private final List<app.di.AutofillEntry> usernameEntries;
    private final List<app.di.AutofillEntry> notesEntries;
    /**
     * Maps every name of a related-name group to the full group, for example "google" to [gmail,
     * google, googlemail]; mapDomains uses it to widen a label list.
     */
    private final Map<String, List<String>> domainMap;
    /**
     * Static counters shared by all instances; every update takes a sum modulo 128, so from their
     * start values they stay between 0 and 127.
     */
    private static int sequenceNumber = 1;
    private static int lastSequence;

    public EmailNormalizer() {
        emptyStrings = Arrays.asList("", "", "", "", "", "", "");
        // Codes are lowercased with Locale.ROOT so the result doesn't depend on the device
        // language, such as Turkish dotted and dotless i.
        String[] isoCountries = Locale.getISOCountries();
        Collection<String> lowerCaseCountries = new ArrayList<>(isoCountries.length);
        for (String country : isoCountries) {
            lowerCaseCountries.add(country.toLowerCase(Locale.ROOT));
        }
        countryCodes = CollectionsKt.plus(lowerCaseCountries, "");
        addressPattern = new Regex("");

        List<String> listOf = Arrays.asList("gmail", "google", "googlemail");
        int i = lastSequence + 25;
        sequenceNumber = i % 128;
        List<String> listOf2 = Arrays.asList("tiktok", "");
        urlEntries = new ArrayList<>();
        serviceEntries = new ArrayList<>();
        usernameEntries = new ArrayList<>();
        notesEntries = new ArrayList<>();
        List<List<String>> listOf3 = Arrays.asList(listOf, listOf2);

        // Every name of a group is mapped to the whole group.
        Collection<Map<String, List<String>>> collection = new ArrayList<>(listOf3.size());
        for (List<String> group : listOf3) {
            int size = MapsKt.mapCapacity(group.size());
            int i3 = 16;
            if (size < 16) {
                int i4 = sequenceNumber + 53;
                lastSequence = i4 % 128;
                if (!(i4 % 2 == 0)) {
                    i3 = 84;
                }
                size = i3;
            }
            // LinkedHashMap keeps the group's order, which the merged map below inherits.
            Map<String, List<String>> linkedHashMap = new LinkedHashMap<>(size);
            for (String name : group) {
                linkedHashMap.put(name, group);
            }
            collection.add(linkedHashMap);
        }
        // The per-group maps are merged into one; if a name were in two groups, the later group
        // would win, since put replaces the earlier value.
        Collection<Map.Entry<String, List<String>>> arrayList = new ArrayList<>();
        for (Map<String, List<String>> map2 : collection) {
            CollectionsKt.addAll(arrayList, map2.entrySet());
        }
        int capacity = MapsKt.mapCapacity(arrayList.size());
        // Capacity is at least 16 even for few names.
        Map<String, List<String>> linkedHashMap2 = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
        for (Map.Entry<String, List<String>> entry : arrayList) {
            linkedHashMap2.put(entry.getKey(), entry.getValue());
        }
        domainMap = linkedHashMap2;
    }

    /**
     * Widens a label list with every group that one of its labels belongs to. Example: ["mail",
     * "google"] gives [mail, google, gmail, google, googlemail] before deduplication, and [mail,
     * google, gmail, googlemail] after. Labels with no group pass through unchanged.
     */
    private final List<String> mapDomains(List<String> domains) {
        List<List<String>> collection = new ArrayList<>();
        for (String domain : domains) {
            int i = lastSequence + 89;
            sequenceNumber = i % 128;
            List<String> list = domainMap.get(domain);
            if (i % 2 == 0) {
                ((EmailNormalizer) null).hashCode();
            }
            if (list != null) {
                int i1 = sequenceNumber + 45;
                lastSequence = i1 % 128;
                collection.add(list);
            }
        }
        // The given labels come first and group members after; toSet drops repeats while keeping
        // the first position of each, so the input order is preserved.
        Iterable<String> list2 = CollectionsKt.plus(domains, CollectionsKt.flatten(collection));
        List<String> result = CollectionsKt.toList(CollectionsKt.toSet(list2));
        int i2 = sequenceNumber + 101;
        lastSequence = i2 % 128;
        if (i2 % 2 != 0) {
            ((EmailNormalizer) null).hashCode();
        }
        return result;
    }

    /**
     * Returns the entries that relate to the domain, ordered first by matched field (URL, then
     * service, username, notes) and within a field by their order in entries. The result is built
     * from the groups filled by matchEntry, not from the loop's own list. An entry shows up twice
     * only if it is in entries twice.
     */
    public final List<AutofillEntry> filterEntries(List<AutofillEntry> entries, String domain) {
        // The domain is expanded once here and reused for every entry.
        List<String> expanded = expandDomain(domain);

        List<AutofillEntry> matched = new java.util.ArrayList<>();
        Iterator<AutofillEntry> iter = entries.iterator();

        int i = lastSequence + 91;
        sequenceNumber = i % 128;

        while (iter.hasNext()) {
            AutofillEntry entry = iter.next();

            if (matchEntry(entry, expanded)) {
                matched.add(entry);
            }
        }

        List<AutofillEntry> result = drainEntries();
        i = sequenceNumber + 25;
        lastSequence = i % 128;
        return result;
    }

    // Returns the entries collected by matchEntry, grouped by the field that matched, and resets the groups.
    private final List<AutofillEntry> drainEntries() {
        // plus builds new lists, so clearing the groups afterwards leaves the returned list
        // intact. Example: entry A matched by notes and entry B by URL give [B, A].
        List<AutofillEntry> combined = CollectionsKt.plus(
                CollectionsKt.plus(
                        CollectionsKt.plus(
                                CollectionsKt.plus(new ArrayList<AutofillEntry>(), urlEntries),
                                serviceEntries),
                        usernameEntries),
                notesEntries);
        urlEntries.clear();
        serviceEntries.clear();
        usernameEntries.clear();
        notesEntries.clear();
        int i = sequenceNumber + 37;
        lastSequence = i % 128;
        return combined;
    }

    // Puts the entry into the group of the first field that matches one of the domains.
    private final boolean matchEntry(AutofillEntry entry, List<String> domains) {
        int i = lastSequence + 39;
        sequenceNumber = i % 128;

        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        boolean matched = false;
        // An empty label list can't match anything, so the entry is put in no group.
        Iterable<String> iterable = domains;
        if (iterable instanceof Collection) {
            i = lastSequence + 25;
            sequenceNumber = i % 128;
            if (((Collection<?>) iterable).isEmpty()) {
                i = lastSequence + 35;
                sequenceNumber = i % 128;
                return false;
            }
        }

        // Labels are the outer loop and fields the inner checks, so the first label that hits any
        // field decides the group. Example: labels [shop, google], notes contain "shop" and URL
        // contains "google": the entry goes to the notes group, because "shop" is tried first. The
        // loop stops at the first hit, so an entry lands in one group per call.
        for (String domain : iterable) {
            i = lastSequence + 13;
            sequenceNumber = i % 128;

            boolean found;
            if (containsIgnoreCase(entry.data.getUrl(), domain)) {
                decode(null, null, 127 - View.MeasureSpec.getMode(0), new byte[]{}).intern();
                urlEntries.add(entry);
                found = true;
            } else if (containsIgnoreCaseSafe(entry.data.getService(), domain)) {
                int i5 = sequenceNumber + 95;
                lastSequence = i5 % 128;
                if (i5 % 2 != 0) {
                    decode(null, null, (ViewConfiguration.getMaximumFlingVelocity() << 27) + 1, new byte[]{}).intern();
                } else {
                    decode(null, null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, new byte[]{}).intern();
                }
                serviceEntries.add(entry);
                found = true;
            } else if (anyDomainMatches(entry.data.getUsername(), domain)) {
                decode(null, null, (ViewConfiguration.getScrollBarSize() >> 8) + 127, new byte[]{}).intern();
                usernameEntries.add(entry);
                found = true;
            } else if (nullSafeContains(entry.data.getNotes(), domain)) {
                decode(null, null, (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 127, new byte[]{}).intern();
                notesEntries.add(entry);
                found = true;
            } else {
                found = false;
            }

            if (found) {
                i = sequenceNumber + 3;
                lastSequence = i % 128;
                matched = i % 2 == 0;
                break;
            }
        }

        return matched;
    }

    // A domain's label matches only a whole label of the text, not a part of a longer one
    // (letters, digits, '_' and '-' make up a label).
    private static boolean containsLabel(String text, String label) {
        return Pattern.compile("(?<![\\p{L}\\p{N}_-])" + Pattern.quote(label) + "(?![\\p{L}\\p{N}_-])",
                Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(text).find();
    }

    /**
     * Null text never matches; other text is searched for the label as a whole word.
     */
    private static boolean containsIgnoreCase(String text, String sub) {
        int i = lastSequence + 11;
        sequenceNumber = i % 128;

        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }

        if (text == null) {
            i = lastSequence + 69;
            sequenceNumber = i % 128;
            return false;
        }

        boolean result = containsLabel(text, sub);
        i = lastSequence + 49;
        sequenceNumber = i % 128;
        return result;
    }

    /**
     * Same result as containsIgnoreCase: false for null text, otherwise a whole-label search.
     */
    private static boolean containsIgnoreCaseSafe(String text, String sub) {
        boolean result = false;
        int i = sequenceNumber + 125;
        lastSequence = i % 128;

        if (i % 2 != 0) {
            int i3 = 41 / 0;
        }

        if (text == null) {
            i = lastSequence + 37;
        } else {
            result = containsLabel(text, sub);
            i = lastSequence + 47;
        }

        sequenceNumber = i % 128;
        return result;
    }

    /**
     * True when one of the labels drawn from the username's email domain equals the given label
     * exactly, case included; unlike the other field checks there is no substring search. A
     * username with no usable domain yields no labels and so false.
     */
    private final boolean anyDomainMatches(String accountName, String domain) {
        Iterable<String> domains = lookupDomains(accountName);
        boolean match = false;
        boolean empty = false;

        if (domains instanceof Collection) {
            int i = lastSequence + 83;
            sequenceNumber = i % 128;
            if (((Collection<?>) domains).isEmpty()) {
                i = lastSequence + 109;
                sequenceNumber = i % 128;
                empty = true;
            }
        }

        if (!empty) {
            for (String accountDomain : domains) {
                int i = sequenceNumber + 37;
                lastSequence = i % 128;
                if (StringsKt.equals(accountDomain, domain, false)) {
                    match = true;
                    break;
                }
            }
        }

        int i = sequenceNumber + 43;
        lastSequence = i % 128;
        return match;
    }

    /**
     * Null notes never match; otherwise a whole-label search like the URL and service checks.
     */
    private static boolean nullSafeContains(String text, String sub) {
        boolean result;
        int i;

        if (text == null) {
            result = false;
            i = lastSequence + 77;
            sequenceNumber = i % 128;
        } else {
            i = lastSequence + 57;
            sequenceNumber = i % 128;
            result = containsLabel(text, sub);
            i = lastSequence + 91;
            sequenceNumber = i % 128;
        }

        i = lastSequence + 113;
        sequenceNumber = i % 128;
        if (i % 2 == 0) {
            ((EmailNormalizer) null).hashCode();
        }
        return result;
    }

    /**
     * Takes the part after the last "@" and expands it like the searched domain, or returns an
     * empty list when that part fails hasValidLabels.
     */
    private List<String> lookupDomains(String accountName) {
        String domainPart;
        List<String> expanded;

        if (accountName != null) {
            int i = sequenceNumber + 31;
            lastSequence = i % 128;
            List<String> tokens = StringsKt.split(accountName, new String[]{"@"}, false, 0);
            if (tokens != null) {
                i = lastSequence + 13;
                sequenceNumber = i % 128;
                domainPart = CollectionsKt.lastOrNull(tokens);
            } else {
                domainPart = null;
            }
        } else {
            domainPart = null;
        }

        if (hasValidLabels(domainPart)) {
            int i = sequenceNumber + 123;
            lastSequence = i % 128;
            expanded = expandDomain(domainPart);
            if (i % 2 != 0) {
                int j = 31 / 0;
            }
        } else {
            expanded = (List) EmptyList.INSTANCE;
        }

        return expanded;
    }

    /**
     * A domain needs at least two labels and every label longer than one character. Examples:
     * "example.org" passes; "localhost" fails with one label; "a.example.org" fails on "a";
     * "example..org" fails on the empty label.
     */
    private static boolean hasValidLabels(String domain) {
        int i = lastSequence + 85;
        sequenceNumber = i % 128;

        if (domain != null) {
            List<String> labels = StringsKt.split(domain, new String[]{"."}, false, 0);
            if (labels != null) {
                i = sequenceNumber + 123;
                lastSequence = i % 128;
                if (labels.size() > 1) {
                    boolean allValid = true;

                    if (labels instanceof Collection) {
                        i = lastSequence + 41;
                        sequenceNumber = i % 128;
                    }

                    for (String label : labels) {
                        if (label.length() > 1) {
                            i = lastSequence + 67;
                            sequenceNumber = i % 128;
                        } else {
                            allValid = false;
                            break;
                        }
                    }

                    if (allValid) {
                        i = lastSequence + 111;
                        sequenceNumber = i % 128;
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Lowercases each label, drops excluded ones and widens the rest through the related-name
     * groups.
     */
    private List<String> expandDomain(String domain) {
        // Doubled or edge dots give empty labels here, which the length check below drops.
        List<String> tokens = StringsKt.split(domain, new String[]{"."}, false, 0);

        Collection<String> normalized = new ArrayList<>(tokens.size());
        for (String token : tokens) {
            int i = lastSequence + 65;
            sequenceNumber = i % 128;
            normalized.add(token.toLowerCase(Locale.ROOT));
        }

        // Keeps labels that are no country code, no reserved name, no pattern match and longer than one character.
        Collection<String> subdomains = new java.util.ArrayList<>();
        for (String label : normalized) {
            boolean excluded = true;
            if (!countryCodes.contains(label)) {
                int i = sequenceNumber + 13;
                lastSequence = i % 128;
                if (!emptyStrings.contains(label)) {
                    i = lastSequence + 31;
                    sequenceNumber = i % 128;
                    if (!addressPattern.toPattern().matcher(label).matches() && label.length() != 1) {
                        i = sequenceNumber + 109;
                        lastSequence = i % 128;
                        excluded = false;
                    }
                }
            }
            if (!excluded) {
                subdomains.add(label);
            }
        }

        // Example: "x.de" loses "x" to the length check and "de" as a country code, so the list is
        // empty and the original "x.de" is used as the only label.
        List<String> list = (List<String>) subdomains;
        if (list.isEmpty()) {
            int i = lastSequence + 93;
            sequenceNumber = i % 128;
            // The fallback keeps the domain exactly as given, not lowercased and not split.
            list = Collections.singletonList(domain);
            if (i % 2 == 0) {
                int length = ((Object[]) null).length;
            }
        }

        List<String> result = mapDomains(list);
        int i = lastSequence + 49;
        sequenceNumber = i % 128;
        return result;
    }

    /**
     * Builds a string by reading the chosen input array from its last element to its first and
     * mapping each value through charTable, then subtracting key.
     */
    private static String decode(char[] chars, int[] ints, int offset, byte[] bytes) {
        String result;

        // The loop keeps its length and index in shared DecoderState fields, so calls must hold
        // the lock to keep from overwriting each other's counters.
        synchronized (DecoderState.LOCK) {
            char[] table = charTable;
            int shift = key;

            // useBytes takes priority over useChars, and the int array is used only when both
            // flags are false, so only the chosen array may be null.
            if (useBytes) {
                DecoderState.length = bytes.length;
                char[] res = new char[DecoderState.length];

                for (DecoderState.index = 0;
                     DecoderState.index < DecoderState.length;
                     DecoderState.index++) {
                    // Byte values have offset added before the table lookup, while the char and
                    // int branches below subtract it.
                    res[DecoderState.index] = (char) (table[bytes[DecoderState.length - 1 - DecoderState.index] + offset] - shift);
                }

                result = new String(res);

            } else if (useChars) {
                DecoderState.length = chars.length;
                char[] res = new char[DecoderState.length];

                for (DecoderState.index = 0;
                     DecoderState.index < DecoderState.length;
                     DecoderState.index++) {
                    res[DecoderState.index] = (char) (table[chars[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                }

                result = new String(res);

            } else {
                DecoderState.length = ints.length;
                char[] res = new char[DecoderState.length];

                for (DecoderState.index = 0;
                     DecoderState.index < DecoderState.length;
                     DecoderState.index++) {
                    res[DecoderState.index] = (char) (table[ints[DecoderState.length - 1 - DecoderState.index] - offset] - shift);
                }

                result = new String(res);
            }
        }

        return result;
    }


    /**
     * Settings read by decode, set once by initTables.
     */
    private static char[] charTable;
    private static boolean useChars;
    private static boolean useBytes;
    private static int key;

    static {
        // The static initializer runs when the class loads, so decode always sees the values set
        // by initTables.
        initTables();
        int i = sequenceNumber + 99;
        lastSequence = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Sets the table, branch flags and key that decode uses.
     */
    static void initTables() {
        charTable = new char[]{};
        useChars = true;
        useBytes = true;
        key = 226;
    }


}
