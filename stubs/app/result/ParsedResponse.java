// Stand-in for the User Messaging Platform SDK's result of a consent update.
package app.result;

import com.google.android.ump.ConsentInformation.PrivacyOptionsRequirementStatus;

import app.remote.FormReference;

public final class ParsedResponse {
    public int code;
    public PrivacyOptionsRequirementStatus requirementStatus;
    public FormReference formReference;
}
