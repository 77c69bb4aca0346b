/*
 * Lists the two HTTP verbs, GET and POST, that network requests can choose between.
 */
package com.baidu.ucopen.net;

public enum  Method {
    GET,
    POST
}
