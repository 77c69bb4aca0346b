package com.baidu.ucopen;

/**
 * Marker for the UC open SDK classes whose names and members must survive obfuscation.
 */
public interface INoProguard {
}
