/*
 * Hands out plugin module instances loaded through a class loader, and regularly asks a remote
 * service for newer module jars. The constructor registers the known module ids with their package
 * and main class names, resolves the private "libs" and "templibs" directories and reads the app
 * key from manifest meta-data. getInstance creates the single instance on first use and calls
 * checkUpdate on every call. A background update reports the installed versions, downloads the
 * jars the server returns, broadcasts their ids locally and calls resetModule, so the next getter
 * call loads them again. The typed getters share getModule, which caches instances in moduleArray
 * under a lock that resetModule also takes.
 */
package com.baidu.wolf.sdk.core;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.wolf.sdk.pubinter.appupdate.IAppupdateModule;
import com.baidu.wolf.sdk.pubinter.db.IDatabaseModule;
import com.baidu.wolf.sdk.pubinter.feedback.IFeedBackModule;
import com.baidu.wolf.sdk.pubinter.greedyupdate.CIGreedyUpdateModule;
import com.baidu.wolf.sdk.pubinter.httpproxy.IHttpproxyModule;
import com.baidu.wolf.sdk.pubinter.jsapi.IWebAppApiModule;
import com.baidu.wolf.sdk.pubinter.push.IPushModule;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModuleProvider {

    /**
     * Sent through LocalBroadcastManager after an update batch; its int-array extra lists every
     * dexId in the server reply, each set before its download is attempted.
     */
    public static final String ACTION_WOLF_SDK_UPDATED = "action_wolf_sdk_updated";
    public static final String KEY_WOLF_UPDATE_MODULE_IDS = "key_wolf_update_module_ids";
    
	private Context context; 
	/**
	 * Created lazily by getInstance and kept for the life of the process.
	 */
	private static ModuleProvider instance;
	
	/**
	 * jarPath holds downloaded jars and the dex files found by BaseTool.getDexFile. tempPath only
	 * receives asset copies used to read bundled version codes. Both are empty strings when
	 * getDir("libs") returns null.
	 */
	private final String jarPath;
	private final String tempPath;
	
	/**
	 * Maps module id to ModuleInfo. Id 1 is the core module, which has no entry here and is
	 * handled by the name "CoreModule". moduleArray caches loaded instances under the same ids.
	 */
	private SparseArray<ModuleInfo> moduleInfoArray = new SparseArray<ModuleInfo>();
	private SparseArray<Object> moduleArray = new SparseArray<Object>();
	private ClassLoaderManager loaderManager;
	private ModuleLoader moduleLoader;
	private static final String UPDATE_URL = "https://mfcopen.baidu.com/json/updateService/getDexUpdateInfo";
	/**
	 * Eight hours in milliseconds: 8*60*60*1000 = 28,800,000.
	 */
	private static final long UPDATE_INTERVAL = 8 * 60 * 60 * 1000;
	private SharedPreferences sp;
	private static final String WOLF_SP_NAME = "wolf_sharedpreferrnces";
	private static final String WOLF_LAST_UPDATE_TIME = "wolf_last_update_time";
	private static final String WOLF_APP_KEY = "wolf_key";
	/**
	 * Stays null if the package lookup throws and is empty when there is no meta-data; either way
	 * checkUpdate returns early.
	 */
	private String appkey;
	private static final int WOLF_SDK_VERSION = 1;
	/**
	 * Set inside the synchronized checkUpdate and cleared by the worker thread's finally block, so
	 * only one update thread is started at a time.
	 */
	private boolean isUpdating;
	
	
	private ModuleProvider(Context context) {
		// The application context is kept because the static singleton outlives any Activity that
		// passed itself in.
		this.context = context.getApplicationContext();
		loaderManager = new ClassLoaderManager(this.context);
		moduleLoader = new ModuleLoader(loaderManager);
		
		moduleInfoArray.append(2, new ModuleInfo(2,"com.baidu.android.sdk.appupdate.core","AppUpdateModule","ModuleVersion"));
		moduleInfoArray.append(3, new ModuleInfo(3,"com.baidu.wolf.sdk.db","DatabaseModule","ModuleVersion"));
		moduleInfoArray.append(4, new ModuleInfo(4,"com.baidu.wolf.jsapi.api","WebAppApiModule","ModuleVersion"));
		moduleInfoArray.append(5, new ModuleInfo(5,"com.baidu.wolf.sdk.feedback","FeedBackModule","ModuleVersion"));
		moduleInfoArray.append(6, new ModuleInfo(6,"com.baidu.wolf.sdk.httpproxy.core","HttpProxyModule","ModuleVersion"));
		moduleInfoArray.append(7, new ModuleInfo(7,"com.baidu.wolf.push","PushModule","ModuleVersion"));
		moduleInfoArray.append(8, new ModuleInfo(8,"com.baidu.wolf.sdk.greedyupdate","GreedyUpdateModule","ModuleVersion"));
		
		if (context.getDir("libs", Context.MODE_PRIVATE) == null) {
			jarPath = "";
			tempPath = "";
		} else {
			// getDir creates the directory when it does not exist yet.
			tempPath = context.getDir("templibs", Context.MODE_PRIVATE).getAbsolutePath();
			jarPath = context.getDir("libs", Context.MODE_PRIVATE).getAbsolutePath();
		}

        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null){
                appkey = appInfo.metaData.getString(WOLF_APP_KEY);
            } else {
                appkey = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
		sp = this.context.getSharedPreferences(WOLF_SP_NAME, Context.MODE_PRIVATE);
	}
	
	/**
	 * Returns at once unless the interval has passed since the last successful reply, an app key
	 * is set and no update is running. For example, last update at 1,000 ms and now at 28,000,000
	 * ms gives a difference below 28,800,000, so nothing happens. Otherwise the network work runs
	 * on a new thread, so callers of getInstance do not wait for it.
	 */
	private synchronized void checkUpdate() {
		long lastupdate = sp.getLong(WOLF_LAST_UPDATE_TIME, 0);
		if (System.currentTimeMillis() - lastupdate < UPDATE_INTERVAL) {
			return ;
		}
		
		if (TextUtils.isEmpty(appkey)) {
			return;
		}
		
		if (isUpdating) {
			return;
		}
		isUpdating = true;
		Thread t = new Thread("checkupdate") {
			@Override
			public void run() {
				JSONObject obj = new JSONObject();
				try {
					URL url = new URL(UPDATE_URL);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setDoOutput(true);
					conn.setDoInput(true);
					conn.setRequestProperty("Content-Type","text/json; charset=utf-8");
					conn.setRequestMethod("POST");
					conn.connect();
					//json format is as follows:
					/*{
						"appKey":"<app key>",
						"sdkVersionCode": 1,
						"dexVersionInfo":{
							"<module id>" : <version code>,
							…………
						}

					}*/
					obj.put("appKey", appkey);
					obj.put("sdkVersionCode", WOLF_SDK_VERSION);
					// 1 is the core module id
					JSONObject dexversionObject = new JSONObject();
					// Each getVersionCode call copies the bundled asset into tempPath, so building
					// the request touches the disk once for the core module and once per
					// registered module.
					int coreversion = getVersionCode("CoreModule");
					// A version of 0, meaning neither an asset nor a dex was found, leaves the
					// module out of the request.
					if (coreversion > 0) {
						dexversionObject.put("1", coreversion);
					}

					int j = moduleInfoArray.size();
					for (int i = 0; i < j; i++) {
						ModuleInfo info = moduleInfoArray.valueAt(i);
						int verison = getVersionCode(info.mainName);
						if (verison > 0) {
							dexversionObject.put("" + info.id, verison);
						}
					}
					obj.put("dexVersionInfo", dexversionObject);

					BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(conn.getOutputStream(),"utf-8"));
					writer.write(obj.toString());
					writer.flush();
					InputStream input = conn.getInputStream();
					ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
					byte[] buffer = new byte[2048];
					int length;
					while ((length = input.read(buffer)) >= 0) {
						arrayOutputStream.write(buffer,0,length);
						arrayOutputStream.flush();
					}
					obj = new JSONObject(new String(arrayOutputStream.toByteArray(),"utf-8"));
					// status 0 means success
					if (obj.getInt("status") != 0) {
						return ;
					}
					
					// The timestamp is saved before any download, so a failed download is not
					// retried until the interval passes again.
					sp.edit().putLong(WOLF_LAST_UPDATE_TIME, System.currentTimeMillis()).commit();
					
					// dexUpdateInfos is a json array of entries like:
					/*{
						"dexId" : "",
						"url" : "xxxxxxx",
						"md5" : "xxxxxxxxxxxxxxxxxxxxx",
					 	"dexVersionCode": "1500"
					}*/
					// when a new jar file is downloaded, the old dex file is deleted
					JSONArray dexinfos = obj.getJSONArray("dexUpdateInfos");
					if (dexinfos == null) {
						return ;
					}
					int length1 = dexinfos.length();
					if (length1 == 0) {
						return ;
					}
					int[] ids = new int[length1];
					for(int i=0; i<length1; i++) {
						JSONObject obj1 = dexinfos.getJSONObject(i);
						String downloadurl = obj1.getString("url");
						String md5 = obj1.getString("md5");
						int id = obj1.getInt("dexId");
						int versioncode = obj1.getInt("dexVersionCode");
						ids[i] = id;
						// Id 1 is downloaded under the core name. Every other id is resolved
						// through moduleInfoArray to its main class name.
						if (id == 1) {
							downloadDex(downloadurl,md5,"CoreModule",versioncode);
						} else {
							ModuleInfo info = moduleInfoArray.get(id);
							downloadDex(downloadurl,md5,info.mainName,versioncode);
						}
					}
					
					// Listeners get the ids first. resetModule then drops the cached instances and
					// class loaders, so the next getter call loads the new files.
					Intent intent = new Intent(ACTION_WOLF_SDK_UPDATED);
					intent.putExtra(KEY_WOLF_UPDATE_MODULE_IDS, ids);
					LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
					
					resetModule(ids);
					
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (JSONException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					// Runs on every exit path, including the early returns, so a later checkUpdate
					// can start a new thread.
					isUpdating = false;
				}
			}
		};
		t.start();
		
	}
	
	
	/**
	 * Copies the asset named filename over dst and returns true. On an IOException, such as a
	 * missing asset, it deletes the partial dst and returns false. Both streams are closed on
	 * every path.
	 */
	private boolean copyJar(File dst, String filename) {
		boolean succ = true;
		InputStream input = null;
		FileOutputStream skdMainJarFileOutputStream = null;
		try {
			skdMainJarFileOutputStream = new FileOutputStream(dst);
			input = context.getAssets().open(filename);
			byte[] buffer = new byte[2048];
			int lenght = 0;
			while ((lenght = input.read(buffer)) > 0) {
				skdMainJarFileOutputStream.write(buffer, 0, lenght);
			}
			skdMainJarFileOutputStream.flush();
		} catch (IOException e) {
			succ = false;
			if(dst.exists()){
				dst.delete();
			}
		} finally {
			if (input != null) {
				try {
					input.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (skdMainJarFileOutputStream != null) {
				try {
					skdMainJarFileOutputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}			
		}
		
		return succ;
	}
	
	/**
	 * Appends to name_versioncode.jar in jarPath. When that file already exists, it resumes with a
	 * Range header; a 1,000-byte partial file sends "bytes=1000-". Only status 200 or 206 writes
	 * anything. The md5 of the whole file is then compared. A mismatch deletes the jar, and a
	 * match deletes the dex file that was found before the download. Any exception is printed and
	 * swallowed.
	 */
	private void downloadDex(String downloadurl, String md5, String name, int versioncode) {
		
		// Looked up before the new jar file is created.
		File deldex = BaseTool.getDexFile(new File(jarPath), name);
		
		if (TextUtils.isEmpty(downloadurl)) {
			return ;
		}
		HttpGet get;
		HttpResponse response;
		InputStream input = null;
		FileOutputStream output = null;
		DefaultHttpClient client = null;
		try {
			client = new DefaultHttpClient();
			get = new HttpGet(downloadurl);
			File jarfile = new File(jarPath,name+"_"+versioncode+".jar");
			if (jarfile.exists()) {
				get.addHeader("Range", "bytes="+jarfile.length()+"-");
			} else {
				jarfile.getParentFile().mkdirs();
				jarfile.createNewFile();
			}
			response = client.execute(get);
			int code = response.getStatusLine().getStatusCode();
			if (200 == code
					|| 206 == code) {
				input = response.getEntity().getContent();
				output = new FileOutputStream(jarfile,true);
				byte[] buffer = new byte[4096];
				int readnum = -1;
				while ((readnum = input.read(buffer)) != -1) {
					output.write(buffer, 0, readnum);
				}
				output.flush();
				String md5sumstring = BaseTool.md5sum(jarfile.getAbsolutePath());
				if (!md5sumstring.equals(md5)) {
					jarfile.delete();
				} else if (deldex != null) {
					deldex.delete();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if (client != null) {
				client.getConnectionManager().shutdown();
			}
		}
		
	}
	
	/**
	 * Uses the context only on the first call. Every call, including one that returns the existing
	 * instance, runs checkUpdate.
	 */
	public static ModuleProvider getInstance(Context context) {
		if(instance == null){
			instance = new ModuleProvider(context);
		}
		instance.checkUpdate();
		return instance;
	}
	
	/**
	 * Returns the cached instance when one exists. Otherwise it builds one from the registry, with
	 * built-in fallbacks for ids 3 and 6 when they are missing, and returns null for any other
	 * unknown id. A null from instanceOfClass is stored, but get then returns null, so the next
	 * call tries to load again. The cast to T is unchecked, so a mismatch shows up as a
	 * ClassCastException in the caller.
	 */
	private <T> T getModule(int moduleid, Class<T> class1) {
		synchronized (moduleArray) {
			if (moduleArray.get(moduleid) != null) {
				try {
					Object inter = moduleArray.get(moduleid);
					return (T) inter;
				} catch(Exception e) {
					e.printStackTrace();
				}
			}
			
			ModuleInfo info = moduleInfoArray.get(moduleid);
			if (info == null) {
				switch (moduleid) {
				case 3:
					info = new ModuleInfo(3,"com.baidu.wolf.sdk.db","DatabaseModule","ModuleVersion");
					break;
				case 6:
					info = new ModuleInfo(6,"com.baidu.wolf.sdk.httpproxy.core","HttpProxyModule","ModuleVersion");
					break;
				default:
					return null;
				}
			}
			// The class name is the module's package and main class name joined with a dot.
			Object inter = moduleLoader.instanceOfClass(info, info.pkgName+"."+info.mainName);
			moduleArray.put(moduleid, inter);
			return (T) inter;
		}
	}
	
	/**
	 * Returns the larger of the bundled asset's version and the installed dex file's version, or 0
	 * when neither exists. For example, asset 3 and dex 5 give 5, and an asset of 4 with no dex
	 * gives 4.
	 */
	private int getVersionCode(String name) {
		int versioncode = 0;
		File skdMainJarFile = new File(tempPath, name+".jar");
		if (copyJar(skdMainJarFile,  name+".jar")) {
			versioncode = ModuleVerification.getInstance().getVersionCode(skdMainJarFile);
		}
		File dexfile = BaseTool.getDexFile(new File(jarPath), name);
		if (dexfile != null) {
			int temp = ModuleVerification.getInstance().getVersionCode(dexfile);
			if (versioncode > temp) {
				return versioncode;
			} else {
				return temp;
			}
		}
		return versioncode;
	}
	
	/**
	 * Each getter passes a fixed id that matches the registry built in the constructor.
	 */
	public IAppupdateModule getAppupdateModule() {
		return getModule(2, IAppupdateModule.class);
	}
	
	public IDatabaseModule getDatabaseModule() {
		return getModule(3, IDatabaseModule.class);
	}
	
	public IFeedBackModule getFeedbackModule() {
		return getModule(5, IFeedBackModule.class);
	}
	
	public IHttpproxyModule getHttpProxyModule() {
		return getModule(6, IHttpproxyModule.class);
	}
	
	public IPushModule getPushModule() {
		return getModule(7, IPushModule.class);
	}
	
	public CIGreedyUpdateModule getGreedyUpdateModule() {
		return getModule(8, CIGreedyUpdateModule.class);
	}
	
	public IWebAppApiModule getWebAppApiModule() {
		return getModule(4, IWebAppApiModule.class);
	}
	
	/**
	 * For each id, removes the cached instance and asks loaderManager to reset that id's class
	 * loader. This runs under moduleArray's lock, so a getModule call waits until the whole batch
	 * is done. Ids that were never cached are simply skipped by SparseArray.remove.
	 */
	public void resetModule(int[] ids) {
		synchronized (moduleArray) {
			for (int i=0;i<ids.length;i++) {
				moduleArray.remove(ids[i]);
				loaderManager.resetClassLoader(ids[i]);
			}
		}
	}
	
}
