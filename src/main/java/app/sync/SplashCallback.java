/*
 * Two-argument callback with two forms fixed by the constructor used. The six-function form with a
 * SplashViewModel sets branch 1 and calls SplashScreenKt.SplashScreen, and the HomeUiState form
 * sets branch 0 and calls ListScrollUtils.HomeSummary. The fields first to fifth are shared and
 * change type by branch, so invoke casts them back to what that branch's constructor stored, while
 * onFinish is a Function0 in both.
 */
package app.sync;

import app.layout.SplashScreenKt;
import app.layout.ListScrollUtils;
import com.altaro.app.tv.ui.splash.SplashViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SplashCallback implements Function2 {
    public final int branch;
    public final Function0 onFinish;
    /**
     * Branch 0: first is the HomeUiState and second to fifth are its four strings. Branch 1: first
     * and second are Function0, third is a Function1, fourth is a Function0 and fifth is the
     * SplashViewModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public SplashCallback(Function0 function0, Function0 function01, Function0 function02, Function1 function1, Function0 function03, SplashViewModel splashViewModel, int i) {
        this.branch = 1;
        this.onFinish = function0;
        this.first = function01;
        this.second = function02;
        this.third = function1;
        this.fourth = function03;
        this.fifth = splashViewModel;
        this.changed = i;
    }

    public SplashCallback(HomeUiState homeUiState, String str, String str2, String str3, String str4, Function0 function0, int i) {
        this.branch = 0;
        this.first = homeUiState;
        this.second = str;
        this.third = str2;
        this.fourth = str3;
        this.fifth = str4;
        this.onFinish = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Any branch other than 0 goes to the splash case, which its constructor sets only as 1.
        switch (this.branch) {
            case 0:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(changed | 1);
                    ListScrollUtils.HomeSummary((HomeUiState) first, (String) second, (String) third, (String) fourth, (String) fifth, onFinish, composer, flags);
                    return F5.Unit.INSTANCE;
                }
            default:
                {
                    c0.q_2 composer = (c0.q_2) p0;
                    int flags = c0.r_2.I(changed | 1);
                    Function0 action = (Function0) this.fourth;
                    SplashViewModel splashViewModel = (SplashViewModel) this.fifth;
                    SplashScreenKt.SplashScreen(onFinish, (Function0) first, (Function0) second, (Function1) third, action, splashViewModel, composer, flags);
                    return F5.Unit.INSTANCE;
                }
        }
    }
}
