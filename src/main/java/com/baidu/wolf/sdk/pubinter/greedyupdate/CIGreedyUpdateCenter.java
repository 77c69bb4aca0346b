/*
 * Update controller contract: register products by id, key and version, trigger an update,
 * optionally forced, then query an int status per product id.
 */
package com.baidu.wolf.sdk.pubinter.greedyupdate;

public abstract interface CIGreedyUpdateCenter
{
  public abstract void addProductId(int productId, String productKey, int version);

  public abstract int getUpdateStatus(int productId);

  public abstract void setDebug(boolean debug);

  public abstract void setUserId(String userId);

  public abstract void update(boolean force);
}
