package com.baidu.jmyapp.shopinfo;

import android.content.Context;

import com.baidu.jmyapp.shopinfo.bean.GetAllRegionListResponseBean;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the last region list (provinces, cities, counties) in memory and as a JSON file, so the
 * address form can show regions before the fresh list arrives, also after a restart.
 */
public class RegionListCache {

    private static final String FILE_NAME = "region_list_cache.json";

    private static final RegionListCache INSTANCE = new RegionListCache();

    private File cacheFile;
    private GetAllRegionListResponseBean regionList;

    private RegionListCache() {
    }

    public static RegionListCache getInstance() {
        return INSTANCE;
    }

    /**
     * Must come before getRegionList; a second call keeps what is loaded.
     */
    public synchronized void init(Context context) {
        // A second init never replaces the file. Without a context there is no files dir, and the
        // cache stays memory-only until a later init gets one.
        if (cacheFile != null || context == null) {
            return;
        }
        cacheFile = new File(context.getApplicationContext().getFilesDir(), FILE_NAME);
    }

    /**
     * The cached list, or null when nothing was saved yet or the saved file cannot be read.
     */
    public synchronized GetAllRegionListResponseBean getRegionList() {
        // The file is read only while nothing is in memory. A failed read leaves null, so the next
        // call tries the file again.
        if (regionList == null && cacheFile != null && cacheFile.exists()) {
            regionList = read(cacheFile);
        }
        return regionList;
    }

    public synchronized void saveRegionList(GetAllRegionListResponseBean bean) {
        // Memory is set before the checks, so a list saved before init still shows. Saving null
        // only clears memory: the file stays, and the next getRegionList reads it back.
        regionList = bean;
        if (cacheFile == null || bean == null) {
            return;
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(cacheFile);
            out.write(new Gson().toJson(bean).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static GetAllRegionListResponseBean read(File file) {
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            // The buffer is sized from the file length at open. The loop stops early at end of
            // stream, and only the offset bytes read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int offset = 0;
            while (offset < bytes.length) {
                int count = in.read(bytes, offset, bytes.length - offset);
                if (count < 0) {
                    break;
                }
                offset += count;
            }
            return new Gson().fromJson(new String(bytes, 0, offset, StandardCharsets.UTF_8),
                    GetAllRegionListResponseBean.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
