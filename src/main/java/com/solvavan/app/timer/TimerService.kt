/*
 * Keeps the service in the foreground with a minimal notification on Android 8.0 and later until a
 * StopServiceEvent arrives on the default EventBus. onCreate subscribes the service and onDestroy
 * unsubscribes it, so it only hears events while it exists. onStartCommand creates the "Notifa"
 * channel and calls startForeground with a time-derived id. The main-thread handler then drops the
 * foreground state and stops the service.
 */
package com.solvavan.app.timer

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.cs.wallpapers.cherry.R
import core.model.common.bean.StopServiceEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TimerService : Service() {


    val eventBus: EventBus = EventBus.getDefault()

    override fun onBind(intent: Intent?): IBinder? {
       return null
    }

    /**
     * On API 26+ the foreground state and its notification are removed before the service stops.
     */
    private fun stopService() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            stopForeground(true)
        }
        stopSelf()
    }

    override fun onCreate() {
        super.onCreate()
        // Events posted before this registration are not delivered to the service.
        eventBus.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        eventBus.unregister(this)
    }

    /**
     * Delivered on the main thread, where the service's lifecycle calls also run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: StopServiceEvent) {
        stopService()
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Epoch millis modulo 10000, plus 1, gives an id from 1 to 10000 (startForeground refuses
            // 0); e.g. a time ending in 123456 gives 3457.
            val id = (System.currentTimeMillis() % 10000).toInt() + 1
            // 安卓8.0以上系统需要加上 channelid 否则不显示通知
            val channel =
                NotificationChannel("Notifa", "timer_news", NotificationManager.IMPORTANCE_HIGH)
            // 获取Notification管理系统服务，配置
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            // Creating a channel whose id already exists does not add a second one, so repeated
            // start commands reuse it.
            notificationManager.createNotificationChannel(channel)

            val builder = NotificationCompat.Builder(application, "Notifa").setSmallIcon(R.mipmap.ic_launcher)

            startForeground(id, builder.build())
        }
        // If the process is killed, the system does not recreate the service; it runs again only
        // when started explicitly.
        return Service.START_NOT_STICKY

    }
}
