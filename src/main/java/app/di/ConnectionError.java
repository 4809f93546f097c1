/*
 * Sorts ResultCode values into three ConnectionError categories through the static map method.
 * NetworkError becomes CouldNotConnect, NoConnection becomes NoInternet, and every other listed
 * code, Success included, becomes Generic. A null argument fails with a NullPointerException when
 * the switch runs.
 */
package app.di;

import kotlin.NoWhenBranchMatchedException;

/**
 * Connection error categories, mapped from {@link ResultCode} values.
 */
public enum ConnectionError {
    CouldNotConnect,
    NoInternet,
    Generic;

    /**
     * MAPPER is built through the public byte constructor, which ignores its argument and
     * delegates to the private no-argument one. Since map is static, the instance carries no
     * state.
     */
    public static final ErrorMapper MAPPER = new ErrorMapper((byte) 0);

    public static final class ErrorMapper {
        public static ConnectionError map(ResultCode error) {
            switch (error) {
                case NetworkError:
                    return ConnectionError.CouldNotConnect;
                case NoConnection:
                    return ConnectionError.NoInternet;
                case Success:
                case Generic:
                case InvalidParameters:
                case FileOpenFailed:
                case InvalidPassword:
                case InvalidEntryData:
                case InvalidStorage:
                case InvalidJsonString:
                case NotFound:
                case EncryptionError:
                case InvalidToken:
                case InvalidCode:
                case NotInitialized:
                case VoucherUsed:
                case InvalidFormat:
                case NotImplemented:
                    return ConnectionError.Generic;
                // Reached only by a ResultCode constant not listed above, so adding a new code
                // without a case makes map throw at runtime.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        private ErrorMapper() {
        }

        public ErrorMapper(byte marker) {
            this();
        }
    }
}
