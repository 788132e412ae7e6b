/*
 * Wraps a native library, loaded when an instance is constructed, and exposes its encryption
 * routines and server endpoint strings through public final methods. Each of these methods turns
 * any Exception from its native call into an IllegalArgumentException with a fixed message, and
 * the fetch* methods also log a tag through DeviceUtils after a successful call. Static helpers
 * supply constant SDK metadata, join two identifiers with "+", and hex-encode bytes or a SHA-1
 * digest. An instance also holds one mutable string. Native methods only resolve after the
 * constructor has loaded the library, so callers must create an instance before using them.
 */
package com.bralenix.sms.tools;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class NativeMethod {
	public static final String validCodeUrl = "http://pay.189store.com/Appstore/getValidCode";
	private static final String defaultValue = null;
	private static final String sdkVersion = "1.0.0";
	private static final String typeCode = "3";

	private String storedValue = "";

	/**
	 * Loads the native library once per construction, and every native method below depends on
	 * this. Any Exception thrown while loading is rethrown as IllegalArgumentException.
	 */
	public NativeMethod() {
		try {
			System.loadLibrary("ndktools");
		} catch (Exception e) {
			throw new IllegalArgumentException("load ndktools.so error");
		}
	}

	public static String getSdkVersion() {
		return sdkVersion;
	}
	public static String getTypeCode() {
		return typeCode;
	}

	/**
	 * 以"+"连接两个参数，并追加"+1"
	 */
	public static String joinParams(String v_imei, String v_imsi) {
		// For example, joinParams("A", "B") returns "A+B+1". A null argument is appended as the
		// text "null".
		StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append(v_imei).append("+");
        localStringBuilder.append(v_imsi).append("+");
        localStringBuilder.append("1");
        return localStringBuilder.toString();
	}
	
	/**
	 * Builds two lowercase hex digits per byte, so the output is always twice the array length;
	 * for example, bytes {10, -1} give "0aff".
	 */
	private static String toHexString(byte[] paramArrayOfByte) {
		StringBuilder localStringBuilder = new StringBuilder();
		for (int j = 0; j < paramArrayOfByte.length; j++) {
			// The mask maps a negative byte to 0..255, so -1 becomes "ff" rather than a
			// sign-extended "ffffffff".
			String str = Integer.toHexString(0xFF & paramArrayOfByte[j]);
			// Values below 16 give one digit, so a leading "0" is added to keep the width fixed.
			if (str.length() == 1)
				localStringBuilder.append("0").append(str);
			else
				localStringBuilder.append(str);
		}
		return localStringBuilder.toString();
	}

	/**
	 * Hashes the string's bytes in the platform default charset and hex-encodes the 20-byte digest
	 * the same way as toHexString, so the result is always 40 hex characters.
	 * NoSuchAlgorithmException is passed to the caller.
	 */
	private static String sha1Hex(String v) throws NoSuchAlgorithmException {
		MessageDigest localMessageDigest = MessageDigest.getInstance("SHA-1");
		localMessageDigest.update(v.getBytes());
		byte[] arrayOfByte = localMessageDigest.digest();
		StringBuilder localStringBuilder = new StringBuilder();
		for (int j = 0; j < arrayOfByte.length; j++) {
			String str = Integer.toHexString(0xFF & arrayOfByte[j]);
			if (str.length() == 1)
				localStringBuilder.append("0").append(str);
			else
				localStringBuilder.append(str);
		}
		return localStringBuilder.toString();
	}
	
	/**
	 * The native methods below are implemented in the library loaded by the constructor. The Java
	 * side only passes strings in and receives strings back.
	 */
	private native String getAesiEncrypt(String v); //AESi加密

	private native String getDesiEncrypt(String v);

	private native String getNameSpace();

	private native String getMethodName();

	private native String getOderRelationUrl();

	private native String getPostUrl();

	private native String getCheckEncrypt(String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9);

	/**
	 * Takes twelve positional strings, and the public wrapper forwards them in the same order.
	 */
	private native String getPayEnctypt(String v1, String v2, String v3, String v4, String v5, String v6, String v7, String v8, String v9 ,String v10,String v11,String v12);
	
    private native String getSecurityUrl(); // SECURITY_SDK的URL
    
	public final String encryptDesi(String str) {
		try {
			return getDesiEncrypt(str);
		} catch (Exception e) {
			throw new IllegalArgumentException("native getDesiEncrypt error");
		}
	}

	/**
	 * The nine arguments reach the native routine strictly by position, so callers must keep this
	 * order.
	 */
	public final String getCheckRequestEncrypt(String str4_appid,
			 String str5_version,
			 String str6_des,
			 String str7_imei,
			 String str8_imsi,
			 String str9_type, 
			 String str10_isroot, 
			 String str11_hmall, 
			 String str12_hmall) {
		try {
			return getCheckEncrypt(str4_appid, str5_version, str6_des, str7_imei, str8_imsi,str9_type, str10_isroot, str11_hmall, str12_hmall);
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"native getCheckRequestEncrypt error");
		}
	}
	
	/**
	 * The log line is reached only when the native call succeeds, because a failure throws first.
	 */
	public final String fetchOrderNameSpace() {
	    String methodName;
        try {
            methodName = getNameSpace();
        } 
        catch (Exception localException) {
            throw new IllegalArgumentException("native getOrderNameSpace error");
        }
        DeviceUtils.log("GCSDK", "getOrderNameSpace");
        return methodName;
	}
	
	public final String fetchOrderMethodName(){
		// The initial null is either replaced by the native result or abandoned by the throw, so
		// the value returned is always exactly what the native call gave.
		String result = defaultValue;
		try {
			result = getMethodName();
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"native getOrderMethodName error");
		}
		DeviceUtils.log("GCSDK","getOrderMethodName");
		return result;
	}
	public final String fetchOrderRelationUrl(){
	    String oderRelationUrl = defaultValue;
		try {
		    oderRelationUrl = getOderRelationUrl();
		}
		catch (Exception e){
			throw new IllegalArgumentException(
					"native getOrderRelationUrl error");
		}
		DeviceUtils.log("GCSDK","getOrderRelationUrl");
		return oderRelationUrl;
	}

	public final String fetchSecurityUrl(){
		String result = defaultValue;
		try {
			result = getSecurityUrl();
		}
		catch (Exception e){
			throw new IllegalArgumentException(
					"native getSecuritySDKURL error");
		}
		DeviceUtils.log("GCSDK","Security init");
		return result;
	}

	public final String fetchAppcheckUrl(){
		String postUrl;
		try {
			postUrl = getPostUrl();
		}
		catch (Exception e){
			throw new IllegalArgumentException(
					"native getAppcheckUrl error");
		}
		DeviceUtils.log("GCSDK","getAppcheckUrl");
		return postUrl;
	}

	/**
	 * Forwards the twelve arguments unchanged and in order to the native pay routine; only the
	 * first parameter has a descriptive name.
	 */
	public final String getPayRequestEncrypt(String str1_TypeInfo,
			  String str2_, 
			  String str3_,
			  String str4_, 
			  String str5_, 
			  String str6_,
			  String str7_, 
			  String str8_, 
			  String str9_, 
			  String str10_, 
			  String str11_, 
			  String str12_) {
		try {
			return getPayEnctypt(str1_TypeInfo,str2_,str3_,
		str4_,str5_,str6_,str7_,str8_,str9_,
		str10_,str11_,str12_);
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"native getPayRequestEncrypt error");
		}
	}
	
	/**
	 * Holds a value that starts as the empty string rather than null until it is set.
	 */
	public final void setStoredValue(String value) {
		storedValue = value;
	}

	public final String getStoredValue() {
		return storedValue;
	}
	
	public static String getValidCodeUrl() {
		return validCodeUrl;
	}

	/**
	 * Returns the null constant that the fetch methods use as their starting value.
	 */
	public static String getDefaultValue() {
		return defaultValue;
	}
}
