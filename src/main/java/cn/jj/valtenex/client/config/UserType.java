/*
 * ClientConfig.getUserType returns CommonUser.
 */
package cn.jj.valtenex.client.config;

/**
 * Kind of platform user the service serves; it decides the request and ack types.
 */
public enum UserType {
	CommonUser,
	AbroadUser,
}
