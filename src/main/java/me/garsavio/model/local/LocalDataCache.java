/*
 * Subclasses supply the file name and the string conversion. readDataFile and saveToFile move the
 * whole string between memory and that file, and loadLocalData and setLocalData pass it through
 * the conversion hooks. One scheduler is shared statically by all subclasses.
 */
package me.garsavio.model.local;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import me.garsavio.model.network.OperationScheduler;

/**
 * 本地数据抽象。
 * 
 * 以字符串形式把数据读写到以 getDataFileName() 命名的本地数据文件。
 */


public abstract class LocalDataCache<T> {
	private static OperationScheduler scheduler = null;

	protected abstract String localDataToString(T data);
	protected abstract T localDataFromString(String dataString);
	protected abstract String getDataFileName();
	
	private String readDataFile() {
		String dataString = null;
        try {
        	File dataFile = me.garsavio.model.utils.FileUtils.getDataFile(getDataFileName());
            FileInputStream fStream = new FileInputStream(dataFile);
            try {
            // available() is taken as the file size and a single read fills the buffer. The bytes
            // are then decoded with the platform default charset.
            byte[] buffer = new byte[fStream.available()];
            fStream.read(buffer);
            dataString = new String(buffer);
            } finally {
            fStream.close();
            }
        } catch (IOException e) {
        }
        // A missing or unreadable file leaves this null, and loadLocalData passes that null
        // straight to localDataFromString.
        return dataString;
	}
	
	protected void saveToFile(T data) {
        try {
        	File dataFile = me.garsavio.model.utils.FileUtils.getDataFile(getDataFileName());
        	FileOutputStream fStream = new FileOutputStream(dataFile);
        	try {
        	String dataSrc = localDataToString(data);
        	fStream.write(dataSrc.getBytes());
        	} finally {
        	fStream.close();
        	}
		} catch (IOException e){
			e.printStackTrace();
		}
	}
	
	public T getLocalData() {
		return loadLocalData();
	}

	public abstract void getRemoteData(Context context, RemoteDataListener listener);
	
	public T loadLocalData() {
		String localDataString = readDataFile();
		return localDataFromString(localDataString);
	}
	
	protected OperationScheduler getScheduler(Context context) {
		// Created from the first context passed in; contexts passed later are ignored.
		if (scheduler == null) {
			scheduler = new OperationScheduler(context);
		}
		return scheduler;
	}
	
	public void setLocalData(T data) {
		saveToFile(data);
	}
}
