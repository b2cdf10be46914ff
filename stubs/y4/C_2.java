// Stand-in for an R8-merged holder (kotlin.ResultKt, ComparisonsKt and a material icon getter); hands on to Kotlin and material icons.
package y4;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class C_2 {
    /** Result.throwOnFailure(result) */
    public static void K(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** compareValues(a, b), as sortedByDescending's comparator calls it */
    public static int j(Comparable a, Comparable b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }

    /** the exit confirmation's icon (Icons.AutoMirrored.Filled.ExitToApp) */
    public static ImageVector z() {
        return androidx.compose.material.icons.automirrored.filled.ExitToAppKt.getExitToApp(Icons.AutoMirrored.Filled.INSTANCE);
    }

    /** the error panel's icon (Icons.Filled.Warning) */
    public static ImageVector y() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Clear once built by app/ui/admin/AdminFormLambdas (its never-run vector stand-in), which caches it here */
    public static vector.ImageVector k;
}
