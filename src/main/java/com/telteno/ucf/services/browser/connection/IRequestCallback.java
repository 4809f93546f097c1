package com.telteno.ucf.services.browser.connection;

import android.os.IInterface;
import android.os.RemoteException;

import com.telteno.ucf.interfaces.browser.RequestResponse;

/** Receives the reputation of a URL checked through IWebReputation. */
public interface IRequestCallback extends IInterface {

    void onReputationProcessed(RequestResponse response) throws RemoteException;
}
