/*
 * Value object for one install session's state. The constructor stores all nine fields as passed,
 * getters return them, and equals, hashCode and toString are all derived from those same fields.
 * Lists and intents are kept by reference, so a caller that later mutates a passed list changes
 * this state too.
 */
package app.di;

import android.app.PendingIntent;
import android.content.Intent;

import java.util.List;

public final class SplitInstallSessionStateImpl extends SplitInstallSessionState {

  private final int errorCode;
  private final int sessionId;
  private final int status;
  private final List<String> moduleNames;
  private final long bytesDownloaded;
  private final long totalBytesToDownload;
  private final List<String> languages;
  private final PendingIntent resolutionIntent;
  private final List<Intent> splitFileIntents;

  public SplitInstallSessionStateImpl(int sessionId, int status, int errorCode, long bytesDownloaded,
          long totalBytesToDownload, List<String> moduleNames, List<String> languages,
          PendingIntent resolutionIntent, List<Intent> splitFileIntents) {
    this.sessionId = sessionId;
    this.status = status;
    this.errorCode = errorCode;
    this.bytesDownloaded = bytesDownloaded;
    this.totalBytesToDownload = totalBytesToDownload;
    this.moduleNames = moduleNames;
    this.languages = languages;
    this.resolutionIntent = resolutionIntent;
    this.splitFileIntents = splitFileIntents;
  }

  @Override
  public final long getBytesDownloaded() {
    return bytesDownloaded;
  }

  @Override
  final List<Intent> getSplitFileIntents() {
    return splitFileIntents;
  }

  @Override
  public final int getSessionId() {
    return sessionId;
  }

  @Override
  @Deprecated
  public final PendingIntent getResolutionIntent() {
    return resolutionIntent;
  }

  @Override
  public final int getErrorCode() {
    return errorCode;
  }

  @Override
  public final int getStatus() {
    return status;
  }

  @Override
  public final boolean equals(Object object) {
    // Identity returns true at once. Any other SplitInstallSessionState, not only this class, is
    // compared through its getters, so two implementations holding the same values are equal.
    if (object != this) {
      if (object instanceof SplitInstallSessionState) {
        SplitInstallSessionState other = (SplitInstallSessionState) object;

       // A nullable field matches only when both sides are null or equals() agrees; the long byte
       // counts are compared exactly.
       return sessionId == other.getSessionId() && status == other.getStatus()
                && errorCode == other.getErrorCode() && bytesDownloaded == other.getBytesDownloaded()
                && totalBytesToDownload == other.getTotalBytesToDownload()
                && (moduleNames != null
                        ? moduleNames.equals(other.getModuleNames())
                        : other.getModuleNames() == null)
                && (languages != null ? languages.equals(other.getLanguages())
                        : other.getLanguages() == null)
                && (resolutionIntent != null
                        ? resolutionIntent.equals(other.getResolutionIntent())
                        : other.getResolutionIntent() == null)
                && (splitFileIntents != null ? splitFileIntents.equals(other.getSplitFileIntents())
                        : other.getSplitFileIntents() == null);
      } else {
        return false;
      }
    } else {
      return true;
    }
  }

  @Override
  public final long getTotalBytesToDownload() {
    return totalBytesToDownload;
  }

  @Override
  public final int hashCode() {
    int sessionIdValue = sessionId;
    int statusValue = status;

    int errorCodeValue = errorCode;

    long downloaded = bytesDownloaded;

    long total = totalBytesToDownload;

    // Folding the high 32 bits into the low ones lets both halves count: for 0x100000002 the xor
    // gives 0x100000003, which truncates to 3.
    int downloadedHash = (int) (downloaded ^ (downloaded >>> 32));
    int totalHash = (int) (total ^ (total >>> 32));

    List moduleNamesValue = moduleNames;
    // A null reference hashes as 0, in line with equals treating two nulls as equal.
    int moduleNamesHash = moduleNamesValue == null ? 0 : moduleNamesValue.hashCode();

    List languagesValue = languages;
    int languagesHash = languagesValue == null ? 0 : languagesValue.hashCode();
    PendingIntent intentValue = resolutionIntent;
    int intentHash = intentValue == null ? 0 : intentValue.hashCode();
    List splitFileIntentsValue = splitFileIntents;
    int splitFileIntentsHash = splitFileIntentsValue == null ? 0 : splitFileIntentsValue.hashCode();

    // Each step xors in one field and multiplies by 1000003, with int overflow wrapping, so field
    // order matters. Example: sessionId 1 gives 1 ^ 1000003 = 1000002 before the first
    // multiplication.
    return ((((((((sessionIdValue ^ 1000003) * 1000003 ^ statusValue) * 1000003 ^ errorCodeValue)
            * 1000003 ^ downloadedHash) * 1000003 ^ totalHash) * 1000003 ^ moduleNamesHash)
            * 1000003 ^ languagesHash) * 1000003 ^ intentHash) * 1000003 ^ splitFileIntentsHash;
  }

  /**
   * Like getModuleNames and getSplitFileIntents, this getter is package-private, so only code in
   * app.di reads the lists.
   */
  @Override
  final List<String> getLanguages() {
    return languages;
  }

  @Override
  final List<String> getModuleNames() {
    return moduleNames;
  }

  @Override
  public final String toString() {
   int sessionId=this.sessionId;
            int status=this.status;
            int errorCode=this.errorCode;
            long bytesDownloaded=this.bytesDownloaded;
            long totalBytesToDownload=this.totalBytesToDownload;

            // String.valueOf renders a null list or intent as "null", so toString works when
            // fields are absent.
            String moduleNamesString=String.valueOf(this.moduleNames);
            String languagesString=String.valueOf(this.languages);
            String intentString=String.valueOf(this.resolutionIntent);
            String splitFileIntentsString=String.valueOf(this.splitFileIntents);
            // Initial capacity is a fixed allowance for labels and numbers plus the four variable
            // string lengths, so the builder usually avoids regrowing; a low guess would only cost
            // a resize.
            return new StringBuilder(251+moduleNamesString.length()+languagesString.length()+intentString.length()+splitFileIntentsString.length()).append("SplitInstallSessionState{sessionId=").append(sessionId).append(", status=").append(status).append(", errorCode=").append(errorCode).append(", bytesDownloaded=").append(bytesDownloaded).append(", totalBytesToDownload=").append(totalBytesToDownload).append(", moduleNamesNullable=").append(moduleNamesString).append(", languagesNullable=").append(languagesString).append(", resolutionIntent=").append(intentString).append(", splitFileIntents=").append(splitFileIntentsString).append("}").toString();
  }
}
