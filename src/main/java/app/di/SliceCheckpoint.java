/*
 * Immutable value of five fields: a status code, a file path, an offset, a remaining byte count
 * and a previous chunk index. It provides StatusRecord accessors and value-based equals, hashCode
 * and toString.
 */
package app.di;

public final class SliceCheckpoint extends StatusRecord {
  private final int fileExtractionStatus;
  
  private final String filePath;
  
  private final long fileOffset;
  
  private final long remainingBytes;
  
  private final int previousChunk;
  
  /**
   * The path may be null. equals and hashCode handle that case, and toString prints it as "null".
   */
  public SliceCheckpoint(int status, String path, long offset, long remaining, int chunk) {
    fileExtractionStatus = status;
    filePath = path;
    fileOffset = offset;
    remainingBytes = remaining;
    previousChunk = chunk;
  }
  
  @Override
  final int fileExtractionStatus() {
    return fileExtractionStatus;
  }
  
  @Override
  final String filePath() {
    return filePath;
  }
  
  @Override
  final long fileOffset() {
    return fileOffset;
  }
  
  @Override
  final long remainingBytes() {
    return remainingBytes;
  }
  
  @Override
  final int previousChunk() {
    return previousChunk;
  }
  
  @Override
  public final String toString() {
    int i = fileExtractionStatus;
    String str = filePath;
    long l1 = fileOffset;
    long l2 = remainingBytes;
    int j = previousChunk;
    // String.valueOf keeps the capacity estimate from throwing on a null path. The 157 covers the
    // fixed labels and the numbers.
    return new StringBuilder(String.valueOf(str).length() + 157).append("SliceCheckpoint{fileExtractionStatus=").append(i).append(", filePath=").append(str).append(", fileOffset=").append(l1).append(", remainingBytes=").append(l2).append(", previousChunk=").append(j).append("}").toString();
  }
  
  @Override
  public final boolean equals(Object obj) {
    boolean bool = true;
    if (obj == this)
      return true; 
    if (obj instanceof StatusRecord) {
      StatusRecord patchSliceMetadata = (StatusRecord)obj;
      // Any StatusRecord with equal accessor values counts as equal. Paths are compared
      // null-safely, so two null paths match.
      if (fileExtractionStatus == patchSliceMetadata.fileExtractionStatus()) {
        String str = filePath;
        if (((str == null) ? (patchSliceMetadata.filePath() == null) : str.equals(patchSliceMetadata.filePath())) && fileOffset == patchSliceMetadata.fileOffset() && remainingBytes == patchSliceMetadata.remainingBytes() && previousChunk == patchSliceMetadata.previousChunk())
          return bool; 
      } 
    } 
    bool = false;
    return bool;
  }
  
  @Override
  public final int hashCode() {
    int j, i = fileExtractionStatus;
    String str = filePath;
    if (str == null) {
      j = 0;
    } else {
      j = str.hashCode();
    } 
    long l1 = fileOffset;
    long l2 = remainingBytes;
    // 0xF4243 is 1000003, the same multiplier used in every later step. A null path contributes 0,
    // and each long is folded by XORing its high and low 32 bits.
    return ((((i ^ 0xF4243) * 1000003 ^ j) * 1000003 ^ (int)(l1 ^ l1 >>> 32L)) * 1000003 ^ (int)(l2 >>> 32L ^ l2)) * 1000003 ^ previousChunk;
  }
}
