/*
 * Keeps one process-wide Room database in a static field. The first getInstance call builds it
 * from the bundled asset database/EDGE_LIGHTENING.db, and the synchronized getter stops concurrent
 * first calls from building two.
 */
package com.priverel.borderlight.livewallpaper.data.room;

import com.priverel.borderlight.livewallpaper.App;

import app.dao.ThemeDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {
  public static AppDatabase instance;

  public static synchronized AppDatabase getInstance() {
    if (instance == null){
      RoomDatabase.Builder builder = Room.databaseBuilder(App.appContext, AppDatabase.class, "EDGE_LIGHTENING");
      builder.createFromAsset("database/"+"EDGE_LIGHTENING"+".db");
      instance = (AppDatabase) builder.build();
    }
    return instance;
  }

  public abstract ThemeDao getThemeDao();
}
