/*
 * Serializable page description holding the URL to load, JavaScript text and a data map, as passed
 * to loadPage and goToNext.
 */
package com.baidu.wolf.sdk.pubinter.jsapi;

import java.io.Serializable;
import java.util.Map;

public class JSModel
  implements Serializable
{
  /**
   * Raw Map, so key and value types are unchecked; serialization only works if the map contents
   * are serializable.
   */
  private Map data;
  private String javaScript;
  private String url;

  public JSModel(String url, String javaScript, Map data)
  {
    this.url = url;
    this.javaScript = javaScript;
    this.data = data;
  }

  public Map getData()
  {
    return this.data;
  }

  public String getJavaScript()
  {
    return this.javaScript;
  }

  public String getUrl()
  {
    return this.url;
  }

  public void setData(Map data)
  {
    this.data = data;
  }

  public void setJavaScript(String javaScript)
  {
    this.javaScript = javaScript;
  }

  public void setUrl(String url)
  {
    this.url = url;
  }
}
