/*
 * Source backed by three JSONObjects supplied at construction. getFallback and getSecondary return
 * two of them as given. getKey reads a string from the primary object under a key name built at
 * run time by buildString. The static state and seed fields are shared by every instance and wrap
 * at 128; getKey derives state from seed and, depending on whether state is even, picks one of two
 * sets of arguments for building the key name.
 */
package app.di;

import android.text.AndroidCharacter;
import android.view.ViewConfiguration;

import org.json.JSONObject;

final class ListenerRegistry$14 implements ApiConfig3.Source {

    /**
     * These static values are shared by all instances, and each update keeps them in 0..127.
     */
    private static int state = 1;
    private static int seed;
    private JSONObject primary;
    private JSONObject secondary;
    private JSONObject fallback;

    ListenerRegistry$14(JSONObject jsonobject, JSONObject jsonobject1, JSONObject jsonobject2) {
        primary = jsonobject;
        secondary = jsonobject1;
        fallback = jsonobject2;
    }

    @Override
    public final JSONObject getFallback() {
        seed = (state + 123) % 128;

        return fallback;
    }

    @Override
    public final JSONObject getSecondary() {
        int current = state;
        seed = (current + 11) % 128;
        JSONObject return_value = secondary;
        int next = current + 25;
        seed = next % 128;
        boolean is_even = (next % 2 == 0);

        if (!is_even) {
            ((ListenerRegistry$14) null).hashCode();
        }
        return return_value;
    }

    @Override
    public final String getKey() {

        // state becomes (seed + 5) % 128. For example, seed 3 gives 8, which is even and takes the
        // first branch.
        state = seed + 5;
        state = state % 128;

        String return_value;
        boolean is_even = (state % 2 == 0);
        if (is_even) {
            JSONObject json_object;
            String key_name;
            int flag1, code_point;
            char c;

            json_object = primary;

            flag1 = ViewConfiguration.getScrollBarFadeDuration() - 45;
            c = (char) (13547 >> (ViewConfiguration.getScrollBarSize() << 7));
            code_point = 32 >> AndroidCharacter.getMirror('d');

            // The three values computed above become the table offset, the XOR char and the length
            // passed to buildString.
            key_name = buildString(flag1, c, code_point);
            // Interning lets equal key names share one String instance.
            key_name = key_name.intern();
            // optString returns an empty string, not null, when the primary object lacks this key.
            return_value = json_object.optString(key_name);

        } else {

            JSONObject json_object;
            String key_name;
            int flag1, code_point;
            char c;

            json_object = primary;

            flag1 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
            c = (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 17261);
            code_point = AndroidCharacter.getMirror('0') - 32;

            key_name = buildString(flag1, c, code_point);
            key_name = key_name.intern();

            return_value = json_object.optString(key_name);
        }
        return return_value;
    }

    private static char table[] = {};

    /**
     * Builds a string of len chars where char i is table[start_index + i] XOR (i * key, cut to a
     * char) XOR xor_key. The loop counter lives in the shared ByteMixer.index, so the whole build
     * holds ByteMixer.lock to keep other users of that counter from interleaving.
     */
    private static String buildString(int start_index, char xor_key, int len) {
        synchronized (ByteMixer.lock) {
            char[] chars;
            chars = new char[len];
            ByteMixer.index = 0;
            while (ByteMixer.index < len) {

                // start_index + len must not exceed the table length, or this read throws
                // ArrayIndexOutOfBoundsException.
                chars[ByteMixer.index] = (char) (table[ByteMixer.index + start_index] ^ (ByteMixer.index * key) ^ xor_key);
                ByteMixer.index++;
            }

            return new String(chars);
        }
    }

    /**
     * This per-position multiplier makes the same table char decode differently at different
     * indices.
     */
    private static long key = -5623387112867691307L;
}
