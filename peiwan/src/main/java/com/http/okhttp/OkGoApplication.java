/*
 * Sets up shared app services once at startup. init stores the Application and records the screen
 * size in pixels. It then configures the OkGo HTTP client, and after that opens the GreenDao
 * database, the JSON store and the saved login state. The order matters because SaveData.init may
 * write uid and token into the common parameter set that initOkGo has just added. The static
 * getters return null until init has run.
 */
package com.http.okhttp;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.util.DisplayMetrics;

import com.http.okhttp.base.SaveData;
import com.http.okhttp.dao.DaoMaster;
import com.http.okhttp.dao.DaoSession;
import com.http.okhttp.greendao.JsonDataManage;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;

import java.util.logging.Level;

public class OkGoApplication {
    public static boolean DEBUG = true;
    public static int screenWidth;
    public static int screenHeight;
    private static Application mContext;
    private static OkGoApplication instances;

    /**
     * Call this once from the host Application before using any getter here, SaveData or the DAO
     * session.
     */
    public static void init(Application application) {
        mContext = application;
        instances = new OkGoApplication();
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        initOkGo(mContext);
        initDatabase(mContext);
    }

    public static OkGoApplication getInstances() {
        return instances;
    }

    public static Context getContext() {
        return mContext;
    }

    //OKGo 参数设置
    private static void initOkGo(Application application) {
        // These parameters go with every request, for example os=Android and sdk_version equal to
        // the device's API level.
        HttpParams params = new HttpParams();
        params.put("os", "Android");
        params.put("sdk_version", Build.VERSION.SDK_INT);
        //必须调用初始化
        OkGo.init(application);
        // OkGo.init must come before getInstance is configured. The parameters added here form the
        // set that SaveData later extends with uid and token.
        OkGo.getInstance()
                .setRetryCount(5)
                .debug("OKGO_HTTP_FILTER", Level.INFO, true) //开启okgo HTTP 过滤
                .addCommonParams(params);//全局公共参数
    }

    private static SQLiteDatabase db;
    private static DaoMaster mDaoMaster;
    private static DaoSession mDaoSession;
    private static DaoMaster.DevOpenHelper mHelper;


    public static DaoSession getDaoSession() {
        return mDaoSession;
    }

    public static SQLiteDatabase getDb() {
        return db;
    }

    //数据库
    private static void initDatabase(Application application) {
        //初始化 GreenDao
        // regular SQLite database
        mHelper = new DaoMaster.DevOpenHelper(application, "notes-db", null);
        // A GreenDao DevOpenHelper drops and recreates all tables on a schema upgrade, so the
        // local data in "notes-db" does not survive such an upgrade.
        db = mHelper.getWritableDatabase();

        // The master and the session both work on this single writable database, which getDb also
        // returns.
        mDaoMaster = new DaoMaster(db);
        mDaoSession = mDaoMaster.newSession();

        // 初始化 Json
        JsonDataManage.init(application);
        //初始化SaveData
        SaveData.init(application);
    }
}
