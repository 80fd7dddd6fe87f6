package com.qualerix.mobile.lib.xbase.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.qualerix.mobile.lib.BaseLibrary;
import com.qualerix.mobile.lib.xbase.account.RKAccountCenter;
import com.qualerix.mobile.lib.xbase.env.RKEnvManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelCenterTest {

    private final MockWebServer register = new MockWebServer();
    private final Broker broker = new Broker("u1", "t1");

    @After
    public void tearDown() throws IOException {
        register.shutdown();
        broker.close();
    }

    @Test
    public void publishRegistersConnectsAndDeliversToTheBroker() throws Exception {
        register.enqueue(new MockResponse().setBody("{\"username\":\"u1\",\"token\":\"t1\"}"));
        register.start();
        Application app = RuntimeEnvironment.getApplication();
        BaseLibrary.getInstance().init(app);
        RKEnvManager.app().setChannelUrls(register.url("/channel/register").toString(), "tcp://127.0.0.1:" + broker.port());
        RKAccountCenter.getInstance().updateUser("42", "token42");
        AtomicInteger result = new AtomicInteger();

        ChannelCenter.getInstance().publish("D1", "T1", Collections.singletonMap("power", "on"), new IChannelPublishCallback() {
            @Override
            public void onSucceed() {
                result.set(1);
            }

            @Override
            public void onFailed() {
                result.set(-1);
            }
        });
        // not connected yet: the message is cached and the channel service asked to start
        Intent start = null;
        for (int i = 0; i < 100 && start == null; i++) {
            Thread.sleep(20);
            start = shadowOf(app).getNextStartedService();
        }
        ServiceController<ChannelService> service = Robolectric.buildService(ChannelService.class, start).create().startCommand(0, 1);
        for (int i = 0; i < 500 && result.get() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        service.destroy();

        assertEquals(1, result.get());
        RecordedRequest request = register.takeRequest();
        assertTrue(request.getBody().readUtf8().contains("\"accountId\":\"42\""));
        String payload = broker.published.get("u/42/deviceType/T1/deviceId/D1/rc");
        assertTrue(payload, payload.contains("\"power\\\":\\\"on\\\""));
        assertTrue(broker.subscribed.contains("u/42/rc"));
    }

    /** A minimal MQTT 3.1.1 broker on this machine: one user, QoS 0/1 publishes kept by topic. */
    static final class Broker extends Thread {
        final ConcurrentHashMap<String, String> published = new ConcurrentHashMap<>();
        final java.util.Set<String> subscribed = ConcurrentHashMap.newKeySet();
        private final ServerSocket server;
        private final String user;
        private final String password;

        Broker(String user, String password) {
            this.user = user;
            this.password = password;
            try {
                server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            setDaemon(true);
            start();
        }

        int port() {
            return server.getLocalPort();
        }

        void close() throws IOException {
            server.close();
        }

        @Override
        public void run() {
            try {
                while (true) {
                    Socket socket = server.accept();
                    Thread client = new Thread(() -> serve(socket));
                    client.setDaemon(true);
                    client.start();
                }
            } catch (IOException closed) {
                // server socket closed
            }
        }

        private void serve(Socket socket) {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                OutputStream out = s.getOutputStream();
                while (true) {
                    int header = in.read();
                    if (header < 0) {
                        return;
                    }
                    byte[] body = new byte[remainingLength(in)];
                    in.readFully(body);
                    DataInputStream packet = new DataInputStream(new java.io.ByteArrayInputStream(body));
                    switch (header >> 4) {
                        case 1: // CONNECT
                            readString(packet);
                            packet.skipBytes(1);
                            int flags = packet.readUnsignedByte();
                            packet.skipBytes(2);
                            readString(packet);
                            String u = (flags & 0x80) != 0 ? readString(packet) : null;
                            String p = (flags & 0x40) != 0 ? readString(packet) : null;
                            out.write(new byte[]{0x20, 2, 0, (byte) (user.equals(u) && password.equals(p) ? 0 : 5)});
                            break;
                        case 3: // PUBLISH
                            String topic = readString(packet);
                            int qos = (header >> 1) & 3;
                            int id = qos > 0 ? packet.readUnsignedShort() : 0;
                            byte[] payload = new byte[packet.available()];
                            packet.readFully(payload);
                            published.put(topic, new String(payload, StandardCharsets.UTF_8));
                            if (qos == 1) {
                                out.write(new byte[]{0x40, 2, (byte) (id >> 8), (byte) id});
                            }
                            break;
                        case 8: // SUBSCRIBE
                            int packetId = packet.readUnsignedShort();
                            int count = 0;
                            while (packet.available() > 0) {
                                subscribed.add(readString(packet));
                                packet.skipBytes(1);
                                count++;
                            }
                            out.write(new byte[]{(byte) 0x90, (byte) (2 + count), (byte) (packetId >> 8), (byte) packetId});
                            for (int i = 0; i < count; i++) {
                                out.write(1);
                            }
                            break;
                        case 12: // PINGREQ
                            out.write(new byte[]{(byte) 0xD0, 0});
                            break;
                        case 14: // DISCONNECT
                            return;
                        default:
                            break;
                    }
                    out.flush();
                }
            } catch (IOException ignored) {
                // client went away
            }
        }

        private static int remainingLength(InputStream in) throws IOException {
            int value = 0;
            int shift = 0;
            int b;
            do {
                b = in.read();
                value |= (b & 0x7f) << shift;
                shift += 7;
            } while ((b & 0x80) != 0);
            return value;
        }

        private static String readString(DataInputStream in) throws IOException {
            byte[] text = new byte[in.readUnsignedShort()];
            in.readFully(text);
            return new String(text, StandardCharsets.UTF_8);
        }
    }
}
