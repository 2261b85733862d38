/*
 * Resolves app-specific external storage directories and creates files and folders in them. The
 * directories live in static fields shared by all instances: the constructor sets both, getSDPATH
 * replaces SDPATH, and getCACHEDIR fills CACHEDIR only when it is null. creatSDFile and creatSDDir
 * use whatever SDPATH holds when they are called.
 */
package com.velrafen.Utils;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileUtil {
    public static File SDPATH;//此为app私有路径,当卸载app时,此文件夹会被删除
    public static File CACHEDIR;//此为缓存目录
    public FileUtil(Context ctx) {
        SDPATH = ctx.getExternalFilesDir("");
        CACHEDIR = ctx.getExternalCacheDir();
    }

    /**
     * 在指定路径下创建指定文件
     *
     * @param path 文件的路径
     * @param name 文件的名
     * @return file
     */
    public static File creatFile(File path, String name) {
        File file = new File(path + "/" + name);
        // An IOException is only printed, and the File is returned whether or not it exists on
        // disk.
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 获得此为app私有路径,当卸载app时,此文件夹会被删除
     *
     * @param ctx      上下文对象
     * @param dirCache 里面的文件夹
     * @return 私有路径
     */
    public static File getSDPATH(Context ctx, String dirCache) {
        // Overwrites the shared SDPATH, so later creatSDFile calls work in this subfolder.
        SDPATH = ctx.getExternalFilesDir(dirCache);
        return SDPATH;
    }

    public static File getCACHEDIR(Context ctx) {
        if (CACHEDIR == null) {
            CACHEDIR = ctx.getExternalCacheDir();
        }
        return CACHEDIR;
    }

    public File creatSDFile(String fileName) throws IOException {
        File newFile = new File(SDPATH, fileName);
        newFile.createNewFile();
        return newFile;
    }

    public File creatSDDir(String dirName) {
        File dir = new File(SDPATH, dirName);
        // mkdir creates only the last folder level, and its result is ignored.
        dir.mkdir();
        return dir;
    }

}
