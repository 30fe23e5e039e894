package unnamed;

import android.content.Context;

import androidx.navigation.NavHostController;

/** Stand-in for androidx.navigation.NavHostController under another name (the navigator the screens are
 *  given); track(route) is navigate(route). */
public class Analytics extends NavHostController {
    public Analytics(Context context) { super(context); }

    public static void track(Analytics navigator, String route) { navigator.navigate(route); }
}
