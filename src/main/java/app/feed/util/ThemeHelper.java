/*
 * Picks the dark or light activity theme from the theme setting loaded into the application
 * context, and MainActivity calls it before super.onCreate so its views inflate with that theme.
 */
package app.feed.util;

import android.app.Activity;

import com.alasmarcompany.app.Amusing_Planet.R;
import com.appyet.context.ApplicationContext;

public class ThemeHelper {

    public static void apply(Activity activity) {
        ApplicationContext applicationContext = (ApplicationContext) activity.getApplicationContext();
        // Only the exact string "DARK" gives the dark theme, so "dark" or any other value gives
        // light, and a null setting throws.
        if (applicationContext.appSettings.theme.PrimaryBgColor.equals("DARK")) {
            activity.setTheme(R.style.Theme_Dark);
        } else {
            activity.setTheme(R.style.Theme_Light);
        }
    }
}
