/*
 * Builds, when the class loads, the protobuf file descriptor for four messages:
 * ComRemoteProcRequest, ClientDeviceInfo, SoftInfo and ComRemoteProcAck. It also builds one
 * reflection accessor table per message, and keeps all of these in package-private static fields.
 * The message and builder classes read these fields from their getDescriptor and
 * internalGetFieldAccessorTable methods, so the first such call runs this initializer. Each table
 * ties a descriptor's fields to that class's get, has and set methods. A field added in one place
 * must therefore be added, in the same position, to the descriptor, the name array and both
 * classes.
 */
package cn.jj.valtenex.protocol;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

/**
 * Descriptor of the common remote procedure messages, which combplatsdk.proto does not describe:
 * ComRemoteProcRequest (with ClientDeviceInfo and SoftInfo) and ComRemoteProcAck. The field
 * numbers are this project's own; the service and the server must agree on them.
 */
public final class ComRemoteProc {
	/**
	 * These descriptors and accessor tables are written once by the static initializer below and
	 * afterwards only read by the message and builder classes of this package.
	 */
	static Descriptors.Descriptor comRemoteProcRequestDescriptor;
	static GeneratedMessage.FieldAccessorTable comRemoteProcRequestFieldAccessorTable;
	static Descriptors.Descriptor clientDeviceInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable clientDeviceInfoFieldAccessorTable;
	static Descriptors.Descriptor softInfoDescriptor;
	static GeneratedMessage.FieldAccessorTable softInfoFieldAccessorTable;
	static Descriptors.Descriptor comRemoteProcAckDescriptor;
	static GeneratedMessage.FieldAccessorTable comRemoteProcAckFieldAccessorTable;

	/**
	 * Built from the FileDescriptorProto in the initializer. A build failure aborts class
	 * initialization, so once the class has loaded getDescriptor returns a built descriptor.
	 */
	static Descriptors.FileDescriptor fileDescriptor;

	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	/**
	 * Short aliases that keep the field table in the initializer to one line per field.
	 */
	private static final FieldDescriptorProto.Type INT32 = FieldDescriptorProto.Type.TYPE_INT32;
	private static final FieldDescriptorProto.Type STRING = FieldDescriptorProto.Type.TYPE_STRING;
	private static final FieldDescriptorProto.Type MESSAGE = FieldDescriptorProto.Type.TYPE_MESSAGE;

	/**
	 * Makes one field entry: required picks LABEL_REQUIRED and otherwise LABEL_OPTIONAL, and
	 * typeName is set only when non-null, which the initializer uses only for message-typed
	 * fields. For example, field("result", 2, STRING, true, null) gives a required string field
	 * number 2 with no type name.
	 */
	private static FieldDescriptorProto field(String name, int number, FieldDescriptorProto.Type type, boolean required, String typeName) {
		FieldDescriptorProto.Builder builder = FieldDescriptorProto.newBuilder()
			.setName(name)
			.setNumber(number)
			.setType(type)
			.setLabel(required ? FieldDescriptorProto.Label.LABEL_REQUIRED : FieldDescriptorProto.Label.LABEL_OPTIONAL);
		if (typeName != null) {
			builder.setTypeName(typeName);
		}
		return builder.build();
	}

