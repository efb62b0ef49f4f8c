// Stand-in for the User Messaging Platform SDK's OnConsentFormLoadSuccessListener.
package z2;

public interface d_2 {
    void m(app.sdk.ConsentForm form);
}
