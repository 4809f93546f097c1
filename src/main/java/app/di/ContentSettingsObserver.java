package app.di;

import io.reactivex.rxjava3.observers.DisposableObserver;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.telteno.ucf.interfaces.cosmos.CosmosMergedValues;

public final class ContentSettingsObserver extends DisposableObserver {

    private static char[] table = {};
    private static char modulus = '\u0004';

    private final ContentBlockingSettings settings;

    public ContentSettingsObserver(ContentBlockingSettings settings) {
        this.settings = settings;
    }

    @Override
    public void onNext(Object obj) {
        handleResult((Result<CosmosMergedValues>) obj);
    }

    private void handleResult(Result<CosmosMergedValues> message) {
        if (message instanceof Result.Success) {
            CosmosMergedValues values = ((Result.Success<CosmosMergedValues>) message).data;
            if (values == null) {
                return;
            }
            CosmosMergedValues.Common.Content content = values.common.content;

            applySettings(content);

        } else if (!(message instanceof Result.Failure)) {
            decode(21 - Color.green(0),
                    new char[21],
                    (byte) (13 - View.MeasureSpec.makeMeasureSpec(0, 0))).intern();
        }
    }

    @Override
    public void onError(Throwable e) {
        decode(21 - View.resolveSizeAndState(0, 0, 0),
                new char[21],
                (byte) (Color.alpha(0) + 13)).intern();
    }

    @Override
    public void onComplete() {
    }

    private void applySettings(CosmosMergedValues.Common.Content content) {
        decode(TextUtils.getCapsMode("", 0, 0) + 21,
                new char[21],
                (byte) (View.MeasureSpec.getSize(0) + 13)).intern();
        settings.setValue(ContentBlockingSettings.Setting.CONTENT_BLOCKING_ENABLED, content.enabled);
        ContentBlockingSettings.AllowedCategories allowedCategories = new ContentBlockingSettings.AllowedCategories();
        allowedCategories.categories = content.allowedCategories;
        settings.setValue(ContentBlockingSettings.Setting.BLOCKING_CATEGORIES, allowedCategories,
                ContentBlockingSettings.AllowedCategories.class);
        settings.setValue(ContentBlockingSettings.Setting.SAFE_SEARCH_ENABLED, content.safesearch_enabled);
    }

    // Decodes an obfuscated string pairwise through a square lookup table.
    private static String decode(int length, char[] data, byte offset) {
        String result;
        synchronized (CipherState4.lock) {
            char[] lookup = table;
            char size = modulus;
            char[] decoded = new char[length];
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (data[length] - offset);
            }
            if (length > 1) {
                CipherState4.index = 0;
                while (CipherState4.index < length) {
                    CipherState4.first = data[CipherState4.index];
                    CipherState4.second = data[CipherState4.index + 1];
                    if (CipherState4.first == CipherState4.second) {
                        decoded[CipherState4.index] = (char) (CipherState4.first - offset);
                        decoded[CipherState4.index + 1] = (char) (CipherState4.second - offset);
                    } else {
                        CipherState4.firstRow = CipherState4.first / size;
                        CipherState4.firstColumn = CipherState4.first % size;
                        CipherState4.secondRow = CipherState4.second / size;
                        CipherState4.secondColumn = CipherState4.second % size;
                        if (CipherState4.firstColumn == CipherState4.secondColumn) {
                            CipherState4.firstRow = (CipherState4.firstRow + size - 1) % size;
                            CipherState4.secondRow = (CipherState4.secondRow + size - 1) % size;
                            int firstIndex = CipherState4.firstRow * size + CipherState4.firstColumn;
                            int secondIndex = CipherState4.secondRow * size + CipherState4.secondColumn;
                            decoded[CipherState4.index] = lookup[firstIndex];
                            decoded[CipherState4.index + 1] = lookup[secondIndex];
                        } else if (CipherState4.firstRow == CipherState4.secondRow) {
                            CipherState4.firstColumn = (CipherState4.firstColumn + size - 1) % size;
                            CipherState4.secondColumn = (CipherState4.secondColumn + size - 1) % size;
                            int firstIndex = CipherState4.firstRow * size + CipherState4.firstColumn;
                            int secondIndex = CipherState4.secondRow * size + CipherState4.secondColumn;
                            decoded[CipherState4.index] = lookup[firstIndex];
                            decoded[CipherState4.index + 1] = lookup[secondIndex];
                        } else {
                            int firstIndex = CipherState4.firstRow * size + CipherState4.secondColumn;
                            int secondIndex = CipherState4.secondRow * size + CipherState4.firstColumn;
                            decoded[CipherState4.index] = lookup[firstIndex];
                            decoded[CipherState4.index + 1] = lookup[secondIndex];
                        }
                    }
                    CipherState4.index += 2;
                }
            }
            result = new String(decoded);
        }
        return result;
    }
}
