/*
 * Wraps a scanner module's name so it can cross Binder as a Parcelable. The name is its single
 * field, written and read back as one string that may be null.
 */
package com.telteno.ufo;

import android.os.Parcel;
import android.os.Parcelable;

public class ScannerModuleInfo implements Parcelable {
  public static final Parcelable.Creator<ScannerModuleInfo> CREATOR = new Parcelable.Creator<ScannerModuleInfo>() {
      public final ScannerModuleInfo createFromParcel(Parcel in) {
        return new ScannerModuleInfo(in);
      }
      
      public final ScannerModuleInfo[] newArray(int size) {
        return new ScannerModuleInfo[size];
      }
    };
  
  public String name;
  
  public ScannerModuleInfo(String name) {
    this.name = name;
  }
  
  /**
   * Leaves name null.
   */
  protected ScannerModuleInfo() {}
  
  public int describeContents() {
    return 0;
  }
  
  public void writeToParcel(Parcel parcel, int fl) {
    parcel.writeString(this.name);
  }
  
  private ScannerModuleInfo(Parcel parcel) {
    this.name = parcel.readString();
  }
}
