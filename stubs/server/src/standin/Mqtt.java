package standin;

import java.io.IOException;
import java.util.List;

/**
 * Publishes the backend's messages to the MQTT broker (Debian's mosquitto) with its client,
 * mosquitto_pub, over TLS with the broker's credentials (system properties mqtt.cafile, mqtt.user,
 * mqtt.password).
 */
final class Mqtt {
    private Mqtt() {
    }

    static void publish(String topic, String message) {
        List<String> command = List.of("mosquitto_pub", "-h", "mqtt.broker.example", "-p", "6642",
                "--cafile", System.getProperty("mqtt.cafile"), "-u", System.getProperty("mqtt.user"),
                "-P", System.getProperty("mqtt.password"), "-q", "1", "-t", topic, "-m", message);
        try {
            int exit = new ProcessBuilder(command).inheritIO().start().waitFor();
            StandInServer.log("MQTT " + topic + (exit == 0 ? " <- " : " failed (" + exit + "): ") + message);
        } catch (IOException e) {
            StandInServer.log("MQTT " + topic + " failed: " + e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
