// Stand-in for the User Messaging Platform SDK's failure listeners (kind 7: the info update,
// kind 8: the form load); the stand-in never fails.
package app.compat;

public final class ConsentCallbackLambda {
    public final int kind;

    public ConsentCallbackLambda(int kind) {
        this.kind = kind;
    }
}
