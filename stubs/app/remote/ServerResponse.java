// Stand-in for the User Messaging Platform SDK's parsed consent server response.
package app.remote;

import java.util.List;

public final class ServerResponse {
    public int statusCode;
    public String errorDetail;
    public int requirementCode;
    public String formId;
    public String formPayload;
    public List<String> storedInfo;
    public List<StorageAction> actions;
}
