// Stand-in for XG push's com.tencent.android.tpush.XGLocalMessage (not served by any registry): a plain
// holder of the local notification's title and time, which XGPushManager logs.
package com.tencent.android.tpush;

public class XGLocalMessage {
	private String title;
	private String date;
	private String hour;
	private String min;

	/**
	 * Type and content are dropped here, while XG's own message keeps both.
	 */
	public void setType(int type) { }
	public void setTitle(String title) { this.title = title; }
	public void setContent(String content) { }
	public void setDate(String date) { this.date = date; }
	public void setHour(String hour) { this.hour = hour; }
	public void setMin(String min) { this.min = min; }

	public String getTitle() { return title; }
	public String getDate() { return date; }
	public String getHour() { return hour; }
	public String getMin() { return min; }
}
