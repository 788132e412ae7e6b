/*
 * Mutable holder for a network's APN name, proxy host and port, type name and WAP flag, filled by
 * NetworkUtils.getNetType. The strings default to empty, the port to 0 and the flag to false until
 * set.
 */
package me.garsavio.model.network;

public final class ApnInfo {

	private String apn = "";
	private String proxy = "";
	private String typeName = "";

	private int port = 0;

	private boolean isWap = false;

	public final String getApn() {
		return apn;
	}

	public final int getPort() {
		return port;
	}

	public final String getProxy() {
		return proxy;
	}

	public final String getTypeName() {
		return typeName;
	}

	public final boolean isWap() {
		return isWap;
	}

	public final void setApn(String apn) {
		this.apn = apn;
	}

	public final void setPort(int port) {
		this.port = port;
	}

	public final void setProxy(String proxy) {
		this.proxy = proxy;
	}

	public final void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public final void setWap(boolean wap) {
		isWap = wap;
	}
}
