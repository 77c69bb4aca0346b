/*
 * Converts between a request bean and a typed response for text HTTP bodies. Subclasses write both
 * conversions, and the public overloads supply the bean and value type fixed at construction.
 */
package com.baidu.wolf.sdk.pubinter.httpproxy;

public abstract class AbsHttpTextProtocolAdapter<T>
{
  private Object bean;
  private String charset;
  private Class<T> valueType;

  public AbsHttpTextProtocolAdapter(Object bean, Class<T> valueType)
  {
    this.charset = "utf-8";
    this.bean = bean;
    this.valueType = valueType;
  }

  protected abstract String beanToString(Object bean);

  public String beanToString()
  {
    // A null bean yields null without calling the subclass conversion.
    if (this.bean == null)
      return null;
    return beanToString(this.bean);
  }

  public String getCharset()
  {
    return this.charset;
  }

  public void setCharSet(String charset)
  {
    this.charset = charset;
  }

  protected abstract T stringToBean(String text, Class<T> valueType);

  public T stringToBean(String text)
  {
    return stringToBean(text, this.valueType);
  }
}
