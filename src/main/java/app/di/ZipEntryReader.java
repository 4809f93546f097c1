/*
 * Reads ZIP local file entries one at a time. nextEntry drains any unread data from the previous
 * entry. It then parses the 30-byte fixed header, the name and the extra field into the shared
 * buffer, and sets remaining so read() returns only this entry's data. Once truncated or
 * invalidHeader is set, every later nextEntry returns an entry with a null name and -1 values.
 */
package app.di;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class ZipEntryReader extends FilterInputStream {
  public long remaining;
  
  private byte[] buffer = new byte[4096];
  
  public boolean truncated = false;
  
  public boolean invalidHeader = false;
  
  /**
   * Doubles the buffer length until it reaches size and keeps the existing contents. A 4096-byte
   * buffer asked for 9000 grows to 8192, then 16384.
   */
  private void ensureCapacity(long size) {
    int i = buffer.length;
    if (size > i) {
      do {
        i += i;
      } while (i < size);
      buffer = Arrays.copyOf(buffer, i);
    } 
  }
  
  private boolean readFully(int offset, int length) throws IOException {
    // Makes one more read attempt, counting -1 as zero bytes. It returns true only if that single
    // call returns exactly length bytes.
    return (Math.max(0, super.read(buffer, offset, length)) == length);
  }
  
  private SignatureRecord makeZipEntry(int headerBytes, String fileName, long dataSize, int compressionType, boolean result) {
    return new ZipEntryInfo(fileName, dataSize, compressionType, result, Arrays.copyOf(buffer, headerBytes));
  }
  
  public final SignatureRecord nextEntry() throws IOException {
    // Discards the previous entry's unread data. The loop ends when read returns -1, which happens
    // once remaining reaches zero or the stream is marked truncated.
    if (remaining > 0L) {
      byte[] drainBuffer;
      do {
        drainBuffer = buffer;
      } while (read(drainBuffer, 0, drainBuffer.length) != -1);
    } 
    if (!truncated) {
      if (invalidHeader)
        return new ZipEntryInfo(null, -1L, -1, false, null); 
      int i = super.read(buffer, 0, 30);
      int headerRead = Math.max(0, i);
      if (i != 30 && !readFully(headerRead, 30 - headerRead)) {
        truncated = true;
        return makeZipEntry(headerRead, null, -1L, -1, true);
      } 
      // local file header signature 0x04034b50
      if (((buffer[0] & 0xFF | (buffer[1] & 0xFF) << 8 | (buffer[2] & 0xFF | (buffer[3] & 0xFF) << 8) << 16) & 0xFFFFFFFFL) != 67324752L) {
        invalidHeader = true;
        return makeZipEntry(headerRead, null, -1L, -1, false);
      } 
      // Reads the 32-bit size field at offset 18, little-endian. The value 0xFFFFFFFF marks a
      // ZIP64 entry, which this reader rejects.
      long uncompressedSize = (buffer[18] & 0xFF | (buffer[19] & 0xFF) << 8 | (buffer[20] & 0xFF | (buffer[21] & 0xFF) << 8) << 16) & 0xFFFFFFFFL;
      if (uncompressedSize == 4294967295L)
        throw new ScanException("Files bigger than 4GiB are not supported."); 
      int compressionType = buffer[8] & 0xFF | (buffer[9] & 0xFF) << 8;
      // Bytes 26-27 hold the little-endian file name length and bytes 28-29 the extra field
      // length. The buffer grows so that both fit after the fixed 30 bytes.
      i = (buffer[27] & 0xFF) << 8 | buffer[26] & 0xFF;
      ensureCapacity(i + 30);
      int j = Math.max(0, super.read(buffer, 30, i));
      int nameEnd = j + 30;
      if (j != i && !readFully(nameEnd, i - j)) {
        truncated = true;
        return makeZipEntry(nameEnd, null, uncompressedSize, compressionType, true);
      } 
      String filename = new String(buffer, 30, i);
      int k = (buffer[29] & 0xFF) << 8 | buffer[28] & 0xFF;
      ensureCapacity(i + 30 + k);
      int l = Math.max(0, super.read(buffer, 30 + i, k));
      int extraFieldEnd = i + 30 + l;
      if (l != k && !readFully(extraFieldEnd, k - l)) {
        truncated = true;
        return makeZipEntry(extraFieldEnd, filename, uncompressedSize, compressionType, true);
      } 
      // Recombines the same four bytes at offset 18 into the same size and uses it as the count of
      // data bytes read() will return for this entry.
      remaining = (((buffer[21] & 0xFF) << 8 | buffer[20] & 0xFF) << 16 | buffer[18] & 0xFF | (buffer[19] & 0xFF) << 8) & 0xFFFFFFFFL;
      return makeZipEntry(i + 30 + k, filename, uncompressedSize, compressionType, false);
    } 
    return new ZipEntryInfo(null, -1L, -1, false, null);
  }
  
  @Override
  public final int read(byte[] output) throws IOException {
    return read(output, 0, output.length);
  }
  
  @Override
  public final int read(byte[] out, int start, int length) throws IOException {
    long l = remaining;
    if (l <= 0L || truncated)
      return -1; 
    int i = super.read(out, start, (int)Math.min(l, length));
    int data = Math.max(0, i);
    remaining -= data;
    // A zero-byte read, including end of stream, marks the reader truncated and returns 0. The
    // next call then returns -1.
    if (data == 0) {
      truncated = true;
      return 0;
    } 
    return data;
  }
  
  public ZipEntryReader(InputStream in) {
    super(in);
  }
}
