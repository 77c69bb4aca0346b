/*
 * Converts byte arrays into strings of '0' and '1' characters, most significant bit first, and
 * round-trips objects through Java serialization to and from byte arrays.
 */
package com.baidu.wolf.sdk.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ByteUtil {
	
	/**
	 * 将字节数组转换为二进制串
	 */
	public static void byteToBit(byte[] sourceBytes, StringBuilder destSB){
		for(int i=0,len=sourceBytes.length*8; i<len; i++){
			// Shifting left by i%8 moves bit (7 - i%8) into the top position, which 0x80 tests;
			// for byte 0x05 this yields 00000101.
			byte a = (byte) (sourceBytes[i/8]<<(i%8));
			if((a&0x80)==0){
				destSB.append('0');
			}else {
				destSB.append('1');
			}
		}
	}
	
	/**
	 * 将字节数组转换为二进制串
	 */
	public static String byteToBit(byte[] sourceBytes){
		StringBuilder destSB = new StringBuilder();
		for(int i=0,len=sourceBytes.length*8; i<len; i++){
			byte a = (byte) (sourceBytes[i/8]<<(i%8));
			if((a&0x80)==0){
				destSB.append('0');
			}else {
				destSB.append('1');
			}
		}
		return destSB.toString();
	}
	
	/**
	 * 将字节数组转换为对象
	 */
	public static Object byteToObject(byte[] bytes) throws Exception{
  		ByteArrayInputStream bais = null;
  		ObjectInputStream ois = null;
  		try{
  			bais = new ByteArrayInputStream(bytes);
  			ois = new ObjectInputStream(bais);
  			return ois.readObject();
  		}finally{
  			if(ois!=null){
  				// Closing the object stream also closes the wrapped byte stream; ois stays null if
  				// reading the stream header fails.
  				ois.close();
  			}
  		}
  	}
	
	/**
	 * Object 转换 byte[]
	 */
	public static byte[] objectToByte(Object obj) throws Exception{
  		ByteArrayOutputStream bos = null;
  		ObjectOutputStream oos = null;
  		try{
  			bos = new ByteArrayOutputStream();
  			oos = new ObjectOutputStream(bos);
  			oos.writeObject(obj);
  			return bos.toByteArray();
  		}finally{
  			if(oos!=null){
  				oos.close();
  			}
  		}
  	}

}
