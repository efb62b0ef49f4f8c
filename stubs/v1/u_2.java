// Stand-in for the Google Mobile Ads SDK's internal URL-load result callback (no registry serves it).
package v1;

public class u_2 {
    public void b(Object result) {
    }
}
