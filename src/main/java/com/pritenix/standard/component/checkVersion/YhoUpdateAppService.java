/*
 * Downloads an APK from a URL passed in the start intent, shows its progress in a custom
 * notification and then opens the system installer on the saved file. Callers fill the intent with
 * one of the static setIntent overloads, whose extra keys match the keys read in onStartCommand.
 * onStartCommand copies the extras into fields. createNotification then picks the save path, posts
 * the notification and starts DownAsync, whose callbacks share those fields and one notification
 * id. A failure is signalled by publishing a progress of zero, and installation runs only when the
 * whole stream was written.
 */
package com.pritenix.standard.component.checkVersion;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.pritenix.standard.R;
import com.pritenix.standard.component.utils.FileManager;
import com.pritenix.standard.component.utils.LogUtils;
import com.pritenix.standard.component.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 提供版本更新功能的service.<br/>
 * 在清单文件中注册service
 */
public class YhoUpdateAppService extends Service {
    private Notification notification;
    RemoteViews contentView;//通知栏样式
    private NotificationManager notificationManager;
    private PendingIntent pendingIntent;
    private Intent updateIntent;
    /**
     * Every post and cancel uses this one id, so a new download replaces the notification of an
     * earlier one.
     */
    private int notification_id = 0;//通知显示的id
    private String saveUrl;//存放文件的路径
    private String dowUrl;//下载的地址
    private String name;//下载显示的文字
    /**
     * Used for both the connect and the read timeout, in milliseconds.
     */
    private static final int TIMEOUT = 10 * 1000;// 超时
    private boolean isFinishClose = false;//安装完成后是否终止程序

    /**
     * Zero means no custom icon: the app logo is used and the layout's default image is kept.
     */
    private int imageIds = 0; //设置通知图标

