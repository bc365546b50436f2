/* Stand-in for the Huawei HMS SDK (com.huawei.hms), which no registry serves. */
package com.huawei.hms.support.api.entity.pay;

public class PayReq {
	public String productName;
	public String productDesc;
	public String merchantId;
	public String applicationID;
	public String amount;
	public String requestId;
	public String url;
	public String merchantName;
	public String serviceCatalog;
	public String extReserved;
	public String sign;
	public int sdkChannel;
}
