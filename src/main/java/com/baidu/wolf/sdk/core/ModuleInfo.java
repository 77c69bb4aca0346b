/*
 * Describes one loadable module: its numeric id, package name, main jar name and version info
 * name, plus fixed ids for the known modules.
 */
package com.baidu.wolf.sdk.core;

public class ModuleInfo {
	static final String CORE_JAR = "CoreModule";

	public final static int ID_CORE = 1;
	/**
	 * Ids rise by one from ID_CORE. ClassLoaderManager uses them as cache keys and treats 1 as the
	 * core.
	 */
	public final static int ID_APPUPDATE = ID_CORE + 1; // 2
	public final static int ID_DATABASE = ID_APPUPDATE + 1; // 3
	public final static int ID_WEBAPP = ID_DATABASE + 1; // 4
	public final static int ID_FEEDBACK = ID_WEBAPP + 1; // 5
	public final static int ID_HTTP = ID_FEEDBACK + 1; // 6
	public final static int ID_PUSH = ID_HTTP + 1; // 7
	public final static int ID_GREEDY_PORTER_UPDATE = ID_PUSH + 1; // 8

	final int id;
	final String pkgName;
	final String mainName;
	final String verinfoName;

	public ModuleInfo(int id, String pkgName, String name, String verinfoName) {
		this.id = id;
		this.pkgName = pkgName;
		this.mainName = name;
		this.verinfoName = verinfoName;
	}

}
