/* Stand-in for the Huawei HMS SDK (com.huawei.hms), which no registry serves. */
package com.huawei.hms.api;

public class HuaweiApiClient {
}
