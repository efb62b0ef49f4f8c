// Stand-in for the User Messaging Platform SDK's result of a consent update.
package app.result;

import app.remote.FormReference;
import app.status.RequirementStatus;

public final class ParsedResponse {
    public int code;
    public RequirementStatus requirementStatus;
    public FormReference formReference;
}
