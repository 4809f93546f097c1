package com.telteno.ufo;

import android.os.IInterface;

/**
 * Callback registered with the scan service for the status of a DNS check. The callers only
 * register and unregister it; the calls the DNS checker makes on it are not in the code.
 */
public interface IDNSCheckStatusCallback extends IInterface {
}
