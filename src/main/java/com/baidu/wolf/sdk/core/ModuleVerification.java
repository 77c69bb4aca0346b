/*
 * Reads module version numbers from jar files for ClassLoaderManager, which compares them to
 * choose between a bundled jar and a stored one. One shared instance is created lazily on the
 * first call.
 */
package com.baidu.wolf.sdk.core;

import dalvik.system.DexClassLoader;
import dalvik.system.PathClassLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

public class ModuleVerification {

	private static ModuleVerification instance;

	public static ModuleVerification getInstance() {
		if (instance == null)
			instance = new ModuleVerification();
		return instance;
	}

	/**
	 * Loads the jar with a PathClassLoader and reads the first line of its version.info resource,
	 * taking the text after the first colon (up to any second one): a line "version:12" gives 12.
	 */
	public int getVersionCode(File file) {
		BufferedReader reader = null;
		try {
			ClassLoader loader = new PathClassLoader(file.getAbsolutePath(),
					getClass().getClassLoader());
			reader = new BufferedReader(new InputStreamReader(
					loader.getResourceAsStream("version.info")));
			String infoString = reader.readLine();
			String info[] = infoString.split(":");
			// Any failure is caught and gives 0. This includes a missing resource, an empty file,
			// a line without a colon or a non-number.
			return Integer.valueOf(info[1]);
		}
		catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
		catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}
		catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		finally {
			if (reader != null) {
				try {
					reader.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	// Reads the version from version.info, loading the module through a
	// DexClassLoader that uses the given optimized directory.
	public int getVersionCode(File file, String optimizedDir) {
		// Uses the same parsing as the one-argument version; only the loader differs.
		BufferedReader reader = null;
		try {
			ClassLoader loader = new DexClassLoader(file.getAbsolutePath(),
					optimizedDir, null, getClass().getClassLoader());
			reader = new BufferedReader(new InputStreamReader(
					loader.getResourceAsStream("version.info")));
			String infoString = reader.readLine();
			String info[] = infoString.split(":");
			return Integer.valueOf(info[1]);
		}
		catch (IOException e) {
			e.printStackTrace();
			return 0;
		}
		catch (NumberFormatException e) {
			e.printStackTrace();
			return 0;
		}
		catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
		finally {
			if (reader != null) {
				try {
					reader.close();
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public boolean verifyModule(int moduleId, File file) {
		return true;
	}
}
