/*
 * Builds per-user directories under a fixed folder on external storage, creating them on demand,
 * and renames a file within its own directory.
 */
package com.pritenix.standard.component.utils;

import android.os.Environment;

import java.io.File;

/**
 * 文件目录：外部存储下的 yho/，每个用户一个子目录
 */
public class FileManager {

    /** 外部存储下的相对目录 */
    public static String getBasePath() {
        return "yho";
    }

    /** 用户文件目录（以分隔符结尾），不存在时创建 */
    public static String getDelPath(String userId) {
        // The base folder and userId sit below the external storage root; mkdirs creates the base
        // folder too when it is missing.
        File dir = new File(Environment.getExternalStorageDirectory(), getBasePath() + File.separator + userId);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The trailing separator lets callers append a file name directly.
        return dir.getPath() + File.separator;
    }

    /** 同一目录下改名 */
    public static boolean chageFileName(String oldPath, String newName) {
        File file = new File(oldPath);
        // Returns false without trying when the old file is missing; the new name is placed in the
        // old file's parent directory.
        return file.exists() && file.renameTo(new File(file.getParentFile(), newName));
    }
}
