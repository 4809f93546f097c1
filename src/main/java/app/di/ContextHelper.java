package app.di;

/**
 * Small text helpers the provisioning templates call.
 */
public final class ContextHelper {
    private ContextHelper() {
    }

    /**
     * Shows a subscription code in groups of four characters joined by hyphens, the form the
     * code entry accepts (CodeInputUtils.CODE_PATTERN); null gives an empty string.
     */
    public static String formatCode(String code) {
        if (code == null) {
            return "";
        }
        String plain = code.replace("-", "");
        StringBuilder sb = new StringBuilder(plain.length() + plain.length() / 4);
        for (int i = 0; i < plain.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append('-');
            }
            sb.append(plain.charAt(i));
        }
        return sb.toString();
    }
}
