/*
 * Declares enabled and active flags, paired before and after settle and adjust operations keyed by
 * long values and a Vec4Codec, and a Compose Modifier.
 */
package app.di;

import androidx.compose.ui.Modifier;

public interface DataSource2 {

        boolean isActive();

        Object settleBefore(long key);

        boolean isEnabled();

        Object settleAfter(long key);

        void setEnabled(boolean enabled);

        Modifier getEffectModifier();

        void adjustAfter(long first, long second, Vec4Codec codec, int index);

        long adjustBefore(long value, Vec4Codec codec);
}
