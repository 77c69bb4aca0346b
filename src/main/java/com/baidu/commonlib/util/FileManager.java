/*
 * Resolves the app's storage folders and reads, writes, deletes and unzips files under them.
 * Folders are the app files dir, a hidden folder on external storage and its download subfolder.
 * Objects are saved through writeObjectWithAbsoluteName and loaded through
 * readObjectWithAbsoluteName, and the relative-name wrappers add a leading "/" and pick a base
 * folder. The "OrCache" variants try external storage first and fall back to internal storage.
 * Both core methods replace the last path segment via getEncryptFileName, so a file saved here
 * must be read back through these methods, not by its plain name. Base paths are cached lazily
 * behind synchronized getters, and getInstance hands out a shared instance.
 */
package com.baidu.commonlib.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.baidu.commonlib.DataManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * 文件读写管理类
 * 
 */
public class FileManager {
    private static final String TAG = "FileManager";
    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static FileManager instance;
    /**
     * Cached base paths: an empty string means not resolved yet, and the matching synchronized
     * getter fills it on first use.
     */
    private String appFileDir = "";
    private String appCacheDir = "";
    private String appDirInSDCard = "";
    private static final String SEPARATOR = "/";
    private static final String APP_DIR_IN_SDCARD = "/.umbrella";
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes; a larger file makes readObjectWithAbsoluteName return
     * null.
     */
    private static final long MAX_BYTE_FOR_READ = 5 * 1024 * 1024; // 超过这个大小的文件不读取

    // SDCard的下载目录
    public static final int FLAG_DOWNLOAD_DIR_IN_SDCARD = 3;
    // SDCard的应用目录
    public static final int FLAG_UMBRELLA_DIR_IN_SDCARD = 2;
    // app的data/data目录
    public static final int FLAG_APP_FILES_DIR = 1;
    /**
     * Flag values understood by getPath; any other value gives an empty path and a warning.
     */
    public static final int FLAG_APP_CACHE_DIR = 4;

    /**
     * Builds files dir + "/app/" + dirName + "/", so "img" gives "<filesDir>/app/img/"; the
     * trailing slash lets callers append a file name directly, and nothing is created on disk.
     */
    public String getAppDir(String dirName) {
        StringBuilder stringBuilder = new StringBuilder(getAppFileDir());
        stringBuilder.append("/app/").append(dirName).append("/");
        return stringBuilder.toString();
    }

