/*
 * Downloads an image URL on a background thread into a folder on external storage and, back on the
 * UI thread, passes the local path to an optional callback and decodes a scaled bitmap into an
 * optional ImageView. doInBackground picks the target file, either one given through setmFile or
 * one named from the URL, and returns it at once if it already exists; otherwise it streams an
 * HTTP GET into it. setmFile, setImageView and setCallBack must be called before execute, because
 * both phases read those fields. The result is null for an empty URL, a non-200 response or any
 * exception.
 */
package com.pritenix.standard.component.utils;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.ImageView;

import com.pritenix.standard.component.MD5.MD5Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 图片下載
 */

public class AsyncImageTask extends AsyncTask<String, Integer, String> {

    /**
     * Cache folder "KingWay" at the external storage root; each constructor creates it if it is
     * missing.
     */
    private File cache;

    /**
     * Target file; when it is still null at the start of doInBackground, the derived cache file is
     * stored here.
     */
    private File mFile;

    private CallBack mCallBack;

    /**
     * Held weakly so a pending task does not keep the view alive; if the view has been collected
     * by onPostExecute, no bitmap is set.
     */
    private WeakReference<ImageView> mImageView;

    public AsyncImageTask() {
        cache = new File(Environment.getExternalStorageDirectory(), "KingWay");
        if (!cache.exists()) {
            cache.mkdirs();
        }
    }

    /**
     * Passing null leaves mImageView null, so the task only reports the path.
     */
    public AsyncImageTask(ImageView imageView) {
        cache = new File(Environment.getExternalStorageDirectory(), "KingWay");
        if (!cache.exists()) {
            cache.mkdirs();
        }
        if (imageView != null) {
            mImageView = new WeakReference<ImageView>(imageView);
        }
    }

    /**
     * An explicit file skips the MD5 naming and is treated as a cache hit if it already exists.
     */
    public void setmFile(File mFile) {
        this.mFile = mFile;
    }

    /**
     * A null view is ignored and any view set earlier is kept.
     */
    public void setImageView(ImageView imageView) {
        if (imageView != null) {
            mImageView = new WeakReference<ImageView>(imageView);
        }
    }

    /**
     * 返回图片地址 在后台线程执行
     *
     * @param params 第一个为图片网址
     * @return 本地文件路径
     */
    @Override
    protected String doInBackground(String... params) {
        // Stays null unless the file already exists; a finished download returns its own path
        // directly.
        String path = null;
        String pathUrl = params[0];
        System.out.println("Path: " + pathUrl);
        if (!StringUtils.isEmpty(pathUrl)) {
            // Without an explicit file, the name is the MD5 of the URL plus the extension of its
            // last path segment, e.g. "…/a/b.png" gives "<md5>.png" and "…/a/b" gives "<md5>".
            if (mFile == null) { // 保存的文件
                String name = pathUrl.substring(pathUrl.lastIndexOf("/") + 1);
                String _md5 = MD5Utils.getMD5(pathUrl) + (name.contains(".") ? name.substring(name.lastIndexOf(".")) : "");
                mFile = new File(cache, _md5);
            }
            try {
                // An existing file counts as a cache hit and is returned without any network
                // request. A download is written to a ".part" file first and renamed only once
                // complete, so a broken-off one is never taken for a hit.
                if (mFile.exists()) {
                    path = mFile.getAbsolutePath();
                } else {
                    URL url = new URL(pathUrl);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setRequestMethod("GET");
                    conn.setDoInput(true);
                    // Any other status code writes nothing, and the method returns null.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        File part = new File(mFile.getPath() + ".part");
                        try (InputStream is = conn.getInputStream();
                             FileOutputStream fos = new FileOutputStream(part)) {
                            byte[] buffer = new byte[1024];
                            int len = -1;
                            while ((len = is.read(buffer)) != -1) {
                                fos.write(buffer, 0, len);
                            }
                        } finally {
                            // Resources in the try-with-resources header close before this finally
                            // block runs, so the stream is closed before the connection is
                            // dropped.
                            conn.disconnect();
                        }
                        // Only after this rename does the download exist under the name that later
                        // cache checks look for.
                        part.renameTo(mFile);
                        return mFile.getAbsolutePath();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return path;
    }

    /**
     * 在UI线程执行
     *
     * @param result
     */
    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // The callback runs even when result is null, and before the bitmap is decoded.
        if (mCallBack != null) {
            mCallBack.call(result);
        }
        if (mImageView != null && result != null) {
            ImageView imageView = mImageView.get();
            if (imageView != null) {
                // Decoded to the view's current width and height.
                Bitmap bitmap = CommonUtils.getSmallBitmap(result, imageView.getWidth(), imageView.getHeight());
                System.out.println("imageViewSize: " + imageView.getWidth() + "  " + imageView.getHeight() + "  path=" + result);
                imageView.setImageBitmap(bitmap);
            }
        }
    }

    public void setCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Receives the absolute local path, or null on failure.
     */
    public interface CallBack {
        public void call(String path);
    }
}
