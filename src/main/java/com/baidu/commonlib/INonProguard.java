package com.baidu.commonlib;

/**
 * Marker for classes (mostly JSON beans) whose names and members must survive obfuscation.
 */
public interface INonProguard {
}
