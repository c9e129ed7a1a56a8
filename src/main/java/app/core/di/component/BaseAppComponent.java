package app.core.di.component;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

/**
 * The application-wide component: the Application, its context, a shared Gson, and the app
 * component that the SDK bootstrap registers (see AppComponentHolder.register).
 */
public final class BaseAppComponent {

    private final Application application;
    private Gson gson;

    public BaseAppComponent(Application application) {
        this.application = application;
    }

    public Application application() {
        return application;
    }

    public Application getApplication() {
        return application;
    }

    public Application getApp() {
        return application;
    }

    public Application provideApplication() {
        return application;
    }

    /** The object that holds the app's providers (the Application); callers check it for the provider interface they need. */
    public Object holder() {
        return application;
    }

    public Context context() {
        return application;
    }

    public Context getContext() {
        return application;
    }

    public Context appContext() {
        return application.getApplicationContext();
    }

    public Context getAppContext() {
        return appContext();
    }

    public synchronized Gson gson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public Gson getGson() {
        return gson();
    }
}
