/*
 * Keeps one MQTT client alive inside a foreground service. It connects to a TLS broker, subscribes
 * to a single topic and passes each incoming payload to MessageDispose. onStartCommand builds the
 * client once through configureMqtt and registers a network listener. A connect runs only when
 * message 1 fires on a private handler thread, and scheduleReconnect is the only place that queues
 * that message. The network listener, a failed connect and a lost connection all call it. The
 * handler, client, options and delay are shared by these callbacks, and onDestroy unregisters the
 * listener, stops the thread and releases the client.
 */
package com.almevio.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.security.crypto.EncryptedSharedPreferences;

import com.blankj.utilcode.util.DeviceUtils;
import com.gw.tsp.lib_common.persistence.XKeyValue;
import com.gw.tsp.lib_common.utli.AppConfigUtils;
import com.bravobex.lib.utils.network.NetworkManager;
import com.almevio.security.SecureCredentialManager;

import java.util.UUID;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class GwmMqttService extends Service {

    public static final int defaultFlag = 0;

    public HandlerThread handlerThread;

    public Handler handler;

    public MqttAndroidClient mqttClient;

    public MqttConnectOptions connectOptions;

    /**
     * Delay in milliseconds before the next queued connect. It doubles after each attempt while
     * below 128000 (2000, 4000, … 64000, 128000), then stays there until a successful connect
     * resets it to 2000.
     */
    public long reconnectDelay = 2_000;

    /**
     * Needs API 26 because NotificationChannel only exists from Android O; the channel id is the
     * package name, so every start reuses the same channel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onCreate() {
        super.onCreate();
        // 创建前台服务通知
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = getPackageName();
        String channelName = GwmMqttService.class.getName();
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        notificationManager.createNotificationChannel(channel);
        // 前台程序
        Notification notification = new Notification.Builder(this, channelId)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle("Foreground Service")
                .setContentText("Foreground Service is running")
                .build();
        // The service is promoted to the foreground with notification id 1 before any MQTT work
        // begins.
        startForeground(1, notification);

        // Mqtt协议
        handlerThread = new HandlerThread("time_verify");
        handlerThread.start();
        // Bound to the worker thread's looper, so queued connects and the message-2 loop run off
        // the main thread.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        try {
                            // The connect is asynchronous and its result arrives in
                            // actionListener. The delay is raised right after the call, so after a
                            // retry queued at 2000 ms fails, the next one waits 4000 ms.
                            mqttClient.connect(connectOptions, null, actionListener);
                            if (reconnectDelay < 128_000) reconnectDelay *= 2;
                        } catch (MqttException e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        // Message 2 re-queues itself every second, so once started it keeps
                        // ticking until onDestroy clears the handler.
                        handler.sendEmptyMessageDelayed(2, 1000);
                        break;
                }
            }
        };
    }

    public final NetworkManager.NetworkListener networkListener = new NetworkManager.NetworkListener() {
        @Override
        public void onNetworkConnected() {
            // Removing any pending 2 first keeps a single chain of that message when the network
            // comes back repeatedly.
            handler.removeMessages(2);
            handler.sendEmptyMessageDelayed(2, 3_000);
            // scheduleReconnect dereferences mqttClient, so a network event before configureMqtt
            // has built the client must be skipped.
            if (mqttClient != null) scheduleReconnect(GwmMqttService.this);
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The client is built only on the first start; later start commands reuse it and its
        // options.
        if (mqttClient == null) {
            configureMqtt();
        }
        // 监听网络
        NetworkManager networkManager = NetworkManager.getInstance();
        // If the network is already up, the listener is fired by hand so a connect is queued
        // without waiting for a change event.
        if (networkManager.connected) networkListener.onNetworkConnected();
        // Keyed by the listener's hashCode, the same key onDestroy uses to remove it.
        networkManager.retryListeners.put(networkListener.hashCode(), networkListener);
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public final IMqttActionListener actionListener = new IMqttActionListener() {
        @Override
        public void onSuccess(IMqttToken asyncActionToken) {
            try {
                // Drops any connect queued while this attempt was in flight, so a connected client
                // is not connected again.
                if (handler.hasMessages(1)) {
                    handler.removeMessages(1);
                }
                reconnectDelay = 2_000;
                // Clean sessions discard subscriptions, so the topic is subscribed again after
                // every successful connect; QoS 2 asks for exactly-once delivery.
                mqttClient.subscribe("t_mobile_message", 2);
            } catch (MqttException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(IMqttToken asyncActionToken, Throwable e) {
            if (e != null) e.printStackTrace();
            scheduleReconnect(GwmMqttService.this);
        }
    };

    public final MqttCallback mqttCallback = new MqttCallback() {
        @Override
        public void connectionLost(Throwable e) {
            if (e != null) e.printStackTrace();
            scheduleReconnect(GwmMqttService.this);
        }

        @Override
        public void messageArrived(String topic, MqttMessage message) {
            // The payload bytes are decoded with the platform default charset.
            String msgSubscribed = new String(message.getPayload());
            MessageDispose messageDispose = MessageDispose.getInstance(GwmMqttService.this);
            messageDispose.processMqttMessage(msgSubscribed);
        }

        @Override
        public void deliveryComplete(IMqttDeliveryToken token) {
        }
    };

    /**
     * Queues a connect only when the client is disconnected, the network is up and no connect is
     * already pending. When several callbacks fire together, they therefore yield one attempt
     * after the current reconnectDelay. mqttClient must already exist.
     */
    public static void scheduleReconnect(GwmMqttService service) {
        if (!service.mqttClient.isConnected() && NetworkManager.getInstance().connected) {
            if (!service.handler.hasMessages(1)) {
                service.handler.sendEmptyMessageDelayed(1, service.reconnectDelay);
            }
        }
    }

    public final void configureMqtt() {
        try {
            String addr;
            // Build environment type 0 selects the first broker address; any other value selects
            // the second.
            if (AppConfigUtils.INSTANCE.getBuildEnvType() == 0)
                addr = "ssl://mqtt.broker.example:6642";
            else
                addr = "ssl://mqtt-uat.broker.example:6641";
            String username = "mqtt-user";
            // A stored username replaces the default only if the encrypted preferences exist; an
            // error while reading them keeps the default.
            try {
                EncryptedSharedPreferences prefs = SecureCredentialManager.encryptedPrefs;
                if (prefs != null) {
                    String storedUsername = prefs.getString("mqtt_username", "mqtt-user");
                    if (storedUsername != null) {
                        username = storedUsername;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String password = "<MQTT_PASSWORD>";
            // The password follows the same rule as the username.
            try {
                EncryptedSharedPreferences prefs = SecureCredentialManager.encryptedPrefs;
                if (prefs != null) {
                    String storedPassword = prefs.getString("mqtt_password", "<MQTT_PASSWORD>");
                    if (storedPassword != null) {
                        password = storedPassword;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            String clientId;
            // With the flag set, the client id is stable for the device. Otherwise each configure
            // picks a new random UUID, so the id is mqtt_vehicle_temp_ followed by 36 characters.
            if (XKeyValue.INSTANCE.getBoolean("isLocalAgreeProtocol", false)) {
                clientId = "mqtt_vehicle_";//针对不同用户
                clientId += DeviceUtils.getUniqueDeviceId();
            } else {
                clientId = "mqtt_vehicle_temp_";//针对不同用户
                clientId += UUID.randomUUID();
            }
            mqttClient = new MqttAndroidClient(this, addr, clientId);
            mqttClient.setCallback(mqttCallback);
            // 配置MQTT连接信息
            connectOptions = new MqttConnectOptions();

            /* 使用系统默认证书校验 */
            SSLContext sslcontext = SSLContext.getInstance("SSL");
            // Null key and trust managers make the context use the platform's default ones.
            sslcontext.init(null, null, new java.security.SecureRandom());
            connectOptions.setSocketFactory(sslcontext.getSocketFactory());
            connectOptions.setSSLHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    return true;
                }
            });
            // With a clean session, the broker keeps no subscriptions or queued messages between
            // connections. The keepalive is 30 seconds and the connect timeout is 60 seconds.
            connectOptions.setCleanSession(true);
            connectOptions.setKeepAliveInterval(30);
            connectOptions.setConnectionTimeout(60);
            // 设置连接凭据
            connectOptions.setUserName(username);
            connectOptions.setPassword(password.toCharArray());
            // If the connection drops without a clean disconnect, the broker publishes this JSON
            // with the client id to the same topic, at QoS 0 and not retained.
            String msgFail = "{\"terminal_uid\":\"" + clientId + "\"}";
            connectOptions.setWill("t_mobile_message", msgFail.getBytes(), 0, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        NetworkManager.getInstance().retryListeners.remove(networkListener.hashCode());
        // Quitting the looper stops any queued connect from running after the service is gone.
        if (handlerThread != null) handlerThread.quit();
        if (handler != null) handler.removeCallbacksAndMessages(null);
        try {
            // A connected client is disconnected, otherwise it is closed, and in both cases its
            // service resources are unregistered afterwards.
            if (mqttClient != null && mqttClient.isConnected()) {
                mqttClient.disconnect();
            } else if (mqttClient != null) {
                mqttClient.close();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
        if (mqttClient != null) mqttClient.unregisterResources();
        super.onDestroy();
    }
}
