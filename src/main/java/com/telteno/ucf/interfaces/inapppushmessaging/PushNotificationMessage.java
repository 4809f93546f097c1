/*
 * Parcelable model of an in-app push message: a category from the nested Type enum plus title,
 * body, button text, button URI, campaign id and numeric id. Callers can build it from an already
 * resolved Type or from a raw type string, which is normalised and mapped onto the enum.
 * writeToParcel and the private Parcel constructor used by CREATOR must handle the seven fields in
 * the same order. Apart from setBody, the fields are only set at construction.
 */
package com.telteno.ucf.interfaces.inapppushmessaging;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.URI;
import java.util.Locale;

public class PushNotificationMessage implements Parcelable {
    public static final Parcelable.Creator<PushNotificationMessage> CREATOR = new Parcelable.Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in);
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };

    /**
     * Parcels carry the ordinal, not the name, so reordering or inserting constants changes how
     * already written parcels decode.
     */
    public enum Type {
        DB_MARKETING,
        NAGGING,
        NPS,
        PRODUCT_TIP
    }

    private Type mTypeId;
    private String mTitle;
    private String mBody;
    private String mButtonTitle;
    private URI mButtonUrl;
    private String mCampaignId;
    private int mPushMessageId;

    public PushNotificationMessage(final String typeId,
                                   final String title,
                                   final String body,
                                   final String buttonTitle,
                                   final URI buttonUrl,
                                   final String campaignId,
                                   int pushMessageId) {
        // The raw string is trimmed and upper-cased with Locale.ENGLISH so casing does not depend
        // on the device locale. For example, " nps " becomes "NPS" and maps to NPS. A null typeId
        // fails on trim before any field is set.
        this(getTypeFromString(typeId.trim().toUpperCase(Locale.ENGLISH)),
                title,
                body,
                buttonTitle,
                buttonUrl,
                campaignId,
                pushMessageId);
    }

    public PushNotificationMessage(final Type type,
                                   final String title,
                                   final String body,
                                   final String buttonTitle,
                                   final URI buttonUrl,
                                   final String campaignId,
                                   int pushMessageId) {
        this.mTypeId = type;
        this.mTitle = title;
        this.mBody = body;
        this.mButtonTitle = buttonTitle;
        this.mButtonUrl = buttonUrl;
        this.mCampaignId = campaignId;
        this.mPushMessageId = pushMessageId;
    }

    private PushNotificationMessage(final Parcel in) {
        // Indexes values() by the stored ordinal; an out-of-range value throws
        // ArrayIndexOutOfBoundsException rather than falling back to a default.
        mTypeId = Type.values()[in.readInt()];
        mTitle = in.readString();
        mBody = in.readString();
        mButtonTitle = in.readString();
        // java.net.URI is Serializable, so the button URL travels as a serialized object and is
        // cast back here.
        mButtonUrl = (URI) in.readSerializable();
        mCampaignId = in.readString();
        mPushMessageId = in.readInt();
    }

    /**
     * Any name that is not an exact constant, such as "PROMO", falls back to DB_MARKETING instead
     * of throwing.
     */
    private static Type getTypeFromString(final String type) {
        try {
            return Type.valueOf(type);
        } catch (IllegalArgumentException e) {
            return Type.DB_MARKETING;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mTypeId must be non-null here because its ordinal is written; the Type constructor
        // stores whatever it is given.
        dest.writeInt(mTypeId.ordinal());
        dest.writeString(mTitle);
        dest.writeString(mBody);
        dest.writeString(mButtonTitle);
        dest.writeSerializable(mButtonUrl);
        dest.writeString(mCampaignId);
        dest.writeInt(mPushMessageId);
    }

    public Type getTypeId() {
        return mTypeId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getBody() {
        return mBody;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public String getButtonTitle() {
        return mButtonTitle;
    }

    public URI getButtonUrl() {
        return mButtonUrl;
    }

    public String getCampaignId() {
        return mCampaignId;
    }

    public int getPushMessageId() {
        return mPushMessageId;
    }
}
