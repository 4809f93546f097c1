/*
 * Result codes for operations, 18 in all, running from Success to NotImplemented.
 */
package app.di;

public enum ResultCode {
   Success,
   Generic,
   InvalidParameters,
   FileOpenFailed,
   InvalidPassword,
   InvalidEntryData,
   NoConnection,
   NetworkError,
   InvalidStorage,
   InvalidJsonString,
   NotFound,
   EncryptionError,
   InvalidToken,
   InvalidCode,
   NotInitialized,
   VoucherUsed,
   InvalidFormat,
   NotImplemented;

   /**
    * Lists the constants in declaration order, so VALUES[i] has ordinal i; for example, VALUES[4]
    * is InvalidPassword. A new constant must be added here as well to keep that true.
    */
   private static final ResultCode[] VALUES = {ResultCode.Success, ResultCode.Generic,
         ResultCode.InvalidParameters, ResultCode.FileOpenFailed, ResultCode.InvalidPassword,
         ResultCode.InvalidEntryData, ResultCode.NoConnection, ResultCode.NetworkError,
         ResultCode.InvalidStorage, ResultCode.InvalidJsonString, ResultCode.NotFound,
         ResultCode.EncryptionError, ResultCode.InvalidToken, ResultCode.InvalidCode,
         ResultCode.NotInitialized, ResultCode.VoucherUsed, ResultCode.InvalidFormat,
         ResultCode.NotImplemented};
}
