package app.di;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Host stand-in for AndroidCharacter.getMirror (native; the host answers 0): as on a device, a character without a mirror image is its own. */
@Implements(android.text.AndroidCharacter.class)
public class ShadowAndroidCharacter {
    private static final String PAIRS = "()<>[]{}";

    @Implementation
    protected static char getMirror(char ch) {
        int i = PAIRS.indexOf(ch);
        return i < 0 ? ch : PAIRS.charAt(i ^ 1);
    }
}
