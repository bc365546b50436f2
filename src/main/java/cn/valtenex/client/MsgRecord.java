/*
 * Carries one message row across a Parcel. The private constructor reads the fields in exactly the
 * order writeToParcel writes them, and CREATOR is how Android finds that constructor's counterpart
 * when unparcelling.
 */
package cn.valtenex.client;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the service's msg_record table, passed as a Parcelable. Fields are read in the order
 * writeToParcel writes them.
 */
public class MsgRecord implements Parcelable {

	/**
	 * Android looks up this static CREATOR field by name when it rebuilds a MsgRecord from a
	 * Parcel.
	 */
	public static final Parcelable.Creator<MsgRecord> CREATOR = new MsgRecordCreator();

	public int id;
	public int msgType;
	public String cc;
	public String cd;
	public int msgKind;
	public int isRead;
	public int userId;
	public String reserve1;
	public String reserve2;

	/**
	 * The read order is int, int, String, String, int, int, int, String, String, mirroring
	 * writeToParcel. A new field must be added at the same position in both.
	 */
	MsgRecord(Parcel source) {
		id = source.readInt();
		msgType = source.readInt();
		cc = source.readString();
		cd = source.readString();
		msgKind = source.readInt();
		isRead = source.readInt();
		userId = source.readInt();
		reserve1 = source.readString();
		reserve2 = source.readString();
	}

	public int describeContents() {
		// 0 means the contents include no file descriptors.
		return 0;
	}

	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(id);
		dest.writeInt(msgType);
		dest.writeString(cc);
		dest.writeString(cd);
		dest.writeInt(msgKind);
		dest.writeInt(isRead);
		dest.writeInt(userId);
		dest.writeString(reserve1);
		dest.writeString(reserve2);
	}

}