	static {
		// The proto file declares no package, so the messages sit at the root and the leading dot
		// makes ".ClientDeviceInfo" and ".SoftInfo" fully qualified. The order of the
		// addMessageType calls fixes the indexes 0 to 3 used below. Only the Ack fields funcCode
		// and result are required.
		FileDescriptorProto file = FileDescriptorProto.newBuilder()
			.setName("combplatsdk/comremoteproc.proto")
			.addMessageType(DescriptorProto.newBuilder().setName("ComRemoteProcRequest")
				.addField(field("appID", 1, INT32, false, null))
				.addField(field("appType", 2, INT32, false, null))
				.addField(field("functionCode", 3, INT32, false, null))
				.addField(field("funcParam", 4, STRING, false, null))
				.addField(field("accessToken", 5, STRING, false, null))
				.addField(field("userID", 6, INT32, false, null))
				.addField(field("deviceInfo", 7, MESSAGE, false, ".ClientDeviceInfo"))
				.addField(field("softInfo", 8, MESSAGE, false, ".SoftInfo")))
			.addMessageType(DescriptorProto.newBuilder().setName("ClientDeviceInfo")
				.addField(field("lanIP", 1, INT32, false, null))
				.addField(field("osType", 2, INT32, false, null))
				.addField(field("osVersion", 3, STRING, false, null))
				.addField(field("devType", 4, INT32, false, null))
				.addField(field("devModel", 5, STRING, false, null))
				.addField(field("networkType", 6, INT32, false, null))
				.addField(field("devVendor", 7, STRING, false, null))
				.addField(field("devSN", 8, STRING, false, null))
				.addField(field("devIMEI", 9, STRING, false, null))
				.addField(field("devIMSI", 10, STRING, false, null))
				.addField(field("devMacAddress", 11, STRING, false, null))
				.addField(field("extendData", 12, STRING, false, null)))
			.addMessageType(DescriptorProto.newBuilder().setName("SoftInfo")
				.addField(field("packageID", 1, INT32, false, null))
				.addField(field("appVersion", 2, STRING, false, null))
				.addField(field("sdkVersion", 3, STRING, false, null))
				.addField(field("platID", 4, INT32, false, null))
				.addField(field("promoteID", 5, INT32, false, null))
				.addField(field("siteID", 6, INT32, false, null))
				.addField(field("extendData", 7, STRING, false, null)))
			.addMessageType(DescriptorProto.newBuilder().setName("ComRemoteProcAck")
				.addField(field("funcCode", 1, INT32, true, null))
				.addField(field("result", 2, STRING, true, null))
				.addField(field("extra", 3, INT32, false, null)))
			.build();
		try {
			// buildFrom resolves the nested type names and validates numbers and names; the empty
			// array means this file imports no other proto file.
			fileDescriptor = Descriptors.FileDescriptor.buildFrom(file, new Descriptors.FileDescriptor[] {});
		} catch (Descriptors.DescriptorValidationException e) {
			// Thrown from a static initializer, this fails class loading with
			// ExceptionInInitializerError, and any later use of the class then fails with
			// NoClassDefFoundError.
			throw new RuntimeException("comremoteproc.proto is not valid", e);
		}
		// The name arrays give each type's accessor names in field-number order.
		comRemoteProcRequestDescriptor = fileDescriptor.getMessageTypes().get(0);
		// The Java accessor names come from these strings, not from the descriptor's field names:
		// "AppId" yields getAppId, hasAppId and setAppId on ComRemoteProcRequest and its builder,
		// although the field is named appID. A string with no matching method makes this table's
		// construction fail.
		comRemoteProcRequestFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(comRemoteProcRequestDescriptor,
			new String[] { "AppId", "AppType", "FunctionCode", "FuncParam", "AccessToken", "UserId", "DeviceInfo", "SoftInfo", },
			ComRemoteProcRequest.class,
			ComRemoteProcRequestBuilder.class);
		// Index 1 is ClientDeviceInfo because it was the second message type added; its twelve
		// names follow fields 1 to 12.
		clientDeviceInfoDescriptor = fileDescriptor.getMessageTypes().get(1);
		clientDeviceInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(clientDeviceInfoDescriptor,
			new String[] { "LanIp", "OsType", "OsVersion", "DevType", "DevModel", "NetworkType", "DevVendor", "DevSn", "DevImei", "DevImsi", "DevMacAddress", "ExtendData", },
			ClientDeviceInfo.class,
			ClientDeviceInfoBuilder.class);
		softInfoDescriptor = fileDescriptor.getMessageTypes().get(2);
		softInfoFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(softInfoDescriptor,
			new String[] { "PackageId", "AppVersion", "SdkVersion", "PlatId", "PromoteId", "SiteId", "ExtendData", },
			SoftInfo.class,
			SoftInfoBuilder.class);
		// Index 3 is ComRemoteProcAck; reflective setting goes through setFuncCode, setResult and
		// setExtra on ComRemoteProcAckBuilder.
		comRemoteProcAckDescriptor = fileDescriptor.getMessageTypes().get(3);
		comRemoteProcAckFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(comRemoteProcAckDescriptor,
			new String[] { "FuncCode", "Result", "Extra", },
			ComRemoteProcAck.class,
			ComRemoteProcAckBuilder.class);
	}
}
