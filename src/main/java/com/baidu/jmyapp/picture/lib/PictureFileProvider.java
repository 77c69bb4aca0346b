/*
 * Subclasses FileProvider with no changes, giving the picture library its own provider class.
 */
package com.baidu.jmyapp.picture.lib;

import androidx.core.content.FileProvider;

public class PictureFileProvider extends FileProvider {
}
