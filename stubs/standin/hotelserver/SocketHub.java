// Stand-in hotel server, socket part: the hotel's Socket.IO server (served netty-socketio) for the app's socket client.
package standin.hotelserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The app connects, emits "authenticate" {token}; a token the server gave gets "authenticated". The server pushes
 * "notification" {event_type, extras} to the authenticated sockets of a token, and keeps each "device_notification"
 * (e.g. a TV-remote key) in the store.
 */
public class SocketHub {
    private final Store store;
    private final Map<String, Set<SocketIOClient>> byToken = new ConcurrentHashMap<>();
    private final ObjectMapper mapper = new ObjectMapper();
    private SocketIOServer server;
    private int port;

    SocketHub(Store store) {
        this.store = store;
    }

    void start() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Configuration config = new Configuration();
        config.setHostname("127.0.0.1");
        config.setPort(port);
        server = new SocketIOServer(config);
        SocketIONamespace ns = server.addNamespace(HotelServer.SOCKET_NAMESPACE);
        ns.addEventListener("authenticate", Map.class, (client, data, ack) -> {
            Object token = data.get("token");
            if (token != null && store.device(token.toString()) != null) {
                byToken.computeIfAbsent(token.toString(), k -> ConcurrentHashMap.newKeySet()).add(client);
                client.set("token", token.toString());
                client.sendEvent("authenticated");
            } else {
                client.sendEvent("invalidate");
            }
        });
        ns.addMultiTypeEventListener("device_notification", (client, args, ack) -> {
            Object last = args.get(args.size() - 1);
            JsonObject event = store.gson().toJsonTree(last).getAsJsonObject();
            if (args.size() > 1) event.addProperty("mac", String.valueOf((Object) args.get(0)));
            event.addProperty("token", (String) client.get("token"));
            store.deviceNotifications().add(event);
        }, Object.class, Object.class);
        ns.addDisconnectListener(client -> byToken.values().forEach(s -> s.remove(client)));
        server.start();
    }

    int port() {
        return port;
    }

    /** Sends a notification to the authenticated sockets of the token; returns how many got it. */
    int push(String token, String type, JsonElement extras) {
        Set<SocketIOClient> clients = byToken.get(token);
        if (clients == null) return 0;
        JsonObject n = new JsonObject();
        n.addProperty("event_type", type);
        n.add("extras", extras);
        try {
            Object payload = mapper.readValue(n.toString(), Map.class);
            for (SocketIOClient c : clients) c.sendEvent("notification", payload);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return clients.size();
    }

    void stop() {
        if (server != null) server.stop();
    }
}
