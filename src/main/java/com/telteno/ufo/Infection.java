/*
 * Carries one scan detection across Binder: its name, family, variant, severity, offset, cleaned
 * state, path, package data and row id. writeToParcel serializes it, and CREATOR rebuilds it
 * through the private Parcel constructor. Those two methods must keep the same field order.
 */
package com.telteno.ufo;

import android.os.Parcel;
import android.os.Parcelable;

public class Infection implements Parcelable {
  public static final Parcelable.Creator<Infection> CREATOR = new Parcelable.Creator<Infection>() {
      public final Infection createFromParcel(Parcel in) {
        return new Infection(in);
      }
      
      public final Infection[] newArray(int size) {
        return new Infection[size];
      }
    };
  
  public boolean cleaned = false;
  
  public final String family;
  
  public String name;
  
  /**
   * Stays -1 for objects built with a public constructor until the offset is assigned.
   */
  public long offset = -1L;
  
  public String path = null;
  
  public int severity;
  
  public String variant;
  
  /** Package of an installed app that was scanned (null for a plain file). */
  public String packageName;
  
  /** 1 malware, 2 potentially unwanted. */
  public int type;
  
  /** True when the detection is an installed app rather than a file. */
  public boolean isPackage;
  
  /** Row id of the stored detection. */
  public long id;
  
  /**
   * family is final, so an object built this way keeps a null family.
   */
  public Infection() {
    this.name = null;
    this.family = null;
  }
  
  public Infection(String name, String family, boolean cleaned) {
    this.name = name;
    this.family = family;
    this.cleaned = cleaned;
  }
  
  public int describeContents() {
    return 0;
  }
  
  /**
   * This order is the wire format, and the private constructor reads it back in the same sequence.
   * A new field must be added at the same position in both. Booleans are sent as int 1 or 0.
   */
  public void writeToParcel(Parcel parcel, int fl) {
    parcel.writeString(this.name);
    parcel.writeString(this.family);
    parcel.writeString(this.variant);
    parcel.writeInt(this.severity);
    parcel.writeLong(this.offset);
    parcel.writeInt(this.cleaned ? 1 : 0);
    parcel.writeString(this.path);
    parcel.writeString(this.packageName);
    parcel.writeInt(this.type);
    parcel.writeInt(this.isPackage ? 1 : 0);
    parcel.writeLong(this.id);
  }
  
  private Infection(Parcel parcel) {
    this.cleaned = false;
    this.path = null;
    this.name = parcel.readString();
    this.family = parcel.readString();
    this.variant = parcel.readString();
    this.severity = parcel.readInt();
    this.offset = parcel.readLong();
    boolean bool = false;
    // Only the value 1 maps to true; any other int, including 2 or -1, gives false.
    if (parcel.readInt() == 1)
      bool = true; 
    this.cleaned = bool;
    this.path = parcel.readString();
    this.packageName = parcel.readString();
    this.type = parcel.readInt();
    this.isPackage = parcel.readInt() == 1;
    this.id = parcel.readLong();
  }
}
