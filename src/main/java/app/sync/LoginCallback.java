/*
 * Two-argument callback that calls one of two expiry-details functions with arguments captured at
 * construction. The constructor used fixes the branch: the ExpiryInfo form sets 0 and calls
 * ListScrollUtils.ExpiryDetails, and the k0.e_2 form sets 1 and calls that object's g method.
 * invoke casts its first argument to c0.q_2 and ignores the second.
 */
package app.sync;

import app.layout.ListScrollUtils;
import app.localserver.ExpiryInfo;

public final class LoginCallback implements kotlin.jvm.functions.Function2 {
    public final int branch;
    public final String title;
    /**
     * Holds the ExpiryInfo in branch 0 and the k0.e_2 receiver in branch 1; invoke casts it back
     * according to the branch.
     */
    public final Object expiry;
    public final String expiryDate;
    public final String trialDate;
    public final String packageName;
    public final String exp;
    public final String validation;
    /**
     * Holds a Function0 in branch 0 and a Boolean in branch 1, and each is passed on in a
     * different argument position.
     */
    public final Object onActivate;
    public final int changed;

    public LoginCallback(String title, ExpiryInfo expiry, String expiryDate, String trialDate, String packageName, String exp, String validation, kotlin.jvm.functions.Function0 onActivate, int changed) {
        this.branch = 0;
        this.title = title;
        this.expiry = expiry;
        this.expiryDate = expiryDate;
        this.trialDate = trialDate;
        this.packageName = packageName;
        this.exp = exp;
        this.validation = validation;
        this.onActivate = onActivate;
        this.changed = changed;
    }

    public LoginCallback(k0.e_2 content, String title, String expiryDate, String trialDate, Boolean activate, String packageName, String exp, String validation, int changed) {
        this.branch = 1;
        this.expiry = content;
        this.title = title;
        this.expiryDate = expiryDate;
        this.trialDate = trialDate;
        this.onActivate = activate;
        this.packageName = packageName;
        this.exp = exp;
        this.validation = validation;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.branch) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(changed | 1);
                    ListScrollUtils.ExpiryDetails(title, (ExpiryInfo) expiry, expiryDate, trialDate, packageName, exp, validation, (kotlin.jvm.functions.Function0) onActivate, composer, flags);
                    return F5.Unit.INSTANCE;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(changed) | 1;
                    Boolean activate = (Boolean) this.onActivate;
                    String exp = this.exp;
                    String validation = this.validation;
                    ((k0.e_2) expiry).g(title, expiryDate, trialDate, activate, packageName, exp, validation, composer, flags);
                    return F5.Unit.INSTANCE;
                }
        }
    }
}
