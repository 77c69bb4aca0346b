/*
 * Callback contract that decides, for a named module and an Android context, whether installing it
 * should proceed.
 */
package com.baidu.wolf.sdk.pubinter.greedyupdate;

import android.content.Context;

public abstract interface CIGreedyModuleInstallVerifier
{
  public abstract boolean shouldInstall(Context context, String moduleName);
}
