/*
 * Builds class loaders for code modules shipped as jars in the app assets. Each jar is copied into
 * private storage unless the stored copy is at least as new and passes verification. The
 * constructor loads the core module first, and it becomes the parent of every other module loader.
 * Module loaders are cached in a static array keyed by module id and shared by all instances, and
 * resetClassLoader drops an entry so the next getLoader rebuilds it.
 */
package com.baidu.wolf.sdk.core;

import android.content.Context;
import android.util.SparseArray;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

class ClassLoaderManager {
	private final String jarPath;
	private final String tempPath;
	private final String outPath;
	private static SparseArray<ClassLoader> loaderArray = new SparseArray<ClassLoader>();
	private ClassLoader coreLoader;
	private Context context;

	public ClassLoaderManager(Context context) {
		this.context = context;
		// With no libs directory the paths stay empty and the core loader is not built.
		if (context.getDir("libs", Context.MODE_PRIVATE) == null) {
			jarPath = "";
			tempPath = "";
			outPath = "";
			return;
		}
		jarPath = context.getDir("libs", Context.MODE_PRIVATE)
				.getAbsolutePath();
		tempPath = context.getDir("templibs", Context.MODE_PRIVATE)
				.getAbsolutePath();
		outPath = context.getDir("dex", Context.MODE_PRIVATE).getAbsolutePath();
		File libs = new File(jarPath);
		if (!libs.exists())
			libs.mkdirs();
		loadCoreDex();
	}

	/**
	 * Copies the named asset into the given file in 2 KB chunks and returns false on any I/O
	 * error, closing both streams either way.
	 */
	private boolean copyJar(File fileName, String jarName) {
		FileOutputStream out = null;
		InputStream input = null;
		try {
			out = new FileOutputStream(fileName);
			input = context.getAssets().open(jarName);
			int bufferSize = 2048;
			byte k[] = new byte[bufferSize];
			while (true) {
				int l = input.read(k);
				if (l <= 0)
					break;
				out.write(k, 0, l);
			}
			out.flush();

			return true;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	private void loadCoreDex() {
		if (coreLoader != null) {
			return;
		}
		File dexFile = null;
		int oversion = 0;

		// The asset is copied to the temp directory only so its version can be read; if that copy
		// fails the version stays 0.
		File tempFile = new File(tempPath, ModuleInfo.CORE_JAR + ".jar");
		boolean copy = copyJar(tempFile, ModuleInfo.CORE_JAR + ".jar");
		if (copy) {
			oversion = ModuleVerification.getInstance()
					.getVersionCode(tempFile);
		}
		File policeFile = BaseTool.getDexFile(new File(jarPath),
				ModuleInfo.CORE_JAR);
		if (policeFile != null) {
			// Example: asset version 5 and stored version 3 deletes the old file and writes
			// CoreModule_5.jar from the asset.
			if (oversion > ModuleVerification.getInstance().getVersionCode(
					policeFile)) {
				policeFile.delete();
				dexFile = new File(jarPath, ModuleInfo.CORE_JAR + "_"
						+ oversion + ".jar");
				if (!copyJar(dexFile, ModuleInfo.CORE_JAR + ".jar")) {
					// If this copy fails, coreLoader stays null.
					return;
				}
			} else {
				dexFile = policeFile;
				if (!ModuleVerification.getInstance().verifyModule(
						ModuleInfo.ID_CORE, dexFile)) {
					// A stored copy that fails verification is replaced by a fresh copy of the
					// asset.
					policeFile.delete();
					dexFile = new File(jarPath, ModuleInfo.CORE_JAR + "_"
							+ oversion + ".jar");
					if (!copyJar(dexFile, ModuleInfo.CORE_JAR + ".jar")) {
						return;
					}
				}
			}
		} else {
			dexFile = new File(jarPath, ModuleInfo.CORE_JAR + "_" + oversion
					+ ".jar");
			if (!copyJar(dexFile, ModuleInfo.CORE_JAR + ".jar")) {
				return;
			}
		}
		// Optimized dex output goes to the private dex directory.
		coreLoader = new DexClassLoader(dexFile.getAbsolutePath(), outPath,
				null, getClass().getClassLoader());
	}

	/**
	 * Uses the same selection as loadCoreDex, but per module and with names built from mainName;
	 * returns null when the asset cannot be copied.
	 */
	public ClassLoader getLoader(ModuleInfo info) {
		ClassLoader loader = loaderArray.get(info.id);
		if (loader != null) {
			return loader;
		}
		File dexFile = null;
		int oversion = 0;
		File tempFile = new File(tempPath, info.mainName + ".jar");
		boolean copy = copyJar(tempFile, info.mainName + ".jar");
		if (copy) {
			oversion = ModuleVerification.getInstance()
					.getVersionCode(tempFile);
		}
		File policeFile = BaseTool.getDexFile(new File(jarPath),
				info.mainName);
		if (policeFile != null) {
			if (oversion > ModuleVerification.getInstance().getVersionCode(
					policeFile)) {
				policeFile.delete();
				dexFile = new File(jarPath, info.mainName + "_" + oversion
						+ ".jar");
				if (!copyJar(dexFile, info.mainName + ".jar")) {
					return null;
				}
			} else {
				dexFile = policeFile;
				if (!ModuleVerification.getInstance().verifyModule(info.id,
						dexFile)) {
					policeFile.delete();
					dexFile = new File(jarPath, info.mainName + "_" + oversion
							+ ".jar");
					if (!copyJar(dexFile, info.mainName + ".jar")) {
						return null;
					}
				}
			}
		} else {
			dexFile = new File(jarPath, info.mainName + "_" + oversion
					+ ".jar");
			if (!copyJar(dexFile, info.mainName + ".jar")) {
				return null;
			}
		}
		// The parent is the core loader, so module classes can resolve core classes through
		// delegation.
		loader = new DexClassLoader(dexFile.getAbsolutePath(), outPath, null,
				coreLoader);
		loaderArray.put(info.id, loader);
		return loader;
	}

	void resetClassLoader(int id) {
		loaderArray.remove(id);
		// Id 1 is ModuleInfo.ID_CORE. The core loader is rebuilt, and the previous one is kept if
		// the rebuild fails.
		if (id == 1) {
			ClassLoader oldLoader = coreLoader;
			coreLoader = null;
			loadCoreDex();
			if (coreLoader == null) {
				coreLoader = oldLoader;
			}
		}
	}

}
