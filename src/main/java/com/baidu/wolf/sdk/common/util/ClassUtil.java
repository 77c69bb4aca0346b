/*
 * Reflection helpers that classify classes, and build instances through the first declared
 * constructor using default arguments from getDefaultPrimiticeValue.
 */
package com.baidu.wolf.sdk.common.util;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Date;

/**
 * 类相关的工具方法
 */
public class ClassUtil {
	
	/**
	 * 获取基本类型的默认值：boolean 返回 false，其余基本类型返回 Integer 0，非基本类型返回 null
	 */
	public static Object getDefaultPrimiticeValue(Class type){
		if(type.isPrimitive()){
			if(type == boolean.class){
				return Boolean.FALSE;
			}
			// Every non-boolean primitive gets Integer 0, regardless of its exact type.
			return Integer.valueOf(0);
		}else{
			return null;
		}
	}
	
	public static boolean isArray(Class type){
		return type.isArray();
	}
	
	public static boolean isBaseDataType(Class<?> clazz) { 
        return  clazz.isPrimitive() ||     
                clazz.equals(String.class) ||    
                clazz.equals(Boolean.class) ||     
                clazz.equals(Integer.class) ||    
                clazz.equals(Long.class) ||    
                clazz.equals(Float.class) ||    
                clazz.equals(Double.class)||    
                clazz.equals(Byte.class)||    
                clazz.equals(Character.class)||    
                clazz.equals(Short.class)||    
                clazz.equals(Date.class)||   
                clazz.equals(byte[].class)||
                clazz.equals(Byte[].class);   
  } 
	
	public static boolean isCollection(Class type){
		// True for the Collection interface itself and any implementing class, but not for Map
		// types.
		return Collection.class.isAssignableFrom(type);
	}
	
	public static <T> T newInstance(Class<T> cls) throws Exception{
		// Declared constructors include private ones and come in no particular order, so cs[0]
		// need not be the no-argument one.
		Constructor[] cs = cls.getDeclaredConstructors();
		if(cs.length>0){
			Constructor c = cs[0];
			Class[] params = c.getParameterTypes();
			if(params.length==0){
				//无参数,直接构造
				c.setAccessible(true);
				return (T) c.newInstance(new Object[]{});
			}else{
				//有参数
				int len = params.length;
				Object[] args = new Object[len];
				for(int i=0;i<len;i++){
					// For a constructor (int, boolean, String) the arguments become 0, false and
					// null.
					args[i] = getDefaultPrimiticeValue(params[i]);
				}
				c.setAccessible(true);
				return (T) c.newInstance(args);
			}
		}
		// Reached when no constructor is declared, as for interfaces, primitives or arrays.
		return null;
	}
}
