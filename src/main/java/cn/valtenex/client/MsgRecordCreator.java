/*
 * Rebuilds MsgRecord objects from a Parcel and allocates typed arrays for Android's Parcelable
 * unpacking.
 */
package cn.valtenex.client;

import android.os.Parcel;
import android.os.Parcelable;

class MsgRecordCreator implements Parcelable.Creator<MsgRecord> {

	MsgRecordCreator() {}

	public MsgRecord createFromParcel(Parcel source) {
		return new MsgRecord(source);
	}

	public MsgRecord[] newArray(int size) {
		return new MsgRecord[size];
	}

}
