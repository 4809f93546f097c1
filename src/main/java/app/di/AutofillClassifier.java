package app.di;

import android.app.assist.AssistStructure;
import android.text.InputType;
import android.view.View;
import android.view.ViewStructure;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * Autofill heuristics: decides from a view node's autofill hints, input type, HTML attributes and
 * id/hint text whether it is a username or a password field. One shared instance (Koin single).
 */
public final class AutofillClassifier {
    private static final String[] USERNAME_WORDS = {"user", "login", "email", "e-mail", "account", "username"};
    private static final String[] PASSWORD_WORDS = {"pass", "pwd", "pin", "secret"};

    public final boolean isPasswordField(AssistStructure.ViewNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        String[] hints = node.getAutofillHints();
        if (hints != null) {
            for (String hint : hints) {
                if (hint != null && hint.toLowerCase(Locale.ROOT).contains(View.AUTOFILL_HINT_PASSWORD.toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        int inputType = node.getInputType();
        if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            int variation = inputType & InputType.TYPE_MASK_VARIATION;
            if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    || variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD) {
                return true;
            }
        }
        if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_NUMBER
                && (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_NUMBER_VARIATION_PASSWORD) {
            return true;
        }
        if ("password".equalsIgnoreCase(htmlAttribute(node, "type"))) {
            return true;
        }
        return isEditable(node) && matches(node, PASSWORD_WORDS);
    }

    public final boolean isUsernameField(AssistStructure.ViewNode node) {
        Intrinsics.checkNotNullParameter(node, "node");
        if (isPasswordField(node)) {
            return false;
        }
        String[] hints = node.getAutofillHints();
        if (hints != null) {
            for (String hint : hints) {
                if (View.AUTOFILL_HINT_USERNAME.equalsIgnoreCase(hint) || View.AUTOFILL_HINT_EMAIL_ADDRESS.equalsIgnoreCase(hint)) {
                    return true;
                }
            }
        }
        int inputType = node.getInputType();
        if ((inputType & InputType.TYPE_MASK_CLASS) == InputType.TYPE_CLASS_TEXT) {
            int variation = inputType & InputType.TYPE_MASK_VARIATION;
            if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS) {
                return true;
            }
        }
        String htmlType = htmlAttribute(node, "type");
        if ("email".equalsIgnoreCase(htmlType)) {
            return true;
        }
        return isEditable(node) && matches(node, USERNAME_WORDS);
    }

    private static boolean isEditable(AssistStructure.ViewNode node) {
        if (node.getAutofillType() == View.AUTOFILL_TYPE_TEXT) {
            return true;
        }
        ViewStructure.HtmlInfo html = node.getHtmlInfo();
        return html != null && "input".equalsIgnoreCase(html.getTag());
    }

    private static boolean matches(AssistStructure.ViewNode node, String[] words) {
        CharSequence hint = node.getHint();
        String[] texts = {node.getIdEntry(), hint != null ? hint.toString() : null, htmlAttribute(node, "name"), htmlAttribute(node, "id")};
        for (String text : texts) {
            if (text == null) {
                continue;
            }
            String lower = text.toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (lower.contains(word)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static String htmlAttribute(AssistStructure.ViewNode node, String name) {
        ViewStructure.HtmlInfo html = node.getHtmlInfo();
        if (html == null || html.getAttributes() == null) {
            return null;
        }
        for (android.util.Pair<String, String> attribute : html.getAttributes()) {
            if (name.equalsIgnoreCase(attribute.first)) {
                return attribute.second;
            }
        }
        return null;
    }
}
