/*
 * Fluent configuration contract whose setters each return the config itself, so calls chain; it
 * gathers the context, channel, keys, core library id, products and an install verifier, then goes
 * to CIGreedyUpdateModule.getUpdateCenter.
 */
package com.baidu.wolf.sdk.pubinter.greedyupdate;

import android.content.Context;

public abstract interface CIGreedyUpdateConfig
{
  public abstract CIGreedyUpdateConfig addProductId(int productId, String productKey, int version);

  public abstract CIGreedyUpdateConfig setApkChannel(String channel);

  public abstract CIGreedyUpdateConfig setContext(Context context);

  public abstract CIGreedyUpdateConfig setCoreLibId(int coreLibId);

  public abstract CIGreedyUpdateConfig setUpdateVerifier(CIGreedyModuleInstallVerifier verifier);

  public abstract CIGreedyUpdateConfig setWolfKey(String wolfKey);
}
