/*
 * Ordered list of IHttpFilter stages that can be appended, inserted, replaced, or removed by
 * position or by reference.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract interface CIHttpFilterChain
{
  public abstract void addFilter(IHttpFilter filter);

  public abstract void insertFilter(int index, IHttpFilter filter);

  public abstract void removeFilter(int index);

  public abstract void removeFilter(IHttpFilter filter);

  public abstract void replaceFilter(int index, IHttpFilter filter);
}
