package standin;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;

/**
 * One part of the stand-in backend (a module's endpoints over the one shared state in Backend).
 * Backend asks each registered part in turn; null / false means "not mine".
 */
interface Api {
    /** A JSON call: endpoint is the path after "/v1.0/" (the whole path where it has none). */
    Object call(String endpoint, String path, JsonElement request);

    /** Static content (pages, images, files) for a path, or null. */
    default Backend.Page page(String path) {
        return null;
    }

    /** A request answered from its raw body (multipart, sockets); true once answered. */
    default boolean raw(HttpExchange exchange, String path) throws IOException {
        return false;
    }
}
