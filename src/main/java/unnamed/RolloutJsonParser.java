/*
 * Parses a JSON string into a RolloutAssignment and keeps one shared encoder map for rollout
 * types. The static block registers RolloutAssignmentEncoder.INSTANCE for both this class and
 * RolloutAssignment, then wraps the registry in a ShortcutMap.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class RolloutJsonParser {
    public static final ShortcutMap rolloutEncoder;

    static {
        EncoderRegistry registry = new EncoderRegistry();
        RolloutAssignmentEncoder encoder = RolloutAssignmentEncoder.INSTANCE;
        registry.registerEncoder(RolloutJsonParser.class, encoder);
        registry.registerEncoder(RolloutAssignment.class, encoder);
        rolloutEncoder = new ShortcutMap(registry);
    }

    /**
     * Every key must be present, and templateVersion must convert to a long. Otherwise org.json
     * throws JSONException, which propagates to the caller along with any failure to parse the
     * string itself.
     */
    public static RolloutAssignment parseRolloutAssignment(String rolloutAssignments) throws JSONException {
        JSONObject json = new JSONObject(rolloutAssignments);
        String rolloutId = json.getString("rolloutId");
        String parameterKey = json.getString("parameterKey");
        String parameterValue = json.getString("parameterValue");
        String variantId = json.getString("variantId");
        long templateVersion = json.getLong("templateVersion");
        // Parameter values are capped at 256 characters
        String truncatedValue = parameterValue.length() > 256 ? parameterValue.substring(0, 256) : parameterValue;
        return new RolloutAssignment(rolloutId, parameterKey, truncatedValue, variantId, templateVersion);
    }
}
