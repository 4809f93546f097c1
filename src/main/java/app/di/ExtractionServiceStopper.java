/*
 * Declares one callback, stop, which receives an AssetPackExtractionService instance.
 */
package app.di;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;

public interface ExtractionServiceStopper {
        public void stop(AssetPackExtractionService assetPackService);
}
