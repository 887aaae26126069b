/*
 * Holds one Room database of AlbumJson rows and fills it from a bundled JSON asset when the
 * database file is first created. getInstance builds the database lazily under a class-wide lock
 * and returns the same object on later calls. Callers reach the queries through getAlbumDao.
 * Because main-thread queries are allowed, DAO calls run synchronously on whatever thread makes
 * them.
 */
package com.prilania.base.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.prilania.base.entitys.AlbumJson;
import com.prilania.base.utils.AssetsUtils;

@Database(entities = {AlbumJson.class}, version = 1, exportSchema = false)
public abstract class MyDataBase extends RoomDatabase {

    // Cached for the whole process. It is written only inside the synchronized getInstance, so two
    // threads cannot build two databases.
    private static MyDataBase instance;

    public abstract AlbumDao getAlbumDao();

    public static synchronized MyDataBase getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context rather than the caller's, because the cached database
            // and its callback outlive any single activity.
            Context appContext = context.getApplicationContext();
            instance = Room.databaseBuilder(appContext, MyDataBase.class, "album.db")
                    .allowMainThreadQueries()
                    .addCallback(new Callback() {
                        @Override
                        public void onCreate(@NonNull SupportSQLiteDatabase db) {
                            // 首次创建时从 assets 的专辑 JSON 填充
                            Gson gson = new Gson();
                            for (JsonElement element : AssetsUtils.readAssetsName("音乐专辑.json", appContext)) {
                                AlbumJson a = gson.fromJson(element, AlbumJson.class);
                                // Each JSON element becomes one row. The fourteen placeholders
                                // bind by position, so the getter order must match the column list
                                // exactly.
                                db.execSQL("INSERT INTO AlbumJson (title, titleLink, picture, title1, titleLink1, number, singer, singer_name,"
                                                + " playcount, playbtn, playlistbtn, mp3_url, picture_url, text) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                                        new Object[]{a.getTitle(), a.getTitleLink(), a.getPicture(), a.getTitle1(), a.getTitleLink1(), a.getNumber(),
                                                a.getSinger(), a.getSinger_name(), a.getPlaycount(), a.getPlaybtn(), a.getPlaylistbtn(),
                                                a.getMp3_url(), a.getPicture_url(), a.getText()});
                            }
                        }
                    })
                    .build();
        }
        return instance;
    }
}
