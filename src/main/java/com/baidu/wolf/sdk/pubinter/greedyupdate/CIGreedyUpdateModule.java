/*
 * Entry point: get a config from getUpdateConfig, fill it in, then pass it to getUpdateCenter to
 * obtain an update center.
 */
package com.baidu.wolf.sdk.pubinter.greedyupdate;

public abstract interface CIGreedyUpdateModule
{
  public abstract CIGreedyUpdateCenter getUpdateCenter(CIGreedyUpdateConfig config);

  public abstract CIGreedyUpdateConfig getUpdateConfig();
}
