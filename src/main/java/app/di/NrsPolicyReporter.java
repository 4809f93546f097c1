/*
 * Turns NRS JSON responses into OrspNrsTuple reports for an IOrspNrsCallback, and returns a
 * ParsedRule holding the resolved action and an expiry time. createRule reads the category scores
 * with parseCategories. resolveAction then checks the policy's rule sets against those scores
 * through markUnknownIfAllSafe, matchCondition and parseAction, and keeps the highest action
 * found. Each report carries one flag bit: 1 for a parsed response, 2 for a deleted rule and 16
 * for an event. The static counter fields are shared by all instances and are advanced modulo 128
 * on most paths.
 */
package app.di;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.telteno.spapi.IOrspNrsCallback;
import com.telteno.spapi.OrspNrsCategory;
import com.telteno.spapi.OrspNrsTuple;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * NRS Policy Reporter.
 *
 * Parses NRS query responses and policy rules, evaluates rule conditions
 * against the response categories and reports the results to the callback.
 */
public final class NrsPolicyReporter {

    /**
     * Shared by every instance; each update reduces the value modulo 128, so both counters stay in
     * 0..127.
     */
    private static int oddCounter = 1;
    private static int evenCounter;
    /**
     * decodeString indexes this table and subtracts cipherOffset from each entry it reads.
     */
    private static char[] cipherTable = {};
    /**
     * These two flags pick decodeString's input array; byte input wins whenever useByteInput is
     * set, then char input, then codes.
     */
    private static boolean useCharInput = true;
    private static boolean useByteInput = true;
    private static int cipherOffset = 69;

    private final String name;
    /**
     * Receives every tuple this reporter produces; a RemoteException from it is printed and
     * swallowed.
     */
    private final IOrspNrsCallback callback;

    public NrsPolicyReporter(String name, IOrspNrsCallback callback) {
        super();
        this.name = name;
        this.callback = callback;
    }

