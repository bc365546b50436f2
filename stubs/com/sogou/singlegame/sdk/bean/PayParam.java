/* Stand-in for the Sogou single-game SDK's PayParam (com.sogou.singlegame.sdk.bean): what a payment is for. */
package com.sogou.singlegame.sdk.bean;

public class PayParam {
	public String appData;

	public static class Builder {
		private final PayParam param = new PayParam();

		/**
		 * Amount, currency, name and rate are dropped here, while Sogou's own builder keeps them.
		 */
		public Builder setAmount(int amount) {
			return this;
		}

		public Builder setAppData(String appData) {
			param.appData = appData;
			return this;
		}

		public Builder setCurrency(String currency) {
			return this;
		}

		public Builder setProductName(String productName) {
			return this;
		}

		public Builder setRate(float rate) {
			return this;
		}

		public PayParam build() {
			return param;
		}
	}
}
