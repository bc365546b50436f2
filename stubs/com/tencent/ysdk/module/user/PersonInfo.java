/* Stand-in for Tencent YSDK's person entry (com.tencent.ysdk.module.user.PersonInfo); no registry serves it. */
package com.tencent.ysdk.module.user;

public class PersonInfo {
	public String nickName;
	public String pictureLarge;
	public String pictureMiddle;
	public String pictureSmall;
}