    public final String getName() {
        int next = evenCounter + 125;
        oddCounter = next % 128;
        String result = this.name;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        next = oddCounter + 11;
        evenCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
        }
        return result;
    }

    /**
     * Parses an NRS response and reports the resulting tuple to the callback.
     *
     * @param domain queried domain
     * @param oldFormatToken value stored in the returned rule
     * @param jsonConfig JSON response
     * @param defaultAction JSON policy with the default action and rule sets
     * @return ParsedRule with the resolved action and expiry, or null if the
     *         response is empty or cannot be parsed
     */
    public final NrsRules.ParsedRule createRule(String domain, String oldFormatToken, String jsonConfig, String defaultAction) {
        int next = oddCounter + 65;
        evenCounter = next % 128;
        // TextUtils.isEmpty is true for null or "", so either case sends a flag-16 event with no
        // payload and returns null before the policy is read.
        if (TextUtils.isEmpty(jsonConfig)) {
            next = evenCounter + 9;
            oddCounter = next % 128;
            reportEvent(null);
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            return null;
        }
        decodeString(null, null, 127 - (KeyEvent.getMaxKeyCode() >> 16), new byte[]{}).intern();
        NrsRules.ParsedRule rule = null;
        try {
            // The scores sit one object below the response object, so a missing level throws
            // JSONException and control jumps to the catch with rule still null.
            JSONObject response = new JSONObject(jsonConfig).getJSONObject("");
            JSONObject categories = response.getJSONObject("");
            OrspNrsTuple tuple = new OrspNrsTuple();
            tuple.flags |= 1;
            tuple.cats = parseCategories(categories);
            // resolveAction may add an "unknown" entry to categories, but parseCategories has
            // already copied them, so tuple.cats never includes that entry.
            tuple.action = resolveAction(defaultAction, categories);
            tuple.domain = domain;
            // ttl is read as a string, trimmed and added to the current millisecond clock: ttl "
            // 3000 " at a clock of 1000000 gives 1003000. A missing ttl gives 0. A non-numeric ttl
            // throws NumberFormatException, which leaves this method uncaught.
            long expiry = response.has("ttl")
                    ? Long.parseLong(response.getString("ttl").trim()) + System.currentTimeMillis()
                    : 0L;
            // The rule is built before the callback, so a RemoteException there still lets the
            // rule be returned.
            rule = new NrsRules.ParsedRule(oldFormatToken, tuple.action, expiry);
            try {
                this.callback.QueryNrsResponseReceived(tuple, new String[]{jsonConfig});
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            reportEvent(jsonConfig);
        }
        next = evenCounter + 39;
        oddCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
        return rule;
    }

    /**
     * Reports the stored action of a rule for the given domain.
     *
     * @param domain queried domain
     * @param rule previously parsed rule
     */
    public final void deleteRule(String domain, NrsRules.ParsedRule rule) {
        // rule must be non-null; only its action goes into the tuple, and no response strings are
        // sent.
        OrspNrsTuple tuple = new OrspNrsTuple();
        tuple.flags |= 2;
        tuple.action = rule.action;
        tuple.domain = domain;

        try {
            this.callback.QueryNrsResponseReceived(tuple, null);
        } catch (RemoteException e) {
            e.printStackTrace();
            return;
        }

        int next = evenCounter + 29;
        oddCounter = next % 128;
    }

    /**
     * Copies each key and its integer score into an OrspNrsCategory, in iterator order. An empty
     * object yields null, not an empty array. A value getInt cannot coerce throws JSONException.
     */
    private static OrspNrsCategory[] parseCategories(JSONObject categories) throws JSONException {
        if (categories.length() == 0) {
            int next = oddCounter + 27;
            evenCounter = next % 128;
            return null;
        }
        OrspNrsCategory[] result = new OrspNrsCategory[categories.length()];
        int index = 0;
        Iterator<String> keys = categories.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            OrspNrsCategory category = new OrspNrsCategory();
            category.name = key;
            category.value = categories.getInt(key);
            result[index] = category;
            index++;
            int next = evenCounter + 37;
            oddCounter = next % 128;
        }

        return result;
    }

    // SHOW = 1, BLOCK = 2, STOP = 3, anything else = 0.
    private static int parseAction(String value) {
        // Comparison ignores case, so "block" gives 2; a null value matches nothing and returns 0.
        if ("SHOW".equalsIgnoreCase(value)) {
            return 1;
        }
        if ("BLOCK".equalsIgnoreCase(value)) {
            int next = evenCounter + 7;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                int crash = 25 / 0;
            }
            return 2;
        }
        if ("STOP".equalsIgnoreCase(value)) {
            int next = oddCounter + 119;
            evenCounter = next % 128;
            return next % 2 == 0 ? 3 : 4;
        }
        return 0;
    }

    // Adds an "unknown" category when every category key contains "safe".
    private static void markUnknownIfAllSafe(JSONObject categories) {
        // Returns at the first key lacking "safe" and leaves categories unchanged. If every key
        // has it, or there are no keys, "unknown" is set to 100 in the caller's object. For
        // example, {adult_safe, kids_safe} gains unknown=100, while {safe, malware} does not.
        Iterator<String> keys = categories.keys();

        while (keys.hasNext()) {
            if (keys.next().contains("safe")) {
                continue;
            }

            int next = oddCounter + 57;
            evenCounter = next % 128;
            float maxVolume = AudioTrack.getMaxVolume();
            decodeString(null, null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126,
                    new byte[]{}).intern();
            return;
        }

        try {
            categories.put("unknown", 100);
        } catch (JSONException e) {
            decodeString(null, null, (ViewConfiguration.getPressedStateDuration() >> 16) + 127,
                    new byte[]{}).intern();
            return;
        }

        int next = evenCounter + 123;
        oddCounter = next % 128;
    }

    /**
     * Sends a flag-16 tuple whose only response string is eventName, or a null array when
     * eventName is null; createRule uses it for both empty and unparsable configs.
     */
    public final void reportEvent(String eventName) {
        OrspNrsTuple tuple = new OrspNrsTuple();
        tuple.flags |= 16;
        IOrspNrsCallback target = this.callback;

        String[] response;
        if (eventName != null) {
            response = new String[]{eventName};
        } else {
            int next = evenCounter + 105;
            oddCounter = next % 128;
            response = null;
        }

        try {
            target.QueryNrsResponseReceived(tuple, response);
        } catch (RemoteException e) {
            e.printStackTrace();
            return;
        }

        int next = oddCounter + 81;
        evenCounter = next % 128;
    }

    /**
     * Compares a score with the condition's integer "value" using =, >=, >, <= or <. The operator
     * is trimmed first, and an unrecognised one yields false. For example, score 80 passes ">="
     * with value 70 and fails "<" with value 70.
     */
    private static boolean matchCondition(int categoryValue, JSONObject condition) throws JSONException {
        String operator = condition.getString("").trim();
        int threshold = condition.getInt("value");

        boolean result = false;
        int next;

        if ("=".equals(operator)) {
            if (categoryValue == threshold) {
                result = true;
            } else {
                next = evenCounter + 21;
                oddCounter = next % 128;
            }
            return result;
        }

        if (">=".equals(operator)) {
            next = evenCounter + 105;
            oddCounter = next % 128;
            if (next % 2 == 0) {
                ((Object) null).hashCode();
            }
            if (categoryValue < threshold) {
                return result;
            }
            next = oddCounter + 31;
            evenCounter = next % 128;
            return true;
        }

        if (">".equals(operator)) {
            next = oddCounter + 121;
            evenCounter = next % 128;
            if (next % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return categoryValue > threshold;
        }

        if ("<=".equals(operator)) {
            if (categoryValue <= threshold) {
                next = oddCounter + 121;
                evenCounter = next % 128;
                next = oddCounter + 77;
                evenCounter = next % 128;
                result = true;
            }
            return result;
        }

        if ("<".equals(operator)) {
            next = evenCounter + 95;
            oddCounter = next % 128;
            if (categoryValue < threshold) {
                result = true;
            }
        }
        return result;
    }

    // Returns the highest action of the matching rule sets, starting from the default action.
    private static int resolveAction(String policyJson, JSONObject categories) throws JSONException {
        int next = evenCounter + 7;
        oddCounter = next % 128;
        // Without a policy the action is 0 and categories are left untouched.
        if (policyJson == null) {
            return 0;
        }
        JSONObject policy = new JSONObject(policyJson);
        int action = parseAction(policy.getString("default_action"));
        JSONArray ruleSets = policy.getJSONArray("rule_sets");
        if (ruleSets == null) {
            return action;
        }
        // This runs before any rule is checked, so conditions on "unknown" can match when all
        // categories are safe.
        markUnknownIfAllSafe(categories);

        // Once the action reaches 3 the scan stops, and later rule sets are not read.
        for (int i = 0; i < ruleSets.length() && action != 3; i++) {
            JSONObject ruleSet = ruleSets.getJSONObject(i);
            JSONArray rules = ruleSet.getJSONArray("rules");
            if (rules == null) {
                continue;
            }
            // Every condition in a set must hold; after the first failure, the next pass breaks
            // out of the loop.
            boolean matches = true;
            for (int j = 0; j < rules.length(); j++) {
                next = oddCounter + 37;
                evenCounter = next % 128;
                if (!matches) {
                    break;
                }

                JSONObject condition = rules.getJSONObject(j);
                String category = condition.getString("");
                // A condition naming a category absent from the response fails the whole set
                // rather than being skipped.
                if (categories.has(category)) {
                    next = evenCounter + 69;
                    oddCounter = next % 128;
                    boolean conditionMet = matchCondition(categories.getInt(category), condition);
                    matches &= conditionMet;
                    Boolean.valueOf(conditionMet);
                    decodeString(null, null, -16777089 - Color.rgb(0, 0, 0), new byte[]{}).intern();
                } else {
                    decodeString(null, null, 127 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            new byte[]{}).intern();
                    matches = false;
                }
            }

            // Actions only rise: with default SHOW (1), a matching BLOCK set raises the action to
            // 2, and a later matching SHOW set leaves it at 2.
            if (matches) {
                int ruleAction = parseAction(ruleSet.getString("action"));
                if (ruleAction > action) {
                    next = oddCounter + 49;
                    evenCounter = next % 128;
                    if (next % 2 != 0) {
                        int crash = 91 / 0;
                    }
                    action = ruleAction;
                }
            }
        }

        Integer.valueOf(action);
        decodeString(null, null, View.resolveSize(0, 0) + 127, new byte[]{}).intern();
        next = oddCounter + 31;
        evenCounter = next % 128;
        return action;
    }

    // Decodes an obfuscated string by reverse lookup in the cipher table.
    private static String decodeString(char[] chars, int[] codes, int shift, byte[] bytes) {
        String decoded;
        synchronized (StringDecoderState.lock) {
            char[] table = cipherTable;
            int offset = cipherOffset;
            if (useByteInput) {
                char[] out = new char[StringDecoderState.length = bytes.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    out[StringDecoderState.index] = (char) (table[bytes[StringDecoderState.length - 1
                            - StringDecoderState.index] + shift] - offset);
                    StringDecoderState.index++;
                }
                return new String(out);
            }
            if (useCharInput) {
                char[] out = new char[StringDecoderState.length = chars.length];
                StringDecoderState.index = 0;
                while (StringDecoderState.index < StringDecoderState.length) {
                    out[StringDecoderState.index] = (char) (table[chars[StringDecoderState.length - 1
                            - StringDecoderState.index] - shift] - offset);
                    StringDecoderState.index++;
                }
                return new String(out);
            }
            char[] out = new char[StringDecoderState.length = codes.length];
            StringDecoderState.index = 0;
            while (StringDecoderState.index < StringDecoderState.length) {
                out[StringDecoderState.index] = (char) (table[codes[StringDecoderState.length - 1
                        - StringDecoderState.index] - shift] - offset);
                StringDecoderState.index++;
            }
            decoded = new String(out);
        }
        return decoded;
    }
}
