/*
 * Receives a pushed message as a JSON string in the start intent and parses it into a title and a
 * message body. It stores them as one notification row, and on a successful save posts an update
 * event and, if the title asks for it, shows a system notification. onStartCommand does this work
 * on the calling thread. The single-thread executor created in onCreate runs one separate
 * NotificationServiceRunnable and is shut down with the service. keep is static so other code
 * holding a parsed message can store it the same way.
 */
package com.wellebex.message.v1.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.wellebex.core.util.HSJSONObject;
import com.wellebex.message.v1.constants.NotificationConstant;
import com.wellebex.message.v1.dao.MessageDaoImpl;
import com.wellebex.message.v1.entity.BroadcastMsg;
import com.wellebex.message.v1.entity.NotificationTitle;
import com.wellebex.message.v1.entity.db.NotificationMsgDB;
import com.wellebex.message.v1.entity.event.NotificationEvent;
import com.wellebex.message.v1.notifier.Notifier;
import com.wellebex.message.v1.parser.BroadcastParser;
import com.wellebex.push.manager.XmppManager;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import de.greenrobot.event.EventBus;

/**
 * 消息通知服务：解析推送来的消息（BroadcastParser），保存，通知消息列表（NotificationEvent），需要时弹出通知（Notifier）
 */
public class NotificationService extends Service {

    /**
     * Created in onCreate and shut down in onDestroy; it holds the one background runnable.
     */
    private ExecutorService executor;

    @Override
    public void onCreate() {
        super.onCreate();
        // A single thread, so tasks given to this executor run one at a time in submission order.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(new NotificationServiceRunnable(this));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restarted service can receive a null intent. The message is then null, and the data !=
        // null check below guards the parse result.
        String message = intent == null ? null : intent.getStringExtra(NotificationConstant.EXTRA_MESSAGE);
        Map<String, Object> data = HSJSONObject.parseObject(message);
        if (data != null) {
            BroadcastParser parser = new BroadcastParser();
            NotificationTitle title = parser.parseNotificationTitle(data);
            // A message without a parsable title is dropped, so nothing is stored or shown for it.
            if (title != null) {
                keep(this, data, title, parser.parseNotificationMessage(data));
            }
        }
        // Not sticky, so a killed process does not bring the service back just to receive a null
        // intent.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    /**
     * 保存一条消息（data 中 contactId、contactName 为联系人）；新消息通知消息列表，需要时弹出通知
     */
    public static void keep(Context context, Map<String, Object> data, NotificationTitle title, BroadcastMsg msg) {
        NotificationMsgDB item = new NotificationMsgDB();
        item.setId(title.getId());
        XmppManager push = XmppManager.getInstance();
        // Tags the row with the current push account name, or null when the push manager has no
        // instance.
        item.setUserId(push == null ? null : push.getUsername());
        // A missing contact id means a system message. A present value must be a Number: a JSON 5
        // becomes contact 5, while a string value throws ClassCastException.
        int contactId = data.get(NotificationConstant.CONTACT_ID) == null ? NotificationConstant.CONTACT_SYSTEM
                : ((Number) data.get(NotificationConstant.CONTACT_ID)).intValue();
        item.setContactId(contactId);
        item.setContactName((String) data.get(NotificationConstant.CONTACT_NAME));
        item.setTimestamp(msg.getTimestamp());
        item.setContent(msg.getContent());
        // The message title and web link are also kept as the row's extra key and extra value.
        item.setExtKey(msg.getTitle());
        item.setExtValue(msg.getWebURL());
        // News rows store the detail as a one-element JSON array, e.g.
        // [{"t":"Hello","i":"a.png","w":"b.html"}]. Every other contact stores only the title.
        if (contactId == NotificationConstant.CONTACT_NEWS) {
            JSONObject news = new JSONObject();
            news.put("t", msg.getTitle());
            news.put("i", msg.getImgURL());
            news.put("w", msg.getWebURL());
            JSONArray detail = new JSONArray();
            detail.add(news);
            item.setDetail(detail.toJSONString());
        } else {
            item.setDetail(msg.getTitle());
        }
        // The event and the notification happen only when the save reports success, so a message
        // the DAO does not save raises neither.
        if (new MessageDaoImpl().saveNotificationMsg(item)) {
            EventBus.getDefault().post(new NotificationEvent(NotificationEvent.NOTIFICATION_MSG_UPDATE));
            if (title.isNotification()) {
                new Notifier(context).notify(msg.getTitle(), item.getContactName(), msg.getTitle(), true);
            }
        }
    }
}
