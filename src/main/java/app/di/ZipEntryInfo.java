/*
 * Immutable description of one ZIP local file entry: name, size, compression method, a flag for a
 * header cut short, and the raw header bytes that were read. ZipEntryReader builds these, using a
 * null name and -1 values when nothing could be parsed.
 */
package app.di;

import java.util.Arrays;

final class ZipEntryInfo extends SignatureRecord {
  private final byte[] headerBytes;
  private final boolean isPartial;
  private final int compressionMethod;
  private final long size;
  private final String name;
  
  ZipEntryInfo(String name, long size, int compressionMethod, boolean isPartial, byte[] headerBytes) {
    this.name = name;
    this.size = size;
    this.compressionMethod = compressionMethod;
    this.isPartial = isPartial;
    this.headerBytes = headerBytes;
  }
  
  @Override
  final String name() {
    return name;
  }
  
  @Override
  final long size() {
    return size;
  }
  
  @Override
  final int compressionMethod() {
    return compressionMethod;
  }
  
  @Override
  final boolean isPartial() {
    return isPartial;
  }
  
  @Override
  final byte[] headerBytes() {
    // Returns the stored array itself, not a copy. A caller writing to it changes this entry's
    // equals and hashCode results.
    return headerBytes;
  }
  
  @Override
  public final String toString() {
    String str1 = name;
    long l = size;
    int i = compressionMethod;
    boolean bool = isPartial;
    String str2 = Arrays.toString(headerBytes);
    return new StringBuilder(String.valueOf(str1).length() + 104 + String.valueOf(str2).length()).append("ZipEntry{name=").append(str1).append(", size=").append(l).append(", compressionMethod=").append(i).append(", isPartial=").append(bool).append(", headerBytes=").append(str2).append("}").toString();
  }
  
  @Override
  public final boolean equals(Object obj) {
    boolean bool = true;
    if (obj == this)
      return true; 
    if (obj instanceof SignatureRecord) {
      SignatureRecord zipEntry = (SignatureRecord)obj;
      String str = name;
      // Header bytes are compared by content. For another ZipEntryInfo the field is read directly;
      // otherwise the accessor is used. Null names match each other.
      if (((str == null) ? (zipEntry.name() == null) : str.equals(zipEntry.name())) && size == zipEntry.size() && compressionMethod == zipEntry.compressionMethod() && isPartial == zipEntry.isPartial() && Arrays.equals(headerBytes, (zipEntry instanceof ZipEntryInfo) ? ((ZipEntryInfo)zipEntry).headerBytes : zipEntry.headerBytes()))
        return bool; 
    } 
    bool = false;
    return bool;
  }
  
  @Override
  public final int hashCode() {
    String str = name;
    int i = (str == null) ? 0 : str.hashCode();
    long l = size;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The header array is
    // hashed by content, so equal arrays give equal hashes.
    return ((((i ^ 0xF4243) * 1000003 ^ (int)(l ^ l >>> 32L)) * 1000003 ^ compressionMethod) * 1000003 ^ (!isPartial ? 1237 : 1231)) * 1000003 ^ Arrays.hashCode(headerBytes);
  }
}
