package com.zenlefen.fittobe;

import io.moquette.broker.ClientDescriptor;
import io.moquette.broker.Server;
import io.moquette.interception.AbstractInterceptHandler;
import io.moquette.interception.messages.InterceptSubscribeMessage;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The MQTT broker the app's push service connects to, served by Moquette on 127.0.0.1 (no
 * persistence, anonymous clients). The tests start one on a free port; main starts one on
 * 127.0.0.1:1883 (or the port given) for a run of the app with -Dfittobe.mqtt.url=tcp://127.0.0.1:1883.
 */
public class MqttBroker {
    private final Server server = new Server();
    private final Set<String> subscriptions = ConcurrentHashMap.newKeySet();

    public MqttBroker start(int port) {
        Properties config = new Properties();
        config.setProperty("host", "127.0.0.1");
        config.setProperty("port", String.valueOf(port));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "true");
        config.setProperty("persistence_enabled", "false");
        try {
            server.startServer(config);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.addInterceptHandler(new AbstractInterceptHandler() {
            @Override
            public String getID() {
                return "subscriptions";
            }

            @Override
            public void onSubscribe(InterceptSubscribeMessage message) {
                subscriptions.add(message.getTopicFilter());
            }

            @Override
            public void onSessionLoopError(Throwable error) {
            }
        });
        return this;
    }

    /** The URL for the app's fittobe.mqtt.url setting. */
    public String url() {
        return "tcp://127.0.0.1:" + server.getPort();
    }

    public void stop() {
        server.stopServer();
    }

    /** Every topic filter a client has subscribed to since the start. */
    public Set<String> subscriptions() {
        return Collections.unmodifiableSet(subscriptions);
    }

    public List<String> clientIds() {
        List<String> ids = new ArrayList<>();
        for (ClientDescriptor client : server.listConnectedClients()) {
            ids.add(client.getClientID());
        }
        return ids;
    }

    /** Drops a client's connection, as a network loss would (the client's state is kept). */
    public boolean dropClient(String clientId) {
        return server.disconnectClient(clientId);
    }

    public static void main(String[] args) {
        MqttBroker broker = new MqttBroker().start(args.length > 0 ? Integer.parseInt(args[0]) : 1883);
        Runtime.getRuntime().addShutdownHook(new Thread(broker::stop));
        System.out.println("MQTT broker listening on " + broker.url()
                + " (start the app with -Dfittobe.mqtt.url=" + broker.url() + ")");
    }
}
