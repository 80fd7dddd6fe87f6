package backend;

/*
 * Stand-in for the speakers' channel (servers that command devices: not rebuilt), for tests and the
 * start command: its register service, which hands a signed-in account (POST {accountId, token}; 403
 * without them) an MQTT user and token, and its MQTT broker, the served Moquette on this machine,
 * which lets in only those users and keeps the messages published on each topic. Point
 * RKEnvManager at registerUrl() and brokerUrl().
 */

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptPublishMessage;
import io.moquette.interception.messages.InterceptSubscribeMessage;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class Channel {

    private final MockWebServer register = new MockWebServer();
    private final Server broker = new Server();
    /** Tokens by MQTT user. */
    private final Map<String, String> users = new ConcurrentHashMap<>();
    private final Map<String, String> published = new ConcurrentHashMap<>();
    private final Set<String> subscribed = ConcurrentHashMap.newKeySet();
    private int port;

    public void start() throws IOException {
        register.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
                String account = Backend.str(body, "accountId");
                if (account.isEmpty() || Backend.str(body, "token").isEmpty()) {
                    return new MockResponse().setResponseCode(403);
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("username", "app-" + account);
                answer.addProperty("token", users.computeIfAbsent("app-" + account, user -> UUID.randomUUID().toString()));
                return new MockResponse().setBody(answer.toString());
            }
        });
        register.start();
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        config.setProperty("port", String.valueOf(port));
        config.setProperty("allow_anonymous", "false");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        broker.startServer(new MemoryConfig(config), Collections.singletonList(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "channel";
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }

            @Override
            public void onPublish(InterceptPublishMessage message) {
                published.merge(message.getTopicName(), message.getPayload().toString(StandardCharsets.UTF_8), (a, b) -> a + "\n" + b);
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscribed.add(message.getTopicFilter());
            }
        }), null, (clientId, user, password) -> password != null && new String(password, StandardCharsets.UTF_8).equals(users.get(user)), null);
        // the broker binds in the background: it is up once it takes a connection
        while (true) {
            try (Socket probe = new Socket("127.0.0.1", port)) {
                break;
            } catch (IOException notYet) {
                Thread.yield();
            }
        }
    }

    public String registerUrl() {
        return register.url("/channel/register").toString();
    }

    public String brokerUrl() {
        return "tcp://127.0.0.1:" + port;
    }

    /** The messages published on the topic, a line each, or null. */
    public String published(String topic) {
        return published.get(topic);
    }

    public boolean subscribed(String topic) {
        return subscribed.contains(topic);
    }

    /** Whether this MQTT user is connected to the broker now. */
    public boolean connected(String user) {
        return broker.listConnectedClients().stream().anyMatch(client -> user.equals(client.getClientID()));
    }

    public void stop() throws IOException {
        broker.stopServer();
        register.shutdown();
    }
}
