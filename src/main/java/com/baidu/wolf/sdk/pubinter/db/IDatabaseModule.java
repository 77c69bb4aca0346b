package com.baidu.wolf.sdk.pubinter.db;

import android.content.Context;

/**
 * Module接口
 * 
 *
 */
public interface IDatabaseModule {

    /**
     * 取得一个配置器
     * @return
     */
    public CIBuilder getBuilder(Context context);

    /**
     * 取得数据库操作管理器
     * @return
     */
    public CIDataBaseManager getDataBaseManager();
    
    /**
     * 取得查询构造器
     * @return
     */
    public CIDaoQueryStructure getDaoQueryStructure();

}
