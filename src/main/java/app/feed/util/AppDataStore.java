/*
 * Keeps the application context it is built with in a public field.
 */
package app.feed.util;

import com.appyet.context.ApplicationContext;

public class AppDataStore {
    public ApplicationContext applicationContext;

    public AppDataStore(ApplicationContext applicationContext) {
        this.applicationContext = applicationContext;
    }
}
