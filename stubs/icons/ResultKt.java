// Stand-in that compiles and never runs: material-icons' status icon getter under the invented name that app/di/ScreenComposables calls.
package icons;

public final class ResultKt {
    public static vector.ImageVector getStatusIcon() {
        return new vector.ImageVector();
    }
}
