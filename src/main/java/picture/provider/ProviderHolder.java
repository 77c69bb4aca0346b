/*
 * Lazily created singleton that passes getContext and getEngine on to the EngineProvider most
 * recently set, and returns null from both until one is set.
 */
package picture.provider;

import android.content.Context;

import com.baidu.jmyapp.picture.lib.engine.ImageEngine;

/**
 * 单例，将请求转发给已设置的EngineProvider
 */
public class ProviderHolder implements EngineProvider{
    private static ProviderHolder instance = null;
    private EngineProvider provider;

    public static ProviderHolder getInstance() {
        // The unlocked check skips the lock once the instance exists. The second check under the
        // lock stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (ProviderHolder.class) {
                if (instance == null) {
                    instance = new ProviderHolder();
                }
            }
        }
        return instance;
    }

    public EngineProvider getProvider() {
        return provider;
    }

    public void setProvider(EngineProvider provider) {
        this.provider = provider;
    }

    private ProviderHolder(){}

    @Override
    public ImageEngine getEngine() {
        return provider == null ? null : provider.getEngine();
    }

    @Override
    public Context getContext() {
        return provider == null ? null : provider.getContext();
    }
}
