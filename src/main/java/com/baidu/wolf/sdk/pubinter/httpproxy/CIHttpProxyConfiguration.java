/*
 * Opaque type for settings produced by CIBuilder.build and passed to CIHttpProxy.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface CIHttpProxyConfiguration
{
}
