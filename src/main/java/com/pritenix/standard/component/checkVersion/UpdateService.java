/*
 * Forwards a download request to YhoUpdateAppService, then stops itself at once.
 */
package com.pritenix.standard.component.checkVersion;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * CheckIsChangeSoft启动的下载服务（extras：className、app_name、downUrl），
 * 下载与安装交给YhoUpdateAppService
 */
public class UpdateService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a downUrl extra nothing is forwarded, but the service still stops.
        if (intent != null && intent.getStringExtra("downUrl") != null) {
            Intent download = new Intent(this, YhoUpdateAppService.class);
            YhoUpdateAppService.setIntent(download, intent.getStringExtra("downUrl"), intent.getStringExtra("app_name"), 0);
            startService(download);
        }
        // stopSelf with this start id stops only if no newer start request has arrived;
        // START_NOT_STICKY keeps the system from restarting it after it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }
}
