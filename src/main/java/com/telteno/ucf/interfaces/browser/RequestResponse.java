/*
 * Bundles an id, a status code, a token and a message into an Android Parcelable, so the four
 * values can be written to a Parcel and rebuilt through CREATOR.
 */
package com.telteno.ucf.interfaces.browser;

import android.os.Parcel;
import android.os.Parcelable;

public class RequestResponse implements Parcelable{

    public int id;
    public int status;
    public String token;
    public String message;

    public static final Parcelable.Creator<RequestResponse> CREATOR = new Parcelable.Creator<RequestResponse>() {
        public RequestResponse createFromParcel(Parcel in) {
            return new RequestResponse(in);
        }
        public RequestResponse[] newArray(int size) {
            return new RequestResponse[size];
        }
    };

    public RequestResponse(int id, int status, String token, String message){

        this.id= id;
        this.status = status;
        this.token =token;
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The write order here (id, status, token, message) must match the reads in the private
        // Parcel constructor exactly. Swapping two lines here without the same swap there would
        // put values into the wrong fields.
        dest.writeInt(this.id);
        dest.writeInt(this.status);
        dest.writeString(this.token);
        dest.writeString(this.message);
    }

    private RequestResponse(Parcel in) {
        this.id = in.readInt();
        this.status = in.readInt();
        this.token = in.readString();
        this.message = in.readString();
    }
}