    public YhoUpdateAppService() {
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns null, so the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent throws here and the exception is swallowed, so the fields keep their
        // earlier values. The save path and close flag are overwritten only when their extra is
        // present.
        try {
            dowUrl = intent.getStringExtra("url");
            name = intent.getStringExtra("name");

            imageIds = intent.getIntExtra("imageIds", 0);
            if(intent.hasExtra("savepath"))saveUrl = intent.getStringExtra("savepath");
            if(intent.hasExtra("isFinishClose"))isFinishClose = intent.getBooleanExtra("isFinishClose", false);
        }catch (Exception e) {}

        // Without a URL nothing is posted or downloaded.
        if(dowUrl != null)createNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    public void createNotification() {
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notification = new Notification();

        if (imageIds != 0) notification.icon = imageIds;
        else notification.icon = R.mipmap.app_logo;//logo样式

        notification.tickerText = "开始下载";
        // 点击后自动清除
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        contentView = new RemoteViews(this.getPackageName(), R.layout.item_notification_update);
        if(imageIds != 0)contentView.setImageViewResource(R.id.item_notification_pic_iv, imageIds);
        contentView.setTextViewText(R.id.item_notification_title_tv, "正在下载：" + name);
        // This starting text stays until the first progress update replaces it.
        contentView.setTextViewText(R.id.item_notification_content_tv, "总大小：20M" + " 已完成：20M");
        contentView.setProgressBar(R.id.item_notification_progress_tv, 100, 0, false);

        notification.contentView = contentView;


        // A blank path falls back to an APK file named after the download. If that returns null
        // (storage not mounted, or an error), no notification is shown and no download starts.
        if (StringUtils.isBlank(saveUrl))saveUrl = getUpdateFilePath(name);
        if (saveUrl != null){
            notificationManager.notify(notification_id, notification);
            new DownAsync().execute();
        }
    }

    public String getUpdateFilePath(String name) {

        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                // Builds <external storage>/<base path>/<name>.apk. An existing file of that name
                // is deleted and recreated empty, so each download starts from an empty file.
                File apkDir = new File(Environment.getExternalStorageDirectory() + "/" + FileManager.getBasePath());
                File apkFile = new File(apkDir + "/" + name + ".apk");
                if (apkFile.exists()) {
                    apkFile.delete();
                }
                if (!apkDir.exists()) {
                    apkDir.mkdirs();
                }
                if (!apkFile.exists()) {
                    try {
                        apkFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return apkFile.toString();
            }
        }catch (Exception e){
            LogUtils.uploadErrorLogInfo("YhoUpdateAppService","getUpdateFilePath",e);
        }
        return null;
    }

    /**
     * Sets only url, name and icon, so the service keeps its default or previously set save path
     * and close flag.
     */
    public static void setIntent(Intent intent, String url, String name, int imageIds){
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("imageIds", imageIds);
    }

    public static void setIntent(Intent intent, String url, String name, int imageIds, String savePath, boolean isFinishClose){
        System.out.println(" YhoUpdateAppService url:" + url + " name " + name + " savepath: "+ savePath);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        intent.putExtra("imageIds", imageIds);
        intent.putExtra("savepath", savePath);
        intent.putExtra("isFinishClose", isFinishClose);
    }

    private class DownAsync extends AsyncTask<Void, Long, Void> {
        private int current = 0;//当前已完成
        private long totalSize = 0;//总大小
        private double showTotal = 0;
        private double showDown = 0;
        private boolean downloaded = false;//下载完整结束才安装
        @Override
        protected Void doInBackground(Void... params) {
            try {
                System.out.println("dowUrl " + dowUrl + " saveUrl " + saveUrl);
                URL url = new URL(dowUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(TIMEOUT);
                conn.setReadTimeout(TIMEOUT);
                // Is -1 when the server sends no length. The progress display is then skipped, but
                // the file is still written.
                totalSize = conn.getContentLength();// 总大小
                long downSize = 0;// 总共下载了多少

                // Only 404 is checked here. The exception goes to the catch below, which publishes
                // the zero failure marker.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_NOT_FOUND) {
                    throw new Exception("fail!");
                }
                try (InputStream is = conn.getInputStream();
                     OutputStream os = new FileOutputStream(saveUrl, false)) {
                    byte[] buf = new byte[1024];
                    int len = 0;
                    while ((len = is.read(buf)) != -1) {
                        os.write(buf, 0, len);
                        downSize += len;
                        // A cumulative count that is at least one byte once anything is read, so
                        // zero stays free to mark failure.
                        publishProgress(downSize);
                    }
                } finally {
                    conn.disconnect();
                }
                // Reached only when the stream ended without an exception. onPostExecute installs
                // only in that case.
                downloaded = true;
            } catch (Exception e) {
                publishProgress((long) 0);// 进度为0时，提示失败
            }
            return null;
        }
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Toast.makeText(YhoUpdateAppService.this, "开始下载", Toast.LENGTH_SHORT).show();
        }
        @Override
        protected void onProgressUpdate(Long... values) {
            super.onProgressUpdate(values);
            if (values[0] == 0) {
                Toast.makeText(YhoUpdateAppService.this, "连接下载失败请重试", Toast.LENGTH_SHORT)
                        .show();
                contentView.setTextViewText(R.id.item_notification_content_tv, "连接下载失败请重试");
                notificationManager.notify(notification_id, notification);
            } else if (totalSize > 0) {
                // Integer percent, e.g. 5,000,000 of 20,000,000 bytes gives 25. The view text and
                // bar change only when the percent changes.
                if (current != ((values[0] * 100) / totalSize)) {
                    current = (int) ((values[0] * 100) / totalSize);
                    // Sizes are shown in units of 1,000,000 bytes, truncated to two decimals:
                    // 12,345,678 bytes gives 1234 / 100 = 12.34. The total is computed only once.
                    if(!(showTotal > 0))showTotal = ((int)totalSize/10000)*1.0/100;
                    showDown = (values[0]/10000)*1.0/100;
                    Log.i("-----------jindu", values[0] + ","+totalSize + current+","+showDown+","+values[0] * 100+",,"+(values[0] * 100/totalSize));
                    contentView.setTextViewText(R.id.item_notification_content_tv, "总大小：" + showTotal + "M" + " 已完成："
                            + showDown+"M");
                    contentView.setProgressBar(R.id.item_notification_progress_tv, 100, current, false);
                    if (current == 100) {
                        contentView.setTextViewText(R.id.item_notification_content_tv, "已下载完成点击安装");
                        Toast.makeText(YhoUpdateAppService.this, "已下载完成", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // 下载失败时不安装，失败提示已在通知栏
            if (!downloaded) return;
            try{
                System.out.println("onPostExecute1:" + saveUrl);

                //更新完成自动安装操作
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                installIntent.setAction(Intent.ACTION_VIEW);
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                /** 设置intent的data和Type属性。 **/
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //版本在7.0以上是不能直接通过uri访问的
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(getBaseContext(), "com.pritenix.beautyofcar.fileprovider", new File(saveUrl));
                    installIntent.setDataAndType(contentUri, "application/vnd.android.package-archive");	//打开apk文件
                }else	//版本在7.0以下不受影响
                    installIntent.setDataAndType(Uri.fromFile(new File(saveUrl)), "application/vnd.android.package-archive");
                startActivity(installIntent);

                // The progress notification is removed once the installer has been launched.
                if (notificationManager != null) {
                    notificationManager.cancel(notification_id);
                }
            }catch (Exception e){
                LogUtils.uploadErrorLogInfo("onPostExecute2:","onProgressUpdate", e);
                // On failure, the notification is posted again so the user still sees it.
                notificationManager.notify(notification_id, notification);
            }
        }
    }

}
