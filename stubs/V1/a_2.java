// Stand-in for the minified CreationExtras.Empty; hands on to androidx.lifecycle.viewmodel.CreationExtras.
package V1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a_2 {
    public static final CreationExtras b = CreationExtras.Empty.INSTANCE;
}