    /**
     * Uses the app files dir only when external storage is both unmounted and removable; otherwise
     * the context's external files dir for the type is used. For example, type "logs" and dirName
     * "today" give "<filesDir>/logs/today" in the first case and "<externalFilesDir(logs)>/today"
     * in the second.
     */
    public String getExternalFilesDir(Context context, String type,
                    String dirName) {
        String pre = "";
        if (!Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)
                        && Environment.isExternalStorageRemovable()) {
            pre = getAppFileDir() + "/" + type + "/" + dirName;
        } else {
            pre = context.getExternalFilesDir(type).getAbsolutePath() + "/"
                            + dirName;
        }
        return pre;
    }

    /**
     * Returns an open stream the caller must close, or null when the file cannot be opened.
     */
    public FileInputStream getFileInputStream(String path) {
        File file = new File(path);
        try {
            FileInputStream fis = new FileInputStream(file);
            return fis;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    /**
     * Maps a FLAG_ constant to a base folder; for example, FLAG_DOWNLOAD_DIR_IN_SDCARD (3) gives
     * "<external root>/.umbrella/download". An unknown flag logs a warning and returns "".
     */
    public String getPath(Context context, int type) {
        String path = "";
        switch (type) {
            case FLAG_APP_FILES_DIR:
                path = getAppFileDir();
                break;
            case FLAG_UMBRELLA_DIR_IN_SDCARD:
                path = getAppDirInSDCard();
                break;
            case FLAG_DOWNLOAD_DIR_IN_SDCARD:
                path = getAppDirInSDCard() + "/download";
                break;
            case FLAG_APP_CACHE_DIR:
                path = getAppCacheDir();
                break;
            default:
                LogUtil.W(TAG, "wrong flag in fun getPath: " + type);
        }
        return path;
    }

    /**
     * Synchronized so concurrent first calls cannot create two instances.
     */
    public static synchronized FileManager getInstance() {
        if (instance == null) {
            instance = new FileManager();
        }
        return instance;
    }

    /**
     * 删除
     * 
     * @param Path
     *            路径
     * @return boolean 是否删除成功
     */
    public boolean deleteFile(String Path) {
        // A missing path or a directory returns false without touching the disk; only a regular
        // file reaches File.delete.
        File file = new File(Path);
        // 如果文件存在,并且是文件
        if (file.exists() && file.isFile()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 
     * @description 解压缩
     * @param zipFile
     *            文件
     * @param unzipPath
     *            解压后存放的地址
     * @return
     * @throws ZipException
     * @throws IOException
     */
    @SuppressWarnings("rawtypes")
    public boolean upZipFile(String zipFile, String unzipPath)
                    throws ZipException, IOException {

        // A missing zip or a non-file path returns false before the target folder is created.
        File checkf = new File(zipFile);
        if (!(checkf.exists() && checkf.isFile())) {
            return false;
        }
        File unzip = new File(unzipPath);
        if (!unzip.exists()) {
            unzip.mkdirs();
        }

        // Each output path is unzipPath with the entry name appended as is, so unzipPath should
        // end with a separator. "/data/x/" + "a/b.so" gives "/data/x/a/b.so", but "/data/x" +
        // "a.so" gives "/data/xa.so", which isInsideDir rejects.
        ZipFile zfile = new ZipFile(checkf);
        Enumeration zList = zfile.entries();
        ZipEntry ze = null;
        byte[] buf = new byte[1024];
        // Set to false when copying any entry throws; skipped entries leave it unchanged.
        boolean allWritten = true;
        while (zList.hasMoreElements()) {
            ze = (ZipEntry) zList.nextElement();
            if (ze.isDirectory()) {
                LogUtil.D("upZipFile", "ze.getName() = " + ze.getName());
                String dirstr = unzipPath + ze.getName();
                LogUtil.D("upZipFile", "str = " + dirstr);

                File f = new File(dirstr);
                // Drops directory entries whose names, such as "../x", resolve outside the target
                // folder once canonicalized.
                if (!isInsideDir(unzip, f)) {
                    LogUtil.W(TAG, "skip zip entry outside target dir: "
                                    + ze.getName());
                    continue;
                }
                f.mkdir();
                continue;
            }
            LogUtil.D(TAG, "ze.getName() = " + ze.getName());
            File outFile = new File(unzipPath + ze.getName());
            // The same canonical check for file entries, so no write lands outside unzipPath.
            if (!isInsideDir(unzip, outFile)) {
                LogUtil.W(TAG, "skip zip entry outside target dir: "
                                + ze.getName());
                continue;
            }
            OutputStream os = null;
            InputStream is = null;
            try {
                // FileOutputStream replaces any existing file at this path.
                os = new BufferedOutputStream(new FileOutputStream(outFile));
                is = new BufferedInputStream(zfile.getInputStream(ze));
                int readLen = 0;
                // 读取zip文件内容
                while ((readLen = is.read(buf, 0, 1024)) != -1) {
                    os.write(buf, 0, readLen);
                }
                // *.so必须立即flush,否则so文件会出错
                // 刷新，把数据写到硬盘
                os.flush();
                os.close();
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
                allWritten = false;
            } finally {
                // Closes the streams again in finally so they are released even when a read or
                // write throws midway.
                try {
                    if (os != null) {
                        os.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Exceptions from new ZipFile or from isInsideDir's canonical path lookup propagate to the
        // caller instead of setting allWritten to false.
        zfile.close();
        LogUtil.D(TAG, "upZipFile finish");
        return allWritten;
    }

    /**
     * Compares canonical paths, so "." and ".." are resolved first. The separator is appended so
     * that base "/data/x" accepts "/data/x/y" but not "/data/xy", and target equal to the base
     * counts as inside.
     */
    private boolean isInsideDir(File dir, File target) throws IOException {
        String base = dir.getCanonicalPath();
        String path = target.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base
                        + File.separator;
        return path.equals(base) || path.startsWith(prefix);
    }

    /**
     * 向文件特定位置之后写入内容
     * 
     * @param fileAbsoluteName
     * @param offset
     * @param data
     * @return
     */
    public boolean writeFileWithOffsetBytes(String fileAbsoluteName,
                    long offset, byte[] data) {
        // Only overwrites bytes already in the file: offset + data.length must not exceed the
        // length. A 100-byte file with offset 90 and 20 bytes of data (110 > 100) returns false,
        // and a missing file also returns false.
        File file = new File(fileAbsoluteName);
        if (!file.exists() || file.length() < data.length + offset) {
            return false;
        }

        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(fileAbsoluteName, "rw");
            raf.seek(offset);
            raf.write(data);
            raf.close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 将对象存入文件
     * 
     * @param fileAbsoluteName
     *            写入文件的绝对路径
     * @return 将对象存入文件，写入成功时返回真，否则返回假
     */
    @Deprecated
    public boolean writeObject(String fileAbsoluteName, Object object,
                    String enSecretKey) {
        // Same behaviour as writeObjectWithAbsoluteName, including the file-name hashing.
        return writeObjectWithAbsoluteName(fileAbsoluteName, object,
                        enSecretKey);
    }

    /**
     * 将对象存入SD卡
     * 
     * @param relativeName
     *            写入文件的相对路径
     * @return 将对象存入文件，写入成功时返回真，否则返回假
     */
    public boolean writeObjectToSDcard(String relativeName, Object object,
                    String enSecretKey) {
        // Fails fast when external storage is not mounted, since the target lives under the
        // external .umbrella folder.
        if (!Environment.MEDIA_MOUNTED.equals(Environment
                        .getExternalStorageState())) {
            LogUtil.W(TAG, "writeObjectToSDcard, but SDcard is not mounted!");
            return false;
        }

        if (TextUtils.isEmpty(relativeName)) {
            LogUtil.W(TAG, "writeObjectToSDcard, but relativeName is null: "
                            + relativeName);
            return false;
        }
        // Normalizes the name so "cfg/a.json" becomes "/cfg/a.json" before it is appended to
        // "<external root>/.umbrella".
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        return writeObjectWithAbsoluteName(getAppDirInSDCard() + relativeName,
                        object, enSecretKey);
    }

    /**
     * 将对象存入内存中的软件目录(data/data...)
     * 
     * @param relativeName
     *            写入文件的相对路径
     * @return 将对象存入文件，写入成功时返回真，否则返回假
     */
    public boolean writeObjectToCacheDir(String relativeName, Object object,
                    String enSecretKey) {
        // Like writeObjectToSDcard but rooted at getAppCacheDir, with no mount check.
        if (TextUtils.isEmpty(relativeName)) {
            LogUtil.W(TAG, "writeObjectToCacheDir, but relativeName is null: "
                            + relativeName);
            return false;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        return writeObjectWithAbsoluteName(getAppCacheDir() + relativeName,
                        object, enSecretKey);
    }

    /**
     * 将对象存入SDcard或内存中的软件目录(data/data...)
     * 
     * @param relativeName
     *            写入文件的相对路径
     * @return 将对象存入文件，写入成功时返回真，否则返回假
     */
    public boolean writeObjectToSDcardOrCacheDir(String relativeName,
                    Object object, String enSecretKey) {
        if (TextUtils.isEmpty(relativeName)) {
            LogUtil.W(TAG, "writeObjectToSDcardOrCacheDir, "
                            + "but relativeName is null: " + relativeName);
            return false;
        }

        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        // The external-storage write runs only when storage is mounted. Any false result, whether
        // unmounted or a failed write, falls through to the internal cache dir, so the data ends
        // up in at most one of the two places.
        boolean ret = false;
        if (Environment.MEDIA_MOUNTED.equals(Environment
                        .getExternalStorageState())) {
            ret = writeObjectToSDcard(relativeName, object, enSecretKey);
        }
        if (!ret) {
            ret = writeObjectToCacheDir(relativeName, object, enSecretKey);
        }
        return ret;
    }

    /**
     * 将对象存入文件
     * 
     * @param fileAbsoluteName
     *            写入文件的绝对路径
     * @return 将对象存入文件，写入成功时返回真，否则返回假
     */
    public boolean writeObjectWithAbsoluteName(String fileAbsoluteName,
                    Object object, String enSecretKey) {
        FileOutputStream fos = null;
        // Only the last segment is hashed, so "/a/b.json" is written as "/a/" +
        // MD5Util.getMD5("b.json"); a path with no "/" or ending in "/" returns false.
        fileAbsoluteName = getEncryptFileName(fileAbsoluteName);
        if (TextUtils.isEmpty(fileAbsoluteName)) {
            return false;
        }
        File file = new File(fileAbsoluteName);
        File parent = file.getParentFile();
        // Creates missing parent folders so nested relative names can be written without setup by
        // the caller.
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try {
            fos = new FileOutputStream(file);
            byte[] apiData = null;
            // Raw byte arrays are written unchanged, and enSecretKey is ignored for them.
            if (object instanceof byte[]) {
                apiData = (byte[]) object;
            } else {
                // Any other object is serialized with JacksonUtil, encrypted with AESUtil when a
                // key is given, then written as UTF-8 bytes. Readers must pass the same key.
                String apiJson = JacksonUtil.obj2Str(object);

                if (!TextUtils.isEmpty(enSecretKey)) {
                    apiJson = AESUtil.encrypt(enSecretKey, apiJson);
                }
                apiData = apiJson.getBytes("UTF-8");
            }
            if (apiData != null) {
                fos.write(apiData);
                return true;
            } else {
                return false;
            }
        } catch (IOException e) {
            LogUtil.D(TAG, "IOException when save api cache:" + e);
            return false;
        } catch (Exception e) {
            LogUtil.D(TAG, "Exception when save api cache:" + e);
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    LogUtil.D(TAG, "IOException when close stream:" + e);
                }
            }
        }
    }

    /**
     * 判断文件是否为大文件，用于决定读写文件所存放的路径，大文件存入SD卡
     * 
     * @param fileFullPath
     *            读写文件的绝对路径
     * @return 判断文件是否为大文件
     */
    private boolean isBigFile(String fileFullPath) {
        // Treats names ending in ".apk" or ".zip" as big, case-insensitively, and the deprecated
        // Context overloads route those to external storage.
        if (fileFullPath == null) {
            return false;
        }
        // The text after the last dot is compared. "/pkg/app.APK" gives "apk" and is true, while
        // "/a.b/c" gives "b/c" and is false.
        int lastIndex = fileFullPath.lastIndexOf('.');
        if (lastIndex >= 0) {
            String result = fileFullPath.substring(lastIndex + 1).toLowerCase();
            if ("apk".equals(result) || "zip".equals(result)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Passes a null key, so the bytes come back exactly as stored, with no decryption.
     */
    @Deprecated
    public byte[] readObjectFormSDCard(String relativeName) {
        if (TextUtils.isEmpty(relativeName)) {
            return null;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        return readObjectWithAbsoluteName(getAppDirInSDCard() + relativeName,
                        null);
    }

    /**
     * Reads "<external root>/.umbrella" + relativeName without checking whether storage is
     * mounted; an unreadable or missing file simply yields null.
     */
    public byte[] readObjectInSDcard(String relativeName, String enSecretKey) {
        if (TextUtils.isEmpty(relativeName)) {
            return null;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        return readObjectWithAbsoluteName(getAppDirInSDCard() + relativeName,
                        enSecretKey);
    }

    /**
     * Any null from external storage leads to the cache-dir lookup with the same name and key.
     * That includes a missing file, one over 5 MiB, or a failed decryption.
     */
    public byte[] readObjectInSDcardOrCache(String relativeName,
                    String enSecretKey) {
        if (TextUtils.isEmpty(relativeName)) {
            return null;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        byte[] ret = readObjectInSDcard(relativeName, enSecretKey);
        if (ret == null) {
            ret = readObjectInCacheDir(relativeName, enSecretKey);
        }
        return ret;
    }

    /**
     * 从app_cache目录下读取本地数据生成响应
     * 
     * @param relativeName
     *            认为是相对于app_cache目录下的文件路径,如："/aa/bb"
     * @param enSecretKey 读取的时候的解密秘钥
     * @return
     */
    public byte[] readObjectInCacheDir(String relativeName, String enSecretKey) {
        // Reads under getAppFileDir, with the same name hashing and optional decryption as other
        // reads.
        if (TextUtils.isEmpty(relativeName)) {
            return null;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }

        return
                        readObjectWithAbsoluteName(getAppFileDir()
                                        + relativeName, enSecretKey);
    }

    /**
     * Reads the file under the app files dir with no key, through the deprecated readObject.
     */
    public byte[] readObjectFormDataFile(Context context, String relativeName) {
        if (TextUtils.isEmpty(relativeName)) {
            return null;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        return readObject(getAppFileDir() + relativeName, null);
    }

    /**
     * 从文件读取出对象
     * 
     * @param absoluteFileName
     *            读取文件的绝对路径
     * @return 从文件读取出对象
     */
    @Deprecated
    public byte[] readObject(String absoluteFileName, String enSecretKey) {
        return readObjectWithAbsoluteName(absoluteFileName, enSecretKey);
    }

    /**
     * 从文件读取出对象
     * 
     * @param absoluteFileName
     *            读取文件的绝对路径
     * @return 从文件读取出对象
     */
    public byte[] readObjectWithAbsoluteName(String absoluteFileName,
                    String enSecretKey) {
        byte[] ret = null;
        ByteArrayOutputStream baos = null;
        // The same hashing as the write side is applied, so the caller passes the plain name it
        // used for writing.
        absoluteFileName = getEncryptFileName(absoluteFileName);
        if (TextUtils.isEmpty(absoluteFileName)) {
            return null;
        }

        File file = new File(absoluteFileName);
        if (!file.exists()) {
            return null;
        }

        FileInputStream fis = null;
        try {
            fis = new FileInputStream(file);
            // The size check runs after the stream is opened, and the finally block closes it on
            // this early return too.
            if (file.length() > MAX_BYTE_FOR_READ) {
                return null;
            } else {
                baos = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int len = 0;
                // Copies in 1024-byte chunks until read reports no more data.
                while ((len = fis.read(buf)) > 0) {
                    baos.write(buf, 0, len);
                }
                ret = baos.toByteArray();
                // 解密
                if (!TextUtils.isEmpty(enSecretKey)) {
                    String dst = AESUtil.decrypt(enSecretKey, new String(ret,
                                    "UTF-8"));
                    if (!TextUtils.isEmpty(dst)) {
                        ret = dst.getBytes();
                    } else {
                        ret = null;
                    }
                }
            }
        } catch (FileNotFoundException e) {
            LogUtil.D(TAG, "FileNotFoundException when readObject:" + e);
        } catch (IOException e) {
            LogUtil.D(TAG, "IOException when readObject:" + e);
        } catch (Exception e) {
            LogUtil.D(TAG, "Exception when readObject:" + e);
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException e) {
                LogUtil.D(TAG, "IOException when close stream:" + e);
            }
        }
        // Null for an empty or segment-less name, a missing file, a file over 5 MiB, or an empty
        // decryption result.
        return ret;
    }

    /**
     * 读取assets下面的文件内容, 不能使用二进制文件，如适配器
     * 
     * @param fname
     *            文件名
     * @return 读出的文件
     */
    public static String readAssetsFile(String fname, Context context) {
        // Returns "" for a null context or empty name, and also when opening or reading throws,
        // because res is only assigned after the whole file is read.
        if (context == null || TextUtils.isEmpty(fname)) {
            return "";
        }

        String res = "";
        StringBuilder sb = new StringBuilder("");
        BufferedReader br = null;
        try {
            InputStream in = context.getResources().getAssets().open(fname);
            br = new BufferedReader(new InputStreamReader(in));
            while (true) {
                String line = br.readLine();
                if (line == null) {
                    break;
                }
                // readLine strips line endings and none are added back, so "a\nb" comes back as
                // "ab"; that is why only text assets suit this method.
                sb.append(line);
            }
            res = sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    /**
     * @brief 传入原始的文件路径（包括文件名），返回经过加密的文件路径
     */
    private String getEncryptFileName(String absoluteFileName) {
        // Splits at the last "/" and keeps the folder part verbatim. For example,
        // "/data/files/a/b.json" becomes "/data/files/a/" + MD5Util.getMD5("b.json").
        if (TextUtils.isEmpty(absoluteFileName)) {
            return null;
        }
        int nIdx = absoluteFileName.lastIndexOf("/");
        if (nIdx < 0) {
            return null;
        }
        String strPath = absoluteFileName.substring(0, nIdx + 1);
        String strFile = absoluteFileName.substring(nIdx + 1);
        // A path ending in "/" has an empty file part and yields null, which callers turn into
        // false or null.
        if (TextUtils.isEmpty(strFile)) {
            return null;
        } else {
            // 加密
            return (strPath + MD5Util.getMD5(strFile));
        }
    }

    /**
     * Routes by extension and writes without encryption through the deprecated writeObject
     * overload.
     */
    @Deprecated
    public boolean writeObject(Context context, String relativeName,
                    Object object) {
        String fileFullPath;
        if (relativeName == null || relativeName.equals("")) {
            LogUtil.D(TAG, "write object, but relativeName is null: "
                            + relativeName);
            return false;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        // "pkg.zip" becomes "/pkg.zip" and goes under "<external root>/.umbrella"; "cfg.json" goes
        // under the app files dir.
        if (isBigFile(relativeName)) {
            fileFullPath = getAppDirInSDCard() + relativeName;
        } else {
            fileFullPath = getAppFileDir() + relativeName;
        }
        return writeObject(fileFullPath, object, null);
    }

    /**
     * Resolved from DataManager's context on first call, so DataManager must already hold a
     * context; it then stays cached for the lifetime of this instance.
     */
    private synchronized String getAppFileDir() {
        if (TextUtils.isEmpty(appFileDir)) {
            appFileDir = DataManager.getInstance().getContext().getFilesDir()
                            .getAbsolutePath();
        }
        return appFileDir;
    }

    /**
     * External storage root plus "/.umbrella", cached after the first call.
     */
    private synchronized String getAppDirInSDCard() {
        if (TextUtils.isEmpty(appDirInSDCard)) {
            appDirInSDCard = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + APP_DIR_IN_SDCARD;
        }
        return appDirInSDCard;
    }

    /**
     * Lazily cached from DataManager's context getFilesDir(), in the same way as getAppFileDir.
     */
    private synchronized String getAppCacheDir() {
        if (TextUtils.isEmpty(appCacheDir)) {
            appCacheDir = DataManager.getInstance().getContext().getFilesDir()
                            .getAbsolutePath();
        }
        return appCacheDir;
    }

    /**
     * Same routing as the deprecated writeObject, reading with a null key so stored bytes come
     * back unchanged.
     */
    @Deprecated
    public byte[] readObject(Context context, String relativeName) {
        String fileFullPath;
        if (TextUtils.isEmpty(relativeName)) {
            return null;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        if (isBigFile(relativeName)) {
            fileFullPath = getAppDirInSDCard() + relativeName;
        } else {
            fileFullPath = getAppFileDir() + relativeName;
        }
        return readObjectWithAbsoluteName(fileFullPath, null);
    }

    /**
     * Uses the same extension-based routing but opens the plain path, without the name hashing
     * that the object read and write methods apply.
     */
    public FileInputStream getFileInputStream(Context context,
                    String relativeName) {
        String fileFullPath;
        if (relativeName == null || relativeName.equals("")) {
            return null;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        if (isBigFile(relativeName)) {
            fileFullPath = getAppDirInSDCard() + relativeName;
        } else {
            fileFullPath = getAppFileDir() + relativeName;
        }
        return getFileInputStream(fileFullPath);
    }

    /**
     * Same routing by extension; the path is not hashed, and a directory or missing file returns
     * false.
     */
    public boolean deleteFile(Context context, String relativeName) {
        String fileFullPath;
        if (relativeName == null || relativeName.equals("")) {
            return false;
        }
        if (!relativeName.startsWith(SEPARATOR)) {
            relativeName = SEPARATOR + relativeName;
        }
        if (isBigFile(relativeName)) {
            fileFullPath = getAppDirInSDCard() + relativeName;
        } else {
            fileFullPath = getAppFileDir() + relativeName;
        }
        return deleteFile(fileFullPath);
    }
}
