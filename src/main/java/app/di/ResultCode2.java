/*
 * Names seven result codes, with SUCCESS first and UNKNOWNREASON last.
 */
package app.di;

public enum ResultCode2 {
    SUCCESS,
    BADPARAMETER,
    INVALIDTOKEN,
    REQUESTFAILED,
    REQUESTIGNORED,
    TOKENAGAIN,
    UNKNOWNREASON;
}
