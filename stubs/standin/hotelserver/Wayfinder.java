// Stand-in hotel server, wayfinder: the shortest route between two points of the seed's map graph.
package standin.hotelserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/** Seed: "layers" with "nodes" [{uuid, layer_id, x, y, ...}], "edges" [{from, to, stairs}] between node uuids; with disabled=true no stairs are taken. */
final class Wayfinder {
    private Wayfinder() {
    }

    static JsonArray path(JsonObject map, String from, String to, boolean disabled) {
        from = node(map, from);
        to = node(map, to);
        Map<String, String> previous = new HashMap<>();
        ArrayDeque<String> queue = new ArrayDeque<>();
        queue.add(from);
        previous.put(from, null);
        while (!queue.isEmpty() && !previous.containsKey(to)) {
            String at = queue.poll();
            for (JsonElement e : map.getAsJsonArray("edges")) {
                JsonObject edge = e.getAsJsonObject();
                if (disabled && edge.has("stairs") && edge.get("stairs").getAsBoolean()) continue;
                String a = edge.get("from").getAsString(), b = edge.get("to").getAsString();
                String next = a.equals(at) ? b : b.equals(at) ? a : null;
                if (next != null && !previous.containsKey(next)) {
                    previous.put(next, at);
                    queue.add(next);
                }
            }
        }
        JsonArray path = new JsonArray();
        if (!previous.containsKey(to)) return path;
        for (String at = to; at != null; at = previous.get(at)) {
            JsonObject node = null;
            for (JsonElement l : map.getAsJsonArray("layers")) {
                if (node == null) node = Store.find(l.getAsJsonObject().getAsJsonArray("nodes"), "uuid", at);
            }
            JsonArray reversed = new JsonArray();
            reversed.add(node);
            reversed.addAll(path);
            path = reversed;
        }
        return path;
    }

    /** The app sends a marker by its id: the route starts at the node on the marker's spot. */
    private static String node(JsonObject map, String point) {
        for (JsonElement l : map.getAsJsonArray("layers")) {
            JsonObject marker = Store.find(l.getAsJsonObject().getAsJsonArray("markers"), "id", point);
            if (marker == null) continue;
            for (JsonElement n : l.getAsJsonObject().getAsJsonArray("nodes")) {
                JsonObject node = n.getAsJsonObject();
                if (node.get("x").equals(marker.get("x")) && node.get("y").equals(marker.get("y"))) return node.get("uuid").getAsString();
            }
        }
        return point;
    }
}
