/*
 * Lists the request kinds; each constant's ordinal equals the number in its trailing comment.
 */
package cn.jj.valtenex.service;

public enum RequestType {
	None, // 0 
	SSOLogin, // 1
	PlaceOrder, // 2
	QueryOrderStat, // 3
	RefToken, // 4
	JJPay, // 5
	FetchGold, // 6
	PayFinNotify, // 7
	AskParam, // 8
	CallServFunc, // 9
	ComRemoteProc, // 10
}
