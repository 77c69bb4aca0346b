/*
 * Supplies a Context and an ImageEngine to whoever holds it.
 */
package picture.provider;

import android.content.Context;

import com.baidu.jmyapp.picture.lib.engine.ImageEngine;

public interface EngineProvider {
    Context getContext();
    ImageEngine getEngine();
}
