package app.di;

import androidx.compose.ui.Modifier;

public interface DataSource2 {

        boolean finish();

        Object get(long key);

        boolean isReady();

        Object read(long key);

        void setEnabled(boolean enabled);

        Modifier getModifier();

        void update(long first, long second, Vec4Codec codec, int index);

        long write(long value, Vec4Codec codec);
}
